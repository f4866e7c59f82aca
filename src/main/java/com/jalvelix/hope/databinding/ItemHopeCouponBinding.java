/*
 * Holds typed references to the views of the item_hope_coupon layout, so callers can reach them
 * without repeated lookups. Either inflate method builds the view tree and passes it to bind. bind
 * can also be called directly on a tree that is already inflated. It resolves every required child
 * by ID, wraps them in a new instance, and throws if any of them is absent. Every reference is set
 * once in the constructor, so an instance stays tied to a single view tree.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;

public final class ItemHopeCouponBinding implements ViewBinding {
  /**
   * The same object as llCoupon, because bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgCoupon;

  @NonNull
  public final ImageView ivCode;

  /**
   * Not looked up by ID: it is the root view itself, so changing it also changes the view that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponRight;

  @NonNull
  public final RelativeLayout rlCouponLeft;

  @NonNull
  public final TextView tvCouponCost;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvMinusCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CheckedTextView tvUse;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemHopeCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgCoupon,
      @NonNull ImageView ivCode, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llCouponRight,
      @NonNull RelativeLayout rlCouponLeft, @NonNull TextView tvCouponCost,
      @NonNull TextView tvExpire, @NonNull TextView tvExpireDate, @NonNull TextView tvMinusCost,
      @NonNull TextView tvName, @NonNull CheckedTextView tvUse) {
    this.rootView = rootView;
    this.bgCoupon = bgCoupon;
    this.ivCode = ivCode;
    this.llCoupon = llCoupon;
    this.llCouponRight = llCouponRight;
    this.rlCouponLeft = rlCouponLeft;
    this.tvCouponCost = tvCouponCost;
    this.tvExpire = tvExpire;
    this.tvExpireDate = tvExpireDate;
    this.tvMinusCost = tvMinusCost;
    this.tvName = tvName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHopeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHopeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets a non-null parent supply layout params,
    // while attachToParent alone decides attachment. parent must be non-null when attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_hope_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHopeCouponBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any lookup that returns null breaks out of this labeled block and reaches the throw below.
    // The return inside runs only when all ten lookups succeed.
    missingId: {
      id = R.id.bg_coupon;
      ImageView bgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (bgCoupon == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // here, before the remaining IDs are checked.
      LinearLayout llCoupon = (LinearLayout) rootView;

      id = R.id.ll_coupon_right;
      LinearLayout llCouponRight = ViewBindings.findChildViewById(rootView, id);
      if (llCouponRight == null) {
        break missingId;
      }

      id = R.id.rl_coupon_left;
      RelativeLayout rlCouponLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponLeft == null) {
        break missingId;
      }

      id = R.id.tv_coupon_cost;
      TextView tvCouponCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCost == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_minus_cost;
      TextView tvMinusCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_use;
      CheckedTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemHopeCouponBinding((LinearLayout) rootView, bgCoupon, ivCode, llCoupon,
          llCouponRight, rlCouponLeft, tvCouponCost, tvExpire, tvExpireDate, tvMinusCost, tvName,
          tvUse);
    }
    // For example, if bg_coupon and iv_code resolve but ll_coupon_right does not, id still holds
    // R.id.ll_coupon_right, and the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
