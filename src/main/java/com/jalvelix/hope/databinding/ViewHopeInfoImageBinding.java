/*
 * Binds the view_hope_info_image layout, which is inflated straight into a required parent so that
 * the parent itself becomes the binding root. It exposes the iv_is_video ImageView and the
 * iv_photo ShapeImageView, and bind throws naming the first of them that is missing.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShapeImageView;

public final class ViewHopeInfoImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final ShapeImageView ivPhoto;

  private ViewHopeInfoImageBinding(@NonNull View rootView, @NonNull ImageView ivIsVideo,
      @NonNull ShapeImageView ivPhoto) {
    this.rootView = rootView;
    this.ivIsVideo = ivIsVideo;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopeInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with an exception
    // naming the parameter before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then searches
    // parent, so getRoot returns the caller's parent and not a new top-level view.
    inflater.inflate(R.layout.view_hope_info_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHopeInfoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ViewHopeInfoImageBinding(rootView, ivIsVideo, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
