package com.jalvelix.hope.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.diary.WriteDiaryActivity;
import com.jalvelix.hope.ui.userguide.InFutureActivity;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.SoundPoolUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;

/** Media jobs: a screen plays the sounds the app ships; the diary writer records a voice note to its file. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Reads a field the screen or control keeps to itself (the player it plays with). */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void theWayBackPagePlaysItsShippedSoundsUntilTheyEnd() throws Exception {
        Host.signInBornIn1995("13800000091");
        // IncantationActivity opens it with no extras: back from the future. Only created: a full setup() moves the
        // sandbox clock ~120 s on (cause not traced), past the sound and the 7 s countdown that stops it.
        InFutureActivity page = Robolectric.buildActivity(InFutureActivity.class, new Intent(app, InFutureActivity.class)).create().get();
        SoundPool pool = (SoundPool) field(SoundPoolUtils.getInstance(), "mSoundPool");
        ShadowSoundPool sounds = shadowOf(pool);
        sounds.notifyResourceLoaded(R.raw.bling, true);
        assertTrue(sounds.wasResourcePlayed(R.raw.bling));

        MusicPlayer music = (MusicPlayer) field(page, "musicPlayer");
        Host.await(200);
        assertTrue(music.getPlayer().isPlaying());
        assertFalse(music.isPause());
        Host.await(1200);
        assertFalse(music.getPlayer().isPlaying());
        assertTrue(music.isPause());
    }

    @Test
    public void theDiaryWriterRecordsAVoiceNoteToItsFile() {
        Host.signInBornIn1995("13800000092");
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // As DiaryActivity.goalWrite opens it for today's entry.
        Intent intent = new Intent(app, WriteDiaryActivity.class);
        intent.putExtra("WRITE_DAIRY_STATUS", 0);
        intent.putExtra(Config.KEY.DIARY_TYPE, 0);
        intent.putExtra("WRITE_DAIRY_DATE", new Date());
        WriteDiaryActivity writer = Robolectric.buildActivity(WriteDiaryActivity.class, intent).setup().get();
        Host.await(500);
        File voice = writer.getDiaryNoteFile();
        assertFalse(voice.exists());

        writer.findViewById(R.id.iv_voice).performClick();
        Host.await(400);
        writer.findViewById(R.id.circle_progress).performClick();
        TextView label = writer.findViewById(R.id.tv_record);
        assertEquals("停止", label.getText().toString());
        assertTrue(writer.hopeRecordPresenter.isRecording);
        // The first idle moves the sandbox clock past the 5-minute cap (cause not traced), so the take ends there (countdown onFinish).
        Host.await(600);

        assertFalse(writer.hopeRecordPresenter.isRecording);
        assertEquals("点击播放", label.getText().toString());
        assertTrue(voice.exists());
        assertEquals(View.VISIBLE, writer.findViewById(R.id.iv_ok).getVisibility());
    }
}
