/*
 * Gives typed access to the four child views of the item_entity_step_card layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes its root to bind. bind resolves card_view,
 * iv_checked, iv_paper and tv_next in that order and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it stores all four for direct field access.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemEntityStepCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the given view, so only a ConstraintLayout
   * root is accepted.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final TextView tvNext;

  private ItemEntityStepCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivChecked, @NonNull ImageView ivPaper,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivChecked = ivChecked;
    this.ivPaper = ivPaper;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntityStepCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntityStepCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself, while parent
    // still supplies layout params; attaching by hand below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_entity_step_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntityStepCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the throw after this block reports exactly which ID
    // caused the break.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ItemEntityStepCardBinding((ConstraintLayout) rootView, cardView, ivChecked, ivPaper,
          tvNext);
    }
    // For example, if iv_paper is absent, card_view and iv_checked resolve, id is left holding
    // iv_paper, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
