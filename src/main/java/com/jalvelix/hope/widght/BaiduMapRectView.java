/*
 * Draws a dashed outline around the view's edge and a short segment that travels clockwise along
 * it in a loop. onSizeChanged rebuilds the rectangle path, measures its length and starts a
 * repeating four-second animator. Each animator frame stores its 0 to 1 fraction and invalidates
 * the view. onDraw then paints the outline in the primary colour and the segment in black, placed
 * from that fraction.
 */
package com.jalvelix.hope.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

import java.lang.ref.SoftReference;

public class BaiduMapRectView extends View {
    int progress = 10;
    Paint mPint;
    Path mPath;
    private PathMeasure mPathMeasure = new PathMeasure();
    private float[] pos;
    private float[] tan;
    int orangeColor, blackColor;
    ValueAnimator valueAnimator;
    float fraction;
    SoftReference<ValueAnimator> animatorSoftReference;

    public BaiduMapRectView(Context context) {
        super(context);
        init();
    }

    public BaiduMapRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaiduMapRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * One paint serves both layers. Its dash pattern of 20 on and 10 off applies to the outline
     * and the segment alike, and onDraw switches only its colour between them.
     */
    public void init() {
        mPint = new Paint();
        mPint.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.black));
        mPint.setStyle(Paint.Style.STROKE);
        mPint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 5));
        mPint.setAntiAlias(true);
        mPint.setStrokeWidth(10);
        mPint.setStrokeJoin(Paint.Join.MITER);
        mPath = new Path();
        pos = new float[2];
        tan = new float[2];
        orangeColor = ContextCompat.getColor(getContext().getApplicationContext(), R.color.primary_color);
        blackColor = ContextCompat.getColor(getContext().getApplicationContext(), R.color.black);
        // The animator is created once here. startPathAnim and stop both reach it through
        // animatorSoftReference.
        valueAnimator = ValueAnimator.ofFloat(0, 1);
        animatorSoftReference = new SoftReference<>(valueAnimator);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPint.setColor(orangeColor);
        canvas.drawPath(mPath, mPint);
        mPint.setColor(blackColor);
        drawLine(canvas);
    }

    /**
     * Turns the fraction into a distance along the perimeter, minus the segment length of 20, and
     * picks the edge by comparing that distance with running edge totals in the order top, right,
     * bottom, left. Example: in a 100 by 50 view the perimeter is 300. At fraction 0.5 the
     * distance is 130, which is past 100 but not past 150, so a vertical segment is drawn on the
     * right edge from y 30 to y 50. At fraction 0 the distance is -20, so the segment starts just
     * left of the view.
     */
    public void drawLine(Canvas canvas) {
        // Position of the moving segment along the rectangle's perimeter
        int progress = (int) (fraction * mPathMeasure.getLength() - 20);
        if (progress <= getMeasuredWidth()) {
            canvas.drawLine(progress + 0, 0, progress + 20, 0, mPint);
        } else if (progress <= getMeasuredWidth() + getMeasuredHeight()) {
            canvas.drawLine(getMeasuredWidth(), progress + 0 - getMeasuredWidth(),
                    getMeasuredWidth(), progress + 20 - getMeasuredWidth(),
                    mPint);
        } else if (progress <= getMeasuredWidth() * 2 + getMeasuredHeight()) {
            canvas.drawLine(
                    getMeasuredWidth() + getMeasuredHeight() + getMeasuredWidth() -
                            progress - 20, getMeasuredHeight(),
                    getMeasuredWidth() + getMeasuredHeight() + getMeasuredWidth() -
                            progress, getMeasuredHeight(), mPint);
        } else {
            canvas.drawLine(0, mPathMeasure.getLength() - progress, 0,
                    mPathMeasure.getLength() - progress - 20, mPint);
        }
    }


    /**
     * Rebuilds the closed path clockwise from the new size, in the same edge order that drawLine
     * assumes, then re-measures it and starts the animation.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(getMeasuredWidth(), 0);
        mPath.lineTo(getMeasuredWidth() - 0, getMeasuredHeight() - 0);
        mPath.lineTo(0, getMeasuredHeight() - 0);
        mPath.lineTo(0, 0);
        mPathMeasure.setPath(mPath, false);
        startPathAnim(4000);
    }


    /**
     * Sets the animator to repeat forever over durtime milliseconds. It adds a listener that
     * copies each animated value into fraction and requests a redraw, so the segment moves only
     * while the animator runs.
     */
    public void startPathAnim(final long durtime) {
        if (animatorSoftReference == null) {
            animatorSoftReference = new SoftReference<>(valueAnimator);
        }
        animatorSoftReference.get().setDuration(durtime);
        animatorSoftReference.get().setRepeatCount(ValueAnimator.INFINITE);
        animatorSoftReference.get().addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                fraction = (float) valueAnimator.getAnimatedValue();
                invalidate();
            }
        });
        animatorSoftReference.get().start();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Cancelling the animator stops further fraction updates, so the segment stays where it was
     * last drawn.
     */
    public void stop() {
        animatorSoftReference.get();
        animatorSoftReference.get().cancel();
    }
}
