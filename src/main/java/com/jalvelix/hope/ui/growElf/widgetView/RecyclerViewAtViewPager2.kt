/*
 * Shares drags with its pager parent by toggling the parent's intercept permission: a press claims
 * the gesture, each move re-decides it from the drag's dominant axis and whether the list can
 * still scroll that way, and release or cancel gives it back.
 */
package com.jalvelix.hope.ui.growElf.widgetView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView inside a ViewPager2: it keeps the drags in its own scroll direction while it can
 * still scroll that way, and leaves the others to the pager.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val vertical = layoutManager?.canScrollVertically() ?: true
                val keep = if (vertical) {
                    // A downward drag (dy > 0) scrolls toward the top, hence direction -1; for
                    // example dx 40, dy 10 on a vertical list gives keep false, so the pager can
                    // take the swipe.
                    abs(dy) > abs(dx) && canScrollVertically(if (dy > 0) -1 else 1)
                } else {
                    abs(dx) > abs(dy) && canScrollHorizontally(if (dx > 0) -1 else 1)
                }
                parent.requestDisallowInterceptTouchEvent(keep)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
