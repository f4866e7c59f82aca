/*
 * Binds the popup_hope_letter_menu layout, whose ConstraintLayout root must contain an ImageView
 * under bg_popup and a TextView under menu_delete. inflate builds the tree and bind checks both
 * ids in that order. bind then either throws with the first missing id's resource name or returns
 * a binding whose fields never change.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class PopupHopeLetterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgPopup;

  @NonNull
  public final TextView menuDelete;

  private PopupHopeLetterMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgPopup,
      @NonNull TextView menuDelete) {
    this.rootView = rootView;
    this.bgPopup = bgPopup;
    this.menuDelete = menuDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHopeLetterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHopeLetterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_hope_letter_menu, parent, false);
    // parent must be non-null when attachToParent is true. It is added manually because inflate
    // was told not to attach, which keeps the inflated root as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHopeLetterMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_popup;
      ImageView bgPopup = ViewBindings.findChildViewById(rootView, id);
      if (bgPopup == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      TextView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a non-ConstraintLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new PopupHopeLetterMenuBinding((ConstraintLayout) rootView, bgPopup, menuDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
