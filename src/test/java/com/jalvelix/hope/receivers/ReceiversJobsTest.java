/*
 * Sends broadcasts to the app's receivers under Robolectric and checks what they start, post or
 * schedule. Elf alarm tests cache one alarm for the current minute and let bindService reach a
 * real AlarmLifeService. They then check the repeating AlarmManager entry and the greeting
 * notification that the alarm broadcast posts. Other tests cover a media notification click
 * choosing the audio screen by type, and an opened JPush notification choosing the hope screen or
 * the launcher depending on whether a task is running. The last covers an arrived push posting
 * EventBus events according to its notificationType.
 */
package com.jalvelix.hope.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.database.HopeElfCache;
import com.jalvelix.hope.eventbus.HopeNewMessageEvent;
import com.jalvelix.hope.eventbus.JpushUnreadMessageCountBus;
import com.jalvelix.hope.service.AlarmLifeService;
import com.jalvelix.hope.ui.GuiDeActivity;
import com.jalvelix.hope.ui.elfcp.ElfCpAlarmActivity;
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity;
import com.jalvelix.hope.ui.elfcp.ElfCpConfig;
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm;
import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils;
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

/** The receivers: the elf alarm, a media-notification click, JPush notifications opened and arrived. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An elf alarm at this minute on every weekday, cached as AlarmVM caches the server's list. */
    private SpiritAlarm cacheAlarmNow(int type, int openStatus) {
        Calendar now = Calendar.getInstance();
        SpiritAlarm alarm = new SpiritAlarm();
        alarm.setType(type);
        alarm.setOpenStatus(openStatus);
        alarm.setHour(now.get(Calendar.HOUR_OF_DAY));
        alarm.setMinute(now.get(Calendar.MINUTE));
        // All seven weekdays are listed, so no day is left out.
        alarm.setWeeks("1,2,3,4,5,6,7");
        HopeElfCache.Companion.setAlarmCache(Collections.singletonList(alarm));
        Host.until(() -> cached(alarm), 2000); // UserCache writes on its own thread.
        return alarm;
    }

    private static boolean cached(SpiritAlarm alarm) {
        List<SpiritAlarm> list = HopeElfCache.Companion.getAlarmCache();
        // The cache counts as written only when it holds exactly this one alarm with the same type
        // and open status.
        return list != null && list.size() == 1 && list.get(0).getType() == alarm.getType() && list.get(0).getOpenStatus() == alarm.getOpenStatus();
    }

    /** What the system does on bindService: creates AlarmLifeService and hands its binder to the caller. */
    private void serveAlarmLifeService() {
        AlarmLifeService life = Robolectric.buildService(AlarmLifeService.class).create().get();
        // The binder from onBind of a created service is registered, so a bindService to this
        // component connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AlarmLifeService.class),
                life.onBind(new Intent(app, AlarmLifeService.class)));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
    }

    private Notification notification(int id) {
        return shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(id);
    }

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void setAlarmThenItsBroadcastPostsTheGreetingThatOpensTheAlarmScreen() throws Exception {
        Host.prepare();
        serveAlarmLifeService();
        SpiritAlarm morning = cacheAlarmNow(AlarmType.Companion.getTYPE_MORNING(), 1);
        AlarmUtils.Companion.setAlarm(morning, app);
        Host.idle(100);

        // setAlarm starts AlarmLifeService as well as scheduling the alarm.
        assertEquals(AlarmLifeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms().getNextScheduledAlarm();
        assertNotNull("an open alarm is set in AlarmManager", scheduled);
        // The repeat interval is one day: 24 × 60 × 60 × 1000 = 86,400,000 ms.
        assertEquals(24 * 60 * 60 * 1000L, scheduled.interval);
        assertTrue("this minute has begun, so the first ring is tomorrow", scheduled.triggerAtTime > System.currentTimeMillis());

        // Sending the scheduled PendingIntent delivers the alarm broadcast as AlarmManager would
        // when it fires.
        scheduled.operation.send();
        Host.idle(500);
        Notification greeting = notification(11);
        assertNotNull("the alarm broadcast posts the greeting", greeting);
        assertTrue(String.valueOf(greeting.extras.getCharSequence(Notification.EXTRA_TITLE)).endsWith("早安"));
        Intent tap = shadowOf(greeting.contentIntent).getSavedIntent();
        assertEquals(ElfCpAlarmActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void closedAlarmIsCancelledAndABroadcastOfAnotherTypeRingsNothing() {
        Host.prepare();
        serveAlarmLifeService();
        SpiritAlarm closed = cacheAlarmNow(AlarmType.Companion.getTYPE_NIGHT(), 0);
        AlarmUtils.Companion.setAlarm(closed, app);
        // An alarm with open status 0 leaves nothing scheduled.
        assertNull(alarms().getNextScheduledAlarm());

        cacheAlarmNow(AlarmType.Companion.getTYPE_MORNING(), 1);
        // The cache now holds only a morning alarm, so a broadcast naming the night type finds no
        // alarm of its type to ring.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra(Config.KEY.SPIRIT_ALARM, AlarmType.Companion.getTYPE_NIGHT()));
        Host.idle(500);
        assertNull("only the type the broadcast names rings", notification(11));
    }

    @Test
    public void mediaNotificationClickOpensTheScreenItsTypeNames() {
        Host.prepare();
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class)
                .putExtra(NotificationClickReceiver.INTENT_TYPE, NotificationClickReceiver.INTENT_TYPE_SLEEP));
        Host.idle(200);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ElfCpAudioActivity.class.getName(), started.getComponent().getClassName());
        // The sleep type is passed on as the audio screen's AUDIO_TYPE; -1 is only the default
        // read when the extra is missing.
        assertEquals(ElfCpConfig.AUDIO_TYPE_SLEEP, started.getIntExtra(ElfCpConfig.AUDIO_TYPE, -1));

        // 9 matches none of the click types.
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class).putExtra(NotificationClickReceiver.INTENT_TYPE, 9));
        Host.idle(200);
        assertNull("an unknown type opens nothing", shadowOf(app).getNextStartedActivity());
    }

    private Intent push(String action, String extras) {
        // The intent is aimed at the app's package and carries the package name as its category,
        // with the notification's JSON extras under EXTRA_EXTRA.
        return new Intent(action).setPackage(app.getPackageName()).addCategory(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras);
    }

    @Test
    public void openedPushOpensTheHopeWhileTheAppRunsElseTheLauncher() {
        Host.prepare();
        // A hopeReply notification naming hope 7.
        String reply = "{\"notificationType\":\"hopeReply\",\"hopeId\":\"7\"}";
        app.sendBroadcast(push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, reply));
        Host.idle(200);
        // With no running task the app counts as not open, so the launcher screen GuiDeActivity
        // starts.
        assertEquals(GuiDeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = new ComponentName(app, GuiDeActivity.class);
        List<ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        tasks.add(task);
        // A running task with GuiDeActivity as top and base activity makes the app count as
        // running.
        shadowOf((ActivityManager) app.getSystemService(ActivityManager.class)).setTasks(tasks);
        app.sendBroadcast(push(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, reply));
        Host.idle(200);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HopeInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The hope id from the JSON is passed on as HOPE_ID.
        assertEquals("7", opened.getStringExtra("HOPE_ID"));
    }

    /** Takes the events an arrived push posts, as the message screens subscribe to them. */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(JpushUnreadMessageCountBus e) {
            got.add(e);
        }

        @Subscribe
        public void on(HopeNewMessageEvent e) {
            got.add(e);
        }
    }

    @Test
    public void arrivedPushPostsItsEventsAndAnUntypedOneNone() {
        Host.prepare();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // Extras without a notificationType post no event.
            app.sendBroadcast(push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "{}"));
            Host.idle(200);
            assertTrue(events.got.isEmpty());
            app.sendBroadcast(push(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED, "{\"notificationType\":\"userMessage\"}"));
            Host.idle(200);
            // A userMessage push posts two events: first the unread-count event, then the
            // new-message event.
            assertEquals(2, events.got.size());
            assertTrue(events.got.get(0) instanceof JpushUnreadMessageCountBus);
            assertTrue(events.got.get(1) instanceof HopeNewMessageEvent);
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests.
            EventBus.getDefault().unregister(events);
        }
    }
}
