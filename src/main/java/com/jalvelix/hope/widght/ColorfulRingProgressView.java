/*
 * Draws a progress ring as a full background circle, then a gradient arc over it. The arc sweeps
 * percent × 3.6 degrees clockwise from startAngle. The square the ring sits in is recomputed on
 * size changes and on colour changes, and the gradient is rebuilt with it. setPercent clamps the
 * value, and animateToProgress animates it through setPercent.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring that fills clockwise from startAngle to the given percent (0-100), the filled arc
 * shaded from fgColorStart to fgColorEnd over a plain background ring.
 */
public class ColorfulRingProgressView extends View {

    private float percent = 0;
    /**
     * −90 degrees is the top of the ring, since canvas angle 0 points right and angles grow
     * clockwise.
     */
    private float startAngle = -90;
    private float strokeWidth;
    private int bgColor = 0xffe1e1e1;
    private int fgColorStart = 0xffffe400;
    private int fgColorEnd = 0xffff4800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private LinearGradient shader;

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateOval();
    }

    /**
     * Fits the largest square inside the padding and centres it. The square is then inset by half
     * the stroke so the thick line stays inside the view. The gradient runs from the top of the
     * ring to its bottom.
     */
    private void updateOval() {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        float half = strokeWidth / 2f;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        shader = new LinearGradient(oval.left, oval.top, oval.left, oval.bottom, fgColorStart, fgColorEnd, Shader.TileMode.MIRROR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStrokeWidth(strokeWidth);
        paint.setShader(null);
        paint.setColor(bgColor);
        // The background ring is drawn without the shader, so it takes the plain bgColor.
        canvas.drawArc(oval, 0, 360, false, paint);
        // White is set only so the colour's alpha is opaque; the shader supplies the visible
        // colour.
        paint.setColor(Color.WHITE);
        paint.setShader(shader);
        // At 25 percent the sweep is 90 degrees, from the top of the ring to the right side.
        canvas.drawArc(oval, startAngle, percent * 3.6f, false, paint);
    }

    public float getPercent() {
        return percent;
    }

    /** Sets how much of the ring is filled, 0 to 100 (values outside are clamped). */
    public void setPercent(float percent) {
        // A value of 150 gives 100 and −5 gives 0.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public float getStartAngle() {
        return startAngle;
    }

    /** Sets the two ends of the filled part's gradient. */
    public void setFgColor(int start, int end) {
        fgColorStart = start;
        fgColorEnd = end;
        updateOval();
        invalidate();
    }

    /** Fills the ring to percent (0 to 100) over 600 ms from the current value; NaN counts as 0. */
    public void animateToProgress(float percent) {
        // Each frame goes through setPercent, so targets outside 0-100 are clamped as the
        // animation runs. Every call starts a new animator from the percent shown at that moment.
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(getPercent(), Float.isNaN(percent) ? 0 : percent);
        animator.setDuration(600);
        animator.addUpdateListener(a -> setPercent((Float) a.getAnimatedValue()));
        animator.start();
    }
}
