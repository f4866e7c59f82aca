/*
 * Binds a coupon layout that is inflated straight into a caller-supplied parent. The parent itself
 * becomes the root that getRoot() returns. bind finds the background ImageView and the two
 * TextViews under that root. It returns the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ViewSupoortCouponBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgCoupon;

  @NonNull
  public final TextView tvCouponValue;

  @NonNull
  public final TextView tvReduce;

  private ViewSupoortCouponBinding(@NonNull View rootView, @NonNull ImageView bgCoupon,
      @NonNull TextView tvCouponValue, @NonNull TextView tvReduce) {
    this.rootView = rootView;
    this.bgCoupon = bgCoupon;
    this.tvCouponValue = tvCouponValue;
    this.tvReduce = tvReduce;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupoortCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check is explicit, so a null parent fails with the message "parent" before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind is then given parent
    // rather than the inflated view, so the child lookups search inside the parent.
    inflater.inflate(R.layout.view_supoort_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSupoortCouponBinding bind(@NonNull View rootView_) {
    // Stops at the first missing view and reports its id.
    View rootView = rootView_;
    // Set before each lookup so that the error path can report the id that failed.
    int id;
    missingId: {
      id = R.id.bg_coupon;
      ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      TextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View, whatever type the parent is.
      return new ViewSupoortCouponBinding(rootView, bgCoupon, tvCouponValue, tvReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
