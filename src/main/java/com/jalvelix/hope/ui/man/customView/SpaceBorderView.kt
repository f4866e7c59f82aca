/*
 * A FrameLayout that draws its children only outside a rounded rectangle inset from its edges,
 * leaving that rectangle transparent. onLayout rebuilds mPath from the current size and from the
 * offsets set in init. dispatchDraw masks the children with that path, unless topRound is not
 * positive or the height equals rectTop.
 */
package com.jalvelix.hope.ui.man.customView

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

import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG

class SpaceBorderView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr:Int=0):FrameLayout(context,attrs,defStyleAttr) {
    private val zonePaint: Paint

    var xfermode:Xfermode
    lateinit var mPath:Path
    var clolor=Color.BLUE
    lateinit var mPaint:Paint
    var bottomRound=4f
    var topRound=4f
    var rectTop=0;
    lateinit var mRect:RectF
    var canvasRect:RectF
    init {
        mPath=Path()
        mPaint=Paint(Paint.ANTI_ALIAS_FLAG)
        // These replace the property defaults; rectTop is the gap above the rounded rectangle.
        bottomRound=DimenUtils.dip2px(context,10f).toFloat()
        topRound=DimenUtils.dip2px(context,4f).toFloat()
        rectTop=DimenUtils.dip2px(context,30f)
        mRect=RectF()
        canvasRect=RectF()
        xfermode=PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        zonePaint = Paint()
        zonePaint.isAntiAlias = true
        zonePaint.color = Color.WHITE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        canvasRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // Inset by 4 raw pixels on the left, right and bottom. Example: with width 300, height 200
        // and rectTop 60, mRect is (4, 60, 296, 196).
        mRect.set(4f, rectTop.toFloat(), (right-left-4).toFloat(), (bottom-top-4).toFloat())
        // addRoundRect reads these as x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left. The first four values give the top corners topRound, and the last four give
        // the bottom corners bottomRound.
        val radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        radius[0] = topRound
        radius[1] = topRound
        radius[2] = topRound
        radius[3] = topRound
        radius[4] = bottomRound
        radius[5] = bottomRound
        radius[6] = bottomRound
        radius[7] = bottomRound
        mPath.reset()
        mPath.addRoundRect(mRect, radius,Path.Direction.CW)
        LOG.i("SpaceBorderView","onLayout"+height+"  "+mRect.bottom+"  (bottom-top-4).toFloat()  "+(bottom-top-4).toFloat())
    }

    override fun dispatchDraw(canvas: Canvas) {
        if(topRound>0){
            // At exactly rectTop tall, the rectangle has no positive height, so the children are
            // drawn unmasked.
            if(height==rectTop)
                super.dispatchDraw(canvas)
            else{
                LOG.i("HW","dispatchDraw height"+height);
                // Draw the rounded border shape, then composite the children onto it with SRC_OUT
                val layerId = canvas.saveLayer(canvasRect, zonePaint)
                mPaint.setXfermode(xfermode)
                canvas.drawPath(mPath, zonePaint)
                canvas.saveLayer(canvasRect, mPaint)
                super.dispatchDraw(canvas)
                mPaint.setXfermode(null)
                canvas.restoreToCount(layerId)
            }

        }else{
            super.dispatchDraw(canvas)
        }

    }
}
