/*
 * Binds the rich_edit_image layout, which inflate places directly inside a caller-supplied parent.
 * bind then searches that parent for five child views and returns a binding whose root is the
 * parent itself.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RichEditImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvLivePhoto;

  @NonNull
  public final View viewMask;

  private RichEditImageBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivVideo,
      @NonNull TextView tvLivePhoto, @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvLivePhoto = tvLivePhoto;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent fails with a message naming the argument instead of
    // somewhere deeper in inflation or binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and its result is ignored,
    // so binding goes through parent rather than through a separate root.
    inflater.inflate(R.layout.rich_edit_image, parent);
    // getRoot therefore returns the caller's container, not a view created from this layout.
    return bind(parent);
  }

  @NonNull
  public static RichEditImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The root stays a plain View with no cast, so bind accepts any container type; the five ids
    // are checked in order and the first missing one is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_live_photo;
      TextView tvLivePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePhoto == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new RichEditImageBinding(rootView, ivClose, ivImage, ivVideo, tvLivePhoto, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
