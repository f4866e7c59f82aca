/*
 * Wraps AlertDialog so the title and the two buttons are set through named setters, and keeps the
 * title so it can be hidden and shown again.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Two-button confirm dialog (title, message, positive and negative button).
 */
public class IOSDialog extends AlertDialog {

    /**
     * The last title given to setmTitle; setTitleVisible(true) puts it back after it was cleared.
     */
    private CharSequence mTitle;

    public IOSDialog(Context context) {
        super(context);
    }

    public void setmTitle(CharSequence title) {
        mTitle = title;
        setTitle(title);
    }

    /** Hides or shows the title set by setmTitle. */
    public void setTitleVisible(boolean visible) {
        setTitle(visible ? mTitle : null);
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, text, listener);
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, text, listener);
    }
}
