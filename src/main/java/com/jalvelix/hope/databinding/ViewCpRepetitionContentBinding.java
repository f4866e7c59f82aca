/*
 * Declares the data binding base for one layout: twelve typed view fields filled by a protected
 * constructor, plus static factories that inflate or bind that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with view_cp_repetition_content. Every bind overload ends in
 * the library's bind with the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Because the class is abstract, the instance returned is
 * always a subclass supplied through the library.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.roundedview.RoundRectLayout;

public abstract class ViewCpRepetitionContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ImageView ivCpQuickAuto;

  @NonNull
  public final ImageView ivEveryday;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RoundRectLayout roundChecked;

  @NonNull
  public final Space spaceSubmit;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewSubmit;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. Each view
   * argument is stored in the public field of the same name. Subclasses must therefore pass the
   * views in exactly this parameter order.
   */
  protected ViewCpRepetitionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clList, ImageView ivCpQuickAuto, ImageView ivEveryday,
      RecyclerView recycler, RoundRectLayout roundChecked, Space spaceSubmit, TextView tvAdd,
      TextView tvAll, TextView tvAuto, TextView tvNoData, View viewSelect, View viewSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clList = clList;
    this.ivCpQuickAuto = ivCpQuickAuto;
    this.ivEveryday = ivEveryday;
    this.recycler = recycler;
    this.roundChecked = roundChecked;
    this.spaceSubmit = spaceSubmit;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvAuto = tvAuto;
    this.tvNoData = tvNoData;
    this.viewSelect = viewSelect;
    this.viewSubmit = viewSubmit;
  }

  @NonNull
  public static ViewCpRepetitionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component so callers that never configure one still go through the same
    // inflateInternal path as the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpRepetitionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, honouring attachToParent, and returns the
    // binding the library creates for this layout id, typed as this class.
    return ViewDataBinding.<ViewCpRepetitionContentBinding>inflateInternal(inflater, R.layout.view_cp_repetition_content, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCpRepetitionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCpRepetitionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ViewCpRepetitionContentBinding>inflateInternal(inflater, R.layout.view_cp_repetition_content, null, false, component);
  }

  public static ViewCpRepetitionContentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCpRepetitionContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The result is cast because
    // the library returns a plain ViewDataBinding.
    return (ViewCpRepetitionContentBinding)bind(component, view, R.layout.view_cp_repetition_content);
  }
}
