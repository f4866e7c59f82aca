package com.jalvelix.hope.utils;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import androidx.core.content.ContextCompat;

/**
 * Starts the app's services the way the running Android version allows.
 */
public class ServiceStartUtils {

    /**
     * Starts a service that shows a notification while it runs (a foreground service on
     * Android 8 and later). A start the system refuses is logged, not thrown.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        try {
            ContextCompat.startForegroundService(context, intent);
        } catch (IllegalStateException | SecurityException e) {
            LOG.e("ServiceStartUtils", "start failed: " + e.getMessage());
        }
    }

    /**
     * Starts a background service. Android 8 and later refuse this while the app is in the
     * background; that refusal is logged, not thrown.
     */
    public static void startServiceCompat(Context context, Intent intent) {
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            LOG.e("ServiceStartUtils", "start failed: " + e.getMessage());
        }
    }

    /**
     * Binds a service; a bind the system refuses is logged and answered false, not thrown.
     */
    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags) {
        try {
            return context.bindService(intent, connection, flags);
        } catch (SecurityException e) {
            LOG.e("ServiceStartUtils", "bind failed: " + e.getMessage());
            return false;
        }
    }
}
