package com.jalvelix.hope.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Message jobs: read the system notifications and the hope messages (what others did to the user's hopes), address a time-travel message. */
@RunWith(RobolectricTestRunner.class)
public class MessageAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs what the last taps left queued: ButterKnife's debounce re-enables clicks app-wide only from the main looper. */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void notificationsListTheUsersMessagesFromTheServer() throws Exception {
        User me = Host.signIn("13800000701");
        Host.seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"title\":\"系统通知\",\"content\":\"你的希望被点亮了\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        RecyclerView list = screen.findViewById(R.id.recycler);
        UserMessage first = ((NotificationAdapter) list.getAdapter()).getDataList().get(0);
        assertEquals("你的希望被点亮了", first.getContent());
        assertEquals(View.GONE, screen.findViewById(R.id.rl_not_data).getVisibility());

        // A pull reloads the list from the server.
        Host.seed("v2/userMessageService/addUserMessage", "{\"userId\":\"" + me.getId() + "\",\"content\":\"第二条\"}");
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoRefresh();
        Host.await(1500);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void noNotificationsShowsTheEmptyState() {
        Host.signIn("13800000702");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationActivity.open(caller);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_not_data).getVisibility());
    }

    @Test
    public void hopeMessagesShowWhoActedOnTheUsersHope() throws Exception {
        User me = Host.signIn("13800000703");
        Host.seed("v2/userOperationService/addUserOperation", "{\"userId\":\"" + me.getId() + "\",\"operationType\":1,\"createDate\":\"2026-12-01 10:05:00\",\"doUser\":{\"id\":\"9\",\"nickName\":\"小林\",\"sex\":\"M\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMessageActivity.open(caller);
        HopeMessageActivity screen = Robolectric.buildActivity(HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        assertEquals("小林", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12.01/10:05", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void noUnreadHopeMessagesShowsNoCountBadge() {
        Host.signIn("13800000705");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        HopeMessageActivity.open(caller);
        HopeMessageActivity screen = Robolectric.buildActivity(HopeMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(1500);

        assertEquals(View.GONE, screen.findViewById(R.id.tv_message_count).getVisibility());
    }

    @Test
    public void timeTravelMessageNeedsAValidMobileBeforeTheRecordingPage() {
        Host.signIn("13800000704");
        BaseActivity caller = Robolectric.buildActivity(NotificationActivity.class, new Intent(app, NotificationActivity.class)).setup().get();
        TimeTravelMessageActivity.Companion.open(caller, 1);
        TimeTravelMessageActivity screen = Robolectric.buildActivity(TimeTravelMessageActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        Host.await(500);
        EditText number = screen.getMFirstFragment().getView().findViewById(R.id.tv_number);

        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        assertEquals("对方手机号不能为空", ShadowToast.getTextOfLatestToast());

        number.setText("1390000");
        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        assertEquals("请填写11位数有效手机号", ShadowToast.getTextOfLatestToast());

        number.setText("13900001111");
        screen.getMFirstFragment().getView().findViewById(R.id.btn_next).performClick();
        Host.await(500);
        assertTrue(screen.getMSencondFragment().isVisible());
    }
}
