/*
 * Horizontal scroll view whose touch input can be switched off: while canTouch is false, every
 * touch event is refused before it reaches the view or its children.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class EnTouchScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    var canTouch = true
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (canTouch) super.dispatchTouchEvent(ev) else false
    }
}
