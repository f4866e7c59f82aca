/*
 * Gives typed references to the views of the dialog_support_buy_diamond_vip layout, so callers
 * reach them without repeated ID lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up ten child views by ID and constructs the binding only when every
 * one is found. Otherwise it throws with the resource name of the first ID not found. All fields
 * are final and set once in the private constructor, so an instance keeps pointing at the same
 * views.
 */
package com.jalvelix.hope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.LineNextView;

public final class DialogSupportBuyDiamondVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LineNextView btnNext;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final AppCompatTextView tvCoupon;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewCoupon;

  @NonNull
  public final View viewTop;

  private DialogSupportBuyDiamondVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull LineNextView btnNext, @NonNull LinearLayout clContent,
      @NonNull LinearLayout llCoupon, @NonNull AppCompatTextView tvCoupon,
      @NonNull TextView tvCouponTime, @NonNull TextView tvRemind, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewCoupon, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.llCoupon = llCoupon;
    this.tvCoupon = tvCoupon;
    this.tvCouponTime = tvCouponTime;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
    this.viewCoupon = viewCoupon;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBuyDiamondVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBuyDiamondVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the root by hand below, so bind receives this layout's
    // own root rather than the parent; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_support_buy_diamond_vip, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBuyDiamondVipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent: if tv_coupon and
      // tv_title are both missing, the tv_coupon check breaks first and only tv_coupon is named.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LineNextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      LinearLayout viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every public field holds a
      // view as its annotation states.
      return new DialogSupportBuyDiamondVipBinding((ConstraintLayout) rootView, btnCancel, btnNext,
          clContent, llCoupon, tvCoupon, tvCouponTime, tvRemind, tvTitle, viewCoupon, viewTop);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
