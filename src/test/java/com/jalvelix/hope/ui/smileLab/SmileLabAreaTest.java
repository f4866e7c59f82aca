/*
 * Robolectric tests that drive the smile lab screens only through their views. The mood tag test
 * uses the mood tag screen's flow layout. The two cure-card tests walk the smile record in the
 * same order: pick a mood, press the random draw, tap the second card, then fetch the popup from
 * the fragment manager by its "cureCardPopup" tag. Every test builds its activity and lets time
 * pass with Host.await or Host.idle before it taps. Host.settle runs after each test.
 */
package com.jalvelix.hope.ui.smileLab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;


/** Smile lab jobs: tag a mood, one tag chosen at a time; draw today's cure card in the smile record and play its voice. */
@RunWith(RobolectricTestRunner.class)
public class SmileLabAreaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * JUnit runs this after every test in the class, whether the test passed or failed.
     */
    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void tappingAMoodTagChoosesOnlyThatTag() {
        Host.signIn("13800000601");
        MoodTagActivity screen = Robolectric.buildActivity(MoodTagActivity.class, new Intent(app, MoodTagActivity.class)).setup().get();
        Host.await(300);
        ViewGroup tags = screen.findViewById(R.id.layout_flow);

        // The second tap is on a different tag, so the asserts below check that choosing one tag
        // clears the one chosen before.
        tags.getChildAt(1).performClick();
        tags.getChildAt(2).performClick();

        assertEquals(false, tags.getChildAt(1).isSelected());
        assertEquals(true, tags.getChildAt(2).isSelected());
    }

    @Test
    public void theRandomDrawDealsCureCardsAndATappedCardOpensWithItsWords() {
        // No user signs in here; the address Host.prepare returns is not used in this test.
        Host.prepare();
        SmileRecordActivity screen = Robolectric.buildActivity(SmileRecordActivity.class, new Intent(app, SmileRecordActivity.class)).setup().get();
        Host.idle(1000);
        ViewGroup cards = screen.findViewById(R.id.ll_card);
        ViewGroup moods = screen.findViewById(R.id.ll_mood);
        // The first mood in the row is picked before the draw, as the user would do.
        moods.getChildAt(0).performClick();
        Host.idle(1000);

        screen.findViewById(R.id.btn_random).performClick();
        Host.idle(1500);
        // The card's words are read before the tap, so the popup's name can be compared with what
        // the card showed.
        String words = ((TextView) cards.getChildAt(1).findViewById(R.id.tv_method)).getText().toString();
        cards.getChildAt(1).performClick();
        Host.idle(500);

        DialogFragment popup = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("cureCardPopup");
        assertEquals(true, popup.getDialog().isShowing());
        assertEquals(words, ((TextView) popup.getDialog().findViewById(R.id.tv_name)).getText().toString());
    }

    /** On a cure card the voice is played, paused, resumed and paused again: the second pause holds too. */
    @Test
    public void aResumedCardVoicePausesAgainOnTheNextTap() {
        Host.prepare();
        // A voice of five minutes, so it is still on when the last tap comes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        SmileRecordActivity screen = Robolectric.buildActivity(SmileRecordActivity.class, new Intent(app, SmileRecordActivity.class)).setup().get();
        Host.idle(1000);
        ((ViewGroup) screen.findViewById(R.id.ll_mood)).getChildAt(0).performClick();
        Host.idle(1000);
        screen.findViewById(R.id.btn_random).performClick();
        Host.idle(1500);
        ((ViewGroup) screen.findViewById(R.id.ll_card)).getChildAt(1).performClick();
        Host.idle(500);
        MoodCureCardPopup popup = (MoodCureCardPopup) screen.getSupportFragmentManager().findFragmentByTag("cureCardPopup");
        View voice = popup.getDialog().findViewById(R.id.iv_voice);

        // The four taps are play, pause, resume and pause; an even number of taps should end
        // paused.
        for (int tap = 0; tap < 4; tap++) {
            voice.performClick();
            Host.idle(100);
        }
        // The test reads the popup's own musicPlayer field, not any view, to see whether the voice
        // is still playing.
        assertFalse(popup.musicPlayer.getPlayer().isPlaying());
    }
}
