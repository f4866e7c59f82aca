/*
 * Paints a rounded shape filled in proportion to myProgress, growing from the bottom when type is
 * 0 and from the left otherwise. Each onDraw renders the fill into a new bitmap the size of the
 * view and paints a rounded rectangle through a BitmapShader made from it. start() drives
 * myProgress from 0 to 1 over animationTime ms at a linear rate. Every step goes through
 * setMyProgress, which redraws the view, and the AnimationListener is told when the run starts and
 * when progress reaches 1.
 */
package com.jalvelix.hope.widght;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class ReplayRandomView extends View {
    Paint mPaint;
    RectF rect;
    public float myProgress;
    Paint bgPaint;
    ObjectAnimator mObjectAnimator;
    Bitmap bitmap;
    BitmapShader shader;
    public AnimationListener animationLinsenter;
    private int animationTime = 1000;
    int type;//0:从下向上 1：从左向右

    public ReplayRandomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public ReplayRandomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The same primary colour is also set on bgPaint for the fill inside getBitmap.
        mPaint.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.primary_color));

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
    }


    /**
     * This only affects an animator not yet created. After the first start, onRelease must clear
     * the animator before a new duration applies.
     */
    public void setAnimationTime(int animationTime) {
        this.animationTime = animationTime;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());

        // getBitmap reads rect, so rect must be assigned before this call.
        shader = new BitmapShader(getBitmap(measuredWidth, measuredHeight), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint.setShader(shader);

        RectF clipRect = rect;
        // The corner radius is half the width, computed as an integer. For a width of 60 and a
        // height of 200, the ends become full semicircles of radius 30.
        canvas.drawRoundRect(clipRect, measuredWidth / 2, measuredWidth / 2, mPaint);

    }

    public void setType(int type) {
        this.type = type;
    }

    public Bitmap getBitmap(int width, int height) {

        bitmap = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bitmap);
        // A fully transparent colour leaves the new bitmap unchanged by this stroke.
        bgPaint.setColor(0x00000000);
        bgPaint.setStyle(Paint.Style.STROKE);
        mCanvas.drawRect(rect, bgPaint);
        RectF progressRectF;
        if (type == 0) {
            float ss = height;
            // With a height of 100 and progress 0.3, the fill runs from y=70 to 100, so it rises
            // from the bottom.
            progressRectF = new RectF(0, ss * (1 - myProgress), width, ss);
        } else {
            progressRectF = new RectF(0, 0, width * myProgress, height);

        }
        bgPaint.setStyle(Paint.Style.FILL);

        bgPaint.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.primary_color));
        mCanvas.drawRect(progressRectF, bgPaint);

        return bitmap;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Progress resets to 0 before every run, even when the animator already exists.
     */
    public void start() {
        setMyProgress(0);
        if (mObjectAnimator == null) {
            // The animator is created once and reused. Its duration, listener and interpolator are
            // fixed at creation.
            mObjectAnimator = ObjectAnimator.ofFloat(this, "mProgress", 0, 1);
            mObjectAnimator.setDuration(animationTime);
            mObjectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setMyProgress((float) animation.getAnimatedValue());

                    // end fires on the update where the animated value reaches 1, the final value
                    // of the 0 to 1 range.
                    if (null != animationLinsenter && myProgress >= 1)
                        animationLinsenter.end();
                }
            });
            mObjectAnimator.setInterpolator(new LinearInterpolator());
        }
        mObjectAnimator.start();
        if (null != animationLinsenter)
            animationLinsenter.start();
    }

    public float getMyProgress() {
        return myProgress;
    }

    public void setMyProgress(float mProgress) {
        this.myProgress = mProgress;

        invalidate();

    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationLinsenter = animationListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * Cancels a running animation and drops the animator, so the next start builds a new one with
     * the current animationTime.
     */
    public void onRelease() {
        if (null != mObjectAnimator && mObjectAnimator.isStarted())
            mObjectAnimator.cancel();
        mObjectAnimator = null;
    }

    public interface AnimationListener {
        void end();

        void start();
    }
}
