/*
 * Draws an analog clock face with hour, minute and second hands rotated about the view centre, and
 * a two-tone hub drawn over them. The first layout pass reads the current time. It then starts two
 * animations: a seven-second spin that turns the minute and hour hands through whole turns, and a
 * one-minute linear animator that drives the second hand. Each onDraw re-reads hour, minute and
 * mySecond from Calendar and adds the animators' rotation offsets, so the hands settle on the real
 * time once the spin ends. After the spin, a runnable redraws once a second until stopDraw is set
 * by stop or by detaching.
 */
package com.jalvelix.hope.widght;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.jalvelix.hope.R;

import java.util.Calendar;

public class TimeElapseView extends View {
    /**
     * 以6°的增量绘制线
     */
    private static final int DEGREE = 360 / 60;
    Paint hourPaint;
    Paint minutePaint;
    Paint secondPaint;
    /**
     * Set by stop and onDetachedFromWindow; the runnable checks it before rescheduling itself.
     */
    boolean stopDraw;
    Calendar calendar;
    int refreshTime = 1000;
    int secondTime = 1000;
    private float hour = 5;
    private float minute = 30;
    /**
     * Seconds re-read on every onDraw; only the minute hand uses this value, for a drift of a
     * tenth of a degree per second.
     */
    private float mySecond = 5;
    /**
     * Seconds read only when ticking starts; the second hand adds secondRotation to this fixed
     * value, so it keeps advancing from the start time.
     */
    private float second = 5;
    private boolean isClockwise = true;
    /**
     * Offsets in degrees, written by the animators and added on top of the time-based angles in
     * the draw methods.
     */
    private float secondRotation = 0;
    private float minuteRotation = 0;
    private float hourRotation = 0;
    ObjectAnimator secondAnimator;
    private int hourColor = Color.BLACK;
    private int minuteColor = Color.BLACK;

    public TimeElapseView(Context context) {
        super(context);
        initPaint();
    }

