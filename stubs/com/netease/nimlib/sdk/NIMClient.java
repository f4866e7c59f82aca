// Stand-in for the NetEase IM SDK (not served): no IM server can be reached, so the services run on
// this device (com.netease.nimlib.LocalIm): login succeeds for the account given, sent messages are
// kept in memory and answered back by the queries.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.LocalIm;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {

    private static boolean notificationEnabled = true;

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        LocalIm.get().init(context.getApplicationContext(), options == null ? new SDKOptions() : options);
        if (info != null) {
            LocalIm.get().login(info);
        }
    }

    public static <T> T getService(Class<T> clazz) {
        LocalIm im = LocalIm.get();
        if (clazz.isInstance(im)) {
            return clazz.cast(im);
        }
        throw new IllegalArgumentException("no IM service " + clazz.getName());
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
