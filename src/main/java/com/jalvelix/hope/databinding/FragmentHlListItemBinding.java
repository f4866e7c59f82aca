/*
 * Declares the typed view fields of fragment_hl_list_item and the static factories that create a
 * data binding for it. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads go to the base bind. The non-deprecated forms just
 * supply DataBindingUtil's default component. FragmentHlListItemBindingImpl fills the fields
 * through the protected constructor.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.fragment_hl_list_item: loadMore, recyclerView, smartRefresh, tvNoData. Every
 * reference is set once in the constructor.
 */
public abstract class FragmentHlListItemBinding extends ViewDataBinding {
  /**
   * Binding of the included item_load_more layout rather than a view; its own root sits inside
   * this layout.
   */
  @NonNull
  public final ItemLoadMoreBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the concrete subclass
   * passes 1, for loadMore.
   */
  protected FragmentHlListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLoadMoreBinding loadMore,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefresh,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentHlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the generic call types the
    // result to this class.
    return ViewDataBinding.<FragmentHlListItemBinding>inflateInternal(inflater, R.layout.fragment_hl_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<FragmentHlListItemBinding>inflateInternal(inflater, R.layout.fragment_hl_list_item, null, false, component);
  }

  public static FragmentHlListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHlListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and the cast assumes the view was inflated from
    // fragment_hl_list_item.
    return (FragmentHlListItemBinding)bind(component, view, R.layout.fragment_hl_list_item);
  }
}
