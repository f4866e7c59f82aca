/*
 * Gives any view press feedback by shrinking it while touched and restoring full size on release.
 */
package com.jalvelix.hope.extend

import android.view.MotionEvent
import android.view.View

// 扩展方法（也可以放在单独的工具类中）
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150L) {
    // The listener returns onTouchEvent's result, so the view still runs its own click handling
    // after the animation starts.
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(duration)
                    .start()
            }
            // Cancel also restores scale, so a gesture taken over by a parent doesn't leave the
            // view shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                v.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration)
                    .start()
            }
        }
        // 继续分发事件
        v.onTouchEvent(event)
    }
}
