/*
 * Binds the item_smile_lab_head layout, a FrameLayout root holding two ImageViews and a plain
 * shade View. inflate inflates the layout detached, adds the root to parent only when
 * attachToParent is true, and passes it to bind. bind looks up bg_star_circle, iv_photo and
 * shade_view in that order, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSmileLabHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgStarCircle;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Declared as plain View, so a view of any class with this id passes bind.
   */
  @NonNull
  public final View shadeView;

  private ItemSmileLabHeadBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgStarCircle,
      @NonNull ImageView ivPhoto, @NonNull View shadeView) {
    this.rootView = rootView;
    this.bgStarCircle = bgStarCircle;
    this.ivPhoto = ivPhoto;
    this.shadeView = shadeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmileLabHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmileLabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params here, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_smile_lab_head, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmileLabHeadBinding bind(@NonNull View rootView) {
    int id;
    // If both iv_photo and shade_view are missing, the message names iv_photo, because it is
    // looked up first.
    missingId: {
      id = R.id.bg_star_circle;
      ImageView bgStarCircle = ViewBindings.findChildViewById(rootView, id);
      if (bgStarCircle == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.shade_view;
      View shadeView = ViewBindings.findChildViewById(rootView, id);
      if (shadeView == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout.
      return new ItemSmileLabHeadBinding((FrameLayout) rootView, bgStarCircle, ivPhoto, shadeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
