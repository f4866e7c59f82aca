/*
 * Frame layout that cuts a clear strip out of the bottom edge of its children. onLayout builds the
 * strip's rect and path, and dispatchDraw draws the children through a SRC_OUT layer so they
 * vanish where the strip was painted. The cut is skipped when topRound is not positive or the
 * height equals rectTop.
 */
package com.jalvelix.hope.ui.camp.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG

class CuteLineView : FrameLayout{
    var clolor = Color.BLUE
    var bottomRound = 4f
    var topRound = 4f
    var lineWidth = 110.dp
    var leftRate = 0.47f

    private val zonePaint = Paint()
    lateinit var mPath: Path
    lateinit var mPaint: Paint
    var rectTop = 0

    lateinit var mRect: RectF
    lateinit var canvasRect: RectF
    lateinit var xfermode:Xfermode

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPath=Path()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // These overwrite the field defaults; topRound and rectTop, set here, decide in
        // dispatchDraw whether the cut is applied.
        bottomRound = DimenUtils.dip2px(context, 10f).toFloat()
        topRound = DimenUtils.dip2px(context, 4f).toFloat()
        rectTop = DimenUtils.dip2px(context, 30f)
        mRect = RectF()
        canvasRect = RectF()
        xfermode=PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

        zonePaint.apply {
            isAntiAlias = true
            color = Color.WHITE
        }

    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        canvasRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Example: width 300px and lineWidth 110px leave 190px, so with leftRate 0.47 the strip
        // spans about 89.3 to 199.3px, 1.5dp tall at the bottom.
        val rectLeft = (width - lineWidth)
        mRect.set(rectLeft * leftRate, (height - 1.5f.dp).toFloat(), rectLeft * leftRate + lineWidth, height.toFloat())
        // Rebuild the line path so earlier layouts don't leave stale rects behind
        mPath.reset()
        mPath.addRect(mRect, Path.Direction.CW)
    }


    override fun dispatchDraw(canvas: Canvas) {
        if (topRound > 0) {
            if (height == rectTop) {
                super.dispatchDraw(canvas)
            }else{
                LOG.i("HW","dispatchDraw height"+height)
                // The outer layer receives the white strip first; the inner layer's children are
                // later blended against it.
                val result = canvas.saveLayer(canvasRect, zonePaint)
                // Set before the next saveLayer, because the paint passed there decides how the
                // inner layer blends on restore.
                mPaint.setXfermode(xfermode)
                canvas.drawPath(mPath, zonePaint)
                canvas.saveLayer(canvasRect, mPaint)
                super.dispatchDraw(canvas)

                mPaint.setXfermode(null)
                // Restoring to the outer count pops both layers, and SRC_OUT keeps the children
                // only outside the strip, leaving the strip clear.
                canvas.restoreToCount(result)
            }

        } else {
            super.dispatchDraw(canvas)
        }
    }


}
