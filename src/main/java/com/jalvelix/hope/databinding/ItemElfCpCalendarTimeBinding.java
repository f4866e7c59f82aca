/*
 * Declares the two text views of item_elf_cp_calendar_time as typed fields, plus the static
 * factories that inflate or bind that layout into a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload in the base bind.
 * The non-deprecated overloads supply DataBindingUtil's default component.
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

/**
 * Views of R.layout.item_elf_cp_calendar_time: tvStatus, tvTime. Every reference is set once in the
 * constructor.
 */
public abstract class ItemElfCpCalendarTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass passes 0 for _localFieldCount since nothing is observed, and fills the
   * two fields from its mapped slots 1 and 2.
   */
  protected ItemElfCpCalendarTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStatus,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemElfCpCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElfCpCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the generic call types the
    // result to this class.
    return ViewDataBinding.<ItemElfCpCalendarTimeBinding>inflateInternal(inflater, R.layout.item_elf_cp_calendar_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElfCpCalendarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElfCpCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemElfCpCalendarTimeBinding>inflateInternal(inflater, R.layout.item_elf_cp_calendar_time, null, false, component);
  }

  public static ItemElfCpCalendarTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElfCpCalendarTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed to the base bind, and the cast assumes the view was inflated from
    // item_elf_cp_calendar_time.
    return (ItemElfCpCalendarTimeBinding)bind(component, view, R.layout.item_elf_cp_calendar_time);
  }
}
