/*
 * Animates a loading row of four dots. A ValueAnimator runs while the view is attached and moves a
 * position from 0 to 3 and back. Each frame, onDraw draws the fixed dots, enlarging those near the
 * position, plus a moving dot at the position itself.
 */
package com.jalvelix.hope.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: a dot that slides back and forth across a row of dots, swelling as it
 * passes each one.
 */
public class MetaballView extends View {

    private static final int DOTS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Created in onAttachedToWindow and cancelled and cleared on detach, so each attach starts a
     * fresh, endless animation.
     */
    private ValueAnimator animator;
    private float position;

    public MetaballView(Context context) {
        this(context, null);
    }

    public MetaballView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, DOTS - 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes each 1200 ms run go back from 3 to 0 instead of jumping straight to 0.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 6f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < DOTS; i++) {
            float cx = step * (i + 0.5f);
            // This is 1 when the moving dot sits on this dot and falls linearly to 0 one step
            // away. At position 1.25, dot 1 gets 0.75 and grows by 22.5 percent, while dot 2 gets
            // 0.25.
            float near = Math.max(0f, 1f - Math.abs(position - i));
            canvas.drawCircle(cx, cy, radius * (1f + 0.3f * near), paint);
        }
        canvas.drawCircle(step * (position + 0.5f), cy, radius * 1.2f, paint);
    }
}
