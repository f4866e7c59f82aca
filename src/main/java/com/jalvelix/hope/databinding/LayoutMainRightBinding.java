/*
 * Binds the layout_main_right layout, a LinearLayout root holding an image and a DrawerViewpager,
 * and exposes them as typed fields. Inflation hands the root to bind, which finds the two children
 * in order, treats the root itself as llRight, and throws on the first missing child.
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

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.DrawerViewpager;

public final class LayoutMainRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final DrawerViewpager rightViewPager;

  private LayoutMainRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightTop,
      @NonNull LinearLayout llRight, @NonNull DrawerViewpager rightViewPager) {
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
  public static LayoutMainRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_right_top;
      ImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      // llRight is the root, taken by cast; because the cast sits between the two lookups, a root
      // that is not a LinearLayout throws ClassCastException only after iv_right_top has been
      // found.
      LinearLayout llRight = (LinearLayout) rootView;

      // The view found here must be a DrawerViewpager or a subclass of it, or this assignment
      // throws ClassCastException.
      id = R.id.right_view_pager;
      DrawerViewpager rightViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rightViewPager == null) {
        break missingId;
      }

      // The same root is passed as rootView and as llRight, so getRoot and llRight return one
      // object.
      return new LayoutMainRightBinding((LinearLayout) rootView, ivRightTop, llRight,
          rightViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
