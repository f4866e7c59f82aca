/*
 * Robolectric tests for the two home-screen widgets, CpDesktopWidget and StackWidgetProvider.
 * Signed-in cases seed a user, a joined partner and today's plan with two tasks, one done, into
 * the PlanRepository cache. Each case then creates a widget through ShadowAppWidgetManager, reads
 * the header views and the rows its RemoteViewsFactory builds, and, for clicks, sends the click
 * broadcast to a new provider and counts done tasks in the cached plan. Host.settle runs after
 * every test to clear what the previous one left.
 */
package com.jalvelix.hope.widght.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Host;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CpPlan;
import com.jalvelix.hope.api.model.CpTask;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/** The home-screen widgets: the CP widget's count and task list, the stack widget, and ticking a task from either. */
@RunWith(RobolectricTestRunner.class)
public class DesktopWidgetJobsTest {
    /**
     * The application context used for every Intent, service build and RemoteViews inflation here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A signed-in user (stored as LoginActivity.loginSuccess does) with a joined partner, and today's plan
     * cached as CpDesktopWidget.getPlanCall caches the server's plan: one task done, one not.
     */
    private void signedInWithTodaysPlan() {
        // Sign-in first; the partner and plan below belong to this user.
        Host.signIn("13800000022");
        CpUser partner = new CpUser();
        // isJoined = 1 marks the partner as joined, which the signed-in cases rely on to show
        // tasks.
        partner.setIsJoined(1);
        CpUserSession.setCpUser(partner);
        // Without this wait, the plan could be cached before the partner is readable.
        Host.until(() -> CpUserSession.getCacheCpUser() != null, 2000); // UserCache writes on its own thread

        CpPlan plan = new CpPlan();
        // Plan id 5 matches the planId that task() gives each task.
        plan.setPlanId(5);
        plan.setClientId(UUID.randomUUID().toString());
        // Dated today in formatDate's yyyy-MM-dd form, so the widgets pick it as today's plan.
        plan.setPlanDate(DateUtils.formatDate(new Date()));
        List<CpTask> tasks = new ArrayList<>();
        tasks.add(task(51, "喝八杯水", 1));
        tasks.add(task(52, "读十页书", 0));
        plan.setTasks(tasks);
        // The plan is cached before its tasks are inserted against it.
        PlanRepository.Companion.getInstance().createNetToCachePlan(plan);
        PlanRepository.Companion.getInstance().insertNetTask(plan.getTasks(), plan, false);
    }

    /**
     * isDone is 1 or 0, so the tests sum it to count done tasks.
     */
    private static CpTask task(int id, String content, int done) {
        CpTask t = new CpTask();
        t.setTaskId(id);
        t.setPlanId(5);
        t.setContent(content);
        t.setIsDone(done);
        return t;
    }

