package com.jalvelix.hope.ui.elfcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.service.AudioWindowService;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** 陪伴 → 养成 → 专注: the time studied with the elf, counted on 养成 and on its statistics. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ElfStudyTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /**
     * A user past the first task with his elf summoned (as the guide's last pages send it) opens 养成: no study yet. He
     * opens 专注, starts, studies a minute and ten seconds of the operator's first lesson and ends; 养成 then shows the
     * study (2 minutes of 语文), and its statistics screen too.
     */
    @Test
    public void aStudyEndedIsCountedOnRaiseAndItsStatistics() {
        User me = Host.signIn("13800005020");
        RetrofitUtils.getInstance().getUserServer().setCurrentStep(me.getId(), "100-1").blockingFirst();
        me.setCurrentStep("100-1");
        UserSession.setCacheUser(me);
        Map<String, Object> elf = new LinkedHashMap<>();
        elf.put("userId", me.getId());
        elf.put("name", "");
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("spiritId", RetrofitUtils.getInstance().getSpiritService().addSpiritInfo(elf).blockingFirst().getDatas().getSpiritId());
        step.put("unlockStep", "100-1");
        RetrofitUtils.getInstance().getSpiritService().modifySpiritInfo(step).blockingFirst();
        // The elf's player service, bound as the device binds it for the study screen.
        AudioWindowService player = Robolectric.buildService(AudioWindowService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioWindowService.class), player.onBind(new Intent(app, AudioWindowService.class)));

        MainActivity main = Host.openHome().get();
        main.findViewById(R.id.fl_camp).performClick();
        TextView none = main.findViewById(R.id.tv_study_not_data);
        assertTrue(Host.until(none::isShown, 5000));

        tap(main.findViewById(R.id.tv_audio_study));
        ElfCpStudyActivity study = Host.open(ElfCpStudyActivity.class, Host.started(main, ElfCpStudyActivity.class));
        Host.idle(7000);  // the lesson picker counts down and keeps the first lesson
        assertTrue(Host.until(() -> study.getAudioViewModel().getPlayCard().getValue() != null, 5000));
        tap(study.findViewById(R.id.fl_start));
        Intent play = null;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) if (next.getStringExtra(Config.KEY.URL) != null) play = next;
        player.onStartCommand(play, 0, 1);
        Host.idle(70000);
        TextView end = study.findViewById(R.id.tv_audio_start);
        assertEquals("结束", end.getText().toString());
        tap(end);

        RecyclerView lessons = main.findViewById(R.id.recycler_lesson);
        assertTrue(Host.until(() -> !none.isShown() && lessons.getChildCount() == 1, 5000));
        View bar = lessons.getChildAt(0);
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        Host.idle(300);
        assertTrue(Host.whole(bar));
        assertEquals("语文", ((TextView) bar.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("2分", ((TextView) bar.findViewById(R.id.tv_top_value)).getText().toString());
        assertEquals("累计 2 分钟", ((TextView) main.findViewById(R.id.tv_study_score_sum)).getText().toString());

        tap(bar);
        ElfCpStudyTimeActivity time = Host.open(ElfCpStudyTimeActivity.class, Host.started(main, ElfCpStudyTimeActivity.class));
        RecyclerView total = time.findViewById(R.id.recycler_lesson);
        assertTrue(Host.until(() -> total.getChildCount() == 1, 5000));
        assertTrue(Host.whole(total.getChildAt(0)));
        assertEquals("语文", ((TextView) total.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());
        assertEquals("2m", ((TextView) total.getChildAt(0).findViewById(R.id.tv_top_value)).getText().toString());
    }

    /** A finger's tap on the middle of a view that a person sees, scrolled to first. */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Host.idle(300);
        assertTrue(Host.hasArea(view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.idle(300);
    }
}
