/*
 * Holds typed references to the views of the activity_hope_funcation layout, whose root is a
 * DrawerLayout. inflate inflates the layout detached, adds it to the parent only on request, and
 * then calls bind. bind finds four children by id and throws, naming the first id that is missing.
 * The drawerLayout field is not looked up at all: it is the root itself, cast to DrawerLayout, so
 * it always refers to the same object as rootView and getRoot.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ActivityHopeFuncationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View baseLine;

  /**
   * The same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTime;

  private ActivityHopeFuncationBinding(@NonNull DrawerLayout rootView, @NonNull View baseLine,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivTime) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.drawerLayout = drawerLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivTime = ivTime;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHopeFuncationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHopeFuncationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the DrawerLayout root is returned, not the parent. parent is still
    // used to create its layout params.
    View root = inflater.inflate(R.layout.activity_hope_funcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHopeFuncationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. A root that is not a DrawerLayout therefore
      // throws a ClassCastException after base_line is found and before iv_add is searched.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      // This casts the root a second time. The first constructor argument and drawerLayout are the
      // same object, so both fields end up identical.
      return new ActivityHopeFuncationBinding((DrawerLayout) rootView, baseLine, drawerLayout,
          ivAdd, ivBack, ivTime);
    }
    // For example, if base_line and iv_add are found but iv_back is absent, id holds R.id.iv_back,
    // the message names it, and iv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
