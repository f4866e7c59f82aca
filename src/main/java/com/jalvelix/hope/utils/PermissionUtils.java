package com.jalvelix.hope.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Checks before starting a system screen or using a device feature.
 */
public class PermissionUtils {

    /** True when some installed app can handle the intent. */
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
