/*
 * An EditText that always renders in the HKSZT font from FontUtils. Both setTypeface overloads
 * ignore the requested typeface and pass that font to the superclass instead, while the
 * two-argument form still forwards the requested style.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.jalvelix.hope.utils.FontUtils;

public class HKSZTEditTextView extends EditText {
    public HKSZTEditTextView(Context context) {
        super(context);
    }

    public HKSZTEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HKSZTEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(FontUtils.getHKSZT(getContext().getApplicationContext()), style);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(FontUtils.getHKSZT(getContext().getApplicationContext()));
    }
}
