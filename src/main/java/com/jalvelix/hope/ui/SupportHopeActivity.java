/*
 * Runs the screen for buying a membership plan or paying a price difference, from the first choice
 * of plan through to the confirmation after payment. init builds the helpers and starts three
 * loads: getType (plans merged with coupons the user can claim), getClubPayedValue, and the length
 * of the guide audio. When getType first succeeds, bindData picks a default plan in
 * SupportHopeControl. The pay button checks the agreement box and may claim a coupon before
 * paying. A successful payment arrives through the PayControl callback or a WxPayEvent on
 * EventBus, and both routes lead to setPayCallView. The EventBus registration made in onCreate is
 * removed in onDestroy.
 */
package com.jalvelix.hope.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.ClubPayedValue;
import com.jalvelix.hope.api.model.Coupon;
import com.jalvelix.hope.api.model.PayType;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.databinding.ActivitySupportHopeBinding;
import com.jalvelix.hope.eventbus.BuyVipEvent;
import com.jalvelix.hope.eventbus.ReceiveCouponSuccess;
import com.jalvelix.hope.eventbus.SupportSuccessBus;
import com.jalvelix.hope.eventbus.WxPayEvent;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.accompany.weight.CpRightControl;
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl;
import com.jalvelix.hope.ui.pay.SupportGetCouponLoadingPopup;
import com.jalvelix.hope.ui.pay.viewmodel.CampFeedBack;
import com.jalvelix.hope.ui.pay.viewmodel.SupportHopeVM;
import com.jalvelix.hope.ui.presenter.PayControl;
import com.jalvelix.hope.ui.presenter.SupportHopeControl;
import com.jalvelix.hope.ui.user.adapter.CampFeedBackAdapter;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.utils.CollectionUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SecurityUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup;
import com.jalvelix.hope.wxapi.PayHelp;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：购买会员或者补差价
 */
public class SupportHopeActivity extends SupportHopeBaseActivity {

    /**
     * Assigned only in viewBind. Every view access in this class goes through it, including the
     * included layouts rlNeedPay, llRight and clPaySuccess.
     */
    ActivitySupportHopeBinding mBind;
    /**
     * Read in init from the Config.KEY.TYPE extra, with -1 meaning the extra was absent. bindData
     * maps 9, 11 and any other value to plan 28, 24 or 10.
     */
    int initCheckedType = -1;
    /**
     * Read from the Config.KEY.CHECKED_TYPE extra, which both open(Context, int) and openV2 write.
     * bindData passes any value other than -1 straight to checkedType, ahead of initCheckedType.
     */
    int initCheckedTypeV2 = -1;
    SupportHopeControl supportHopeControl;
    SupportHopeVM supportHopeVM;
    public PayControl payControl;
    private boolean isBuyVip;//是否通过购买会员的途径进入
    CpRightControl control;
    MusicPlayer musicPlayer;
    GuidePlayCtrl elfGuide;
    User user;
    /**
     * Defaults to -1 when the intent has no task id. Any other value makes onBackPressed bring
     * that task to the front instead of doing the normal back action.
     */
    int taskId = -1;

