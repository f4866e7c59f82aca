package com.jalvelix.hope.ui.elfcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The elf companion jobs, signed in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ElfCpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Signs in by mobile and code at the server and stores the user as LoginActivity.loginSuccess does. */
    private User signIn() {
        Host.prepare();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000003");
        params.put("securityCode", "1357");
        User user = RetrofitUtils.getInstance().getUserServer().loginBySecurityCode(params).blockingFirst().getDatas();
        UserSession.setCacheUser(user);
        AppCache.setCache(AppCache.LOGIN_MOBILE, user.getMobile());
        return user;
    }

    private static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        return activity;
    }

    private Intent started(Activity from, Class<?> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) return next;
        }
        return null;
    }

    private static void tap(Activity activity) {
        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        activity.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private void timerTick(int playedSeconds, int timingOffSeconds) {
        Intent tick = new Intent(AudioWindowService.ACTION_AUDIO_TIMER);
        tick.putExtra(AudioWindowService.TIME_COUNT, playedSeconds);
        tick.putExtra(AudioWindowService.TIME_TICK_DELTA, 1);
        tick.putExtra(AudioWindowService.TIME_OFF_TIME, timingOffSeconds);
        tick.setPackage(app.getPackageName());
        app.sendBroadcast(tick);
        idle(100);
    }

    @Test
    public void homeOpensAtTheFinalGuideStepAndLeadsToContributing() {
        signIn();
        Intent intent = new Intent(app, ElfCpHomeActivity.class);
        intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "100-1");
        ElfCpHomeActivity home = open(ElfCpHomeActivity.class, intent);
        assertEquals("小精灵的家", ((TextView) home.findViewById(R.id.tv_home)).getText().toString());
        home.findViewById(R.id.ll_contribute).performClick();
        assertNotNull(started(home, ElfCpContributeActivity.class));
    }

    @Test
    public void sleepAudioCountsDownItsTimerAndStopsAtTheEnd() {
        signIn();
        Intent intent = new Intent(app, ElfCpAudioActivity.class);
        intent.putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_SLEEP);
        intent.putExtra("DD_LEAVE", false);
        intent.putExtra("JOIN_INVITE", false);
        ElfCpAudioActivity audio = open(ElfCpAudioActivity.class, intent);
        audio.findViewById(R.id.fl_start).performClick();
        idle(500);
        assertTrue(audio.isStudy());

        // "15分钟", the first choice of the timing dialog.
        audio.findViewById(R.id.tv_timing).performClick();
        idle(500);
        DialogFragment timing = (DialogFragment) audio.getSupportFragmentManager().findFragmentByTag("timingSetPopup");
        assertNotNull(timing);
        RecyclerView choices = timing.getDialog().findViewById(R.id.recycler);
        choices.measure(0, 0);
        choices.layout(0, 0, 1080, 1000);
        choices.getChildAt(0).performClick();
        idle(1000);

        TextView left = audio.findViewById(R.id.tv_timing);
        timerTick(60, 60);
        assertEquals("00:14:00", left.getText().toString());
        assertTrue(audio.isStudy());
        timerTick(900, 900);
        assertFalse(audio.isStudy());
    }

    @Test
    public void dialogPlaysTheElfLinesAndEndsAtTheSummon() throws Exception {
        signIn();
        // The dialog script as the downloaded voice package holds it.
        File script = new File(ExternalStorageUtils.getSpiritDir(app), "fistDialog.json");
        script.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(script)) {
            out.write(("[{\"content\":\"你好呀，我是小精灵\",\"currentRole\":\"spirit\",\"nextRole\":\"me\"},"
                    + "{\"content\":\"你好\",\"currentRole\":\"me\",\"nextRole\":\"spirit\"}]").getBytes(StandardCharsets.UTF_8));
        }
        ElfCpDialogActivity dialog = open(ElfCpDialogActivity.class, new Intent(app, ElfCpDialogActivity.class));
        idle(5000);
        TextView talk = dialog.findViewById(R.id.tv_talk);
        assertEquals("你好呀，我是小精灵", talk.getText().toString());

        tap(dialog);
        idle(5000);
        assertEquals("你好", talk.getText().toString());
        tap(dialog);
        idle(500);
        assertNotNull(started(dialog, ElfCpSummonActivity.class));
    }
}
