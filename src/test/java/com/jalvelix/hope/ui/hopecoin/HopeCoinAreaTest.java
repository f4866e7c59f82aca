package com.jalvelix.hope.ui.hopecoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.api.model.HopeCoin;
import android.app.Activity;
import android.view.View;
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

/** Hope coin jobs: see the coin balance with its log, the leaf count with its log, and the coin ranking. */
@RunWith(RobolectricTestRunner.class)
public class HopeCoinAreaTest {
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
    public void rankShowsTheUsersCoinsAndTheRankedUsers() {
        User me = signIn("13800000801");
        HopeCoin coin = new HopeCoin();
        coin.setHopeCoin(12.5);
        coin.setRank(5);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeCoinRankActivity.open(caller, coin);
        HopeCoinRankActivity screen = Robolectric.buildActivity(HopeCoinRankActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1500);

        assertEquals(me.getNickName(), screen.tvName.getText().toString());
        assertEquals("5", screen.tvRank.getText().toString());
        assertEquals("12.50", screen.tvWealth.getText().toString());
        assertTrue(screen.recyclerView.getAdapter().getItemCount() > 0);
    }

    @Test
    public void moneyShowsTheBalanceAndTheCoinLog() throws Exception {
        User me = signIn("13800000802");
        seed("v2/userService/addHopeCoinLog", "{\"userId\":\"" + me.getId() + "\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMoneyActivity.open(caller);
        HopeMoneyActivity screen = Robolectric.buildActivity(HopeMoneyActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1500);

        assertEquals("0", screen.tvHopeCoin.getText().toString());
        assertEquals(1, screen.mAdapter.getDataList().size());
        assertEquals(View.GONE, screen.tvNotData.getVisibility());
    }

    @Test
    public void leavesShowTheLeafLogOrItsEmptyHint() throws Exception {
        User me = signIn("13800000803");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        IntegralActivity.open(caller);
        IntegralActivity empty = Robolectric.buildActivity(IntegralActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1500);
        assertEquals(View.VISIBLE, empty.tvNotData.getVisibility());

        seed("v2/leafLogService/addLeafLog", "{\"userId\":\"" + me.getId() + "\",\"leafCount\":5}");
        IntegralActivity.open(caller);
        IntegralActivity screen = Robolectric.buildActivity(IntegralActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1500);
        assertEquals(5, screen.mAdapter.getDataList().get(0).getLeafCount());
        assertEquals(View.GONE, screen.tvNotData.getVisibility());
    }
}
