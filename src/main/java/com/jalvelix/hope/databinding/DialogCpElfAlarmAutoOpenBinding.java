/*
 * Declares typed view fields for the dialog_cp_elf_alarm_auto_open layout as a data-binding class
 * rather than a plain view binding. Its static inflate and bind helpers hand the layout resource
 * ID and a binding component to the ViewDataBinding base, which builds the instance and returns it
 * cast to this type. Overloads without a component use DataBindingUtil's default component, and
 * those that take one explicitly are marked deprecated.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Abstract, so instances come only from the static helpers below through the ViewDataBinding base.
 * The fields hold the layout's views and are fixed once the instance is built.
 */
public abstract class DialogCpElfAlarmAutoOpenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewTop;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores each view reference.
   */
  protected DialogCpElfAlarmAutoOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivAuto, ImageView ivElf,
      LinearLayout llContent, LineNextView nextView, ConstraintLayout rootContent, TextView tvTime,
      AppCompatTextView tvTitle, TextView tvUpdate, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivAuto = ivAuto;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogCpElfAlarmAutoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and forwards to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfAlarmAutoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog_cp_elf_alarm_auto_open layout into the optional root,
    // honouring attachToRoot, and returns the binding typed as this class.
    return ViewDataBinding.<DialogCpElfAlarmAutoOpenBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_alarm_auto_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpElfAlarmAutoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the result is detached, and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfAlarmAutoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view is not attached to
    // any parent.
    return ViewDataBinding.<DialogCpElfAlarmAutoOpenBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_alarm_auto_open, null, false, component);
  }

  public static DialogCpElfAlarmAutoOpenBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpElfAlarmAutoOpenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is given this layout's resource ID and the view, and its result is cast
    // to this class.
    return (DialogCpElfAlarmAutoOpenBinding)bind(component, view, R.layout.dialog_cp_elf_alarm_auto_open);
  }
}
