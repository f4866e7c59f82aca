/*
 * Wraps the view_target_share_mask layout so callers get typed references to its views instead of
 * looking each one up by id. Callers either use one of the inflate methods, which always end in
 * bind, or pass an already-inflated root straight to bind. bind looks up each required id in a
 * fixed order beneath the root. It stops at the first id it cannot find and throws an exception
 * that names it, so a binding object exists only when every view was found. The root itself
 * doubles as rlMask, so it must be a ConstraintLayout.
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
import com.jalvelix.hope.widght.NotPaddingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewTargetShareMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCircle2;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final ImageView ivDay2;

  @NonNull
  public final CircleImageView ivMaskAvatar;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final ImageView ivTopLine2;

  @NonNull
  public final TextView labelNumber;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so getRoot() and
   * rlMask return one view.
   */
  @NonNull
  public final ConstraintLayout rlMask;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDateCount;

  @NonNull
  public final NotPaddingTextView tvMaskDay;

  @NonNull
  public final TextView tvMaskName;

  @NonNull
  public final View viewRect;

  private ViewTargetShareMaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView center,
      @NonNull ImageView ivCircle, @NonNull ImageView ivCircle2, @NonNull ImageView ivDay,
      @NonNull ImageView ivDay2, @NonNull CircleImageView ivMaskAvatar,
      @NonNull ImageView ivTopLine, @NonNull ImageView ivTopLine2, @NonNull TextView labelNumber,
      @NonNull ConstraintLayout rlMask, @NonNull TextView tvAppName, @NonNull TextView tvDateCount,
      @NonNull NotPaddingTextView tvMaskDay, @NonNull TextView tvMaskName, @NonNull View viewRect) {
    this.rootView = rootView;
    this.center = center;
    this.ivCircle = ivCircle;
    this.ivCircle2 = ivCircle2;
    this.ivDay = ivDay;
    this.ivDay2 = ivDay2;
    this.ivMaskAvatar = ivMaskAvatar;
    this.ivTopLine = ivTopLine;
    this.ivTopLine2 = ivTopLine2;
    this.labelNumber = labelNumber;
    this.rlMask = rlMask;
    this.tvAppName = tvAppName;
    this.tvDateCount = tvDateCount;
    this.tvMaskDay = tvMaskDay;
    this.tvMaskName = tvMaskName;
    this.viewRect = viewRect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTargetShareMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTargetShareMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater build layout params for the
    // root, and attaching is done by hand below, so the view returned is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.view_target_share_mask, parent, false);
    // parent must be non-null whenever attachToParent is true; a null parent here fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTargetShareMaskBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the labelled block is
    // left with id still set to that view, and that is the id the error message reports.
    int id;
    // Each break leaves this block and skips the return, so the code after the block runs only for
    // a missing view. Lookups run in the order shown, so if two views are missing, the one checked
    // first is reported.
    missingId: {
      id = R.id.center;
      TextView center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_circle_2;
      ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_day_2;
      ImageView ivDay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDay2 == null) {
        break missingId;
      }

      id = R.id.iv_mask_avatar;
      CircleImageView ivMaskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.iv_top_line_2;
      ImageView ivTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLine2 == null) {
        break missingId;
      }

      id = R.id.label_number;
      TextView labelNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelNumber == null) {
        break missingId;
      }

      // Taken from the root itself, so there is no lookup and no null check; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      ConstraintLayout rlMask = (ConstraintLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_date_count;
      TextView tvDateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCount == null) {
        break missingId;
      }

      id = R.id.tv_mask_day;
      NotPaddingTextView tvMaskDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskDay == null) {
        break missingId;
      }

      id = R.id.tv_mask_name;
      TextView tvMaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskName == null) {
        break missingId;
      }

      id = R.id.view_rect;
      View viewRect = ViewBindings.findChildViewById(rootView, id);
      if (viewRect == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and rlMask refer to one object.
      return new ViewTargetShareMaskBinding((ConstraintLayout) rootView, center, ivCircle,
          ivCircle2, ivDay, ivDay2, ivMaskAvatar, ivTopLine, ivTopLine2, labelNumber, rlMask,
          tvAppName, tvDateCount, tvMaskDay, tvMaskName, viewRect);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing iv_day gives
    // a message ending in id/iv_day instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
