package com.jalvelix.hope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.jalvelix.hope.ui.GuiDeActivity;
import com.jalvelix.hope.ui.LauncherActivity;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.user.LoginActivity;
import com.jalvelix.hope.utils.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the launcher icon by touch on a phone of 360x740dp, as a person goes: the agreement notice, the guide,
 * the login by mobile and code, the home and its bottom tabs. Each control is touched at the middle of what shows of
 * it; the walk fails where a control has no area, lies off the screen or the touch does not reach it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() {
        Host.settle();
    }

    /** Touches the control where a person sees it, down and up, through the window that shows it. */
    private static void touch(View control) throws ReflectiveOperationException {
        Rect shown = new Rect();
        String name = control.getResources().getResourceEntryName(control.getId());
        assertTrue(name + " has an area on the screen", control.isShown() && control.getGlobalVisibleRect(shown) && !shown.isEmpty());
        View window = control.getRootView();
        assertEquals(name + "'s window is the top one, that takes the touch", window, topWindow());
        assertTrue(name + "'s window lies on the screen", window.getWidth() <= control.getResources().getDisplayMetrics().widthPixels
                && window.getHeight() <= control.getResources().getDisplayMetrics().heightPixels);
        // The touch reaches the control when the windows' views hand it on to it (its own touch listener runs first).
        Field listeners = View.class.getDeclaredField("mListenerInfo");
        listeners.setAccessible(true);
        Object info = listeners.get(control);
        View.OnTouchListener own = null;
        if (info != null) {
            Field onTouch = info.getClass().getDeclaredField("mOnTouchListener");
            onTouch.setAccessible(true);
            own = (View.OnTouchListener) onTouch.get(info);
        }
        View.OnTouchListener appListener = own;
        boolean[] reached = {false};
        control.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return appListener != null && appListener.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        control.setOnTouchListener(own);
        assertTrue("a touch on " + name + " reaches it", reached[0]);
        Host.idle(300);
    }

    /** The window that a touch meets first: the latest of those that show. */
    @SuppressWarnings("unchecked")
    private static View topWindow() throws ReflectiveOperationException {
        Class<?> windows = Class.forName("android.view.WindowManagerGlobal");
        Field views = windows.getDeclaredField("mViews");
        views.setAccessible(true);
        View top = null;
        for (View root : (List<View>) views.get(windows.getMethod("getInstance").invoke(null))) if (root.isShown()) top = root;
        return top;
    }

    /** The view with that id that shows on the screen, of the pages that the screen holds. */
    private static View shown(Activity screen, int id) {
        List<View> views = new ArrayList<>();
        views.add(screen.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (!view.isShown()) continue;
            if (view.getId() == id) return view;
            if (view instanceof ViewGroup) for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) views.add(((ViewGroup) view).getChildAt(c));
        }
        throw new AssertionError(screen.getResources().getResourceEntryName(id) + " shows on " + screen.getClass().getSimpleName());
    }

    private Intent nextStarted(Class<?> type, int withinMillis) {
        Intent[] next = new Intent[1];
        Host.until(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent().getClassName().equals(type.getName())) next[0] = started;
            return next[0] != null;
        }, withinMillis);
        assertNotNull(type.getSimpleName() + " opens", next[0]);
        return next[0];
    }

    @Test
    public void fromTheLauncherIconToTheHomeTabsByTouch() throws ReflectiveOperationException {
        Host.prepare();
        UserSession.clean();
        GuiDeActivity guide = Robolectric.buildActivity(GuiDeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        Host.idle(600);
        DialogFragment notice = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("permissionRemindPopup");
        touch(notice.getDialog().findViewById(R.id.tv_agree));
        touch(shown(guide, R.id.ll_start));

        Robolectric.buildActivity(LauncherActivity.class, nextStarted(LauncherActivity.class, 30000)).setup();
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class, 3000)).setup().get();
        Host.await(300);
        touch(shown(login, R.id.cb_agreement));
        ((EditText) shown(login, R.id.phone_number)).setText("13800000701");
        touch(shown(login, R.id.btn_login));
        Host.await(300);
        touch(shown(login, R.id.tv_code));
        ((EditText) shown(login, R.id.password)).setText("1234");
        touch(shown(login, R.id.btn_login));

        ShadowChoreographer.setPaused(true);  // the home's sand clock, elf and bar animate without end
        Activity main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class, 5000)).setup().get();
        Host.idle(2000);
        ViewPager pages = main.findViewById(R.id.view_pager);
        touch(shown(main, R.id.fl_camp));
        assertEquals(1, pages.getCurrentItem());
        // The first visit shows the companion page's walk-through over it: a touch on its words turns each of its pages.
        DialogFragment mask = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("homeCpMaskPopup");
        for (int page = 0; page < 3; page++) touch(mask.getDialog().findViewById(R.id.tv_content));
        assertNull(mask.getDialog());
        touch(shown(main, R.id.fl_message));
        assertEquals(2, pages.getCurrentItem());
        touch(shown(main, R.id.fl_hope));
        assertEquals(0, pages.getCurrentItem());
    }
}
