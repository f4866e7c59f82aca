/*
 * Marks calendar days that match a CpStatPlan in cpPlanList by drawing one shared finish-icon
 * bitmap on them. The calendar calls shouldDecorate for each day, and for every match decorate
 * attaches a CpSpan that draws the bitmap when the day's text background is drawn. cpPlanList must
 * be filled before the calendar applies its decorators.
 */
package com.jalvelix.hope.ui.man

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.LineBackgroundSpan

import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpStatPlan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class FinishDecorator : DayViewDecorator {

    var list: HashSet<CalendarDay> = HashSet()
    var cpPlanList: HashSet<CpStatPlan> = HashSet()
    private var drawable: Drawable? =
        ContextCompat.getDrawable(
            BaseApplication.context,
            R.drawable.ic_life_cp_finish
        )
    /**
     * The bitmap comes from the drawable above, so it is loaded once per decorator and shared by
     * all of its spans.
     */
    var bitmap: Bitmap? = (drawable as BitmapDrawable).bitmap

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        cpPlanList.forEach {
            if (day != null) {
                // Days are matched by hash code alone, and a null day never matches.
                if (it.calendarDay.hashCode() == day?.hashCode()) {
                    return true
                }
            }
        }
        return false
    }

    override fun decorate(view: DayViewFacade?) {
        // Each decorated day gets a new span, and every span holds the same bitmap.
        view!!.addSpan(CpSpan(bitmap))
    }

    class CpSpan(var bitmap: Bitmap?) : LineBackgroundSpan {

        companion object {
            const val DEFAULT_RADIUS = 3f
        }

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
            val bitmap = bitmap ?: return
            paint.isFilterBitmap = true
            // x is half of the line's right coordinate, and the bitmap is centred vertically on
            // the bottom; e.g. right 100, bottom 60 and height 20 draw at (50, 50).
            canvas.drawBitmap(bitmap, right / 2f, bottom.toFloat() - bitmap.height / 2, paint)
        }
    }
}
