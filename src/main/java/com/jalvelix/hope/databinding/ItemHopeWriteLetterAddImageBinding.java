/*
 * Binds the item_hope_write_letter_add_image layout, a FrameLayout holding a delete icon, a
 * ShapeableImageView and an add icon, to typed final fields. The inflate overloads create the tree
 * and pass it to bind, which requires all three children and reports the first absent one by name.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHopeWriteLetterAddImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivImageAdd;

  private ItemHopeWriteLetterAddImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivImage,
      @NonNull ImageView ivImageAdd) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivImageAdd = ivImageAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeWriteLetterAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there is nothing to turn the root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeWriteLetterAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it build the layout params, while the explicit
    // addView does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hope_write_letter_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeWriteLetterAddImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated ahead of each lookup, so on a break it names the view that stopped the
    // sequence. For example, if iv_delete and iv_image exist but iv_image_add does not,
    // iv_image_add is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_add;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after every lookup
      // has passed.
      return new ItemHopeWriteLetterAddImageBinding((FrameLayout) rootView, ivDelete, ivImage,
          ivImageAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
