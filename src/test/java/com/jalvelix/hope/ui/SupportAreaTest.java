package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity;
import com.jalvelix.hope.widght.popupwindow.ChoosePayPopup;
import android.app.Activity;
import org.robolectric.shadows.ShadowToast;
import com.jalvelix.hope.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Fans/partner and support jobs: the partner page opens, and paying through WeChat finds no WeChat here and leaves the user unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SupportAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private String server;

    private static void settle(int millis) {
        for (int t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Signs in by mobile and code against the stand-in server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn(String mobile) {
        server = Host.prepare();
        UserSession.clean();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("securityCode", "1234");
        params.put("sign", "");
        params.put("wxOpenId", "");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    /** Puts a record into the stand-in server's store, as its operator would. */
    private void seed(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void fansPartnerOpensThePartnerPage() {
        signIn("13800001001");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FansPartnerActivity.open(caller, false);
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(HopeActivityInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Config.URL.HOPE_PARTNER, next.getStringExtra(HopeActivityInfoActivity.Companion.getACTIVITY_URL()));
    }

    @Test
    public void wechatPayFindsNoWechatAndStaysUnpaid() {
        signIn("13800001002");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SupportHopeActivity.openV2(caller, 24);
        SupportHopeActivity screen = Robolectric.buildActivity(SupportHopeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1000);

        screen.payControl.showChoose(30.0, 24, 0L);
        settle(300);
        ChoosePayPopup popup = (ChoosePayPopup) screen.getSupportFragmentManager().findFragmentByTag("choosePayPopup");
        popup.wxView.performClick();
        popup.getDialog().findViewById(R.id.fl_next).performClick();
        settle(1500);

        assertEquals("微信版本过低或未安装，请先更新微信", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UserSession.getUser().getVipLevel());
    }
}