    /**
     * Assumes the view with that id is a TextView; any other type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The rows the launcher shows, read from the widget's RemoteViewsService as the host reads them. */
    private List<String> rows(Class<? extends RemoteViewsService> service, int widgetId) {
        // The widget id extra tells the factory which widget it serves.
        Intent adapter = new Intent(app, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The service goes through its create lifecycle before the factory is taken from it with
        // the same Intent.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service, adapter).create().get().onGetViewFactory(adapter);
        // onCreate, then onDataSetChanged, as the host calls them before reading rows, so getCount
        // reflects the current cache.
        factory.onCreate();
        factory.onDataSetChanged();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            // apply inflates the row's RemoteViews into a real view, with a FrameLayout as parent.
            View row = factory.getViewAt(i).apply(app, new FrameLayout(app));
            // Index and content are joined into one string, so checks look for the task text with
            // contains.
            rows.add(text(row, R.id.tv_index) + text(row, R.id.tv_content));
        }
        return rows;
    }

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void cpWidgetShowsTodaysCountAndTasksAndATickOnARowMarksItDone() throws Exception {
        // Two tasks, one done, so the header should read 1 and /2.
        signedInWithTodaysPlan();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update for this id.
        int id = widgets.createWidget(CpDesktopWidget.class, R.layout.new_app_widget);
        // Waits for the provider's background work to redraw the widget.
        Host.await(1000);
        View shown = widgets.getViewFor(id);
        assertEquals("1", text(shown, R.id.tv_index));
        assertEquals("/2", text(shown, R.id.tv_count));
        assertEquals(View.GONE, shown.findViewById(R.id.tv_not_data).getVisibility());
        List<String> rows = rows(CpTaskViewFactory.class, id);
        assertEquals(2, rows.size());
        assertTrue(rows.toString(), rows.toString().contains("喝八杯水") && rows.toString().contains("读十页书"));

        // The system hands each broadcast to a new provider instance (Robolectric would reuse one).
        new CpDesktopWidget().onReceive(app, new Intent(app, CpDesktopWidget.class).setAction(CpDesktopWidget.ACTION_CLICK_ITEM)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(Config.KEY.INDEX, 1).putExtra(Config.KEY._ID, 52));
        // The tick was for task 52, the undone one at row 1, so afterwards both tasks count as
        // done.
        Host.await(1000);
        assertEquals("both done after the tick", "2", text(widgets.getViewFor(id), R.id.tv_index));
        int done = 0;
        // Reads the cached plans again and sums isDone, to check the tick reached the cache and
        // not only the widget.
        for (CpTask t : CpDesktopWidget.Companion.getTodayPlan(PlanRepository.Companion.getInstance().getCachePlans(2, false)).getTasks()) {
            done += t.getIsDone();
        }
        assertEquals("the tick is stored in the plan cache", 2, done);
    }

    @Test
    public void cpWidgetWithoutAUserShowsNoTasks() throws Exception {
        Host.prepare();
        // With no signed-in user the widget has no plan: a count of /0, the no-data text shown,
        // and no rows.
        UserSession.clean();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CpDesktopWidget.class, R.layout.new_app_widget);
        Host.await(1000);
        assertEquals("/0", text(widgets.getViewFor(id), R.id.tv_count));
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.tv_not_data).getVisibility());
        assertEquals(0, rows(CpTaskViewFactory.class, id).size());
    }

    @Test
    public void stackWidgetShowsNoTasksOnceTheUserSignsOut() throws Exception {
        signedInWithTodaysPlan();
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(StackWidgetProvider.class, R.layout.widget_layout);
        assertEquals(2, rows(StackWidgetService.class, id).size());
        // The same widget is read again without being recreated; the factory reflects the sign-out
        // on the next data refresh.
        UserSession.clean();
        assertEquals(0, rows(StackWidgetService.class, id).size());
    }

    @Test
    public void stackWidgetStacksTodaysTasksAndATouchTicksOne() throws Exception {
        signedInWithTodaysPlan();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(StackWidgetProvider.class, R.layout.widget_layout);
        Host.await(1000);
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.stack_view));
        List<String> rows = rows(StackWidgetService.class, id);
        assertEquals(2, rows.size());

        // EXTRA_ITEM is the row position; 0 touches the first stacked row.
        new StackWidgetProvider().onReceive(app, new Intent(app, StackWidgetProvider.class).setAction(StackWidgetProvider.IITEM_CLICK_ACTION)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra(StackWidgetProvider.EXTRA_ITEM, 0));
        Host.await(1000);
        int done = 0;
        for (CpTask t : CpDesktopWidget.Companion.getTodayPlan(PlanRepository.Companion.getInstance().getCachePlans(2, false)).getTasks()) {
            done += t.getIsDone();
        }
        // A touch toggles a task: if the first row is the done task 喝八杯水 it becomes undone,
        // leaving 0 done; otherwise the undone one becomes done, making 2.
        assertEquals("touching the first row toggles it in the plan cache", rows.get(0).contains("喝八杯水") ? 0 : 2, done);
    }
}
