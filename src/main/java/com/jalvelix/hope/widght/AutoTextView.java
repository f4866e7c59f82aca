package com.jalvelix.hope.widght;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for long user info. Scroll mode 0 shows the text as it is, 1 runs it as a single
 * marquee line, 2 lets the user scroll it vertically.
 */
public class AutoTextView extends AppCompatTextView {

    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollMode(int mode) {
        if (mode == 1) {
            setSingleLine(true);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            setMarqueeRepeatLimit(-1);
            setMovementMethod(null);
            setSelected(true);
        } else if (mode == 2) {
            setSingleLine(false);
            setEllipsize(null);
            setMovementMethod(ScrollingMovementMethod.getInstance());
        } else {
            setSingleLine(false);
            setEllipsize(null);
            setMovementMethod(null);
            setSelected(false);
        }
    }
}
