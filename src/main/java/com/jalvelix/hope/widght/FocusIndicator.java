/*
 * Draws a square outline at a camera focus point and runs it through one focus cycle. focus()
 * shows it white and shrinks it from 1.3 times to full size. Then focusSuccess() or focusFail()
 * recolours it and schedules the hide runnable, while focusCancel() hides it at once. Every entry
 * point first removes a pending hide, so a timer left from an earlier cycle cannot hide a newer
 * one.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square shown where the camera focuses: white while focusing, green when focus succeeds,
 * red when it fails; it hides itself shortly after.
 */
public class FocusIndicator extends View {

    /**
     * Milliseconds between the success or failure colour appearing and the view hiding itself.
     */
    private static final long HIDE_DELAY = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(INVISIBLE);
        }
    };

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels; at density 3 the stroke is 6 px wide.
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void focus() {
        removeCallbacks(hide);
        paint.setColor(Color.WHITE);
        setScaleX(1.3f);
        setScaleY(1.3f);
        setVisibility(VISIBLE);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        invalidate();
    }

    public void focusSuccess() {
        finish(Color.GREEN);
    }

    public void focusFail() {
        finish(Color.RED);
    }

    public void focusCancel() {
        removeCallbacks(hide);
        setVisibility(INVISIBLE);
    }

    private void finish(int color) {
        paint.setColor(color);
        invalidate();
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the rectangle's edge, so insetting by half its width keeps the
        // whole line inside the view: a 6 px stroke is inset 3 px.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
