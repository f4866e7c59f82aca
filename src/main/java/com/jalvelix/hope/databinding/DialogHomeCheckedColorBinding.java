/*
 * Exposes typed references to the three views of dialog_home_checked_color through the data
 * binding base class. Every inflate and bind path passes the layout id to ViewDataBinding, which
 * has the library construct the concrete binding for that layout and returns it cast to this type.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() instead of a component
 * chosen by the caller.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.SwitchView;

/**
 * Views of R.layout.dialog_home_checked_color: llSwitch, recycler, switchView. Every reference is
 * set once in the constructor.
 */
public abstract class DialogHomeCheckedColorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchView switchView;

  /**
   * The three view references are stored exactly as passed. _localFieldCount goes to the base
   * class as the count of observable fields the subclass watches.
   */
  protected DialogHomeCheckedColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwitch,
      RecyclerView recycler,
      SwitchView switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitch = llSwitch;
    this.recycler = recycler;
    this.switchView = switchView;
  }

  @NonNull
  public static DialogHomeCheckedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCheckedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeCheckedColorBinding>inflateInternal(inflater, R.layout.dialog_home_checked_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCheckedColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeCheckedColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeCheckedColorBinding>inflateInternal(inflater, R.layout.dialog_home_checked_color, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component. The result is cast to this type, so
   * the view must come from dialog_home_checked_color.
   */
  public static DialogHomeCheckedColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeCheckedColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeCheckedColorBinding)bind(component, view, R.layout.dialog_home_checked_color);
  }
}
