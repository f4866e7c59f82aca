/*
 * Draws a 300-degree circular slider that starts at the lower left, runs clockwise over the top
 * and ends straight below the centre, with a dot marking the current angle. The user sets that
 * angle by touching a ring around the slider. Touch points become an angle measured clockwise from
 * the arc start in getRotationBetweenLines. angleToProgress clamps that angle into endAngle and a
 * 1..100 progress, and invalidate makes onDraw redraw from endAngle. Radii and the hit-test centre
 * are set on the first draw, so a press is only taken after the view has been drawn once. A
 * listener hears each handled touch action and each stored angle change.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class TimeSetProgressView extends View {
    /**
     * Current sweep in degrees from the arc start. It sets both the arc length and the dot
     * position, and init starts it at 10.
     */
    int endAngle;
    int widthR = 0;

    int pointerCircleR = 0;
    private Paint mPaint;
    /**
     * Full sweep of the arc in degrees. angleToProgress keeps endAngle within 0..300 and maps it
     * linearly onto progress.
     */
    float mMaxAngle =  300f;
    RectF mRectF;

    Point pointCenter;

    int progressR = 0;
    int pointerR = 0;
    int miniR = 0;
    float progressWidth;
    int progressColor ;
    /**
     * Last value from angleToProgress: endAngle as a share of mMaxAngle, clamped to 1..100. The
     * first touch replaces the initial 33.
     */
    int progress = 33;  //百分比
    int centerPoint;
    int status = 0;
    private OnTimeTouchEvent onTimeTouchEvent;
    int[] section = new int[0];
    /**
     * Press position, used to ignore moves that stay within 10 px of it.
     */
    float DownX ,DownY;
    public TimeSetProgressView(Context context) {
        super(context);
        this.init();
    }


    /**
     * When false, touches are consumed but change nothing.
     */
    boolean enable = true;

    public TimeSetProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public TimeSetProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    void init() {
        this.endAngle = 10;
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mRectF = new RectF();
        this.progressColor = ContextCompat.getColor(getContext(), R.color.primary_color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Geometry is derived once, on the first draw, from the width only, so later size changes
        // keep these values. If dip2px turns 25, 60 and 90 into 50, 120 and 180 px, a 600 px wide
        // view gives widthR 300, progressR 250, pointerR 180 and miniR 120, so the touch ring runs
        // from 120 to 300 px from the centre.
        if (this.widthR == 0) {
            this.widthR = this.getWidth() / 2;
            this.progressR = this.widthR - DimenUtils.dip2px(this.getContext(), 25);
            this.pointerR = this.widthR - DimenUtils.dip2px(this.getContext(), 60);
            this.miniR = this.widthR - DimenUtils.dip2px(this.getContext(), 90);
            // centerPoint is both x and y of the drawing centre, so the drawing assumes a square
            // view. The touch tests use pointCenter, which takes half the height for y.
            this.centerPoint = this.widthR;
            this.mPaint.setStyle(Paint.Style.STROKE);
            this.progressWidth = (float) DimenUtils.dip2px(this.getContext(), 3);
            if (this.pointCenter == null) {
                this.pointCenter = new Point(this.getWidth() / 2, this.getHeight() / 2);
            }
            pointerCircleR = DimenUtils.dip2px(this.getContext(), 3);
        }

        this.mPaint.setStyle(android.graphics.Paint.Style.STROKE);
        this.mPaint.setColor(progressColor);
        this.mPaint.setStrokeWidth(progressWidth);
        this.mRectF.left = (float) this.centerPoint - (float) this.progressR - this.progressWidth / 2.0F;
        this.mRectF.top = (float) this.centerPoint - (float) this.progressR - this.progressWidth / 2.0F;
        this.mRectF.right = (float) this.centerPoint + (float) this.progressR + this.progressWidth / 2.0F;
        this.mRectF.bottom = (float) this.centerPoint + (float) this.progressR + this.progressWidth / 2.0F;
        canvas.save();
        float angle = (float) this.endAngle;
        // Rotating by 150 degrees puts angle 0 of the arc at the lower left. drawArc measures
        // clockwise from 3 o'clock, so the 300-degree sweep ends straight below the centre (150 +
        // 300 = 450, which is 90).
        canvas.rotate(150.0F, (float) this.centerPoint, (float) this.centerPoint);
        // A zero sweep is drawn as 1 degree so the round cap still shows a mark at the start.
        if (angle == 0.0F) {
            angle = 1.0F;
        }

        canvas.drawArc(this.mRectF, 0.0F, angle, false, this.mPaint);
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setColor(progressColor);
        // The dot sits on the pointerR circle in the rotated frame, so it needs no extra
        // 150-degree offset. restore undoes the rotation afterwards.
        int x = (int) (this.centerPoint + this.pointerR * Math.cos(this.endAngle * Math.PI / 180.0));
        int y = (int) (this.centerPoint + this.pointerR * Math.sin(this.endAngle * Math.PI / 180.0));
        canvas.drawCircle((float) x, (float) y, (float) this.pointerCircleR, this.mPaint);
        canvas.restore();
        Log.i("Hw", progressR+"dddddd"+" X    " + x + "   y" + y + "         endangle" + this.endAngle);

    }

    /**
     * Sets the sweep directly, bypassing the 0..300 clamp and the angleChange callback that touch
     * input goes through.
     */
    public void setAngle(int angle){
        endAngle = angle;
        invalidate();
    }
    public int getEndAngle(){
        return endAngle;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if(!enable){
           return  true;
        }

        // The parent and the next two ancestors are each told not to intercept, so the rest of the
        // gesture keeps reaching this view.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        this.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            // A release always moves the dot, even outside the touch ring.
            case MotionEvent.ACTION_UP: //获取当前位置
                this.angleToProgress(getRotationBetweenLines(this.getWidth() / 2, this.getHeight() / 2, event.getX(), event.getY()));
                this.invalidate();
                if (this.onTimeTouchEvent != null) {
                    this.onTimeTouchEvent.TouchEvent(event.getAction());
                }
                break;
            case MotionEvent.ACTION_DOWN: //获取当前位置
                status = -1;
                DownX = event.getX();
                DownY = event.getY();
                // A press outside the ring returns false, so Android delivers no further events of
                // that gesture to this view.
                if (inPath(miniR, this.widthR, this.pointCenter, new Point((int) event.getX(), (int) event.getY()))) {
                    this.angleToProgress(getRotationBetweenLines(this.getWidth() / 2, this.getHeight() / 2, event.getX(), event.getY()));
                    this.invalidate();
                    if (this.onTimeTouchEvent != null) {
                        this.onTimeTouchEvent.TouchEvent(event.getAction());
                    }
                    break;
                } else {
                    return false;
                }

            case MotionEvent.ACTION_MOVE: //获取当前位置

                // Moves that stay within 10 px of the press on both axes are swallowed without
                // changing the angle.
                if(Math.abs( DownX - event.getX()) <  10 && Math.abs( DownY - event.getY()) < 10){
                    return true;
                }

                // A move outside the ring returns false and leaves the angle unchanged.
                if (inPath(miniR, this.widthR, this.pointCenter, new Point((int) event.getX(), (int) event.getY()))) {
                    this.angleToProgress(getRotationBetweenLines(this.getWidth() / 2, this.getHeight() / 2, event.getX(), event.getY()));

                    float y = (float) this.centerPoint + (float) this.pointerR * (float) Math.sin((double) ((float) this.endAngle * 3.1415927F / 180.0F));
                    float x = (float) this.centerPoint + (float) this.pointerR * (float) Math.cos((double) ((float) this.endAngle * 3.1415927F / 180.0F));
                    this.invalidate();
                    if (this.onTimeTouchEvent != null) {
                        this.onTimeTouchEvent.TouchEvent(event.getAction());
                    }
                } else {
                    return false;
                }
                break;

        }
        return true;


    }



    public void setOneEnable(boolean isEnable){
        enable = isEnable;
    }

    /**
     * Compares the distance, truncated to an int, with r inclusively. For example, offsets 3 and 4
     * give 5, which is inside for r = 5. A null point counts as outside.
     */
    public boolean getDistance(int r, Point pointCenter, Point point2) {
        boolean isIn = false;
        if (pointCenter != null && point2 != null) {
            int a = Math.abs(pointCenter.x - point2.x);
            int b = Math.abs(pointCenter.y - point2.y);
            int c = (int) Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));
            if (c <= r) {
                isIn = true;
            }
            return isIn;
        } else {
            return false;
        }
    }

    /**
     * True only for points strictly farther than r1 and no farther than r2, that is, inside the
     * ring. pointCenter is null until the first draw, which makes this false.
     */
    public boolean inPath(int r1, int r2, Point pointCenter, Point point2) {
        boolean isIn = this.getDistance(r1, pointCenter, point2);
        boolean isIn2 = this.getDistance(r2, pointCenter, point2);
        return !isIn && isIn2;
    }



    /**
     * Takes the sign of the z-component of the cross product of A→B and B→D. Positive gives 1,
     * negative gives 0 and collinear gives -1, and the same value is stored in status.
     */
    public int getDirection(Point pointA, Point pointB, Point pointD) {
        Point vectorBA = new Point(pointB.x - pointA.x, pointB.y - pointA.y);
        Point pointE = new Point(pointD.x - pointB.x, pointD.y - pointB.y);
        int res = vectorBA.x * pointE.y - vectorBA.y * pointE.x;
        if (res > 0) {
            Log.i("HW", "逆时针");
            status = 1;
            return 1;
        }  else if (res < 0) {
            Log.i("HW", "顺时针");
            status = 0;
            return 0;
        } else {
            Log.i("HW", "原点");
            status = -1;
            return -1;
        }
    }

    public void setOnTimeTouchEvent(OnTimeTouchEvent onTimeTouchEvent) {
        this.onTimeTouchEvent = onTimeTouchEvent;
    }

    /**
     * TouchEvent receives the action of each handled press, move or release. angleChange receives
     * endAngle whenever angleToProgress stores one.
     */
    public interface OnTimeTouchEvent {
        public void TouchEvent(int action);

        public void angleChange(int angle);
    }


    /**
     * k1 is always 0 (a horizontal line), so tmpDegree is the angle of the touch line from
     * horizontal. Each quadrant turns it into an angle clockwise from 12 o'clock on screen, where
     * y grows downward.
     */
    public static int getRotationBetweenLines(float centerX, float centerY, float xInView, float yInView) {

        double rotation = 0;
        double k1 = (double) (centerY - centerY) / (centerX * 2 - centerX);
        double k2 = (double) (yInView - centerY) / (xInView - centerX);
        double tmpDegree = Math.atan((Math.abs(k1 - k2)) / (1 + k1 * k2)) / Math.PI * 180;

        if ((xInView > centerX) && (yInView < centerY)) {                  //第一象限

            rotation = 90 - tmpDegree;
        } else if ((xInView > centerX) && (yInView > centerY)) {           //第二象限
            rotation = 90 + tmpDegree;
        } else if (xInView < centerX && yInView > centerY) {             //第三象限

            rotation = 270 - tmpDegree;
        } else if ((xInView < centerX) && (yInView < centerY)) {          //第四象限
            rotation = 270 + tmpDegree;
        } else if (xInView == centerX && yInView < centerY) {

            rotation = 0;
        } else if (xInView == centerX && yInView > centerY) {
            rotation = 180;
        } else if (yInView == centerY && xInView > centerX) {
            rotation = 90;
        } else if (yInView == centerY && xInView < centerX) {
            rotation = 270;
        }
        // Adding 120 moves 12 o'clock to 120, measuring from the lower-left arc start. A touch
        // straight below gives 180 + 120 = 300, the arc end. A touch straight left gives 270 + 120
        // = 390 % 360 = 30.
        return (int) ((rotation + 120) % 360);
    }


    public int angleToProgress(int angle) {
        // Angles of 330 and above lie just before the arc start and snap to 0, while 300..329
        // clamp to mMaxAngle.
        if (angle >= 330) {
            angle = 0;
        } else if (angle == endAngle) {
            return Math.max(1, Math.min(100, (int) (endAngle * 1.0 / mMaxAngle * 100.0)));
        }

        if (angle >= mMaxAngle) {
            endAngle = (int)mMaxAngle;
        } else {
            endAngle = angle;
        }
        if (onTimeTouchEvent != null) {
            onTimeTouchEvent.angleChange(endAngle);
        }
        // For example, endAngle 150 gives 150 / 300 * 100 = 50. Angles 0 to 2 truncate to 0, which
        // is raised to 1.
        progress = (int) (endAngle * 1.0 / mMaxAngle * 100.0);
        if (progress < 1) {
            progress = 1;
        }
        if (progress > 100) {
            progress = 100;
        }

        return progress;
    }

}
