/*
 * Connects each annotated field of HopeSendCouponPopup to its view in the inflated layout, and
 * routes taps on the close icon and the coupon image to close() and use(). The constructor looks
 * up every id with ButterKnife's required-view helpers, which throw if a view is missing or has an
 * unexpected type. unbind reverses this: it nulls every target field, detaches the two click
 * listeners, and refuses to run a second time.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.HksztTextView;

public class HopeSendCouponPopup_ViewBinding implements Unbinder {
  private HopeSendCouponPopup target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View ivCloseView;

  private View bgCouponView;

  @UiThread
  public HopeSendCouponPopup_ViewBinding(final HopeSendCouponPopup target, View source) {
    this.target = target;

    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", HksztTextView.class);
    View view;
    // The description string is used only in the error thrown when the id is not found in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not call close() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", HksztTextView.class);
    view = Utils.findRequiredView(source, R.id.bg_coupon, "field 'bgCoupon' and method 'use'");
    target.bgCoupon = Utils.castView(view, R.id.bg_coupon, "field 'bgCoupon'", ImageView.class);
    bgCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.use();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.rlCouponLeft = Utils.findRequiredViewAsType(source, R.id.rl_coupon_left, "field 'rlCouponLeft'", RelativeLayout.class);
    target.tvMinusCost = Utils.findRequiredViewAsType(source, R.id.tv_minus_cost, "field 'tvMinusCost'", TextView.class);
    target.tvCouponCost = Utils.findRequiredViewAsType(source, R.id.tv_coupon_cost, "field 'tvCouponCost'", TextView.class);
    target.llCouponRight = Utils.findRequiredViewAsType(source, R.id.ll_coupon_right, "field 'llCouponRight'", LinearLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", HksztTextView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HopeSendCouponPopup target = this.target;
    // target doubles as the "bound" flag, so a second unbind call fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTop = null;
    target.ivClose = null;
    target.tvSend = null;
    target.bgCoupon = null;
    target.tvName = null;
    target.tvExpireDate = null;
    target.ivCode = null;
    target.rlCouponLeft = null;
    target.tvMinusCost = null;
    target.tvCouponCost = null;
    target.llCouponRight = null;
    target.tvBottom = null;
    target.clContent = null;
    target.content = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the target
    // popup, so the view no longer keeps the dialog alive.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    bgCouponView.setOnClickListener(null);
    bgCouponView = null;
  }
}
