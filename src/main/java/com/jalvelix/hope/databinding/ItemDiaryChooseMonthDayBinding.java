/*
 * Binds an item layout rooted in a ConstraintLayout to typed fields for a status icon, a status
 * space, two text views and a background view. Inflation always ends in bind. bind checks each
 * child in a fixed order and then either builds the binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemDiaryChooseMonthDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final Space spaceStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoth;

  @NonNull
  public final View viewBackground;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemDiaryChooseMonthDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull Space spaceStatus, @NonNull TextView tvCount,
      @NonNull TextView tvMoth, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.spaceStatus = spaceStatus;
    this.tvCount = tvCount;
    this.tvMoth = tvMoth;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it. The
   * inflater is told not to attach, so the view is added only by that call.
   */
  @NonNull
  public static ItemDiaryChooseMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diary_choose_month_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryChooseMonthDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order iv_status, space_status, tv_count, tv_moth, view_background. The
    // first absent one decides the reported id: if both tv_count and view_background are missing,
    // only tv_count is named.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.space_status;
      Space spaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (spaceStatus == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_moth;
      TextView tvMoth = ViewBindings.findChildViewById(rootView, id);
      if (tvMoth == null) {
        break missingId;
      }

      // viewBackground is a plain View, so this lookup accepts any view type with this id.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only once every child has been found.
      return new ItemDiaryChooseMonthDayBinding((ConstraintLayout) rootView, ivStatus, spaceStatus,
          tvCount, tvMoth, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
