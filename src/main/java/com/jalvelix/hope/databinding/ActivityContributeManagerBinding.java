/*
 * Declares the data-binding class for the activity_contribute_manager layout. The layout holds a
 * RecyclerView inside a SmartRefreshLayout, a title bar, and three TextViews, all exposed as final
 * fields. Each inflate overload leads to ViewDataBinding.inflateInternal with this layout's ID.
 * Each bind overload leads to the static ViewDataBinding bind with that ID. Overloads that omit a
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the instance
 * actually returned is a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContributeManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvContribute;

  @NonNull
  public final TextView tvHopeMoney;

  @NonNull
  public final TextView tvNoData;

  /**
   * Only subclasses call this. The binding component, root and local field count go to
   * ViewDataBinding, and the six views are stored as passed, in the same order as the parameters.
   */
  protected ActivityContributeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout smartRefresh,
      MyTitleBar titleBar, TextView tvContribute, TextView tvHopeMoney, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvContribute = tvContribute;
    this.tvHopeMoney = tvHopeMoney;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityContributeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point for a parent-aware inflate, which forwards to the
    // Object-typed overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContributeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so passing true with a null root leaves nothing to
    // attach to.
    return ViewDataBinding.<ActivityContributeManagerBinding>inflateInternal(inflater, R.layout.activity_contribute_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContributeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContributeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned binding's root has no parent until the caller adds
    // it.
    return ViewDataBinding.<ActivityContributeManagerBinding>inflateInternal(inflater, R.layout.activity_contribute_manager, null, false, component);
  }

  public static ActivityContributeManagerBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one obtained from setContentView, this
    // attaches a binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContributeManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for activity_contribute_manager is of this class.
    return (ActivityContributeManagerBinding)bind(component, view, R.layout.activity_contribute_manager);
  }
}
