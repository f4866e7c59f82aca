/*
 * Draws an analog clock whose hour, minute and second hands are set from the system time on every
 * draw. After each layout pass a Runnable invalidates the view and, while stopDraw is false,
 * reposts itself one second later. Each onDraw therefore calls getTime and then the three hand
 * drawers, which share the time fields. Each drawer translates the canvas to the centre, rotates
 * it and restores it. With isClockwise false, each hand angle is mirrored as 360 minus the
 * clockwise angle.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

import java.util.Calendar;

public class ClockView extends View {

    private static final int DEGREE = 6;    //每格六度
    int refreshTime = 1000;
    Calendar calendar;
    Paint hourPaint, minutePaint, secondPaint;
    /**
     * These are placeholder values only; getTime overwrites all three at the start of every
     * onDraw.
     */
    private float hour = 5, minute = 30, second = 5;
    private boolean isClockwise = false;    //顺时针是true否则为false
    /**
     * When true, the runnable does not repost itself after its current run, but a run that is
     * already posted still executes.
     */
    boolean stopDraw;
    TimeChangeListener timeChangeListener;

    public ClockView(Context context) {
        super(context);
        initPaint();
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public boolean isClockwise() {
        return isClockwise;
    }


    public void setClockwise(boolean clockwise) {
        isClockwise = clockwise;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTime();
        drawHour(canvas);
        drawMinute(canvas);
        drawSecond(canvas);
        // hourPaint is reused for the hub. A gray disc of radius 15 px under a black one of 13 px
        // leaves a 2 px ring. The colour is reset to black because drawHour uses this paint on the
        // next frame.
        hourPaint.setColor(Color.GRAY);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, 15, hourPaint);
        hourPaint.setColor(Color.BLACK);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, 13, hourPaint);
    }


    public void initPaint() {
        int hourWidth = DimenUtils.dip2px(getContext(), 5.5f);
        int minuteWidth = DimenUtils.dip2px(getContext(), 3.5f);
        int secondWidth = DimenUtils.dip2px(getContext(), 1.5f);
        // The software layer lets the shadow layers set below render on the hand lines, which
        // hardware acceleration does not support on some platform versions.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        hourPaint = new Paint();
        hourPaint.setAntiAlias(true);
        hourPaint.setStyle(Paint.Style.FILL);
        hourPaint.setColor(Color.BLACK);
        hourPaint.setStrokeWidth(hourWidth);
        hourPaint.setShadowLayer(3, 0, 0, getResources().getColor(R.color.transparent_dark_85));

        minutePaint = new Paint();
        minutePaint.setAntiAlias(true);
        minutePaint.setStyle(Paint.Style.FILL);
        minutePaint.setColor(Color.BLACK);
        minutePaint.setStrokeWidth(minuteWidth);
        minutePaint.setShadowLayer(3, 0, 0, getResources().getColor(R.color.transparent_dark_85));

        secondPaint = new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setColor(getResources().getColor(R.color.primary_color));
        secondPaint.setStrokeWidth(secondWidth);
    }

    /**
     * 画秒线
     *
     * @param canvas
     */

    public void drawSecond(Canvas canvas) {
        canvas.save();

        // Each hand runs from 60 px behind the centre to its own length. For a 300 px wide view
        // that is 110 px for the second hand, 60 px for the minute hand and 50 px for the hour
        // hand.
        int lineLength = getWidth() / 3 + 10;
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // The line points to negative y, so 0 degrees is 12 o'clock. At 15 s the angle is 90, or
        // 270 when mirrored.
        float degree = DEGREE * second;
        if (!isClockwise) {
            degree = 360 - degree;
        }
        canvas.rotate(degree, 0, 0);
        canvas.drawLine(0, 60, 0, -lineLength, secondPaint);

        canvas.restore();
        if (null != timeChangeListener) {
            timeChangeListener.timeChange((int) second);
        }
    }

    /**
     * 画分针
     *
     * @param canvas
     */

    public void drawMinute(Canvas canvas) {
        canvas.save();

        int lineLength = getWidth() / 3 - 40;
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // second / 10 adds 0.1 degree per elapsed second, so 30 min 20 s gives 180 + 2 = 182
        // degrees.
        float degree = DEGREE * minute + second / 10;
        if (!isClockwise) {
            degree = 360 - degree;
        }
        canvas.rotate(degree, 0, 0);
        canvas.drawLine(0, 60, 0, -lineLength, minutePaint);

        canvas.restore();
    }

    /**
     * 画时针
     *
     * @param canvas
     */

    public void drawHour(Canvas canvas) {

        canvas.save();

        int lineLength = getWidth() / 5 - 10;
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // The hour hand turns 30 degrees per hour plus half a degree per minute, so 3:30 gives 90
        // + 15 = 105 degrees, or 255 when mirrored.
        float degree = DEGREE * 5 * hour + (minute / 60) * 30;
        if (!isClockwise) {
            degree = 360 - degree;
        }
        canvas.rotate(degree, 0, 0);
        canvas.drawLine(0, 60, 0, -lineLength, hourPaint);

        canvas.restore();
    }

    private void getTime() {
        calendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour value from 0 to 11, so noon and midnight both point to 12.
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        startTicking();
    }

    /**
     * 通过该方法，每隔一秒，刷新一次界面，使得时钟开始转动
     */
    private void startTicking() {
        postDelayed(runnable, 1000);
    }

    /**
     * The runnable invalidates first and then reposts only while stopDraw is false. After pause,
     * the pending run therefore draws once more and then stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (!stopDraw) {
                postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        stopDraw = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LOG.i("HW", " onDetachedFromWindow  ");
        stopDraw = true;
    }

    public void pause() {
        stopDraw = true;
        LOG.i("HW", "pausepausepause");
    }

    public void reStar() {
        stopDraw = false;
        // A zero delay redraws at once and restarts the one-second cycle.
        postDelayed(runnable, 0);
        LOG.i("HW", "reStarreStarreStar");
    }

    public void stop() {
        stopDraw = true;
        // Unlike pause, this also removes a pending run, so no further redraw comes from the
        // runnable.
        removeCallbacks(runnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setTimeChangeListener(TimeChangeListener listener) {
        timeChangeListener = listener;
    }

    public interface TimeChangeListener {
        void timeChange(int second);
    }
}
