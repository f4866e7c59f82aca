/*
 * Declares the data-binding type for the view_elf_cp_talk layout. It holds twelve view references
 * that stay fixed once the constructor sets them. The static inflate and bind methods only pass
 * the layout id to ViewDataBinding, and the instance they return comes from the data-binding
 * framework. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the matching deprecated overload. Callers should
 * keep to the non-deprecated inflate and bind.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public abstract class ViewElfCpTalkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout clTalk;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivDialog;

  @NonNull
  public final ImageView ivDialogSound;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final Space spaceBtn;

  @NonNull
  public final Space spaceName;

  @NonNull
  public final TextView tvElfName;

  @NonNull
  public final TextView tvSelfName;

  @NonNull
  public final PrinterTextView tvTalk;

  /**
   * The first three arguments go to ViewDataBinding. The view arguments must come in exactly this
   * order, because subclasses pass their mapped views by position. Reordering them here means
   * updating every subclass call.
   */
  protected ViewElfCpTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLeft, Button btnRight, ConstraintLayout clTalk, ImageView ivContinue,
      ImageView ivDialog, ImageView ivDialogSound, LinearLayout llBtn, Space spaceBtn,
      Space spaceName, TextView tvElfName, TextView tvSelfName, PrinterTextView tvTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clTalk = clTalk;
    this.ivContinue = ivContinue;
    this.ivDialog = ivDialog;
    this.ivDialogSound = ivDialogSound;
    this.llBtn = llBtn;
    this.spaceBtn = spaceBtn;
    this.spaceName = spaceName;
    this.tvElfName = tvElfName;
    this.tvSelfName = tvSelfName;
    this.tvTalk = tvTalk;
  }

  @NonNull
  public static ViewElfCpTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to root. The returned binding covers the layout's own root view either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElfCpTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return its result as this binding type, tied to the
    // view_elf_cp_talk layout id.
    return ViewDataBinding.<ViewElfCpTalkBinding>inflateInternal(inflater, R.layout.view_elf_cp_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ViewElfCpTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewElfCpTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and no attachment means LayoutInflater ignores the layout_
    // attributes on the layout's root element. The caller must set layout parameters when adding
    // the view.
    return ViewDataBinding.<ViewElfCpTalkBinding>inflateInternal(inflater, R.layout.view_elf_cp_talk, null, false, component);
  }

  @NonNull
  public static ViewElfCpTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewElfCpTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding registered for this layout id on the view. The
    // cast holds only if the view was inflated from view_elf_cp_talk.
    return (ViewElfCpTalkBinding)bind(component, view, R.layout.view_elf_cp_talk);
  }
}
