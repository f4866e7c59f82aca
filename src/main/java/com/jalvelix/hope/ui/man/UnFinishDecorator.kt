/*
 * Gives calendar days that match a CpStatPlan in cpPlanList an orange-bordered circle background.
 * shouldDecorate scans the plans in insertion order, and on a match it also stores that plan's
 * task count in count. decorate sets the shared GradientDrawable as the day's background.
 * countSpan draws a number near the top right of a day's line and then restores the paint.
 */
package com.jalvelix.hope.ui.man

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.style.LineBackgroundSpan

import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpStatPlan
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.LOG
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.util.LinkedHashSet

import kotlin.math.absoluteValue
import kotlin.math.min

class UnFinishDecorator : DayViewDecorator {

    var list: HashSet<CalendarDay> = HashSet()
    var cpPlanList: MutableSet<CpStatPlan> = LinkedHashSet()
    var bitmap: Bitmap? = null
    private val color = Color.parseColor("#228BC34A")
    private var highlightDrawable: Drawable = ColorDrawable(color)
    /**
     * This one instance is passed as the background for every matching day.
     */
    private var drawable =
        ContextCompat.getDrawable(
            BaseApplication.context,
            R.drawable.shape_orange_circle_border
        ) as GradientDrawable?

    var count = 0

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        cpPlanList.forEach {
            if (day != null) {
                // Days match by hash code only; count is overwritten on each match, so it holds
                // the task count of the last day that matched.
                if (it.calendarDay.hashCode() == day?.hashCode()) {
                    count = it.tasks.size
                    return true
                }
            }
        }
        return false
    }


    override fun decorate(view: DayViewFacade) {
        // The !! requires the shape resource to have loaded as a GradientDrawable.
        view.setBackgroundDrawable(drawable!!)
    }

    class countSpan(var count: Int) : LineBackgroundSpan {


        var bitmap: Bitmap? = null
        var circleDrawableRect = Rect()
        private var drawable: Drawable? = null

        override fun drawBackground(
            canvas: Canvas,
            paint: Paint,
            left: Int,
            right: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            charSequence: CharSequence,
            start: Int,
            end: Int,
            lineNum: Int
        ) {
            // The paint's colour and text size are saved first and restored at the end, because
            // the same paint also draws the day text.
            val color = paint.color
            val textSize = paint.textSize
            paint.color =
                ContextCompat.getColor(BaseApplication.context, R.color.primary_color)
            paint.textSize = 10f.dp
            val f = top.toFloat()
            LOG.i("HW", "YYYY" + (bottom + f) + "   top " + top + "   " + bottom)
            // The baseline is 3dp below the top, and x is 12dp in from the right; e.g. right 120
            // with a dp factor of 2 gives x 96.
            canvas.drawText(
                "" + count,
                right.toFloat() - 12.dp,
                f + 3.dp,
                paint
            )
            paint.color = color
            paint.textSize = textSize
        }

        // 取宽高较小边的三分之二作为方形区域并居中，API 21 上偏移减半
        private fun calculateBounds(width: Int, height: Int) {
            val diameter = (width - height).absoluteValue / 2
            val stroke = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                diameter / 2
            } else {
                diameter
            }
            // The division runs before the multiply; e.g. width 90, height 60 give radius 40, left
            // 25, top 10 and the rect (25,10,65,50), and on API 21 left and top become 12 and 5.
            val radius = min(height, width) / 3 * 2
            var left = (width - radius) / 2
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                left /= 2
            }
            var top = (height - radius) / 2
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                top /= 2
            }
            circleDrawableRect.set(left, top, radius + left, radius + top)
        }
    }


}
