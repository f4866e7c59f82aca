/*
 * Scales the drawable through the image matrix so it covers the view. The matrix is worked out
 * again whenever the frame or the drawable changes.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Background image of the home cards: scaled to fill the width and anchored at the top, so the
 * bottom is what gets cut off.
 */
public class HopeHomeImageView extends AppCompatImageView {

    public HopeHomeImageView(Context context) {
        this(context, null);
    }

    public HopeHomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // This runs before super.setFrame, while getWidth() still holds the old size, so the new
        // size is passed in from the frame edges.
        fitTop(r - l, b - t);
        return super.setFrame(l, t, r, b);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitTop(getWidth(), getHeight());
    }

    private void fitTop(int width, int height) {
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && width > 0) {
            // The larger ratio makes the picture cover both dimensions. A 540 by 400 picture in a
            // 1080 by 600 view gets scale 2 and becomes 1080 by 800, with 200 px cut at the
            // bottom. No translation is set, so the top-left corner stays pinned.
            float scale = Math.max(width / (float) d.getIntrinsicWidth(), height / (float) d.getIntrinsicHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            setImageMatrix(matrix);
        }
    }
}
