/*
 * Draws a blurred, tinted copy of whatever another view shows behind this one. Each draw renders
 * that view at an eighth of its size into a small reused bitmap, box-blurs the bitmap in two
 * passes and draws it back scaled up eightfold. The tint is always drawn on top, even when no blur
 * is drawn.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a blurred copy of another view (usually the window's decor view) under a tint: the
 * frosted background of the blur popups.
 */
public class BlurringView extends View {

    /**
     * Each bitmap pixel covers an 8×8 block of screen: a 400×200 view uses a 50×25 bitmap.
     */
    private static final int DOWNSAMPLE = 8;
    /**
     * A radius of 4 averages up to 9 bitmap pixels per pass, which is about 72 screen pixels.
     */
    private static final int RADIUS = 4;

    private View blurredView;
    private int overlayColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF);
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private int[] pixels;
    /**
     * Set while the other view draws into the bitmap; if that draw reaches this view again, the
     * nested onDraw skips the blur.
     */
    private boolean drawing;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An ancestor is not drawn from inside its own draw pass (that clears the child order list it is drawing
        // from, e.g. a DrawerLayout's): over an ancestor only the tint shows.
        if (blurredView != null && !drawing && !isAncestor(blurredView) && prepare()) {
            drawing = true;
            int[] self = new int[2];
            int[] other = new int[2];
            getLocationInWindow(self);
            blurredView.getLocationInWindow(other);
            bitmap.eraseColor(Color.TRANSPARENT);
            bitmapCanvas.save();
            // The translate is applied before the scale, so the offset between the two views is
            // divided by DOWNSAMPLE to put it in bitmap pixels.
            bitmapCanvas.translate((other[0] - self[0]) / (float) DOWNSAMPLE, (other[1] - self[1]) / (float) DOWNSAMPLE);
            bitmapCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            try {
                blurredView.draw(bitmapCanvas);
            } finally {
                // The finally block restores the canvas and clears the flag even if the other
                // view's draw throws.
                bitmapCanvas.restore();
                drawing = false;
            }
            boxBlur();
            canvas.save();
            canvas.scale(DOWNSAMPLE, DOWNSAMPLE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restore();
        }
        canvas.drawColor(overlayColor);
    }

    private boolean isAncestor(View view) {
        for (android.view.ViewParent p = getParent(); p != null; p = p.getParent()) if (p == view) return true;
        return false;
    }

    /**
     * Returns false for a zero width or height, so the blur is skipped. The bitmap, its canvas and
     * the pixel buffer are recreated only when the downsampled size changes, or after a detach has
     * released them.
     */
    private boolean prepare() {
        int w = Math.max(1, getWidth() / DOWNSAMPLE);
        int h = Math.max(1, getHeight() / DOWNSAMPLE);
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            pixels = new int[w * h];
        }
        return true;
    }

    /** Two passes (rows, then columns) of a box blur over the small bitmap. */
    private void boxBlur() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[pixels.length];
        blurPass(pixels, out, w, h, 1, w);
        blurPass(out, pixels, h, w, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * One box-blur pass along lines of the array. Length is the pixel count per line, step is the
     * distance between neighbours on a line, and lineStep is the distance between line starts. The
     * first call walks rows with step 1 and lineStep w; the second walks columns with step w and
     * lineStep 1.
     */
    private static void blurPass(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n is smaller there: at i = 0 it averages
                // only k = 0 to 4, which is 5 pixels.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    // The unsigned shift keeps alpha at 0-255 even when the top bit of the colour
                    // is set.
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                out[base + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
