/*
 * Binds a task selection popup menu made of five ConstraintLayout entries, five matching icons,
 * plus ivTaskRemindClose and tvTaskMenuRemind. The inflate methods create the FrameLayout root and
 * pass it to bind. bind resolves twelve children in declaration order and builds the binding only
 * when all are present. A missing child stops the search at once, and the thrown exception names
 * that child's resource.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PopupCptaskSelectMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTaskMenuAuto;

  @NonNull
  public final ImageView ivTaskMenuDelete;

  @NonNull
  public final ImageView ivTaskMenuEdit;

  /**
   * Named ivTaskMenuImp while its container is viewMenuImpl; the fields follow the resource IDs
   * iv_task_menu_imp and view_menu_impl exactly.
   */
  @NonNull
  public final ImageView ivTaskMenuImp;

  @NonNull
  public final ImageView ivTaskMenuRemind;

  @NonNull
  public final ImageView ivTaskRemindClose;

  @NonNull
  public final TextView tvTaskMenuRemind;

  @NonNull
  public final ConstraintLayout viewMenuAuto;

  @NonNull
  public final ConstraintLayout viewMenuDelete;

  @NonNull
  public final ConstraintLayout viewMenuEdit;

  @NonNull
  public final ConstraintLayout viewMenuImpl;

  @NonNull
  public final ConstraintLayout viewMenuRemind;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private PopupCptaskSelectMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTaskMenuAuto, @NonNull ImageView ivTaskMenuDelete,
      @NonNull ImageView ivTaskMenuEdit, @NonNull ImageView ivTaskMenuImp,
      @NonNull ImageView ivTaskMenuRemind, @NonNull ImageView ivTaskRemindClose,
      @NonNull TextView tvTaskMenuRemind, @NonNull ConstraintLayout viewMenuAuto,
      @NonNull ConstraintLayout viewMenuDelete, @NonNull ConstraintLayout viewMenuEdit,
      @NonNull ConstraintLayout viewMenuImpl, @NonNull ConstraintLayout viewMenuRemind) {
    this.rootView = rootView;
    this.ivTaskMenuAuto = ivTaskMenuAuto;
    this.ivTaskMenuDelete = ivTaskMenuDelete;
    this.ivTaskMenuEdit = ivTaskMenuEdit;
    this.ivTaskMenuImp = ivTaskMenuImp;
    this.ivTaskMenuRemind = ivTaskMenuRemind;
    this.ivTaskRemindClose = ivTaskRemindClose;
    this.tvTaskMenuRemind = tvTaskMenuRemind;
    this.viewMenuAuto = viewMenuAuto;
    this.viewMenuDelete = viewMenuDelete;
    this.viewMenuEdit = viewMenuEdit;
    this.viewMenuImpl = viewMenuImpl;
    this.viewMenuRemind = viewMenuRemind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCptaskSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the popup without a parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCptaskSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params until
    // addView below runs.
    View root = inflater.inflate(R.layout.popup_cptask_select_menu, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCptaskSelectMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block acts as a jump: every failed lookup breaks out to the shared error path
    // below instead of repeating the throw twelve times.
    missingId: {
      id = R.id.iv_task_menu_auto;
      ImageView ivTaskMenuAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMenuAuto == null) {
        break missingId;
      }

      id = R.id.iv_task_menu_delete;
      ImageView ivTaskMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMenuDelete == null) {
        break missingId;
      }

      id = R.id.iv_task_menu_edit;
      ImageView ivTaskMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMenuEdit == null) {
        break missingId;
      }

      id = R.id.iv_task_menu_imp;
      ImageView ivTaskMenuImp = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMenuImp == null) {
        break missingId;
      }

      id = R.id.iv_task_menu_remind;
      ImageView ivTaskMenuRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMenuRemind == null) {
        break missingId;
      }

      // Lookup order matters only for reporting. When several views are missing, the one checked
      // first, such as iv_task_remind_close before tv_task_menu_remind, is the one named.
      id = R.id.iv_task_remind_close;
      ImageView ivTaskRemindClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskRemindClose == null) {
        break missingId;
      }

      id = R.id.tv_task_menu_remind;
      TextView tvTaskMenuRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMenuRemind == null) {
        break missingId;
      }

      // The five ConstraintLayout entries are looked up after all the icons and the label, not
      // beside their icons.
      id = R.id.view_menu_auto;
      ConstraintLayout viewMenuAuto = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuAuto == null) {
        break missingId;
      }

      id = R.id.view_menu_delete;
      ConstraintLayout viewMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuDelete == null) {
        break missingId;
      }

      id = R.id.view_menu_edit;
      ConstraintLayout viewMenuEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuEdit == null) {
        break missingId;
      }

      id = R.id.view_menu_impl;
      ConstraintLayout viewMenuImpl = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuImpl == null) {
        break missingId;
      }

      id = R.id.view_menu_remind;
      ConstraintLayout viewMenuRemind = ViewBindings.findChildViewById(rootView, id);
      if (viewMenuRemind == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly, since many share a type
      // and a swap would still compile.
      return new PopupCptaskSelectMenuBinding((FrameLayout) rootView, ivTaskMenuAuto,
          ivTaskMenuDelete, ivTaskMenuEdit, ivTaskMenuImp, ivTaskMenuRemind, ivTaskRemindClose,
          tvTaskMenuRemind, viewMenuAuto, viewMenuDelete, viewMenuEdit, viewMenuImpl,
          viewMenuRemind);
    }
    // Only reachable by break, so id is always one of the twelve IDs assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
