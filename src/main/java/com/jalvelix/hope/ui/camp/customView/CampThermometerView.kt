/*
 * Draws a vertical thermometer: nested capsule-shaped tubes, a red fill, a 21-tick scale on the
 * right labelled from 0 to maxValue, and the current degree with a pointer bitmap on the left.
 * bindCurrent picks a scale maximum from the value, turns the value into a 0–100 progress and
 * passes it to bindProgress, which animates the fill rectangles and stores progress. onSizeChanged
 * must run before drawing, since it lays out the rectangles and sets changeHeight, the pixel span
 * onto which both the scale and the fill map progress. Fill, ticks and pointer share one vertical
 * formula, so a value lines up with its own scale label.
 */
package com.jalvelix.hope.ui.camp.customView

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils

/**
 * Thermometer-style view with a scale and a label for the current degree.
 */
class CampThermometerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var mWidth: Int = 0
    var mHeight: Int = 0

    var whiteWidth = 29f.dp
    var grayWidth = 26f.dp
    var centreWidth = 5f.dp
    var redWidth = 5f.dp
    var centerRedWidth = 1.5f.dp
    var maxValue = 100
    var current = 10f
    var progress = 0f // range (0-100) used to calculate progress

    var white: Int = Color.WHITE
    var read: Int
    var homeColor = ContextCompat.getColor(context, R.color.transparent_dark_5)
    var gray = ContextCompat.getColor(context, R.color.transparent_dark_20)
    var centerRead = Color.parseColor("#F77376")
    var scaleTextColor = ContextCompat.getColor(context, R.color.transparent_dark_30)
    var scaleColor = ContextCompat.getColor(context, R.color.home_color_84)
    var deggerTextColor = ContextCompat.getColor(context, R.color.color_22)
    var mPaddingTop = 0f// paddingTop
    /**
     * readPadding keeps the fill 12dp from the bottom edge and the top tick 12dp from the top;
     * centerMiniH raises the zero mark a further 15dp, so at progress 0 the red fill is still
     * centerMiniH tall.
     */
    var centerMiniH = 15.dp
    val readPadding = 12.dp

    var pointBitmap: Bitmap

    lateinit var mPaint: Paint
    private var mTextPaint: TextPaint
    var step = 10
    var textHeight = 10f
    var longLineWidth = 10.dp
    var sortLineWidth = 7.dp

    lateinit var whiteRect: RectF
    lateinit var readRect: RectF
    lateinit var grayRect: RectF
    lateinit var centerRect: RectF
    lateinit var centerReadrRect: RectF

    init {
        read = Color.parseColor("#EC4047")

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint.typeface = FontUtils.getBigJohn(context)
        mTextPaint.textSize = 12f.dp
        mTextPaint.fontMetricsInt.apply {
            textHeight = -(bottom + top).toFloat()
        }

        pointBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_camp_thermometer_point)

        whiteRect = RectF()
        readRect = RectF()
        grayRect = RectF()
        centerRect = RectF()
        centerReadrRect = RectF()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height

        // Every rectangle is centred on mWidth / 2 and differs only in width and vertical inset.
        whiteRect.left = (mWidth / 2) - whiteWidth / 2
        whiteRect.top = mPaddingTop
        whiteRect.right = (mWidth / 2) + whiteWidth / 2
        whiteRect.bottom = mPaddingTop + height.toFloat()

        grayRect.left = (mWidth / 2) - grayWidth / 2
        grayRect.top = 3f.dp
        grayRect.right = (mWidth / 2) + grayWidth / 2
        grayRect.bottom = mPaddingTop + height.toFloat() - 3f.dp

        centerRect.left = (mWidth / 2) - centreWidth / 2
        centerRect.top = 12f.dp
        centerRect.right = (mWidth / 2) + centreWidth / 2
        centerRect.bottom = mPaddingTop + height.toFloat() - 12f.dp

        // Pixel span from progress 0 to progress 100, e.g. height 300px at density 1: 300 - 24 -
        // 15 = 261.
        changeHeight = height - readPadding * 2 - centerMiniH
        // With the numbers above and progress 45: 300 - 117.45 - 12 - 15 = 155.55 is the fill top,
        // while the bottom stays at 288.
        var readStart =
            (height - progress * 0.01f * changeHeight - readPadding - centerMiniH)

        var readEnd = height - readPadding

        readRect.left = (mWidth / 2) - redWidth / 2
        readRect.top = (readStart)
        readRect.right = (mWidth / 2) + redWidth / 2
        readRect.bottom = readEnd.toFloat()

        centerReadrRect.left = (mWidth / 2) - centerRedWidth / 2
        centerReadrRect.top = (readStart)
        centerReadrRect.right = (mWidth / 2) + centerRedWidth / 2
        centerReadrRect.bottom = readEnd.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // outer white tube
        mPaint.color = white
        // Layers paint back to front, outer tube first; a corner radius of half the width turns
        // each rectangle end into a semicircle.
        canvas.drawRoundRect(whiteRect, (whiteWidth / 2).toFloat(), (whiteWidth / 2).toFloat(), mPaint)
        // background
        mPaint.color = homeColor
        canvas.drawRoundRect(grayRect, (grayWidth / 2).toFloat(), (grayWidth / 2).toFloat(), mPaint)

        // center track
        mPaint.color = gray
        canvas.drawRoundRect(centerRect, (centreWidth / 2).toFloat(), (centreWidth / 2).toFloat(), mPaint)

        // red fill
        mPaint.color = read
        canvas.drawRoundRect(readRect, (redWidth / 2).toFloat(), (redWidth / 2).toFloat(), mPaint)

        // inner highlight of the red fill
        mPaint.color = centerRead
        canvas.drawRoundRect(centerReadrRect, (centerRedWidth / 2).toFloat(), (centerRedWidth / 2).toFloat(), mPaint)

        // scale lines and labels
        drawScaleText(canvas)
        // current degree label and pointer
        drawShowDegree(canvas)
    }

    /**
     * Binds a random value, for testing only.
     */
    fun testProgress() {
        bindCurrent((10..4000).random().toFloat())
    }

    private fun bindProgress(result: Float) {
        LOG.i("Hw", "progress $progress  maxValue$maxValue  current$current")
        starAnimate(result)
        // progress takes its new value before the animation runs, so drawShowDegree moves the
        // label and pointer at once while the fill is still animating.
        progress = result

        LOG.i("Hw", "progress $result  maxValue$maxValue  current$current")
    }

    fun starAnimate(result: Float) {
        // The keyframes run from the old progress down to 0 and then up to the new result over
        // 800ms, after a 500ms delay.
        val animator = ValueAnimator.ofFloat(progress, 0f, result).setDuration(800)
        animator.startDelay = 500
        animator.addUpdateListener {
            val value = it.getAnimatedValue() as Float
            // Same formula as onSizeChanged, so the animated top ends exactly where a later layout
            // would place it.
            var readStart =
                (height - value * 0.01f * changeHeight - readPadding - centerMiniH)

            var readEnd = height - readPadding

            readRect.top = (readStart)
            readRect.bottom = readEnd.toFloat()

            centerReadrRect.top = (readStart)
            centerReadrRect.bottom = readEnd.toFloat()
            invalidate()
        }

        animator.start()
    }

    fun bindCurrent(value: Float) {
        // Picks maxValue as the next multiple of 100 beyond the value's count of whole 90s: 45
        // gives 100, 90 gives 100, 200 gives 300, 0 gives 100. For non-negative values progress
        // therefore stays at or below 90.
        var forValue = if (value % 90 > 0f || value == 0f) 1 else 0
        current = value
        maxValue = ((value.toInt() / 90 + forValue) * 100)

        // Ten label steps span the scale, e.g. maxValue 300 gives labels 0, 30 … 300.
        step = maxValue / 10
        // Continuing the example, 200 * 100 / 300 gives progress 66.67.
        bindProgress(value * 100f / maxValue)
    }

    private fun drawScaleText(canvas: Canvas) {
        var startX = mWidth / 2 + 4.dp + whiteWidth / 2
        var textStartX = mWidth / 2 + 23.dp + whiteWidth / 2

        mPaint.color = scaleColor
        mPaint.strokeWidth = 1f.dp
        // Twenty-one ticks, each 0.05 * changeHeight apart, so i = 20 lands on progress 100 at
        // readPadding from the top.
        for (i in 0..20) {
            var y = (height - readPadding - centerMiniH - (i * 0.05f * changeHeight))
            if (i % 2 == 0) {
                // Only even ticks get a label; dividing by 2 makes tick i = 20 read 10 * step,
                // which equals maxValue.
                val text = String.format("%d\u00b0", (i * step) / 2)
                mTextPaint.color = scaleTextColor
                mTextPaint.fontMetricsInt.apply {
                    // Offsetting the baseline by -(top + bottom) / 2 centres the glyphs vertically
                    // on the tick line.
                    canvas.drawText(text, textStartX.toFloat(), (-(top + bottom) / 2f) + y, mTextPaint)
                }
                canvas.drawLine(startX.toFloat(), y, (startX + longLineWidth).toFloat(), y, mPaint)
            } else {
                canvas.drawLine(startX.toFloat(), y, (startX + sortLineWidth).toFloat(), y, mPaint)
            }
        }
    }

    var changeHeight = 0
    fun drawShowDegree(canvas: Canvas) {
        // Same y as the fill top for the stored progress, so the label follows the scale position
        // of current.
        var centerStart = getHeight() - (progress * 0.01f * changeHeight) - readPadding - centerMiniH
        var test = mWidth / 2 - 14.dp - whiteWidth / 2

        val degreeStr = "${StringUtils.getFloatInt(current)}\u00b0"
        var textMeasure = Layout.getDesiredWidth(degreeStr, mTextPaint)
        mTextPaint.color = deggerTextColor
        mTextPaint.fontMetricsInt.apply {
            // Subtracting the measured width right-aligns the text so it ends at x = test, left of
            // the tube.
            canvas.drawText(degreeStr, test - textMeasure, -(top + bottom) / 2f + centerStart, mTextPaint)
        }

        // The pointer starts 5dp right of the text end and is centred vertically on the degree's
        // y.
        canvas.drawBitmap(pointBitmap, test + 5.dp, centerStart - pointBitmap.height / 2, mPaint)
    }
}
