/*
 * Binds the dialog_homoe_menu layout using view binding rather than data binding. inflate always
 * inflates without attaching, adds the view to the parent itself if asked, and then calls bind.
 * bind looks up each required child by id and throws if one is missing. The root LinearLayout is
 * both the binding root and the llContent field. The binding keeps no state other than its final
 * view references.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class DialogHomoeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlMenu;

  private DialogHomoeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCreate,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlMenu) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.llContent = llContent;
    this.rlBg = rlBg;
    this.rlMenu = rlMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomoeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomoeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // yet. The view is added just below only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_homoe_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomoeMenuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so that it names whichever view
      // was not found.
      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      // The root itself is llContent, so there is no lookup and no id check for it. The cast
      // requires the root to be a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_menu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      return new DialogHomoeMenuBinding((LinearLayout) rootView, ivCreate, llContent, rlBg, rlMenu);
    }
    // Only reached after a break, and id still holds the failed lookup. For example, a missing
    // rl_menu produces a message with the resource name of R.id.rl_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
