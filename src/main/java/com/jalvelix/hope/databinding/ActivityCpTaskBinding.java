/*
 * Declares the data-binding class for activity_cp_task, whose only bound view is the FrameLayout
 * flContent; the concrete behaviour lives in a subclass. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the static ViewDataBinding.bind with this layout id. The
 * non-deprecated overloads supply DataBindingUtil's default component, and the deprecated ones
 * take the component from the caller.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

public abstract class ActivityCpTaskBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  protected ActivityCpTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates; root and attachToRoot are passed
    // through unchanged, so the library decides whether the view joins root.
    return ViewDataBinding.<ActivityCpTaskBinding>inflateInternal(inflater, R.layout.activity_cp_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCpTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attach false, the inflated view is left unattached for the caller to place.
    return ViewDataBinding.<ActivityCpTaskBinding>inflateInternal(inflater, R.layout.activity_cp_task, null, false, component);
  }

  @NonNull
  public static ActivityCpTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCpTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding by layout id together with the component,
    // and the result is cast to this type.
    return (ActivityCpTaskBinding)bind(component, view, R.layout.activity_cp_task);
  }
}
