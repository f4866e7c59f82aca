package com.jalvelix.hope.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar.
 */
public class StatusBarCompat {

    /** Keeps the colour the theme gives. */
    private static final int INVALID_VAL = -1;

    /** Lets the window draw the status bar background with the theme's colour. */
    public static void compat(Activity activity) {
        compat(activity, INVALID_VAL, false);
    }

    /** Draws the status bar in the given colour (an ARGB value). */
    public static void compat(Activity activity, int statusColor) {
        compat(activity, statusColor, true);
    }

    private static void compat(Activity activity, int statusColor, boolean setColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (setColor) {
            window.setStatusBarColor(statusColor);
        }
    }
}
