/*
 * Abstract data-binding holder that exposes typed, final references to the views of the
 * activity_elf_cp_vote layout: a vote button, an included load-more binding, a recycler, a scroll
 * container, a title bar and two text views. Each static inflate or bind entry point passes
 * R.layout.activity_elf_cp_vote to ViewDataBinding, which returns a concrete subclass instance
 * cast to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.MyTitleBar;

public abstract class ActivityElfCpVoteBinding extends ViewDataBinding {
  @NonNull
  public final LineNextView btnVote;

  @NonNull
  public final ItemLoadMoreBinding loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvRemind;

  /**
   * The third argument is the number of observable local fields the base class tracks; subclasses
   * pass view references already resolved from the layout, which are stored once here.
   */
  protected ActivityElfCpVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineNextView btnVote, ItemLoadMoreBinding loadingLayout, RecyclerView recycler,
      NestedScrollView scroll, MyTitleBar titleBar, TextView tvFeedBack, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVote = btnVote;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.scroll = scroll;
    this.titleBar = titleBar;
    this.tvFeedBack = tvFeedBack;
    this.tvRemind = tvRemind;
  }

  @NonNull
  public static ActivityElfCpVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityElfCpVoteBinding>inflateInternal(inflater, R.layout.activity_elf_cp_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElfCpVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityElfCpVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityElfCpVoteBinding>inflateInternal(inflater, R.layout.activity_elf_cp_vote, null, false, component);
  }

  public static ActivityElfCpVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityElfCpVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for the view against this layout id, and the result
    // is cast down to this type.
    return (ActivityElfCpVoteBinding)bind(component, view, R.layout.activity_elf_cp_vote);
  }
}
