/*
 * Keeps the keyboard's enter key acting as the IME action, such as Send, even for multi-line text,
 * by clearing the no-enter-action flag on every input connection.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class FeedBackEditText extends EditText {
    public FeedBackEditText(Context context) {
        super(context);
    }

    public FeedBackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedBackEditText(Context context, AttributeSet attrs, int stri) {
        super(context, attrs, stri);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            return null;
        }
        // Multi-line EditText sets this flag, which would otherwise turn enter into a newline.
        // Clearing only this bit leaves the other IME options untouched.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
