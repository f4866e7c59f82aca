/*
 * A NestedScrollView whose touch scrolling is switched on and off by canScroll.
 */
package com.jalvelix.hope.widght.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * 自定义可开启/关闭滑动的NestedScrollView
 */
class EnableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {

    /**
     * Defaults to false. While it is false, both touch handlers return false without calling
     * super, so touches are neither intercepted nor consumed and nothing scrolls by touch.
     */
    var canScroll = false

    override fun onInterceptTouchEvent(ev: MotionEvent):Boolean {
        if (canScroll){
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (canScroll) {
            return super.onTouchEvent(ev)
        }
        return false
    }

}
