/*
 * Static helpers for the chat input's soft keyboard: opening it on an EditText, hiding it through
 * a view's window token, testing the full-screen window flag, and remembering a keyboard height.
 * The height is kept both in a static field and in a private SharedPreferences file. Until
 * setDefKeyboardHeight records a real value, getDefKeyboardHeight falls back to a density-scaled
 * default.
 */
package com.jalvelix.hope.chat.Utils.keyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers of the chat input: open and close it, whether the window is full screen,
 * and the last keyboard height seen (kept so the function panel can take the same height).
 */
public class EmoticonsKeyboardUtils {

    private static final String EXTRA_DEF_KEYBOARDHEIGHT = "DEF_KEYBOARDHEIGHT";
    private static final int DEF_KEYBOARD_HEIGHT_WITH_DP = 300;
    /**
     * -1 means the height has not been computed yet in this process; the first
     * getDefKeyboardHeight call replaces it.
     */
    private static int sDefKeyboardHeight = -1;

    public static boolean isFullScreen(final Activity activity) {
        return (activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static void openSoftKeyboard(EditText et) {
        if (et != null) {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            // The view is made focusable first so it can take focus before showSoftInput is asked
            // to show the keyboard for it.
            et.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(et, 0);
        }
    }

    public static void closeSoftKeyboard(Context context) {
        if (context instanceof Activity && ((Activity) context).getCurrentFocus() != null) {
            closeSoftKeyboard(((Activity) context).getCurrentFocus());
        }
    }

    public static void closeSoftKeyboard(View view) {
        // A view with no window token is not attached to a window, so there is nothing to hide the
        // keyboard from.
        if (view == null || view.getWindowToken() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int getDefKeyboardHeight(Context context) {
        if (sDefKeyboardHeight < 0) {
            sDefKeyboardHeight = dip2px(context, DEF_KEYBOARD_HEIGHT_WITH_DP);
        }
        int height = getPreferences(context).getInt(EXTRA_DEF_KEYBOARDHEIGHT, 0);
        // A positive stored height wins over the field; otherwise the field keeps its value.
        // Example: at density 2.0 with nothing stored this returns 600 px; with 830 stored it
        // returns 830.
        return sDefKeyboardHeight = height > 0 && sDefKeyboardHeight != height ? height : sDefKeyboardHeight;
    }

    public static void setDefKeyboardHeight(Context context, int height) {
        // The disk write is skipped when the height is unchanged, and apply() writes in the
        // background.
        if (sDefKeyboardHeight != height) {
            getPreferences(context).edit().putInt(EXTRA_DEF_KEYBOARDHEIGHT, height).apply();
        }
        sDefKeyboardHeight = height;
    }

    public static int dip2px(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel. Example: 6 dp at density 1.5
        // gives 9.0 + 0.5, which casts to 9.
        return (int) (dipValue * metrics.density + 0.5f);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("EmoticonsKeyboard", Context.MODE_PRIVATE);
    }
}
