package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager滑动事件冲突处理
 * 按下时，以及在屏幕左侧八分之一以外移动时，调用requestDisallowInterceptTouchEvent(true)禁止父控件拦截
 */
public class DrawerViewpager extends ViewPager {

    private int screenWidth;

    public DrawerViewpager(Context context) {
        super(context);
    }

    public DrawerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is the width the parent offers this view, not the physical screen width.
        screenWidth = MeasureSpec.getSize(widthMeasureSpec);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //请求父控件及祖宗控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;


            case MotionEvent.ACTION_MOVE:
                // getRawX is relative to the screen. For example, with width 1080, moves at x 135
                // or less let the parent intercept again, so the drawer can open from the edge.
                if(event.getRawX() > screenWidth/8)
                {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                else
                {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

}
