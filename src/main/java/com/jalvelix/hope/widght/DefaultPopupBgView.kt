/*
 * Draws a white rounded box with a small triangular pointer on its top edge, under a soft shadow,
 * as the background behind the children of this FrameLayout. The init block builds the paint,
 * shadow, path and rect once. On each pass, dispatchDraw rebuilds the path from the current size
 * and pointer position and paints it before the children. Setting trianglestar moves the pointer
 * and triggers a redraw.
 */
package com.jalvelix.hope.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG

class DefaultPopupBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var mpaint: Paint;
    var shadowWidth = DimenUtils.dip2px(BaseApplication.context, 8f)
    var triangleHeight = 6.dp

    var triangleWidth = DimenUtils.dip2px(BaseApplication.context, 8f)
    var roundWidth = DimenUtils.dip2px(BaseApplication.context, 4f)
    lateinit var path: Path;
    var trianglestar: Float = 90f.dp
        set(value) {
            field = value
            invalidate()
        }
    lateinit var mRect: RectF
    lateinit var vartrianglepaint: Paint
    init {
        path = Path()
        mpaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // A software layer lets the paint's shadow layer show on the path; hardware-accelerated
        // canvases before API 28 draw shadow layers only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        mpaint.color = Color.WHITE

        mpaint.setShadowLayer(
            shadowWidth.toFloat(), //影子宽度
            0f,//坐标X偏移
            0f,//坐标Y偏移
           resources.getColor(
                R.color.transparent_dark_10
            )
            //影子颜色
        )
        mRect=RectF()
        vartrianglepaint=Paint(Paint.ANTI_ALIAS_FLAG)
        vartrianglepaint.color= Color.WHITE
    }

    override fun dispatchDraw(canvas: Canvas) {

        path.reset()


        // The box is inset by shadowWidth on the left and right and by twice that at the bottom.
        // Its top sits shadowWidth plus triangleWidth down, which leaves room for the pointer;
        // with both at 16 px the top edge is at y 32.
        mRect.set(shadowWidth.toFloat(), (shadowWidth+triangleWidth).toFloat(),  (width - shadowWidth).toFloat(),
            (height-shadowWidth*2).toFloat())
        path.addRoundRect(
            mRect, roundWidth.toFloat(), roundWidth.toFloat(),
            Path.Direction.CW
        )
        // The pointer's base runs along the box's top edge from trianglestar to trianglestar plus
        // twice triangleHeight, and its tip is triangleWidth higher, at y equal to shadowWidth.
        path.moveTo(trianglestar, shadowWidth+triangleWidth.toFloat())

        path.lineTo(
            trianglestar+triangleHeight,
            shadowWidth +triangleWidth-triangleWidth.toFloat()
        )
        path.lineTo(trianglestar+triangleHeight*2f, shadowWidth+triangleWidth.toFloat())


        // Painting before super.dispatchDraw keeps the shape beneath the children.
        canvas.drawPath(path, mpaint)

        LOG.i("HW","dispatchDrawdispatchDrawdispatchDraw  width$width   heght"+height)

        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }
}
