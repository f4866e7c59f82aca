package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView without the font's extra top and bottom padding, so large digits sit tight against
 * the views around them.
 */
public class NotPaddingTextView extends AppCompatTextView {

    public NotPaddingTextView(Context context) {
        this(context, null);
    }

    public NotPaddingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NotPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }
}
