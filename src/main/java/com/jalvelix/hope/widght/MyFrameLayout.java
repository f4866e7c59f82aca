/*
 * Frame layout that lets a touch reach its children until the finger moves 5 pixels or more along
 * either axis from where it went down, then claims the gesture for itself. The down position is
 * kept in view coordinates for the move test and also in raw screen coordinates, which callers
 * read and may reset through the accessors. setCanTouch(false) turns the check off and leaves
 * interception to FrameLayout.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyFrameLayout extends FrameLayout{

    private int mStartX;
    private int mStartY;
    private int mStopX;
    private int mStopY;
    private int mTouchStartX;
    private int mTouchStartY;

    /**
     * When false, onInterceptTouchEvent hands every event to the superclass.
     */
    private boolean canTouch = true;


    public MyFrameLayout(Context context){
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public boolean isCanTouch() {
        return canTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!isCanTouch()){
           return super.onInterceptTouchEvent(ev);
        }

        // Returning false on down keeps the children receiving the gesture; intercepting here
        // would take every tap away from them.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            mStartX = (int) ev.getX();
            mStartY = (int) ev.getY();

            // Raw coordinates are screen-relative, so they do not depend on where this layout
            // sits.
            mTouchStartX = (int) ev.getRawX();
            mTouchStartY = (int) ev.getRawY();

            return false;
        }else if(ev.getAction() == MotionEvent.ACTION_MOVE){
            // Distance is measured from the down point, not from the last move. Example: down at
            // (100,100) and a move to (103,106) give dy 6, so the gesture is intercepted and later
            // events go to this layout's own onTouchEvent.
            mStopX = (int) ev.getX();
            mStopY = (int) ev.getY();

            //有效触摸范围距离为5, 若小于该值，依然向下分发触摸监听，大于该值，屏蔽该事件
            return Math.abs(mStartX - mStopX) >= 5 || Math.abs(mStartY - mStopY) >= 5;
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

    public void setmTouchStartX(int mTouchStartX) {
        this.mTouchStartX = mTouchStartX;
    }

    public void setmTouchStartY(int mTouchStartY) {
        this.mTouchStartY = mTouchStartY;
    }
}
