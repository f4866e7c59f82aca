/*
 * Shows an image that is revealed from left to right by erasing a shrinking rectangle on its right
 * side. Each draw paints the image, then renders the rectangle into a full-size mask bitmap and
 * composites that mask with DST_OUT, so the covered pixels become transparent. starAnimate moves
 * the rectangle's left edge across the width and invalidates on every frame.
 */
package com.jalvelix.hope.widght.img

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.jalvelix.hope.utils.LOG

class FinishImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var paint: Paint
    var roundRect: RectF

    var rect = Rect()
    var mode: PorterDuffXfermode


    var animateTime: Long = 500

    init {

        mode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.style = android.graphics.Paint.Style.FILL
        paint.isAntiAlias = true
        paint.isFilterBitmap = true

        roundRect = RectF()

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rect.top = 0
        rect.bottom = height
        rect.left = width
        // A software layer lets the DST_OUT mask erase the view's own pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.xfermode = mode

        // Draw the covering rect into a mask and cut it out of the image (DST_OUT)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canva = Canvas(bitmap)
        // Under DST_OUT only the mask's alpha counts, so the blue colour never shows.
        canva.drawRect(
            rect,
            Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE })
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        paint.xfermode = null

    }

    /**
     * Needs a measured width; with width 0 the animator runs from 0 to 0 and the rectangle never
     * moves.
     */
    fun starAnimate() {
        rect.left = 0
        rect.right = width
        val animator = ValueAnimator.ofInt(0, width)
        animator.duration = animateTime

        animator.addUpdateListener {
            // For width 300 and value 120, pixels 120 to 300 are erased and 0 to 120 show. At
            // value 300 the rectangle is empty and the whole image shows.
            rect.left = it.animatedValue as Int
            LOG.i("Hw", "dddd" + rect.right)
            this@FinishImageView.invalidate()

        }
        animator.start()
    }
}
