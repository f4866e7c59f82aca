/*
 * Draws a dark translucent mask over its whole area, with a rounded hole cut over a target view,
 * and places a tip, an arrow and a clickable frame over that target. Assigning view measures the
 * target after layout and fills mRect and the showView layout params. onDraw then paints the mask
 * and clears the hole in an offscreen layer.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.databinding.ViewLeftUserGuideBinding
import com.jalvelix.hope.utils.DimenUtils

class MainGuiView : FrameLayout {

    var mPaint: Paint = Paint()
    var mRect: RectF = RectF()
    var alpha: Double = 0.85
    /**
     * With alpha 0.85 this gives 0.85 × 225 = 191.25, stored as alpha 191.
     */
    var maskColor = Color.argb((alpha * 225).toInt(), 0, 0, 0)
    var XorFermode: Xfermode? = PorterDuffXfermode(PorterDuff.Mode.XOR)

    lateinit var mBind: ViewLeftUserGuideBinding

    var view: View? = null
        set(value) {
            field = value
            // Posting delays the measurement until the target has been laid out, so its width,
            // height and screen position are real.
            view?.post{ bindView(view) }
        }

    var onitemclick: View.OnClickListener? = null
        set(value) {
            field = value
            // The setter reads mBind, which the constructor creates, so the listener covers the
            // highlighted frame and the tip text.
            mBind.showView.setOnClickListener(value)
            mBind.tvTip.setOnClickListener(value)
        }

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        mPaint.setStyle(Paint.Style.FILL)
        mPaint.setAntiAlias(true)
        mPaint.setColor(Color.RED)
        // A view group without a background skips onDraw, which draws the mask.
        setWillNotDraw(false)
        mBind = ViewLeftUserGuideBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindView(mItemView: View?) {
        val itemLeftTop = intArrayOf(0, 0)
        mItemView?.getLocationOnScreen(itemLeftTop)
        // With a null target the size is 0 and the location stays 0,0, so the hole has no height.
        val width = mItemView?.width ?: 0
        val height = mItemView?.height ?: 0
        // The hole keeps a 15 dp margin on the left and sits 15 dp in from the target's right
        // edge, with the target's screen top as its own top.
        mRect.set(
            Rect(
                DimenUtils.dip2px(context.applicationContext, 15f), itemLeftTop[1], width
                        - DimenUtils.dip2px(context.applicationContext, 15f), itemLeftTop[1] + height
            )
        )
        val layoutParams = (mBind.showView.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            this.height = height
            // The frame uses the target's screen y as its top margin, so it lines up with the hole
            // drawn from mRect.
            topMargin = itemLeftTop[1]
        }
        mBind.showView.layoutParams = layoutParams
        mBind.showView.visibility = View.VISIBLE
        mBind.tvTip.visibility = View.VISIBLE
        mBind.icArrow.visibility = View.VISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer makes the XOR pass clear only the mask pixels and not the content
        // already drawn.
        val saveCount = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG)
        canvas.drawColor(maskColor)
        canvas.drawRoundRect(mRect, 10f, 10f, mPaint)
        mPaint.setXfermode(XorFermode)
        // Drawing the same opaque shape again with XOR gives transparent pixels where both are
        // opaque, which clears the red rectangle and the mask beneath it.
        canvas.drawRoundRect(mRect, 10f, 10f, mPaint)
        mPaint.setXfermode(null)
        canvas.restoreToCount(saveCount)
    }


}
