package com.jalvelix.hope.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * PendingIntents with the flags each Android version requires, and the app's notification
 * settings.
 */
public class NotificationUtil {

    /** Id of the last task-reminder notification; bumped before each one so none replaces another. */
    public static int NOTIFY_ID_TASK_REMIND = 2000;

    /** FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE where Android 6+ knows it. */
    public static int getIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent, getIntentFlags());
    }

    public static PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent, getIntentFlags());
    }

    public static PendingIntent getBroadcastPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    /** For broadcasts whose intent extras the system may fill in (e.g. a widget list item). */
    public static PendingIntent getMutableBroadcastPendingIntent(Context context, int requestCode, Intent intent) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public interface OnNotificationListener {
        void onResult(boolean enabled);
    }

    /** Tells the listener whether the user lets this app post notifications. */
    public static void OpenNotificationSetting(Context context, OnNotificationListener listener) {
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        if (listener != null) {
            listener.onResult(enabled);
        }
    }

    /** Opens the system page of this app's notification settings. */
    public static void gotoSet(Activity activity) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
