/*
 * Strokes an open V shape that runs from the top-left corner down to the bottom center and back up
 * to the top-right corner. The color is activity_bg_color. The path is rebuilt from the measured
 * size on every draw.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class ParallelLineView extends View {

    Paint mPaint;
    Path path;

    public ParallelLineView(Context context) {
        super(context);
        init();
    }

    public ParallelLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParallelLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // No stroke width is set, so the width stays 0. Android draws a width of 0 as a one-pixel
        // hairline, whatever the canvas scale.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.activity_bg_color));
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Without the reset, the field path would keep the segments from earlier draws and stack
        // them up.
        path.reset();
        path.moveTo(0,0);
        path.lineTo(width/2,height);
        // The path is never closed, so no top edge is drawn between the two upper corners.
        path.lineTo(width,0);
        canvas.drawPath(path,mPaint);
    }
}
