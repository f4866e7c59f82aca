/*
 * Binds the views of the activity_already_open layout, whose top view is a RelativeLayout, to
 * typed fields. That root serves both as rootView and as activityAlreadyOpen. inflate builds the
 * tree and hands its top view to bind. bind casts the root first, then checks six child ids in
 * order, and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityAlreadyOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The top view itself, so no lookup guards it. It is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityAlreadyOpen;

  @NonNull
  public final ImageView icOpenHopeImg;

  @NonNull
  public final ImageView icOpenHopeTitle;

  @NonNull
  public final ImageView ivOpenHopeText;

  @NonNull
  public final LinearLayout llHaveHope;

  /**
   * A RelativeLayout nested below the root, distinct from the root itself, which is also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlNotAlreadyHope;

  @NonNull
  public final TextView tvNoteAlready;

  /**
   * Private, so instances come only from bind once every child has been found.
   */
  private ActivityAlreadyOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAlreadyOpen, @NonNull ImageView icOpenHopeImg,
      @NonNull ImageView icOpenHopeTitle, @NonNull ImageView ivOpenHopeText,
      @NonNull LinearLayout llHaveHope, @NonNull RelativeLayout rlNotAlreadyHope,
      @NonNull TextView tvNoteAlready) {
    this.rootView = rootView;
    this.activityAlreadyOpen = activityAlreadyOpen;
    this.icOpenHopeImg = icOpenHopeImg;
    this.icOpenHopeTitle = icOpenHopeTitle;
    this.ivOpenHopeText = ivOpenHopeText;
    this.llHaveHope = llHaveHope;
    this.rlNotAlreadyHope = rlNotAlreadyHope;
    this.tvNoteAlready = tvNoteAlready;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreadyOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing no parent and no attaching; the caller must add the returned root to a
    // window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout's own RelativeLayout, which bind
    // casts. Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_already_open, parent, false);
    // The parent must be non-null whenever attachToParent is true, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlreadyOpenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A non-RelativeLayout top view throws a ClassCastException here, before any id is checked
      // or reported.
      RelativeLayout activityAlreadyOpen = (RelativeLayout) rootView;

      id = R.id.ic_open_hope_img;
      // findChildViewById returns null when no view under rootView carries the id. The assignment
      // then casts the view, so a wrong view class with the right id fails with a
      // ClassCastException instead.
      ImageView icOpenHopeImg = ViewBindings.findChildViewById(rootView, id);
      if (icOpenHopeImg == null) {
        break missingId;
      }

      id = R.id.ic_open_hope_title;
      ImageView icOpenHopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (icOpenHopeTitle == null) {
        break missingId;
      }

      id = R.id.iv_open_hope_text;
      ImageView ivOpenHopeText = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenHopeText == null) {
        break missingId;
      }

      id = R.id.ll_have_hope;
      LinearLayout llHaveHope = ViewBindings.findChildViewById(rootView, id);
      if (llHaveHope == null) {
        break missingId;
      }

      id = R.id.rl_not_already_hope;
      RelativeLayout rlNotAlreadyHope = ViewBindings.findChildViewById(rootView, id);
      if (rlNotAlreadyHope == null) {
        break missingId;
      }

      id = R.id.tv_note_already;
      TextView tvNoteAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteAlready == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root is passed both as rootView and as
      // activityAlreadyOpen.
      return new ActivityAlreadyOpenBinding((RelativeLayout) rootView, activityAlreadyOpen,
          icOpenHopeImg, icOpenHopeTitle, ivOpenHopeText, llHaveHope, rlNotAlreadyHope,
          tvNoteAlready);
    }
    // id is set before each lookup, so it names the one that returned null. A missing note text,
    // for instance, gives a name ending in id/tv_note_already.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
