/*
 * Holds typed references to a layout whose root is a DrawerLayout and to nine views inside it.
 * inflate builds the tree from R.layout.activity_go_create_one_yeay and hands it to bind. bind
 * looks up each child by id in a fixed order and returns a binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.MyTitleBar;

public final class ActivityGoCreateOneYeayBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Refers to the same object as rootView, since both come from casting the view passed to bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MyTitleBar myTitleBar;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNarrate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemind;

  /**
   * Only bind calls this, after checking each view, so no field is ever null.
   */
  private ActivityGoCreateOneYeayBinding(@NonNull DrawerLayout rootView,
      @NonNull ImageView bgImage, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout llContent, @NonNull MyTitleBar myTitleBar,
      @NonNull ConstraintLayout rlContent, @NonNull TextView tvHistory, @NonNull TextView tvLabel,
      @NonNull TextView tvNarrate, @NonNull TextView tvNext, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.drawerLayout = drawerLayout;
    this.llContent = llContent;
    this.myTitleBar = myTitleBar;
    this.rlContent = rlContent;
    this.tvHistory = tvHistory;
    this.tvLabel = tvLabel;
    this.tvNarrate = tvNarrate;
    this.tvNext = tvNext;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoCreateOneYeayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoCreateOneYeayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, and parent only supplies layout params. The add below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_go_create_one_yeay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoCreateOneYeayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if both bg_image and tv_remind are absent, the error names
      // bg_image.
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      // The cast comes after the bg_image lookup, so a missing bg_image is reported even when the
      // root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The id is R.id.myTitleBar, so the error for it reads com.jalvelix.hope:id/myTitleBar.
      id = R.id.myTitleBar;
      MyTitleBar myTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (myTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The type on the left sets the cast. A view with id rl_content that is not a
      // ConstraintLayout throws ClassCastException here rather than reaching the
      // NullPointerException below.
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_narrate;
      TextView tvNarrate = ViewBindings.findChildViewById(rootView, id);
      if (tvNarrate == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      return new ActivityGoCreateOneYeayBinding((DrawerLayout) rootView, bgImage, drawerLayout,
          llContent, myTitleBar, rlContent, tvHistory, tvLabel, tvNarrate, tvNext, tvRemind);
    }
    // The error names the resource, such as "com.jalvelix.hope:id/tv_next", which comes from the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
