/*
 * Binds item_choose_paper, a FrameLayout holding two image views and a text view, to typed fields.
 * inflate builds the tree and hands it to bind. bind resolves the three children in order and
 * either returns a binding or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemChoosePaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final TextView tvDefault;

  private ItemChoosePaperBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivPaper, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivPaper = ivPaper;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false, so the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemChoosePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_paper, parent, false);
    // Attaching here, rather than through inflate, keeps the inflated item as the view passed to
    // bind. LayoutInflater.inflate with attachToRoot true returns the parent instead, and bind
    // would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemChoosePaperBinding((FrameLayout) rootView, ivChecked, ivPaper, tvDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