    public TimeElapseView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();


    }

    public TimeElapseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();

    }

    public void setPointColor(int hourColor, int minuteColor) {
        this.hourColor = hourColor;
        this.minuteColor = minuteColor;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Passing false refreshes hour, minute and mySecond but leaves second alone, because the
        // second hand's motion comes from secondRotation.
        getTime(false);
        drawHour(canvas);
        minutePaint.setColor(minuteColor);
        drawMinute(canvas);
        drawSecond(canvas);
        // The hub is drawn last, over the hands: a gray disc of radius 15, then one of radius 13
        // in the hour colour, which leaves a 2 px gray ring. hourPaint ends on hourColor, and the
        // next frame's drawHour paints with that colour.
        hourPaint.setColor(Color.GRAY);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, 15f, hourPaint);
        hourPaint.setColor(hourColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, 13f, hourPaint);

    }

    public void initPaint() {

        // A software layer lets the shadow layers set on the hand paints render for lines; on
        // older platforms hardware acceleration honours setShadowLayer only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        hourPaint = new Paint();
        hourPaint.setAntiAlias(true);
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setColor(hourColor);
        hourPaint.setStrokeWidth(14);
        hourPaint.setShadowLayer(3, 0, 0, getResources().getColor(R.color.transparent_dark_85));
        minutePaint = new Paint();
        minutePaint.setAntiAlias(true);
        minutePaint.setStyle(Paint.Style.FILL);
        minutePaint.setColor(minuteColor);
        minutePaint.setStrokeWidth(10);
        minutePaint.setShadowLayer(3, 0, 0, getResources().getColor(R.color.transparent_dark_85));
        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setColor(getResources().getColor(R.color.primary_color));
        secondPaint.setStrokeWidth(5);
    }

    /**
     * 绘制秒 针
     *
     * @param canvas
     */
    public void drawSecond(Canvas canvas) {
        canvas.save();
        // Hand lengths scale with the view width. At a width of 600, the second, minute and hour
        // hands reach 210, 160 and 110 px from the centre, each with a 60 px tail behind it.
        int len = getWidth() / 3 + 10;
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // Six degrees per second. With second = 15 and secondRotation = 90 (15 s into the
        // animator), the hand points at 180°, the 30 s mark.
        float rotation = second * 6;
        canvas.rotate(rotation + secondRotation, 0, 0);
        canvas.drawLine(0, 60, 0, -len, secondPaint);
        canvas.restore();
    }

    /**
     * 绘制分钟 针
     *
     * @param canvas
     */
    public void drawMinute(Canvas canvas) {
        canvas.save();
        int len = getWidth() / 3 - 40;
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // mySecond / 10 adds 0.1° per second, so the hand moves 6° over a minute instead of
        // jumping. At 20 min 30 s the angle is 120 + 3 = 123°.
        float rotation = (minute * 6) + mySecond / 10;
        canvas.rotate(rotation + minuteRotation, 0, 0);
        canvas.drawLine(0, 60, 0, -len, minutePaint);
        canvas.restore();
    }

    /**
     * 绘制时 针
     *
     * @param canvas
     */
    public void drawHour(Canvas canvas) {
        canvas.save();
        int len = getWidth() / 5 - 10;
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // 30° per hour plus half a degree per minute; at 3:30 that is 90 + 15 = 105°.
        float rotation = hour * (360 / 12) + (minute / 60 * 30);
        canvas.rotate(rotation + hourRotation, 0, 0);
        canvas.drawLine(0, 60, 0, -len, hourPaint);
        canvas.restore();
    }


    private void getTime(boolean is) {
        calendar = Calendar.getInstance();
        if (is) {
            hour = calendar.get(Calendar.HOUR);
            minute = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
            mySecond = calendar.get(Calendar.SECOND);
        } else {
            hour = calendar.get(Calendar.HOUR);
            minute = calendar.get(Calendar.MINUTE);
            mySecond = calendar.get(Calendar.SECOND);
        }

    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass restarts ticking when the second hand is not running. It re-reads the
        // time, replays the spin and starts a new second-hand animator.
        if (secondAnimator == null || !secondAnimator.isStarted()) {
            startTicking();
        }

    }


    /**
     * Starts ticking.
     */
    private void startTicking() {
        // All four time fields are read, including second, before the animators start, so the
        // second hand begins at the current second.
        getTime(true);
        startAnimation();
        startSecond();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stop ticking
        stopDraw = true;
        if (secondAnimator != null) {
            // Cancelling ends the second-hand animator, so its update listener stops invalidating
            // the detached view.
            secondAnimator.cancel();
        }
    }

    public void stop() {
        stopDraw = true;
        // Drops any pending one-second redraw and halts the second hand; the minute/hour spin
        // animator is local to startAnimation and is not reached here.
        removeCallbacks(runnable);
        secondAnimator.cancel();

    }

    public boolean isClockwise() {
        return isClockwise;
    }

    public void setClockwise(boolean clockwise) {
        isClockwise = clockwise;
    }

    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(int secondTime) {
        this.secondTime = secondTime;
    }

    public void startAnimation() {
        // Animates from 0 to ±6480°, eighteen full turns, over 7 s. Because the end value is a
        // whole number of turns, the minute hand finishes exactly on its time-based angle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "refreshTime", 0, (isClockwise ? 360 : -360) * 18);
        animator.setDuration(1000 * 7);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                minuteRotation = ((float) animation.getAnimatedValue()) / 1;
                // The hour hand turns a third as far, 2160° or six full turns, so it also ends on
                // its real position.
                hourRotation = minuteRotation / 3;
                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the spin ends, control passes to the one-second redraw loop.
                postDelayed(runnable, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopDraw) {
                // Reschedules before drawing, which keeps a one-second cadence for as long as
                // stopDraw is false.
                postDelayed(this, 1000);
                invalidate();

            }
        }
    };

    public void startSecond() {
        // One 360° turn per 60 s, linear and repeating, so secondRotation advances 6° per second.
        // Each repeat restarts at 0, which is a full turn from 360 and leaves the hand where it
        // was.
        secondAnimator = ObjectAnimator.ofFloat(this, "secondTime", 0, 360);
        secondAnimator.setDuration(1000 * 60);
        secondAnimator.setInterpolator(new LinearInterpolator());
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.start();
        secondAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                secondRotation = ((float) animation.getAnimatedValue());
                invalidate();
            }
        });
    }
}
