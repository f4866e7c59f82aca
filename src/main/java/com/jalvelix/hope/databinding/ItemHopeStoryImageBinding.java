/*
 * Holds typed references to the four child views of the item_hope_story_image layout, whose root
 * is a FrameLayout. The inflate overloads produce the root and pass it to bind. bind fills the
 * binding only when bg_image, image, iv_video and picture_time_view are all present, and otherwise
 * throws naming the first one that is missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PictureTimeView;

public final class ItemHopeStoryImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final PictureTimeView pictureTimeView;

  private ItemHopeStoryImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView image, @NonNull ImageView ivVideo,
      @NonNull PictureTimeView pictureTimeView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.image = image;
    this.ivVideo = ivVideo;
    this.pictureTimeView = pictureTimeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeStoryImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeStoryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's root. Attaching happens by
    // hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hope_story_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeStoryImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each lookup records its id before running, and a null result jumps to the error path after
    // the block. The checks run in field order, so if several views are missing, the first of
    // bg_image, image, iv_video and picture_time_view is reported.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.picture_time_view;
      PictureTimeView pictureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (pictureTimeView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four views are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemHopeStoryImageBinding((FrameLayout) rootView, bgImage, image, ivVideo,
          pictureTimeView);
    }
    // Example: a layout without picture_time_view leaves id as R.id.picture_time_view, and the
    // thrown message ends with id/picture_time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
