/*
 * Lays out a horizontal carousel in which the item nearest the center is enlarged and the items on
 * either side shrink back to normal size. setInterval spaces items by their enlarged width plus
 * itemSpace. On each offset, setItemViewProperty turns the item's distance from the center into a
 * factor N from 0 to 1. N drives the item's scale, its mask, the shrink, lift and fade of its
 * labels, and its elevation.
 */
package com.jalvelix.hope.ui.man.control

import android.view.View
import android.widget.TextView
import com.jalvelix.hope.LayoutManager.ViewPagerLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp

/**
 *  ViewPager效果
 *  1、一个item 居中显示
 *  2、两边的item，依次变小
 *
 */
class ItemCenterLayoutManager(private var itemSpace: Float) : ViewPagerLayoutManager() {
    override fun setUp() {

    }

    private var SCALE_RATE = 1.7f   //缩放倍数
    var mAlpha = 0.6f       //底部透明度
    var canAlpha = true     //是否移动透明底部

    /**
     * With the default rate of 1.7, the interval is width × 1.35 + space; e.g. width 200 and space
     * 10 give 280.
     */
    override fun setInterval(): Float = (mDecoratedChildWidth * ((SCALE_RATE - 1) / 2 + 1) + itemSpace).toInt().toFloat()

    override fun setItemViewProperty(itemView: View, targetOffset: Float) {
        val realOffset = targetOffset.toInt() + startLeft //滑动的实际偏移量
        //线性差值
        val scale = calculateScale(realOffset)
        val primaryRateText = itemView.findViewById<TextView>(R.id.tv_rate)
        val primaryCampText = itemView.findViewById<TextView>(R.id.tv_camp)
        val primaryPercentText = itemView.findViewById<TextView>(R.id.label_percent)
        val primaryMask = itemView.findViewById<View>(R.id.mask)
        // N is 0 one item-width or more from center and 1 when centered; transY runs from 0 to
        // -6dp, lifting the labels.
        val N = (scale - 1f)
        val transY = (-6).dp * N

        itemView.scaleX = 1 + (SCALE_RATE - 1) * (N)
        itemView.scaleY = 1 + (SCALE_RATE - 1) * (N)

        // The mask goes from 0.85 at the edges to 0.65 at the center.
        primaryMask?.alpha = 0.85f - N * 0.2f

        if(primaryRateText!=null){
            // With the pivot at bottom center, the text shrinks toward its baseline, down to 0.9
            // when centered.
            primaryRateText.pivotY = primaryRateText.height.toFloat()
            primaryRateText.pivotX = primaryRateText.width.toFloat() / 2
            primaryRateText.scaleX = 1 + (0.9f - 1) * (N)
            primaryRateText.scaleY = 1 + (0.9f - 1) * (N)
            primaryRateText.alpha = 0.8f + N * 0.2f
            primaryRateText.translationY = transY
        }

        if(primaryCampText!=null){
            primaryCampText.pivotY = primaryCampText.height.toFloat()
            primaryCampText.pivotX = primaryCampText.width.toFloat() / 2
            primaryCampText.scaleX = 1 + (0.9f - 1) * (N)
            primaryCampText.scaleY = 1 + (0.9f - 1) * (N)
            primaryCampText.translationY = transY
        }

        if(primaryPercentText!=null){
            primaryPercentText.pivotY = primaryPercentText.height.toFloat()
            primaryPercentText.pivotX = primaryPercentText.width.toFloat() / 2
            primaryPercentText.scaleX = 1 + (0.9f - 1) * (N)
            primaryPercentText.scaleY = 1 + (0.9f - 1) * (N)
            primaryPercentText.translationY = transY  * 0.9f
        }

        // The camp label is fully transparent away from the center and fully opaque when centered.
        primaryCampText?.alpha =  0.0f + N * 1f

        //最上层

        if (scale > 1) {
            // Every item within one width of center gets the higher elevation, so it draws over
            // its neighbors.
            itemView.elevation = 10f
        } else {
            itemView.elevation = 1f
        }

    }

    /**
     * 计算当前view的偏移量
     * 通过view的左边  计算当前view 距离中间的偏移量相对于屏幕2/1的比值 实现缩放
     */
    private fun calculateScale(x: Int): Float {
        // The centered left edge is (horizontalSpace - width) / 2; e.g. space 1000 and width 200
        // put it at 400. A left edge at 500 gives a deltaX of 100, a diff of 100, a scale of 1.5
        // and an item scale of 1.35.
        val deltaX = Math.abs(x - (horizontalSpace - mDecoratedChildWidth) / 2)
        var diff = (mDecoratedChildWidth - deltaX).toFloat()
        if (diff <= 0) {
            diff = 0f
        } else {
            diff = (mDecoratedChildWidth - deltaX).toFloat()
        }
        return 1 / mDecoratedChildWidth.toFloat() * diff + 1
    }

    fun setScaleRate(scaleRate: Float) {
        SCALE_RATE = scaleRate
    }

    fun setmAlpha(mAlpha: Float) {
        this.mAlpha = mAlpha
    }

}
