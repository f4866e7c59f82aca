// Stand-in for naver's ImageCropView (not served): shows an image file under a crop frame of a fixed aspect ratio; drag and pinch move the image, getCroppedImage cuts out the framed part.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ImageCropView extends ImageView {

    public static final int GRID_OFF = 0;
    public static final int GRID_ON = 1;

    private final Matrix mMatrix = new Matrix();
    private final RectF mCropRect = new RectF();
    private final Paint mShadePaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private Bitmap mBitmap;
    private int mAspectX = 1;
    private int mAspectY = 1;
    private int mGridInnerMode = GRID_ON;
    private int mGridOuterMode = GRID_ON;
    private float mGridLeftRightMargin;
    private float mGridTopBottomMargin;
    private boolean mChangingScale;
    private float mLastX;
    private float mLastY;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mShadePaint.setColor(0x99000000);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                mChangingScale = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCropCovered();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                mChangingScale = false;
            }
        });
    }

    public void setImageFilePath(String imageFilePath) {
        mBitmap = BitmapFactory.decodeFile(imageFilePath);
        if (mBitmap == null) {
            throw new IllegalArgumentException("cannot decode " + imageFilePath);
        }
        setImageBitmap(mBitmap);
        fitImage();
    }

    public void setAspectRatio(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        fitImage();
    }

    public void setGridInnerMode(int gridInnerMode) {
        mGridInnerMode = gridInnerMode;
        invalidate();
    }

    public void setGridOuterMode(int gridOuterMode) {
        mGridOuterMode = gridOuterMode;
        invalidate();
    }

    public void setGridLeftRightMargin(int marginDp) {
        mGridLeftRightMargin = marginDp * getResources().getDisplayMetrics().density;
        fitImage();
    }

    public void setGridTopBottomMargin(int marginDp) {
        mGridTopBottomMargin = marginDp * getResources().getDisplayMetrics().density;
        fitImage();
    }

    public boolean isChangingScale() {
        return mChangingScale;
    }

    public Bitmap getCroppedImage() {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!mMatrix.invert(inverse)) {
            return null;
        }
        RectF src = new RectF(mCropRect);
        inverse.mapRect(src);
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int right = Math.min(mBitmap.getWidth(), Math.round(src.right));
        int bottom = Math.min(mBitmap.getHeight(), Math.round(src.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(mBitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    private void fitImage() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float availableW = width - 2 * mGridLeftRightMargin;
        float availableH = height - 2 * mGridTopBottomMargin;
        float cropW = availableW;
        float cropH = cropW * mAspectY / mAspectX;
        if (cropH > availableH) {
            cropH = availableH;
            cropW = cropH * mAspectX / mAspectY;
        }
        mCropRect.set((width - cropW) / 2, (height - cropH) / 2, (width + cropW) / 2, (height + cropH) / 2);
        if (mBitmap != null) {
            float scale = Math.max(cropW / mBitmap.getWidth(), cropH / mBitmap.getHeight());
            mMatrix.setScale(scale, scale);
            mMatrix.postTranslate((width - mBitmap.getWidth() * scale) / 2, (height - mBitmap.getHeight() * scale) / 2);
            setImageMatrix(mMatrix);
        }
        invalidate();
    }

    /** Keeps the image at least as large as the crop frame and covering it. */
    private void keepCropCovered() {
        if (mBitmap == null) {
            return;
        }
        RectF image = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(image);
        float scale = Math.max(mCropRect.width() / image.width(), mCropRect.height() / image.height());
        if (scale > 1f) {
            mMatrix.postScale(scale, scale, mCropRect.centerX(), mCropRect.centerY());
            image.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mMatrix.mapRect(image);
        }
        float dx = 0;
        float dy = 0;
        if (image.left > mCropRect.left) {
            dx = mCropRect.left - image.left;
        } else if (image.right < mCropRect.right) {
            dx = mCropRect.right - image.right;
        }
        if (image.top > mCropRect.top) {
            dy = mCropRect.top - image.top;
        } else if (image.bottom < mCropRect.bottom) {
            dy = mCropRect.bottom - image.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mScaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    keepCropCovered();
                }
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChangingScale = false;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCropRect.isEmpty()) {
            return;
        }
        Path shade = new Path();
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(mCropRect, Path.Direction.CCW);
        canvas.drawPath(shade, mShadePaint);
        if (mGridOuterMode == GRID_ON) {
            canvas.drawRect(mCropRect, mLinePaint);
        }
        if (mGridInnerMode == GRID_ON) {
            for (int i = 1; i < 3; i++) {
                float x = mCropRect.left + mCropRect.width() * i / 3;
                float y = mCropRect.top + mCropRect.height() * i / 3;
                canvas.drawLine(x, mCropRect.top, x, mCropRect.bottom, mLinePaint);
                canvas.drawLine(mCropRect.left, y, mCropRect.right, y, mLinePaint);
            }
        }
    }
}
