/*
 * Runs the membership-purchase screen bound to ViewSupportPayBinding: it fills a pager of pay
 * types from BuyVipVm, handles taps on the type tabs, and sends a purchase to a price-difference
 * popup, a partner flow or the host activity's payment chooser. Selection goes through
 * checkedType, which picks the PayType, writes payType and money back into the shared
 * SupportHopeBaseActivity, refreshes titles, gift counts and the join button through bindNext, and
 * reloads the coupon. goPay reads the state that checkedType and bindNext leave behind, so a type
 * must be selected before paying. The entry animation waits for one layout pass that measures the
 * card.
 */
package com.jalvelix.hope.ui.presenter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.ClubPayedValue;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.CouponTime;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.PayType;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.database.SwitchConfigManager;
import com.jalvelix.hope.databinding.ViewSupportPayBinding;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.FansPartnerActivity;
import com.jalvelix.hope.ui.SupportHopeActivity;
import com.jalvelix.hope.ui.SupportHopeBaseActivity;
import com.jalvelix.hope.ui.accompany.popup.CpGiftInfoPopup;
import com.jalvelix.hope.ui.hopeLink.HLCreateInviteActivity;
import com.jalvelix.hope.ui.pay.HopeClubPrivilegeIntentHelp;
import com.jalvelix.hope.ui.pay.SupportBuyDiamondPopup;
import com.jalvelix.hope.ui.pay.SupportDiffPricePopup;
import com.jalvelix.hope.ui.pay.SupportPayTypeAdapter;
import com.jalvelix.hope.ui.pay.viewmodel.BuyVipVm;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.List;

public class SupportHopeControl implements View.OnClickListener {
    public int locationCount = 0;
    public int CouponCount = 0;
    ScaleAnimation bigScale;
    ScaleAnimation smallScale;
    TranslateAnimation initAnimation;
    TranslateAnimation downAnimation;
    RotateAnimation rotateAnimation;
    /**
     * Height of bgType in pixels, measured once in setPayTypeList; it is the start offset of the
     * card's slide-up animation.
     */
    int clCouponHeight;
    /**
     * Screen y of bgType's bottom edge; 0 means it has not been measured yet, which is what lets
     * setPayTypeList register its layout listener.
     */
    int clCouponBottom;

    /**
     * The drop animation's start offset equals this value, so the drop begins only when the
     * rotation ends.
     */
    int rotateTime = 500;
    int downTime = 500;
    /**
     * True while the current time is not past activityTimeString; init sets it from the device
     * clock and getTime overwrites it from the server clock.
     */
    boolean isActivity = false;
    /**
     * Coupon of the selected pay type; checkedType and goPay clear it and reload it from
     * BuyVipVm.getPayTypeModel().
     */
    public Coupon coupon;
    boolean timeSure = true;
    /**
     * Stays null until getTime gets a usable server time, and checkedTime treats null as always
     * allowed.
     */
    Date serverTime = null;
    Date couponTime;
    private View checkedView;
    public ViewSupportPayBinding mBind;
    private final float choosePrice = 98;
    SupportHopeBaseActivity mActivity;
    SupportPayTypeAdapter supportPayTypeAdapter;
    HopeClubPrivilegeIntentHelp hopeClubPrivilegeIntentHelp;
    Disposable disposable;
    public int tagCount = 0;
    /**
     * Id of the coupon sent to payControl.showChoose; 0 when the selected type has no coupon.
     */
    public long couponId=0;
    String activityTimeString = "2020-12-12 23:59:59";//活动结束时间
    public boolean neeAnimation ;
    /**
     * Starts as an empty ClubPayedValue and is swapped out by setClubPayedValue; goPay reads its
     * balance-pay flag and paid value.
     */
    ClubPayedValue clubPayedValue;

    /**
     * Binds the view first and takes the activity's BuyVipVm before init runs, because init passes
     * buyVipVm to the adapter and starts the VIP-level request.
     */
    public SupportHopeControl(View view, SupportHopeBaseActivity mActivity) {

        mBind = DataBindingUtil.bind(view);
        this.mActivity = mActivity;
        buyVipVm = mActivity.getBuyVipVm();
        init();
    }

