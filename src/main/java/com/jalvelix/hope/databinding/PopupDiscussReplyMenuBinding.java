/*
 * Holds typed references to the three menu views of the popup_discuss_reply_menu layout, whose
 * root is a ConstraintLayout. inflate creates the tree, and bind then checks all three ids in
 * order, throwing a NullPointerException that names the first one missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PopupDiscussReplyMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView menuDelete;

  @NonNull
  public final TextView menuEdit;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private PopupDiscussReplyMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull TextView menuDelete, @NonNull TextView menuEdit) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiscussReplyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiscussReplyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_discuss_reply_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiscussReplyMenuBinding bind(@NonNull View rootView) {
    int id;
    // ll_menu is checked first, then menu_delete, then menu_edit. The first null leaves its id in
    // id and jumps to the throw.
    missingId: {
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      TextView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_edit;
      TextView menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise.
      return new PopupDiscussReplyMenuBinding((ConstraintLayout) rootView, llMenu, menuDelete,
          menuEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
