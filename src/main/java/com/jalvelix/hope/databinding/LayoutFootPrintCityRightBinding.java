/*
 * Binds the layout_foot_print_city_right layout, whose root LinearLayout carries an image and a
 * ViewPager. inflate builds the tree detached, optionally adds it to the parent, and then calls
 * bind. bind finds the two children by id and reports the first one it cannot find by resource
 * name in a NullPointerException. llRight is not looked up because it is the root itself, so
 * llRight and getRoot() return the same object.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.R;

public final class LayoutFootPrintCityRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ViewPager rightViewPager;

  private LayoutFootPrintCityRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightTop, @NonNull LinearLayout llRight,
      @NonNull ViewPager rightViewPager) {
    this.rootView = rootView;
    this.ivRightTop = ivRightTop;
    this.llRight = llRight;
    this.rightViewPager = rightViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootPrintCityRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootPrintCityRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_foot_print_city_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootPrintCityRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      // The root doubles as llRight, so no lookup or missing-id check is needed; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llRight = (LinearLayout) rootView;

      id = R.id.right_view_pager;
      ViewPager rightViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rightViewPager == null) {
        break missingId;
      }

      return new LayoutFootPrintCityRightBinding((LinearLayout) rootView, ivRightTop, llRight,
          rightViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
