/*
 * Robolectric tests of the milestone screen's chooser popup. Each test signs in its own number,
 * seeds two goals at v2/spirit/addGoal, opens EflCpMilestoneActivity, opens the chooser with
 * view_milestone, and finds the popup by its fragment tag "chooseMileStonePopup". It then picks
 * the row whose tv_time text matches a name and checks that the screen's tv_milestone shows that
 * name. Host.idle runs between steps so the popup and its list are laid out before any rows are
 * read.
 */
package com.jalvelix.hope.ui.elfcp.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.elfcp.EflCpMilestoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseMileStonePopupTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** The milestone screen's chooser shows the milestones the operator keeps on the server; picking one fills the screen. */
    @Test
    public void chooserShowsTheMilestonesAndPicksOne() throws Exception {
        // The goals are seeded before the screen opens, so the chooser's list can load them
        // (goalType 1 and 2).
        Host.signIn("13800000029");
        Host.seed("v2/spirit/addGoal", "{\"goalName\":\"中考\",\"goalType\":1}");
        Host.seed("v2/spirit/addGoal", "{\"goalName\":\"高考\",\"goalType\":2}");
        EflCpMilestoneActivity screen = Host.open(EflCpMilestoneActivity.class, new Intent(app, EflCpMilestoneActivity.class));
        screen.findViewById(R.id.view_milestone).performClick();
        // Gives the chooser time to show and lay out its list; only rows that are laid out are
        // children of the RecyclerView.
        Host.idle(1000);

        ChooseMileStonePopup popup = (ChooseMileStonePopup) screen.getSupportFragmentManager().findFragmentByTag("chooseMileStonePopup");
        RecyclerView list = popup.mBind.recycler;
        View row = null;
        // Scans only the children that exist; if more than one row shows the name, the last match
        // wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_time);
            if (name != null && "高考".equals(name.getText().toString())) row = list.getChildAt(i);
        }
        // A positive width and height prove the row was laid out with an area, not just bound to
        // data.
        assertTrue(row != null && row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        Host.idle(1000);
        assertEquals("高考", ((TextView) screen.findViewById(R.id.tv_milestone)).getText().toString());
    }

    /** The chooser's row showing name (the last one, if several do). */
    private static View row(ChooseMileStonePopup popup, String name) {
        // Returns null when no laid-out row shows the name; the caller's performClick then throws,
        // which fails the test.
        RecyclerView list = popup.mBind.recycler;
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_time);
            if (text != null && name.equals(text.getText().toString())) row = list.getChildAt(i);
        }
        return row;
    }

    /** Changing the milestone: after a look at 自定义 and back, picking a listed milestone still fills the screen and closes the chooser. */
    @Test
    public void afterTheCustomEntryAndBackAListedMilestoneIsPicked() throws Exception {
        Host.signIn("13800000040");
        Host.seed("v2/spirit/addGoal", "{\"goalName\":\"中考\",\"goalType\":1}");
        Host.seed("v2/spirit/addGoal", "{\"goalName\":\"高考\",\"goalType\":2}");
        Intent intent = new Intent(app, EflCpMilestoneActivity.class);
        // This extra opens the screen in its change-milestone mode, unlike the first test.
        intent.putExtra("UPDATE_MILESTONE", true);
        EflCpMilestoneActivity screen = Host.open(EflCpMilestoneActivity.class, intent);
        screen.findViewById(R.id.view_milestone).performClick();
        Host.idle(1000);

        ChooseMileStonePopup popup = (ChooseMileStonePopup) screen.getSupportFragmentManager().findFragmentByTag("chooseMileStonePopup");
        // 自定义 is found like the seeded goals, as a row whose tv_time shows the text.
        row(popup, "自定义").performClick();
        Host.idle(1000);
        // ivBack returns from the custom entry to the list; the same popup's recycler is then
        // searched again.
        popup.mBind.ivBack.performClick();
        Host.idle(1000);
        row(popup, "高考").performClick();
        Host.idle(1000);
        assertEquals("高考", ((TextView) screen.findViewById(R.id.tv_milestone)).getText().toString());
        // Null here means the chooser's fragment was removed once the pick was made.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("chooseMileStonePopup"));
    }
}
