/*
 * Draws two mirrored, bracket-shaped outlines along the left and right edges of the view with a
 * 1dp white anti-aliased stroke. The paint and path are built once in init, and the path is
 * rebuilt from the measured size on every draw.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.utils.DimenUtils;

public class GradeBorderView extends View {

    Paint mPaint;
    Path mPath;
    int bgColor;

    public GradeBorderView(Context context) {
        super(context);
        init(null);
    }

    public GradeBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradeBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        bgColor = Color.WHITE;
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setColor(bgColor);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DimenUtils.dip2px(getContext().getApplicationContext(), 1));
        mPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each bracket starts a quarter of the width in from its edge and slants out to the side
        // over 14% of the height at the top and at the bottom. For a 200x100 view the left one
        // runs (50,0), (0,14), (0,86), (50,100).
        float h = getMeasuredHeight();
        float w = getMeasuredWidth();
        float mleft = getMeasuredWidth() * 0.25f;
        float mTopMargin = getMeasuredHeight() * 0.14f;
        mPath.reset();
        mPath.moveTo(mleft, 0);
        mPath.lineTo(0, mTopMargin);
        mPath.lineTo(0, h - mTopMargin);
        mPath.lineTo(mleft, h);

        // moveTo starts a separate open contour, so the two brackets are not joined across the
        // middle.
        mPath.moveTo(w - mleft, 0);
        mPath.lineTo(w, mTopMargin);
        mPath.lineTo(w, h - mTopMargin);
        mPath.lineTo(w - mleft, h);

        canvas.drawPath(mPath, mPaint);
    }
}
