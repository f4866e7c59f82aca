package com.jalvelix.hope.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Sizes: dp/px conversion and the screen's size and shape.
 */
public class DimenUtils {

    /** dp to whole pixels (rounded). */
    public static int dip2px(Context context, float dp) {
        return (int) (dipToPix(context, dp) + (dp >= 0 ? 0.5f : -0.5f));
    }

    /** Whole dp to whole pixels (callers that pass an int). */
    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    /** dp to pixels. */
    public static float dipToPix(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    /** Pixels to whole dp (rounded). */
    public static int px2Dp(Context context, int px) {
        return (int) (px / metrics(context).density + 0.5f);
    }

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static DisplayMetrics getScreenSize() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return getScreenSize().widthPixels;
    }

    /** Height the app gets in pixels (without the navigation bar). */
    public static int getScreenHeight() {
        return getScreenSize().heightPixels;
    }

    /** Height of the whole screen in pixels, the navigation bar included. */
    public static int getScreenHeightAll() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBar = id > 0 ? res.getDimensionPixelSize(id) : 0;
        return getScreenHeight() + navigationBar;
    }

    public static Point getScreenPoint(Context context) {
        DisplayMetrics dm = metrics(context);
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /** True on a long ("full screen", 18:9 or longer) display, measured on the whole screen. */
    public static boolean isAllScreen() {
        return getScreenHeightAll() >= getScreenWidth() * 2f;
    }

    /** True when the height the app gets is long (over 17:9 of the width). */
    public static boolean isAllScreenHeight() {
        return getScreenHeight() * 9f >= getScreenWidth() * 17f;
    }

    /** The view's position on screen, {x, y}. */
    public static int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
