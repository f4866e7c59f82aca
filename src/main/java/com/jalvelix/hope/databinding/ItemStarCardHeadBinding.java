/*
 * Binds the item_star_card_head layout, a ConstraintLayout root with six required children, some
 * of which share IDs with item_star_card. The inflate overloads inflate the layout and pass the
 * root to bind. bind searches for each child in order and records the current ID so that a failed
 * search can report it in a NullPointerException. On success the private constructor stores the
 * views. The content field is the root itself, so content and getRoot() refer to one object.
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
import com.jalvelix.hope.widght.roundedview.RoundAngleFrameLayout;

public final class ItemStarCardHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RoundAngleFrameLayout rfContent;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final View vCenter;

  private ItemStarCardHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout content,
      @NonNull ImageView ivImage, @NonNull RoundAngleFrameLayout rfContent,
      @NonNull Space spaceCenter, @NonNull TextView tvDetail, @NonNull TextView tvWish,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.content = content;
    this.ivImage = ivImage;
    this.rfContent = rfContent;
    this.spaceCenter = spaceCenter;
    this.tvDetail = tvDetail;
    this.tvWish = tvWish;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarCardHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarCardHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_star_card_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarCardHeadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so leaving the block early hands the failing one to
    // the error message. For example, with cl_info and iv_image present but rf_content absent, the
    // message names rf_content.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so no null check or id update is needed. A
      // root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rf_content;
      RoundAngleFrameLayout rfContent = ViewBindings.findChildViewById(rootView, id);
      if (rfContent == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The same root object fills both the rootView and content parameters.
      return new ItemStarCardHeadBinding((ConstraintLayout) rootView, clInfo, content, ivImage,
          rfContent, spaceCenter, tvDetail, tvWish, vCenter);
    }
    // Runs only after a break, turning the stored numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
