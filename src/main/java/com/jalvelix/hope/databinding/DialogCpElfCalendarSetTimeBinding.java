/*
 * Holds typed references to the views of the dialog_cp_elf_calendar_set_time layout: a
 * LinearLayout, a RecyclerView, a SwitchView, two TextViews and two WheelViews. A concrete
 * subclass maps the view tree and passes the seven views to the protected constructor, which
 * stores them in the final public fields. The static inflate and bind overloads are the entry
 * points. Those without a component look up DataBindingUtil's default component and delegate to
 * the deprecated ones, which hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;
import com.zyyoona7.wheel.WheelView;

/**
 * Views of R.layout.dialog_cp_elf_calendar_set_time: llSwitch, recycler, svChoose, tvOpen, tvTitle,
 * wheelHour, wheelMinute. Every reference is set once in the constructor.
 */
public abstract class DialogCpElfCalendarSetTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchView svChoose;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass them in
   * exactly this sequence; the two TextViews and the two WheelViews sit side by side, so swapping
   * either pair would still compile.
   */
  protected DialogCpElfCalendarSetTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwitch,
      RecyclerView recycler,
      SwitchView svChoose,
      TextView tvOpen,
      TextView tvTitle,
      WheelView wheelHour,
      WheelView wheelMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitch = llSwitch;
    this.recycler = recycler;
    this.svChoose = svChoose;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @NonNull
  public static DialogCpElfCalendarSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is read on every call, so a component set later through DataBindingUtil
    // is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfCalendarSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCpElfCalendarSetTimeBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_calendar_set_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpElfCalendarSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCpElfCalendarSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<DialogCpElfCalendarSetTimeBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_calendar_set_time, null, false, component);
  }

  public static DialogCpElfCalendarSetTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpElfCalendarSetTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCpElfCalendarSetTimeBinding)bind(component, view, R.layout.dialog_cp_elf_calendar_set_time);
  }
}
