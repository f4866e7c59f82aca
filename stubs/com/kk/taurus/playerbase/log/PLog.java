// Stand-in for PlayerBase's PLog (not served): logs through android.util.Log while LOG_OPEN is set.
package com.kk.taurus.playerbase.log;

import android.util.Log;

public class PLog {

    public static boolean LOG_OPEN = false;

    public static void d(String tag, String msg) {
        if (LOG_OPEN) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_OPEN) {
            Log.e(tag, msg);
        }
    }
}
