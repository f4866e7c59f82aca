// Stand-in for PlayerBase's PUtils (not served): reads the status bar height from the framework's dimen.
package com.kk.taurus.playerbase.utils;

import android.content.Context;

public class PUtils {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
