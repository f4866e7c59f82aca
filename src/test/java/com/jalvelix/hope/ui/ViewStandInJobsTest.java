package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.ui.message.NotificationActivity;
import com.jalvelix.hope.ui.target.TargetHistoryActivity;
import com.jalvelix.hope.ui.target.TargetPraiseActivity;
import com.jalvelix.hope.utils.UserSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The list and pull-to-refresh stand-ins as the app's screens use them: a list binds and reacts to a tap, a pull reloads. */
@RunWith(RobolectricTestRunner.class)
public class ViewStandInJobsTest {
    /** A signed-in user with a birthday (the history page reads the ages from it). */
    private static User signInBornIn1995(String mobile) {
        User user = Host.signIn(mobile);
        user.setBirthday("1995-06-01");
        UserSession.setCacheUser(user);
        return user;
    }

    /** Puts a record into the stand-in server's store, as its operator would. */
    private void seed(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Host.prepare() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void historyListBindsTheGoalsAndATapOpensItsPraisePage() throws Exception {
        User me = signInBornIn1995("13800000901");
        seed("v2/goal/addGoal", "{\"userId\":\"" + me.getId() + "\",\"activationCount\":3,\"createDate\":\"2026-01-05 10:00:00\"}");
        TargetHistoryActivity screen = Robolectric.buildActivity(TargetHistoryActivity.class).setup().get();
        Host.await(1500);

        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView count = list.getChildAt(0).findViewById(R.id.tv_light_count);
        assertEquals("点亮3次", count.getText().toString());
        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TargetPraiseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.mAdapter.getItem(0).getId(), next.getExtras().get(Config.KEY._ID));
    }

    @Test
    public void pullingTheNotificationsReloadsThemFromTheServer() throws Exception {
        User me = signInBornIn1995("13800000902");
        seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"content\":\"第一条\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);
        RecyclerView list = screen.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());

        seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"content\":\"第二条\"}");
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoRefresh();
        Host.await(1500);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
