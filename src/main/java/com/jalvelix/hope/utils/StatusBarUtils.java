package com.jalvelix.hope.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

/**
 * Sizes of the system bars, and dark status bar text.
 */
public class StatusBarUtils {

    /** Height of the status bar in pixels (0 when the system has none). */
    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    /** Height of the navigation bar in pixels (0 when the system has none). */
    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Asks for dark status bar icons. type 1: MIUI, 2: Flyme, 3: Android 6.0 and later (the
     * light-status-bar flag). Only the standard Android way is available here, so types 1 and 2
     * change nothing. Returns whether that way was available.
     */
    public static boolean StatusBarDarkMode(Activity activity, int type) {
        if (type == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return true;
        }
        return false;
    }
}
