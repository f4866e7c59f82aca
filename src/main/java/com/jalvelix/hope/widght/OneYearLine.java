/*
 * Draws a row of seven vertical tick lines spread evenly across the width. The fourth tick runs
 * the full height, and the others are short ticks centered vertically. start() drives the
 * "progress" property from 0 to 1 every 400 ms, and setProgress turns that into a horizontal
 * offset, so the ticks seem to slide by one spacing on each cycle. isToRight flips the direction.
 * The spacing is computed in onDraw and read by setProgress, so the offset stays 0 until the first
 * draw.
 */
package com.jalvelix.hope.widght;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class OneYearLine extends View {
    private ObjectAnimator mObjectAnimator;
    private int mLineCount = 90;
    private int mLineWidth;
    private int mLineMargin;
    private int mCenterX;
    private float mLineHeightShort;
    private int mOffset = 0;
    private Paint mPaint;
    private float mProgress = 1;
    private int mLineHeightLong;
    int lineColor = Color.GRAY;
    int showLineCount =  7;
    public boolean isPublic;
    private boolean isToRight;

    public boolean isToRight() {
        return isToRight;
    }

    public void setToRight(boolean toRight) {
        isToRight = toRight;
        postInvalidate();
    }

    public void setLineColor(int lineColor){
        this.lineColor =lineColor;
        postInvalidate();
    }
    /**
     * This is the only constructor, so the view has to be built with an AttributeSet, for example
     * by inflating it from XML. The stroke is 1dp wide and the short ticks are 7dp tall.
     */
    public OneYearLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mLineWidth = dp2px(1);
        this.mLineHeightShort = dp2px(7);

        mPaint = new Paint();
        mPaint.setStrokeWidth(mLineWidth);//线宽
        mPaint.setColor(lineColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);//圆角类型

    }

    @Override
    protected void onDetachedFromWindow() {
        // An infinite animator would otherwise keep calling setProgress on a detached view.
        if(mObjectAnimator != null && mObjectAnimator.isRunning()){
            mObjectAnimator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mCenterX = (int) (getMeasuredWidth() / 2 + 0.5f);//获取控件中心点X坐标
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(lineColor);
        for (int i = 0; i < showLineCount; i++) {
            // The width left after the strokes is split into showLineCount gaps. For example, a
            // width of 707 with 1 px lines gives (707 - 7) / 7 = 100, so one step between ticks is
            // 101 px.
            mLineMargin = (getMeasuredWidth()-((mLineWidth) * showLineCount)) / showLineCount;
            // The tick's base position is the animated offset plus i steps. The two branches below
            // then shift every tick right by a further 10 px.
            int x = mOffset + (i * (mLineWidth + mLineMargin));

            int abs = Math.abs(x - mCenterX);
           if(i == 3){
               // 第4条为贯穿整个高度的长线
               x += 10;
               // Subtracting half the stroke width centers the stroke on x. With a 1 px stroke,
               // integer division makes that half 0.
               canvas.drawLine(x - mLineWidth / 2, 0f,   x - mLineWidth / 2, getMeasuredHeight(),  mPaint);

           }else {
               x += 10;
               canvas.drawLine(x - mLineWidth / 2, (getMeasuredHeight() - mLineHeightShort) / 2f, x - mLineWidth / 2, (getMeasuredHeight() - mLineHeightShort) / 2f + mLineHeightShort, mPaint);
           }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * ObjectAnimator finds this setter by reflection from the property name "progress", so the
     * name and the float parameter must stay as they are.
     */
    public void setProgress(float progress) {
        mProgress = progress;
        // The offset shrinks from one full step to 0 as progress goes from 0 to 1. For example, a
        // step of 101 with progress 0.25 gives 75.75, which the cast truncates to 75, or -75 when
        // isToRight is set.
        float val = 0f + (mLineMargin + mLineWidth) * (1 - progress);
        mOffset = (int) val * (isToRight ? -1 : 1);
        invalidate();
    }

    /**
     * Cancelling leaves mOffset at its last value, so the ticks stay where they were.
     */
    public void stop(){
        if(mObjectAnimator !=null &&mObjectAnimator.isStarted()){
            mObjectAnimator.cancel();
        }
    }
    public void start() {
        // Any running animator is cancelled first so that two animators never set progress at the
        // same time.
        if(mObjectAnimator !=null &&mObjectAnimator.isStarted()){
            mObjectAnimator.cancel();
        }
        // On each repeat the progress jumps back to 0, which puts the offset back to a full step.
        mObjectAnimator = ObjectAnimator.ofFloat(this, "progress", 0, 1);
        mObjectAnimator.setDuration(400);
        mObjectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mObjectAnimator.start();
    }

    /**
     * Dp转换成Px
     */
    private int dp2px(int dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5f);
    }

}
