/*
 * Declares the data-binding class for the activity_contribute_info layout, exposing its fragment
 * container and its title bar as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID. Every bind overload ends in the static
 * ViewDataBinding bind with that same ID. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object returned at run
 * time is always a concrete subclass of it.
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
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityContributeInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Protected so that only subclasses construct it. The first three arguments go unchanged to
   * ViewDataBinding, and the two views are stored as given.
   */
  protected ActivityContributeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment, MyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityContributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so whether the new view ends up attached to
    // root is decided by attachToRoot alone.
    return ViewDataBinding.<ActivityContributeInfoBinding>inflateInternal(inflater, R.layout.activity_contribute_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContributeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContributeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is inflated detached and must be placed by the
    // caller.
    return ViewDataBinding.<ActivityContributeInfoBinding>inflateInternal(inflater, R.layout.activity_contribute_info, null, false, component);
  }

  public static ActivityContributeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContributeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, matched against the activity_contribute_info layout
    // ID, and casts the generic binding result to this type.
    return (ActivityContributeInfoBinding)bind(component, view, R.layout.activity_contribute_info);
  }
}
