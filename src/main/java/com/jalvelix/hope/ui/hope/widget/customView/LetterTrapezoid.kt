/*
 * Draws a filled, shadowed trapezoid in the primary colour whose right edge slants inward toward
 * the top.
 */
package com.jalvelix.hope.ui.hope.widget.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp

/**
 * <pre>
 *  @name: LetterTrapezoid
 *  @Description: 梯形 右侧需要倾斜的边形
 * </pre>
 */
class LetterTrapezoid @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var mPaint: Paint = Paint()
    var mPath: Path
    var shadowWidth = 3.0f.dp
    var difWidth = 10.0f.dp

    /**
     * The 10 px shadow has zero offset, so it spreads evenly; the software layer lets
     * setShadowLayer render on a path even where hardware acceleration would not draw it.
     */
    init {
        mPaint.color = ContextCompat.getColor(context, R.color.primary_color)
        // 设置阴影颜色
        mPaint.setShadowLayer(10.0f, 0f, 0f, ContextCompat.getColor(context, R.color.transparent_dark_25))
        mPaint.isAntiAlias = true
        mPath = Path()
        // 软件绘制
        this.setLayerType(LAYER_TYPE_SOFTWARE, null)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 实现梯形右侧倾斜的轨迹
        mPath.reset()
        val left: Float
        // Corners are (0, s), (0, h), (w - s, h) and (w - s - d, s), with s = shadowWidth and d =
        // difWidth; e.g. w = 100, s = 9, d = 30 ends the top edge at 61 and the bottom edge at 91.
        val width = width - shadowWidth
        val height = height.toFloat()
        left = 0f
        mPath.moveTo(left, shadowWidth)
        mPath.lineTo(left, height)
        mPath.lineTo(left + width, height)
        mPath.lineTo(left + width - difWidth, shadowWidth)
        mPath.lineTo(left, shadowWidth)
        mPath.close()
    }

    /**
     * The path is built only in onSizeChanged, so drawing just fills the cached shape.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(mPath, mPaint)
    }
}
