/*
 * Drives the daily task screen and the plan repository under Robolectric to check that plans and
 * their summaries reach the Room database. One test submits a plan from the tomorrow dialog, then
 * looks for it among the stored tasks and in the tomorrow list. The other creates two plans for
 * one date under two successive sign-ins and checks that a summary lands only on the second.
 */
package com.jalvelix.hope.ui.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.database.AppDatabase;
import com.jalvelix.hope.api.model.CpPlan;
import com.jalvelix.hope.database.entity.CachePlan;
import com.jalvelix.hope.database.entity.CacheTask;
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tomorrow's plan on the daily task screen: written down, kept in Room and listed under tomorrow. */
@RunWith(RobolectricTestRunner.class)
public class AccompanyPlanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** A dialog shown under a tag by the activity or any of its fragments. */
    private static DialogFragment dialog(FragmentManager manager, String tag) {
        // Checks this manager first, then descends depth first into the child managers of its
        // fragments, so a dialog shown by a nested fragment is still found.
        if (manager.findFragmentByTag(tag) instanceof DialogFragment) return (DialogFragment) manager.findFragmentByTag(tag);
        for (Fragment f : manager.getFragments()) {
            // Fragments that are not added are skipped, because asking them for a child manager
            // would throw.
            DialogFragment found = f.isAdded() ? dialog(f.getChildFragmentManager(), tag) : null;
            if (found != null) return found;
        }
        // Null when no manager in the tree holds a DialogFragment under the tag.
        return null;
    }

    @Test
    public void tomorrowsPlanIsWrittenDownAndListedUnderTomorrow() {
        Host.signIn("13800000108");
        CpTaskActivity tasks = Robolectric.buildActivity(CpTaskActivity.class, new Intent(app, CpTaskActivity.class)).setup().get();
        Host.idle(1000);
        tasks.findViewById(R.id.tv_add_tomorrow).performClick();
        Host.idle(500);
        DialogFragment input = dialog(tasks.getSupportFragmentManager(), "inputTomorrowPopup");
        assertNotNull(input);
        ((EditText) input.getDialog().findViewById(R.id.et_content)).setText("早起跑步三公里");
        input.getDialog().findViewById(R.id.iv_submit).performClick();
        // Gives the submit time to reach the database before the database is read.
        Host.await(1500);

        CacheTask stored = null;
        // Scans every stored task; a later match overwrites an earlier one, so duplicate rows
        // still pass.
        for (CacheTask t : AppDatabase.getDatabase(app).cacheTaskDao().getAll()) {
            if ("早起跑步三公里".equals(t.getContent())) stored = t;
        }
        assertNotNull(stored);
        RecyclerView tomorrow = tasks.findViewById(R.id.recycler_tm);
        // Exactly one row is required, so any other tomorrow entry for this user fails the test.
        assertEquals(1, tomorrow.getAdapter().getItemCount());
    }

    /** Two users keep plans for the same day on one phone: the one signed in sums up his day, and only his plan takes it. */
    @Test
    public void aDaysSummaryIsKeptOnlyOnTheSignedInUsersPlan() {
        PlanRepository plans = PlanRepository.Companion.getInstance();
        CpPlan his = new CpPlan();
        his.setClientId("his-day");
        his.setPlanDate("2024-05-01");
        // Signing in between the two creates puts each plan under a different user, both on the
        // same date.
        Host.signIn("13800000109");
        CachePlan first = plans.createCachePlan(his);
        CpPlan mine = new CpPlan();
        mine.setClientId("my-day");
        mine.setPlanDate("2024-05-01");
        Host.signIn("13800000110");
        CachePlan second = plans.createCachePlan(mine);
        // The summary is set through the second plan while its owner is still the one signed in.
        plans.setPlanSumContent("今天读完了一本书", mine);
        assertEquals("今天读完了一本书", AppDatabase.getDatabase(app).cachePlanDao().findByUUid(second.getClientId()).getPlanSumContent());
        // The first plan has the same date but another user, so it must keep no summary.
        assertNull(AppDatabase.getDatabase(app).cachePlanDao().findByUUid(first.getClientId()).getPlanSumContent());
    }
}
