/*
 * Displays a drawable through three matrices: baseMatrix fits the picture, centred, into the
 * padded view; suppMatrix holds the user's zoom and pan; drawMatrix is their product, handed to
 * the ImageView. Touches go to a ScaleGestureDetector for pinches and a GestureDetector for drags,
 * double taps, taps and long presses. Both detectors edit suppMatrix, and applyMatrix then centres
 * or clamps the picture before it is drawn. A new drawable or a changed frame rebuilds baseMatrix
 * and clears the zoom, and every matrix update reports the picture's on-screen rectangle to the
 * optional listener.
 */
package com.jalvelix.hope.widght.PhotoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its picture into the view and lets the user pinch, double-tap and drag
 * to zoom between the minimum, medium and maximum scale. Taps reach the click listener and the
 * photo-tap listener; long presses reach the long-click listener.
 */
public class PhotoView extends AppCompatImageView {

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * A scratch buffer for getScale, refilled on each call.
     */
    private final float[] values = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    /**
     * Zoom levels relative to the fitted picture; the double-tap cycle expects minimum below
     * medium below maximum.
     */
    private float minimumScale = 1.0f;
    private float mediumScale = 1.75f;
    private float maximumScale = 3.0f;
    private boolean zoomable = true;
    private OnPhotoTapListener onPhotoTapListener;
    private OnMatrixChangedListener onMatrixChangeListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls the base setter directly, because this class's own setScaleType ignores every
        // call.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                float scale = getScale();
                // Zooming in is allowed below maximumScale, and zooming out above 75 percent of
                // minimumScale. With the default minimum of 1, a pinch can shrink the picture to
                // about 0.75, and lifting the fingers snaps it back to 1.
                if ((scale < maximumScale || factor < 1f) && (scale > minimumScale * 0.75f || factor > 1f)) {
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A two-finger pinch also produces scroll events; ignoring them keeps the pinch
                // from panning the picture.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                // Scroll distances measure how far the finger moved back, so they are negated to
                // make the picture follow the finger.
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // Double taps step through the levels around the tap point; with the defaults that
                // is 1 to 1.75, then 1.75 to 3, then 3 back to 1.
                if (scale < mediumScale) {
                    setScale(mediumScale, e.getX(), e.getY(), true);
                } else if (scale < maximumScale) {
                    setScale(maximumScale, e.getX(), e.getY(), true);
                } else {
                    setScale(minimumScale, e.getX(), e.getY(), true);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onPhotoTapListener != null) {
                    RectF rect = getDisplayRect();
                    // Only taps on the picture itself reach the photo-tap listener, given as
                    // fractions of its width and height. With the picture spanning x 100 to 900, a
                    // tap at x 500 reports 0.5.
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        onPhotoTapListener.onPhotoTap(PhotoView.this,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                }
                // The click listener hears of every confirmed tap, whether or not it landed on the
                // picture.
                performClick();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The matrix does the fitting; other scale types are ignored.
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With zooming off or no picture, touches get the plain ImageView behaviour.
        if (!zoomable || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // While the picture is zoomed in, the parent may not intercept, so drags pan the
            // picture instead of being taken by a scrolling parent. At the minimum scale the
            // parent may take the drag.
            getParent().requestDisallowInterceptTouchEvent(getScale() > minimumScale);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getScale() < minimumScale) {
                // A pinch that ended below the minimum scale is brought back to it around the view
                // centre.
                setScale(minimumScale, getWidth() / 2f, getHeight() / 2f, true);
            }
        }
        // Consumes every event so the detectors see the whole gesture.
        return true;
    }

    public boolean isZoomable() {
        return zoomable;
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            // Turning zoom off drops the user's zoom and pan but keeps the fitted base matrix.
            resetMatrix();
        }
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    /** Told the displayed picture's rectangle each time the zoom or position changes. */
    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        onMatrixChangeListener = listener;
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        // Both resetMatrix and applyMatrix end here, so the listener hears of every zoom, pan and
        // refit.
        super.setImageMatrix(matrix);
        if (onMatrixChangeListener != null) {
            RectF rect = getDisplayRect();
            if (rect != null) {
                onMatrixChangeListener.onMatrixChanged(rect);
            }
        }
    }

    /** The current zoom relative to the fitted picture. */
    public float getScale() {
        suppMatrix.getValues(values);
        // The length of the first column of suppMatrix. It equals the x scale when there is no
        // rotation, and nothing here rotates.
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void setScale(float scale) {
        setScale(scale, false);
    }

    public void setScale(float scale, boolean animate) {
        setScale(scale, getWidth() / 2f, getHeight() / 2f, animate);
    }

    /** Zooms to scale around the focus point (view coordinates); animate is accepted and ignored. */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float current = getScale();
        // The check avoids dividing by zero. postScale is relative, so the target scale is turned
        // into a factor: going from 1.75 to 3 uses about 1.71.
        if (current > 0) {
            float factor = scale / current;
            suppMatrix.postScale(factor, factor, focalX, focalY);
            applyMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture is fitted afresh and any zoom is cleared.
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Only a real change of size or position refits, which also clears the zoom.
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    public RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // The picture's own bounds, mapped through the combined base and user matrix.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    private Matrix getDrawMatrix() {
        // The same Matrix instance is refilled and returned on every call, so a caller must not
        // keep it across calls.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void updateBaseMatrix() {
        if (baseMatrix == null) {
            // Called by the ImageView constructor (android:src) before the fields exist.
            return;
        }
        Drawable d = getDrawable();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The target area leaves out the padding; CENTER keeps the aspect ratio and centres
            // the picture within that area.
            RectF dst = new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        resetMatrix();
    }

    private void resetMatrix() {
        suppMatrix.reset();
        setImageMatrix(getDrawMatrix());
    }

    /** Keeps the picture covering the view where it is larger than the view, centred where smaller. */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            // Each axis is handled on its own. A picture no larger than the view is centred: width
            // 800 at left 50 in a 1000-wide view gets dx 50 and lands at 100. A larger picture is
            // pushed back so no gap shows at either edge.
            float dx = 0;
            float dy = 0;
            int w = getWidth();
            int h = getHeight();
            if (rect.height() <= h) {
                dy = (h - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < h) {
                dy = h - rect.bottom;
            }
            if (rect.width() <= w) {
                dx = (w - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < w) {
                dx = w - rect.right;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(getDrawMatrix());
    }
}
