/*
 * Shows a clock face that redraws itself once a second. Each layout pass starts a runnable that
 * invalidates the view and posts itself again after 1000 ms until stopDraw is set. Each onDraw
 * reads the current time, places four dots around the face, rotates a second-hand bitmap to the
 * current second, then strokes a border ring. onDetachedFromWindow ends the loop, and stop()
 * removes any pending tick.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.R;

import java.util.Calendar;

public class DiaryClockView extends View {


    /**
     * Degrees per second on the dial, since 360 / 60 = 6.
     */
    private static final int DEGREE = 6;

    Paint circlePaint;
    Paint secondPaint;
    Paint bordPaint;
    Bitmap ivSecond;
    Rect mTopDestRect;
    private float hour=5;

    private float minute=30;

    private float second=5;
    Calendar calendar;

    public DiaryClockView(Context context) {
        super(context);
        initPaint();
    }

    public DiaryClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DiaryClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTime();
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);

        // The canvas turns 6 degrees per step and a dot is drawn when i is a multiple of 15. That
        // gives dots at the top, right, bottom and left, each width/2-40 from the centre. The dot
        // at i=60 lands on the one at i=0 after the full 360-degree turn.
        for(int i=0;i<=60;i++){
            if(i%15==0){
                canvas.drawCircle(0,-getWidth()/2+40,5,circlePaint);
            }
            canvas.rotate(6);
        }
        canvas.restore();
        canvas.rotate(-360);
        canvas.save();

        drawSecond(canvas);

        // The ring radius is width/2-14 with a 14 px stroke centred on it, so its outer edge sits
        // 7 px inside the view.
        canvas.drawCircle(getWidth()/2,getHeight()/2,getWidth()/2-14,bordPaint);
    }

    public void initPaint() {


        ivSecond = ((BitmapDrawable)getResources().getDrawable(R.drawable.ic_diary_secend)).getBitmap();

        // The bottom edge of this rect lies on the origin and it is centred horizontally, so after
        // translating to the centre the bitmap points up from the clock centre. A 20x100 bitmap
        // gives (-10,-100,10,0).
        mTopDestRect = new Rect(-ivSecond.getWidth() / 2, -ivSecond.getHeight(), ivSecond.getWidth() / 2, 0);

        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        bordPaint = new Paint();
        bordPaint.setAntiAlias(true);
        bordPaint.setColor(getResources().getColor(R.color.color_fffbf0));
        bordPaint.setStyle(Paint.Style.STROKE);
        bordPaint.setStrokeWidth(14);

        circlePaint=new Paint();
        circlePaint.setFilterBitmap(true);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.BLACK);
        circlePaint.setStrokeWidth(2.0f);
        circlePaint.setStyle(Paint.Style.FILL);

        secondPaint=new Paint();
        secondPaint.setAntiAlias(true);
        secondPaint.setStyle(Paint.Style.FILL);
        secondPaint.setColor(getResources().getColor(R.color.primary_color));
        secondPaint.setStrokeWidth(5.0f);
    }

    /**
     * 秒
     *
     * @param canvas
     */
    public void drawSecond(Canvas canvas) {
        canvas.save();
        int width=getWidth()/3;
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // Rotates the hand clockwise around the centre by second*6. For example, second 15 turns
        // it 90 degrees to point right.
        canvas.rotate(second* DEGREE, 0, 0);
        canvas.drawBitmap(ivSecond, null,mTopDestRect, circlePaint);
        canvas.restore();
    }

    private void getTime() {
        calendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, 0 to 11. Only second affects what onDraw draws.
        hour = calendar.get(Calendar.HOUR);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        startTicking();
    }

    private void startTicking() {
        // onLayout can run many times. Removing the pending runnable first keeps only one
        // one-second loop posted.
        removeCallbacks(runnable);
        stopDraw = false;
        postDelayed(runnable, 1000);
    }

    boolean stopDraw;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The view is invalidated before the flag is checked, so one last redraw still happens
            // after stopDraw is set.
            invalidate();
            if(!stopDraw){
                postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending callback still runs once, but it does not post itself again.
        stopDraw = true;
    }

    public void stop(){
        // Leaves stopDraw false and only cancels the queued tick, so the next layout pass starts
        // ticking again.
        stopDraw = false;
        removeCallbacks(runnable);
    }
}
