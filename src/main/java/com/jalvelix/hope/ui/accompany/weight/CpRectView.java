/*
 * Draws a thin bracket-like outline from two paths that are rebuilt on each onDraw from the
 * measured size. The upper path runs along the top edge, down the right edge to just above the
 * middle and back left, drawn in mColor. The lower path runs down the left edge of the lower half
 * and along the bottom, drawn in Color.RED. The stroke width is 1dp converted to pixels in init.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.utils.DimenUtils;

public class CpRectView extends View {
    float strokeWidth = 4f;
    Path topPath;
    Path bottomPath;
    private boolean isStroke;
    private Paint mPaint;
    private int mColor = 0xffaee01a;

    public CpRectView(Context context) {
        super(context);
        init();
    }

    public CpRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CpRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Overrides the 4f field default with 1dp in pixels before the paint uses it, so the
        // stroke scales with screen density.
        strokeWidth = DimenUtils.dip2px(getContext(),1.0f);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        topPath = new Path();
        bottomPath = new Path();
    }

    public void setmColor(int mColor) {
        this.mColor = mColor;
        invalidate();
    }

    public void setStroke(boolean stroke) {
        isStroke = stroke;
        invalidate();
    }

    public boolean isStroke() {
        return isStroke;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: a 100x60 view with a 3px stroke gives an upper path (3,3)-(97,3)-(97,27)-(3,27)
        // and a lower path (3,27)-(3,57)-(100,57). height/2 is integer division.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Both paths are cleared first because they are reused between draws and would otherwise
        // accumulate segments.
        topPath.reset();
        bottomPath.reset();
        topPath.moveTo(strokeWidth,strokeWidth);
        topPath.lineTo(width-strokeWidth,strokeWidth);
        topPath.lineTo(width-strokeWidth,height/2-strokeWidth);
        topPath.lineTo(strokeWidth,height/2-strokeWidth);
        topPath.moveTo(strokeWidth,height/2-strokeWidth);
        bottomPath.moveTo(strokeWidth,height/2-strokeWidth);
        bottomPath.lineTo(strokeWidth,height-strokeWidth);
        bottomPath.lineTo(width,height-strokeWidth);

        mPaint.setColor(mColor);
        canvas.drawPath(topPath,mPaint);
        mPaint.setColor(Color.RED);
        canvas.drawPath(bottomPath,mPaint);
    }
}
