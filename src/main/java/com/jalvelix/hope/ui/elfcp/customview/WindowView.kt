/*
 * Clips its children to a rounded rectangle, then cuts a grid of bars through the result. On each
 * draw, the children go into a saved layer, and a cached mask bitmap holding a rounded rectangle
 * with 10dp corners is blended over them with roundMode. After the layer is restored, gridMode
 * erases one horizontal bar and two vertical bars, each lineWidth thick. changeMode replaces
 * roundMode to step through the blend modes in type.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvelix.hope.extend.dp

class WindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var maskBitmap: Bitmap? = null
    var type: Array<PorterDuff.Mode>
    var lineWidth = 6.5f.dp
    var paint = Paint()
    var savePaint: Paint
    var roundRect = RectF()
    var typeindex = 0
    /**
     * DST_IN keeps children only where the mask is opaque, which rounds the corners.
     */
    var roundMode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * DST_OUT with the opaque black paint clears whatever lies under each bar.
     */
    var gridMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    init {
        paint.color = Color.BLACK
        paint.strokeJoin = Paint.Join.ROUND
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 2f
        paint.isAntiAlias = true
        savePaint = Paint()
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        type = arrayOf(
            PorterDuff.Mode.CLEAR,
            PorterDuff.Mode.SRC,
            PorterDuff.Mode.DST,
            PorterDuff.Mode.SRC_OVER,
            PorterDuff.Mode.DST_OVER,
            PorterDuff.Mode.SRC_IN,
            PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT,
            PorterDuff.Mode.DST_OUT,
            PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.XOR
        )
    }

    /**
     * The first call applies type[0], CLEAR. After the twelfth call typeindex is 12, so the next
     * call wraps to 0 before indexing.
     */
    public fun changeMode() {
        if (typeindex >= type.size) {
            typeindex = 0
        }
        roundMode = PorterDuffXfermode(type[typeindex])
        invalidate()
        typeindex++
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing the children into their own layer keeps the mask blend from touching anything
        // outside them.
        val layerId = canvas.saveLayer(
            RectF(
                0f, 0f, canvas.width.toFloat(),
                canvas.height.toFloat()
            ), savePaint, Canvas.ALL_SAVE_FLAG
        )
        super.dispatchDraw(canvas)
        val m = 10f.dp
        val w = width
        val h = height
        // The mask is built for the current canvas size and reused until that size changes.
        if (maskBitmap == null || maskBitmap!!.width != canvas.width || maskBitmap!!.height != canvas.height) {
            maskBitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_4444)
            val maskCanvas = Canvas(maskBitmap!!)
            // paint still carries gridMode from the previous frame, so clearing it lets the
            // rounded rectangle draw normally into the mask.
            paint.xfermode = null
            roundRect[0f, 0f, w.toFloat()] = h.toFloat()
            maskCanvas.drawRoundRect(roundRect, m, m, paint)
        }
        paint.xfermode = roundMode
        canvas.drawBitmap(maskBitmap!!, 0f, 0f, paint)
        canvas.restoreToCount(layerId)
        // The bars leave three equal cells. For width 320 and lineWidth 10, (320 − 20) / 3 = 100,
        // so the vertical bars span x 100–110 and 210–220. The horizontal bar spans y 100–110,
        // because its position is also taken from width, not height.
        paint.xfermode = gridMode
        // 横
        canvas.drawRect(RectF(0f, (width - lineWidth * 2) / 3, w.toFloat(),
           (width - lineWidth * 2) / 3 + lineWidth),
            paint)
        // 竖
        canvas.drawRect(
            RectF(
                (width - lineWidth * 2) / 3,
                0f,
               (width - lineWidth * 2) / 3 + lineWidth,
                h.toFloat()
            ), paint
        )
        // Mirrors the first vertical bar from the right edge: with the numbers above, x runs from
        // 320 − 100 − 10 = 210 to 220.
        canvas.drawRect(
            RectF(
                w - (width - lineWidth * 2) / 3 - lineWidth,
                0f,
                w - (width - lineWidth * 2) / 3,
                h.toFloat()
            ), paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

}
