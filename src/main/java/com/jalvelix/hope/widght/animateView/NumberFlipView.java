/*
 * Draws a string of characters in equal-width cells, each as wide as "0", centred in the view.
 * jumpNumber() keeps the shown string as oldNumber, stores the new one and runs a ValueAnimator
 * whose 0→1 progress slides each differing character up by one line height, with the new one
 * coming in from below. setmFlipNumber() makes both strings equal with progress 1, so nothing
 * moves. onMeasure sizes the view for the longer of the two strings.
 */
package com.jalvelix.hope.widght.animateView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Shows a number; jumpNumber rolls each changed digit up from its old value to the new one,
 * setmFlipNumber shows a number at once.
 */
public class NumberFlipView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String oldNumber = "";
    private String number = "";
    /**
     * A value of 1 means no roll is in progress; during jumpNumber() the animator moves it from 0
     * to 1.
     */
    private float progress = 1f;
    private long animateDuration = 600;
    private ValueAnimator animator;

    public NumberFlipView(Context context) {
        this(context, null);
    }

    public NumberFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#222222"));
        paint.setTextAlign(Paint.Align.CENTER);
        // The default size is 20 sp.
        setTextSize(20);
    }

    /** Text size in sp. */
    public void setTextSize(int size) {
        // requestLayout is needed because onMeasure derives the cell width and line height from
        // the text size.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setTextStyle(Typeface typeface) {
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setAnimateDuration(long duration) {
        animateDuration = duration;
    }

    /** Shows number without animation. */
    public void setmFlipNumber(String number) {
        if (animator != null) {
            // Cancelling first stops an earlier roll from changing progress afterwards.
            animator.cancel();
        }
        this.number = number == null ? "" : number;
        oldNumber = this.number;
        progress = 1f;
        requestLayout();
        invalidate();
    }

    /** Rolls from the shown number to number. */
    public void jumpNumber(String number) {
        if (animator != null) {
            animator.cancel();
        }
        // A roll started during another roll begins from that roll's target, not from the
        // characters half-way on screen.
        oldNumber = this.number;
        this.number = number == null ? "" : number;
        // The view is measured again because the width depends on the longer of the old and new
        // lengths.
        requestLayout();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animateDuration);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float digitWidth() {
        return paint.measureText("0");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least one cell, so an empty number still takes one digit of width.
        int chars = Math.max(1, Math.max(number.length(), oldNumber.length()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(chars * digitWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = number.length();
        if (count == 0) {
            return;
        }
        float w = digitWidth();
        // The x of the first cell's centre: with a view width of 200 and three cells of 40, it is
        // 60.
        float startX = (getWidth() - count * w) / 2f + w / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        // Shifting by half of ascent + descent centres the text vertically in the view.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.save();
        // The clip hides characters while they slide above or below the view.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // Digits are aligned from the right so units stay over units when the length changes.
        int offset = oldNumber.length() - count;
        for (int i = 0; i < count; i++) {
            String now = String.valueOf(number.charAt(i));
            int oldIndex = i + offset;
            // Right alignment: going from old "99" to new "100" gives an offset of -1, so the
            // leading 1 has no old digit and rolls up from blank, while each 0 rolls up from a 9.
            String before = oldIndex >= 0 && oldIndex < oldNumber.length() ? String.valueOf(oldNumber.charAt(oldIndex)) : "";
            float x = startX + i * w;
            if (progress >= 1f || now.equals(before)) {
                canvas.drawText(now, x, baseline, paint);
            } else {
                // At progress 0.5, the old character sits half a line above the baseline and the
                // new one half a line below.
                float shift = lineHeight * progress;
                canvas.drawText(before, x, baseline - shift, paint);
                canvas.drawText(now, x, baseline + lineHeight - shift, paint);
            }
        }
        canvas.restore();
    }
}
