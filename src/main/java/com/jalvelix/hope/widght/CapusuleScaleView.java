/*
 * Draws a ruler-like scale: a grey baseline along the bottom edge and 36 evenly spaced tick bars
 * in six groups of six. The first bar of each group is drawn taller.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CapusuleScaleView extends View {
    Paint mPaint;
    int paintWidth = 3;
    int itemWidth;

    public CapusuleScaleView(Context context) {
        super(context);
        init();
    }

    public CapusuleScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CapusuleScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#ffbbbbbb"));
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(paintWidth);
    }

    /**
     * Height of a short tick in pixels. The first tick of each group uses twice this height.
     */
    int minuHeight = 10;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mw = getMeasuredWidth();
        int mh = getMeasuredHeight();
        // Integer division splits the width into 36 slots, and any remainder stays blank at the
        // right. Example: a 400 px view gives 400/6=66, then 66/6=11, so ticks start every 11 px
        // and the last one starts at x 385.
        itemWidth = mw / 6 / 6;
        // The baseline sits 2 px above the bottom, so the 3 px stroke centred on it stays inside
        // the view.
        canvas.drawLine(
                0, mh - 2, mw, mh - 2, mPaint
        );
        // 6 groups of 6 ticks; the first tick of each group is taller
        int x = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 6; j++) {
                if (j == 0) {
                    canvas.drawRect(itemWidth * x, mh - minuHeight * 2, itemWidth * x + paintWidth,
                            mh, mPaint);
                } else {
                    canvas.drawRect(itemWidth * x, mh - minuHeight, itemWidth * x + paintWidth,
                            mh, mPaint);
                }
                x++;
            }
        }

    }
}
