/*
 * Scrolls vertically but refuses to take over a gesture that, past the touch slop, moves more
 * sideways than up or down, so a horizontal pager inside keeps those drags.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll view that leaves mostly horizontal drags to the pager inside it.
 */
public class ViewpagerScrollView extends NestedScrollView {

    /**
     * The platform's scaled minimum distance before a move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;

    public ViewpagerScrollView(Context context) {
        this(context, null);
    }

    public ViewpagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is stored, and the event still goes to the parent class so it can
                // track the gesture.
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // A 20 px sideways move with 5 px vertical, past the slop, returns false and
                // leaves the gesture to the child; other moves go to the normal scroll handling.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
