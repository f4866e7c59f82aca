/*
 * A TextView that skips the normal text drawing. Instead it writes its text, centred, along the
 * top half of a circle as wide as the view, using its own white paint at the view's text size.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class CircleTextView extends TextView {
    Path paths = new Path();
    private Paint paint;

    public CircleTextView(Context context) {
        super(context);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paths = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(1);
    }

    /**
     * Sets the text and schedules a redraw. postInvalidate also lets this be called from a non-UI
     * thread.
     */
    public void setCircleText(String text) {
        setText(text);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getTextSize());
        // Text is drawn along the upper half of a circle as wide as the view
        RectF rec = new RectF(10, 0, getWidth() - 10, getWidth());
        paths.reset();
        // The oval runs from x 10 to width minus 10 and from y 0 to the width, so a sweep of 180
        // degrees from -180 traces its top half from left to right.
        paths.addArc(rec, -180, 180);
        // Shifts the canvas down by the text size plus 2, so glyphs sitting on top of the arc fit
        // below the view's top edge.
        canvas.translate(0, getTextSize() + 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawTextOnPath(getText().toString(), paths, 0, 0, paint);
    }
}
