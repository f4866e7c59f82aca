/*
 * A view that fills a triangle in one solid color, with its base along the top edge and its apex
 * at the middle of the bottom edge.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.R;

public class CustomTriangle extends View {
    Paint mPaint;
    Path mPath;
    int backgroundColor;

    public CustomTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTriangle);
        // Reads index 0 of the CustomTriangle styleable, defaulting to primary_color. The
        // context-only constructor skips this and leaves the color at 0 until setColor is called.
        backgroundColor = a.getColor(0, context.getResources().getColor(R.color.primary_color));
        a.recycle();
        init();
    }

    public CustomTriangle(Context context) {
        super(context);
        init();
    }

    public void init() {
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setColor(backgroundColor);
        mPaint.setAntiAlias(false);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // The path is reset and rebuilt from the current size on each draw, so the triangle
        // follows size changes.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(getWidth(), 0);
        mPath.lineTo(getWidth() / 2, getHeight());
        mPath.lineTo(0, 0);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }


    public void setColor(int color) {
        mPaint.setColor(color);
        // postInvalidate posts the redraw to the UI thread, so this may be called from another
        // thread.
        postInvalidate();
    }
}
