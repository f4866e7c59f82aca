/*
 * A RelativeLayout the user can drag around inside its parent. onInterceptTouchEvent takes the
 * gesture from children once the finger travels more than MIN_MOVE_DISTANCE from the down point.
 * onTouchEvent then turns each raw move into left and top margins relative to the parent, clamped
 * to the screen size read in init. The parent must be a RelativeLayout, because the params are
 * cast and updated in place. firstTouch captures the grab offset on the first move and is reset on
 * up or cancel.
 */
package com.jalvelix.hope.widght.moveView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.jalvelix.hope.utils.LOG;

public class MoveView extends RelativeLayout {

    public MoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public MoveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MoveView(Context context) {
        super(context);
        init();
    }

    /**
     * This threshold is in raw pixels and applies to each axis separately.
     */
    int MIN_MOVE_DISTANCE = 20;
    RelativeLayout.LayoutParams wmParams;
    int viewWidth, viewHeight;
    /**
     * The display size in pixels, read once in init, sets the limits for every clamp.
     */
    private int screenHeight, screenWidth;

    public void init() {
        WindowManager windowManager = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();
        // While the view is being constructed it usually has no layout params yet, so this can be
        // null. The methods below fetch it again when needed.
        wmParams = (RelativeLayout.LayoutParams) getLayoutParams();
    }

    /**
     * This changes only the margin object. The new value takes effect when the params are next set
     * or the layout is next requested.
     */
    public void setParamsY(int y){
        if (wmParams == null) {
            wmParams = (RelativeLayout.LayoutParams) getLayoutParams();
        }
        wmParams.topMargin = y;
    }

    public void show() {
        // isShown is true only when this view and all its ancestors are visible.
        if (isShown()) return;
        setVisibility(View.VISIBLE);

    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void destroy() {
        hide();
    }

    private float mDownX, mDownY;


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the threshold is not affected by this view
                // moving. A down at x=100 followed by a move to x=121 gives 21, which is over 20,
                // so the gesture is intercepted.
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownX) > MIN_MOVE_DISTANCE || Math.abs(ev.getRawY() - mDownY) > MIN_MOVE_DISTANCE) {
                    // 移动距离超过阈值时拦截触摸事件,由自身处理拖动
                    return true;
                }
                break;
        }
        return false;
    }

    private float mTouchStartX;
    private float mTouchStartY;
    private int wY;
    private int wX;
    /**
     * The grab offset inside the view, in the view's own coordinates, is fixed at the first move
     * of each drag.
     */
    private int floatX;
    private int floatY;
    private boolean firstTouch = true;

    private boolean isScroll;
    private float x;
    private float y;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x1 = (int) event.getRawX();
        int y1 = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LOG.i("Hw", "dddddDown");
                break;
            case MotionEvent.ACTION_MOVE:
                // The finger's offset inside the view is taken on the first move, so the view
                // doesn't jump under the finger. Grabbed 40px from its left edge at raw x 300, it
                // gets leftMargin 260 when the parent sits at the screen origin.
                if (firstTouch) {
                    floatX = (int) event.getX();
                    floatY = (int) event.getY();
                    firstTouch = false;
                }

                int[] parentLoc = new int[2];
                ((View) getParent()).getLocationOnScreen(parentLoc);
                // Margins are measured from the parent, so the parent's screen position is
                // subtracted from the raw point.
                wX = x1 - floatX - parentLoc[0];
                wY = y1 - floatY - parentLoc[1];

                updateWindowViewLayout(wX, wY);
                LOG.i("Hw", "dddddmove");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                firstTouch = true;
                LOG.i("Hw", "dddddd太瘦");
                break;
            default:

                break;
        }
        return false;
    }

    /**
     * Snaps to the left edge when the view's centre is in the left half of the screen. With a
     * screen width of 1080 and a view width of 200, the cut-off is 440, so a view whose left edge
     * is at 400 goes left.
     */
    private void autoView() {
        int[] a = new int[2];
        getLocationOnScreen(a);
        if (a[0] < screenWidth / 2 - getWidth() / 2) {
            updateViewPosition(LEFT);
        } else {
            updateViewPosition(RIGHT);
        }
    }

    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    /**
     * TOP and BUTTOM select vertical snapping, and LEFT and RIGHT select horizontal snapping.
     */
    private static final int TOP = 3;
    private static final int BUTTOM = 4;

    private void updateViewPosition(int position) {
        switch (position) {
            case LEFT:
                wmParams.leftMargin = 0;
                break;
            case RIGHT:
                wmParams.leftMargin = screenWidth - viewWidth;
                break;
            case TOP:
                wmParams.topMargin = 0;
                break;
            case BUTTOM:
                wmParams.topMargin = screenHeight - viewHeight;
                break;
        }
        setLayoutParams(wmParams);
    }

    /**
     * Clamps against the whole screen, not the parent. With a screen width of 1080 and a view
     * width of 200, x=950 becomes 880 and x=-30 becomes 0.
     */
    public void updateWindowViewLayout(int x, int y) {
        int left, top;
        if (wmParams == null) {
            wmParams = (RelativeLayout.LayoutParams) getLayoutParams();
        }
        if (x < 0) {
            left = 0;
        } else {
            left = x;
        }
        if (y < 0) {
            top = 0;
        } else {
            top = y;
        }
        // The upper clamp runs after the lower one. If the view is wider than the screen, left can
        // still end up negative.
        if (left > screenWidth - getWidth()) {
            left = screenWidth - getWidth();
        }
        if (top > screenHeight  - getHeight()) {
            top = screenHeight - getHeight();
        }
        wmParams.leftMargin = left;
        wmParams.topMargin = top;
        setLayoutParams(wmParams);
    }

}
