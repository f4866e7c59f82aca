/*
 * An AppCompatEditText that adds no behaviour of its own. Its three constructors pass straight to
 * the parent, so it can be built in code or inflated from XML with an optional default style
 * attribute.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class FeedBackEditText extends AppCompatEditText {
    public FeedBackEditText(Context context) {
        super(context);
    }

    public FeedBackEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedBackEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
