/*
 * Declares the view fields of the dialog_cp_open_car layout for use with the data binding library.
 * The class is abstract, so instances come from ViewDataBinding's inflateInternal and bind helpers
 * rather than from a constructor call here. Every inflate and bind overload funnels into those
 * helpers with a binding component; the overloads without one pass
 * DataBindingUtil.getDefaultComponent(). Fields are assigned once in the constructor.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public abstract class DialogCpOpenCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LineNextView btnOk;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ConstraintLayout openCarView;

  @NonNull
  public final LinearLayout remindView;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView timeDown;

  @NonNull
  public final AppCompatTextView tvCarTitle;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewSuccess;

  @NonNull
  public final View viewTop;

  /**
   * Protected, and it takes the views in a fixed order. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding, which sizes its storage for observed fields from
   * _localFieldCount; the view arguments are stored unchanged.
   */
  protected DialogCpOpenCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, LineNextView btnOk, ConstraintLayout clContent, ImageView ivCar,
      ImageView ivCircle, ImageView ivElf, ImageView ivSuccess, ConstraintLayout openCarView,
      LinearLayout remindView, ConstraintLayout rootContent, SeekBar seekBar,
      AppCompatTextView timeDown, AppCompatTextView tvCarTitle, AppCompatTextView tvSuccessTitle,
      AppCompatTextView tvTitle, LinearLayout viewSuccess, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clContent = clContent;
    this.ivCar = ivCar;
    this.ivCircle = ivCircle;
    this.ivElf = ivElf;
    this.ivSuccess = ivSuccess;
    this.openCarView = openCarView;
    this.remindView = remindView;
    this.rootContent = rootContent;
    this.seekBar = seekBar;
    this.timeDown = timeDown;
    this.tvCarTitle = tvCarTitle;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTitle = tvTitle;
    this.viewSuccess = viewSuccess;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogCpOpenCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpOpenCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil with the given parent,
    // attachment flag and component, and returns the binding created for it.
    return ViewDataBinding.<DialogCpOpenCarBinding>inflateInternal(inflater, R.layout.dialog_cp_open_car, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpOpenCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument overload with a null parent and no attaching, but it still routes
    // through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpOpenCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated unattached, so its root's layout_
    // attributes wait until it is added somewhere.
    return ViewDataBinding.<DialogCpOpenCarBinding>inflateInternal(inflater, R.layout.dialog_cp_open_car, null, false, component);
  }

  public static DialogCpOpenCarBinding bind(@NonNull View view) {
    // Expects a view that was inflated from dialog_cp_open_car; the default component is supplied
    // as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpOpenCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to create for the view, and the
    // result is cast to this abstract type.
    return (DialogCpOpenCarBinding)bind(component, view, R.layout.dialog_cp_open_car);
  }
}
