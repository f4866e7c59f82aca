/*
 * Binds view_user_counpon, a layout whose views are inflated directly into a caller's parent, to
 * its coupon image, a Space and two TextViews. inflate attaches the layout to the parent and binds
 * that parent as the root. bind checks the four ids one by one and stops at the first that has no
 * view.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewUserCounponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final Space spaceCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponType;

  private ViewUserCounponBinding(@NonNull View rootView, @NonNull ImageView ivCoupon,
      @NonNull Space spaceCount, @NonNull TextView tvCount, @NonNull TextView tvCouponType) {
    this.rootView = rootView;
    this.ivCoupon = ivCoupon;
    this.spaceCount = spaceCount;
    this.tvCount = tvCount;
    this.tvCouponType = tvCouponType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCounponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the views are inflated into parent and parent then
    // serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, so the following bind searches
    // parent for the ids.
    inflater.inflate(R.layout.view_user_counpon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserCounponBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out skips the constructor and lands on the throw, which reports id by resource
    // name; a layout lacking space_count fails there even if tv_count and tv_coupon_type exist.
    missingId: {
      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.space_count;
      Space spaceCount = ViewBindings.findChildViewById(rootView, id);
      if (spaceCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      return new ViewUserCounponBinding(rootView, ivCoupon, spaceCount, tvCount, tvCouponType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
