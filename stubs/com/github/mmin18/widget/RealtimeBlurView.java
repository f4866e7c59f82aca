// Stand-in for mmin18's RealtimeBlurView (not served): before each frame draws the window behind it into a downsampled bitmap, box-blurs it and shows it under the overlay colour (realtimeBlurRadius, realtimeDownsampleFactor, realtimeOverlayColor attributes).
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class RealtimeBlurView extends View {

    private float mDownsampleFactor = 4;
    private int mOverlayColor = 0xAAFFFFFF;
    private float mBlurRadius;
    private Bitmap mBitmapToBlur;
    private Canvas mBlurringCanvas;
    private int[] mPixels;
    private int[] mScratch;
    private boolean mIsRendering;
    private boolean mDirty = true;
    private View mDecorView;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mSrcRect = new Rect();
    private final Rect mDstRect = new Rect();
    private final int[] mLocation = new int[2];
    private final int[] mDecorLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (isShown() && prepare()) {
                getLocationOnScreen(mLocation);
                mDecorView.getLocationOnScreen(mDecorLocation);
                int x = mLocation[0] - mDecorLocation[0];
                int y = mLocation[1] - mDecorLocation[1];
                mBitmapToBlur.eraseColor(mOverlayColor & 0xffffff);
                int save = mBlurringCanvas.save();
                mIsRendering = true;
                try {
                    mBlurringCanvas.scale(1f * mBitmapToBlur.getWidth() / getWidth(), 1f * mBitmapToBlur.getHeight() / getHeight());
                    mBlurringCanvas.translate(-x, -y);
                    if (mDecorView.getBackground() != null) {
                        mDecorView.getBackground().draw(mBlurringCanvas);
                    }
                    mDecorView.draw(mBlurringCanvas);
                } catch (RuntimeException e) {
                    // a view that cannot be drawn off screen leaves the overlay only
                } finally {
                    mIsRendering = false;
                    mBlurringCanvas.restoreToCount(save);
                }
                blur();
                if (mDecorView != getRootView() || mDirty) {
                    invalidate();
                }
                mDirty = false;
            }
            return true;
        }
    };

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

    private boolean prepare() {
        if (mBlurRadius <= 0 || getWidth() == 0 || getHeight() == 0 || mDecorView == null) {
            return false;
        }
        int width = Math.max(1, (int) (getWidth() / mDownsampleFactor));
        int height = Math.max(1, (int) (getHeight() / mDownsampleFactor));
        if (mBitmapToBlur == null || mBitmapToBlur.getWidth() != width || mBitmapToBlur.getHeight() != height) {
            mBitmapToBlur = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBlurringCanvas = new Canvas(mBitmapToBlur);
            mPixels = new int[width * height];
            mScratch = new int[width * height];
            mDirty = true;
        }
        return true;
    }

    /** Three horizontal and vertical box passes over the downsampled pixels. */
    private void blur() {
        int w = mBitmapToBlur.getWidth();
        int h = mBitmapToBlur.getHeight();
        int radius = Math.max(1, Math.round(mBlurRadius / mDownsampleFactor / 2));
        mBitmapToBlur.getPixels(mPixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(mPixels, mScratch, w, h, radius, true);
            boxBlur(mScratch, mPixels, w, h, radius, false);
        }
        mBitmapToBlur.setPixels(mPixels, 0, w, 0, 0, w, h);
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, g = 0, b = 0;
            for (int k = -r; k <= r; k++) {
                int p = in[index(line, Math.min(Math.max(k, 0), length - 1), w, horizontal)];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            int div = 2 * r + 1;
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                int pOut = in[index(line, Math.max(i - r, 0), w, horizontal)];
                int pIn = in[index(line, Math.min(i + r + 1, length - 1), w, horizontal)];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDecorView = getRootView();
        mDecorView.getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDecorView != null) {
            mDecorView.getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        }
        mDecorView = null;
        if (mBitmapToBlur != null) {
            mBitmapToBlur.recycle();
            mBitmapToBlur = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mIsRendering) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mDstRect.set(0, 0, getWidth(), getHeight());
        if (mBitmapToBlur != null) {
            mSrcRect.set(0, 0, mBitmapToBlur.getWidth(), mBitmapToBlur.getHeight());
            canvas.drawBitmap(mBitmapToBlur, mSrcRect, mDstRect, mPaint);
        }
        Paint overlay = new Paint();
        overlay.setColor(mOverlayColor);
        canvas.drawRect(mDstRect, overlay);
    }
}
