/*
 * Marks a set of MaterialCalendarView days with a lock or open icon drawn below the day number.
 * The constructor copies the dates into a HashSet and picks the icon from status. shouldDecorate
 * tests whether a day is in the set, and decorate attaches a span that paints the icon.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.LineBackgroundSpan;

import com.jalvelix.hope.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {

    private int color;
    private HashSet<CalendarDay> dates;
    private final Drawable drawable;
    Bitmap bitmap;
    int status;//lock is 0 unlock
    public EventDecorator(Context context, int color, Collection<CalendarDay> dates, int status) {
        this.color = color;
        // Copying gives constant-time lookups in shouldDecorate and drops duplicate days. Later
        // changes to the caller's collection are not seen.
        this.dates = new HashSet<>(dates);
        // Only 0 selects the lock icon, and every other status selects the open icon.
        if (status==0){
            drawable  = context.getResources().getDrawable(R.drawable.ic_diary_lock);
        }else{
            drawable  = context.getResources().getDrawable(R.drawable.ic_diary_open);
        }
        // The cast needs the resource to be a BitmapDrawable, otherwise it throws
        // ClassCastException.
        bitmap=((BitmapDrawable)drawable).getBitmap();

    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {

        // The served DotSpan has no icon form: the icon is drawn centred below the day number.
        view.addSpan(new LineBackgroundSpan() {
            @Override
            public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNum) {
                // The x position centres the icon in the line: left 0, right 100 and a 20 px icon
                // give x=40. The top edge is drawn 5 px below the line's bottom.
                canvas.drawBitmap(bitmap, (left + right - bitmap.getWidth()) / 2f, bottom + 5, paint);
            }
        });
    }
}
