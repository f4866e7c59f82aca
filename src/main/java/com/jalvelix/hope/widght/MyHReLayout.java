/*
 * Relative layout that passes a touch to its children until the finger travels 20 pixels or more
 * horizontally from the down point, then intercepts the rest of the gesture. Vertical movement
 * never triggers interception. Down positions are stored in view and raw screen coordinates, and
 * callers can read and reset the raw pair. There is no switch to disable the check.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyHReLayout extends RelativeLayout {

    private int mStartX;
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private int mTouchStartX;
    private int mTouchStartY;

    public MyHReLayout(Context context){
        super(context);
    }

    public MyHReLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHReLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down is never intercepted, so children still see taps and short drags.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            mStartX = (int) ev.getX();
            mStartY = (int) ev.getY();

            mTouchStartX = (int) ev.getRawX();
            mTouchStartY = (int) ev.getRawY();

            return false;
        }else if(ev.getAction() == MotionEvent.ACTION_MOVE){
            // Example: after a down at x 50, a move to x 65 (15 pixels) still goes to the
            // children, while a move to x 72 (22 pixels) is intercepted, whatever y does.
            mStopX = (int) ev.getX();
            mStopY = (int) ev.getY();

            //水平有效触摸范围距离为20, 若小于该值，依然向下分发触摸监听，大于该值，屏蔽该事件
            return Math.abs(mStartX - mStopX) >= 20;
        }else if(ev.getAction() == MotionEvent.ACTION_UP){
            mStopX = (int) ev.getX();
            mStopY = (int) ev.getY();
        }

        return super.onInterceptTouchEvent(ev);
    }

    public int getmStartY() {
        return mStartY;
    }

    public int getmStartX() {
        return mStartX;
    }

    public int getmTouchStartX() {
        return mTouchStartX;
    }

    public int getmTouchStartY() {
        return mTouchStartY;
    }

    /**
     * Overwrites the stored raw start; the next down event replaces it again.
     */
    public void setmTouchStartX(int mTouchStartX) {
        this.mTouchStartX = mTouchStartX;
    }

    public void setmTouchStartY(int mTouchStartY) {
        this.mTouchStartY = mTouchStartY;
    }
}
