/*
 * Runs the app's background services under Robolectric and checks what each leaves behind: the
 * foreground notification and what a tap on it opens, the player's state, the alarm scheduled and
 * what firing it does, the overlay views added to the window manager, and the wake lock held. Each
 * service is built with a ServiceController from the intent the app itself started, or from one
 * built here. That way the service goes through the same onCreate and onStartCommand path it would
 * on a device. The private helpers read the last foreground notification, its text extra and the
 * player's state, and Host.settle is called after every test.
 */
package com.jalvelix.hope.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.PowerManager;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.HopeElfCache;
import com.jalvelix.hope.receivers.AudioPlayerService;
import com.jalvelix.hope.receivers.AudioTimingOffReceiver;
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity;
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm;
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType;
import com.jalvelix.hope.ui.psychology.AsmrActivity;
import com.jalvelix.hope.ui.psychology.AsmrVideoActivity;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.utils.mediaPlayUtils.ElfAudioPlay;

import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.ui.psychology.AsmrPlayManager;



import com.kk.taurus.playerbase.player.IPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.Calendar;
import java.util.Collections;

/** The playing and keep-alive services: elf audio with its timer, the media service, the video window, the alarm heartbeat. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    /**
     * Every intent and system-service lookup here goes through this application, and its shadow
     * records services started and stopped, which the tests take in order with
     * getNextStartedService and getNextStoppedService.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the notification the service last passed to startForeground from its Robolectric
     * shadow; if the service never went to the foreground this is null, and text() would then
     * throw instead of reporting a mismatch.
     */
    private static Notification foreground(Service service) {
        return shadowOf(service).getLastForegroundNotification();
    }

    /**
     * Started, or already played to its end: the window's spinning cover animation lets Robolectric's
     * looper run the clock past the stand-in media's one second.
     */
    private static boolean played(ElfAudioPlay player) {
        return player.getState() == IPlayer.STATE_STARTED || player.getState() == IPlayer.STATE_PLAYBACK_COMPLETE;
    }

    private static String text(Notification n) {
        // String.valueOf turns a missing text extra into the string "null" rather than throwing,
        // so a notification without text shows up as a plain assertEquals mismatch.
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void asmrCardPlaysInTheAudioWindowAndItsTimerStopsItThroughTheTimingOffReceiver() throws Exception {
        HypnosisCard card = new HypnosisCard();
        card.setCardId(3);
        // Host.serve returns the address that becomes the card's audio URL, which the play manager
        // hands on to the service.
        card.setAudioUrl(Host.serve("rain.mp3", new byte[64]));
        AsmrPlayManager.Companion.getInstance().playNext(card, app);
        // playNext does not play the card itself: it starts AudioWindowService, and this recorded
        // intent is what the service is built with next.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AudioWindowService.class.getName(), start.getComponent().getClassName());
        // Robolectric only records startService calls, so create() and startCommand(flags 0,
        // startId 1) drive the service's lifecycle by hand.
        ServiceController<AudioWindowService> controller = Robolectric.buildService(AudioWindowService.class, start).create().startCommand(0, 1);
        // The wait gives the player time to prepare and start before its state is read.
        Host.idle(300);
        assertTrue("the card's sound plays", played(ElfAudioPlay.get()));

        // The service's binder is its AudioBinder; after setIntentType(3) on it, the foreground
        // notification must open ElfCpAudioActivity when tapped.
        AudioWindowService.AudioBinder binder = (AudioWindowService.AudioBinder) controller.get().onBind(start);
        binder.setIntentType(3);
        Notification playing = foreground(controller.get());
        assertEquals("hope语音正在播放", text(playing));
        assertEquals(ElfCpAudioActivity.class.getName(), shadowOf(playing.contentIntent).getSavedIntent().getComponent().getClassName());

        // A 60-second timer must both store its deadline in AppCache and schedule an alarm whose
        // PendingIntent targets AudioTimingOffReceiver.
        binder.setTimingOffCount(60);
        assertNotNull(AppCache.getCache(AudioWindowService.CACHE_AUDIO_TIMING_OFF_DEADLINE));
        ShadowAlarmManager.ScheduledAlarm off = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AudioTimingOffReceiver.class.getName(), shadowOf(off.operation).getSavedIntent().getComponent().getClassName());
        // The wall clock is read after the alarm was scheduled, so the time left is at most 60 000
        // ms; the 55 000 lower bound allows for time spent in between, e.g. a trigger at t0+60 000
        // read at t0+1 200 leaves 58 800.
        long left = off.triggerAtTime - System.currentTimeMillis();
        assertTrue("rings after the 60 s chosen", left > 55_000 && left <= 60_000);

        // Sending the alarm's PendingIntent delivers the broadcast the alarm would; afterwards
        // both timer cache entries must be gone and the window service must have been stopped.
        off.operation.send();
        Host.idle(100);
        assertNull(AppCache.getCache(AudioWindowService.CACHE_AUDIO_TIMING_OFF_DEADLINE));
        assertNull(AppCache.getCache(AudioWindowService.CACHE_AUDIO_TIMING_OFF_DURATION));
        assertEquals(AudioWindowService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void audioPlayerServicePlaysTheUrlItIsGivenUnderItsNotification() throws Exception {
        // The companion's play starts AudioPlayerService with the URL, and as above the recorded
        // intent is replayed into a service built by hand.
        AudioPlayerService.Companion.play(app, Host.serve("bell.mp3", new byte[64]));
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(AudioPlayerService.class.getName(), sent.getComponent().getClassName());

        AudioPlayerService service = Robolectric.buildService(AudioPlayerService.class, sent).create().startCommand(0, 1).get();
        Host.idle(300);
        Notification playing = foreground(service);
        assertEquals("hope语音正在播放", text(playing));
        assertEquals(AsmrActivity.class.getName(), shadowOf(playing.contentIntent).getSavedIntent().getComponent().getClassName());
        // getAudioPlay exposes the player the service created, so the same played check applies to
        // it.
        assertTrue(played(service.getAudioPlay()));
    }

    @Test
    public void videoWindowPlaysTheCardVideoThenShowsItsOverlayOnlyWithThePermission() throws Exception {
        // The video URL travels in the Config.KEY.URL extra, and this first command plays it.
        Intent play = new Intent(app, VideoWindowService.class).putExtra(Config.KEY.URL, Host.serve("card.mp4", new byte[64]));
        ServiceController<VideoWindowService> video = Robolectric.buildService(VideoWindowService.class, play).create().startCommand(0, 1);
        Host.idle(300);
        assertEquals("hope视频正在播放", text(foreground(video.get())));
        assertTrue(video.get().getmRelationAssist().isPlaying());

        WindowManager wm = (WindowManager) app.getSystemService(WindowManager.class);
        // A later command carrying show=true asks for the floating window; the two commands that
        // follow differ only in the overlay permission ShadowSettings reports.
        Intent show = new Intent(app, VideoWindowService.class).putExtra("show", true);
        ShadowSettings.setCanDrawOverlays(false);
        // withIntent swaps the intent for the next command on the same service instance; startIds
        // 2 and 3 continue after the first command.
        video.withIntent(show).startCommand(0, 2);
        // The shadow window manager lists every view added to it, so zero means no overlay was
        // added at all, not that one was hidden.
        assertEquals("no overlay without the permission", 0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
        ShadowSettings.setCanDrawOverlays(true);
        video.withIntent(show).startCommand(0, 3);
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }

    @Test
    public void videoWindowPlayStatusReachesTheOpenHopeFunctionScreen() throws Exception {
        Host.signIn("13800000301");
        // With the choreographer paused, frame callbacks run only as the clock is advanced, so the
        // screen's animations move with each idle.
        ShadowChoreographer.setPaused(true);
        HopeFunCationActivity screen = Robolectric.buildActivity(HopeFunCationActivity.class).setup().get();
        // The first tap on the video row only opens AsmrVideoActivity, with the card as a
        // serializable extra; it does not play anything itself.
        screen.findViewById(R.id.ll_mv).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(AsmrVideoActivity.class.getName(), page.getComponent().getClassName());
        // The video page caches its card and has the window service play the video.
        HypnosisCard card = (HypnosisCard) page.getSerializableExtra(Config.KEY.HYPNOSIS_CARD);
        AudioCacheHelp.getInstance().setHypnosisCard(card);
        ServiceController<VideoWindowService> video = Robolectric.buildService(VideoWindowService.class,
                new Intent(app, VideoWindowService.class).putExtra(Config.KEY.URL, Host.serve("hope_mv.mp4", new byte[64]))).create().startCommand(0, 1);
        Host.idle(300);

        // With the video playing, a second tap sends a command to VideoWindowService that is
        // delivered by hand; after it the video is paused and the play icon shows
        // ic_hope_function_mv.
        screen.findViewById(R.id.ll_mv).performClick();
        video.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        Host.idle(300);
        assertFalse(video.get().getmRelationAssist().isPlaying());
        ImageView play = screen.findViewById(R.id.iv_play);
        assertEquals(R.drawable.ic_hope_function_mv, shadowOf(play.getDrawable()).getCreatedFromResId());

        // A third tap toggles back, and the icon shows the pause drawable again.
        screen.findViewById(R.id.ll_mv).performClick();
        video.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 3);
        Host.idle(300);
        assertEquals(R.drawable.ic_hope_function_mv_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void alarmLifeServiceHoldsAWakeLockAndItsMinuteHeartbeatRingsTodaysAlarm() throws Exception {
        Host.prepare();
        // The assert message ties the ringing to a screen being open, so this one stays open until
        // the end of the test.
        Activity open = Robolectric.buildActivity(com.jalvelix.hope.ui.GuiDeActivity.class).setup().get();
        ServiceController<AlarmLifeService> life = Robolectric.buildService(AlarmLifeService.class).create().startCommand(0, 1);
        // The latest wake lock created anywhere must be held once the service has started.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock != null && lock.isHeld());

        // Nearly a minute passes before the alarm is cached; it is set for the current hour and
        // minute on weekdays 1 to 7, so it is due whatever day the test runs.
        Host.idle(59_000);
        Calendar now = Calendar.getInstance();
        SpiritAlarm night = new SpiritAlarm();
        night.setType(AlarmType.Companion.getTYPE_NIGHT());
        night.setOpenStatus(1);
        night.setHour(now.get(Calendar.HOUR_OF_DAY));
        night.setMinute(now.get(Calendar.MINUTE));
        night.setWeeks("1,2,3,4,5,6,7");
        HopeElfCache.Companion.setAlarmCache(Collections.singletonList(night));
        Host.until(() -> HopeElfCache.Companion.getAlarmCache() != null, 2000); // UserCache writes on its own thread
        Host.idle(2_000);
        // The alarm's notification is looked up by id 11, and its title must be the night greeting
        // that goes with TYPE_NIGHT.
        Notification greeting = shadowOf((NotificationManager) app.getSystemService(NotificationManager.class)).getNotification(11);
        assertNotNull("the heartbeat rings the alarm of this minute while a screen is open", greeting);
        assertEquals("到点啦，晚安", String.valueOf(greeting.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Ends the service's lifecycle and closes the screen before the next test runs.
        life.destroy();
        open.finish();
    }
}
