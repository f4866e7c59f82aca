/*
 * Draws a rounded pill in the primary colour, with a thin white line across its middle and a small
 * white dot that an endlessly repeating animator sweeps along the line. Attaching to a window
 * starts or restarts the sweep over 20 dp; detaching cancels it.
 */
package com.jalvelix.hope.widght;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class TimeLineOpenView extends View {
    ObjectAnimator objectAnimator;
    /**
     * The dot's x position in px, written by the animator's update listener.
     */
    private float mCurrent = 0.5f;
    private float mRadius = 0;
    //中心线画笔
    private Paint mPaint;
    //背景圆角矩形的画笔
    private Paint mPaintDefault;

    public TimeLineOpenView(Context context) {
        this(context, null);
    }

    public TimeLineOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.white));
        mPaint.setAntiAlias(true);

        mPaintDefault = new Paint();
        mPaintDefault.setColor(getResources().getColor(R.color.primary_color));
        mPaintDefault.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float widthF = getMeasuredWidth();
        float heightF = getMeasuredHeight();
        //矩形圆角
        canvas.drawRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), getMeasuredWidth() / 2, getMeasuredWidth() / 2, mPaintDefault);
        // Line thickness is 1 dp and the dot radius 2 dp, both converted to px on every draw.
        mPaint.setStrokeWidth(DimenUtils.dip2px(getContext(), 1));
        //绘制正中间的线
        canvas.drawLine(0, heightF / 2, widthF, heightF / 2, mPaint);
        //绘制中间移动点
        canvas.drawCircle(mCurrent, heightF / 2f, DimenUtils.dip2px(getContext(), 2), mPaint);
    }


    public float getCurrent() {
        return mCurrent;
    }

    public void setCurrent(float current) {
        // Invalidates so that a manually set position is drawn right away.
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The sweep distance is fixed at 20 dp, converted to px.
        startAnimation(DimenUtils.dip2px(getContext().getApplicationContext(), 20));
    }

    public void setRadius(float r) {
        mRadius = r;
    }

    public void startAnimation(float width) {
        // The animator is built only on the first call, so later calls reuse the first width and
        // ignore their argument.
        if (objectAnimator == null) {
            objectAnimator = ObjectAnimator.ofFloat(this, "mCurrent", 0, width);
            objectAnimator.setDuration(1000);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatMode(ValueAnimator.INFINITE);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mCurrent = ((float) animation.getAnimatedValue());
                    invalidate();
                }
            });
        }
        // Cancel followed by start restarts the sweep from 0, even if it was already running.
        objectAnimator.cancel();
        objectAnimator.start();
    }
}
