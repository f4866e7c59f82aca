/*
 * Data-binding base class for the activity_parallel_user layout. It holds final references to the
 * layout's views, plus an ItemLoadMoreBinding for the included load-more layout, and offers static
 * factories that either inflate the layout or bind an already inflated view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * The object actually returned is built by the data-binding runtime for this layout id;
 * ActivityParallelUserBindingImpl below is the subclass that fills these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.AutoTaskView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.SwitchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityParallelUserBinding extends ViewDataBinding {
  @NonNull
  public final AutoTaskView chooseSpeed;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final ConstraintLayout clRecommend;

  @NonNull
  public final ConstraintLayout clSet;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout llManager;

  /**
   * This is a binding, not a view: the included item_load_more layout gets its own binding object,
   * and the subclass registers it as a contained binding.
   */
  @NonNull
  public final ItemLoadMoreBinding loadMore;

  @NonNull
  public final SwitchView recommendSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only stores what the subclass extracted from the mapped views; _localFieldCount tells
   * ViewDataBinding how many observable local fields to track (the subclass passes 1, for
   * loadMore).
   */
  protected ActivityParallelUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoTaskView chooseSpeed, ConstraintLayout clNoData, ConstraintLayout clRecommend,
      ConstraintLayout clSet, ImageView ivManager, LinearLayout llManager, ItemLoadMoreBinding loadMore,
      SwitchView recommendSwitch, RecyclerView recyclerView, SmartRefreshLayout smartRefresh,
      MyTitleBar titleBar, View topView, TextView tvManager, TextView tvRecommend,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseSpeed = chooseSpeed;
    this.clNoData = clNoData;
    this.clRecommend = clRecommend;
    this.clSet = clSet;
    this.ivManager = ivManager;
    this.llManager = llManager;
    this.loadMore = loadMore;
    this.recommendSwitch = recommendSwitch;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.topView = topView;
    this.tvManager = tvManager;
    this.tvRecommend = tvRecommend;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityParallelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParallelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_parallel_user into root, honouring attachToRoot,
    // and returns the binding the runtime creates for that layout.
    return ViewDataBinding.<ActivityParallelUserBinding>inflateInternal(inflater, R.layout.activity_parallel_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityParallelUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityParallelUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attach false, the view is inflated without a parent, so its root layout
    // parameters are not resolved against one.
    return ViewDataBinding.<ActivityParallelUserBinding>inflateInternal(inflater, R.layout.activity_parallel_user, null, false, component);
  }

  public static ActivityParallelUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParallelUserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id on this view; the cast
    // holds because that id is this class's layout.
    return (ActivityParallelUserBinding)bind(component, view, R.layout.activity_parallel_user);
  }
}
