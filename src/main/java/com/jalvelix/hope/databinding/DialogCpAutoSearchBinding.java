/*
 * Declares the typed view fields of a data-binding layout and the static entry points that create
 * it. The inflate and bind overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which pass
 * R.layout.dialog_cp_auto_search to ViewDataBinding so the binding for that layout is created. The
 * fields are set once in the constructor from views the subclass supplies.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

public abstract class DialogCpAutoSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout remindView;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final ImageView sexChecked;

  @NonNull
  public final SwitchView svChoose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewSex;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; views arrive in the same order as the
   * fields they fill.
   */
  protected DialogCpAutoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, LinearLayout llSwitch, LinearLayout remindView,
      ConstraintLayout rootContent, ImageView sexChecked, SwitchView svChoose,
      AppCompatTextView tvTitle, LinearLayout viewSex, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.llSwitch = llSwitch;
    this.remindView = remindView;
    this.rootContent = rootContent;
    this.sexChecked = sexChecked;
    this.svChoose = svChoose;
    this.tvTitle = tvTitle;
    this.viewSex = viewSex;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogCpAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged together with this layout's id.
    return ViewDataBinding.<DialogCpAutoSearchBinding>inflateInternal(inflater, R.layout.dialog_cp_auto_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpAutoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpAutoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the root to a container itself.
    return ViewDataBinding.<DialogCpAutoSearchBinding>inflateInternal(inflater, R.layout.dialog_cp_auto_search, null, false, component);
  }

  public static DialogCpAutoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpAutoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view as this layout, and the result is cast to this type.
    return (DialogCpAutoSearchBinding)bind(component, view, R.layout.dialog_cp_auto_search);
  }
}
