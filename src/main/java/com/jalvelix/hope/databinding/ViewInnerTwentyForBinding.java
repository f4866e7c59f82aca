/*
 * Binds a layout rooted at a ConstraintLayout to fifteen public, typed view fields, so callers
 * reach its children without repeated id lookups. Both inflate overloads build the view tree and
 * end in bind. bind resolves fourteen child ids under the root in a fixed order and takes the root
 * itself as rlInner. It either returns an instance with every field set or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once in
 * the private constructor, so an instance never holds a partial set of views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HopeHomeImageView;
import com.jalvelix.hope.widght.SealCapsuleTime;
import com.jalvelix.hope.widght.ShadowLayout;

public final class ViewInnerTwentyForBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; rlInner refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickDownTime;

  @NonNull
  public final SealCapsuleTime ctHour;

  @NonNull
  public final SealCapsuleTime ctMinute;

  @NonNull
  public final SealCapsuleTime ctSecond;

  @NonNull
  public final HopeHomeImageView ivBackground;

  @NonNull
  public final ImageView ivFeather;

  @NonNull
  public final ImageView ivSmallPhoto;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Not found by id: bind assigns the root itself, cast to ConstraintLayout, so this is the same
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlInner;

  @NonNull
  public final ShadowLayout shadowPhoto;

  @NonNull
  public final Space spacePhoto;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final TextView viewMask;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * it is null.
   */
  private ViewInnerTwentyForBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickDownTime, @NonNull SealCapsuleTime ctHour,
      @NonNull SealCapsuleTime ctMinute, @NonNull SealCapsuleTime ctSecond,
      @NonNull HopeHomeImageView ivBackground, @NonNull ImageView ivFeather,
      @NonNull ImageView ivSmallPhoto, @NonNull LinearLayout llTime,
      @NonNull ConstraintLayout rlInner, @NonNull ShadowLayout shadowPhoto,
      @NonNull Space spacePhoto, @NonNull TextView tvLabel, @NonNull TextView tvMessage,
      @NonNull TextView tvTimeStatus, @NonNull TextView viewMask) {
    this.rootView = rootView;
    this.clickDownTime = clickDownTime;
    this.ctHour = ctHour;
    this.ctMinute = ctMinute;
    this.ctSecond = ctSecond;
    this.ivBackground = ivBackground;
    this.ivFeather = ivFeather;
    this.ivSmallPhoto = ivSmallPhoto;
    this.llTime = llTime;
    this.rlInner = rlInner;
    this.shadowPhoto = shadowPhoto;
    this.spacePhoto = spacePhoto;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvTimeStatus = tvTimeStatus;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static ViewInnerTwentyForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInnerTwentyForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_inner_twenty_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ViewInnerTwentyForBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, skipping the
    // return; only a run where all fourteen lookups succeed reaches the constructor.
    missingId: {
      // Lookups run in this order, so if both ct_hour and tv_label are absent the exception names
      // ct_hour and tv_label is never checked.
      id = R.id.click_down_time;
      View clickDownTime = ViewBindings.findChildViewById(rootView, id);
      if (clickDownTime == null) {
        break missingId;
      }

      id = R.id.ct_hour;
      SealCapsuleTime ctHour = ViewBindings.findChildViewById(rootView, id);
      if (ctHour == null) {
        break missingId;
      }

      id = R.id.ct_minute;
      SealCapsuleTime ctMinute = ViewBindings.findChildViewById(rootView, id);
      if (ctMinute == null) {
        break missingId;
      }

      id = R.id.ct_second;
      SealCapsuleTime ctSecond = ViewBindings.findChildViewById(rootView, id);
      if (ctSecond == null) {
        break missingId;
      }

      id = R.id.iv_background;
      HopeHomeImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_feather;
      ImageView ivFeather = ViewBindings.findChildViewById(rootView, id);
      if (ivFeather == null) {
        break missingId;
      }

      id = R.id.iv_small_photo;
      ImageView ivSmallPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallPhoto == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // No lookup here; a root that is not a ConstraintLayout throws ClassCastException instead of
      // the missing-view error.
      ConstraintLayout rlInner = (ConstraintLayout) rootView;

      id = R.id.shadow_photo;
      ShadowLayout shadowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (shadowPhoto == null) {
        break missingId;
      }

      id = R.id.space_photo;
      Space spacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (spacePhoto == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.view_mask;
      TextView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new ViewInnerTwentyForBinding((ConstraintLayout) rootView, clickDownTime, ctHour,
          ctMinute, ctSecond, ivBackground, ivFeather, ivSmallPhoto, llTime, rlInner, shadowPhoto,
          spacePhoto, tvLabel, tvMessage, tvTimeStatus, viewMask);
    }
    // Reached only through a break, so id is the first id that failed; getResourceName turns the
    // integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
