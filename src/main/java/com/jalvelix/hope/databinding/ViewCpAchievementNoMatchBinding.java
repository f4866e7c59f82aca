/*
 * Wraps an inflated view_cp_achievement_no_match layout and exposes its five id-tagged children as
 * typed fields. Both inflate overloads build the view tree and end in bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws when a child is absent. A
 * binding holds view references only and keeps no other state.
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
import com.jalvelix.hope.ui.accompany.weight.TriangleCpView;

@SuppressWarnings("unused")
public final class ViewCpAchievementNoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgRect;

  @NonNull
  public final TextView ivNoMatchAdd;

  @NonNull
  public final ImageView ivNoMatchAvatar;

  @NonNull
  public final TriangleCpView triangle;

  @NonNull
  public final TextView tvNoMatchLabel;

  /**
   * Only bind calls this, after every child lookup has succeeded, so no field is ever null.
   */
  private ViewCpAchievementNoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgRect, @NonNull TextView ivNoMatchAdd, @NonNull ImageView ivNoMatchAvatar,
      @NonNull TriangleCpView triangle, @NonNull TextView tvNoMatchLabel) {
    this.rootView = rootView;
    this.bgRect = bgRect;
    this.ivNoMatchAdd = ivNoMatchAdd;
    this.ivNoMatchAvatar = ivNoMatchAvatar;
    this.triangle = triangle;
    this.tvNoMatchLabel = tvNoMatchLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-generated layout params and stays
   * detached.
   */
  @NonNull
  public static ViewCpAchievementNoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCpAchievementNoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root view and never
    // parent. parent still lets the inflater build layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_cp_achievement_no_match, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCpAchievementNoMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_rect;
      View bgRect = ViewBindings.findChildViewById(rootView, id);
      if (bgRect == null) {
        break missingId;
      }

      id = R.id.iv_no_match_add;
      TextView ivNoMatchAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatchAdd == null) {
        break missingId;
      }

      id = R.id.iv_no_match_avatar;
      ImageView ivNoMatchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMatchAvatar == null) {
        break missingId;
      }

      id = R.id.triangle;
      TriangleCpView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_no_match_label;
      TextView tvNoMatchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMatchLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type gives a
      // ClassCastException here, after all children were found.
      return new ViewCpAchievementNoMatchBinding((ConstraintLayout) rootView, bgRect, ivNoMatchAdd,
          ivNoMatchAvatar, triangle, tvNoMatchLabel);
    }
    // id still holds the lookup that failed. If only the triangle view were absent, the message
    // would name the resource name of R.id.triangle, such as com.jalvelix.hope:id/triangle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
