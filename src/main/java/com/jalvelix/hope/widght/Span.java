/*
 * Holds a replacement span that draws its text at its own pixel size while keeping it vertically
 * centred on the line drawn by the surrounding text.
 */
package com.jalvelix.hope.widght;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Spans for mixed-size text.
 */
public class Span {

    /**
     * Draws its characters at fontSizePx, centred vertically on the line of the surrounding text.
     */
    public static class VerticalAlignTextSpan extends ReplacementSpan {

        private final float fontSizePx;

        public VerticalAlignTextSpan(int fontSizePx) {
            this.fontSizePx = fontSizePx;
        }

        /**
         * Works on a copy so the text view's shared paint keeps its own size for the rest of the
         * text.
         */
        private Paint sized(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(fontSizePx);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Only the width is reported and fm is left alone, so the line's height comes from the
            // surrounding text.
            return (int) sized(paint).measureText(text, start, end);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = sized(paint);
            Paint.FontMetricsInt fm = p.getFontMetricsInt();
            // Shifts the baseline by the gap between the glyph centre and the line centre: with
            // top 0, bottom 40, y 30, ascent -20 and descent 5, the glyph centre is 22.5, the line
            // centre 20, so the baseline moves to 27.5.
            float baseline = y - ((y + fm.descent + y + fm.ascent) / 2f - (bottom + top) / 2f);
            canvas.drawText(text, start, end, x, baseline, p);
        }
    }
}
