package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.widght.popupwindow.ChoosePayPopup;
import android.app.Activity;
import org.robolectric.shadows.ShadowToast;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.database.SwitchConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Fans/partner and support jobs: the partner page opens, and paying through WeChat finds no WeChat here and leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SupportAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the answers land and runs what the last taps left queued (ButterKnife's debounce re-enables clicks app-wide only from the main looper). */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void fansPartnerOpensThePartnerPage() {
        Host.signIn("13800001001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FansPartnerActivity.open(caller, false);
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(HopeActivityInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Config.URL.HOPE_PARTNER, next.getStringExtra(HopeActivityInfoActivity.Companion.getACTIVITY_URL()));
    }

    /** With the operator's switch config, as the home fetches and keeps it, the VIP page opens, shows the subscription terms, and WeChat pay leaves the user unpaid. */
    @Test
    public void wechatPayFindsNoWechatAndStaysUnpaid() {
        Host.signIn("13800001002");
        SwitchConfigManager.INSTANCE.setSwitchConfig(RetrofitUtils.getInstance().getOtherServer().getSwitchConfig().blockingFirst().getDatas());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SupportHopeActivity.openV2(caller, 24);
        SupportHopeActivity screen = Robolectric.buildActivity(SupportHopeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1000);
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.vip_subscribe_agreement).getVisibility());

        screen.payControl.showChoose(30.0, 24, 0L);
        Host.await(300);
        ChoosePayPopup popup = (ChoosePayPopup) screen.getSupportFragmentManager().findFragmentByTag("choosePayPopup");
        popup.wxView.performClick();
        popup.getDialog().findViewById(R.id.fl_next).performClick();
        Host.await(1500);

        assertEquals("微信版本过低或未安装，请先更新微信", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserSession.getUser().getVipLevel());
    }

    /** Opened as the side menu's hope club card opens it (no type: one year, type 10, for a user without a birthday), the
     *  page lists the operator's pay types, one year and diamond (the types not offered go with their labels, the offered
     *  ones read on one line); the join button, agreement ticked, first receives the operator's coupon for one year
     *  (coupons.json: 10 off), then, Alipay chosen, an order is asked for with it, Alipay answers unpaid, nothing unlocks. */
    @Test
    public void alipayOrderIsAskedForAndTheUserStaysUnpaid() throws Exception {
        User me = Host.signIn("13800001003");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SupportHopeActivity.open(caller);
        SupportHopeActivity screen = Robolectric.buildActivity(SupportHopeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);
        assertEquals(2, ((androidx.viewpager2.widget.ViewPager2) screen.findViewById(R.id.type_viewpager)).getAdapter().getItemCount());
        android.view.ViewGroup forEver = screen.findViewById(R.id.view_type_for_ever);
        assertTrue(!forEver.getChildAt(1).isShown() && !screen.findViewById(R.id.view_type_partner).isShown());
        android.view.ViewGroup diamond = screen.findViewById(R.id.view_type_diamond);
        assertEquals(1, ((android.widget.TextView) diamond.getChildAt(1)).getLineCount());
        screen.findViewById(R.id.btn_join).performClick();
        assertEquals("请先阅读并勾选协议", ShadowToast.getTextOfLatestToast());
        Host.await(300);

        ((android.widget.CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        screen.findViewById(R.id.btn_join).performClick();
        assertTrue(Host.until(() -> screen.getSupportFragmentManager().findFragmentByTag("choosePayPopup") != null, 5000));
        ChoosePayPopup popup = (ChoosePayPopup) screen.getSupportFragmentManager().findFragmentByTag("choosePayPopup");
        popup.aliView.performClick();
        popup.getDialog().findViewById(R.id.fl_next).performClick();
        Host.await(1500);

        String order = stored("aliService/get?userId=" + me.getId());
        assertTrue(order, order.contains("\"amount\":\"8800\"") && order.contains("\"payType\":\"10\"") && !order.contains("\"couponId\":\"0\""));
        assertEquals(0, UserSession.getUser().getVipLevel());
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.cl_pay_success).getVisibility());
        assertTrue(!screen.isFinishing());
    }

    /** Partner support (type 28) lets the user type the amount, not below the price: a lone "." asks for an amount again, 98.79 is refused, and the price itself (98.8) goes on to WeChat pay. */
    @Test
    public void aTypedPointIsAskedAgainAndThePriceItselfGoesOnToPay() {
        Host.signIn("13800001006");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SupportHopeActivity.openV2(caller, 24);
        SupportHopeActivity screen = Robolectric.buildActivity(SupportHopeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1000);

        screen.payControl.showChoose(98.8, 28, 0L);
        Host.await(300);
        ChoosePayPopup popup = (ChoosePayPopup) screen.getSupportFragmentManager().findFragmentByTag("choosePayPopup");
        android.widget.EditText amount = popup.getDialog().findViewById(R.id.et_input);
        popup.wxView.performClick();
        amount.setText(".");
        popup.getDialog().findViewById(R.id.fl_next).performClick();
        assertEquals("请输入扶持金额", ShadowToast.getTextOfLatestToast());
        amount.setText("98.79");
        popup.getDialog().findViewById(R.id.fl_next).performClick();
        assertEquals("金额不能低于98元", ShadowToast.getTextOfLatestToast());
        amount.setText("98.8");
        popup.getDialog().findViewById(R.id.fl_next).performClick();
        Host.await(1500);
        assertEquals("微信版本过低或未安装，请先更新微信", ShadowToast.getTextOfLatestToast());
    }

    /** A user with credit on the server (club payed value) is offered the upgrade less the credit and the operator's coupon (5 off), and the order asks for that. */
    @Test
    public void creditLowersThePriceInTheDiffPricePopupAndTheOrder() throws Exception {
        User me = Host.signIn("13800001004");
        Host.seed("v2/club/addClubPayedValue", "{\"userId\":\"" + me.getId() + "\",\"clubPayedValue\":5000,\"canOneYearBalancePay\":1}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SupportHopeActivity.openV2(caller, 24);
        SupportHopeActivity screen = Robolectric.buildActivity(SupportHopeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);
        ((android.widget.CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        screen.findViewById(R.id.btn_join).performClick();
        assertTrue(Host.until(() -> screen.getSupportFragmentManager().findFragmentByTag("supportDiffPricePopup") != null, 5000));

        com.jalvelix.hope.ui.pay.SupportDiffPricePopup diff = (com.jalvelix.hope.ui.pay.SupportDiffPricePopup) screen.getSupportFragmentManager().findFragmentByTag("supportDiffPricePopup");
        assertEquals("243.0 ", diff.mBind.tvPrice.getText().toString());
        diff.mBind.btnNext.performClick();
        Host.await(300);
        ChoosePayPopup popup = (ChoosePayPopup) screen.getSupportFragmentManager().findFragmentByTag("choosePayPopup");
        popup.aliView.performClick();
        popup.getDialog().findViewById(R.id.fl_next).performClick();
        Host.await(1500);

        String order = stored("aliService/get?userId=" + me.getId());
        assertTrue(order, order.contains("\"amount\":\"24300\"") && order.contains("\"payType\":\"25\""));
        assertEquals(0, UserSession.getUser().getVipLevel());
    }

    /** "Not decided yet" on the pay screen explains hope club in a remind popup, which "看看" closes. */
    @Test
    public void undecidedUserIsToldWhatHopeClubGivesInARemindPopup() {
        Host.signIn("13800001005");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SupportHopeActivity.openV2(caller, 24);
        SupportHopeActivity screen = Robolectric.buildActivity(SupportHopeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1000);
        screen.findViewById(R.id.iv_no_decision).performClick();
        Host.await(300);

        com.jalvelix.hope.widght.popupwindow.TipRemindPopup remind = (com.jalvelix.hope.widght.popupwindow.TipRemindPopup) screen.getSupportFragmentManager().findFragmentByTag("cpBuySurePopup");
        assertEquals("hope club 专享功能", ((android.widget.TextView) remind.getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("看看", ((android.widget.TextView) remind.getDialog().findViewById(R.id.btn_sure)).getText().toString());
        remind.getDialog().findViewById(R.id.btn_next).performClick();
        Host.await(300);
        assertTrue(!remind.isAdded());
    }

    /** What the stand-in server keeps for a read path (every stored field of the newest matching record). */
    private static String stored(String pathAndQuery) {
        try {
            return new String(new URL(Host.prepare() + "store/" + pathAndQuery).openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
