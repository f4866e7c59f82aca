/*
 * TextView that fills a white parallelogram behind its text. The top edge is moved right by offset
 * pixels and the bottom edge ends offset pixels short of the right side, giving a slant.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeParallelogram extends TextView {


    public ShapeParallelogram(Context context) {
        super(context);
    }

    public ShapeParallelogram(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeParallelogram(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmRect(Rect mRect) {
        this.mRect = mRect;
    }

    Rect mRect;
    /**
     * Horizontal slant in pixels; setOffset does not invalidate, so a new value shows on the next
     * redraw.
     */
    int offset=20;
    Path mPath;
    Paint paint;

    public void setOffset(int offset) {
        this.offset = offset;
    }



    @Override
    protected void onDraw(Canvas canvas) {

        // The path, paint and rect are rebuilt on every draw, which replaces whatever setmRect
        // stored.
        mPath = new Path();
        paint = new Paint();
        mRect = new Rect();
        paint.setStrokeWidth(10);

        int measuredWidth = getWidth();
        int measuredHeight = getMeasuredHeight();


        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
        mPath.reset();
        // For a 100x40 view with offset 20 the corners are (20, 0), (100, 0), (80, 40) and (0,
        // 40).
        mPath.moveTo(0 + offset, 0);
        mPath.lineTo(measuredWidth, 0);
        mPath.lineTo(measuredWidth - offset, measuredHeight);
        mPath.lineTo(0, measuredHeight);
        mPath.lineTo(0 + offset, 0);
        mPath.close();
        canvas.drawPath(mPath, paint);
        paint.setColor(Color.BLACK);
        // super.onDraw runs last so the text lands on top of the filled shape.
        super.onDraw(canvas);
    }




}
