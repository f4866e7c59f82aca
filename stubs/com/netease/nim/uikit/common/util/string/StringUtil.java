// Stand-in for the NetEase NIM UIKit (not served): string helper.
package com.netease.nim.uikit.common.util.string;

public class StringUtil {

    /** 0.5f becomes "50%". */
    public static String getPercentString(float percent) {
        return String.format(java.util.Locale.US, "%d%%", (int) (percent * 100));
    }
}
