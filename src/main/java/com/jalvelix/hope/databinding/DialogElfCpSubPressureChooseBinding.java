/*
 * Declares the typed view fields of the dialog_elf_cp_sub_pressure_choose layout and the static
 * entry points that obtain a binding for it from the data binding library. It exposes three
 * ElfContentCard views, two ConstraintLayouts, three ImageViews, three Space views, a title and a
 * plain View. Every inflate and bind overload ends in ViewDataBinding, which creates a concrete
 * subclass and fills these fields through the protected constructor. The shorter overloads add the
 * default component, and the Deprecated ones accept a caller-supplied component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.customview.ElfContentCard;
import com.jalvelix.hope.widght.HksztTextView;

public abstract class DialogElfCpSubPressureChooseBinding extends ViewDataBinding {
  @NonNull
  public final ElfContentCard card1;

  @NonNull
  public final ElfContentCard card2;

  @NonNull
  public final ElfContentCard card3;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceLight;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final HksztTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Takes thirteen views after the three base arguments, already cast, and assigns each to the
   * final field of the same name.
   */
  protected DialogElfCpSubPressureChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ElfContentCard card1, ElfContentCard card2, ElfContentCard card3,
      ConstraintLayout clCard, ConstraintLayout clContent, ImageView ivClose, ImageView ivElf,
      ImageView ivLight, Space spaceBottom, Space spaceLight, Space spaceTop,
      HksztTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.clCard = clCard;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivElf = ivElf;
    this.ivLight = ivLight;
    this.spaceBottom = spaceBottom;
    this.spaceLight = spaceLight;
    this.spaceTop = spaceTop;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static DialogElfCpSubPressureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches the library's own
    // inflate for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpSubPressureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it also receives the new view only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogElfCpSubPressureChooseBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_sub_pressure_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogElfCpSubPressureChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogElfCpSubPressureChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a container
    // before it is laid out.
    return ViewDataBinding.<DialogElfCpSubPressureChooseBinding>inflateInternal(inflater, R.layout.dialog_elf_cp_sub_pressure_choose, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static DialogElfCpSubPressureChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogElfCpSubPressureChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_elf_cp_sub_pressure_choose.
    return (DialogElfCpSubPressureChooseBinding)bind(component, view, R.layout.dialog_elf_cp_sub_pressure_choose);
  }
}
