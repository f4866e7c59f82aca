/*
 * A LinearLayout that can stop its children from getting touches. While childClickEnabled is false
 * it intercepts every touch event, so clicks land on this layout instead of its children.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 禁止子view点击事件
 */

public class ChildClickLinearLayout extends LinearLayout {
    private boolean childClickEnabled = true;

    public ChildClickLinearLayout(Context context) {
        super(context);
    }

    public ChildClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isChildClickEnabled() {
        return childClickEnabled;
    }

    public void setChildClickEnabled(boolean childClick) {
        childClickEnabled = childClick;
    }

    /**
     * Returns the opposite of the flag: it intercepts when child clicks are disabled, and passes
     * events to children when they are enabled, which is the default.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!childClickEnabled) {
            return true;//返回true表示不允许子View使用触摸事件，false表示允许子View使用触摸事件
        }
        return !childClickEnabled;
    }
}
