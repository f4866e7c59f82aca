package com.jalvelix.hope.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The map screens' search bar. It starts closed (a narrow button); startAnimation() opens it to
 * the full width or closes it again, and isClose() tells which state it is in.
 */
public class SearchView extends LinearLayout {

    private static final long DURATION = 300;

    private boolean close = true;
    private ValueAnimator animator;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setScaleX(0.2f);
    }

    public boolean isClose() {
        return close;
    }

    /** Opens a closed bar or closes an open one. */
    public void startAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        final boolean opening = close;
        close = !close;
        float from = getScaleX();
        float to = opening ? 1f : 0.2f;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setPivotX(getWidth());
            setScaleX(value);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.setAlpha((value - 0.2f) / 0.8f);
            }
        });
        animator.start();
    }
}
