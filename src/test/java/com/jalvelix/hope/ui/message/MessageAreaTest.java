package com.jalvelix.hope.ui.message;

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
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.NotificationAdapter;
import com.jalvelix.hope.api.model.UserMessage;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import com.jalvelix.hope.ui.BaseActivity;
import org.robolectric.shadows.ShadowToast;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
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

/** Message jobs: read the system notifications and the hope messages (what others did to the user's hopes), address a time-travel message. */
@RunWith(RobolectricTestRunner.class)
public class MessageAreaTest {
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
    public void notificationsListTheUsersMessagesFromTheServer() throws Exception {
        User me = signIn("13800000701");
        seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"title\":\"系统通知\",\"content\":\"你的希望被点亮了\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1500);

        RecyclerView list = screen.findViewById(R.id.recycler);
        UserMessage first = ((NotificationAdapter) list.getAdapter()).getDataList().get(0);
        assertEquals("你的希望被点亮了", first.getContent());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_not_data).getVisibility());
    }

    @Test
    public void noNotificationsShowsTheEmptyState() {
        signIn("13800000702");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1500);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_not_data).getVisibility());
    }

    @Test
    public void hopeMessagesShowWhoActedOnTheUsersHope() throws Exception {
        User me = signIn("13800000703");
        seed("v2/userOperationService/addUserOperation", "{\"userId\":\"" + me.getId() + "\",\"operationType\":1,\"createDate\":\"2026-12-01 10:05:00\",\"doUser\":{\"id\":\"9\",\"nickName\":\"小林\",\"sex\":\"M\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMessageActivity.open(caller);
        HopeMessageActivity screen = Robolectric.buildActivity(HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(1500);

        assertEquals("小林", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12.01/10:05", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void timeTravelMessageNeedsAValidMobileBeforeTheRecordingPage() {
        signIn("13800000704");
        BaseActivity caller = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup().get();
        TimeTravelMessageActivity.Companion.open(caller, 1);
        TimeTravelMessageActivity screen = Robolectric.buildActivity(TimeTravelMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        settle(500);
        EditText number = screen.getMFirstFragment().getView().findViewById(R.id.tv_number);

        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        assertEquals("对方手机号不能为空", ShadowToast.getTextOfLatestToast());

        number.setText("1390000");
        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        assertEquals("请填写11位数有效手机号", ShadowToast.getTextOfLatestToast());

        number.setText("13900001111");
        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        settle(500);
        assertTrue(screen.getMSencondFragment().isVisible());
    }
}
