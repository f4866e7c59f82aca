/*
 * Runs the app's first start as a device would: the launch intent opens the guide, the agreement
 * notice appears, agreeing initialises the SDK and records the choice in AppCache, and the guide
 * leads through the launcher to the login screen. A second test seeds the cache and preferences so
 * that the guide finishes during its own setup and opens the launcher straight away. Started
 * screens are read from the application's queue by nextStarted, and Host.settle runs after each
 * test.
 */
package com.jalvelix.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.ui.GuiDeActivity;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.utils.DateUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** The start job: first run from the launcher icon, the agreement notice, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Checks the queue, then runs 100 ms of looper time, until withinMillis has passed: 2000 gives
     * twenty checks. Each intent of another type is taken off the queue and dropped, and with 100
     * the queue is read just once, before any idling.
     */
    private Intent nextStarted(Class<?> type, int withinMillis) {
        for (int t = 0; t < withinMillis; t += 100) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(type.getName())) return next;
            Host.idle(100);
        }
        return null;
    }

    @After
    public void settle() {
        Host.settle();
    }

    @Test
    public void firstRunShowsNoticeThenAgreeingInitsSdkAndLeadsToLogin() {
        Host.prepare();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GuiDeActivity.class.getName(), launch.getComponent().getClassName());
        GuiDeActivity guide = Robolectric.buildActivity(GuiDeActivity.class, launch).setup().get();
        // No stored answer yet, which is what makes this a first run.
        assertNull(AppCache.getCache(AppCache.SHOW_PERMISSION_INFO));
        // 600 ms of looper time lets the guide show its notice before the notice is looked up by
        // its tag.
        Host.idle(600);

        DialogFragment notice = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("permissionRemindPopup");
        assertNotNull("the agreement notice shows on a first run", notice);
        assertTrue(notice.getDialog().isShowing());
        notice.getDialog().findViewById(R.id.tv_agree).performClick();
        Host.idle(100);
        assertTrue(BaseApplication.sdkIsInit);
        assertEquals("true", AppCache.getCache(AppCache.SHOW_PERMISSION_INFO));

        // The first guide page's button leads on; the last page opens the launcher when its text has printed.
        guide.findViewById(R.id.ll_start).performClick();
        // Up to 30 seconds of looper time, as the last page's text prints over time before the
        // launcher opens.
        Intent launcher = nextStarted(LauncherActivity.class, 30000);
        assertNotNull(launcher);
        Activity splash = Robolectric.buildActivity(LauncherActivity.class, launcher).setup().get();

        // Agreed already and no user stored: the splash routes to the login screen.
        Intent login = nextStarted(LoginActivity.class, 2000);
        assertNotNull(login);
        FragmentActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertTrue(splash.isFinishing());
        assertNotNull(loginScreen.getWindow().getDecorView());
    }

    @Test
    public void guideShownLatelyOpensTheSplashAtOnce() {
        Host.prepare();
        AppCache.setCache(AppCache.SHOW_PERMISSION_INFO, "true");
        // VERSION 0 and today's date under VERSION_DATA are what the test's name calls a guide
        // shown lately.
        app.getSharedPreferences("com.jalvelix.hope", Context.MODE_PRIVATE).edit()
                .putInt("VERSION", 0).putString("VERSION_DATA", DateUtils.getTodayData(new Date())).commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GuiDeActivity guide = Robolectric.buildActivity(GuiDeActivity.class, launch).setup().get();
        assertTrue(guide.isFinishing());
        assertNotNull(nextStarted(LauncherActivity.class, 100));
    }
}
