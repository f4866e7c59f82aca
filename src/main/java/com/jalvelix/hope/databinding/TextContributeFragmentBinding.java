/*
 * Declares the abstract data binding for the text_contribute_fragment layout, with ten public view
 * fields that a subclass fills through the protected constructor. The static methods create or
 * attach instances through ViewDataBinding rather than constructing them. The inflate overloads
 * pass the layout id to inflateInternal, and the bind overloads pass an existing view with the
 * same layout id to ViewDataBinding.bind, casting the result. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.AutoTaskView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.ShadowLayout;

public abstract class TextContributeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AutoTaskView autoTag;

  @NonNull
  public final LineNextView btnSubmit;

  @NonNull
  public final View clickTag;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView labelTag;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvQa;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The view arguments are stored without checks, so the non-null annotations hold only if
   * the caller passes real views.
   */
  protected TextContributeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoTaskView autoTag, LineNextView btnSubmit, View clickTag, EditText etContent,
      ImageView ivAdd, ImageView ivType, TextView labelTag, RecyclerView recycler,
      ShadowLayout shadowLayout, TextView tvQa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoTag = autoTag;
    this.btnSubmit = btnSubmit;
    this.clickTag = clickTag;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivType = ivType;
    this.labelTag = labelTag;
    this.recycler = recycler;
    this.shadowLayout = shadowLayout;
    this.tvQa = tvQa;
  }

  @NonNull
  public static TextContributeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers get the same result as the deprecated
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextContributeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextContributeFragmentBinding>inflateInternal(inflater, R.layout.text_contribute_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TextContributeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextContributeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout parameters.
    return ViewDataBinding.<TextContributeFragmentBinding>inflateInternal(inflater, R.layout.text_contribute_fragment, null, false, component);
  }

  public static TextContributeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextContributeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for this layout id is a
    // TextContributeFragmentBinding, so view is expected to be a root inflated from
    // text_contribute_fragment.
    return (TextContributeFragmentBinding)bind(component, view, R.layout.text_contribute_fragment);
  }
}
