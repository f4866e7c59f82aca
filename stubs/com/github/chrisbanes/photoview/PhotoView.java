// Stand-in for PhotoView (not served): an ImageView whose photo can be pinch-zoomed (1x-3x), dragged when zoomed,
// double-tapped between 1x and 2x, set to a scale, and tapped (reported as a position on the photo).
package com.github.chrisbanes.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    private boolean mZoomable = true;
    private OnPhotoTapListener mPhotoTapListener;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                float factor = target / getScale();
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > MIN_SCALE) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps outside the photo are dropped here, and while the view is zoomable and has
                // a drawable an OnClickListener set on it never fires, because onTouchEvent
                // consumes every event; the library sends outside taps to its outside-photo
                // listener and calls the click listener on each single tap.
                if (mPhotoTapListener != null) {
                    RectF rect = displayRect();
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        mPhotoTapListener.onPhotoTap(PhotoView.this,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between 1x and 2x around the view's centre; the library steps through
                // 1x, 1.75x and 3x around the tapped point.
                setScale(getScale() < 2f ? 2f : MIN_SCALE, true);
                return true;
            }
        });
    }

    public void setZoomable(boolean zoomable) {
        mZoomable = zoomable;
        if (!zoomable) setScale(MIN_SCALE, false);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is silently ignored in this stub; the library throws IllegalStateException for
        // it.
        if (scaleType == ScaleType.MATRIX) return;
        mScaleType = scaleType;
        updateBaseMatrix();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    /** Zooms to the scale around the view's centre. */
    public void setScale(float scale, boolean animate) {
        final float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        if (!animate) {
            zoomTo(target);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(getScale(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                zoomTo((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void zoomTo(float scale) {
        float factor = scale / getScale();
        mSuppMatrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomable || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Unlike the library, which hands the drag back to the parent once a zoomed photo reaches
        // its edge, this stub keeps every drag of a gesture that began while zoomed.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // While zoomed, drags move the photo instead of the parent (e.g. a pager).
            getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) updateBaseMatrix();
        return changed;
    }

    /** Fits the photo into the view as the chosen scale type would, then resets the zoom. */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            applyMatrix();
            return;
        }
        float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        float scale;
        if (mScaleType == ScaleType.CENTER_CROP) {
            scale = Math.max(viewW / dw, viewH / dh);
        } else if (mScaleType == ScaleType.CENTER) {
            scale = 1f;
        } else if (mScaleType == ScaleType.CENTER_INSIDE) {
            scale = Math.min(1f, Math.min(viewW / dw, viewH / dh));
        } else {
            // FIT_START, FIT_END and FIT_XY also fall here, so they are drawn centred at one
            // uniform scale; the library aligns the first two to an edge and stretches FIT_XY to
            // fill the view.
            scale = Math.min(viewW / dw, viewH / dh);
        }
        mBaseMatrix.postScale(scale, scale);
        mBaseMatrix.postTranslate((viewW - dw * scale) / 2f, (viewH - dh * scale) / 2f);
        applyMatrix();
    }

    /** Keeps a zoomed photo covering the view (no gaps at the edges it is larger than), then shows it. */
    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        RectF rect = displayRect();
        if (rect != null) {
            float dx = 0;
            float dy = 0;
            float viewW = getWidth();
            float viewH = getHeight();
            if (rect.width() <= viewW) dx = (viewW - rect.width()) / 2f - rect.left;
            else if (rect.left > 0) dx = -rect.left;
            else if (rect.right < viewW) dx = viewW - rect.right;
            if (rect.height() <= viewH) dy = (viewH - rect.height()) / 2f - rect.top;
            else if (rect.top > 0) dy = -rect.top;
            else if (rect.bottom < viewH) dy = viewH - rect.bottom;
            if (mScaleType == ScaleType.CENTER_CROP && getScale() <= MIN_SCALE) {
                dx = 0;
                dy = 0;
            }
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
        }
        setImageMatrix(mDrawMatrix);
    }

    private RectF displayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(rect);
        return rect;
    }
}
