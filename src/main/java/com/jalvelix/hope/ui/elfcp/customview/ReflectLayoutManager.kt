package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Slows down ViewPager2's page turns: its inner RecyclerView gets a layout manager whose smooth
 * scroll takes scrollDuration ms, and the pager's own references to the old layout manager are
 * pointed at the new one by reflection.
 */
object ReflectLayoutManager {

    fun reflectLayoutManager(viewPager2: ViewPager2, scrollDuration: Int) {
        try {
            val recyclerView = viewPager2.getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            val layoutManager = ProxyLayoutManager(viewPager2.context, viewPager2.orientation, scrollDuration)
            recyclerView.layoutManager = layoutManager

            val layoutManagerField = ViewPager2::class.java.getDeclaredField("mLayoutManager")
            layoutManagerField.isAccessible = true
            layoutManagerField.set(viewPager2, layoutManager)

            // The page transformer and the scroll event adapter read the layout manager too.
            for (name in arrayOf("mPageTransformerAdapter", "mScrollEventAdapter")) {
                val adapterField = ViewPager2::class.java.getDeclaredField(name)
                adapterField.isAccessible = true
                val adapter = adapterField.get(viewPager2) ?: continue
                val field = adapter.javaClass.getDeclaredField("mLayoutManager")
                field.isAccessible = true
                field.set(adapter, layoutManager)
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    class ProxyLayoutManager(context: Context, orientation: Int, private val scrollDuration: Int) :
        LinearLayoutManager(context, orientation, false) {

        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
            val scroller = object : LinearSmoothScroller(recyclerView.context) {
                override fun calculateTimeForDeceleration(dx: Int): Int {
                    return scrollDuration
                }
            }
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }
}
