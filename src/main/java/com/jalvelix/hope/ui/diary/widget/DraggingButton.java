/*
 * Lets the user drag the view around its parent by changing its right and bottom margins, while a
 * press that barely moves still reaches FrameLayout as a normal click. The drag bounds start from
 * the display size in initData and are replaced with the parent's size on each onLayout.
 * onTouchEvent records the start and last raw positions and updates the margins step by step.
 * changeRange rescales the bottom margin proportionally when the vertical range shrinks by
 * keyBoardHeight (edit mode) and grows back when it ends. params, isEdit, minHeight and
 * keyBoardHeight are shared between touch, layout and changeRange.
 */
package com.jalvelix.hope.ui.diary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.jalvelix.hope.utils.LOG;

/**
 * 自定义可拖动的Button
 */
public class DraggingButton extends FrameLayout {

    //保存当前View的LayoutParams
    ViewGroup.MarginLayoutParams params;

    //最后的X、Y坐标
    private int lastX = 0;
    private int lastY = 0;
    /**
     * Position of the down event, used on release to tell a tap from a drag.
     */
    private int beginX = 0;
    private int beginY = 0;
    /**
     * Placeholders only; initData replaces them with display pixels and onLayout with the parent's
     * size.
     */
    private int screenWidth = 720;// 屏幕宽度
    private int screenHeight = 1280;// 屏幕高度

    /**
     * Changes the floor used both by dragging and by changeRange.
     */
    public void setMiniBottom(int miniBottom) {
        this.miniBottom = miniBottom;
    }

    /**
     * Lowest bottom margin allowed; a drag that reaches it is consumed and never reaches the click
     * handling.
     */
    int miniBottom=20;//最小值

    public DraggingButton(Context context) {
        this(context, null);
    }

    public DraggingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    //初始化数据
    private void initData(Context context) {
        WindowManager windowMgr = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowMgr.getDefaultDisplay().getMetrics(dm);
        // Raw pixel size of the default display, used until the first layout.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The cast needs a parent whose LayoutParams are MarginLayoutParams, or it throws
        // ClassCastException.
        params = (ViewGroup.MarginLayoutParams) this
                .getLayoutParams();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                //获取相对屏幕的坐标，即以屏幕左上角为原点
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                beginX = lastX;
                beginY = lastY;

                break;

            case MotionEvent.ACTION_MOVE:
                // Deltas come from raw screen coordinates measured against the previous event, so
                // moving the view itself does not skew them.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                int left = params.leftMargin + dx;
                int top = params.topMargin + dy;
                // Right and bottom margins move opposite to the finger: dragging 10 px right and
                // 10 px down lowers both by 10.
                int right = params.rightMargin - dx;
                int bottom = params.bottomMargin - dy;

                if (left < 0) {
                    left = 0;
                }

                if (left > screenWidth - getWidth()) {
                    left = screenWidth - getWidth();
                }

                if (top < 0) {
                    top = 0;
                }

                if (top > screenHeight - getHeight()) {
                    top = screenHeight - getHeight();
                }

                // With a parent 1080 px wide and a view 200 px wide, the right margin is held
                // between 0 and 880.
                if (right < 0) {
                    right = 0;
                }

                if (right > screenWidth - getWidth()) {
                    right = screenWidth - getWidth();
                }

                if (bottom > screenHeight - getHeight()) {
                    bottom = screenHeight - getHeight();
                }

                boolean isBottom = false;

                // There is no zero check for bottom; the miniBottom floor takes its place, and
                // hitting it marks the step as consumed.
                if (bottom< miniBottom) {
                    bottom = miniBottom;
                    isBottom = true;
                }


                //setLayoutParams会在监听的事件处理完后执行
                params.rightMargin = right;
                params.bottomMargin = bottom;
                // The new margins apply on the next layout pass, not during this event.
                this.setLayoutParams(params);
                Log.i("hw", " left " + left + "  top" + top + " right " + right + " bottom " + bottom);
                //记录最后拖动的坐标
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                if (isBottom){
                    setPressed(false);
                    return true;//当到达bottom直接return true
                }

                break;
            case MotionEvent.ACTION_UP:
                //根据偏移量来判断是否执行点击事件，X轴和Y轴偏移小于10个像素时认定为点击
                if (Math.abs(lastX - beginX) < 10
                        && Math.abs(lastY - beginY) < 10) {

                } else {
                    // A move of 10 px or more on either axis counts as a drag, so the release is
                    // consumed and no click fires. With a down at (100,100) and a last move at
                    // (105,108), both offsets are under 10 and the event goes on as a click. The
                    // release position itself is not compared, only the last move.
                    setPressed(false);
                    return true;
                }
                break;
        }

        // Down events, short releases and moves that stay above the floor are passed to
        // FrameLayout, which sets the pressed state and performs the click.
        return super.onTouchEvent(event);
    }


    int maxHeight=0;
    int maxWidth=0;

    public void setMaxHeight(int height) {
        this.maxHeight = height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After each layout the drag bounds become the parent's current size.
        screenWidth = ((View)getParent()).getWidth();
        screenHeight = ((View)getParent()).getHeight();
        // The first layout records the parent height as both maxHeight and minHeight; later
        // layouts keep them unless setMaxHeight(0) is called.
        if (maxHeight==0){
            maxHeight =((View)getParent()).getHeight();
            minHeight =((View)getParent()).getHeight();
        }
        if (maxWidth==0){
            maxWidth =((View)getParent()).getWidth();
        }
        // In edit mode the vertical bound stays at the minHeight recorded first, not the current
        // parent height.
        if (isEdit){
            screenHeight = minHeight;
        }
    }
    public  int minHeight;

    boolean isEdit = false;
    public void changeRange(boolean isEdit,int height){
        // keyBoardHeight is captured only once, the first time a height above 150 is passed; later
        // values are ignored.
        if (keyBoardHeight==0&&height>150){
            if (keyBoardHeight!=height){
                keyBoardHeight=height;
            }
        }
        this.isEdit=isEdit;

        params = (ViewGroup.MarginLayoutParams) this.getLayoutParams();

        // oldBottom is the margin above the floor and range is the full vertical travel above that
        // floor.
        int oldBottom = params.bottomMargin-miniBottom;
        int range = ((View)getParent()).getHeight()-getHeight()-miniBottom;
        float nowPercent;

        if (isEdit){
            params.topMargin=0;
            // With range 1000 and oldBottom 500 the position is 0.5; with keyBoardHeight 400 the
            // new bottom is miniBottom + 300. Leaving edit mode gives 300 / 600 = 0.5 and brings
            // it back to miniBottom + 500.
            nowPercent = oldBottom *1.0f/range *1f;
            int newBottom = miniBottom+(int)((range-keyBoardHeight)*nowPercent);
            // Results below the floor are held at miniBottom.
            params.bottomMargin=newBottom>=miniBottom?newBottom:miniBottom;
            setLayoutParams(params);
        }else {
            nowPercent = oldBottom *1.0f/(range-keyBoardHeight);
            int newBottom = miniBottom+(int)(range*nowPercent);
            params.bottomMargin=newBottom>=miniBottom?newBottom:miniBottom;
            params.topMargin=0;
            setLayoutParams(params);
        }
        LOG.i("HW","paramsBottom "+oldBottom+"    bottom "+params.bottomMargin+"  getParent "+((View)getParent()).getHeight()+"percent  "+nowPercent);

    }

    float  leftPercent=0;
    float  RightPercent=0;
    int keyBoardHeight = 0;






}
