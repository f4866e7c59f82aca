/*
 * Binds the view_hope_zipper_mask layout, a ConstraintLayout root with fifteen required
 * descendants, to typed final fields. The inflate overloads inflate the layout without attaching,
 * attach only on request, and pass the layout root to bind. bind performs the lookups in a fixed
 * order, and the first missing view aborts with a NullPointerException naming its ID. A returned
 * binding therefore always has every field non-null, and clOpenMask is the root itself.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MultiplTextView;

public final class ViewHopeZipperMaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenMask;

  @NonNull
  public final ConstraintLayout clZipper;

  @NonNull
  public final ImageView icZipperBottom;

  @NonNull
  public final ImageView icZipperTop;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView ivOpenArrow;

  @NonNull
  public final ImageView ivZipper;

  @NonNull
  public final Space spaceTimeDistance;

  @NonNull
  public final Space spaceZipper;

  @NonNull
  public final TextView tvClick;

  @NonNull
  public final TextView tvKeyWordMask;

  @NonNull
  public final MultiplTextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDistance;

  @NonNull
  public final View viewClockOpen;

  @NonNull
  public final View viewMaskBottom;

  @NonNull
  public final View viewMaskTop;

  private ViewHopeZipperMaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOpenMask, @NonNull ConstraintLayout clZipper,
      @NonNull ImageView icZipperBottom, @NonNull ImageView icZipperTop, @NonNull ImageView ivMoon,
      @NonNull ImageView ivOpenArrow, @NonNull ImageView ivZipper,
      @NonNull Space spaceTimeDistance, @NonNull Space spaceZipper, @NonNull TextView tvClick,
      @NonNull TextView tvKeyWordMask, @NonNull MultiplTextView tvOpen, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDistance, @NonNull View viewClockOpen, @NonNull View viewMaskBottom,
      @NonNull View viewMaskTop) {
    this.rootView = rootView;
    this.clOpenMask = clOpenMask;
    this.clZipper = clZipper;
    this.icZipperBottom = icZipperBottom;
    this.icZipperTop = icZipperTop;
    this.ivMoon = ivMoon;
    this.ivOpenArrow = ivOpenArrow;
    this.ivZipper = ivZipper;
    this.spaceTimeDistance = spaceTimeDistance;
    this.spaceZipper = spaceZipper;
    this.tvClick = tvClick;
    this.tvKeyWordMask = tvKeyWordMask;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTimeDistance = tvTimeDistance;
    this.viewClockOpen = viewClockOpen;
    this.viewMaskBottom = viewMaskBottom;
    this.viewMaskTop = viewMaskTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHopeZipperMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHopeZipperMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false, so the result is the ConstraintLayout root;
    // attachToParent is honoured only by the addView call below.
    View root = inflater.inflate(R.layout.view_hope_zipper_mask, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHopeZipperMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException first; clOpenMask and getRoot() are the same object.
      ConstraintLayout clOpenMask = (ConstraintLayout) rootView;

      // Every step assigns id before searching, so after a break id names the first missing view;
      // if both cl_zipper and view_mask_top are absent, the message names cl_zipper.
      id = R.id.cl_zipper;
      // findChildViewById is generic, so assigning its result casts it: a view found under this ID
      // but of another type throws ClassCastException instead of breaking out.
      ConstraintLayout clZipper = ViewBindings.findChildViewById(rootView, id);
      if (clZipper == null) {
        break missingId;
      }

      id = R.id.ic_zipper_bottom;
      ImageView icZipperBottom = ViewBindings.findChildViewById(rootView, id);
      if (icZipperBottom == null) {
        break missingId;
      }

      id = R.id.ic_zipper_top;
      ImageView icZipperTop = ViewBindings.findChildViewById(rootView, id);
      if (icZipperTop == null) {
        break missingId;
      }

      id = R.id.iv_moon;
      ImageView ivMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoon == null) {
        break missingId;
      }

      id = R.id.iv_open_arrow;
      ImageView ivOpenArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenArrow == null) {
        break missingId;
      }

      id = R.id.iv_zipper;
      ImageView ivZipper = ViewBindings.findChildViewById(rootView, id);
      if (ivZipper == null) {
        break missingId;
      }

      id = R.id.space_time_distance;
      // Space views are looked up and checked like the others, so removing one from the layout
      // makes bind throw even though it only reserves room.
      Space spaceTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (spaceTimeDistance == null) {
        break missingId;
      }

      id = R.id.space_zipper;
      Space spaceZipper = ViewBindings.findChildViewById(rootView, id);
      if (spaceZipper == null) {
        break missingId;
      }

      id = R.id.tv_click;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_key_word_mask;
      TextView tvKeyWordMask = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWordMask == null) {
        break missingId;
      }

      id = R.id.tv_open;
      // The layout must declare tv_open with the MultiplTextView class or a subclass of it; a
      // plain TextView under this ID fails the cast.
      MultiplTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_distance;
      TextView tvTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDistance == null) {
        break missingId;
      }

      id = R.id.view_clock_open;
      // Declared as plain View, so any widget type under view_clock_open, view_mask_bottom or
      // view_mask_top is accepted.
      View viewClockOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewClockOpen == null) {
        break missingId;
      }

      id = R.id.view_mask_bottom;
      View viewMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskBottom == null) {
        break missingId;
      }

      id = R.id.view_mask_top;
      View viewMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMaskTop == null) {
        break missingId;
      }

      // Arguments are matched by position, and several share a type (five ImageViews, four
      // TextViews, three Views), so a swap here would compile and bind the wrong views silently.
      return new ViewHopeZipperMaskBinding((ConstraintLayout) rootView, clOpenMask, clZipper,
          icZipperBottom, icZipperTop, ivMoon, ivOpenArrow, ivZipper, spaceTimeDistance, spaceZipper,
          tvClick, tvKeyWordMask, tvOpen, tvTime, tvTimeDistance, viewClockOpen, viewMaskBottom,
          viewMaskTop);
    }
    // Reached only after a break; the resource name of the missing ID is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
