/*
 * Gives typed access to the four views of the dialog_cp_elf_alarm_init layout; callers get an
 * instance by inflating that layout or by binding a root that already exists, and a subclass
 * constructor fills the public view fields. Each inflate or bind overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. All paths therefore end in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_cp_elf_alarm_init.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

/**
 * Views of R.layout.dialog_cp_elf_alarm_init: nextView, tvMorningTime, tvNightTime, tvUpdate. Every
 * reference is set once in the constructor.
 */
public abstract class DialogCpElfAlarmInitBinding extends ViewDataBinding {
  @NonNull
  public final LineNextView nextView;

  @NonNull
  public final TextView tvMorningTime;

  @NonNull
  public final TextView tvNightTime;

  @NonNull
  public final TextView tvUpdate;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; the view
   * arguments are stored as given, with no null check.
   */
  protected DialogCpElfAlarmInitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView nextView,
      TextView tvMorningTime,
      TextView tvNightTime,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextView = nextView;
    this.tvMorningTime = tvMorningTime;
    this.tvNightTime = tvNightTime;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static DialogCpElfAlarmInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfAlarmInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params to the inflated view, which is
    // returned without being attached.
    return ViewDataBinding.<DialogCpElfAlarmInitBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_alarm_init, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpElfAlarmInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfAlarmInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout params; use the overload that
    // takes a root when those matter.
    return ViewDataBinding.<DialogCpElfAlarmInitBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_alarm_init, null, false, component);
  }

  public static DialogCpElfAlarmInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpElfAlarmInitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns to this layout's
    // type.
    return (DialogCpElfAlarmInitBinding)bind(component, view, R.layout.dialog_cp_elf_alarm_init);
  }
}
