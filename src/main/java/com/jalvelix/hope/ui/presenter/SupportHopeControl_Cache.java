/*
 * Runs a membership purchase panel inside a SupportHopeBaseActivity: it binds the activity's views
 * with ButterKnife, fills three price tiers from a PayType list, and on each tier click writes the
 * pay type, amount and a count into public fields of the activity. A promotion flag, isActivity,
 * is first taken from the device clock and then replaced by the server time from getTime, whose
 * callback re-binds prices and expiry text and replays the last tier click. setPayTypeList waits
 * for the first layout pass to measure clCoupon, builds the animations from that size and slides
 * the card in. When neeAnimation is set, a tier click tilts and drops the card while clCouponTwo
 * slides in, and the card's images are re-bound through a listener.
 */
package com.jalvelix.hope.ui.presenter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.CouponTime;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.PayType;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.FansPartnerActivity;
import com.jalvelix.hope.ui.SupportHopeBaseActivity;
import com.jalvelix.hope.ui.accompany.popup.CpGiftInfoPopup;
import com.jalvelix.hope.ui.accompany.weight.SupportCouponView;
import com.jalvelix.hope.ui.appInfo.GrowExperienceActivity;
import com.jalvelix.hope.ui.hopeLink.HLCreateInviteActivity;
import com.jalvelix.hope.ui.pay.DoubleElevenPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.SupportPriceView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SupportHopeControl_Cache {

    /**
     * clCoupon is the card that slides in, tilts and falls away; clCouponTwo, declared alongside
     * it, slides in behind it during an animated tier change.
     */
    @BindView(R.id.cl_coupon)
    ConstraintLayout clCoupon;@BindView(R.id.cl_coupon_two)
    ConstraintLayout clCouponTwo;
    /**
     * Each coupon badge belongs to one tier (coupon1 to price1, coupon2 to price2, coupon3 to
     * price3) and shows that tier's original price minus its current price.
     */
    @BindView(R.id.coupon_1)
    SupportCouponView coupon1;
    @BindView(R.id.coupon_2)
    SupportCouponView coupon2;
    @BindView(R.id.coupon_3)
    SupportCouponView coupon3;
    /**
     * Disposed in onRelease when non-null.
     */
    Disposable disposable;
    @BindView(R.id.fl_coupon)
    ConstraintLayout flCoupon;
    @BindView(R.id.iv_avatar_two)
    CircleImageView ivAvatarTwo;
    @BindView(R.id.iv_send_type_two)
    ImageView ivSendTypeTwo;
    @BindView(R.id.ll_award)
    LinearLayout llAward;
    @BindView(R.id.ll_fans_explain)
    LinearLayout llFansExplain;
    /**
     * Shown and hidden by showLoadView together with the enabled state of tvBuy.
     */
    @BindView(2131429270)
    ProgressBar loadView;
    SupportHopeBaseActivity mActivity;
    /**
     * Set by the caller; when true a tier click runs outAnimation, otherwise the card images are
     * re-bound at once.
     */
    public boolean neeAnimation;
    /**
     * price1 is tier level 4 and reads payTypeList index 2, price2 is level 2 from index 0, price3
     * is level 3 from index 1.
     */
    @BindView(R.id.price_1)
    SupportPriceView price1;
    @BindView(R.id.price_2)
    SupportPriceView price2;
    @BindView(R.id.price_3)
    SupportPriceView price3;
    @BindView(R.id.rl_discounts_time)
    RelativeLayout rlDiscountsTime;
    @BindView(R.id.space_coupon)
    Space spaceCoupon;
    @BindView(R.id.tv_bottom_remind)
    TextView tvBottomRemind;
    @BindView(R.id.tv_buy)
    public LineNextView tvBuy;
    @BindView(R.id.tv_fans_level)
    ImageView tvFansLevel;
    @BindView(R.id.tv_mitigate)
    TextView tvMitigate;
    @BindView(R.id.tv_support_count)
    public TextView tvSupportCount;
    @BindView(R.id.tv_top_thank)
    TextView tvTopThank;

    @BindView(R.id.view_show_1)
    View viewShow1;
    @BindView(R.id.view_show_2)
    View viewShow2;
    @BindView(R.id.view_show_3)
    View viewShow3;
    @BindView(2131428425)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_send_type)
    ImageView ivSendType;
    @BindView(R.id.iv_support_capsule)
    ImageView ivSupportCapsule;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_mitigate_count)
    TextView tvMitigateCount;
    @BindView(R.id.tv_pass_time)
    TextView tvPassTime;
    @BindView(R.id.tv_support_add_type)
    TextView tvSupportAddType;
    @BindView(R.id.tv_type_info)
    TextView tvTypeInfo;

    /**
     * Built in intAnimation; smallScale pops the fans-level star from three times its size down to
     * normal.
     */
    ScaleAnimation smallScale;
    ScaleAnimation bigScale;
    /**
     * Measured on the first layout pass after setPayTypeList; the slide-in animations use it as
     * their travel distance.
     */
    int clCouponHeight;
    /**
     * Screen y of the card's bottom edge, used as the distance the card drops in downAnimation.
     */
    int clCouponBottom;
    RotateAnimation rotateAnimation;
    TranslateAnimation initAnimation;
    /**
     * cl消失动画
     */
    TranslateAnimation downAnimation;
    /**
     * clTwo出现---头像
     */
    TranslateAnimation initTwoAnimation;
    /**
     * Level last passed to outAnimation; whatFansTop skips navigation when it is 1.
     */
    int buyTypeLevel = 2;
    /**
     * Also the start offset of downAnimation, so the drop begins only after the tilt has finished.
     */
    int rotateTime = 500;
    int downTime = 500;
    /**
     * Last tier clicked; getTime replays it so amounts are recomputed once the server time
     * arrives.
     */
    SupportPriceView checkedPriceView;
    /**
     * True while the current time string sorts at or before activityTimeString; this is a string
     * comparison, so it follows time order only when both strings share the same fixed-width
     * layout.
     */
    boolean isActivity = false;
    boolean timeSure = true;
    @BindView(R.id.cl_center)
    ConstraintLayout clCenter;
    Date couponTime;
    boolean haveBuyCoupon;
    /**
     * Starts empty so bindPrice and checkedType skip every index read until setPayTypeList
     * supplies data.
     */
    List<PayType> payTypeList = new ArrayList<>();
    /**
     * End of the promotion; it is compared as a string in init and getTime and parsed as a date in
     * checkedTime.
     */
    String activityTimeString = "2020-12-12 23:59:59";

    /**
     * Views are looked up in the activity's content, so its layout must already be set before this
     * constructor runs.
     */
    public SupportHopeControl_Cache(View v, SupportHopeBaseActivity activity) {
        this.mActivity = activity;
        ButterKnife.bind(this, activity);
        init();
    }

    /**
     * Hides the level 4 tier.
     */
    public void hideTen() {
        price1.setVisibility(View.GONE);
    }

    private void init() {
        // Device clock gives a first value; getTime later overwrites it with the server's answer.
        isActivity = DateUtils.formatDateTime(new Date()).compareTo(activityTimeString) <= 0;
        // With the list still empty this only refreshes coupon counts from whatever the price
        // views hold and toggles the countdown row.
        bindPrice();

        // getUser() is dereferenced without a null check, so a logged-in user is required; both
        // cards show the same avatar.
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getUser().getHeadImgUrl(), ivAvatar);
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getUser().getHeadImgUrl(), ivAvatarTwo);
        bindVipType();

        // Asynchronous; its success callback runs bindPrice and bindPassTime again with the
        // server-based flag.
        getTime();
        getMyVip();
        bindPassTime();

        // The promotion popup is shown only during the promotion and only to users whose partner
        // flag is not 1.
        if (isActivity && UserSession.getUser().getIsPartner() != 1) {
            DoubleElevenPopup doubleElevenPopup = new DoubleElevenPopup();
            doubleElevenPopup.show(mActivity.getSupportFragmentManager(), "doubleElevenPopup");
        }

        // On screens that are not full-screen the buy button gets a fixed 34dp top margin.
        if (!DimenUtils.isAllScreen()) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvBuy.getLayoutParams();
            params.topMargin = DimenUtils.dip2px(mActivity, 34);
            tvBuy.setLayoutParams(params);
        }

        llAward.setVisibility(View.VISIBLE);
    }


    /**
     * 设置价格
     *
     * @param payTypeList
     */
    public void setPayTypeList(List<PayType> payTypeList) {
        // Each call registers a fresh listener, which removes itself on its first layout pass, so
        // the measure and intro animation run once per call.
        this.payTypeList = payTypeList;
        clCoupon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                clCoupon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Size and position must be read before intAnimation because every translate
                // distance is fixed when the animation is built. A 300px card whose top is at y
                // 500 gives height 300 and bottom 800, so the intro slides from -300 to 0 and the
                // drop moves 0 to 800.
                clCouponHeight = clCoupon.getHeight();
                int[] location = new int[2];
                clCoupon.getLocationOnScreen(location);
                clCouponBottom = location[1] + clCouponHeight;
                intAnimation();
                startIntAnimation();
            }
        });
        // Making the container visible leads to the layout pass that fires the listener above.
        flCoupon.setVisibility(View.VISIBLE);
        bindPrice();
    }

    /**
     * 动态绑定价格
     */
    private void bindPrice() {
        // A non-empty list must hold at least three entries, because indexes 0 to 2 are read; the
        // tier order on screen is not the list order.
        if (payTypeList != null && payTypeList.size() > 0) {
            price2.setType(2, payTypeList.get(0), isActivity);
            price3.setType(3, payTypeList.get(1), isActivity);
            price1.setType(4, payTypeList.get(2), isActivity);
        }
        //优惠卷数字
        coupon1.setCount((int) (price1.getOriginalPrice() - price1.getPrice()));
        // Each badge's value is the price difference truncated toward zero by the int cast, so 30
        // minus 19.9 shows 10.
        coupon2.setCount((int) (price2.getOriginalPrice() - price2.getPrice()));
        coupon3.setCount((int) (price3.getOriginalPrice() - price3.getPrice()));

        // The discount countdown row appears only during the promotion.
        if (isActivity) {
            rlDiscountsTime.setVisibility(View.VISIBLE);
        } else {
            rlDiscountsTime.setVisibility(View.GONE);
        }
    }

    private void intAnimation() {
        bigScale = new ScaleAnimation(0, 1, 0, 1);

        bigScale.setDuration(500);
        // Pivot at half the view's own width and height, so the star shrinks toward its centre.
        smallScale = new ScaleAnimation(3, 1, 3, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        smallScale.setDuration(500);
        // Starts one card height above its resting place and slides down into it.
        initAnimation = new TranslateAnimation(0, 0, -clCouponHeight, 0);

        initAnimation.setDuration(500);

        // Tilts 10 degrees around the card's top-left corner.
        rotateAnimation = new RotateAnimation(0, 10,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        rotateAnimation.setDuration(rotateTime);

        // In the set built by outAnimation the drop runs from 500 to 1000 ms, after the 0 to 500
        // ms tilt.
        downAnimation = new TranslateAnimation(0, 0, 0, clCouponBottom);
        downAnimation.setStartOffset(rotateTime);
        downAnimation.setDuration(downTime);

        // The second card starts at 600 ms and ends at 1100 ms, overlapping the last part of the
        // drop.
        initTwoAnimation = new TranslateAnimation(0, 0, -clCouponHeight, 0);
        initTwoAnimation.setStartOffset(rotateTime + 100);

        initTwoAnimation.setDuration(500);

        initTwoAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The second card becomes visible only when its delayed start arrives.
                clCouponTwo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //星星和cl
                clCoupon.setVisibility(View.VISIBLE);
                // When the second card lands, the first card and the star are shown again and the
                // star plays its pop.
                tvFansLevel.setVisibility(View.VISIBLE);

                tvFansLevel.setAnimation(smallScale);
                tvFansLevel.startAnimation(smallScale);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Requires intAnimation to have run first; setPayTypeList calls both in that order.
     */
    private void startIntAnimation() {
        if (initAnimation != null)
            clCoupon.setAnimation(initAnimation);
        clCoupon.startAnimation(initAnimation);
    }

    private void outAnimation(int level) {

        // Recorded here only, so clicks without animation leave buyTypeLevel unchanged.
        buyTypeLevel = level;
        // The flag makes the tilt and the drop share one interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(rotateAnimation);
        set.addAnimation(downAnimation);

        // Replaced on every call; the listener captures this call's level, hides the card and star
        // and re-binds the card images for that level.
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clCoupon.setVisibility(View.INVISIBLE);
                tvFansLevel.setVisibility(View.INVISIBLE);
                bindCard(level);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        clCoupon.setAnimation(set);
        clCoupon.startAnimation(set);

        // Started at the same moment as the set; its own start offset delays it.
        initTwoAnimation(level);
    }

    /**
     * 初始化动画cl
     *
     * @param level
     */
    private void initTwoAnimation(int level) {
        // Only levels 1 to 4 change the icon; any other value keeps the previous one.
        switch (level) {
            case 1:
                ivSendTypeTwo.setImageResource(R.drawable.ic_support_send_type_1);
                break;
            case 2:
                ivSendTypeTwo.setImageResource(R.drawable.ic_support_send_type_2);
                break;
            case 3:
                ivSendTypeTwo.setImageResource(R.drawable.ic_support_send_type_3);
                break;
            case 4:
                ivSendTypeTwo.setImageResource(R.drawable.ic_support_send_type_4);
                break;
        }
        clCouponTwo.setAnimation(initTwoAnimation);
        clCouponTwo.startAnimation(initTwoAnimation);
    }

    /**
     * 大学生计划
     */
    @OnClick(R.id.ll_coupon_code)
    public void studentWelfare() {
        // Opens the invite screen through the activity's own navigation helper.
        mActivity.intentActivity(HLCreateInviteActivity.class);
    }

    @OnClick(R.id.ll_coupon)
    public void hopeGrow() {
        // Opens the growth experience screen.
        mActivity.intentActivity(GrowExperienceActivity.class);
    }

    private void bindCard(int level) {
        // The fans explanation is hidden first and shown again only for level 4.
        llFansExplain.setVisibility(View.GONE);
        switch (level) {
            case 1:
                tvFansLevel.setImageResource(R.drawable.ic_support_fans_1);
                ivSendType.setImageResource(R.drawable.ic_support_send_type_1);
                break;
            case 2:
                tvFansLevel.setImageResource(R.drawable.ic_support_fans_2);
                ivSendType.setImageResource(R.drawable.ic_support_send_type_2);
                break;
            case 3:
                tvFansLevel.setImageResource(R.drawable.ic_support_fans_3);
                ivSendType.setImageResource(R.drawable.ic_support_send_type_3);
                break;
            case 4:
                tvFansLevel.setImageResource(R.drawable.ic_support_fans_4);
                ivSendType.setImageResource(R.drawable.ic_support_send_type_4);
                llFansExplain.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定标签
     */
    private void bindVipType() {
        // Members with a session user get their membership-time text from CpUser.getVipTime;
        // members without a session user keep the existing text.
        if (CpUserSession.getCpUser() != null && CpUserSession.getCpUser().getIsVip()) {
            if (UserSession.getUser() != null) {
                String vipTimeString = CpUser.getVipTime(CpUserSession.getCpUser());
                tvSupportAddType.setText(vipTimeString);
            }
        } else {
            // No CpUser or a non-member shows the fixed not-joined label.
            tvSupportAddType.setText("未加入");
        }

    }

    /**
     * The buy button stays disabled while the spinner shows; INVISIBLE keeps the spinner's layout
     * space.
     */
    public void showLoadView(boolean flag) {
        if (flag) {
            tvBuy.setEnabled(false);
            loadView.setVisibility(View.VISIBLE);
        } else {
            tvBuy.setEnabled(true);
            loadView.setVisibility(View.INVISIBLE);
        }
    }

    public void bindPassTime() {
        // During the promotion no expiry line is shown.
        if (isActivity) {
            tvPassTime.setVisibility(View.GONE);
            return;
        }
        Calendar instance = Calendar.getInstance();
        // After day 20 an extra month is added; on 10 April the steps give May, then day 0 gives
        // 30 April, the end of the current month.
        if (instance.get(Calendar.DAY_OF_MONTH) > 20) {
            instance.add(Calendar.MONTH, 1);
        }
        // One month is added, and day 0 then rolls a lenient Calendar back to the last day of the
        // previous month. On the 25th of April this gives May, then June, then May 31.
        instance.add(Calendar.MONTH, 1);
        instance.set(Calendar.DAY_OF_MONTH, 0);
        // The formatted text announces the coupon expiry date.
        String passTime = String.format("优惠券将于%s失效", DateUtils.formatDateChina(instance.getTime()));
        tvPassTime.setText(passTime);
        // The test reduces to: a CpUser exists and is a member, in which case the expiry line is
        // hidden.
        if (CpUserSession.getCpUser() != null && (CpUserSession.getCpUser() == null || CpUserSession.getCpUser().getIsVip())) {
            tvPassTime.setVisibility(View.GONE);
        } else {
            tvPassTime.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the level recorded by outAnimation decides whether the fans partner screen opens.
     */
    @OnClick(R.id.tv_fans_level)
    public void whatFansTop() {
        if (buyTypeLevel != 1) {//聚聚精灵时不跳转
            FansPartnerActivity.open(mActivity, false);
        }
    }

    @OnClick({R.id.price_1, R.id.price_2, R.id.price_3})
    public void checkedType(View view) {
        // Clicks are ignored until a non-empty pay type list has been set.
        if (payTypeList == null || payTypeList.size() == 0) {
            return;
        }
        // Kept so getTime can replay this click.
        checkedPriceView = (SupportPriceView) view;
        // Any view other than price_1 and price_2 falls to the default branch and is treated as
        // price_3.
        switch (view.getId()) {
            case R.id.price_1:
                int level1 = 4;
                if (neeAnimation) {
                    outAnimation(level1);
                } else {
                    bindCard(level1);
                    ivSendTypeTwo.setImageResource(R.drawable.ic_support_send_type_4);
                }
                // The activity's pay type, money and count must be set before setMitigate, which
                // reads and reduces money.
                mActivity.payType = Config.WX_PAY_TYPE.PAY_TYPE_SUPPORT_4;
                mActivity.money = price1.getPrice();
                mActivity.SendColumbuCount = 150;

                tvTypeInfo.setText(R.string.label_support_remind_1);
                tvTypeInfo.setVisibility(View.VISIBLE);
                viewShow1.setVisibility(View.VISIBLE);
                viewShow2.setVisibility(View.VISIBLE);
                tvBuy.setText("加入");

                // The paid total is divided by 100 and floored, so 2550 becomes 25.
                int payedCount = (int) Math.floor(UserSession.getCacheUser().getPayedTotalMoney() / 100.0);
                setMitigate(payedCount);
                price1.setChecked(true);
                price2.setChecked(false);
                price3.setChecked(false);

                // The test reduces to: no CpUser, or a CpUser who is not a member; only then is
                // the chosen tier's coupon badge shown.
                if (CpUserSession.getCpUser() == null || (CpUserSession.getCpUser() != null && !CpUserSession.getCpUser().getIsVip())) {
                    coupon1.setVisibility(View.VISIBLE);
                    coupon2.setVisibility(View.INVISIBLE);
                    coupon3.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.price_2:
                int level2 = 2;
                if (neeAnimation) {
                    outAnimation(level2);
                } else {
                    bindCard(level2);
                    ivSendTypeTwo.setImageResource(R.drawable.ic_support_send_type_2);
                }
                // Each click resets money to the full tier price, so repeated clicks never
                // compound the reduction made in setMitigate.
                mActivity.payType = Config.WX_PAY_TYPE.PAY_TYPE_SUPPORT_10;
                mActivity.SendColumbuCount = 3;
                mActivity.money = price2.getPrice();

                viewShow1.setVisibility(View.VISIBLE);
                viewShow2.setVisibility(View.VISIBLE);

                // Visibility of tvTypeInfo is left to setMitigate in this branch.
                tvTypeInfo.setText(R.string.label_support_remind_2);
                tvBuy.setText("加入");
                int payedCount1 = (int) Math.floor(UserSession.getCacheUser().getPayedTotalMoney() / 100.0);
                setMitigate(payedCount1);


                price1.setChecked(false);
                price2.setChecked(true);
                price3.setChecked(false);

                if (CpUserSession.getCpUser() == null || (CpUserSession.getCpUser() != null && !CpUserSession.getCpUser().getIsVip())) {
                    coupon1.setVisibility(View.INVISIBLE);
                    coupon2.setVisibility(View.VISIBLE);
                    coupon3.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // Only viewShow1 is shown here; viewShow2 keeps whatever visibility an earlier
                // click gave it.
                int level3 = 3;
                if (neeAnimation) {
                    outAnimation(level3);
                } else {
                    bindCard(level3);
                    ivSendTypeTwo.setImageResource(R.drawable.ic_support_send_type_3);
                }
                mActivity.payType = Config.WX_PAY_TYPE.PAY_TYPE_SUPPORT_11;
                mActivity.money = price3.getPrice();
                mActivity.SendColumbuCount = 30;
                viewShow1.setVisibility(View.VISIBLE);

                tvTypeInfo.setText(R.string.label_support_remind_3);
                tvBuy.setText("加入");
                int payedCount2 = (int) Math.floor(UserSession.getCacheUser().getPayedTotalMoney() / 100.0);
                setMitigate(payedCount2);


                price1.setChecked(false);
                price2.setChecked(false);
                price3.setChecked(true);
                if (CpUserSession.getCpUser() == null || (CpUserSession.getCpUser() != null && !CpUserSession.getCpUser().getIsVip())) {
                    coupon1.setVisibility(View.INVISIBLE);
                    coupon2.setVisibility(View.INVISIBLE);
                    coupon3.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @OnClick({R.id.view_show_1, R.id.view_show_2, R.id.view_show_3})
    public void showPopup(View view) {
        // Each gift view opens the same popup at index 0, 1 or 2.
        switch (view.getId()) {
            case R.id.view_show_1:
                CpGiftInfoPopup.showPopup(mActivity, mActivity.getSupportFragmentManager(), 0);
                break;
            case R.id.view_show_2:
                CpGiftInfoPopup.showPopup(mActivity, mActivity.getSupportFragmentManager(), 1);
                break;
            case R.id.view_show_3:
                CpGiftInfoPopup.showPopup(mActivity, mActivity.getSupportFragmentManager(), 2);
                break;
        }
    }

    @OnClick(R.id.iv_24)
    public void payBack() {
        // Delegates to the activity's normal back handling.
        mActivity.onBackPressed();
    }


    /**
     * 是否是充值过的能实现减免，哪种支付可以减免那种
     *
     * @param payed
     */
    private void setMitigate(int payed) {
        // Members see no reduction and money stays at the full tier price.
        if (CpUserSession.getCpUser() != null && CpUserSession.getCpUser().getIsVip()) {
            tvTypeInfo.setVisibility(View.VISIBLE);
            tvMitigate.setVisibility(View.INVISIBLE);
            tvMitigateCount.setVisibility(View.INVISIBLE);
        } else {
            // The reduction is capped at the price: money 30 with paid 25 shows -25 and leaves 5;
            // paid 40 shows -30 and leaves 0.
            if (payed > 0) {
                tvTypeInfo.setVisibility(View.INVISIBLE);

                int m = 0;
                if (payed >= mActivity.money) {
                    m = (int) -mActivity.money;
                } else {
                    m = -payed;
                }
                // The same cap is worked out again against a float copy to build the count label
                // and the new money.
                float money = (float) mActivity.money;
                String mString = String.format("你已扶持hope%d元，\n特此减免%d元，感恩有你！", payed, m);
                tvMitigate.setText(mString);
                int l = 0;
                if (payed >= money) {
                    l = (int) -money;
                } else {
                    l = -payed;
                }
                tvMitigateCount.setText(String.format("%d", l));
                tvMitigate.setVisibility(View.VISIBLE);
                tvMitigateCount.setVisibility(View.VISIBLE);
                // Money is reduced in place, so this must run only once after each reset in
                // checkedType.
                if (payed >= money) {
                    mActivity.money = 0;
                } else {
                    mActivity.money = mActivity.money - payed;
                }
                tvBuy.setText("加入");
            } else {
                // No earlier payments: the tier description shows and the reduction labels are
                // hidden.
                tvTypeInfo.setVisibility(View.VISIBLE);
                tvMitigate.setVisibility(View.INVISIBLE);
                tvMitigateCount.setVisibility(View.INVISIBLE);
            }
        }
    }

    public boolean checkedTime() {
        // Returns true until the server time is known; afterwards false only when that time is
        // past the promotion end while isActivity is still true.
        if (serverTime != null) {
            Date activityTime = DateUtils.parseDateTime(activityTimeString);
            Date cacheTime = new Date();
            if (serverTime.getTime() > activityTime.getTime() && isActivity) {
                return false;
            }
        }

        return true;
    }

    /**
     * Null until getTime succeeds; read by checkedTime.
     */
    Date serverTime = null;

    public void getTime() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getOtherServer().preferentialTime(),
                new MySubscriber<CouponTime>(null, null) {
                    @Override
                    public void onSuccess(CouponTime data) {
                        if (data != null) {
                            String serverDateTime = data.getServerTime();
                            // Server strings of 10 characters or fewer are ignored and leave the
                            // device-based flag in place.
                            if (serverDateTime != null && serverDateTime.length() > 10) {
                                serverTime = DateUtils.parseDateTime(data.getServerTime());
                                // The server string is compared directly, with the same string
                                // ordering as init.
                                isActivity = data.getServerTime().compareTo(activityTimeString) <= 0;
                                bindPrice();
                                bindPassTime();
                                // Replaying the last click recomputes money and the reduction with
                                // the updated prices.
                                if (checkedPriceView != null) {
                                    checkedType(checkedPriceView);
                                }
                            }
                        }
                    }
                });
    }

    public void getMyVip() {

    }


    /**
     * 购买之后修改加入类型
     */
    public void buyVipTagSuccess() {

        // The cached CpUser is marked as a member, tagged, and its count raised by one, then
        // written back so later bindVipType and setMitigate calls see the member state.
        CpUser cpUser = CpUserSession.getCpUser();
        if (cpUser != null) {
            cpUser.setIsVip(1);
            cpUser.setJujuTag(1);
            cpUser.setJujuNum(cpUser.getJujuNum() + 1);
            CpUserSession.setCpUser(cpUser);
        }

        // The shared pay event marker is reset to -1 before the activity shows its success view.
        Config.WX_PAY_EVENT_TYPE = -1;
        mActivity.showBuySuccessView();
    }
    public void onRelease() {
        // Safe to call when nothing was subscribed, because of the null check.
        if (disposable != null) {
            disposable.dispose();
        }
    }


}
