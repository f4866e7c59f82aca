/*
 * Attaches the view_create_time_capsule_2 layout to a parent the caller supplies and exposes four
 * of its views as typed fields. inflate adds the layout's views into that parent and then hands
 * the parent to bind, which looks up each required child by id in a fixed order and fails on the
 * first one absent. The binding's root is the parent itself, so the caller keeps that container.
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

/**
 * A view binding for {@code R.layout.view_create_time_capsule_2} layout resource.
 */
public final class ViewCreateTimeCapsule2Binding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCameraBlack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRotation;

  @NonNull
  public final TextView tvNumber;

  private ViewCreateTimeCapsule2Binding(@NonNull View rootView, @NonNull ImageView ivCameraBlack,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivRotation, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivCameraBlack = ivCameraBlack;
    this.ivPhoto = ivPhoto;
    this.ivRotation = ivRotation;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateTimeCapsule2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: this class has no detached inflate, and bind must search the same
    // parent the views were added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // which is why bind(parent) can find them.
    inflater.inflate(R.layout.view_create_time_capsule_2, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCreateTimeCapsule2Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id on the first missing
    // view; if iv_photo is absent, iv_rotation and tv_number are never searched and the exception
    // names iv_photo.
    missingId: {
      id = R.id.iv_camera_black;
      ImageView ivCameraBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBlack == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_rotation;
      ImageView ivRotation = ViewBindings.findChildViewById(rootView, id);
      if (ivRotation == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ViewCreateTimeCapsule2Binding(rootView, ivCameraBlack, ivPhoto, ivRotation,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
