/*
 * Gives typed access to the activity_crop_picture layout: a ConstraintLayout root holding two
 * image buttons and an ImageCropView. The inflate overloads inflate the layout and call bind, and
 * bind can also wrap an existing root. bind looks up the three children in the order exit,
 * image_crop, save. It stops at the first missing one and throws with its resource name.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class ActivityCropPictureBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the constructor is private, so only bind sets it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exit;

  /**
   * The crop widget; bind requires a view of this class under image_crop, or the assignment fails
   * with ClassCastException.
   */
  @NonNull
  public final ImageCropView imageCrop;

  @NonNull
  public final ImageView save;

  private ActivityCropPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exit,
      @NonNull ImageCropView imageCrop, @NonNull ImageView save) {
    this.rootView = rootView;
    this.exit = exit;
    this.imageCrop = imageCrop;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_crop_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPictureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the missing view's ID.
    missingId: {
      id = R.id.exit;
      ImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.image_crop;
      ImageCropView imageCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageCrop == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws.
      return new ActivityCropPictureBinding((ConstraintLayout) rootView, exit, imageCrop, save);
    }
    // Maps the failing ID to its resource name, for example com.jalvelix.hope:id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
