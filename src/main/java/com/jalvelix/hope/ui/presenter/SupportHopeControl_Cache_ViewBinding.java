/*
 * Connects a SupportHopeControl_Cache to the views under a given root and disconnects them on
 * unbind. The constructor looks up each required view by id and stores it on the target. For every
 * clickable view it attaches a DebouncingOnClickListener that calls a target method, and it keeps
 * that view in its own field. unbind later uses those fields to detach the listeners. unbind can
 * run only once after construction, and a second call throws.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.weight.SupportCouponView;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.SupportPriceView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SupportHopeControl_Cache_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private SupportHopeControl_Cache target;

  /**
   * Each ...Clickable field keeps the view that got a listener, so unbind can still detach it
   * after the target's fields are nulled. For ll_grow, view_hope_fans and iv_pay_back, this field
   * is the only reference kept.
   */
  private View viewShow1Clickable;

  private View viewShow2Clickable;

  private View viewShow3Clickable;

  private View price2Clickable;

  private View price3Clickable;

  private View price1Clickable;

  private View llAwardClickable;

  private View llGrowClickable;

  private View hopeFansClickable;

  private View payBackClickable;

  /**
   * Every lookup is required: Utils throws IllegalStateException, quoting the description string,
   * if an id is missing from source or the view has the wrong type. The layout and the target's
   * fields must therefore match.
   */
  @UiThread
  public SupportHopeControl_Cache_ViewBinding(SupportHopeControl_Cache target, View source) {
    this.target = target;

    // Reused as the temporary for each view that also gets a click listener.
    View view;
    target.tvSupportCount = Utils.findRequiredViewAsType(source, R.id.tv_support_count, "field 'tvSupportCount'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", LineNextView.class);
    target.tvTopThank = Utils.findRequiredViewAsType(source, R.id.tv_top_thank, "field 'tvTopThank'", TextView.class);
    target.ivSupportCapsule = Utils.findRequiredViewAsType(source, R.id.iv_support_capsule, "field 'ivSupportCapsule'", ImageView.class);
    target.tvSupportAddType = Utils.findRequiredViewAsType(source, R.id.tv_support_add_type, "field 'tvSupportAddType'", TextView.class);
    target.spaceCoupon = Utils.findRequiredViewAsType(source, R.id.space_coupon, "field 'spaceCoupon'", Space.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_type_info, "field 'tvTypeInfo'", TextView.class);
    target.tvMitigate = Utils.findRequiredViewAsType(source, R.id.tv_mitigate, "field 'tvMitigate'", TextView.class);
    target.tvMitigateCount = Utils.findRequiredViewAsType(source, R.id.tv_mitigate_count, "field 'tvMitigateCount'", TextView.class);
    target.clCenter = Utils.findRequiredViewAsType(source, R.id.cl_center, "field 'clCenter'", ConstraintLayout.class);
    target.ivSendType = Utils.findRequiredViewAsType(source, R.id.iv_send_type, "field 'ivSendType'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // Bound as ImageView whatever its prefix, so the layout's tv_fans_level must be an ImageView.
    target.tvFansLevel = Utils.findRequiredViewAsType(source, R.id.tv_fans_level, "field 'tvFansLevel'", ImageView.class);
    // Kept as a plain View with no cast; the same object goes to target.viewShow1 and to
    // viewShow1Clickable.
    view = Utils.findRequiredView(source, R.id.view_show_1, "field 'viewShow1' and method 'showPopup'");
    target.viewShow1 = view;
    viewShow1Clickable = view;
    // DebouncingOnClickListener runs doClick only while clicks are enabled and re-enables them
    // with a post to the main thread, so a second tap arriving before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so showPopup receives view_show_1, view_show_2 or view_show_3,
        // depending on which one was tapped.
        target.showPopup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_show_2, "field 'viewShow2' and method 'showPopup'");
    target.viewShow2 = view;
    viewShow2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_show_3, "field 'viewShow3' and method 'showPopup'");
    target.viewShow3 = view;
    viewShow3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopup(p0);
      }
    });
    target.clCoupon = Utils.findRequiredViewAsType(source, R.id.cl_coupon, "field 'clCoupon'", ConstraintLayout.class);
    // Bound as ConstraintLayout, so the layout's fl_coupon must be one.
    target.flCoupon = Utils.findRequiredViewAsType(source, R.id.fl_coupon, "field 'flCoupon'", ConstraintLayout.class);
    target.tvBottomRemind = Utils.findRequiredViewAsType(source, R.id.tv_bottom_remind, "field 'tvBottomRemind'", TextView.class);
    target.ivSendTypeTwo = Utils.findRequiredViewAsType(source, R.id.iv_send_type_two, "field 'ivSendTypeTwo'", ImageView.class);
    target.ivAvatarTwo = Utils.findRequiredViewAsType(source, R.id.iv_avatar_two, "field 'ivAvatarTwo'", CircleImageView.class);
    target.clCouponTwo = Utils.findRequiredViewAsType(source, R.id.cl_coupon_two, "field 'clCouponTwo'", ConstraintLayout.class);
    // Found as a plain View first, so the listener can attach without a cast; castView then checks
    // that it is a SupportPriceView before it is stored on the target.
    view = Utils.findRequiredView(source, R.id.price_2, "field 'price2' and method 'checkedType'");
    target.price2 = Utils.castView(view, R.id.price_2, "field 'price2'", SupportPriceView.class);
    price2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three price views share checkedType, which tells them apart by the view it is given.
        target.checkedType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_3, "field 'price3' and method 'checkedType'");
    target.price3 = Utils.castView(view, R.id.price_3, "field 'price3'", SupportPriceView.class);
    price3Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkedType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_1, "field 'price1' and method 'checkedType'");
    target.price1 = Utils.castView(view, R.id.price_1, "field 'price1'", SupportPriceView.class);
    price1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkedType(p0);
      }
    });
    target.coupon2 = Utils.findRequiredViewAsType(source, R.id.coupon_2, "field 'coupon2'", SupportCouponView.class);
    target.coupon3 = Utils.findRequiredViewAsType(source, R.id.coupon_3, "field 'coupon3'", SupportCouponView.class);
    target.coupon1 = Utils.findRequiredViewAsType(source, R.id.coupon_1, "field 'coupon1'", SupportCouponView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", ProgressBar.class);
    target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tvPassTime'", TextView.class);
    target.rlDiscountsTime = Utils.findRequiredViewAsType(source, R.id.rl_discounts_time, "field 'rlDiscountsTime'", RelativeLayout.class);
    target.llFansExplain = Utils.findRequiredViewAsType(source, R.id.ll_fans_explain, "field 'llFansExplain'", LinearLayout.class);
    // studentWelfare takes no arguments, so the clicked view is discarded.
    view = Utils.findRequiredView(source, R.id.ll_award, "field 'llAward' and method 'studentWelfare'");
    target.llAward = Utils.castView(view, R.id.ll_award, "field 'llAward'", LinearLayout.class);
    llAwardClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studentWelfare();
      }
    });
    // Only a click is bound here; the target gets no field for ll_grow.
    view = Utils.findRequiredView(source, R.id.ll_grow, "method 'hopeGrow'");
    llGrowClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hopeGrow();
      }
    });
    // As with ll_grow, only the click is bound and no view is stored on the target.
    view = Utils.findRequiredView(source, R.id.view_hope_fans, "method 'whatFansTop'");
    hopeFansClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.whatFansTop();
      }
    });
    // iv_pay_back is bound the same way in SupportHopeControl_ViewBinding, which calls its own
    // target's payBack.
    view = Utils.findRequiredView(source, R.id.iv_pay_back, "method 'payBack'");
    payBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payBack();
      }
    });
  }

  /**
   * Subclasses that override this must call super, or the view references and listeners stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any other work, so a repeated call fails
    // the check below instead of clearing twice.
    SupportHopeControl_Cache target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored, so the target no longer points into the
    // view tree.
    target.tvSupportCount = null;
    target.tvBuy = null;
    target.tvTopThank = null;
    target.ivSupportCapsule = null;
    target.tvSupportAddType = null;
    target.spaceCoupon = null;
    target.ivTop = null;
    target.tvTypeInfo = null;
    target.tvMitigate = null;
    target.tvMitigateCount = null;
    target.clCenter = null;
    target.ivSendType = null;
    target.ivAvatar = null;
    target.tvFansLevel = null;
    target.viewShow1 = null;
    target.viewShow2 = null;
    target.viewShow3 = null;
    target.clCoupon = null;
    target.flCoupon = null;
    target.tvBottomRemind = null;
    target.ivSendTypeTwo = null;
    target.ivAvatarTwo = null;
    target.clCouponTwo = null;
    target.price2 = null;
    target.price3 = null;
    target.price1 = null;
    target.coupon2 = null;
    target.coupon3 = null;
    target.coupon1 = null;
    target.loadView = null;
    target.tvPassTime = null;
    target.rlDiscountsTime = null;
    target.llFansExplain = null;
    target.llAward = null;

    // Each listener is removed before its view reference is nulled; the listeners' anonymous
    // classes capture the target, so removing them also stops clicks from reaching it.
    viewShow1Clickable.setOnClickListener(null);
    viewShow1Clickable = null;
    viewShow2Clickable.setOnClickListener(null);
    viewShow2Clickable = null;
    viewShow3Clickable.setOnClickListener(null);
    viewShow3Clickable = null;
    price2Clickable.setOnClickListener(null);
    price2Clickable = null;
    price3Clickable.setOnClickListener(null);
    price3Clickable = null;
    price1Clickable.setOnClickListener(null);
    price1Clickable = null;
    llAwardClickable.setOnClickListener(null);
    llAwardClickable = null;
    llGrowClickable.setOnClickListener(null);
    llGrowClickable = null;
    hopeFansClickable.setOnClickListener(null);
    hopeFansClickable = null;
    payBackClickable.setOnClickListener(null);
    payBackClickable = null;
  }
}
