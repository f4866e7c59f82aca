/*
 * Paints a dot at every progress stop before the seek bar draws its own track and thumb on top of
 * them.
 */
package com.jalvelix.hope.ui.diary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Slider of the diary font size: a few fixed steps, each marked by a dot on the track.
 */
public class FontSizeSeekBar extends AppCompatSeekBar {

    private static final int STEPS = 4;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FontSizeSeekBar(Context context) {
        this(context, null);
    }

    public FontSizeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Progress runs from 0 to 4, giving five stops, each with a dot.
        setMax(STEPS);
        dotPaint.setColor(Color.parseColor("#CCCCCC"));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        float radius = 3 * getResources().getDisplayMetrics().density;
        for (int i = 0; i <= getMax(); i++) {
            // Dot i sits at i/max of the padded width: with left padding 20 and inner width 400,
            // dots land at x 20, 120, 220, 320 and 420, vertically centred, with a radius of 3 dp.
            canvas.drawCircle(left + width * i / getMax(), y, radius, dotPaint);
        }
        super.onDraw(canvas);
    }
}
