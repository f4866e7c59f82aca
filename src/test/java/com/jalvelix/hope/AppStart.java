/*
 * Runs the app under Robolectric from its launcher activity, follows each activity that gets
 * started and grants every permission request. It then records each screen, printing the shown
 * texts and writing a picture of all windows to a numbered PNG. The click property lists id names
 * to tap in order, and each tap is followed by the same settle and record steps. open and settle
 * call each other, and windows are read from WindowManagerGlobal by reflection.
 */
package com.jalvelix.hope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


/**
 * The README's start command (not part of `mvn test`): starts BaseApplication and the launcher activity under
 * Robolectric as a person would, with the stand-in server, and shows what each screen holds: the visible texts
 * are printed and the window is written to target/start/NN-Screen.png. `-Dclick=id1,id2,...` then taps the views
 * with those id names, one after another (a permission request that a tap causes is allowed, as a person would).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    /**
     * Holds every activity opened, in order; the last one names each screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Activity> activities = new ArrayList<>();
    private int shot;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + Host.prepare());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        show();
        // Without a click property the list is one empty name, which the blank check skips; names
        // are trimmed, so "a, b" works.
        for (String name : System.getProperty("click", "").split(",")) {
            if (name.isBlank()) continue;
            View view = find(app.getResources().getIdentifier(name.trim(), "id", app.getPackageName()));
            System.out.println("\n> tap " + name.trim() + (view == null ? " (not on screen)" : ""));
            if (view == null) continue;
            // performClick runs the click listener directly, without touch events, and settle then
            // gives the app time to react before the screen is recorded.
            view.performClick();
            settle();
            show();
        }
    }

    /** Starts the activity of the intent, then lets time pass and follows what it starts in turn. */
    private void open(Intent intent) throws Exception {
        // Only the component's class name is used here; the intent itself is passed on, so the
        // activity still sees its extras.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activities.add(Robolectric.buildActivity(type, intent).setup().get());
        settle();
    }

    /**
     * Keyed by identity, so a request that stays the last one recorded is not answered again on
     * later steps.
     */
    private final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    private void settle() throws Exception {
        // At most 60 steps of 250 ms, or 15 seconds of simulated time, unless an activity start
        // ends the wait sooner.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            for (Activity a : new ArrayList<>(activities)) {
                ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
                if (request != null && answered.add(request)) {
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    int[] granted = new int[request.requestedPermissions.length];
                    java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                    // The permissions are first granted in the shadow application so checks made
                    // from this callback pass; the callback is then called directly with every
                    // result set to granted.
                    a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                }
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            // open recurses and settles on its own, so this loop returns instead of running its
            // remaining steps.
            if (next != null && next.getComponent() != null) {
                System.out.println("\n> opens " + next.getComponent().getShortClassName());
                open(next);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal is hidden API, so its instance and its mViews list of root views are
        // reached by reflection, and the field name has to exist in the platform Robolectric runs.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> out = new ArrayList<>();
        for (View v : (List<View>) views.get(instance)) if (v.isShown() || v.getVisibility() == View.VISIBLE) out.add(v);
        return out;
    }

    private View find(int id) throws Exception {
        List<View> roots = windows();
        // Searches from the last window back, so a view in a later window such as a popup is found
        // before the same id underneath; a match that is not shown is passed over.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    private void show() throws Exception {
        List<View> roots = windows();
        Activity top = activities.get(activities.size() - 1);
        String name = top.getClass().getSimpleName();
        System.out.println("\n=== screen: " + name + " (" + roots.size() + " window(s)) ===");
        int w = app.getResources().getDisplayMetrics().widthPixels, h = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : null;
            // A dimming window darkens everything drawn so far by its dimAmount; 0.5 gives alpha
            // 127.
            if (lp != null && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            int x = 0, y = 0;
            // The activity window is drawn at 0,0 and other windows are placed by their gravity,
            // centred when it is unset; a centred popup 200 px wide on the 720 px screen lands at
            // x 260.
            if (lp != null && lp.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                int g = lp.gravity == 0 ? Gravity.CENTER : lp.gravity;
                x = (g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0
                        : (g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? w - root.getWidth() : (w - root.getWidth()) / 2;
                y = (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0
                        : (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? h - root.getHeight() : (h - root.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
            printTexts(root, "  ");
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + png.getPath() + ")");
    }

    private static void printTexts(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            String id = "";
            try {
                // Views without an id print empty brackets, and an id with no resource entry
                // prints as hex.
                if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(v.getId());
            }
            // The text wins over the hint, which is printed in parentheses only when the text is
            // empty.
            if (t != null && t.length() > 0) System.out.println(indent + t + "   [" + id + "]");
            else if (hint != null && hint.length() > 0) System.out.println(indent + "(" + hint + ")   [" + id + "]");
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i), indent);
    }
}
