/*
 * Places age items one interval apart (child width plus itemSpace) on ViewPagerLayoutManager. Each
 * item's tv_age text is scaled and faded by its distance from the horizontal center. Text at the
 * center gets scale 1 and alpha 1. Text one child width or more away drops to scale 0.25 and alpha
 * 0.4.
 */
package com.jalvelix.hope.ui.diary.control

import android.view.View
import android.widget.TextView

import com.jalvelix.hope.LayoutManager.ViewPagerLayoutManager
import com.jalvelix.hope.R

class ItemCenterLayoutManager : ViewPagerLayoutManager {
    private var itemSpace = 0F
    private var SCALE_RATE = 1f

    /**
     * 元素选中的透明度
     */
    var mAlpha = 0.6f
    var canAlpha = true
    constructor(itemSpace: Float) {
        this.itemSpace = itemSpace
    }

    constructor(itemSpace: Float, shouldReverseLayout: Boolean) : super(shouldReverseLayout) {
        this.itemSpace = itemSpace
    }

    fun setScaleRate(scaleRate: Float) {
        SCALE_RATE = scaleRate
    }

    fun setmAlpha(alpha: Float) {
        mAlpha = alpha
    }

    override fun setUp() {}
    override fun setInterval(): Float {
        return mDecoratedChildWidth + itemSpace
    }

    override fun setItemViewProperty(itemView: View, targetOffset: Float) {
        val scale = calculateScale(targetOffset.toInt() + startLeft)
        //缩放和透明度
        val textView = itemView.findViewById<TextView>(R.id.tv_age)
        if(textView!=null){
            // The pivot sits at the bottom center, so the text shrinks toward its bottom edge.
            textView.pivotY=textView.height.toFloat()
            textView.pivotX=textView.width.toFloat()/2
            // This maps scale from [1, 2] onto [0.25, 1]; with a child width of 100 and a distance
            // of 50, scale is 1.5, text scale is 0.625 and alpha is 0.7.
            val scaleTv = (scale-1)*0.75f+0.25f
            textView.scaleX= scaleTv
            textView.scaleY= scaleTv
            textView.alpha = (scale-1)*0.6f+0.4f
        }
    }

    /**
     * len is the distance of x from the centered child's left edge; the result is 2 at zero
     * distance and falls linearly to 1 once len reaches the child width.
     */
    private fun calculateScale(x: Int): Float {
        val len = Math.abs(x - (horizontalSpace - mDecoratedChildWidth) / 2)
        val diff = if (mDecoratedChildWidth - len > 0) (mDecoratedChildWidth - len).toFloat() else 0f
        return 1f / mDecoratedChildWidth * diff + 1
    }
}
