/*
 * Sends a broadcast only to receivers in this app's own package by setting the caller's intent
 * package first; a null context or intent sends nothing.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 发送广播前统一加上本应用包名。
 */
public final class BroadcastIntentUtils {

    private BroadcastIntentUtils() {
    }

    public static void sendInternalBroadcast(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
