/*
 * Clips its child views to a rounded rectangle or a circle and can draw a border in a chosen
 * color. Attributes read once in init set the corner radii, circle mode, stroke color, stroke
 * width and fill mode, and onSizeChanged turns the size minus padding into mRectF. dispatchDraw
 * draws the children into an offscreen layer, paints the optional border over them, then masks the
 * layer with the shape path using DST_IN. The setters change the radii, color or fill mode and
 * invalidate so that the next draw uses them.
 */
package com.jalvelix.hope.widght.roundedview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R

class RoundRectLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) :
    FrameLayout(context, attrs, def) {
    private lateinit var mRectF: RectF
    private var mStrokeColor = 0
    private var mStrokeWidth = 0
    var path: Path? = null
    var paint: Paint? = null
    // Corner radii as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, the
    // layout Path.addRoundRect expects; this class always writes equal x and y values.
    var mRadii = FloatArray(8)

    // 是否为圆形
    private var mCircle = false

    // 圆角大小
    private var mRectCorner = 0
    private var mStrokeFull = false

    init {
        initView(context, attrs)
    }

    // Circle mode ignores mRadii for the mask, but the border path still uses them.
    fun setRectCorner(radius: Int) {
        mRectCorner = radius
        mRadii.fill(radius.toFloat())
        invalidate()
    }

    fun ismStrokeFull(): Boolean {
        return mStrokeFull
    }

    fun setmStrokeFull(full: Boolean) {
        mStrokeFull = full
        invalidate()
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // 读取属性特性
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout)
        // 是否是圆形，默认为false
        mCircle = array.getBoolean(R.styleable.RoundRectLayout_radius_is_circle, false)
        // 设置统一的半径
        mRectCorner =
            array.getDimensionPixelSize(R.styleable.RoundRectLayout_radius, 0)
        mStrokeFull = array.getBoolean(R.styleable.RoundRectLayout_round_stroke_full, false)
        // 依次设置左上，右上，右下，左下的半径
        val radius_top_left =
            array.getDimensionPixelSize(R.styleable.RoundRectLayout_radius_top_left, -1)
        val radius_top_right =
            array.getDimensionPixelSize(R.styleable.RoundRectLayout_radius_top_right, -1)
        val radius_bottom_right =
            array.getDimensionPixelSize(R.styleable.RoundRectLayout_radius_bottom_right, -1)
        val radius_bottom_left =
            array.getDimensionPixelSize(R.styleable.RoundRectLayout_radius_bottom_left, -1)
        // A corner attribute that is not set reads as -1 and falls back to the uniform radius. For
        // example, radius 8px with radius_top_left 16px gives [16,16,8,8,8,8,8,8].
        mRadii[0] =
            (if (radius_top_left == -1) mRectCorner else radius_top_left).toFloat()
        mRadii[1] = (if (radius_top_left == -1) mRectCorner else radius_top_left).toFloat()
        mRadii[2] =
            (if (radius_top_right == -1) mRectCorner else radius_top_right).toFloat()
        mRadii[3] =
            (if (radius_top_right == -1) mRectCorner else radius_top_right).toFloat()
        mRadii[4] =
            (if (radius_bottom_right == -1) mRectCorner else radius_bottom_right).toFloat()
        mRadii[5] =
            (if (radius_bottom_right == -1) mRectCorner else radius_bottom_right).toFloat()
        mRadii[6] =
            (if (radius_bottom_left == -1) mRectCorner else radius_bottom_left).toFloat()
        mRadii[7] =
            (if (radius_bottom_left == -1) mRectCorner else radius_bottom_left).toFloat()

        // 设置边框颜色和宽度
        mStrokeColor =
            array.getColor(R.styleable.RoundRectLayout_stroke_color, Color.WHITE)
        mStrokeWidth =
            array.getDimensionPixelSize(R.styleable.RoundRectLayout_stroke_width, 0)
        array.recycle()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.setAntiAlias(true)
        mRectF = RectF()
        path = Path()
    }

    // The mask area is the view minus its padding, so a 200x120 view with 10px padding gives
    // (10,10)-(190,110).
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mRectF.left = paddingLeft.toFloat()
        mRectF.top = paddingTop.toFloat()
        mRectF.right = (w - paddingRight).toFloat()
        mRectF.bottom = (h - paddingBottom).toFloat()
    }

    // Takes a color resource id and resolves it, while setmStrokeColorV2 takes an already resolved
    // color int.
    fun setmStrokeColor(strokeColor: Int) {
        mStrokeColor = ContextCompat.getColor(context.applicationContext, strokeColor)
        invalidate()
    }

    fun setmStrokeColorV2(strokeColor: Int) {
        mStrokeColor = strokeColor
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The layer bounded by mRectF lets the DST_IN step below act only on the children and the
        // border, not on what lies behind this view.
        canvas.saveLayer(mRectF, null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        val path = Path()
        path.reset() // 设置为圆形
        if (mCircle) {
            // 取宽高中较短的一边作为直径
            val lengthBig:Float =if ((mRectF.right - mRectF.left)>(mRectF.bottom - mRectF.top)) {
                mRectF.bottom - mRectF.top
            } else {
                mRectF.right - mRectF.left
            }

            path.addCircle(mRectF.centerX() ,mRectF.centerY() ,(lengthBig-mStrokeWidth)/2,Path.Direction.CW)
        } else {
            // 设置圆角
            path.addRoundRect(mRectF, mRadii, Path.Direction.CW)
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isAntiAlias = true

        // 这里需要判断strokeWidth是否有实际数值，不然即使画笔宽度为0，也会有颜色
        //描边颜色设置
        if (mStrokeWidth > 0) {
            paint.color = mStrokeColor
            paint.strokeWidth = mStrokeWidth.toFloat()
            if (mStrokeFull){
                paint.style = Paint.Style.FILL
            }else{
                paint.style = Paint.Style.STROKE
            }
            val b = RectF()
            val borderPath = Path()
            val mStrokeWidthf = mStrokeWidth.toFloat()
            b[mStrokeWidthf, mStrokeWidthf, (width - mStrokeWidth).toFloat()] =
                (height - mStrokeWidth).toFloat()
            borderPath.addRoundRect(b,mRadii, Path.Direction.CW)

            canvas.drawPath(borderPath, paint)
        }
        // The paint is reused as a DST_IN fill, which keeps only the layer pixels covered by the
        // shape path. restore then composites the layer onto the canvas.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
        canvas.restore()
    }
}
