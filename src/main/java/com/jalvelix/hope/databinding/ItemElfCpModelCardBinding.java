/*
 * Declares the four views of item_elf_cp_model_card as typed fields, plus the static factories
 * that inflate or bind that layout into a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads in the base bind.
 * The non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;

/**
 * Views of R.layout.item_elf_cp_model_card: ivCard, ivChecked, ivCheckedSmall, tvCardType. Every
 * reference is set once in the constructor.
 */
public abstract class ItemElfCpModelCardBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this comes from slot 0, the layout's root view, rather than from a
   * child found by id.
   */
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivCheckedSmall;

  @NonNull
  public final TextView tvCardType;

  /**
   * References are final and set only here, so a binding keeps pointing at the views it was built
   * from.
   */
  protected ItemElfCpModelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard,
      ImageView ivChecked,
      ImageView ivCheckedSmall,
      TextView tvCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivChecked = ivChecked;
    this.ivCheckedSmall = ivCheckedSmall;
    this.tvCardType = tvCardType;
  }

  @NonNull
  public static ItemElfCpModelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElfCpModelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the generic call types the
    // result to this class.
    return ViewDataBinding.<ItemElfCpModelCardBinding>inflateInternal(inflater, R.layout.item_elf_cp_model_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemElfCpModelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemElfCpModelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<ItemElfCpModelCardBinding>inflateInternal(inflater, R.layout.item_elf_cp_model_card, null, false, component);
  }

  public static ItemElfCpModelCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElfCpModelCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed to the base bind, and the cast assumes the view was inflated from
    // item_elf_cp_model_card.
    return (ItemElfCpModelCardBinding)bind(component, view, R.layout.item_elf_cp_model_card);
  }
}
