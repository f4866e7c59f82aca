// Stand-in for PlayerBase's PlayerConfig (not served): holds the player settings the app sets.
package com.kk.taurus.playerbase.config;

import android.content.Context;

public class PlayerConfig {

    private static boolean sUseDefaultNetworkEventProducer = true;
    private static Context sAppContext;

    public static void setUseDefaultNetworkEventProducer(boolean useDefaultNetworkEventProducer) {
        sUseDefaultNetworkEventProducer = useDefaultNetworkEventProducer;
    }

    public static boolean isUseDefaultNetworkEventProducer() {
        return sUseDefaultNetworkEventProducer;
    }

    public static void setAppContext(Context context) {
        sAppContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
