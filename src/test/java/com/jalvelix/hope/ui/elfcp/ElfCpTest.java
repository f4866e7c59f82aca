/*
 * Robolectric tests that drive the elf companion screens end to end against a server and the app's
 * cache. Each test signs in through Host and seeds state with helpers that call the Retrofit
 * services directly and block on the first emission. It then opens activities, clicks views, and
 * checks toasts, started intents, the cached guide step and what the server returns. Guide steps
 * are strings such as "7-1" that advance in HopeElfCache as each screen succeeds, so tests that
 * begin mid-guide put the same step in the cache and in the ELF_CP_GUIDE_STEP extra. Other helpers
 * supply a measured layout, touches, timer broadcasts and a bound player service.
 */
package com.jalvelix.hope.ui.elfcp;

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
import android.content.Context;
import android.widget.EditText;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.HopeElfCache;
import com.jalvelix.hope.service.AlarmLifeService;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.ui.elfcp.model.HopeElf;
import com.jalvelix.hope.ui.elfcp.popup.SureMilestonePopup;
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm;
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType;
import com.jalvelix.hope.widght.popupwindow.BirthdayPickerDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The elf companion jobs, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ElfCpTest {
    /**
     * The Robolectric application that the helpers send broadcasts from, register bound services
     * on, and read started-service intents off through shadowOf(app).
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        // JUnit runs this after every test, whether it passed or failed.
        Host.settle();
    }

    /** The elf the summon screen asks the server for (ElfCpSummonActivity.addSpiritInfo), cached as it caches it, at a guide step. */
    private static HopeElf summoned(User user, String step) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("userId", user.getId());
        params.put("name", "");
        // blockingFirst waits for the server's answer and rethrows its error, so a failed request
        // ends the test before the cache below is touched; getDatas unwraps the elf from the
        // response.
        HopeElf elf = RetrofitUtils.getInstance().getSpiritService().addSpiritInfo(params).blockingFirst().getDatas();
        HopeElfCache.Companion.setHopeElf(elf);
        HopeElfCache.Companion.setElfCpStep(step);
        return elf;
    }

    /** The elf as the server holds it (what MainViewModel.getSpiritInfo loads). */
    private static HopeElf serverElf(User user) {
        // Reads the server's copy rather than HopeElfCache, so the tests can check what a screen
        // actually sent.
        return RetrofitUtils.getInstance().getSpiritService().getSpiritInfo(user.getId()).blockingFirst().getDatas();
    }

    private static void layout(View view) {
        // The width is exactly 1080 px and the height at most 1920, so the view takes its content
        // height, which layout then applies. Without this pass a RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static void tap(Activity activity) {
        long now = SystemClock.uptimeMillis();
        // Both events share the same down time; the up event comes 50 ms later at the same point
        // (100, 100). They go to the activity's own onTouchEvent, not through dispatchTouchEvent,
        // so no child view receives them.
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private void timerTick(int playedSeconds, int timingOffSeconds) {
        // Builds the broadcast that AudioWindowService sends on each timer tick: seconds played so
        // far, a delta of 1, and the seconds counted against the timing-off limit.
        Intent tick = new Intent(AudioWindowService.ACTION_AUDIO_TIMER);
        tick.putExtra(AudioWindowService.TIME_COUNT, playedSeconds);
        tick.putExtra(AudioWindowService.TIME_TICK_DELTA, 1);
        tick.putExtra(AudioWindowService.TIME_OFF_TIME, timingOffSeconds);
        // Limiting the broadcast to this package keeps it inside the app.
        tick.setPackage(app.getPackageName());
        app.sendBroadcast(tick);
        // Gives the receivers time to update the screen before the caller reads it.
        Host.idle(100);
    }

    @Test
    public void homeOpensAtTheFinalGuideStepAndLeadsToContributing() {
        // The cache step and the intent extra are both "100-1", as in the home() helper.
        summoned(Host.signIn("13800000003"), "100-1");
        Intent intent = new Intent(app, ElfCpHomeActivity.class);
        intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "100-1");
        ElfCpHomeActivity home = Host.open(ElfCpHomeActivity.class, intent);
        assertEquals("小精灵的家", ((TextView) home.findViewById(R.id.tv_home)).getText().toString());
        // tv_home is the title: the title bar's own title, under it, stays empty
        assertEquals("", ((TextView) home.findViewById(R.id.title_bar).findViewById(R.id.tv_title)).getText().toString());
        // performClick runs the listener synchronously, so the started intent can be read without
        // idling.
        home.findViewById(R.id.ll_contribute).performClick();
        assertNotNull(Host.started(home, ElfCpContributeActivity.class));
    }

    @Test
    public void sleepAudioCountsDownItsTimerAndStopsAtTheEnd() {
        Host.signIn("13800000003");
        // The player is registered before the activity is built, so a bind made while the screen
        // sets itself up reaches it.
        player();
        Intent intent = new Intent(app, ElfCpAudioActivity.class);
        intent.putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_SLEEP);
        intent.putExtra("DD_LEAVE", false);
        intent.putExtra("JOIN_INVITE", false);
        // The operator's sleep card (category 1) plays when the screen's second of waiting for the elf's tip ends; a card
        // that comes later is not played. So the clock runs with the answers, as on a device: frames come with the clock
        // (the elf's endless animations would otherwise run it on past that second while the screen opens).
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume and makes it visible, all
        // while frames are paused.
        ElfCpAudioActivity audio = Robolectric.buildActivity(ElfCpAudioActivity.class, intent).setup().get();
        // A one-element array lets the lambda keep the first hit. played() drains the queue of
        // started services, so calling it again after a hit would return null; the || stops the
        // calls once play[0] is set.
        Intent[] play = {null};
        assertTrue(Host.until(() -> play[0] != null || (play[0] = played()) != null, 5000));
        // The card title comes from the extra handed to the player, while the next line checks the
        // name the screen shows, so the two can differ.
        assertEquals("夜里的雨", ((HypnosisCard) play[0].getSerializableExtra(Config.KEY.HYPNOSIS_CARD)).getTitle());
        assertEquals("雨声伴你入睡", ((TextView) audio.findViewById(R.id.tv_audio_name)).getText().toString());
        audio.findViewById(R.id.fl_start).performClick();
        Host.idle(500);
        assertTrue(audio.isStudy());

        // "15分钟", the first choice of the timing dialog.
        audio.findViewById(R.id.tv_timing).performClick();
        Host.idle(500);
        // The timing dialog is found by its fragment tag once the click has had 500 ms to show it.
        DialogFragment timing = (DialogFragment) audio.getSupportFragmentManager().findFragmentByTag("timingSetPopup");
        assertNotNull(timing);
        RecyclerView choices = timing.getDialog().findViewById(R.id.recycler);
        // measure(0, 0) asks for an unspecified size in both directions. Layout then gives a 1080
        // × 1000 box, so child 0 exists and is adapter position 0 because the list starts at the
        // top.
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 1000);
        choices.getChildAt(0).performClick();
        Host.idle(1000);

        TextView left = audio.findViewById(R.id.tv_timing);
        timerTick(60, 60);
        // With a 15-minute timing, 15 × 60 − 60 = 840 s are left, which the screen shows as
        // 00:14:00.
        assertEquals("00:14:00", left.getText().toString());
        assertTrue(audio.isStudy());
        timerTick(900, 900);
        // At 900 s the whole 15 minutes have passed, and the screen leaves its study state.
        assertFalse(audio.isStudy());
    }

    /** Once the line shown is done, taps the guide screen for the next. */
    private static void next(ElfGuiBaseActivity guide) {
        // Each tap waits for getCanNext first, so the screen takes exactly one tap per line.
        assertTrue(Host.until(guide::getCanNext, 5000));
        tap(guide);
    }

    /** Taps the guide screen on to the next line and waits until its talk view has printed it. */
    private static void talks(ElfGuiBaseActivity guide, String line) {
        next(guide);
        TextView talk = guide.findViewById(R.id.tv_talk);
        // The expected line doubles as the assertion message, so a failure names the line that
        // never appeared. Up to 8 s are allowed while the talk view prints it.
        assertTrue(line, Host.until(() -> line.equals(talk.getText().toString()), 8000));
    }

    /** Guide step 9: the dialog fetches the elf's script the operator keeps on the server, plays its lines and ends at the summon. */
    @Test
    public void dialogPlaysTheElfLinesAndEndsAtTheSummon() {
        Host.signIn("13800000003");
        ElfCpDialogActivity dialog = Host.open(ElfCpDialogActivity.class, new Intent(app, ElfCpDialogActivity.class));
        TextView talk = dialog.findViewById(R.id.tv_talk);
        // The first line shows without any tap; each later line needs talks().
        assertTrue(Host.until(() -> "很高兴来到你身边！".equals(talk.getText().toString()), 8000));

        talks(dialog, "我呢，将会成为你的知己，陪你一起跨越一个个人生里程碑");
        talks(dialog, "太好了，期待和你成为朋友！");
        talks(dialog, "那么现在，就让我们一起开启这段旅程吧！");
        // The tap after the last line ends the dialog, and the idle lets the summon screen start.
        next(dialog);
        Host.idle(500);
        assertNotNull(Host.started(dialog, ElfCpSummonActivity.class));
    }

    /**
     * The home's guide (step 11) plays the second dialog of the operator's script and, at its end, offers the alarm setup
     * (AlarmInitPopup) with the morning and night alarms the server set up; 改一改时间 switches them on and lists them.
     */
    @Test
    public void homeGuideRunsToTheAlarmSetupAndTheAlarmsAreSet() {
        User user = Host.signIn("13800000019");
        summoned(user, "11-1");
        Intent intent = new Intent(app, ElfCpHomeActivity.class);
        intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "11-1");
        ElfCpHomeActivity home = Host.open(ElfCpHomeActivity.class, intent);
        talks(home, "有一件有趣的事儿！我认识一位人类，和你有些相似！");
        talks(home, "哇哦，真巧！你引起了我的好奇心。");
        talks(home, "不知不觉都聊了这么久了。接下来，时间交给你，快来熟悉一下我所有的魔法吧。");
        next(home);
        assertTrue(Host.until(() -> home.getSupportFragmentManager().findFragmentByTag("alarmInitPopup") != null, 5000));
        DialogFragment setup = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("alarmInitPopup");
        // The popup writes "08 ：00" with a full-width colon, the home writes "23 : 00", and the
        // alarm list writes "08:00". Each screen formats the time on its own, so each assertion
        // must match its screen exactly.
        assertEquals("08 ：00", ((TextView) setup.getDialog().findViewById(R.id.tv_morning_time)).getText().toString());
        assertEquals("23 ：00", ((TextView) setup.getDialog().findViewById(R.id.tv_night_time)).getText().toString());
        setup.getDialog().findViewById(R.id.tv_update).performClick();
        // Gives the alarm requests time to reach the server before the started alarm screen is
        // opened.
        Host.await(1500);
        ElfCpAlarmSetActivity set = Host.open(ElfCpAlarmSetActivity.class, Host.started(home, ElfCpAlarmSetActivity.class));
        RecyclerView rows = set.findViewById(R.id.recycler);
        layout(rows);
        // The server set up exactly two alarms for this user, so the list has two rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        // The rows go into a set because the test does not fix the order of the morning and night
        // alarms.
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < 2; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            shown.add(((TextView) row.findViewById(R.id.tv_count)).getText() + " " + ((TextView) row.findViewById(R.id.tv_time)).getText());
        }
        assertEquals(new java.util.HashSet<>(Arrays.asList("我的早安 08:00", "我的晚安 23:00")), shown);
        // After 改一改时间, every alarm the server holds for the user has openStatus 1.
        for (SpiritAlarm a : RetrofitUtils.getInstance().getAlarmService().getAlarm(user.getId()).blockingFirst().getDatas()) assertEquals(1, a.getOpenStatus());
    }

    // --- summon, choose and name the elf ---

    @Test
    public void summonAsksTheServerForAnElfAndLeadsToChoosingIt() {
        User user = Host.signIn("13800000011");
        // Only the step is cached here, not an elf; the summon screen has to ask the server for
        // one.
        HopeElfCache.Companion.setElfCpStep("5-1");
        Intent intent = new Intent(app, ElfCpSummonActivity.class);
        intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "5-1");
        ElfCpSummonActivity summon = Host.open(ElfCpSummonActivity.class, intent);
        assertEquals("正在召唤你专属的小精灵", ((TextView) summon.findViewById(R.id.tv_progress)).getText().toString());
        summon.findViewById(R.id.tv_summon).performClick();
        Host.idle(1000);
        // The summon counts down ten seconds, meanwhile the server makes the user's elf.
        assertTrue(Host.until(() -> summon.isFinishing(), 15000));
        Intent choose = Host.started(summon, ElfCpChooseActivity.class);
        assertNotNull(choose);
        assertEquals("6-1", choose.getStringExtra(Config.KEY.ELF_CP_GUIDE_STEP));
        // Both the cache and the server now hold an elf for this user.
        assertEquals(user.getId(), HopeElfCache.Companion.getHopeElf().getUserId());
        assertEquals(user.getId(), serverElf(user).getUserId());
    }

    @Test
    public void choosingTheElfNeedsACardAndIsSentToTheServer() {
        User user = Host.signIn("13800000012");
        summoned(user, "6-1");
        ElfCpChooseActivity choose = Host.open(ElfCpChooseActivity.class, new Intent(app, ElfCpChooseActivity.class));
        choose.findViewById(R.id.next_view).performClick();
        // With no card chosen, next only shows a toast and starts no screen.
        assertEquals("还没选择颜色哦", ShadowToast.getTextOfLatestToast());
        assertNull(Host.started(choose, ElfCpSetNameActivity.class));

        choose.findViewById(R.id.card_cute).performClick();
        choose.findViewById(R.id.next_view).performClick();
        // The test waits on the cached step; once it reads "7-1", the name screen's intent and the
        // server's elf are checked.
        assertTrue(Host.until(() -> "7-1".equals(HopeElfCache.Companion.getElfCpStep()), 5000));
        Intent name = Host.started(choose, ElfCpSetNameActivity.class);
        assertEquals("7-1", name.getStringExtra(Config.KEY.ELF_CP_GUIDE_STEP));
        // The server stores the cute card as model 2.
        assertEquals(2, serverElf(user).getModel());
    }

    @Test
    public void namingRefusesWrongNamesThenNamesTheUserAndTheElfShownOnTheHome() {
        User user = Host.signIn("13800000013");
        summoned(user, "7-1");
        Intent intent = new Intent(app, ElfCpSetNameActivity.class);
        intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "7-1");
        ElfCpSetNameActivity own = Host.open(ElfCpSetNameActivity.class, intent);
        EditText name = own.findViewById(R.id.et_name);
        own.findViewById(R.id.next_view).performClick();
        // An empty name gets its own toast, checked before the character rule.
        assertEquals("昵称还没取好呢", ShadowToast.getTextOfLatestToast());
        name.setText("Tom");
        own.findViewById(R.id.next_view).performClick();
        // "Tom" fails the user-name rule of exactly two Chinese characters; "小明" below passes it.
        assertEquals("必须是2个汉字哦", ShadowToast.getTextOfLatestToast());
        name.setText("小明");
        own.findViewById(R.id.next_view).performClick();
        Host.idle(500);
        // The user's own name is confirmed first: it can't be changed later.
        DialogFragment sure = (DialogFragment) own.getSupportFragmentManager().findFragmentByTag("sureName");
        sure.getDialog().findViewById(R.id.btn_next).performClick();
        assertTrue(Host.until(() -> "8-1".equals(HopeElfCache.Companion.getElfCpStep()), 5000));
        // The same activity class starts again at step "8-1", this time for the elf's name.
        Intent next = Host.started(own, ElfCpSetNameActivity.class);
        assertEquals("8-1", next.getStringExtra(Config.KEY.ELF_CP_GUIDE_STEP));

        ElfCpSetNameActivity elf = Host.open(ElfCpSetNameActivity.class, next);
        EditText elfName = elf.findViewById(R.id.et_name);
        elfName.setText("小");
        elf.findViewById(R.id.next_view).performClick();
        // The elf's name allows 2 to 4 characters: the single character "小" is refused, and the
        // two characters of "豆豆" pass.
        assertEquals("必须是2-4个汉字哦", ShadowToast.getTextOfLatestToast());
        elfName.setText("豆豆");
        elf.findViewById(R.id.next_view).performClick();
        assertTrue(Host.until(() -> "9-1".equals(HopeElfCache.Companion.getElfCpStep()), 5000));
        assertNotNull(Host.started(elf, ElfCpDialogActivity.class));
        HopeElf stored = serverElf(user);
        assertEquals("小明", stored.getUserName());
        assertEquals("豆豆", stored.getSpiritName());

        // The step is set past the guide by hand, so the home opens without one and its title can
        // be read.
        HopeElfCache.Companion.setElfCpStep("100-1");
        Intent homeIntent = new Intent(app, ElfCpHomeActivity.class);
        homeIntent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "100-1");
        ElfCpHomeActivity home = Host.open(ElfCpHomeActivity.class, homeIntent);
        // The home's title is built from the elf name stored above.
        assertEquals("豆豆的家", ((TextView) home.findViewById(R.id.tv_home)).getText().toString());
    }

    // --- alarms ---

    /** The morning and night greetings as AlarmInitPopup opens them (AlarmVM.openAlarm), sent to the server. */
    private static void alarmsOpened(User user) {
        Map<String, Object> morning = new LinkedHashMap<>();
        morning.put("hour", 8);
        morning.put("minute", 0);
        morning.put("openStatus", 1);
        morning.put("type", AlarmType.Companion.getTYPE_MORNING());
        morning.put("userId", user.getId());
        // Weeks 1 to 7 mean the alarm rings every day.
        morning.put("weeks", new Integer[]{1, 2, 3, 4, 5, 6, 7});
        // The copy constructor carries over minute 0, openStatus 1, userId and the same weeks
        // array; only the hour and the type change for the night alarm.
        Map<String, Object> night = new LinkedHashMap<>(morning);
        night.put("hour", 23);
        night.put("type", AlarmType.Companion.getTYPE_NIGHT());
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("alarms", Arrays.asList(morning, night));
        // Both alarms go to the server in one setAlarm call, inside an "alarms" list.
        RetrofitUtils.getInstance().getAlarmService().setAlarm(body).blockingFirst();
    }

    @Test
    public void nightAlarmSetOnItsScreenFiresThroughTheReceiverToTheNightScreen() {
        User user = Host.signIn("13800000014");
        // Binding AlarmLifeService (AlarmUtils.setAlarm) hands over the binder the service gives, as on a device.
        Intent bind = new Intent(app, AlarmLifeService.class);
        // The service is created directly and its onBind result is registered for its component,
        // so a bindService call from the app gets that binder instead of nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), Robolectric.buildService(AlarmLifeService.class, bind).create().get().onBind(bind));
        summoned(user, "100-1");
        alarmsOpened(user);
        Intent homeIntent = new Intent(app, ElfCpHomeActivity.class);
        homeIntent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "100-1");
        ElfCpHomeActivity home = Host.open(ElfCpHomeActivity.class, homeIntent);
        TextView night = home.findViewById(R.id.tv_night);
        // The home shows the night alarm from the server as "23 : 00".
        assertTrue(Host.until(() -> "23 : 00".equals(night.getText().toString()), 5000));
        Host.await(300);

        home.findViewById(R.id.menu_calendar).performClick();
        ElfCpAlarmSetActivity set = Host.open(ElfCpAlarmSetActivity.class, Host.started(home, ElfCpAlarmSetActivity.class));
        RecyclerView rows = set.findViewById(R.id.recycler);
        layout(rows);
        int nightRow = -1;
        // The night row is found by type because the order of the rows is not fixed. If no row
        // matches, nightRow stays -1 and the lookup below fails the test.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (set.mAdapter.getItem(i).getType() == AlarmType.Companion.getTYPE_NIGHT()) nightRow = i;
        }
        rows.findViewHolderForAdapterPosition(nightRow).itemView.performClick();
        Host.idle(500);

        // Now; the alarm already rings every day of the week.
        DialogFragment popup = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("elfCalendarSetTimePopup");
        // The greeting shows in the two hours after the alarm, on the alarm's day (AlarmUtils.checked): set it and
        // ring it on the same day, not across midnight.
        while (java.time.LocalTime.now().isAfter(java.time.LocalTime.of(23, 58, 50))) Host.await(1000);
        Calendar now = Calendar.getInstance();
        ((com.zyyoona7.wheel.WheelView<?>) popup.getDialog().findViewById(R.id.wheel_hour)).setSelectedItemPosition(now.get(Calendar.HOUR_OF_DAY));
        ((com.zyyoona7.wheel.WheelView<?>) popup.getDialog().findViewById(R.id.wheel_minute)).setSelectedItemPosition(now.get(Calendar.MINUTE));
        // No confirm button is clicked; dismissing the popup is what saves the new time and
        // schedules the alarm.
        popup.dismiss();
        Host.await(300);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) set.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.getNextScheduledAlarm();
        assertNotNull(scheduled);
        // The alarm repeats every AlarmManager.INTERVAL_DAY, 86,400,000 ms.
        assertEquals(AlarmManager.INTERVAL_DAY, scheduled.getIntervalMs());
        SpiritAlarm stored = null;
        // If the cache held several night alarms the last one would be taken, but the server check
        // below expects exactly one.
        for (SpiritAlarm a : HopeElfCache.Companion.getAlarmCache()) if (a.getType() == AlarmType.Companion.getTYPE_NIGHT()) stored = a;
        assertEquals(now.get(Calendar.HOUR_OF_DAY), stored.getHour());
        // The server keeps the changed time on the user's one night alarm.
        assertTrue(Host.until(() -> {
            java.util.List<SpiritAlarm> kept = RetrofitUtils.getInstance().getAlarmService().getAlarm(user.getId()).blockingFirst().getDatas();
            // There are still two alarms and the night one has the new hour, so the change updated
            // the existing alarm and did not add a third.
            return kept.size() == 2 && kept.stream().anyMatch(a -> a.getType() == AlarmType.Companion.getTYPE_NIGHT() && a.getHour() == now.get(Calendar.HOUR_OF_DAY));
        }, 3000));

        // The alarm goes off: AlarmReceiver puts up the greeting that opens the night screen.
        try {
            // send() fires the scheduled PendingIntent as the alarm would. It can throw
            // PendingIntent.CanceledException, which is rethrown unchecked so the test fails on
            // it.
            scheduled.operation.send();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Host.await(500);
        // The greeting is read back under notification id 11.
        Notification greeting = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(11);
        assertNotNull(greeting);
        assertEquals("到点啦，晚安", greeting.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(ElfCpAlarmNightActivity.class.getName(), shadowOf(greeting.contentIntent).getSavedIntent().getComponent().getClassName());
        // The night screen is opened with the very intent the notification carries.
        ElfCpAlarmNightActivity goodNight = Host.open(ElfCpAlarmNightActivity.class, shadowOf(greeting.contentIntent).getSavedIntent());
        // The night screen's settings icon leads back to the alarm list.
        goodNight.findViewById(R.id.iv_night_set).performClick();
        assertNotNull(Host.started(goodNight, ElfCpAlarmSetActivity.class));
    }

    // --- contribute ---

    @Test
    public void textContributionNeedsContentAndShowsInTheContributeManager() {
        Host.signIn("13800000015");
        ElfCpContributeActivity contribute = Host.open(ElfCpContributeActivity.class, new Intent(app, ElfCpContributeActivity.class));
        View text = null;
        for (androidx.fragment.app.Fragment f : contribute.getSupportFragmentManager().getFragments()) {
            // The text tab is found by its fragment type among the activity's fragments; its view
            // exists once Host.open returns.
            if (f instanceof com.jalvelix.hope.ui.elfcp.fragment.TextContributeFragment) text = f.getView();
        }
        text.findViewById(R.id.btn_submit).performClick();
        assertEquals("内容不能为空~", ShadowToast.getTextOfLatestToast());
        ((EditText) text.findViewById(R.id.et_content)).setText("小精灵的睡前故事");
        text.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the screen and starts the contribution manager.
        assertTrue(Host.until(() -> contribute.isFinishing(), 5000));
        Intent manager = Host.started(contribute, ContributeManagerActivity.class);
        assertNotNull(manager);

        ContributeManagerActivity list = Host.open(ContributeManagerActivity.class, manager);
        Host.await(1000);
        RecyclerView rows = list.findViewById(R.id.recycler);
        layout(rows);
        // The user is new, so the list holds only the contribution just made.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("小精灵的睡前故事", list.mAdapter.getItem(0).getContent());
    }

    // --- the home's menus: more (vote, milestone) and study time ---

    private ElfCpHomeActivity home(String mobile) {
        // Every caller passes its own number, so each signs in as a different user.
        summoned(Host.signIn(mobile), "100-1");
        Intent intent = new Intent(app, ElfCpHomeActivity.class);
        intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "100-1");
        return Host.open(ElfCpHomeActivity.class, intent);
    }

    /** Taps row position of the More page's menu (ElfCpMoreControl). */
    private static void tapMore(ElfCpMoreActivity more, int position) {
        RecyclerView menu = null;
        for (androidx.fragment.app.Fragment f : more.getSupportFragmentManager().getFragments()) {
            // The menu is the MoreFragment's RecyclerView; position is an adapter position, where
            // 3 opens the vote and 2 opens the milestone in these tests.
            if (f instanceof com.jalvelix.hope.ui.elfcp.fragment.MoreFragment) menu = f.getView().findViewById(R.id.recycler);
        }
        layout(menu);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle(500);
    }

    @Test
    public void voteFromTheMoreMenuRefusesAnEmptyChoiceAndCountsTheChosenOption() {
        ElfCpHomeActivity home = home("13800000016");
        home.findViewById(R.id.menu_more).performClick();
        ElfCpMoreActivity more = Host.open(ElfCpMoreActivity.class, Host.started(home, ElfCpMoreActivity.class));
        tapMore(more, 3);
        ElfCpVoteActivity vote = Host.open(ElfCpVoteActivity.class, Host.started(more, ElfCpVoteActivity.class));
        Host.await(500);
        // The loading layout is gone once the options have loaded, so the empty vote below is
        // refused because nothing is chosen, not because nothing is there yet.
        assertEquals(View.GONE, vote.findViewById(R.id.loading_layout).getVisibility());
        vote.findViewById(R.id.btn_vote).performClick();
        assertEquals("你还没选择想要的功能", ShadowToast.getTextOfLatestToast());

        // The operator's options (elf-votes.json); the one chosen is counted.
        RecyclerView options = vote.findViewById(R.id.recycler);
        layout(options);
        assertEquals(3, options.getAdapter().getItemCount());
        // Right after layout, child 0 is adapter position 0.
        assertEquals("精灵陪你背单词", ((TextView) options.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        options.getChildAt(0).performClick();
        vote.findViewById(R.id.btn_vote).performClick();
        TextView button = vote.findViewById(R.id.line_next);
        // contentEquals compares the characters of any CharSequence, so a styled getText still
        // matches the plain string.
        assertTrue(Host.until(() -> "已投票".contentEquals(button.getText()), 5000));
        // Layout runs again so the rebound row shows the new count before it is read.
        layout(options);
        assertEquals("已有1人投票", ((TextView) options.getChildAt(0).findViewById(R.id.tv_vote_count)).getText().toString());
    }

    @Test
    public void milestoneFromTheMoreMenuNeedsADate() {
        ElfCpHomeActivity home = home("13800000017");
        home.findViewById(R.id.menu_more).performClick();
        ElfCpMoreActivity more = Host.open(ElfCpMoreActivity.class, Host.started(home, ElfCpMoreActivity.class));
        tapMore(more, 2);
        Intent intent = Host.started(more, EflCpMilestoneActivity.class);
        // Opened from the More menu, the milestone screen gets UPDATE_MILESTONE set to true.
        assertTrue(intent.getBooleanExtra("UPDATE_MILESTONE", false));
        EflCpMilestoneActivity milestone = Host.open(EflCpMilestoneActivity.class, intent);
        milestone.findViewById(R.id.next_view).performClick();
        // Next without a date is refused with a toast.
        assertEquals("时间需要补充完整哦", ShadowToast.getTextOfLatestToast());
    }

    /** Study time shows none yet; 去学习 → 开始 plays the operator's focus card (category 4) and the study time counts up. */
    @Test
    public void studyTimeShowsNoStudyYetAndStartingStudyPlaysAFocusCardAndCountsUp() {
        ElfCpHomeActivity home = home("13800000018");
        home.findViewById(R.id.menu_close).performClick();
        ElfCpStudyTimeActivity time = Host.open(ElfCpStudyTimeActivity.class, Host.started(home, ElfCpStudyTimeActivity.class));
        // A new user has no study days yet, so the no-data view becomes visible.
        assertTrue(Host.until(() -> time.findViewById(R.id.tv_day_not_data).getVisibility() == View.VISIBLE, 5000));

        AudioWindowService player = player();
        time.findViewById(R.id.tv_study).performClick();
        ElfCpStudyActivity study = Host.open(ElfCpStudyActivity.class, Host.started(time, ElfCpStudyActivity.class));
        // The test waits until the view model holds a card before clicking start.
        assertTrue(Host.until(() -> study.getAudioViewModel().getPlayCard().getValue() != null, 5000));
        study.findViewById(R.id.fl_start).performClick();
        Intent play = played();
        assertEquals("翻书声", ((HypnosisCard) play.getSerializableExtra(Config.KEY.HYPNOSIS_CARD)).getTitle());
        assertEquals("图书馆自习", ((TextView) study.findViewById(R.id.tv_audio_name)).getText().toString());
        // The URL is Host.prepare() followed by "files/audio-card.wav", the file the player is
        // told to load.
        assertEquals(Host.prepare() + "files/audio-card.wav", play.getStringExtra(Config.KEY.URL));
        // Robolectric records startService without running the service, so the recorded intent is
        // handed to the bound player by hand.
        player.onStartCommand(play, 0, 1);
        // A time count of at least 2 shows the study timer has ticked at least twice.
        assertTrue(Host.until(() -> study.getStudyVewModel().getTimeCount() >= 2, 5000));
    }

    /** The elf's player service, created and bound as the device does for the screens that start and bind it. */
    private AudioWindowService player() {
        // The same instance serves the binds and is returned, so tests can call onStartCommand on
        // it directly.
        AudioWindowService player = Robolectric.buildService(AudioWindowService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, AudioWindowService.class), player.onBind(new Intent(app, AudioWindowService.class)));
        return player;
    }

    /** The last start of the player service that carries what to play (AudioPlayControl.checkPlay), or null. */
    private Intent played() {
        Intent play = null;
        // Every queued start is consumed, but only the last one carrying a URL extra is kept; with
        // none, the result is null.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) if (next.getStringExtra(Config.KEY.URL) != null) play = next;
        return play;
    }

    /** The dialog's continue marker flashes under its first line and, once tapped on, again under the second. */
    @Test
    public void dialogContinueMarkerFlashesAgainUnderTheSecondLine() {
        Host.signIn("13800000003");
        ElfCpDialogActivity dialog = Host.open(ElfCpDialogActivity.class, new Intent(app, ElfCpDialogActivity.class));
        TextView talk = dialog.findViewById(R.id.tv_talk);
        assertTrue(Host.until(() -> "很高兴来到你身边！".equals(talk.getText().toString()), 8000));

        talks(dialog, "我呢，将会成为你的知己，陪你一起跨越一个个人生里程碑");
        assertTrue(Host.until(dialog::getCanNext, 5000));
        View marker = dialog.findViewById(R.id.iv_continue);
        assertEquals(View.VISIBLE, marker.getVisibility());
        // getAnimation returns the animation currently set on the view, null if none.
        android.view.animation.Animation flash = marker.getAnimation();
        assertNotNull(flash);
        // Its alpha as the next frames would draw it, over 1.2 s: a flashing marker changes.
        java.util.Set<Float> alphas = new java.util.HashSet<>();
        long now = android.view.animation.AnimationUtils.currentAnimationTimeMillis();
        // Four samples at 0, 400, 800 and 1200 ms after now, each into a fresh Transformation;
        // more than one distinct alpha shows the marker changes.
        for (int ms = 0; ms <= 1200; ms += 400) {
            android.view.animation.Transformation t = new android.view.animation.Transformation();
            flash.getTransformation(now + ms, t);
            alphas.add(t.getAlpha());
        }
        assertTrue(alphas.toString(), alphas.size() > 1);
    }

    /** A milestone set for the same day next year is confirmed as "1年后", as every other distance ends in 后. */
    @Test
    public void milestoneOneYearAheadIsConfirmedAsOneYearLater() {
        ElfCpHomeActivity home = home("13800000020");
        home.findViewById(R.id.menu_more).performClick();
        ElfCpMoreActivity more = Host.open(ElfCpMoreActivity.class, Host.started(home, ElfCpMoreActivity.class));
        tapMore(more, 2);
        EflCpMilestoneActivity milestone = Host.open(EflCpMilestoneActivity.class, Host.started(more, EflCpMilestoneActivity.class));
        milestone.findViewById(R.id.view_time).performClick();
        // The picker is taken as the latest dialog shown after the time view's click.
        BirthdayPickerDialog picker = (BirthdayPickerDialog) ShadowDialog.getLatestDialog();
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // The date is exactly one year from today, formatted as yyyy-MM-dd.
        picker.setdate(new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(nextYear.getTime()));
        picker.findViewById(R.id.iv_sure).performClick();
        milestone.findViewById(R.id.next_view).performClick();
        Host.idle(500);
        SureMilestonePopup sure = (SureMilestonePopup) milestone.getSupportFragmentManager().findFragmentByTag("sureMilestonePopup");
        String text = sure.mBind.tvTime.getText().toString();
        // The popup's time text must contain the distance in full-width brackets, "（1年后）".
        assertTrue(text, text.contains("（1年后）"));
    }

    /** A small gallery photo added to a new text contribution, deleted again from the reopened draft, stays in the gallery. */
    @Test
    public void aGalleryPhotoDeletedFromTheReopenedDraftStaysInTheGallery() throws Exception {
        Host.signIn("13800000038");
        // Granting the photo permissions up front lets the add button go straight to the picker.
        shadowOf(app).grantPermissions(com.jalvelix.hope.utils.permission.PermissionExplainUtils.takePhotoAndChoosePhotoPermission());
        // A real 8 × 8 JPEG is written under the public Pictures folder, so the test can check
        // afterwards that the file still exists.
        java.io.File gallery = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "beach.jpg");
        gallery.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(gallery)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The text tab is looked up again for each screen instance, since the draft is reopened in
        // a new activity.
        java.util.function.Function<ElfCpContributeActivity, View> text = screen -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.jalvelix.hope.ui.elfcp.fragment.TextContributeFragment).findFirst().get().getView();
        ElfCpContributeActivity contribute = Host.open(ElfCpContributeActivity.class, new Intent(app, ElfCpContributeActivity.class));
        text.apply(contribute).findViewById(R.id.iv_add).performClick();
        Intent choose = shadowOf(contribute).getNextStartedActivity();
        com.zhihu.matisse.ui.MatisseActivity picker = Robolectric.buildActivity(com.zhihu.matisse.ui.MatisseActivity.class, choose).setup().get();
        // The picker's own request gets an OK result whose data is the file's Uri. The picker's
        // result code and intent are then returned to the contribute screen as the answer to its
        // original request.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(gallery)));
        shadowOf(contribute).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        RecyclerView photos = text.apply(contribute).findViewById(R.id.recycler);
        // With one photo added, the list reports two items.
        assertTrue(Host.until(() -> photos.getAdapter().getItemCount() == 2, 5000));
        // Finishing the screen and opening a new one checks that the draft, photo included, comes
        // back.
        contribute.finish();

        ElfCpContributeActivity again = Host.open(ElfCpContributeActivity.class, new Intent(app, ElfCpContributeActivity.class));
        RecyclerView restored = text.apply(again).findViewById(R.id.recycler);
        assertTrue(Host.until(() -> restored.getAdapter().getItemCount() == 2, 5000));
        layout(restored);
        restored.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        // Deleting the photo at position 0 empties the list.
        assertEquals(0, restored.getAdapter().getItemCount());
        // The delete removes the photo from the draft only; the file in the gallery is left on
        // disk.
        assertTrue(gallery.exists());
    }
}
