/*
 * Keeps the Android Context passed to its constructor in a private field.
 */
package com.jalvelix.hope.chat.entity;

import android.content.Context;

public class NotificationClickEventReceiver {

    private Context mContext;

    public NotificationClickEventReceiver(Context context) {
        this.mContext = context;
    }
}
