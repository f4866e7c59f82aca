/*
 * Draws two mirrored wave outlines across the view and scrolls them sideways without end. onLayout
 * derives the wavelength from the width and the baseline from half the height, then starts a
 * single repeating animator whose value becomes the horizontal offset; each frame triggers a
 * redraw that rebuilds both paths from that offset. The animator is created only while none exists
 * and is cancelled and dropped on detach, so a later layout starts a fresh one.
 */
package com.jalvelix.hope.widght;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class TowWaveView extends View {

    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 控件宽度
     */
    private int width = 0;
    /**
     * 控件高度
     */
    private int height = 0;
    /**
     * 基线
     */
    private int baseLine = 0;
    /**
     * 振幅
     */
    private int waveHeight = 200;
    /**
     * 波长
     */
    private int waveWidth;
    /**
     * 偏移量
     */
    private float offset = 0;
    /**
     * 颜色
     */
    int color = 0xaee01a;

    /**
     * Number of curve segments per waveWidth; each spans waveWidth / WaveCount pixels.
     */
    int WaveCount = 3;

    ValueAnimator mAnimator;

    public TowWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void updateXControl() {
        if (mAnimator == null) {
            // The offset runs from 0 to one full width every 4000 ms and restarts, moving the
            // waves right; the range is fixed here, so later size changes keep the first width.
            mAnimator = ValueAnimator.ofFloat(0, waveWidth);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    TowWaveView.this.offset = value;
                    postInvalidate();
                }
            });
            mAnimator.setDuration(4000);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set on every draw, replacing the red colour chosen in initView.
        mPaint.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_aee01a));
        canvas.drawPath(getPath(), mPaint);
        canvas.drawPath(getPathTwo(), mPaint);
    }

    private void initView() {
        mPaint = new Paint();
        mPaint.setStrokeWidth(2);
        mPaint.setColor(0xffff0000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        waveWidth = width;
        baseLine = height / 2;
        // Only the first layout creates the animator; later layouts just refresh the sizes the
        // paths use.
        updateXControl();
    }

    private Path getPath() {
        // With WaveCount 3 the loop draws 8 segments, i from -4 to 3; for a width of 300 each is
        // 100 wide and the ends run from -400 to 400 before the offset, so the strip still covers
        // the view after sliding up to 300.
        int WaveEven = waveWidth / WaveCount;
        Path path = new Path();
        path.moveTo(-waveWidth * 2, baseLine);
        for (int i = -WaveCount - 1; i < WaveCount + 1; i++) {
            int cur = i * WaveEven;
            path.quadTo(cur + WaveEven / 2 + offset /*x*/, getWaveHeigh(i)/*y*/, cur + WaveEven + offset, baseLine);
        }
        return path;
    }

    /**
     * Same segments as getPath, with control points flipped so this wave mirrors the first about
     * the baseline.
     */
    private Path getPathTwo() {
        int WaveEven = waveWidth / WaveCount;
        Path path = new Path();
        path.moveTo(-waveWidth * 2, baseLine);
        for (int i = -WaveCount - 1; i < WaveCount + 1; i++) {
            int cur = i * WaveEven;
            path.quadTo(cur + WaveEven / 2 + offset /*x*/, getTwoWaveHeigh(i)/*y*/, cur + WaveEven + offset, baseLine);
        }
        return path;
    }

    /**
     * Inverse of getWaveHeigh: even segments bulge upward here, odd ones downward.
     */
    private int getTwoWaveHeigh(int waveNo) {
        if (waveNo % 2 == 0) {
            return (int) ((baseLine - baseLine * 1.5));
        } else {
            return (int) (baseLine + baseLine * 1.5);
        }
    }

    /**
     * Control point y sits 1.5 * baseLine below or above the baseline; for a height of 200 that is
     * 250 or -50, and the curve itself peaks halfway, 75 pixels off the baseline. For negative odd
     * i, % 2 gives -1, which still takes the else branch, so the alternation holds across zero.
     */
    private int getWaveHeigh(int waveNo) {
        if (waveNo % 2 == 0) {
            return (int) ((baseLine + baseLine * 1.5));
        } else {
            return (int) (baseLine - baseLine * 1.5);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the update callbacks; nulling lets the next layout build a new
        // animator.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
