/*
 * Drives the bottom menu of the seal-capsule screen. It loads the user's coupons and the
 * order-scope coupons in two server calls. It picks the coupon whose expiry text is shown, then
 * alternates the gift view and the coupon view with slide and shake animations. The fragment's
 * handler carries the timing: bindLetterCoupon and bindSideCoupon queue REFRESH_BOTTOM_MENU, and
 * menuViewAnimation queues it again after each swap. The selected hope, the binding and the
 * handler all come from the fragment, and release cancels both animators along with the gift loop
 * listener.
 */
package com.jalvelix.hope.ui.hope.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Orders;
import com.jalvelix.hope.api.model.WebAdditionParams;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.databinding.FragementSealCapsule2Binding;
import com.jalvelix.hope.ui.hope.EntityWriteInfoActivity;
import com.jalvelix.hope.ui.hope.SealCapsuleFragment2;
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 投递
 */
public class BottomCouponControl {
    /**
     * The two values of menuShowStatus: HOPE makes menuViewAnimation slide the gift view into
     * place, and SHOPPING slides in the coupon view.
     */
    public static final int MENU_STATUS_HOPE = 0;
    public static final int MENU_STATUS_SHOPPING = 1;
    SealCapsuleFragment2 mFragment;
    FragementSealCapsule2Binding mBind;
    ObjectAnimator couponAnimator;
    ObjectAnimator sendGiftAnimator;
    /**
     * Coupons from getCouponsV2, where element 0 is the one bindLetterCoupon shows. Each
     * successful load clears this list and then replaces it, so nothing is merged.
     */
    List<Coupon> couponList = new ArrayList<>();
    /**
     * Coupons from pickByScopeTypes, where element 0 is the one bindSideCoupon shows.
     */
    List<Coupon> sideCouponList = new ArrayList<>();
    /**
     * hopeCoupon and sideCoupon hold the first coupon each list last offered. Each bind method
     * compares its pick with the other's, so only the coupon that expires sooner gets its text
     * shown.
     */
    Coupon hopeCoupon;
    Coupon sideCoupon;
    /**
     * Starts at HOPE, so the first refreshMenuStatus call moves to SHOPPING and slides the coupon
     * view in.
     */
    private int menuShowStatus = MENU_STATUS_HOPE;

    /**
     * Reuses the fragment's binding, so that binding must exist before this is built. Taps on the
     * menu open the hope's web menu, and taps on the order-status icon open the info-entry screen;
     * both are ignored while no hope is selected.
     */
    public BottomCouponControl(SealCapsuleFragment2 fragment) {
        this.mFragment = fragment;
        this.mBind = mFragment.mBind;
        //投递界面
        mBind.llHaveHopeNotOpen.viewBottomMenu.setOnClickListener(v -> giftHope());

        mBind.llHaveHopeNotOpen.ivHopeOrderStatus.setOnClickListener(v -> {
            Hope hope = mFragment.getSelectHope();
            if (hope == null) return;
            EntityWriteInfoActivity.open(fragment.mActivity, hope,null);
        });
    }

