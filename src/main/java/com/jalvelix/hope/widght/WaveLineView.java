/*
 * Draws three stacked sine curves centred vertically, animated by one ValueAnimator that sweeps a
 * phase from 0 to 2π every 1.5 s and redraws on each frame. startAnim() creates the animator
 * lazily and sets full amplitude; stopAnim() cancels it and zeroes the amplitude, which draws flat
 * lines. The running flag lets onResume() resume only an animation that was meant to run.
 * release(), also called on detach, drops the animator so the next startAnim() builds a fresh one.
 */
package com.jalvelix.hope.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Three moving sine lines across the view, the sound-wave of the ASMR screens. startAnim starts
 * them, stopAnim flattens them; onPause/onResume follow the screen, release ends the animation.
 */
public class WaveLineView extends View {

    private static final int LINES = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    private float phase;
    private float amplitude;
    private boolean running;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width of one dp, expressed in pixels.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void startAnim() {
        running = true;
        amplitude = 1f;
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
            animator.setDuration(1500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // A cancelled animator is no longer started, so it is started again; a paused one is
        // resumed so that it is not restarted from phase 0.
        if (!animator.isStarted()) {
            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        }
    }

    public void stopAnim() {
        running = false;
        amplitude = 0f;
        if (animator != null) {
            animator.cancel();
        }
        invalidate();
    }

    public void onPause() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void onResume() {
        if (running && animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void release() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float centerY = getHeight() / 2f;
        for (int line = 0; line < LINES; line++) {
            // Each line is shorter than the last, with factors 1, 0.7 and 0.4 of a third of the
            // height: at height 90 the peaks reach 30, 21 and 12 px from the centre.
            float scale = amplitude * (1f - line * 0.3f) * getHeight() / 3f;
            // Alphas 255, 185 and 115 fade the later lines.
            paint.setAlpha(255 - line * 70);
            path.reset();
            // Points are sampled every 4 px; when the width is not a multiple of 4, the last point
            // falls short of the right edge.
            for (int x = 0; x <= w; x += 4) {
                // The ends are held still so the lines fade into the edges.
                double envelope = Math.sin(Math.PI * x / Math.max(1, w));
                // Two full periods (4π) span the width, and each line is shifted by one radian so
                // they do not overlap; Math.max keeps a zero width from dividing by zero.
                float y = (float) (centerY + scale * envelope * Math.sin(4 * Math.PI * x / Math.max(1, w) + phase + line));
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
