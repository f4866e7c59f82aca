package com.jalvelix.hope.ui.growElf.widgetView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * The speech bubble behind the elf's question: a rounded box with a small tail on the left,
 * filled with the content colour.
 */
class ElfFeedDialogBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val rect = RectF()
    private val density = context.resources.displayMetrics.density

    /** Fills the bubble with the colour resource colorRes. */
    fun setContentColor(colorRes: Int) {
        paint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tail = 6 * density
        val radius = 12 * density
        rect.set(tail, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val tailY = minOf(height / 2f, radius + tail)
        path.moveTo(tail, tailY - tail)
        path.lineTo(0f, tailY)
        path.lineTo(tail, tailY + tail)
        path.close()
        canvas.drawPath(path, paint)
    }
}
