// Stand-in for OPPO (Heytap) push (not served): init is accepted; no push channel is opened, nothing arrives.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    private static boolean debug;

    public static void init(Context context, boolean needLog) {
        debug = needLog;
    }
}
