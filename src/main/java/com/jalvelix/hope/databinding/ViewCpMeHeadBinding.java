/*
 * Declares the data binding type for layout view_cp_me_head, holding typed references to its
 * views. includeToday and includeTomorrow are bindings of included layouts, reached through their
 * own fields. Each factory without a component delegates to the overload with one, using
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the layout ID to ViewDataBinding,
 * which inflates or binds and returns the result as this type. The class is abstract, so every
 * instance is a subclass built by that path.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.CpMineMenuView;
import com.jalvelix.hope.ui.accompany.weight.CpMineSwitch;

/**
 * Fields are final and set only through the protected constructor, so the views an instance refers
 * to never change.
 */
public abstract class ViewCpMeHeadBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView icCpWidgetSuperTomorrow;

  /**
   * This field is a nested binding rather than a view, so the included layout's views are reached
   * as includeToday.someField.
   */
  @NonNull
  public final ViewMeTodayBinding includeToday;

  @NonNull
  public final ViewMeTomorrowBinding includeTomorrow;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final TextView labelFinishCount;

  @NonNull
  public final LinearLayout llWidget;

  @NonNull
  public final CpMineMenuView menuView;

  @NonNull
  public final CpMineSwitch mineSwitch;

  @NonNull
  public final TextView tvAddFinishCount;

  @NonNull
  public final TextView tvAddSumCount;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvFinishProgress;

  @NonNull
  public final TextView tvLabelSumCount;

  @NonNull
  public final TextView tvSumCount;

  @NonNull
  public final TextView tvWidget;

  @NonNull
  public final View viewStatistics;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the remaining
   * arguments fill the view fields in declaration order.
   */
  protected ViewCpMeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView icCpWidgetSuperTomorrow, ViewMeTodayBinding includeToday,
      ViewMeTomorrowBinding includeTomorrow, ImageView ivStatistics, TextView labelFinishCount,
      LinearLayout llWidget, CpMineMenuView menuView, CpMineSwitch mineSwitch,
      TextView tvAddFinishCount, TextView tvAddSumCount, TextView tvFinishCount,
      TextView tvFinishProgress, TextView tvLabelSumCount, TextView tvSumCount,
      TextView tvWidget, View viewStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.icCpWidgetSuperTomorrow = icCpWidgetSuperTomorrow;
    this.includeToday = includeToday;
    this.includeTomorrow = includeTomorrow;
    this.ivStatistics = ivStatistics;
    this.labelFinishCount = labelFinishCount;
    this.llWidget = llWidget;
    this.menuView = menuView;
    this.mineSwitch = mineSwitch;
    this.tvAddFinishCount = tvAddFinishCount;
    this.tvAddSumCount = tvAddSumCount;
    this.tvFinishCount = tvFinishCount;
    this.tvFinishProgress = tvFinishProgress;
    this.tvLabelSumCount = tvLabelSumCount;
    this.tvSumCount = tvSumCount;
    this.tvWidget = tvWidget;
    this.viewStatistics = viewStatistics;
  }

  @NonNull
  public static ViewCpMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without their own component take this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCpMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type without a cast; root,
    // attachToRoot and component are passed straight through.
    return ViewDataBinding.<ViewCpMeHeadBinding>inflateInternal(inflater, R.layout.view_cp_me_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCpMeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCpMeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view gets no parent layout params and is
    // not attached.
    return ViewDataBinding.<ViewCpMeHeadBinding>inflateInternal(inflater, R.layout.view_cp_me_head, null, false, component);
  }

  @NonNull
  public static ViewCpMeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCpMeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified call resolves to ViewDataBinding's static bind(Object, View, int) because of
    // its argument order. Its ViewDataBinding result is then cast to this type.
    return (ViewCpMeHeadBinding)bind(component, view, R.layout.view_cp_me_head);
  }
}
