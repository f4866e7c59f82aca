/*
 * Binds the popup_hope_link_muen layout: a ConstraintLayout root holding an ImageView, five
 * LinearLayout rows and a TextView, all exposed as final fields. inflate creates the tree and
 * forwards its root to bind. bind looks the seven ids up in declaration order and returns a
 * binding only when every one resolves. Otherwise it throws with the resource name of the first id
 * that did not resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PopupHopeLinkMuenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout menuCancelGuard;

  /**
   * Here menuDelete is a LinearLayout, while the field of the same name in the letter menu binding
   * is a TextView. The two bindings wrap separate layouts, and their fields are not
   * interchangeable.
   */
  @NonNull
  public final LinearLayout menuDelete;

  @NonNull
  public final LinearLayout menuEdit;

  @NonNull
  public final LinearLayout menuToTop;

  @NonNull
  public final TextView tvSetTop;

  /**
   * Only bind calls this, after checking each lookup, so no argument is null.
   */
  private PopupHopeLinkMuenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout menuCancelGuard,
      @NonNull LinearLayout menuDelete, @NonNull LinearLayout menuEdit,
      @NonNull LinearLayout menuToTop, @NonNull TextView tvSetTop) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.llMenu = llMenu;
    this.menuCancelGuard = menuCancelGuard;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
    this.menuToTop = menuToTop;
    this.tvSetTop = tvSetTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHopeLinkMuenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied, and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHopeLinkMuenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned and passed to bind.
    // The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_hope_link_muen, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHopeLinkMuenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Failed lookups break out of this block to the throw. For example, if menu_edit is the first
    // absent id, id holds R.id.menu_edit and the message names it.
    missingId: {
      id = R.id.bg_view;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_cancel_guard;
      LinearLayout menuCancelGuard = ViewBindings.findChildViewById(rootView, id);
      if (menuCancelGuard == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      LinearLayout menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      LinearLayout menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.menu_to_top;
      LinearLayout menuToTop = ViewBindings.findChildViewById(rootView, id);
      if (menuToTop == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      TextView tvSetTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTop == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root gets through all seven lookups
      // before throwing ClassCastException.
      return new PopupHopeLinkMuenBinding((ConstraintLayout) rootView, bgView, llMenu,
          menuCancelGuard, menuDelete, menuEdit, menuToTop, tvSetTop);
    }
    // Builds the name from the last id assigned, which is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
