/*
 * Declares the typed view fields for the activity_add_cache data-binding layout, along with static
 * entry points that create or attach an instance through the data-binding library. Every inflate
 * and bind overload either passes the default component or ends in a deprecated overload that
 * takes an explicit component. Inflation goes through ViewDataBinding.inflateInternal with this
 * layout's id, and binding goes through ViewDataBinding.bind, so the concrete subclass the library
 * chooses for that layout is what callers get back.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityAddCacheBinding extends ViewDataBinding {
  @NonNull
  public final Button addAll;

  @NonNull
  public final Button addTask;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText taskInfo;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Protected, so only a subclass created by the data-binding library can build an instance. The
   * first three arguments go to ViewDataBinding, and the field count tells it how many observable
   * values it tracks.
   */
  protected ActivityAddCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAll, Button addTask, LinearLayout llMenu, RecyclerView recycler, EditText taskInfo,
      MyTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAll = addAll;
    this.addTask = addTask;
    this.llMenu = llMenu;
    this.recycler = recycler;
    this.taskInfo = taskInfo;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is whatever was last set as the default
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to instantiate. Its result is returned
    // as this abstract type.
    return ViewDataBinding.<ActivityAddCacheBinding>inflateInternal(inflater, R.layout.activity_add_cache, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityAddCacheBinding>inflateInternal(inflater, R.layout.activity_add_cache, null, false, component);
  }

  public static ActivityAddCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, so the cast relies on the view having been
    // inflated from activity_add_cache.
    return (ActivityAddCacheBinding)bind(component, view, R.layout.activity_add_cache);
  }
}