    BuyVipVm buyVipVm;

    private void init() {
        // Hands the view model a default ClubPayedValue so it is never left without one before the
        // real value arrives.
        clubPayedValue=new ClubPayedValue();
        buyVipVm.setClubPayed(clubPayedValue);
        Date date = new Date();
        String d = DateUtils.formatDateTime(date);
        isActivity = true;
        // A lexical string comparison: it orders correctly only when the formatted date has the
        // same fixed-width layout as activityTimeString.
        if (d.compareTo(activityTimeString) > 0) {
            isActivity = false;
        }
        supportPayTypeAdapter = new SupportPayTypeAdapter(buyVipVm);
        supportPayTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.click_qa) {
                    FansPartnerActivity.open(mActivity, false);
                }
            }
        });
        // The user's ID goes through StringUtils.addSpace with group size 4 before it is shown
        // after the label.
        mBind.tvInviteCode.setText("邀请码："+ StringUtils.addSpace(UserSession.getUser().getHoperID(),4));

        // Pages change only through setCurrentItem in checkedType, because initListener turns off
        // swiping on this pager.
        mBind.typeViewpager.setAdapter(supportPayTypeAdapter);
        initListener();
        buyVipVm.getVipLevel();

        hopeClubPrivilegeIntentHelp = new HopeClubPrivilegeIntentHelp(mActivity);

        // The subscription agreement is shown only when the switch value is exactly 1; any other
        // value hides it.
        int s = SwitchConfigManager.INSTANCE.getSwitchConfig().getSubscribeAgreement();
        if (s == 1) {
            mBind.vipSubscribeAgreement.setVisibility(View.VISIBLE);
        } else {
            mBind.vipSubscribeAgreement.setVisibility(View.GONE);
        }
        mBind.vipAgreement.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBind.vipAgreement.getPaint ().setAntiAlias(true);
        SpannableString text = new SpannableString(mBind.vipSubscribeAgreement.getText());
        // The underline starts at index 1, so the first character stays plain; the text must have
        // at least one character, or start 1 would pass the end.
        text.setSpan(new UnderlineSpan(), 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBind.vipSubscribeAgreement.setText(text);

    }

    /**
     * Replaces the adapter data, arms the one-time measurement that starts the entry animation,
     * and moves the title according to how many types there are.
     */
    public void setPayTypeList(List<PayType> payTypeList) {
        supportPayTypeAdapter.setNewData(payTypeList);
        // Measuring happens only once: once clCouponBottom is non-zero, later calls such as
        // refreshCheckedType skip the listener.
        if (clCouponBottom == 0) {
            mBind.bgType.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first keeps later layout passes from measuring again
                    // and restarting the animation.
                    mBind.bgType.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    clCouponHeight = mBind.bgType.getHeight();
                    int[] loc = new int[2];
                    mBind.bgType.getLocationOnScreen(loc);
                    // Bottom edge on screen is the top y plus the height, e.g. a top at 300 px
                    // with height 400 gives 700.
                    clCouponBottom = loc[1] + clCouponHeight;
                    // The animations are built here, not in init, because the translations need
                    // the measured height and bottom.
                    intAnimation();
                    startIntAnimation();
                }
            });
        }
        mBind.clCenter.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBind.viewTypeTitle.getLayoutParams();
        if (payTypeList != null) {
            // Four types give a 10 dp right margin and two give 130 dp; any other count keeps the
            // current margin but still reapplies the params.
            if (payTypeList.size() == 4) {
                layoutParams.rightMargin = DimenUtils.dip2px(mActivity, 10);
            } else if (payTypeList.size() == 2) {
                layoutParams.rightMargin = DimenUtils.dip2px(mActivity, 130);
            }
            mBind.viewTypeTitle.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the paid-value snapshot that goPay checks and shares the same object with the view
     * model.
     */
    public void setClubPayedValue(ClubPayedValue clubPayedValue) {
        this.clubPayedValue=clubPayedValue;
        buyVipVm.setClubPayed(this.clubPayedValue);

    }

    /**
     * Shows a reminder for the coupon's discount; a null coupon shows nothing.
     */
    public void showCoupon(Coupon coupon) {
        if (coupon == null) {
            return;
        }
        // Integer division drops the fraction, so a discount of 2599 shows as 25.
        int price = coupon.getDiscount() / 100;
        String content = String.format("\n你有张%d元的优惠券可用，30天内使用有效。\n", price);
        // With no expiry date the text keeps a fixed 30-day period; with one, DateUtils.getDifTime
        // gives the time left from now.
        if (coupon.getExpireDate() != null) {
            String time = DateUtils.getDifTime(new Date(), coupon.getExpireDate());
            content = String.format("\n你有张%d元的优惠券可用，%s内使用有效。\n", price, time);
        }
        TipRemindPopup tipRemindPopup = new TipRemindPopup();
        tipRemindPopup.setContent(content).setTitle(String.format("你有优惠券可用")).setSureText("OK").setCancelText(null);
        tipRemindPopup.show(mActivity.getSupportFragmentManager(), "bottomRemindPopup");
    }

    private void intAnimation() {
        // No pivot is given, so the scale grows from 0 to full size around the view's top-left
        // corner.
        bigScale = new ScaleAnimation(0.0f, 1.f, 0.0f, 1f);
        bigScale.setDuration(500);

        // Shrinks from three times the size to normal around the view's center.
        smallScale = new ScaleAnimation(3f, 1.f, 3f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        smallScale.setDuration(500);


        // Slides the card up from one card-height below its place to its final position.
        initAnimation = new TranslateAnimation(0, 0, clCouponHeight, 0);
        initAnimation.setDuration(500);

        // Tilts 10 degrees around the top-left corner over rotateTime.
        rotateAnimation = new RotateAnimation(0, 10, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        rotateAnimation.setDuration(rotateTime);

        // Drops the view down by clCouponBottom pixels; the offset holds it back until the
        // rotation has finished.
        downAnimation = new TranslateAnimation(0, 0, 0, clCouponBottom);
        downAnimation.setStartOffset(rotateTime);
        downAnimation.setDuration(downTime);
    }

    public void initListener() {
        mBind.tvAward.setOnClickListener(this);
        mBind.tvGrow.setOnClickListener(this);
        mBind.viewTypeOne.setOnClickListener(this);
        mBind.viewTypeForEver.setOnClickListener(this);
        mBind.viewTypeDiamond.setOnClickListener(this);
        mBind.viewTypePartner.setOnClickListener(this);
        mBind.llCouponCount.setOnClickListener(this);
        mBind.llLocationCount.setOnClickListener(this);
        // Swiping is off so the shown page always matches the type chosen in checkedType.
        mBind.typeViewpager.setUserInputEnabled(false);
        mBind.typeViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        supportPayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_fans_explain) {
                    FansPartnerActivity.open(mActivity, false);
                } else if (view.getId() == R.id.ll_lessen) {
                    showCoupon(coupon);
                }
            }
        });

        mBind.clubPrivilegeView.setItemClick(new OnViewClickListener() {
            @Override
            public void onViewClick(Object o, int p) {
                // The privilege view passes a String, and the cast depends on that.
                hopeClubPrivilegeIntentHelp.checkedType((String) o);
            }
        });
    }

    /**
     * The card slides up for 500 ms while ivTop waits 500 ms and then fades in over 400 ms, so the
     * fade starts when the slide ends.
     */
    private void startIntAnimation() {
        if (initAnimation != null) {
            mBind.clCard.setAnimation(initAnimation);
        }
        mBind.clCard.startAnimation(initAnimation);
        mBind.ivTop.animate()
                .alpha(1f)
                .setDuration(400)
                .setStartDelay(500)
                .start();

    }

    /**
     * Sends each tapped view to its action; the four type tabs map to pay-type codes 10, 11, 24
     * and 28 in checkedType.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_fans_explain:
                FansPartnerActivity.open(mActivity,false);
                break;
            case R.id.ll_lessen:
                showCoupon(coupon);
                break;
            case R.id.ll_coupon_count:
            case R.id.ll_location_count:
                showGiftPopup(v);
                break;
            case R.id.tv_award:
                mActivity.intentActivity(HLCreateInviteActivity.class);
                break;
            case R.id.tv_grow:
                HopeActivityInfoActivity.Companion.open(mActivity, Config.URL.HOPE_HISTORY);
                break;
            case R.id.view_type_one:
                checkedType(10);
                break;
            case R.id.view_type_for_ever:
                checkedType(11);
                break;
            case R.id.view_type_diamond:
                checkedType(24);
                break;
            case R.id.view_type_partner:
                checkedType(28);
                break;
            default:
                break;
        }
    }


    /**
     * While loading, the join button is disabled to block a second purchase; INVISIBLE keeps the
     * loader's layout space so the screen does not shift.
     */
    public void showLoadView(boolean isLoad) {
        if (isLoad) {
            mBind.btnJoin.setEnabled(false);
            mBind.loadView.setVisibility(View.VISIBLE);
        } else {
            mBind.btnJoin.setEnabled(true);
            mBind.loadView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 选中类型，修改价格
     *
     * @param type
     */
    public void checkedType(int type) {

        if (buyVipVm.getPayTypeList() == null) {
            return;
        }
        if (buyVipVm.getPayTypeList().size() == 0) {
            return;
        }
        double n = Math.floor(UserSession.getCacheUser().getPayedTotalMoney() / 100.0);
        // Clears the previous type's coupon so a type without one never carries a stale id into
        // payment.
        couponId=0;
        coupon=null;
        PayType payType = null;
        // Every match moves the pager, so with duplicate codes the last matching index wins.
        for (int i = 0; i < buyVipVm.getPayTypeList().size(); i++) {
            PayType payType1 = buyVipVm.getPayTypeList().get(i);
            if (payType1.getPayType() == type) {
                mBind.typeViewpager.setCurrentItem(i);
                payType = payType1;
            }
        }
        // An unknown code falls back to the first type and rewrites type, so the branches below
        // use the code actually selected.
        if (payType == null) {
            payType = buyVipVm.getPayTypeList().get(0);
            mBind.typeViewpager.setCurrentItem(0);
            type = payType.getPayType();
        }
        buyVipVm.setPayTypeModel(payType);

        // The activity's payType must be set before bindNext, which reads it to choose the button
        // state.
        mActivity.payType = payType.getPayType();
        PayType payTypeModel = buyVipVm.getPayTypeModel();
        mActivity.money = buyVipVm.getPayTypeModel().getRealAmount();
        mBind.clubPrivilegeView.setPayType(type);
        boolean isShowHYTM = true;
        // Code 28 hides the invite row and award line; every other code shows them.
        if (type == 28) {
            isShowHYTM = false;
            mBind.clubPrivilegeView.setVipType(true, true,buyVipVm.getCanBuyPartner());
        } else {
            if (type == 24) {
                mBind.clubPrivilegeView.setVipType(true, false,buyVipVm.getCanBuyPartner());
            } else {
                if (type == 10) {
                    mBind.clubPrivilegeView.setVipType(false, false,buyVipVm.getCanBuyPartner());

                } else if (type == 11) {
                    mBind.clubPrivilegeView.setVipType(false, false,buyVipVm.getCanBuyPartner());
                }
            }
        }


        if (isShowHYTM) {
            mBind.viewInviteUser.setVisibility(View.VISIBLE);
            mBind.awardLine.setVisibility(View.VISIBLE);
        } else {
            mBind.viewInviteUser.setVisibility(View.GONE);
            mBind.awardLine.setVisibility(View.GONE);
        }

        mBind.tvHopeClub.setText(payTypeModel.getMyPayTitle());
        mBind.tvSubTitle.setText(payTypeModel.getMyPaySubTitle());
        mBind.bgType.setImageResource(payTypeModel.getMyBackgroundSrc());
        bindNext();
        if (buyVipVm.getCanBuyPartner()) {
            mBind.viewTypePartner.setVisibility(View.VISIBLE);
        } else {
            mBind.viewTypePartner.setVisibility(View.GONE);
        }
        // Partner and forever tabs are shown or hidden each time a type is selected, following the
        // flags on the view model.
        if (buyVipVm.getCanShowForEverVip()) {
            mBind.viewTypeForEver.setVisibility(View.VISIBLE);
        } else {
            mBind.viewTypeForEver.setVisibility(View.GONE);
        }
        coupon = buyVipVm.getPayTypeModel().getCoupon();
        if (coupon!=null){
            couponId=coupon.getId();
        }


        //礼包
        mBind.tvCouponCount.setText(String.format("%d",payTypeModel.getGiftDto().getCouponCount()));
        // Gift price is in hundredths and integer-divided, so 9900 shows as ¥ 99.
        mBind.tvLocationCount.setText(String.format("%d",payTypeModel.getGiftDto().getClaimCount()));
        mBind.tvGiftPrice.setText(String.format("¥ %d",payTypeModel.getGiftDto().getGiftPrice().intValue()/100));
        // bindNext has just set the enable flag, so the coupon reminder appears only when the
        // selected type can still be bought.
        if (buyVipVm.getBtnJoinEnable()){
            showCoupon(coupon);
        }

    }

    /**
     * Code 1 opens the coupon gift details and code 2 the claim details; other views are ignored.
     */
    public void showGiftPopup(View v) {
        switch (v.getId()) {
            case R.id.ll_coupon_count:
                CpGiftInfoPopup.showPopup(mActivity, mActivity.getSupportFragmentManager(), 1);
                break;
            case R.id.ll_location_count:
                CpGiftInfoPopup.showPopup(mActivity, mActivity.getSupportFragmentManager(), 2);
                break;
        }
    }

    /**
     * Returns false only when a server time is known, it is past activityTimeString, and
     * isActivity is still true; otherwise true.
     */
    public boolean checkedTime() {
        if (serverTime == null) {
            return true;
        }
        boolean isTime;
        Date activityTime = DateUtils.parseDateTime(activityTimeString);
        Date currentTime = new Date();
        isTime = serverTime.getTime() > activityTime.getTime();
        if (isTime) {
            if (isActivity) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets the server time, marks whether the activity is still running by that clock, and selects
     * the current type again so the screen reflects it.
     */
    public void getTime() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().preferentialTime(),
                new MySubscriber<CouponTime>(null, null) {
                    @Override
                    public void onSuccess(CouponTime data) {
                        if (data == null) {
                            return;
                        }
                        String timeString = data.getServerTime();
                        if (timeString == null) {
                            return;
                        }
                        // Strings of ten characters or fewer are ignored, leaving serverTime as it
                        // was.
                        if (timeString.length() <= 10) {
                            return;
                        }
                        serverTime = DateUtils.parseDateTime(data.getServerTime());
                        isActivity = true;
                        if (data.getServerTime().compareTo(activityTimeString) > 0) {
                            isActivity = false;
                        }
                        // Selecting the type again refreshes the button and the coupon after the
                        // activity flag changes.
                        checkedType(mActivity.payType);
                    }
                });
    }



    /**
     * Updates the cached CpUser so the screen shows membership right away: VIP and tag flags
     * become 1 and the count goes up by one.
     */
    public void buyVipTagSuccess() {
        //更新缓存的Vip信息
        CpUser cpUser = CpUserSession.getCpUser();
        if (cpUser!=null){
            cpUser.setIsVip(1);
            cpUser.setJujuTag(1);
            cpUser.setJujuNum(cpUser.getJujuNum()+1);
            CpUserSession.setCpUser(cpUser);
        }
        // Resets the pending payment-event type to -1 so the finished payment is not handled
        // again.
        Config.WX_PAY_EVENT_TYPE = -1;
        mActivity.showBuySuccessView();
    }

    /**
     * Disposes the held subscription if there is one; calling it twice is harmless because of the
     * null check.
     */
    public void onRelease() {
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * 根据选择用户类型，视图设置
     * VIP按钮显示文字
     */
    public void bindNext() {
        if (mActivity.payType == 10) {
            if (buyVipVm.isVip()) {
                mBind.btnJoin.setText("已加入");
                buyVipVm.setBtnJoinEnable(false);
                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_green_round_30);
            } else {
                buyVipVm.setBtnJoinEnable(true);
                mBind.btnJoin.setText("加入");
                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_orange_round30dp);
            }
        } else if (mActivity.payType == 11) {
            if (buyVipVm.getForEverVip()) {
                mBind.btnJoin.setText("已加入");
                buyVipVm.setBtnJoinEnable(false);
                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_green_round_30);
            } else {
                buyVipVm.setBtnJoinEnable(true);
                if (buyVipVm.isVip()) {
                    mBind.btnJoin.setText("升级");
                } else
                    mBind.btnJoin.setText("加入");
                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_orange_round30dp);
            }

        } else if (mActivity.payType == 24) {
            // The diamond tab counts as owned only for a span longer than 20 years, the same test
            // goPay uses before showing showNoPay.
            int timeYear = getVipTimeYear();
            if (buyVipVm.isDiamondVip() && timeYear > 20) {
                mBind.btnJoin.setText("已加入");

                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_green_round_30);
                buyVipVm.setBtnJoinEnable(false);
            } else {
                buyVipVm.setBtnJoinEnable(true);
                if (buyVipVm.isVip()) {
                    mBind.btnJoin.setText("升级");
                } else
                    mBind.btnJoin.setText("加入");
                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_orange_round30dp);
            }

        } else if (mActivity.payType == 28) {
            // For code 28 the button stays enabled even for existing partners, who get a different
            // label and can pay again.
            if (buyVipVm.isPartner()) {
                buyVipVm.setBtnJoinEnable(true);
                mBind.btnJoin.setText("继续扶持");
                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_orange_round30dp);
            } else {
                buyVipVm.setBtnJoinEnable(true);
                if (buyVipVm.isVip()) {
                    mBind.btnJoin.setText("升级");
                } else
                    mBind.btnJoin.setText("加入");
                mBind.btnJoin.setBackgroundResource(R.drawable.shape_bg_orange_round30dp);
            }

        }

    }

    /**
     * Subtracts the start year from the end year, each taken from the first four characters of the
     * VIP time strings; a 25-year span returns 25.
     */
    public int getVipTimeYear() {
        CpUser cpUser = CpUserSession.getCpUser();
        if (cpUser != null) {
            int start = 0;
            int end = 0;

            // Strings of five characters or fewer, null values, or a missing user give 0, as does
            // a prefix that is not a number.
            if (cpUser.getVipEndTime() != null
                    && cpUser.getVipStartTime() != null
                    && cpUser.getVipEndTime().length() > 5
                    && cpUser.getVipStartTime().length() > 5) {
                try {
                    start = Integer.parseInt(cpUser.getVipStartTime().substring(0, 4));
                    end = Integer.parseInt(cpUser.getVipEndTime().substring(0, 4));
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }

                return end - start;
            }

        }
        return 0;
    }

    /**
     * Works from the type chosen in checkedType and ends in a price-difference popup, a partner or
     * notice dialog, a free grant, or payControl.showChoose.
     */
    public void goPay() {

        // A disabled join button, as left by bindNext, stops any payment.
        if (!buyVipVm.getBtnJoinEnable()) {
            LOG.i("HW", "已加入");
            return;
        }

        SupportDiffPricePopup popup = null;
        int payType = buyVipVm.getPayTypeModel().getPayType();

        switch (payType) {
            case 10:
            case 11:

                //单独差价
                if (!buyVipVm.isVip() && clubPayedValue.getCanOneYearBalancePay() == 1  && (clubPayedValue.getClubPayedValue() / 100) > 0) {
                    popup = new SupportDiffPricePopup();
                } else if (buyVipVm.isVip() && (clubPayedValue.getClubPayedValue()/100)>0){
                    popup = new SupportDiffPricePopup();
                }

                break;
            case 24:
                //合伙人购买VIP
                if (buyVipVm.isPartner() && !buyVipVm.isDiamondVip()) {
                    showPartnerBuyVip();
                    return;
                }
                //已经是钻石VIP
                if (buyVipVm.isDiamondVip() && getVipTimeYear() > 20) {
                    showNoPay();
                    return;
                }

                //单独差价
                if (!buyVipVm.isVip() && clubPayedValue.getCanOneYearBalancePay() == 1 && (clubPayedValue.getClubPayedValue() / 100) > 0) {
                    popup = new SupportDiffPricePopup();
                }else if (buyVipVm.isVip() && (clubPayedValue.getClubPayedValue()/100)>0){
                    popup = new SupportDiffPricePopup();
                }

                break;
            case 28:
                // Existing partners move to code 19 with money 0; the no-popup path below then
                // goes to showChoose because partners skip the free-grant branch.
                if (buyVipVm.isPartner()) {
                    mActivity.payType = 19;
                    mActivity.money = 0;
                    break;
                }
                //单独差价
                if (!buyVipVm.isVip() && clubPayedValue.getCanOneYearBalancePay() == 1 && (clubPayedValue.getClubPayedValue() / 100) > 0) {
                    popup = new SupportDiffPricePopup();
                }else if (buyVipVm.isVip() && (clubPayedValue.getClubPayedValue()/100)>0){
                    popup = new SupportDiffPricePopup();
                }

        }

        //判断金额 差价
        if (popup != null) {
            popup.mViewmodel = buyVipVm;
            // The popup returns the amount and pay code, and the coupon is reread before handoff.
            popup.setOnViewClickListener((o, i) -> {
                // The amount arrives as an object and is parsed as a float; an amount of 0 or less
                // grants for free instead of opening payment.
                mActivity.money = Float.parseFloat(o.toString());
                mActivity.payType = i;
                coupon = buyVipVm.getPayTypeModel().getCoupon();
                if (coupon!=null){
                    couponId=coupon.getId();
                }
                if (mActivity.money<=0){
                    ((SupportHopeActivity) mActivity).giveHopeGift();
                    return;
                }

                // Storing the event type before showChoose lets the payment result be matched to
                // this purchase.
                Config.WX_PAY_EVENT_TYPE = mActivity.payType;
                ((SupportHopeActivity) mActivity).payControl.showChoose(mActivity.money, mActivity.payType,couponId);
            });
            popup.show(mActivity.getSupportFragmentManager(), "supportDiffPricePopup");
        } else {
            coupon = buyVipVm.getPayTypeModel().getCoupon();
            if (coupon!=null){
                couponId=coupon.getId();
            }
            if (mActivity.money<=0&&!buyVipVm.isPartner()){
                ((SupportHopeActivity) mActivity).giveHopeGift();
                return;
            }
            Config.WX_PAY_EVENT_TYPE = mActivity.payType;
            ((SupportHopeActivity) mActivity).payControl.showChoose(mActivity.money, mActivity.payType,couponId);
        }


    }

    /**
     * The top button pays the popup's amount under code 25, or grants for free if it is 0 or less;
     * the bottom button asks for a second confirmation before deducting.
     */
    private void showPartnerBuyVip() {
        SupportBuyDiamondPopup supportBuyDiamondPopup = new SupportBuyDiamondPopup();
        supportBuyDiamondPopup.setMViewModel(buyVipVm);
        supportBuyDiamondPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
            @Override
            public void onTopClick() {
                mActivity.payType = 25;
                mActivity.money = supportBuyDiamondPopup.getMoney();
                if (mActivity.money<=0){
                    ((SupportHopeActivity) mActivity).giveHopeGift();
                    supportBuyDiamondPopup.dismiss();
                    return;
                }
                ((SupportHopeActivity) mActivity).payControl.showChoose(mActivity.money, mActivity.payType,couponId);
                supportBuyDiamondPopup.dismiss();
            }

            @Override
            public void onBottomClick() {
                supportBuyDiamondPopup.dismiss();
                // Casting to int drops the fraction, so 99.9 is confirmed as 99.
                int money = (int) supportBuyDiamondPopup.getMoney();
                PartnerBuyVipSecondSure(money, 0);
            }
        });
        supportBuyDiamondPopup.show(mActivity.getSupportFragmentManager(), "TipRemindPopup");
    }

    /**
     * 抵扣合伙人钱，二次确认
     *
     * @param payMoney
     */
    private void PartnerBuyVipSecondSure(int payMoney, int surMoney) {
        TipRemindPopup tipRemindPopup = new TipRemindPopup();
        tipRemindPopup.setTitle("确认抵扣吗？");
        tipRemindPopup.setContent("将从你的合伙人扶持金额中扣除" + payMoney + "元，作为钻石会员的抵扣费用。确认抵扣吗？");
        tipRemindPopup.setSureText("确认");
        tipRemindPopup.setCancelText("不抵扣，另付费");
        tipRemindPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
            @Override
            public void onTopClick() {

                //合伙人购买VIP
                mActivity.payType = 23;
                ((SupportHopeActivity) mActivity).partnerToDiamondVip();
                tipRemindPopup.dismiss();
            }

            @Override
            public void onBottomClick() {
                tipRemindPopup.dismiss();
                showPartnerBuyVip();
            }
        });
        tipRemindPopup.show(mActivity.getSupportFragmentManager(), "tipRemindPopup");

    }

    /**
     * 不需要支付，提示
     */
    private void showNoPay() {
        TipRemindPopup tipRemindPopup = new TipRemindPopup();
        tipRemindPopup.setTitle("无需购买！");
        tipRemindPopup.setContent("你已经是【钻石会员】，该项身份包含会员权益。");
        tipRemindPopup.setSureText("OK");
        tipRemindPopup.setCancelText(null);
        tipRemindPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
            @Override
            public void onTopClick() {
                tipRemindPopup.dismiss();
            }

            @Override
            public void onBottomClick() {
                tipRemindPopup.dismiss();
            }
        });
        tipRemindPopup.show(mActivity.getSupportFragmentManager(), "TipRemindPopup");
    }

    /**
     * 合伙人提示
     */
    private void showPartner() {
        // Amount and code are written to the activity before the dialog opens, so the confirm
        // button passes 1 and 9 to showChoose.
        mActivity.money = 1;
        mActivity.payType = 9;
        TipRemindPopup tipRemindPopup = new TipRemindPopup();
        tipRemindPopup.setTitle("你已经是【钻石合伙人】！");
        tipRemindPopup.setContent("如果看好hope未来发展，愿意与hope共成长，也可以多支持哒！\nps.我们也会按照合伙人规则，达到里程碑时按支持金额进行回报。");
        tipRemindPopup.setSureText("支持hope");
        tipRemindPopup.setCancelText("再看看");
        tipRemindPopup.setBtnOnClickListener(new BaseBottomDialog.BtnOnClickListener() {
            @Override
            public void onTopClick() {
                ((SupportHopeActivity) mActivity).payControl.showChoose(mActivity.money, mActivity.payType,couponId);
                tipRemindPopup.dismiss();
            }

            @Override
            public void onBottomClick() {
                tipRemindPopup.dismiss();
            }
        });
        tipRemindPopup.show(mActivity.getSupportFragmentManager(), "TipRemindPopup");
    }

    /**
     * Applies the view model's list again, then selects the activity's current type so the pager,
     * prices and button follow the new data.
     */
    public void refreshCheckedType() {
        setPayTypeList(buyVipVm.getPayTypeList());
        checkedType(mActivity.payType);
    }


}
