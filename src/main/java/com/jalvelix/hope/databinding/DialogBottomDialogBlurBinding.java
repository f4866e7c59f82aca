/*
 * Typed handle for the dialog_bottom_dialog_blur layout under data binding, exposing its root
 * container and nine views with ids as final fields. The static inflate and bind methods go
 * through the ViewDataBinding helpers with this layout's resource id. The library returns the
 * concrete subclass, which passes the views to the protected constructor. Methods marked
 * deprecated take an explicit component object, and the others use the default component.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.BlurringView;
import com.jalvelix.hope.widght.LineNextView;
import com.github.mmin18.widget.RealtimeBlurView;

public abstract class DialogBottomDialogBlurBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final BlurringView blurView2;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LineNextView btnSure;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout remindView;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * The subclass must pass each view in the matching parameter position. Several parameters share
   * the ConstraintLayout and TextView types, so a swapped order would still compile.
   */
  protected DialogBottomDialogBlurBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RealtimeBlurView blurView, BlurringView blurView2, TextView btnCancel,
      LineNextView btnSure, ConstraintLayout clContent, ConstraintLayout remindView,
      ConstraintLayout rootContent, TextView tvInfo, AppCompatTextView tvTitle, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.blurView2 = blurView2;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.clContent = clContent;
    this.remindView = remindView;
    this.rootContent = rootContent;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogBottomDialogBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view. The view is attached to root only
    // when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomDialogBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomDialogBlurBinding>inflateInternal(inflater, R.layout.dialog_bottom_dialog_blur, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomDialogBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomDialogBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<DialogBottomDialogBlurBinding>inflateInternal(inflater, R.layout.dialog_bottom_dialog_blur, null, false, component);
  }

  public static DialogBottomDialogBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomDialogBlurBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here, not the view, tells the library which binding class to build. The
    // cast narrows the ViewDataBinding it returns.
    return (DialogBottomDialogBlurBinding)bind(component, view, R.layout.dialog_bottom_dialog_blur);
  }
}
