/*
 * Wraps one inflated item_choose_card_title layout and keeps direct references to its four child
 * views, so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * finds every child by id and fails on the first absent one. Only when all four are found does
 * bind build the instance through the private constructor. getRoot hands back the ConstraintLayout
 * the item was inflated as.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemChooseCardTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the element under view_checked may be any view class.
   */
  @NonNull
  public final View viewChecked;

  private ItemChooseCardTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSmallTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View viewChecked) {
    this.rootView = rootView;
    this.tvSmallTitle = tvSmallTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewChecked = viewChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_choose_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCardTitleBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. If tv_small_title is found but tv_subtitle is not, the
    // break leaves R.id.tv_subtitle here and the message names that view.
    int id;
    missingId: {
      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_checked;
      View viewChecked = ViewBindings.findChildViewById(rootView, id);
      if (viewChecked == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all four children were found.
      return new ItemChooseCardTitleBinding((ConstraintLayout) rootView, tvSmallTitle, tvSubtitle,
          tvTitle, viewChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
