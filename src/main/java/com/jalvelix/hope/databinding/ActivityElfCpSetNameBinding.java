/*
 * Declares typed view references for the activity_elf_cp_set_name layout and static entry points
 * that create a binding, either by inflating that layout or by wrapping a view that is already
 * inflated. Each entry point ends in ViewDataBinding's inflateInternal or bind, which choose the
 * concrete subclass for the layout id. The protected constructor only stores the views it
 * receives, so a subclass must pass them in the declared parameter order.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityElfCpSetNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvBottomRemind;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable fields the
   * subclass watches.
   */
  protected ActivityElfCpSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ShapeableImageView ivAvatar, ImageView ivDice, ImageView ivElf,
      LineNextView nextView, MyTitleBar titleBar, TextView tvBottomRemind, TextView tvCenter,
      TextView tvTop, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivDice = ivDice;
    this.ivElf = ivElf;
    this.nextView = nextView;
    this.titleBar = titleBar;
    this.tvBottomRemind = tvBottomRemind;
    this.tvCenter = tvCenter;
    this.tvTop = tvTop;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityElfCpSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component registered on DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it. With true, it is added.
    return ViewDataBinding.<ActivityElfCpSetNameBinding>inflateInternal(inflater, R.layout.activity_elf_cp_set_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root stays detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityElfCpSetNameBinding>inflateInternal(inflater, R.layout.activity_elf_cp_set_name, null, false, component);
  }

  public static ActivityElfCpSetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpSetNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the activity_elf_cp_set_name layout id and attaches
    // it to view. The result is then cast to this type.
    return (ActivityElfCpSetNameBinding)bind(component, view, R.layout.activity_elf_cp_set_name);
  }
}
