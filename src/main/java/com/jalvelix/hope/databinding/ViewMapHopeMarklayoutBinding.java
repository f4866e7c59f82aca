/*
 * Binds the two child views of view_map_hope_marklayout, a RelativeLayout that holds a rounded
 * image and a second image view. Every creation path ends in bind. bind finds ivHopeImage and then
 * ivIsVideo, and throws a NullPointerException naming the first ID it cannot find.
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
import com.jalvelix.hope.widght.roundedview.RoundedImageView;

public final class ViewMapHopeMarklayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHopeImage;

  @NonNull
  public final ImageView ivIsVideo;

  private ViewMapHopeMarklayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHopeImage, @NonNull ImageView ivIsVideo) {
    this.rootView = rootView;
    this.ivHopeImage = ivHopeImage;
    this.ivIsVideo = ivIsVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapHopeMarklayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapHopeMarklayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own RelativeLayout; it is added to the
    // parent afterwards only if the caller asks.
    View root = inflater.inflate(R.layout.view_map_hope_marklayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapHopeMarklayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and leaves id on the lookup that returned null.
    missingId: {
      id = R.id.iv_hope_image;
      RoundedImageView ivHopeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHopeImage == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      // Both children were found; the root is cast without a check, so it must be a
      // RelativeLayout.
      return new ViewMapHopeMarklayoutBinding((RelativeLayout) rootView, ivHopeImage, ivIsVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
