/*
 * Measures and draws text as a single column, one character per step of the font's full height,
 * centred horizontally. Measuring uses the widest single character and the character count;
 * drawing walks the characters top to bottom with the same step, so the two stay in line.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that writes its text top to bottom, one character under the other.
 */
public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One step is descent minus ascent; with ascent -30 and descent 8 each character takes 38 px.
     */
    private float charHeight() {
        TextPaint paint = getPaint();
        return paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        TextPaint paint = getPaint();
        float maxWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            // Characters are measured one at a time, so the column is as wide as its widest
            // character.
            maxWidth = Math.max(maxWidth, paint.measureText(text, i, i + 1));
        }
        int width = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight();
        // Three characters at 38 px give 114 px plus padding; empty text gives padding only.
        int height = (int) Math.ceil(charHeight() * text.length()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        TextPaint paint = getPaint();
        // Drawing goes straight to the paint instead of the TextView layout, so the current text
        // colour must be set on it here.
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Subtracting the negative ascent puts the first baseline just far enough down for the
        // tallest glyph to clear the top padding.
        float y = getPaddingTop() - paint.getFontMetrics().ascent;
        float step = charHeight();
        for (int i = 0; i < text.length(); i++) {
            canvas.drawText(text, i, i + 1, x, y, paint);
            y += step;
        }
    }
}