    /**
     * 开启页面
     */
    public static void open(Context context) {
        // Adds no extras, so both checked types stay -1 and bindData chooses the plan from the
        // user's birthday, age and membership state.
        Intent intent = new Intent(context, SupportHopeActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param initCheckedType 指定每一项
     */
    public static void open(Context context, int initCheckedType) {
        Intent intent = new Intent(context, SupportHopeActivity.class);
        // init reads this key into initCheckedTypeV2, not into initCheckedType.
        intent.putExtra(Config.KEY.CHECKED_TYPE, initCheckedType);
        context.startActivity(intent);
    }

    /**
     * 指定选中的套餐类型并开启页面
     */
    public static void openV2(Context context, int initCheckedType) {
        // Writes the same key as open(Context, int), so the two methods start the page in the same
        // way.
        Intent intent = new Intent(context, SupportHopeActivity.class);
        intent.putExtra(Config.KEY.CHECKED_TYPE, initCheckedType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that WxPayEventBus receives payment results. onDestroy unregisters
        // it, which keeps each registration paired with one removal.
        EventBus.getDefault().register(this);
    }

    @Override
    public void viewBind() {
        super.viewBind();
        // The layout comes from view binding. This is why setContentLayout returns 0.
        mBind = ActivitySupportHopeBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @Override
    public void init() {
        super.init();
        // The provider is scoped to this activity, so the observers attached in initData are tied
        // to its lifecycle.
        supportHopeVM = new ViewModelProvider(this).get(SupportHopeVM.class);
        // Kept as a field because showBuySuccessView adds the paid amount to this object's total
        // before copying it into the session user.
        user = UserSession.getCacheUser();
        ImmersionBar.with(mActivity).transparentStatusBar()
                .keyboardEnable(true, 32)
                .init();
        isBuyVip = getIntent().getBooleanExtra(Config.KEY.IS_BUY_VIP, false);
        // 旧版本指定选中的套餐类型
        initCheckedType = getIntent().getIntExtra(Config.KEY.TYPE, -1);
        // 新版本指定选中的套餐类型
        initCheckedTypeV2 = getIntent().getIntExtra(Config.KEY.CHECKED_TYPE, -1);
        taskId = getIntent().getIntExtra(Config.KEY.INTENT_EXTRA_TASK_ID, -1);
        control = new CpRightControl(this);
        payControl = new PayControl(this);
        // Both successful payment routes meet at setPayCallView. startPay and finishPay show and
        // hide the loading view. They check for null because supportHopeControl is only created
        // after this callback is installed.
        payControl.setPayCallBack(new PayControl.PayCallBack() {
            @Override
            public void setPaySuccess(int payType) {
                setPayCallView(payType);
            }

            @Override
            public void startPay() {
                if (supportHopeControl != null) {
                    supportHopeControl.showLoadView(true);
                }
            }

            @Override
            public void finishPay() {
                if (supportHopeControl != null) {
                    supportHopeControl.showLoadView(false);
                }
            }
        });
        // Built on the root of the rlNeedPay include. It holds the plan list, the selected plan,
        // the coupon id and the pay action that this activity calls into.
        supportHopeControl = new SupportHopeControl(mBind.rlNeedPay.getRoot(), this);
        if (isBuyVip) {
            mBind.ivNoDecision.setVisibility(View.GONE);
        } else {
            mBind.ivNoDecision.setVisibility(View.GONE);
        }
        mBind.rlNeedPay.rvFeedBack.setLayoutManager(new LinearLayoutManager(mActivity));
        feedBackAdapter = new CampFeedBackAdapter();
        mBind.rlNeedPay.rvFeedBack.setAdapter(feedBackAdapter);
        // First load, with no coupon refresh and no payment. On success this path calls
        // setPayTypeList and bindData, unlike the refresh path.
        getType(false, false);
        getClubPayedValue();
        initPlayListener();
        initListener();

    }

    private void initListener() {
        // A tap on the balloon claims the coupon with false, while the pay button passes true. The
        // result returns through the getReceiveCouponSuccess observer in initData.
        mBind.rlNeedPay.balloonView.setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(Object object, int viewType) {
                supportHopeVM.receiveCoupon(false);
            }
        });

        // The box starts from the persisted agreement flag, and every change is written back. The
        // choice therefore carries over to later visits, and ivpay reads it before paying.
        mBind.rlNeedPay.cbAgreement.setChecked(UserSession.getVipAgreement());
        mBind.rlNeedPay.cbAgreement.setOnCheckedChangeListener((v, e) -> {
            UserSession.setVipAgreement(e);
        });
    }

    @Override
    public void initData() {
        setTitle("");
        setBack(R.drawable.ic_ios_back_white);
        //优惠券列表返回
        supportHopeVM.getCanReceiveCoupon().observe(this, new Observer<List<Coupon>>() {
            @Override
            public void onChanged(List<Coupon> coupons) {
                //用户能领取优惠券
                if (!CollectionUtils.isEmpty(coupons)) {
                    //展示折扣信息
                    mBind.rlNeedPay.balloonView.bindCoupon(coupons);
                    //展示优惠券
                    mBind.rlNeedPay.balloonView.setVisibility(View.VISIBLE);
                    mBind.rlNeedPay.balloonView.setAlpha(0);
                    mBind.rlNeedPay.balloonView.animate().alpha(1).start();
                } else {
                    //不展示优惠券
                    mBind.rlNeedPay.balloonView.setVisibility(View.GONE);
                }
            }
        });
        // Filled by the getUserFeedback request started at the end of initData.
        supportHopeVM.getFeedBackData().observe(this, new Observer<List<CampFeedBack>>() {
            @Override
            public void onChanged(List<CampFeedBack> campFeedBacks) {
                feedBackAdapter.setNewData(campFeedBacks);
            }
        });

        // On success the balloon shows its success state, a ReceiveCouponSuccess event goes out,
        // and the balloon fades out after 3000 ms before being set to GONE. The plans are then
        // reloaded with the new coupon.
        supportHopeVM.getReceiveCouponSuccess().observe(this, data -> {
            if (data.isSuccess()) {
                mBind.rlNeedPay.balloonView.showSuccess();
                EventBus.getDefault().post(new ReceiveCouponSuccess());

                mBind.rlNeedPay.balloonView.animate().alpha(0).setStartDelay(3000).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mBind.rlNeedPay.balloonView.setVisibility(View.GONE);
                    }
                }).start();
                // Keeps at least 1500 ms between supportHopeVM.getGetCouponTime() and the reload,
                // so the success state stays visible. For example, if 400 ms have passed, the
                // reload is posted 1100 ms later. If 2000 ms have passed, it runs at once.
                final long diff = System.currentTimeMillis() - supportHopeVM.getGetCouponTime();
                if (diff >= 1500) {
                    // refreshCoupon is true, so onSuccess only refreshes the checked plan. It pays
                    // afterwards only when getNeedGoPay is true.
                    getType(true, data.getNeedGoPay());
                } else {
                    mBind.rlNeedPay.balloonView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getType(true, data.getNeedGoPay());
                        }
                    }, 1500 - diff);
                }

            } else if (supportGetCouponLoadingPopup != null) {
                // A failed claim only closes the loading popup that ivpay opened. The plans are
                // not reloaded and payment does not go ahead.
                supportGetCouponLoadingPopup.dismiss();
            }
        });
        supportHopeVM.getUserFeedback();
    }

    /**
     * Picks the initially checked plan once the list has loaded. Only the default branch looks at
     * birthday, age and membership state.
     */
    private void bindData() {
        if (initCheckedType == -1 && initCheckedTypeV2 == -1) {
            // The starting default. An under-17 user who is not a VIP, or who has no birthday and
            // is not a VIP, keeps it.
            int initVip = 10;
            // With no birthday, a VIP gets 28 only when they are a diamond VIP and can buy a
            // partner, and gets 24 otherwise. A non-VIP gets 10.
            if (!StringUtils.isNotEmpty(UserSession.getUser().getBirthday())) {
                // 未填写生日
                if (buyVipVm.isVip()) {
                    if (!buyVipVm.isDiamondVip() || !buyVipVm.getCanBuyPartner()) {
                        initVip = 24;
                    } else {
                        initVip = 28;
                    }
                } else {
                    initVip = 10;
                }

            } else {
                // Age 17 or over gives 24, which becomes 28 for a diamond VIP who can buy a
                // partner. Under 17, a VIP is checked against getVipTimeYear.
                int age = UserSession.getUser().getAge();
                if (age >= 17) {
                    initVip = 24;
                }

                if (initVip == 24) {
                    if (buyVipVm.isDiamondVip() && buyVipVm.getCanBuyPartner()) {
                        initVip = 28;
                    }
                } else {
                    if (buyVipVm.isVip()) {
                        // For under-17 VIPs, a non-diamond VIP with getVipTimeYear of 20 or less
                        // gets 10. A diamond VIP gets 28 if they can buy a partner and 10 if not.
                        // Any other VIP, for example a non-diamond VIP with 30, gets 24.
                        if (buyVipVm.isDiamondVip() || supportHopeControl.getVipTimeYear() <= 20) {

                            if (!buyVipVm.isDiamondVip()) {
                                initVip = 10;
                            } else {
                                if (!buyVipVm.getCanBuyPartner()) {
                                    initVip = 10;
                                } else {
                                    initVip = 28;
                                }
                            }
                        } else {
                            initVip = 24;
                        }
                    }
                }
            }
            supportHopeControl.checkedType(initVip);
        } else if (initCheckedTypeV2 != -1) {
            // 优先选中v2的
            supportHopeControl.checkedType(initCheckedTypeV2);
        } else {
            // 以前版本的选中
            if (initCheckedType == 9 && buyVipVm.getCanBuyPartner()) {
                supportHopeControl.checkedType(28);
            } else if (initCheckedType == 11) {
                supportHopeControl.checkedType(24);
            } else {
                supportHopeControl.checkedType(10);
            }
        }
        //动画，要在选中后
        supportHopeControl.neeAnimation = true;
    }

    /**
     * 打开会员权利界面
     */
    @OnClick(R.id.show_hope_club)
    public void sohwHopeClub() {
        // Opens the right-hand drawer only when it is closed, so tapping while it is open does
        // nothing.
        if (!mBind.drawerLayout.isDrawerOpen(mBind.llRight.getRoot())) {
            mBind.drawerLayout.openDrawer(mBind.llRight.getRoot());
            //再调用一次打开抽屉
            mBind.drawerLayout.openDrawer(mBind.llRight.getRoot());
        }
    }

    /**
     * 点击返回
     */
    @OnClick(R.id.iv_back)
    public void ivBack() {
        onBackPressed();
    }

    /**
     * hope会员 弹窗 会员协议
     */
    @OnClick(R.id.tv_vipAgreement)
    public void vipAgreement() {
        // Shows the membership agreement page in the in-app WebViewActivity, with the book-title
        // text as its title.
        WebViewActivity.open(mActivity, Config.URL.getWebURL("hope_web/hope_project/page/vipProtocol.html"), "《hope会员协议》");
    }

    /**
     * hope 会员弹窗 续费协议
     */
    @OnClick(R.id.tv_vipSubscribeAgreement)
    public void vipSubscribeAgreement() {
        // Shows the subscription agreement page in the same way.
        WebViewActivity.open(mActivity, Config.URL.getWebURL("hope_web/hope_project/page/vipSubscribeProtocol.html"), "《hope会员订阅协议》");
    }

    @OnClick(R.id.ll_pay)
    public void ivpay() {
        // Payment is blocked until the box is checked. The shake animation is built once, stored
        // on vipAccept and restarted on each later blocked tap. It slides between -7 and 7 pixels
        // for 90 ms, four passes in all (one run plus 3 reversed repeats), about 360 ms.
        if (!mBind.rlNeedPay.cbAgreement.isChecked()) {
            showText("请先阅读并勾选协议");
            if (mBind.rlNeedPay.vipAccept.getAnimation() == null) {
                TranslateAnimation translateAnimation = new TranslateAnimation(-7,
                        7, 0, 0);
                translateAnimation.setDuration(90);//设置动画持续时间
                translateAnimation.setRepeatCount(3);//设置动画的循环次数
                translateAnimation.setRepeatMode(Animation.REVERSE);
                mBind.rlNeedPay.vipAccept.setAnimation(translateAnimation);
            }
            mBind.rlNeedPay.vipAccept.startAnimation(mBind.rlNeedPay.vipAccept.getAnimation());
            return;
        }
        // If the selected plan's coupon has id 0, a loading popup opens and receiveCoupon(true)
        // claims the coupon first. Payment then continues from the claim observer after the plans
        // reload. Any other coupon, or no coupon, pays straight away.
        if (buyVipVm.getPayTypeModel().getCoupon() != null&& buyVipVm.getPayTypeModel().getCoupon().getId() == 0) {
            supportGetCouponLoadingPopup = new SupportGetCouponLoadingPopup();
            //领取优惠券
            supportGetCouponLoadingPopup.show(mActivity.getSupportFragmentManager(), "supportGetCouponLoadingPopup");
            supportHopeVM.receiveCoupon(true);
        } else {
            goPay();
        }
    }


    private void goPay() {
        // The popup exists only if a coupon claim was started. It is closed here so that it does
        // not stay over the payment flow.
        if (supportGetCouponLoadingPopup != null) {
            supportGetCouponLoadingPopup.dismiss();
        }
        supportHopeControl.goPay();
    }

    /**
     * 了解 hope club
     */
    @OnClick(R.id.tvClubRight)
    public void showBuySure() {
        // A two-button popup with fixed title, content and button texts, shown under the tag
        // cpBuySurePopup.
        TipRemindPopup tipRemindPopup = new TipRemindPopup();
        tipRemindPopup.setTitle("hope club 专享功能");
        tipRemindPopup.setContent("你可以选择合适的人（资料经过严格审核），通过hope特别设计的super tomorrow模块，每天记录和互动，一起提升。\n" +
                        "\n" +
                        "hope club还包含多项福利，现在加入，还可享限时特惠价格！")
                .setSureText("看看")
                .setCancelText("暂未决定");
        tipRemindPopup.show(mActivity.getSupportFragmentManager(), "cpBuySurePopup");
    }


    //hope 送赠品（专属伙伴）
    public void giveHopeGift() {
        // Maps payType to giftType as follows: 16 to 1, 17 to 2, 25 to 4, 28 to 5. Any other
        // payType keeps 1.
        int giftType = 1;
        if (payType == 16) {
            giftType = 1;
        } else if (payType == 17) {
            giftType = 2;
        } else if (payType == 25) {
            giftType = 4;
        } else if (payType == 28) {
            giftType = 5;
        }
        LOG.i("Hw", "giveHopeGift giftType" + giftType);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("giftType", giftType);
        //优惠券id
        map.put("couponId", supportHopeControl.couponId);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().giveHopeGift(map), new MySubscriber<Void>(mActivity, "正在获取订单...", 1) {
            @Override
            public void onSuccess(Void t) {
                // On success the user is marked as VIP. The cached paid level is set by the same
                // payType values: 16 gives 1, 17 gives 2, 25 and 28 give 3, and 28 also sets
                // partner level 5.
                CpUserSession.setIsVip();
                if (payType == 16) {
                    UserSession.getUser().setPaySuccesssVipLevel(1);
                } else if (payType == 17) {
                    UserSession.getUser().setPaySuccesssVipLevel(2);
                } else if (payType == 25) {
                    UserSession.getUser().setPaySuccesssVipLevel(3);
                } else if (payType == 28) {
                    UserSession.getUser().setPaySuccesssVipLevel(3);
                    UserSession.getUser().setPartnerLevel(5);
                }
                supportHopeControl.buyVipTagSuccess();
                EventBus.getDefault().post(new BuyVipEvent());
                //刷新用户信息
                UserViewModel.Companion.refreshAllUser();
            }
        });
    }

    //创建升级钻石会员的订单
    public void partnerToDiamondVip() {
        // The signature is the SHA1 of a query-style string built from the same payType, platform
        // and userId that go into the map. Changing any of these map values without changing the
        // string breaks the match.
        String sign = "key=YOUR_SIGN_KEY&payType=" + payType + "&platform=1&userId=" + UserSession.getUser().getId();
        String signatureData = SecurityUtil.SHA1(sign);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("payType", payType);
        map.put("platform", 1);
        map.put("signature", signatureData);
        map.put("diamondType", 2);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().createCampOrder(map), new MySubscriber<payLog>(mActivity, "正在获取订单...") {
            @Override
            public void onSuccess(payLog log) {
                // A null order is ignored, with no success tag and no event. Otherwise its order
                // number goes into PayHelp.outTradeNo, which showBuySuccessView later reads.
                if (log != null) {
                    PayHelp.outTradeNo = log.getWxOrdersNum();
                    supportHopeControl.buyVipTagSuccess();
                    //刷新用户信息
                    UserViewModel.Companion.refreshAllUser();
                    EventBus.getDefault().post(new BuyVipEvent());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The default error handling runs first, then a network-error toast is shown.
                super.onError(e);
                mActivity.showText("网络异常");
            }

            @Override
            public void onStatusError(BaseJsonModel<payLog> t) {
                super.onStatusError(t);
            }
        });
    }

    /**
     * @param refreshCoupon 是否刷新优惠券
     * @param goPay         是否跳转支付
     */
    private void getType(Boolean refreshCoupon, boolean goPay) {
        // The plan list and the claimable coupons are fetched together. A coupon failure is
        // replaced by an empty model, so only a failure of the plan request fails the whole load.
        Observable<BaseJsonModel<List<PayType>>> typeList = RetrofitUtils.getInstance().getPaySercer().getPayTypeList(UserSession.getUser().getId());
        BaseJsonModel<List<Coupon>> errorCouponBaseJsonModel = new BaseJsonModel<>();
        Observable<BaseJsonModel<List<Coupon>>> couponBaseJsonModel = RetrofitUtils.getInstance().getPaySercer().getCanReceiveCouponInfo(UserSession.getUser().getId()).onErrorReturnItem(errorCouponBaseJsonModel);
        Observable.zip(typeList, couponBaseJsonModel, new BiFunction<BaseJsonModel<List<PayType>>, BaseJsonModel<List<Coupon>>, BaseJsonModel<List<PayType>>>() {
            @Override
            public BaseJsonModel<List<PayType>> apply(BaseJsonModel<List<PayType>> payTypeListBaseJsonModel, BaseJsonModel<List<Coupon>> listBaseJsonModel) {
                // Runs once both responses are in. For vipLevel 3 no coupons are shown and the
                // plans' own coupons are left as they are.
                if (UserSession.getUser().getVipLevel() == 3) {
                    //vipLevel为3时不展示优惠券
                    supportHopeVM.getCanReceiveCoupon().postValue(null);
                } else if (payTypeListBaseJsonModel != null && payTypeListBaseJsonModel.getDatas() != null && listBaseJsonModel != null && listBaseJsonModel.getDatas() != null && listBaseJsonModel.getDatas().size() > 0) {
                    List<PayType> payTypeList = payTypeListBaseJsonModel.getDatas();
                    List<Coupon> couponList = listBaseJsonModel.getDatas();
                    //遍历套餐，用面额更大的可领优惠券替换套餐原有的优惠券
                    for (int i = 0; i < payTypeList.size(); i++) {
                        PayType payType = payTypeList.get(i);
                        //优惠券
                        int discountPrice = 0;
                        if(payType.getCoupon() != null){
                            discountPrice = payType.getCoupon().getDiscount();
                        }

                        for (int j = 0; j < couponList.size(); j++) {
                            Coupon coupon = couponList.get(j);
                            if (coupon.getPayType() == payType.getPayType()) {
                                //面额比较
                                if (coupon.getDiscount() > discountPrice) {
                                    payType.setCoupon(coupon);
                                }

                            }
                        }

                    }
                    //判断能领取的优惠券
                    supportHopeVM.getCanReceiveCoupon().postValue(couponList);
                } else {
                    supportHopeVM.getCanReceiveCoupon().postValue(null);
                }
                // The same model is returned with its PayType objects changed in place.
                // Subscribers therefore see the swapped coupons.
                return payTypeListBaseJsonModel;
            }
        }).compose(RxUtils.observableToMain()).as(mActivity.bindAutoDestroy()).subscribe(new MySubscriber<List<PayType>>(mActivity, null) {
            @Override
            public void onSuccess(List<PayType> data) {
                //这里得到那个类型开通vip的价格
                buyVipVm.setPayTypeList(data);
                // The refresh path, used after a coupon claim, only calls refreshCheckedType, pays
                // if asked, and returns. bindData does not run again, so the user's current
                // selection stays.
                if (refreshCoupon) {
                    supportHopeControl.refreshCheckedType();

                    //刷新优惠券之后再去支付
                    if (goPay) {
                        goPay();
                    }
                    return;
                }
                // The first-load path hands the list to the control. It pays if asked, then
                // chooses the default plan through bindData.
                supportHopeControl.setPayTypeList(data);
                if (goPay) {
                    goPay();
                }
                bindData();
            }
        });
    }

    /**
     * 获取并设置ClubPayedValue
     */
    private void getClubPayedValue() {
        RetrofitUtils.getInstance().getOtherServer().getClubPayedValue(UserSession.getUser().getId())
                .compose(RxUtils.observableToMain()).as(mActivity.bindAutoDestroy()).subscribe(new MySubscriber<ClubPayedValue>(mActivity, null) {
            @Override
            public void onSuccess(ClubPayedValue data) {
                // A null response is ignored, and the control keeps whatever value it had.
                if (data != null)
                    supportHopeControl.setClubPayedValue(data);
            }
        });
    }

    @Override
    public void showBuySuccessView() {
        // Replaces the payment layout with the success layout and restyles the status bar for it.
        mBind.flView.setVisibility(View.GONE);
        mBind.clPaySuccess.getRoot().setVisibility(View.VISIBLE);
        ImmersionBar.with(mActivity).transparentStatusBar()
                .flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary)
                .titleBar(mBind.clPaySuccess.getRoot())
                .init();

        // Looks up the order stored in PayHelp.outTradeNo. Only a notifyResult of 1 adds the
        // amount to the paid total, copies it into the session user, posts the success events and
        // refreshes the user.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getPayLog(PayHelp.outTradeNo), new MySubscriber<payLog>(mActivity, "") {
            @Override
            public void onSuccess(payLog data) {
                if (data.getNotifyResult() == 1) {
                    user.setPayedTotalMoney(user.getPayedTotalMoney() + data.getAmount());
                    UserSession.getUser().setPayedTotalMoney(user.getPayedTotalMoney());
                    EventBus.getDefault().post(new SupportSuccessBus());
                    EventBus.getDefault().post(new BuyVipEvent());
                    //刷新用户信息
                    UserViewModel.Companion.refreshAllUser();
                }
                LOG.i("HW", GSON.toJSONString(data));
                //数据使用后置空
                Config.WX_PAY_EVENT_TYPE = -1;
                PayHelp.outTradeNo = "";
            }
        });
    }

    private CampFeedBackAdapter feedBackAdapter;
    SupportGetCouponLoadingPopup supportGetCouponLoadingPopup;

    /**
     * 微信支付事件通知
     *
     * @param wxPayEvent
     */
    @Subscribe
    public void WxPayEventBus(WxPayEvent wxPayEvent) {
        // Any nonzero payStatus is only logged. A status of 0 goes to setPayCallView, the same
        // target as the PayControl success callback.
        if (wxPayEvent.payStatus != 0) {
            //失败
            LOG.i("Hw", "支付失败" + wxPayEvent.payType);
        } else {
            setPayCallView(wxPayEvent.payType);
        }
    }

    private void initPlayListener() {
        // Hidden until the audio length is known. If the length lookup fails, the view stays
        // hidden.
        mBind.rlNeedPay.viewGuidePlay.getRoot().setVisibility(View.GONE);
        elfGuide = new GuidePlayCtrl(mBind.rlNeedPay.viewGuidePlay, mActivity);
        elfGuide.setCanShowSeekBar(true);
        elfGuide.stop();
        String url = "http://media.example/hopeStaticResource/superT_explain.mp3";
        elfGuide.setPlayUrl(url);
        // The length arrives in milliseconds and is divided down to whole seconds, for example
        // 65400 becomes 65. The guide is initialised only after the duration is set.
        Utils.getAudioLength(url, new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Integer duration) {
                mBind.rlNeedPay.viewGuidePlay.getRoot().setVisibility(View.VISIBLE);
                elfGuide.setGuideDuration(duration / 1000);
                elfGuide.init();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 支付成功后的页面
     *
     * @param payType
     */
    public void setPayCallView(int payType) {
        // Sets the cached paid level from payType: 10 and 16 give 1, 11 and 17 give 2, 9, 24 and
        // 25 give 3. 28, 29 and 19 give 3 with partner level 5. Any other payType changes neither
        // the level nor the VIP flag.
        switch (payType) {
            case 10:
            case 16:
                UserSession.getUser().setPaySuccesssVipLevel(1);
                CpUserSession.setIsVip();
                break;
            case 11:
            case 17:
                CpUserSession.setIsVip();
                UserSession.getUser().setPaySuccesssVipLevel(2);
                break;
            case 9:
            case 24:
            case 25:
                CpUserSession.setIsVip();
                UserSession.getUser().setPaySuccesssVipLevel(3);
                break;
            case 28:
            case 29:
            case 19:
                //支付成功
                CpUserSession.setIsVip();
                UserSession.getUser().setPaySuccesssVipLevel(3);
                UserSession.getUser().setPartnerLevel(5);
                break;
        }
        // Types 10, 11 and 9 report the order and tag success without the success layout. Every
        // other type, including unmatched ones, shows the success layout and fetches the pay log.
        if (payType == 10 || payType == 11 || payType == 9) {
            reportSuperTomorrowTimes(PayHelp.outTradeNo);
            supportHopeControl.buyVipTagSuccess();
        } else {
            showBuySuccessView();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Hides the loading view that startPay may have left up while the user was in the payment
        // app. The null check covers the case where supportHopeControl has not been built yet.
        if (supportHopeControl != null) {
            supportHopeControl.showLoadView(false);
        }
        LOG.i("Hw", "onresume");
    }


    /**
     * 支付成功埋点
     */
    public void reportSuperTomorrowTimes(String wxNum) {
        // Reports only when a CP_BEGIN_TYPE value is cached. The subscriber has no context and an
        // empty onSuccess, so neither success nor failure is shown.
        String loginIdentity = AppCache.getCache(AppCache.CP_BEGIN_TYPE);
        if (loginIdentity != null) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().reportPayTimes(UserSession.getUser().getId(), loginIdentity, wxNum), new MySubscriber<Object>(null, null) {
                @Override
                public void onSuccess(Object data) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and releases both controls. The EventBus registration made in onCreate is
        // then removed.
        if (musicPlayer != null)
            musicPlayer.stopPlayer();
        if (control != null)
            control.onRelease();
        if (supportHopeControl != null)
            supportHopeControl.onRelease();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        elfGuide.pause();
    }

    @Override
    public void onBackPressed() {
        // When a task id was passed in, that task is brought to the front and this page finishes,
        // instead of the normal back handling.
        if (taskId != -1) {
            ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
            am.moveTaskToFront(taskId, 0);
            finish();
        } else super.onBackPressed();
    }

    @Override
    public void finish() {
        // Stopping the player here as well as in onDestroy halts playback as soon as the page
        // finishes.
        if (musicPlayer != null) musicPlayer.stopPlayer();
        super.finish();
    }

    @Override
    public int setContentLayout() {
        // Returns 0 because viewBind sets the content view from the binding.
        return 0;
    }
}
