/*
 * Declares typed fields for the views of the view_search_hope_link_error data-binding layout, plus
 * the static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The results are cast to this abstract type, whose concrete subclass fills
 * the fields through the protected constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

import com.jalvelix.hope.R;

/**
 * Abstract: instances come from the data-binding library, not from callers directly.
 */
@SuppressWarnings("unchecked")
public abstract class ViewSearchHopeLinkErrorBinding extends ViewDataBinding {
  /**
   * This is the layout's root, placed in slot 0 of the bindings array by
   * ViewSearchHopeLinkErrorBindingImpl.
   */
  @NonNull
  public final ConstraintLayout clNoDataElf;

  @NonNull
  public final ImageView ivNotDataElf;

  @NonNull
  public final ImageView ivNotDataPopup;

  @NonNull
  public final Space spaceElf;

  @NonNull
  public final TextView tvNotDataMessage;

  /**
   * Each view argument is stored once in a final field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ViewSearchHopeLinkErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNoDataElf, ImageView ivNotDataElf,
      ImageView ivNotDataPopup, Space spaceElf, TextView tvNotDataMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoDataElf = clNoDataElf;
    this.ivNotDataElf = ivNotDataElf;
    this.ivNotDataPopup = ivNotDataPopup;
    this.spaceElf = spaceElf;
    this.tvNotDataMessage = tvNotDataMessage;
  }

  @NonNull
  public static ViewSearchHopeLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters supplied through it apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchHopeLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters. The outer cast fixes the result type, since no explicit type argument is given.
    return (ViewSearchHopeLinkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_hope_link_error, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchHopeLinkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchHopeLinkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters.
    return (ViewSearchHopeLinkErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_hope_link_error, null, false, component);
  }

  public static ViewSearchHopeLinkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchHopeLinkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the library matches it against this layout id.
    return (ViewSearchHopeLinkErrorBinding)bind(component, view, R.layout.view_search_hope_link_error);
  }
}
