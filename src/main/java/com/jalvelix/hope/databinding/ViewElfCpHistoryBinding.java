package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfGetNewView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view data binding for the {@code com.jalvelix.hope.R.layout.view_elf_cp_history} layout file.
 *
 * @see DataBindingUtil
 */
public abstract class ViewElfCpHistoryBinding extends ViewDataBinding {

  /**
   * The view with the {@code android:id} of {@code recycler}.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The view with the {@code android:id} of {@code rlHistoryTitle}.
   */
  @NonNull
  public final RelativeLayout rlHistoryTitle;

  /**
   * The view with the {@code android:id} of {@code smart_refresh}.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The view with the {@code android:id} of {@code tvCenterTitle}.
   */
  @NonNull
  public final AppCompatTextView tvCenterTitle;

  /**
   * The view with the {@code android:id} of {@code tvNoData}.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * The view with the {@code android:id} of {@code tvStarCount}.
   */
  @NonNull
  public final TextView tvStarCount;

  /**
   * The view with the {@code android:id} of {@code viewGetVew}.
   */
  @NonNull
  public final ElfGetNewView viewGetVew;

  /**
   * Stores the seven views found by the subclass. smartRefresh is a SmartRefreshLayout and
   * viewGetVew an ElfGetNewView, so the layout must declare those exact types for the casts to
   * hold.
   */
  protected ViewElfCpHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RelativeLayout rlHistoryTitle, SmartRefreshLayout smartRefresh,
      AppCompatTextView tvCenterTitle, AppCompatTextView tvNoData, TextView tvStarCount,
      ElfGetNewView viewGetVew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rlHistoryTitle = rlHistoryTitle;
    this.smartRefresh = smartRefresh;
    this.tvCenterTitle = tvCenterTitle;
    this.tvNoData = tvNoData;
    this.tvStarCount = tvStarCount;
    this.viewGetVew = viewGetVew;
  }

  /**
   * Uses the default component from DataBindingUtil. A null root is allowed only together with
   * attachToRoot set to false.
   */
  @NonNull
  public static ViewElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to view_elf_cp_history, so the result is always this binding type.
    return ViewDataBinding.<ViewElfCpHistoryBinding>inflateInternal(inflater, R.layout.view_elf_cp_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment. The caller must add getRoot() to a hierarchy before
   * the list or refresh views are shown.
   */
  @NonNull
  public static ViewElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewElfCpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout_width and layout_height on the layout's root get no parent to
    // resolve against.
    return ViewDataBinding.<ViewElfCpHistoryBinding>inflateInternal(inflater, R.layout.view_elf_cp_history, null, false, component);
  }

  /**
   * view must be the root of a view_elf_cp_history layout, not one of its children.
   */
  public static ViewElfCpHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfCpHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is tied to this layout id. A view inflated from another layout makes the cast
    // fail.
    return (ViewElfCpHistoryBinding)bind(component, view, R.layout.view_elf_cp_history);
  }
}
