/*
 * Walks the CP unlock steps in CpStepActivity under Robolectric. Synthetic taps advance the chat
 * lines until the incantation fragment shows its input. A wrong and then a right incantation are
 * submitted: the wrong one must toast, keep the activity open and start nothing, and the right one
 * must start CpOpenActivity and finish the steps.
 */
package com.jalvelix.hope.ui.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.accompany.fragment.CpStepIncantationFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The unlock steps: the elf's chat lines advance on taps, then the incantation opens the partner search. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyStepsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** A tap on the screen, as the steps read it (down and up in one place). */
    private static void tap(CpStepActivity steps) {
        // Both events use one point, so nothing reads as a drag; the up comes 50 ms after the
        // down.
        long now = SystemClock.uptimeMillis();
        steps.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        steps.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void tappingThroughTheLinesReachesTheIncantationWhichMustBeSpelledRight() {
        Host.signIn("13800000104");
        // As HopeFunCationActivity.message opens it for a user without a CP profile.
        CpStepActivity steps = Robolectric.buildActivity(CpStepActivity.class, new Intent(app, CpStepActivity.class)).setup().get();
        CpStepIncantationFragment incantation = steps.getCpStepIncantationFragment();
        // Stops as soon as the incantation is added with its input visible. There are at most 40
        // rounds of a 3000 ms idle plus a tap, about 120 s of idling in all, after which the
        // assertions below fail.
        for (int i = 0; i < 40 && !(incantation.isAdded() && incantation.getMBind().rlInput.getVisibility() == View.VISIBLE); i++) {
            Host.idle(3000);
            tap(steps);
        }
        // The loop can also end by running out of rounds, so both the step and the input are
        // checked here.
        assertEquals(1, steps.getCpStep());
        assertEquals(View.VISIBLE, incantation.getMBind().rlInput.getVisibility());

        EditText spell = steps.findViewById(R.id.et_content);
        spell.setText("活成希望");
        steps.findViewById(R.id.next_view).performClick();
        // A wrong incantation only toasts: the activity stays open and starts nothing.
        assertEquals("咒语输入不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(steps.isFinishing());
        assertNull(shadowOf(steps).getNextStartedActivity());

        spell.setText("我要活成希望的模样");
        steps.findViewById(R.id.next_view).performClick();
        Intent unlock = shadowOf(steps).getNextStartedActivity();
        assertNotNull(unlock);
        assertEquals(CpOpenActivity.class.getName(), unlock.getComponent().getClassName());
        // No string TYPE extra is passed, which tells this start apart from a quick match.
        assertNull("the unlock, not the quick match", unlock.getStringExtra(Config.KEY.TYPE));
        assertTrue(steps.isFinishing());
    }
}
