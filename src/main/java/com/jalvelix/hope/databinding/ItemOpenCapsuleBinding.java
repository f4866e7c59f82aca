/*
 * Wraps the item_open_capsule layout: either inflate overload builds the view tree and hands its
 * root to bind, which looks up the two child views hope_image and iv_is_video by id and returns an
 * immutable holder with them and the root. If a child id is absent, bind throws instead of
 * returning a partial binding, so callers get every field non-null or an exception.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemOpenCapsuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView hopeImage;

  @NonNull
  public final ImageView ivIsVideo;

  private ItemOpenCapsuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView hopeImage, @NonNull ImageView ivIsVideo) {
    this.rootView = rootView;
    this.hopeImage = hopeImage;
    this.ivIsVideo = ivIsVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenCapsuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenCapsuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item's own root, which bind casts
    // to RelativeLayout. The parent still supplies layout params, and attaching is done by hand
    // afterward.
    View root = inflater.inflate(R.layout.item_open_capsule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenCapsuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hope_image;
      ShapeableImageView hopeImage = ViewBindings.findChildViewById(rootView, id);
      if (hopeImage == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top element is not a RelativeLayout fails with
      // ClassCastException even when both children exist.
      return new ItemOpenCapsuleBinding((RelativeLayout) rootView, hopeImage, ivIsVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
