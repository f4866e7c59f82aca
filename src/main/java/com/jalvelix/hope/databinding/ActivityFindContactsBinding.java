/*
 * Declares the typed handle for the activity_find_contacts layout: fourteen final fields, one per
 * referenced view or included layout binding, filled once by the constructor of a concrete
 * subclass, plus static inflate and bind factories. Every factory ends in the ViewDataBinding
 * library calls inflateInternal or bind with R.layout.activity_find_contacts, which choose the
 * concrete class and map the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.hopeLink.customView.BeFansFrameLayout;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFindContactsBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout dataView;

  @NonNull
  public final BeFansFrameLayout flBeFans;

  @NonNull
  public final FrameLayout flTop;

  /**
   * Binding of an included layout rather than a plain view; the subclass registers it as a
   * contained binding so its rebinds run together with this one.
   */
  @NonNull
  public final ViewSearchHopeLinkErrorBinding hopeLinkError;

  @NonNull
  public final ImageView ivFindElf;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LineNextView lnInvite;

  @NonNull
  public final TextView menuList;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final ItemLoadMoreBinding viewLoadMore;

  /**
   * Called only by subclasses. _localFieldCount is the number of observable slots the subclass
   * tracks, and each view argument is stored as given, so the fields stay fixed for the binding's
   * lifetime.
   */
  protected ActivityFindContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout dataView, BeFansFrameLayout flBeFans, FrameLayout flTop,
      ViewSearchHopeLinkErrorBinding hopeLinkError, ImageView ivFindElf, LinearLayout llNoData,
      LineNextView lnInvite, TextView menuList, RecyclerView recycler,
      SmartRefreshLayout smartRefresh, MyTitleBar titleBar, TextView tvDown, TextView tvLoad,
      ItemLoadMoreBinding viewLoadMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.flBeFans = flBeFans;
    this.flTop = flTop;
    this.hopeLinkError = hopeLinkError;
    this.ivFindElf = ivFindElf;
    this.llNoData = llNoData;
    this.lnInvite = lnInvite;
    this.menuList = menuList;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvDown = tvDown;
    this.tvLoad = tvLoad;
    this.viewLoadMore = viewLoadMore;
  }

  @NonNull
  public static ActivityFindContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindContactsBinding>inflateInternal(inflater, R.layout.activity_find_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a parent
    // until it is added somewhere.
    return ViewDataBinding.<ActivityFindContactsBinding>inflateInternal(inflater, R.layout.activity_find_contacts, null, false, component);
  }

  public static ActivityFindContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_find_contacts layout; the cast relies on the
    // library returning this binding type for that layout id.
    return (ActivityFindContactsBinding)bind(component, view, R.layout.activity_find_contacts);
  }
}