    /**
     * 检测礼物是否打开
     */
    private void examGiftIsOpen() {
        // Stores the server flag in the global Config.EXAM_GIFT_ISOPEN and calls eggAnimate only
        // when the flag is true.
        RetrofitUtils.getInstance().getOtherServer()
                .examGiftIsOpen()
                .compose(mFragment.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<Boolean>(mFragment.mActivity, "") {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        Config.EXAM_GIFT_ISOPEN = aBoolean;
                        if (Config.EXAM_GIFT_ISOPEN) eggAnimate();
                    }
                });
    }

    /**
     * 投出时间囊
     */
    public void giftHope() {
        Hope hope = mFragment.getSelectHope();
        if (hope == null) return;
        // The format from Config is filled with three arguments in order: hope id, order status
        // and group flag. Its placeholders must match that order.
        String url = String.format(Config.URL.getWebURL(Config.URL.HOPE_SHOW_MENU), hope.getId(), hope.getOrdersStatus(), hope.isGroupHope());
        WebAdditionParams extraParams = new WebAdditionParams();
        // The selected Hope travels to the web popup under the key "HOPE", alongside the URL.
        extraParams.putParams("HOPE", hope);
        CampWebViewPopup.Companion.showWebPopup(mFragment.mActivity, url,extraParams);
    }

    //订单主人可以维护信息弹窗
    private void showOrderDifUser() {
        // A one-button tip: the cancel text is null, and both button callbacks only dismiss it.
        TipRemindPopup appTipPopup = new TipRemindPopup();
        appTipPopup.setTitle("订单主人可以查看");
        appTipPopup.setContent("这颗时间胶囊已经转成了信，订单主人才能查看和维护信息哦");
        appTipPopup.setSureText("OK");
        appTipPopup.setCancelText(null);
        appTipPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
            @Override
            public void onTopClick() {
                appTipPopup.dismiss();
            }

            @Override
            public void onBottomClick() {
                appTipPopup.dismiss();
            }
        });
        appTipPopup.show(mFragment.getChildFragmentManager(), "appTipPopup");
    }
    /**
     * 获取所有优惠券
     */
    public void getCoupons() {
        // With no signed-in user, neither request starts and both lists keep their current
        // contents.
        if (UserSession.getUser() == null) {
            return;
        }
        RetrofitUtils.getInstance().getPaySercer()
                .getCouponsV2(UserSession.getUser().getId())
                .compose(mFragment.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<List<Coupon>>(mFragment.mActivity, "") {
                    @Override
                    public void onSuccess(List<Coupon> data) {
                        // couponList and hopeCoupon are reset before use. A null or empty response
                        // therefore leaves the list empty, and bindLetterCoupon takes its
                        // no-coupon branch.
                        couponList.clear();
                        hopeCoupon = null;
                        if (data != null && data.size() > 0) {
                            couponList = data;
                            // pageIndex is checked against the adapter's list. An out-of-range
                            // index gives null, and bindBottomCoupon then hides the whole bottom
                            // menu.
                            Hope currentHope = mFragment.pageIndex < mFragment.homeViewPagerAdapter.getDataList().size() ? mFragment.homeViewPagerAdapter.getDataList().get(mFragment.pageIndex) : null;
                            bindBottomCoupon(currentHope);
                            UserCache.setCache(UserCache.COUPON_LIST, GSON.toJSONString(couponList));
                        }
                        // Runs even when no coupons came back, so an empty result switches the
                        // menu to the looping gift shake.
                        bindLetterCoupon();
                        UserCache.setCache(UserCache.COUPON_LIST, GSON.toJSONString(couponList));
                    }
                });

        // Scope type codes are sent as one array under "scopeTypes", together with the user id.
        int[] ints = new int[]{1, 2, 5, 6, 7};
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", UserSession.getUser().getId());
        paramsMap.put("scopeTypes", ints);
        RetrofitUtils.getInstance().getPaySercer()
                .pickByScopeTypes(paramsMap)
                .compose(mFragment.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<List<Coupon>>(mFragment.mActivity, "") {
                    @Override
                    public void onSuccess(List<Coupon> data) {
                        sideCouponList.clear();
                        sideCoupon = null;
                        if (data != null && data.size() > 0) {
                            sideCouponList = data;
                        }
                        // The order list is requested only after this response, so bindSideCoupon
                        // always reads the newest sideCouponList. The two coupon requests run
                        // independently, so bindLetterCoupon and bindSideCoupon may run in either
                        // order.
                        getOrderDetailListH5();
                    }
                });
    }

    /**
     * A null coupon gives "0". Discount type 1 scales the discount down by 10 and appends 折; any
     * other type scales it down by 100 with no suffix.
     */
    private String getDiscountValue(Coupon coupon) {
        if (coupon == null) return "0";
        if (coupon.getDiscountType() == 1)
            return coupon.getDiscount() / 10 + "折";
        else
            return coupon.getDiscount() / 100 + "";
    }

    public void setCouponAnimate() {

    }

    public void eggAnimate() {
    }

    public void pickByScopeTypes() {
    }

    /**
     * 显示投递优惠券
     */
    public void bindLetterCoupon() {
        // Records coupon 0 as hopeCoupon before comparing. If the side coupon expires strictly
        // earlier, the method returns, and the side coupon's text and refresh stay in place. For
        // example, a side coupon ending in 2 days beats a hope coupon ending in 5. Equal times, or
        // a missing date on either coupon, fall through.
        if (couponList.size() > 0) {
            Coupon coupon = couponList.get(0);
            hopeCoupon = coupon;
            if (sideCoupon != null && sideCoupon.getExpireDate() != null && coupon.getExpireDate() != null)
                if (sideCoupon.getExpireDate().getTime() < coupon.getExpireDate().getTime()) return;

            // A non-looping start also drops any loop listener left from the no-coupon state.
            startSendGiftAnimate(false);
            mBind.llHaveHopeNotOpen.tvShoppingCoupon.setText(String.format("%s后过期", DateUtils.getDifTime(new Date(), coupon.getExpireDate())));
            // Removing the pending REFRESH_BOTTOM_MENU first keeps only one queued; it is then posted again 3000
            // ms from now.
            mFragment.handler.removeMessages(SealCapsuleFragment2.REFRESH_BOTTOM_MENU);
            mFragment.handler.sendEmptyMessageDelayed(SealCapsuleFragment2.REFRESH_BOTTOM_MENU, 3000);
        } else {
            // With no coupons, the pending REFRESH_BOTTOM_MENU is dropped, only the gift view is shown, and its
            // shake loops.
            mFragment.handler.removeMessages(SealCapsuleFragment2.REFRESH_BOTTOM_MENU);
            // The no-coupon branch only drops the pending refresh, so refreshMenuStatus does not
            // run from a stale message.
            mBind.llHaveHopeNotOpen.menuViewCoupon.setVisibility(View.GONE);
            mBind.llHaveHopeNotOpen.menuViewGift.setVisibility(View.VISIBLE);
            startSendGiftAnimate(true);
        }
    }

    /**
     * 显示订单优惠券
     */
    public void bindSideCoupon(boolean isOrderStatus2) {
        // Mirrors bindLetterCoupon: it records sideCoupon, then yields when the hope coupon
        // expires strictly earlier. Unlike bindLetterCoupon, it leaves the gift animation alone.
        if (sideCouponList.size() > 0) {
            Coupon coupon = sideCouponList.get(0);
            sideCoupon = coupon;
            if (hopeCoupon != null && hopeCoupon.getExpireDate() != null && coupon.getExpireDate() != null)
                if (hopeCoupon.getExpireDate().getTime() < coupon.getExpireDate().getTime()) return;
            mFragment.handler.removeMessages(SealCapsuleFragment2.REFRESH_BOTTOM_MENU);
            // Only one refresh stays queued, 3000 ms from this call.
            mFragment.handler.sendEmptyMessageDelayed(SealCapsuleFragment2.REFRESH_BOTTOM_MENU, 3000);
            mBind.llHaveHopeNotOpen.tvShoppingCoupon.setText(String.format("%s后过期", DateUtils.getDifTime(new Date(), coupon.getExpireDate())));
        }
    }

    public void refreshCouponStatus(int orderStatus) {
    }

    /**
     * A null hope hides the whole menu. Otherwise the menu is made visible only if it is not
     * already visible.
     */
    public void bindBottomCoupon(Hope hope) {
        if (hope == null) {
            mBind.llHaveHopeNotOpen.viewBottomMenu.setVisibility(View.GONE);
            return;
        } else {
            if (mBind.llHaveHopeNotOpen.viewBottomMenu.getVisibility() != View.VISIBLE)
                mBind.llHaveHopeNotOpen.viewBottomMenu.setVisibility(View.VISIBLE);
        }
        // Only order statuses 2 and 3 have an icon; every other status hides the icon.
        if (hope.getOrdersStatus() == 2) {
            mBind.llHaveHopeNotOpen.ivHopeOrderStatus.setVisibility(View.VISIBLE);
            mBind.llHaveHopeNotOpen.ivHopeOrderStatus.setImageResource(R.drawable.ic_hope_order_status_2);
        } else if (hope.getOrdersStatus() == 3) {
            mBind.llHaveHopeNotOpen.ivHopeOrderStatus.setVisibility(View.VISIBLE);
            mBind.llHaveHopeNotOpen.ivHopeOrderStatus.setImageResource(R.drawable.ic_hope_order_status_3);
        } else mBind.llHaveHopeNotOpen.ivHopeOrderStatus.setVisibility(View.GONE);
        LOG.i("Hw", "hope.getOrdersStatus() " + hope.getOrdersStatus());
    }

    /**
     * 订单优惠券
     */
    private void getOrderDetailListH5() {
        // The signature is the SHA-1 of a string that joins a key with userId and productId 0, in
        // that order. The signed string and the two request arguments must carry the same userId
        // and productId.
        HashMap<String, Object> map = new HashMap<>();
        if (UserSession.getUser() == null) return;
        String signStr = "key=YOUR_SIGN_KEY" + "&userId=" + UserSession.getUser().getId() + "&productId=0";
        map.put("userId", UserSession.getUser().getId());
        map.put("productId", "0");
        map.put("signature", SecurityUtil.SHA1(signStr));
        RetrofitUtils.getInstance().getPaySercer()
                .getOrderDetailListH5(UserSession.getUser().getId(),
                        "0",
                        SecurityUtil.SHA1(signStr))
                .compose(mFragment.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<List<Orders>>(mFragment.mActivity, "") {
                    @Override
                    public void onSuccess(List<Orders> list) {
                        boolean isOrderStatus2 = false;
                        // A null list, or a list with no order in status 2, leaves the flag false.
                        if (list != null) for (int i = 0; i < list.size(); i++) {
                            int ordersStatus = list.get(i).getOrdersStatus();
                            if (ordersStatus == 2) isOrderStatus2 = true;
                        }
                        bindSideCoupon(isOrderStatus2);
                    }
                });
    }

    /**
     * Each call flips the state. With coupons present, the gift view and coupon view trade places.
     * With none, the pending refresh is dropped and the gift view is pinned at rest, so the cycle
     * stops until a bind method queues another refresh.
     */
    public void refreshMenuStatus() {
        if (menuShowStatus == MENU_STATUS_HOPE) {
            menuShowStatus = MENU_STATUS_SHOPPING;
        } else {
            menuShowStatus = MENU_STATUS_HOPE;
        }
        if (couponList.size() > 0) {
            if (menuShowStatus == MENU_STATUS_HOPE)
                menuViewAnimation(true);
            else if (menuShowStatus == MENU_STATUS_SHOPPING) {
                menuViewAnimation(false);
            }
        } else {
            mFragment.handler.removeMessages(SealCapsuleFragment2.REFRESH_BOTTOM_MENU);
            mBind.llHaveHopeNotOpen.menuViewCoupon.setVisibility(View.INVISIBLE);
            mBind.llHaveHopeNotOpen.menuViewGift.setVisibility(View.VISIBLE);
            mBind.llHaveHopeNotOpen.menuViewGift.setTranslationY(0);
        }
    }

    private void menuViewAnimation(Boolean showGift) {
        // The menu's height is the slide distance: a view moved down by it sits fully below the
        // menu. Before layout the height is 0, and neither view moves.
        int all = mBind.llHaveHopeNotOpen.viewBottomMenu.getHeight();
        if (showGift) {
            startSendGiftAnimate(false);
            mBind.llHaveHopeNotOpen.menuViewGift.setVisibility(View.VISIBLE);
            mBind.llHaveHopeNotOpen.menuViewCoupon.animate().translationY(all).start();
            mBind.llHaveHopeNotOpen.menuViewGift.animate().translationY(0).start();
        } else {
            startCouponAnimate(false);
            mBind.llHaveHopeNotOpen.menuViewCoupon.setVisibility(View.VISIBLE);
            // The coupon view is reset to the bottom before animating up, so it slides in from
            // below on every swap.
            mBind.llHaveHopeNotOpen.menuViewCoupon.setTranslationY(all);
            mBind.llHaveHopeNotOpen.menuViewGift.animate().translationY(all).start();
            mBind.llHaveHopeNotOpen.menuViewCoupon.animate().translationY(0).start();
        }
        int menuAnimateTIme = 500;
        // 500 × 7 = 3500 ms until the next REFRESH_BOTTOM_MENU.
        mFragment.handler.sendEmptyMessageDelayed(SealCapsuleFragment2.REFRESH_BOTTOM_MENU, menuAnimateTIme * 7);
    }

    /**
     * Builds the animator once and reuses it. removeAllListeners runs before the loop choice, so a
     * non-looping call ends an earlier loop. When looping, each run waits 3000 ms and then shakes
     * for 300 ms, and the end listener starts it again, giving one shake about every 3300 ms.
     */
    private void startSendGiftAnimate(boolean loop) {
        if (sendGiftAnimator == null)
            sendGiftAnimator = createShakeAnimation(mBind.llHaveHopeNotOpen.ivSendGift, false);
        sendGiftAnimator.removeAllListeners();
        if (loop) {
            sendGiftAnimator.setStartDelay(1500 * 2);
            sendGiftAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (sendGiftAnimator != null && loop) {
                        sendGiftAnimator.start();
                    }
                }
            });
        } else {
            // Non-looping starts use the shorter 1500 ms delay.
            sendGiftAnimator.setStartDelay(1500);
        }
        sendGiftAnimator.start();
    }

    /**
     * 开启优惠券动画
     */
    private void startCouponAnimate(boolean loop) {
        // Built once on first use; each call plays a single shake after the 1500 ms delay set in
        // createShakeAnimation.
        if (couponAnimator == null)
            couponAnimator = createShakeAnimation(mBind.llHaveHopeNotOpen.ivShoppingCoupon, false);
        couponAnimator.start();
    }

    /**
     * Moves the view through seven translationY keyframes in pixels over 300 ms. With a linear
     * interpolator, each of the six segments lasts 50 ms, and the view ends back at 0.
     */
    public ObjectAnimator createShakeAnimation(View view, boolean loop) {
        ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(view,
                "translationY",  // 属性名，垂直平移
                0, -20, 0, 20, 0, -20, 0  // 这些是位移数组
        );
        shakeAnimator.setDuration(300);  // 动画持续时间，单位为毫秒
        shakeAnimator.setInterpolator(new LinearInterpolator());  // 使用线性插值器
        shakeAnimator.setStartDelay(1500);// 延迟 1500ms 开始
        return shakeAnimator;
    }

    public void release() {
        if (couponAnimator != null) couponAnimator.cancel();
        // The listeners are removed before cancel because cancelling fires onAnimationEnd, and
        // that would restart the gift loop.
        if (sendGiftAnimator != null) {
            sendGiftAnimator.removeAllListeners();
            sendGiftAnimator.cancel();
        }
    }
}
