/*
 * Small thermometer whose fill image grows from miniH to maxH in proportion to a progress value
 * from 0 to 100. bindCurrent rescales an absolute value into progress, and starAnimate moves the
 * fill height from the last progress up to full and back down to the new target.
 */
package com.jalvelix.hope.ui.camp.customView

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp

class SmallThermometerView : FrameLayout {
    var progress = 10f
    var maxValue = 0f
    var current = 0f
    var miniH = 10f.dp.toFloat()

    var maxH = 40f.dp.toFloat()
    /**
     * Computed once at construction, so later changes to miniH or maxH do not change the fill
     * range.
     */
    var change = maxH - miniH
    private lateinit var ivProcess: ImageView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.camp_view_thermometer_small, this)
        ivProcess = findViewById(R.id.iv_progress)
        maxValue = 100f
        current = 10f
    }

    fun testProgress() {
        bindProgress(((10..100).random()).toFloat())
    }

    /**
     * 绑定当前进度，会更新最大值
     */
    fun bindCurrent(value: Float) {
        val target = 90f

        // Adds one extra step whenever value isn't an exact multiple of 90, or is zero.
        val ex = if (value % target > 0 || value == 0f) 1 else 0
        current = value
        // Example: 45 gives ex 1, maxValue 100 * (0.5 + 1) = 150 and progress 30; 90 gives ex 0,
        // maxValue 100 and progress 90; 0 gives maxValue 100 and progress 0.
        maxValue = 100 * (value / target + ex)
        val bindProgress = value * 100f / maxValue
        bindProgress(bindProgress)
    }

    ///更新显示
    private fun bindProgress(end: Float) {
        starAnimate(end)
        // Stored after the animation starts, so the next animation begins from this target.
        progress = end
    }

    /**
     * 开判断进度动画
     */
    fun starAnimate(end: Float) {
        val layoutLinearParams = ivProcess.layoutParams
        val valueAnimator = ValueAnimator.ofFloat(progress, 100f, end)
        valueAnimator.duration = 800
        valueAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            val progressH = animatedValue / 100f
            layoutLinearParams.height = (miniH + progressH * change).toInt()
            ivProcess.layoutParams = layoutLinearParams;
        }
        valueAnimator.start()
    }
}
