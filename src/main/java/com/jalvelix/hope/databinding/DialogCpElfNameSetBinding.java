/*
 * Gives typed access to the views of the dialog_cp_elf_name_set layout through the data binding
 * library. The abstract class holds ten final view references that its subclass
 * DialogCpElfNameSetBindingImpl resolves and passes in once through the protected constructor.
 * Callers reach it through static inflate and bind methods. Each non-deprecated method only adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload hands
 * the layout id to ViewDataBinding, which builds or finds the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public abstract class DialogCpElfNameSetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LineNextView nextView;

  /**
   * The layout's root view itself: the subclass fills this from slot 0 of its bindings array, not
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewTop;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount is the number of
   * observable fields the binding watches, and the subclass passes 0.
   */
  protected DialogCpElfNameSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivElf, LinearLayout llContent,
      LineNextView nextView, ConstraintLayout rootContent, TextView tvDistanceTime,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, TextView tvUpdate, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivElf = ivElf;
    this.llContent = llContent;
    this.nextView = nextView;
    this.rootContent = rootContent;
    this.tvDistanceTime = tvDistanceTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogCpElfNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default component, so this and the four-argument overload behave the same
    // for the same inflater, parent and flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the non-deprecated override without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static DialogCpElfNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_cp_elf_name_set under root. The type argument makes the library's
    // result come back as this class, so the layout must map to a subclass of this binding.
    return ViewDataBinding.<DialogCpElfNameSetBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_name_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpElfNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the non-deprecated override without the DataBindingComponent parameter instead.
   */
  @Deprecated
  @NonNull
  public static DialogCpElfNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCpElfNameSetBinding>inflateInternal(inflater, R.layout.dialog_cp_elf_name_set, null, false, component);
  }

  public static DialogCpElfNameSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the non-deprecated override without the DataBindingComponent parameter instead.
   */
  @Deprecated
  public static DialogCpElfNameSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type for the given layout id, so the cast
    // narrows it to this binding.
    return (DialogCpElfNameSetBinding)bind(component, view, R.layout.dialog_cp_elf_name_set);
  }
}
