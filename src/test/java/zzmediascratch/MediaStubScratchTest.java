package zzmediascratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.daimajia.swipe.SwipeLayout;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.zyyoona7.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaStubScratchTest {

    @Test
    public void relationAssistPlaysToCompletion() {
        Context context = ApplicationProvider.getApplicationContext();
        String path = "/sdcard/test.mp4";
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        final List<Integer> events = new ArrayList<>();
        RelationAssist assist = new RelationAssist(context);
        assist.setOnPlayerEventListener(new OnPlayerEventListener() {
            @Override
            public void onPlayerEvent(int eventCode, Bundle bundle) {
                events.add(eventCode);
            }
        });
        assist.setDataSource(new DataSource(path));
        assist.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, assist.getState());
        assertTrue(assist.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        System.out.println("EVENTS " + events + " state " + assist.getState());
        assertEquals(6, assist.getState());
        assertTrue(events.contains(-99018));
        assertTrue(events.contains(-99004));
        assertTrue(events.contains(-99019));
        assertTrue(events.contains(-99016));
    }

    @Test
    public void baseVideoViewPauseResume() {
        Context context = ApplicationProvider.getApplicationContext();
        String path = "/sdcard/test2.mp4";
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(path),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        BaseVideoView view = new BaseVideoView(context);
        view.setDataSource(new DataSource(path));
        view.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, view.getState());
        view.pause();
        assertEquals(4, view.getState());
        assertTrue(view.isInPlaybackState());
        view.resume();
        assertEquals(3, view.getState());
        view.stopPlayback();
        assertEquals(-2, view.getState());
    }

    @Test
    public void wheelSwipeRating() {
        Context context = ApplicationProvider.getApplicationContext();
        WheelView<String> wheel = new WheelView<>(context);
        wheel.setData(Arrays.asList("a", "b", "c"));
        wheel.setSelectedItemPosition(2);
        assertEquals("c", wheel.getSelectedItemData());

        SwipeLayout swipe = new SwipeLayout(context);
        View bottom = new View(context);
        View surface = new View(context);
        swipe.addView(bottom, new SwipeLayout.LayoutParams(100, 50));
        swipe.addView(surface, new SwipeLayout.LayoutParams(300, 50));
        swipe.addDrag(SwipeLayout.DragEdge.Right, bottom);
        swipe.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 300, 50);
        swipe.open(false);
        assertEquals(SwipeLayout.Status.Open, swipe.getOpenStatus());
        swipe.close(false);
        assertEquals(SwipeLayout.Status.Close, swipe.getOpenStatus());

        XLHRatingBar bar = new XLHRatingBar(context);
        bar.getChildAt(2).performClick();
        assertEquals(3f, bar.getRating(), 0.01f);
    }
}
