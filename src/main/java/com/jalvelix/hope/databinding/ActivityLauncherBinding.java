/*
 * Binds the activity_launcher layout, whose root is a ConstraintLayout, to typed fields for its
 * images and its bottom text. Both inflate overloads end in bind. bind casts the root, looks up
 * each child id in order, and throws NullPointerException naming the first id it cannot find.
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

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast of the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout activityLauncher;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvBottom;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLauncher, @NonNull ImageView bgImage,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMedal, @NonNull ImageView ivType,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.activityLauncher = activityLauncher;
    this.bgImage = bgImage;
    this.ivLogo = ivLogo;
    this.ivMedal = ivMedal;
    this.ivType = ivType;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. When attachToParent is true, the root is added to parent
   * afterwards, which needs a non-null parent.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout first, so a root of another type throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout activityLauncher = (ConstraintLayout) rootView;

      // Order matters only for which id gets reported: if both iv_logo and tv_bottom are absent,
      // the error names iv_logo, because the block is left at the first miss.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((ConstraintLayout) rootView, activityLauncher, bgImage,
          ivLogo, ivMedal, ivType, tvBottom);
    }
    // getResourceName converts the id kept from the failed lookup into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
