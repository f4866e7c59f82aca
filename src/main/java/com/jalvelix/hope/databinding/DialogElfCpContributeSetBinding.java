/*
 * Declares the typed view fields of the dialog_elf_cp_contribute_set popup layout and the static
 * factories that obtain a binding for it from the data binding library. Each inflate and bind
 * overload ends in ViewDataBinding, which creates the concrete subclass and passes the looked-up
 * views into the protected constructor. Overloads without a component argument use
 * DataBindingUtil's default component, and the Deprecated ones accept any component object.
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
import com.jalvelix.hope.widght.DefaultPopupBgView;

public abstract class DialogElfCpContributeSetBinding extends ViewDataBinding {
  @NonNull
  public final DefaultPopupBgView bgPopup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lookMore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * The six views arrive already cast by the subclass. None of them is the layout root, which the
   * subclass keeps in its own field.
   */
  protected DialogElfCpContributeSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultPopupBgView bgPopup, ImageView ivArrow, LinearLayout lookMore,
      RecyclerView recycler, TextView tvMore, ConstraintLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPopup = bgPopup;
    this.ivArrow = ivArrow;
    this.lookMore = lookMore;
    this.recycler = recycler;
    this.tvMore = tvMore;
    this.viewContent = viewContent;
  }

  @NonNull
  public static DialogElfCpContributeSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so behaviour matches DataBindingUtil.inflate for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpContributeSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params, and the caller must add the
    // returned view to a container.
    return ViewDataBinding.<DialogElfCpContributeSetBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_contribute_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElfCpContributeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpContributeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the popup's root
    // view goes.
    return ViewDataBinding.<DialogElfCpContributeSetBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_contribute_set, null, false, component);
  }

  public static DialogElfCpContributeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElfCpContributeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_elf_cp_contribute_set.
    return (DialogElfCpContributeSetBinding)bind(component, view, R.layout.dialog_elf_cp_contribute_set);
  }
}
