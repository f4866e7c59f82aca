// Stand-in for mmin18's RealtimeBlurView (not served): draws a plain backdrop in its overlay colour (realtimeOverlayColor attribute), without blurring what lies behind it.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private int mOverlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                int resId = attrs.getAttributeResourceValue(i, 0);
                // Only realtimeOverlayColor is read here; the library also reads
                // realtimeBlurRadius and realtimeDownsampleFactor, which this stub ignores.
                if ("realtimeOverlayColor".equals(name)) {
                    mOverlayColor = resId != 0 ? context.getResources().getColor(resId, null) : parseColor(value, mOverlayColor);
                }
            }
        }
    }

    public void setOverlayColor(int color) {
        if (mOverlayColor != color) {
            mOverlayColor = color;
            invalidate();
        }
    }

    private static int parseColor(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mOverlayColor);
    }
}
