/*
 * Drives each push-click path through Robolectric by building the trampoline activity with the
 * intent a tapped notification carries, then taking the next started intent off the shadow
 * application to see where the user is sent. The jpush test runs one payload twice: first with no
 * running tasks, then with a faked running task, so the target flips from the guide screen to the
 * main screen. The nim test feeds a session payload to the message handler and replays the intent
 * it starts, first with no user and then with a signed-in one. It ends by building the main screen
 * from the forwarded intent.
 */
package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.JMessageOpenClickActivity;
import com.jalvelix.hope.JpushOpenClickActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.nimPush.NimPushActivity;
import com.jalvelix.hope.receivers.NimMessageHandler;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Push entries: a tapped notification's intent reaches the trampoline, which opens the screen the push names. */
@RunWith(RobolectricTestRunner.class)
public class PushEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's task is in the list of running tasks, as when the app is open behind the notification shade. */
    private void appRunning() {
        // A single task with MainActivity on top and GuiDeActivity at the base; setTasks replaces
        // the shadow ActivityManager's list, so from here on any running-task lookup in this
        // sandbox returns only this entry.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        task.baseActivity = new ComponentName(app, GuiDeActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void jpushClickOpensMainWhenRunningElseTheLauncher() {
        Host.prepare();
        // The same click intent is reused below through new Intent(click).setClass, so both
        // trampolines read identical extras and only the task list differs between the two runs.
        Intent click = new Intent(app, JpushOpenClickActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":1,\"n_extras\":{\"notificationType\":\"userMessage\"}}");
        JpushOpenClickActivity cold = Robolectric.buildActivity(JpushOpenClickActivity.class, click).setup().get();
        // With no task faked, the trampoline finishes itself at once and its only start is the
        // guide screen.
        assertTrue(cold.isFinishing());
        assertEquals(GuiDeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        appRunning();
        // A different trampoline class is used for the warm run, yet with the app's task present
        // it forwards to MainActivity instead.
        Robolectric.buildActivity(JMessageOpenClickActivity.class, new Intent(click).setClass(app, JMessageOpenClickActivity.class)).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nimClickOpensTheMessageTabForAUserElseLogin() {
        Host.prepare();
        BaseApplication.initSDK(1);
        Map<String, String> payload = new HashMap<>();
        payload.put("sessionID", "42");
        payload.put("sessionType", "0");
        // The handler reports the click as handled and starts NimPushActivity; that captured
        // intent is replayed twice below, so both runs carry the same session extras.
        assertTrue(new NimMessageHandler().onNotificationClicked(app, payload));
        Intent entry = shadowOf(app).getNextStartedActivity();
        assertEquals(NimPushActivity.class.getName(), entry.getComponent().getClassName());

        // Dropping the session makes the first replay go to login rather than the main screen.
        UserSession.clean();
        Robolectric.buildActivity(NimPushActivity.class, entry).setup();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Host.signIn("13800000201");
        // Same entry, now with a user: the forward carries HOME_TYPE set to the message tab plus
        // the notification content extra.
        Robolectric.buildActivity(NimPushActivity.class, entry).setup();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.CHECKED_TYPE_MESSAGE, main.getStringExtra("HOME_TYPE"));
        assertNotNull(main.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"));

        // The main screen opens on its message tab. Its home animates without end: frames come with the clock.
        ShadowChoreographer.setPaused(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Idling 1000 ms lets the paused frames and the tab switch run; pager index 2 is the
        // message page, matched by fl_message being selected.
        Host.idle(1000);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(home.findViewById(R.id.fl_message).isSelected());
    }
}
