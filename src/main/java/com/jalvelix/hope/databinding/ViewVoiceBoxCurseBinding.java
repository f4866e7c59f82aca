/*
 * Resolves the views of the view_voice_box_curse layout into final fields under a ConstraintLayout
 * root, using plain view binding with no data binding runtime. inflate creates the layout and
 * hands its root to bind, which looks up every required child in a fixed order. Only when all
 * eleven are found is the private constructor called. The first lookup that returns null stops the
 * search and becomes a NullPointerException naming that view's resource.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.ShadowLayout;

/**
 * A view Binding holds every {@link android.view.View} with an ID in a
 * layout and provides direct access to them.
 */
public final class ViewVoiceBoxCurseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarMask;

  @NonNull
  public final View avatarMaskCirlce;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final View circle1;

  @NonNull
  public final View circle2;

  /**
   * Uses the app's own ShadowLayout type.
   */
  @NonNull
  public final ShadowLayout circleMask;

  @NonNull
  public final ConstraintLayout elfView;

  /**
   * An ImageFilterView from the constraint layout utilities, not a plain ImageView.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivElf;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final FrameLayout viewAnimate;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ViewVoiceBoxCurseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarMask, @NonNull View avatarMaskCirlce, @NonNull ImageView bgBottom,
      @NonNull View circle1, @NonNull View circle2, @NonNull ShadowLayout circleMask,
      @NonNull ConstraintLayout elfView, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageView ivElf, @NonNull ImageView ivShadow, @NonNull FrameLayout viewAnimate) {
    this.rootView = rootView;
    this.avatarMask = avatarMask;
    this.avatarMaskCirlce = avatarMaskCirlce;
    this.bgBottom = bgBottom;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circleMask = circleMask;
    this.elfView = elfView;
    this.ivAvatar = ivAvatar;
    this.ivElf = ivElf;
    this.ivShadow = ivShadow;
    this.viewAnimate = viewAnimate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceBoxCurseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceBoxCurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_voice_box_curse, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceBoxCurseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Any break leaves this block before the return, and id then holds the ID whose lookup failed.
    missingId: {
      id = R.id.avatar_mask;
      // findChildViewById returns null when the view is absent, which the check below turns into a
      // break.
      FrameLayout avatarMask = ViewBindings.findChildViewById(rootView, id);
      if (avatarMask == null) {
        break missingId;
      }

      id = R.id.avatar_mask_cirlce;
      View avatarMaskCirlce = ViewBindings.findChildViewById(rootView, id);
      if (avatarMaskCirlce == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.circle_1;
      View circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      View circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.circle_mask;
      ShadowLayout circleMask = ViewBindings.findChildViewById(rootView, id);
      if (circleMask == null) {
        break missingId;
      }

      id = R.id.elf_view;
      ConstraintLayout elfView = ViewBindings.findChildViewById(rootView, id);
      if (elfView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_elf;
      ImageView ivElf = ViewBindings.findChildViewById(rootView, id);
      if (ivElf == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.view_animate;
      FrameLayout viewAnimate = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewVoiceBoxCurseBinding((ConstraintLayout) rootView, avatarMask, avatarMaskCirlce,
          bgBottom, circle1, circle2, circleMask, elfView, ivAvatar, ivElf, ivShadow, viewAnimate);
    }
    // Turns the numeric ID into its resource name for the message, such as one ending in
    // id/bg_bottom when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
