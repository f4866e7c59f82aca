/*
 * Wraps a given view in a RelativeLayout placed in its own non-focusable application window,
 * positioned by x/y offsets from the top-left corner. The window starts horizontally centred and
 * hidden. show, hide and the location setters then change its visibility and its WindowManager
 * layout params. Taps reach the child, but once a finger moves more than 20 px the container takes
 * over and drags the window, so the grabbed point stays under the finger.
 */
package com.jalvelix.hope.widght;

import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelix.hope.utils.LOG;
import com.kk.taurus.playerbase.utils.PUtils;

/**
 * 悬浮窗组件
 */
public class TimeLineFloatView extends RelativeLayout {

    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 3;
    private static final int BUTTOM = 4;
    /**
     * Distance in px, on either axis, beyond which a gesture counts as a drag rather than a tap on
     * the child.
     */
    int MIN_MOVE_DISTANCE = 20;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private int wX;
    private int wY;
    private float x;
    private float y;
    private float mTouchStartX;
    private float mTouchStartY;
    private int screenWidth;
    private int screenHeight;
    int viewHeight;
    int viewWidth;
    private boolean isScroll;
    private float mDownX;
    private float mDownY;
    /**
     * Offset of the finger inside the window. It is captured on the first move of each drag and
     * reset through firstTouch on up or cancel.
     */
    private int floatX;
    private int floatY;
    private boolean firstTouch = true;

    /**
     * 把view包进悬浮窗并加到窗口上，初始为隐藏状态
     *
     * @param activity
     * @param view
     * @param width
     * @param height
     */
    public TimeLineFloatView(final AppCompatActivity activity, View view, int width, int height) {
        super(activity);
        addView(view);
        wm = (WindowManager) activity.getSystemService("window");
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        // Left|top gravity makes x and y plain distances from the screen's top-left corner.
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = width;
        wmParams.height = height;
        // Centres the window horizontally: on a 1080 px screen with width 400, (1080 - 400) >> 1 =
        // 340.
        wmParams.x = (screenWidth - width) >> 1;
        wm.addView(this, wmParams);
        // The window is added straight away but stays hidden until show is called.
        hide();
    }

    public void setParamsY(int height) {
        wmParams.y = height;
        wm.updateViewLayout(this, wmParams);
    }

    public void setLocation(int width, int height) {
        wmParams.y = height;
        wmParams.x = width;
        wm.updateViewLayout(this, wmParams);
    }

    public void setLocation(int gravity) {
        // Replacing gravity changes the edges that wmParams.x and y are measured from.
        wmParams.gravity = gravity;
        wm.updateViewLayout(this, wmParams);
    }

    public WindowManager.LayoutParams getWindowParam() {
        return wmParams;
    }


    public void show() {
        // Does nothing when the view is already shown on screen.
        if (isShown()) return;
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void destroy() {
        hide();
        // Hides first, then removes the window synchronously through removeViewImmediate.
        wm.removeViewImmediate(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getRawX() - mDownX);
                float dy = Math.abs(ev.getRawY() - mDownY);
                // Takes over the rest of the gesture once the finger has moved more than
                // MIN_MOVE_DISTANCE from the down point on either axis; smaller moves stay with
                // the child as a tap.
                return dx > MIN_MOVE_DISTANCE || dy > MIN_MOVE_DISTANCE;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // The first move records where inside the view the finger is, with the status-bar
                // height added to the y offset.
                if (firstTouch) {
                    floatX = (int) event.getX();
                    floatY = (int) (event.getY() + PUtils.getStatusBarHeight(getContext()));
                    firstTouch = false;
                }
                // Window position is the raw screen position minus that offset: a finger at (500,
                // 900) with offset (40, 90) moves the window to (460, 810).
                wX = rawX - floatX;
                wY = rawY - floatY;
                updateWindowViewLayout(wX, wY);
                break;
            case MotionEvent.ACTION_UP:
                // Reset so the next drag captures a fresh offset.
                firstTouch = true;
                LOG.i("Hw", "dddddd太瘦");
                break;
            case MotionEvent.ACTION_CANCEL:
                firstTouch = true;
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 拖动释放时悬浮窗控件达到自动悬浮在屏幕左右边的效果
     */
    private void autoView() {
        int[] locationOnScreen = new int[2];
        getLocationOnScreen(locationOnScreen);
        // Threshold for the window's left edge. On a 1080 px screen with a 200 px view it is 440,
        // so a left edge at 300 snaps left.
        int middle = screenWidth / 2 - getWidth() / 2;
        if (locationOnScreen[0] < middle) {
            updateViewPosition(LEFT);
        } else {
            updateViewPosition(RIGHT);
        }
    }

    /**
     * 根据方位更新view的坐标
     */
    private void updateViewPosition(int arg0) {
        // LEFT and RIGHT change only x, and TOP and BUTTOM only y. Any other value leaves the
        // params unchanged but still pushes a layout update.
        switch (arg0) {
            case LEFT:
                wmParams.x = 0;
                break;
            case RIGHT:
                wmParams.x = screenWidth - viewWidth;
                break;
            case TOP:
                wmParams.y = 0;
                break;
            case BUTTOM:
                wmParams.y = screenHeight - viewHeight;
                break;
            default:
                break;
        }
        wm.updateViewLayout(this, wmParams);

    }

    /**
     * 更新悬浮窗控件布局
     */
    public void updateWindowViewLayout(int x, int y) {
        wmParams.x = x;
        wmParams.y = y;
        wm.updateViewLayout(this, wmParams);

    }
}
