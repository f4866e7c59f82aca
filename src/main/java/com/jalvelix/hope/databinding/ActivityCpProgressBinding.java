/*
 * Gives typed access to the views of the activity_cp_progress layout. Either inflate overload
 * inflates the layout and hands the root to bind, and a caller may also pass bind a root it
 * inflated elsewhere. bind looks up ten child views by ID in a fixed order, stops at the first one
 * it cannot find, and otherwise passes them all to the private constructor. A built instance never
 * changes, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ColorfulRingProgressView;
import com.jalvelix.hope.widght.animateView.NumberFlipView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCpProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgProgress;

  @NonNull
  public final ColorfulRingProgressView circleProgress;

  @NonNull
  public final ImageView ivInner;

  @NonNull
  public final ShapeableImageView ivOther;

  @NonNull
  public final ImageView ivOut;

  @NonNull
  public final ImageView ivRainbow;

  @NonNull
  public final ShapeableImageView ivSelf;

  @NonNull
  public final TextView labelDay;

  @NonNull
  public final NumberFlipView tvDay;

  @NonNull
  public final TextView tvType;

  private ActivityCpProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgProgress,
      @NonNull ColorfulRingProgressView circleProgress, @NonNull ImageView ivInner,
      @NonNull ShapeableImageView ivOther, @NonNull ImageView ivOut, @NonNull ImageView ivRainbow,
      @NonNull ShapeableImageView ivSelf, @NonNull TextView labelDay, @NonNull NumberFlipView tvDay,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.circleProgress = circleProgress;
    this.ivInner = ivInner;
    this.ivOther = ivOther;
    this.ivOut = ivOut;
    this.ivRainbow = ivRainbow;
    this.ivSelf = ivSelf;
    this.labelDay = labelDay;
    this.tvDay = tvDay;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must put getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater would return the parent instead of
    // the layout's own root, and bind would then search the wrong view. The parent still supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cp_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself. If
    // rootView is not a ViewGroup, the first lookup returns null and bg_progress is reported. Any
    // null breaks out of this block, so reaching the return means all ten views were found.
    missingId: {
      id = R.id.bg_progress;
      ImageView bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      ColorfulRingProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.iv_inner;
      ImageView ivInner = ViewBindings.findChildViewById(rootView, id);
      if (ivInner == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ShapeableImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_out;
      ImageView ivOut = ViewBindings.findChildViewById(rootView, id);
      if (ivOut == null) {
        break missingId;
      }

      id = R.id.iv_rainbow;
      ImageView ivRainbow = ViewBindings.findChildViewById(rootView, id);
      if (ivRainbow == null) {
        break missingId;
      }

      id = R.id.iv_self;
      ShapeableImageView ivSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivSelf == null) {
        break missingId;
      }

      id = R.id.label_day;
      TextView labelDay = ViewBindings.findChildViewById(rootView, id);
      if (labelDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      NumberFlipView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast runs only after every lookup has succeeded. A root of another ViewGroup type
      // that contains all ten IDs throws ClassCastException here instead of the missing-view
      // error.
      return new ActivityCpProgressBinding((ConstraintLayout) rootView, bgProgress, circleProgress,
          ivInner, ivOther, ivOut, ivRainbow, ivSelf, labelDay, tvDay, tvType);
    }
    // id still holds the last ID tried. If bg_progress exists but circle_progress does not, the
    // message names circle_progress, and iv_inner and every later view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
