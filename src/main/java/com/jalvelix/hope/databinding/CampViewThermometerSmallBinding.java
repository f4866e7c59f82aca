/*
 * Binds the small thermometer layout, a FrameLayout with a heart image and a progress image.
 * inflate inflates the layout and passes the root to bind. bind finds both images by ID and, if
 * either is absent, throws an exception naming the first one missing.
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

public final class CampViewThermometerSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivProgress;

  private CampViewThermometerSmallBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHeart, @NonNull ImageView ivProgress) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.ivProgress = ivProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampViewThermometerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampViewThermometerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent giving only layout parameters. Adding it to
    // parent needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.camp_view_thermometer_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampViewThermometerSmallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If iv_heart is missing, the block breaks before iv_progress is looked up. So even when both
    // are absent, only iv_heart is reported.
    missingId: {
      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new CampViewThermometerSmallBinding((FrameLayout) rootView, ivHeart, ivProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
