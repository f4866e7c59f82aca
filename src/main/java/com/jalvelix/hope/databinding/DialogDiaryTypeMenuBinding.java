/*
 * Declares the typed view fields of the dialog_diary_type_menu data-binding layout and the static
 * entry points that create a binding for it. Each inflate and bind overload either passes
 * DataBindingUtil's default component or takes one explicitly, then delegates to ViewDataBinding
 * and returns the result as this type. The fields are set only through the protected constructor,
 * which a subclass calls with the views it has resolved.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.widget.CreateDiaryTypeMenuView;
import com.jalvelix.hope.widght.BlurringView;

public abstract class DialogDiaryTypeMenuBinding extends ViewDataBinding {
  @NonNull
  public final BlurringView blurView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQa;

  @NonNull
  public final CreateDiaryTypeMenuView menuDiary;

  @NonNull
  public final CreateDiaryTypeMenuView menuFind;

  @NonNull
  public final LinearLayout menuGroup;

  @NonNull
  public final CreateDiaryTypeMenuView menuThank;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding. The subclass in this package passes 0.
   */
  protected DialogDiaryTypeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurringView blurView, ImageView ivPlay, ImageView ivQa, CreateDiaryTypeMenuView menuDiary,
      CreateDiaryTypeMenuView menuFind, LinearLayout menuGroup, CreateDiaryTypeMenuView menuThank,
      TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivPlay = ivPlay;
    this.ivQa = ivQa;
    this.menuDiary = menuDiary;
    this.menuFind = menuFind;
    this.menuGroup = menuGroup;
    this.menuThank = menuThank;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDiaryTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated overload below does the actual work; this one supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDiaryTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. root and attachToRoot have the
    // same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogDiaryTypeMenuBinding>inflateInternal(inflater, R.layout.dialog_diary_type_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiaryTypeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDiaryTypeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<DialogDiaryTypeMenuBinding>inflateInternal(inflater, R.layout.dialog_diary_type_menu, null, false, component);
  }

  @NonNull
  public static DialogDiaryTypeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiaryTypeMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID. The cast assumes the view was
    // inflated from dialog_diary_type_menu.
    return (DialogDiaryTypeMenuBinding)bind(component, view, R.layout.dialog_diary_type_menu);
  }
}
