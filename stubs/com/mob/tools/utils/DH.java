// Stand-in for MobSDK's device helper (not served): hands back the application given to MobSDK.init.
package com.mob.tools.utils;

import android.app.Application;
import android.content.Context;

import com.mob.MobSDK;

public class DH {

    public static class SyncMtd {

        public static Application getApplication() {
            Context context = MobSDK.getContext();
            return context == null ? null : (Application) context;
        }
    }
}
