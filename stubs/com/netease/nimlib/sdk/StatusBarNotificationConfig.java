// Stand-in for the NetEase IM SDK (not served): how incoming-message notifications look.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public NotificationFoldStyle notificationFoldStyle = NotificationFoldStyle.ALL;
    public boolean downTimeEnableNotification = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean showBadge = true;
}
