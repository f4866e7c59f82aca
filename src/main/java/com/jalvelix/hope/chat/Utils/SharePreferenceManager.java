package com.jalvelix.hope.chat.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvelix.hope.BaseApplication;

/**
 * Settings of the chat module kept in their own preferences file.
 */
public class SharePreferenceManager {

    private static final String FILE_NAME = "chat_configs";
    private static final String KEY_IS_OPEN = "isOpen";

    private static SharedPreferences preferences() {
        return BaseApplication.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Marks that the chat screen must reload its data the next time it is shown.
     */
    public static void setIsOpen(boolean isOpen) {
        preferences().edit().putBoolean(KEY_IS_OPEN, isOpen).apply();
    }

    public static boolean getIsOpen() {
        return preferences().getBoolean(KEY_IS_OPEN, false);
    }
}
