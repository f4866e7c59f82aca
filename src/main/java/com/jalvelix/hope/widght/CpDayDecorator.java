/*
 * A MaterialCalendarView decorator that marks days of a CpHistory with an icon chosen by type.
 * Type 0 marks the start date, type 1 the real cancel date, type 2 plan days up to today, and type
 * 3 missed days. The constructor resolves the icon bitmap once. shouldDecorate compares each day's
 * formatted string with the history's date strings, and decorate attaches a CpSpan that draws the
 * bitmap over each matching day.
 */
package com.jalvelix.hope.widght;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CpHistory;
import com.jalvelix.hope.utils.DateUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class CpDayDecorator implements DayViewDecorator {
    CpHistory cpHistory;
    int type;
    int status = 1;
    Bitmap bitmap;
    private final Drawable highlightDrawable;
    private Drawable drawable;

    private String today;

    public CpDayDecorator(CpHistory cpHistory, String today, int type) {
        this.today = today;
        this.cpHistory = cpHistory;
        this.type = type;

        // Any type other than 0, 1 or 2 gets the fail icon. However, shouldDecorate matches days
        // only for types 0 to 3, so other values mark nothing.
        if (type == 0)
            drawable = BaseApplication.context.getResources().getDrawable(R.drawable.ic_cp_achieve_start);
        else if (type == 1)
            drawable = BaseApplication.context.getResources().getDrawable(R.drawable.ic_cp_achieve_end);
        else if (type == 2)
            drawable = BaseApplication.context.getResources().getDrawable(R.drawable.ic_cp_achieve_success);
        else
            drawable = BaseApplication.context.getResources().getDrawable(R.drawable.ic_cp_achieve_fail);
        highlightDrawable = new ColorDrawable(Color.parseColor("#228BC34A"));
        // The cast requires each of these drawables to be a BitmapDrawable; any other drawable
        // type throws ClassCastException here.
        bitmap = ((BitmapDrawable) drawable).getBitmap();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The ordering checks use String.compareTo, so they follow date order only when formatDate
        // and the history strings share one fixed-width, year-first format.
        String text = DateUtils.formatDate(day.getDate());
        boolean isMyPlan = false;
        if (type == 0) {
            if (text.compareTo(cpHistory.getStartDate()) == 0 && type == 0)
                return true;
        } else if (type == 1) {
            if (text.compareTo(cpHistory.getRealCancelDate()) == 0)
                return true;
        } else if (type == 2) {
            // For type 2, a day after today is never marked, and neither is a plan date that is
            // not strictly before the real cancel date.
            if (text.compareTo(today) > 0) {
                return false;
            }

            for (String mPlan : cpHistory.getMyPlanDate()) {
                if (mPlan != null && mPlan.compareTo(cpHistory.getRealCancelDate()) < 0) {
                    if (mPlan.equals(text))
                        return true;
                }
            }
        } else if (type == 3) {
            // Type 3 marks days strictly after the start, strictly before both today and the real
            // cancel date, and absent from the plan list. With the start on day 1, today on day 10
            // and the cancel on day 8, days 2 to 7 that are not plan days get the icon.
            if (text.compareTo(cpHistory.getStartDate()) <= 0) {
                return false;
            }

            if (text.compareTo(today) >= 0) {
                return false;
            }

            if (text.compareTo(cpHistory.getRealCancelDate()) >= 0) {
                return false;
            }
            for (String mPlan : cpHistory.getMyPlanDate()) {
                if (mPlan.equals(text))
                    isMyPlan = true;
            }

            if (!isMyPlan)
                return true;
        }

        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {

        // Color 0 makes the span keep the paint's own color, so it draws only the bitmap.
        view.addSpan(new CpSpan(5, 0, bitmap));
    }

    /**
     * Draws the given bitmap at the top right of the day.
     */
    public class CpSpan implements LineBackgroundSpan {

        private final int color;
        Bitmap bitmap;
        private final float radius;

        public CpSpan() {
            radius = DEFAULT_RADIUS;
            color = 0;
        }

        /**
         * @param color paint color used while drawing
         */
        public CpSpan(int color) {
            radius = DEFAULT_RADIUS;
            this.color = color;
        }

        /**
         * @param radius radius in pixels
         */
        public CpSpan(float radius) {
            this.radius = radius;
            color = 0;
        }

        /**
         * @param radius radius in pixels
         * @param color  paint color used while drawing
         * @param bitmap bitmap to draw
         */
        public CpSpan(final float radius, int color, Bitmap bitmap) {
            this.radius = radius;
            this.color = color;
            this.bitmap = bitmap;
        }

        @Override
        public void drawBackground(
                Canvas canvas,
                Paint paint,
                int left,
                int right,
                int top,
                int baseline,
                int bottom,
                CharSequence charSequence,
                int start,
                int end,
                int lineNum
        ) {

            final int previousColor = paint.getColor();
            if (color != 0) {
                paint.setColor(color);
            }
            if (bitmap == null)
                return;
            paint.setFilterBitmap(true);
            // The bitmap's right edge aligns with the line's right bound, and y = -25 lifts its
            // top above the line's origin.
            canvas.drawBitmap(bitmap, right - bitmap.getWidth() * 1f, -25f, paint);
            paint.setColor(previousColor);
        }

        public static final float DEFAULT_RADIUS = 3;
    }
}
