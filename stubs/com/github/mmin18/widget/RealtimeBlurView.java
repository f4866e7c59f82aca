// Stand-in for mmin18's RealtimeBlurView (not served): draws a plain backdrop in its overlay colour (realtimeOverlayColor attribute; realtimeBlurRadius and realtimeDownsampleFactor are read and kept), without blurring what lies behind it.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    private float mDownsampleFactor = 4;
    private int mOverlayColor = 0xAAFFFFFF;
    private float mBlurRadius;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mBlurRadius = 10 * density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                int resId = attrs.getAttributeResourceValue(i, 0);
                if ("realtimeOverlayColor".equals(name)) {
                    mOverlayColor = resId != 0 ? context.getResources().getColor(resId, null) : parseColor(value, mOverlayColor);
                } else if ("realtimeBlurRadius".equals(name)) {
                    mBlurRadius = resId != 0 ? context.getResources().getDimension(resId) : parseDp(value, density, mBlurRadius);
                } else if ("realtimeDownsampleFactor".equals(name)) {
                    mDownsampleFactor = Math.max(1, attrs.getAttributeFloatValue(i, mDownsampleFactor));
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

    private static float parseDp(String value, float density, float fallback) {
        try {
            if (value.endsWith("dip")) {
                return Float.parseFloat(value.substring(0, value.length() - 3)) * density;
            }
            if (value.endsWith("dp")) {
                return Float.parseFloat(value.substring(0, value.length() - 2)) * density;
            }
            if (value.endsWith("px")) {
                return Float.parseFloat(value.substring(0, value.length() - 2));
            }
            return Float.parseFloat(value);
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
