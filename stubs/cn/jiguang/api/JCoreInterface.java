// Stand-in for the JCore SDK (not served): wake settings are accepted; there is no push connection.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    private static boolean wakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }

    /** Never connected: no push server is reached. */
    public static boolean getConnectionState(Context context) {
        return false;
    }

    /** The SDK reports server time; with no server this is the device clock, in seconds. */
    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }
}
