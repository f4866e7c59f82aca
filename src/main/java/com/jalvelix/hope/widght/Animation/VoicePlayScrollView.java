package com.jalvelix.hope.widght.Animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view of the text read out while a voice plays; the code scrolls it along with the
 * voice, so the user's finger does not.
 */
public class VoicePlayScrollView extends ScrollView {

    public VoicePlayScrollView(Context context) {
        super(context);
    }

    public VoicePlayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
