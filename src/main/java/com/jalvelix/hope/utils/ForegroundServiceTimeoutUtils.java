/*
 * Wraps foreground-service start and stop calls so callers need not check the Android version. The
 * typed startForeground is used from Q and STOP_FOREGROUND_REMOVE from N, with the older overloads
 * below those. A null service or notification turns each call into a no-op.
 */
package com.jalvelix.hope.utils;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

public class ForegroundServiceTimeoutUtils {
    private ForegroundServiceTimeoutUtils() {
    }

    /**
     * Removes the notification before stopSelf, so it disappears even while the service is still
     * shutting down; tag only labels the log line.
     */
    public static void stopAfterTimeout(Service service, String tag) {
        if (service == null) return;
        LOG.i(tag, "foreground service timeout, stopping service");
        stopForegroundRemove(service);
        service.stopSelf();
    }

    public static void stopForegroundRemove(Service service) {
        if (service == null) return;
        // STOP_FOREGROUND_REMOVE exists from API 24; before that, stopForeground(true) has the
        // same effect of dropping the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        } else {
            service.stopForeground(true);
        }
    }

    /**
     * id becomes the notification id passed to startForeground, which must not be 0.
     */
    public static void startDataSync(Service service, int id, Notification notification) {
        startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    public static void startMediaPlayback(Service service, int id, Notification notification) {
        startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    private static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        if (service == null || notification == null) return;
        // The type argument exists from API 29; on older versions the plain overload runs and the
        // type is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(id, notification, foregroundServiceType);
        } else {
            service.startForeground(id, notification);
        }
    }
}
