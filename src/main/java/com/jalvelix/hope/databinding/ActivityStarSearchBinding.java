/*
 * Typed data binding for the star search layout with no bindable variables: public fields expose
 * eleven child views, and a generated subclass supplies the binding logic. Each inflate and bind
 * overload ends in ViewDataBinding, which inflates activity_star_search or maps an existing view.
 * It returns the subclass instance cast to this type, using DataBindingUtil's default component
 * unless one is given.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityStarSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewSearch;

  /**
   * The view arguments arrive already resolved by the subclass's mapping pass, and the root is not
   * among them.
   */
  protected ActivityStarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, EditText etSearch, ImageView ivQa, ImageView ivSearch,
      RecyclerView recycler, MyTitleBar titleBar, RecyclerView topRecycler, TextView tvCount,
      TextView tvExit, TextView tvNoData, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivQa = ivQa;
    this.ivSearch = ivSearch;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.topRecycler = topRecycler;
    this.tvCount = tvCount;
    this.tvExit = tvExit;
    this.tvNoData = tvNoData;
    this.viewSearch = viewSearch;
  }

  /**
   * When attachToRoot is true, root is the container the layout is added to; the default component
   * is filled in.
   */
  @NonNull
  public static ActivityStarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, forwarded unchanged with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityStarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityStarSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityStarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStarSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_star_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_star_search, resolving the binding class through
   * the base lookup for that layout id.
   */
  public static ActivityStarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, forwarded unchanged.
   */
  @Deprecated
  public static ActivityStarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStarSearchBinding)bind(component, view, R.layout.activity_star_search);
  }
}
