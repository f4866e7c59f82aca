/*
 * Makes a view draggable across the screen, kept within the screen's bounds. The constructor takes
 * the view's ConstraintLayout params and attaches a touch listener. After the first layout pass it
 * works out the largest margins the view can have, sizes two child views to half its width each,
 * and puts the view at the bottom-right corner. While dragging, the listener sets the margins from
 * the raw pointer position minus the offset captured at press, clamped to the range zero to the
 * maximum. Apart from ACTION_DOWN, each touch event is then passed to the gesture detector.
 */
package com.jalvelix.hope.ui.accompany.control;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.MyFrameLayout;

public class CpFolControl {

    Context mContext;

    MyFrameLayout mLayout;

    boolean isAsmr;
    boolean isAssets;

    boolean isAddWindow, isShowWindow;

    private boolean isMove;

    GestureDetector mGestureDetector;

    ConstraintLayout.LayoutParams layoutParams;

    int maxMoveX, maxMoveY;

    WindowManager mWindowManager;

    private int mStartX, mStartY; // 按下屏幕的 X Y 坐标
    private int mStopX, mStopY; // 抬起屏幕的 X Y 坐标

    private int mTouchStartX, mTouchStartY;
    private int mTouchCurrentX, mTouchCurrentY;

    String Url = "";
    int width = 0, height = 0;

    /**
     * The view's layout params must be ConstraintLayout.LayoutParams, or the cast below throws
     * ClassCastException.
     */
    public CpFolControl(Context context, MyFrameLayout view) {
        mContext = context;
        mLayout = view;

        // This one params object is changed and applied again on every move, so margins carry over
        // from one event to the next.
        layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();

        mGestureDetector = new GestureDetector(mContext, new MyOnGestureListener());
        mLayout.setOnTouchListener(new FloatingListener());

        // Before layout the width and height are zero, so the drag bounds can only be computed
        // once the view has been measured.
        mLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener makes it run once; later size changes do not update
                // maxMoveX or maxMoveY.
                mLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // 移动的最大距离
                maxMoveX = BaseActivity.mScreenWidth - mLayout.getWidth();
                // The extra bottom gap applies only when a CpUser exists and its isValid is 0;
                // otherwise the view may reach the screen's bottom edge.
                float bottomDip = 0;
                if (CpUserSession.getCpUser() != null && CpUserSession.getCpUser().getIsValid() == 0) {
                    bottomDip = 28;
                }
                maxMoveY = BaseActivity.mScreenHeight - mLayout.getHeight() - DimenUtils.dip2px(context, bottomDip);
                width = mLayout.getWidth();
                height = mLayout.getHeight();

                View viewLeft = mLayout.findViewById(R.id.view_guide);
                // Integer division: an odd width of 301 gives each half 150, so one pixel is left
                // uncovered.
                viewLeft.getLayoutParams().width = mLayout.getWidth() / 2;
                viewLeft.getLayoutParams().height = mLayout.getHeight();
                viewLeft.requestLayout();

                View viewRight = mLayout.findViewById(R.id.view_submit);
                viewRight.getLayoutParams().width = mLayout.getWidth() / 2;
                viewRight.getLayoutParams().height = mLayout.getHeight();
                viewRight.requestLayout();
                // The starting position is the largest allowed margin on each axis, which is the
                // bottom-right corner of the drag area.
                layoutParams.leftMargin = maxMoveX;
                layoutParams.topMargin = maxMoveY;
                mLayout.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * 手势监听器
     */
    class MyOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return super.onSingleTapConfirmed(e);
        }
    }

    /**
     * 浮动窗的监听器，实现拖动事件
     */
    private class FloatingListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    isMove = false;

                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();

                    // Stores where the finger is inside the view; subtracting it while moving
                    // keeps the same point of the view under the finger.
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    return true;
                // 移动
                case MotionEvent.ACTION_MOVE:
                    // After ACTION_UP resets these to 0, a MOVE that arrives with no DOWN first
                    // falls back to the offsets kept by MyFrameLayout. A real press at x or y
                    // equal to 0 also takes this path.
                    if (mStartX == 0) {
                        mStartX = mLayout.getmStartX();
                    }
                    if (mStartY == 0) {
                        mStartY = mLayout.getmStartY();
                    }
                    // Example: rawX 500 and mStartX 40 give leftMargin 460, which stays as it is
                    // when maxMoveX is 780. rawX 900 gives 860, which is clamped to 780.
                    mTouchCurrentX = (int) event.getRawX() - mStartX;
                    mTouchCurrentY = (int) event.getRawY() - mStartY;

                    layoutParams.topMargin = mTouchCurrentY;
                    layoutParams.leftMargin = mTouchCurrentX;

                    // Both margins are clamped to the range [0, max] on their axis.
                    if (layoutParams.leftMargin >= maxMoveX) {
                        layoutParams.leftMargin = maxMoveX;
                    }
                    // When the view is larger than the screen, max is negative and this later
                    // check wins, so the margin ends at 0.
                    if (layoutParams.leftMargin <= 0) {
                        layoutParams.leftMargin = 0;
                    }
                    if (layoutParams.topMargin >= maxMoveY) {
                        layoutParams.topMargin = maxMoveY;
                    }
                    if (layoutParams.topMargin <= 0) {
                        layoutParams.topMargin = 0;
                    }
                    mLayout.setLayoutParams(layoutParams);
                    break;
                // 抬起
                case MotionEvent.ACTION_UP:
                    LOG.i("hw", "ACTION_UP");
                    mStopX = (int) event.getX();
                    mStopY = (int) event.getY();
                    // Clearing the offsets makes the next gesture capture fresh ones, or use the
                    // layout's fallback.
                    mStartX = 0;
                    mStartY = 0;
                    break;
            }
            // ACTION_DOWN returns true earlier, which claims the gesture so MOVE and UP keep
            // arriving. Only other actions reach the detector, and its result is what this method
            // returns.
            return mGestureDetector.onTouchEvent(event);
        }
    }


}
