package com.jalvelix.hope.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens without letting a missing or refused target crash the caller.
 */
public class ActivityStartUtils {

    /**
     * Starts the screen of the intent. Outside an activity the intent gets FLAG_ACTIVITY_NEW_TASK.
     * Returns false when no screen answers the intent or starting it is refused.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        if (context == null || intent == null) return false;
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            LOG.e("ActivityStartUtils", "start failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Starts the screen of the intent for a result. Returns false when no screen answers the
     * intent or starting it is refused.
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        if (activity == null || intent == null) return false;
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            LOG.e("ActivityStartUtils", "start failed: " + e.getMessage());
            return false;
        }
    }

    /** The intent of the app's launcher screen, or null when the package has none. */
    public static Intent getLaunchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Starts the app from its launcher screen, as a tap on the app icon does. */
    public static boolean startLaunchActivity(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) return false;
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return startActivitySafely(context, launch);
    }
}
