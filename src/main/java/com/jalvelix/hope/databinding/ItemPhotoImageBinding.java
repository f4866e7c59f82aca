/*
 * Binds the item_photo_image layout: a FrameLayout root holding a PhotoView, a PictureTimeView, a
 * name container and two name text views. inflate produces the tree and hands the root to bind,
 * which resolves the five ids in order. bind throws NullPointerException on the first one absent,
 * so a returned binding always has all fields set.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.PictureTimeView;
import com.jalvelix.hope.widght.VerticalTextView;

public final class ItemPhotoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final PictureTimeView pictureTimeView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvName;

  /**
   * Typed VerticalTextView, unlike tvName, which is a plain TextView. bind's assignment requires
   * the tv_name_letter element to be that class.
   */
  @NonNull
  public final VerticalTextView tvNameLetter;

  private ItemPhotoImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull PictureTimeView pictureTimeView, @NonNull RelativeLayout rlName,
      @NonNull TextView tvName, @NonNull VerticalTextView tvNameLetter) {
    this.rootView = rootView;
    this.image = image;
    this.pictureTimeView = pictureTimeView;
    this.rlName = rlName;
    this.tvName = tvName;
    this.tvNameLetter = tvNameLetter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root for bind. Attaching by hand with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // image is checked first, so a layout missing both image and tv_name reports image.
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.picture_time_view;
      PictureTimeView pictureTimeView = ViewBindings.findChildViewById(rootView, id);
      if (pictureTimeView == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_letter;
      VerticalTextView tvNameLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLetter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root element is not a FrameLayout, even if
      // every child was found.
      return new ItemPhotoImageBinding((FrameLayout) rootView, image, pictureTimeView, rlName,
          tvName, tvNameLetter);
    }
    // id equals the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
