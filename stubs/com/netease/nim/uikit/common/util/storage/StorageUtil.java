// Stand-in for the NetEase NIM UIKit (not served): storage check.
package com.netease.nim.uikit.common.util.storage;

import android.os.Environment;

public class StorageUtil {

    public static boolean isExternalStorageExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
