/*
 * Draws a ring of 60 clock marks and turns a one-finger drag around it into a pattern password
 * made of a start hour, an end hour and a turning direction. onTouchEvent accepts presses only
 * inside the ring, snaps angles to whole hours, and keeps three points on the middle circle: the
 * snapped start, a point just past it, and the finger. getDirection takes their cross product to
 * decide clockwise or counterclockwise and stores the result in status. onDraw reads startAngle,
 * endAngle, status and drawTime to colour the swept marks and show the current hour in a bubble at
 * the finger. getPassword joins the recorded hours and the direction once a gesture has ended.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class ClockPasswordView extends View {

    /**
     * One Paint serves every mark, the glow and the text, so each draw step sets the colour,
     * width, style and mask filter it needs before drawing.
     */
    Paint mPaint;

    /**
     * 小点
     */
    int smallPointR = 4;
    /**
     * 大点
     */
    int bigPonitR = 10;
    /**
     * 线宽
     */
    int lineWidth = 2;
    /**
     * 时针线长
     */
    int lineLength = 10;

    /***默认的时钟线条宽度***/
    int paintWidthDefault = 2;
    /**
     * Width for dots and unselected marks; paintWidthDefault is the thinner width of the chevron
     * lines drawn for selected small marks. init replaces both defaults.
     */
    int paintWidthBig = 4;

    /**
     * Hour labels "1" to "12" built from snapped angles: time follows the finger, startTime is set
     * on an accepted ACTION_DOWN and endTime on ACTION_UP. Both feed getPassword, and only reset
     * clears them.
     */
    String time;
    String startTime;
    String endTime;

    /***时钟时间单位秒***/
    int clockSecond = -1;

    /***最小的大小***/
    int minR = 20;

    /***开始角度***/
    int startAngle = 0;
    /***当前角度***/
    int timeAngle = 0;
    /***结束角度***/
    int endAngle = 0;
    int canvasRotaion = 0;
    /***线条区域内外径***/
    int outR, inR;
    /***中间的线***/
    int centrR;
    /**
     * When true, onDraw paints the hour bubble at endAngle; it is set once a touch lands inside
     * the ring and cleared when a touch leaves it or on reset.
     */
    boolean drawTime;

    /***回调事件***/
    private OnPasswordTouchEvent onPasswordTouchEvent;

    /***转动的顺时逆时针  0-顺  1-逆***/
    int status = -1;

    /***小点选中前的颜色***/
    int smallPointColor = Color.GRAY;
    /***大点选中前的颜色***/
    int bigPointColor = Color.BLACK;
    /***选中的颜色***/
    int checkedColor = getResources().getColor(R.color.primary_color);

    /***开始点位置***/
    Point pointA = new Point(0, 0);
    /***中间点位置***/
    Point pointB = new Point(0, 0);
    /***终点位置***/
    Point pointC = new Point(0, 0);

    /**
     * Cached by the first onDraw and used only for the ring hit test; before the view has drawn
     * once it is null, getDistance then returns false for both radii and every ACTION_DOWN is
     * declined.
     */
    android.graphics.Point center;

    /**
     * Index 0 to 59 of a mark to paint in the primary colour, where 0 is the 12 o'clock mark and
     * each step is 6 degrees clockwise; the default -1, or any value outside that range, matches
     * no mark.
     */
    public void setClockSecond(int clockSecond) {
        this.clockSecond = clockSecond;
        invalidate();
    }


    /**
     * Every constructor ends with init, so the dp-based sizes are in place before the first
     * onDraw.
     */
    public ClockPasswordView(Context context) {
        super(context);
        //获得画笔
        init();
    }

    public ClockPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获得画笔
        init();
    }

    public ClockPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获得画笔
        init();
    }


    /**
     * Overwrites the pixel defaults of the field initialisers with sizes from DimenUtils.dip2px;
     * onDraw reads these radii and widths on every frame.
     */
    public void init() {
        mPaint = new Paint();
        smallPointR = DimenUtils.dip2px(getContext(), 1.2f);
        bigPonitR = DimenUtils.dip2px(getContext(), 3.5f);
        lineWidth = DimenUtils.dip2px(getContext(), .5f);
        lineLength = DimenUtils.dip2px(getContext(), 3f);
        paintWidthDefault = DimenUtils.dip2px(getContext(), .3f);
        paintWidthBig = DimenUtils.dip2px(getContext(), 2f);
    }

    /**
     * Colours for marks outside the swept arc only; marks on the arc always use
     * R.color.primary_color.
     */
    public void setPointColor(int smallPointColor, int bigPointColor) {
        this.smallPointColor = smallPointColor;
        this.bigPointColor = bigPointColor;
        invalidate();
    }


    /**
     * 重新onDraw
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //设置大小
        outR = getWidth() / 2 - DimenUtils.dip2px(getContext(), 0);
        // The ring is recomputed every frame from the width alone: the outer edge reaches the
        // view's side, the inner edge sits 46 dp inside, and centrR is the circle halfway between,
        // where marks and touch points are placed. Example: a 600-px-wide view where dip2px(46)
        // gives 92 has outR 300, inR 208 and centrR 254.
        inR = getWidth() / 2 - DimenUtils.dip2px(getContext(), 46);
        centrR = inR + (outR - inR) / 2;
        // 锁住画布
        canvas.save();
        // 设置画笔
        mPaint.setStrokeWidth(paintWidthBig);
        mPaint.setAntiAlias(true);
        // 设置画笔风格
        mPaint.setStyle(Paint.Style.STROKE);
        if (center==null){
            center = new Point(getWidth() / 2, getHeight() / 2);
        }
        // After this translation, each pass draws its mark straight above the centre at (0,
        // -centrR) and then rotates the canvas 6 degrees clockwise. Mark i therefore lands i*6
        // degrees from 12 o'clock, the same convention getRotationBetweenLines returns. restore
        // below undoes the translation and the rotations.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        mPaint.setStyle(Paint.Style.FILL);
        //钟表的小刻度
        int max = 360;
        for (int i = 0; i < 60; i++) {
            // Every fifth mark, one per hour at 0, 30 up to 330 degrees, is a big dot; the arc
            // tests below are inclusive, so the hour endpoints light up.
            if (i % 5 == 0) {
                // Clockwise without wrap: startAngle 90 and endAngle 200 light the hour dots at
                // 90, 120, 150 and 180.
                if (status == 0 && endAngle > startAngle) {
                    if (i * 6 >= startAngle && i * 6 <= endAngle) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                    } else {
                        mPaint.setColor(bigPointColor);
                    }
                } else if (status == 0 && endAngle <= startAngle) {
                    // Clockwise through 12 o'clock: start 300 and end 60 light 300 and 330, then 0
                    // up to 60.
                    if ((i * 6 <= max && i * 6 >= startAngle) || (i * 6 >= 0 && i * 6 <= endAngle)) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                    } else {
                        mPaint.setColor(bigPointColor);
                    }
                } else if (status == 1 && endAngle > startAngle) {
                    // Counterclockwise with end above start means the drag passed 12 going
                    // backwards: start 60 and end 300 light 0 to 60 and 300 to 330.
                    if ((i * 6 <= startAngle && i * 6 >= 0) || (i * 6 >= 0 && i * 6 >= endAngle)) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                    } else {
                        mPaint.setColor(bigPointColor);
                    }
                } else if (status == 1 && endAngle <= startAngle) {
                    // Counterclockwise without wrap: start 180 and end 90 light the dots from 90
                    // to 180.
                    if (i * 6 <= startAngle && i * 6 >= endAngle) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                    } else {
                        mPaint.setColor(bigPointColor);
                    }
                } else {
                    // status -1, no direction yet, leaves every hour dot in its default colour.
                    mPaint.setColor(bigPointColor);
                }
                mPaint.setStrokeWidth(paintWidthBig);
                if (i == clockSecond) {
                    mPaint.setColor(getResources().getColor(R.color.primary_color));
                }

                canvas.drawCircle(0, -(inR + (outR - inR) / 2), bigPonitR, mPaint);
            } else {
                // Small marks use the same four arc tests with strict bounds; inside the arc the
                // dot is replaced by a two-line chevron with its tip at (0, -centrR), drawn at the
                // thin width.
                if (status == 0 && endAngle > startAngle) {
                    if (i * 6 > startAngle && i * 6 < endAngle) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                        mPaint.setStrokeWidth(paintWidthDefault);
                        // The arms reach back toward negative x, so the tip points along +x, which
                        // at the top of the rotated canvas is the clockwise direction.
                        canvas.drawLine(-lineLength, -centrR - lineLength, 0, -centrR,
                                mPaint);
                        canvas.drawLine(0, -centrR, -lineLength, -centrR + lineLength, mPaint);
                    } else {
                        mPaint.setColor(smallPointColor);
                        mPaint.setStrokeWidth(paintWidthBig);
                        if (i == clockSecond) {
                            mPaint.setColor(getResources().getColor(R.color.primary_color));
                        }
                        canvas.drawCircle(0, -centrR, smallPointR, mPaint);
                    }
                } else if (status == 0 && endAngle <= startAngle) {
                    // 365 is above the largest mark angle of 354, so this tests the wrap: a mark
                    // is swept if it lies after startAngle or before endAngle.
                    if ((i * 6 < 365 && i * 6 > startAngle) || (i * 6 > 0 && i * 6 < endAngle)) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                        mPaint.setStrokeWidth(paintWidthDefault);
                        canvas.drawLine(-lineLength, -centrR - lineLength, 0, -centrR,
                                mPaint);
                        canvas.drawLine(0, -centrR, -lineLength, -centrR + lineLength, mPaint);
                    } else {
                        mPaint.setColor(smallPointColor);
                        mPaint.setStrokeWidth(paintWidthBig);
                        if (i == clockSecond) {
                            mPaint.setColor(getResources().getColor(R.color.primary_color));
                        }
                        canvas.drawCircle(0, -centrR, smallPointR, mPaint);
                    }
                } else if (status == 1 && endAngle > startAngle) {
                    if ((i * 6 < startAngle && i * 6 >= 0) || (i * 6 > 0 && i * 6 > endAngle)) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                        mPaint.setStrokeWidth(paintWidthDefault);
                        // For counterclockwise the arms are mirrored to positive x, so the chevron
                        // points the other way round the ring.
                        canvas.drawLine(lineLength, -centrR - lineLength, 0, -centrR,
                                mPaint);
                        canvas.drawLine(0, -centrR, lineLength, -centrR + lineLength, mPaint);
                    } else {
                        mPaint.setColor(smallPointColor);
                        mPaint.setStrokeWidth(paintWidthBig);
                        if (i == clockSecond) {
                            mPaint.setColor(getResources().getColor(R.color.primary_color));
                        }
                        canvas.drawCircle(0, -centrR, smallPointR, mPaint);
                    }

                } else if (status == 1 && endAngle <= startAngle) {
                    if (i * 6 < startAngle && i * 6 > endAngle) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                        mPaint.setStrokeWidth(paintWidthDefault);
                        canvas.drawLine(lineLength, -centrR - lineLength, 0, -centrR,
                                mPaint);
                        canvas.drawLine(0, -centrR, lineLength, -centrR + lineLength, mPaint);
                    } else {
                        mPaint.setColor(smallPointColor);
                        mPaint.setStrokeWidth(paintWidthBig);
                        if (i == clockSecond) {
                            mPaint.setColor(getResources().getColor(R.color.primary_color));
                        }
                        canvas.drawCircle(0, -centrR, smallPointR, mPaint);
                    }
                } else {
                    mPaint.setColor(smallPointColor);
                    mPaint.setStrokeWidth(paintWidthBig);
                    if (i == clockSecond) {
                        mPaint.setColor(getResources().getColor(R.color.primary_color));
                    }
                    canvas.drawCircle(0, -centrR, smallPointR, mPaint);
                }

            }
            canvasRotaion = canvasRotaion + 6;
            canvas.rotate(6);
        }
        canvas.rotate(-360);
        // 回滚画布 画布锁住后在此之间的操作都是画在画布上的  调用此语句后 画布回滚 之后在对画布的操作在此恢复到初始状态
        canvas.restore();
        //锁住画布
        canvas.save();
        // Runs only while a gesture is shown; the bubble follows endAngle, the raw finger angle
        // during a drag and the snapped hour after ACTION_UP.
        if (drawTime) {
            mPaint.setStrokeWidth(4);
            // BlurMaskFilter is not drawn on hardware-accelerated canvases, so the view switches
            // itself to a software layer before using it.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // y is negated because screen y grows downward: endAngle 90 gives (centrR, 0) and 180
            // gives (0, centrR), below the centre.
            int x = (int) (0 + centrR * Math.sin((endAngle) * Math.PI / 180));
            int y = (int) -(0 + centrR * Math.cos((endAngle) * Math.PI / 180));
            canvas.translate(getWidth() / 2, getHeight() / 2);
            mPaint.setColor(getResources().getColor(R.color.primary_color));
            // The primary-colour circle with a SOLID blur leaves a glow beyond its edge; the white
            // circle of the same 50-px radius then covers the inside, giving a white disc with a
            // coloured halo.
            mPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.SOLID));
            canvas.drawCircle(x, y, 50, mPaint);
            mPaint.setMaskFilter(null);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 50, mPaint);
            mPaint.setColor(Color.BLACK);

            mPaint.clearShadowLayer();

            mPaint.setTextSize(50);
            mPaint.setStyle(Paint.Style.FILL);//设置填满
            mPaint.setTextAlign(Paint.Align.CENTER);

            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();//获取paint类的fontmetrics类
            // Subtracting the mean of the font's top (negative) and bottom (positive) centres the
            // glyphs vertically on y; top -46 and bottom 12 give a baseline of y + 17.
            int baseline = (int) (y - fontMetrics.top / 2 - fontMetrics.bottom / 2);
            canvas.drawText(time, x, baseline, mPaint);

        }
        //  回滚画布
        canvas.restore();
    }


    /**
     * When false, onTouchEvent changes nothing yet still returns true, so the view keeps consuming
     * touches while locked.
     */
    boolean enable = true;

    /**
     * Each handled action updates state, calls invalidate and only then the listener, so a
     * listener reading getTime or getPassword sees this event's values. Returning false on
     * ACTION_DOWN makes the framework stop sending the rest of that gesture here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enable) {

            //拦截事件
            this.getParent().requestDisallowInterceptTouchEvent(true);
            // Stops the parent, grandparent and great-grandparent from intercepting the drag, so
            // the view must sit at least three ViewParent levels deep.
            this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
            this.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new press clears the previous gesture's angles and direction, but
                    // startTime and endTime survive until they are overwritten.
                    startAngle = endAngle = timeAngle = 0;
                    status = -1;
                    canvasRotaion = 0;
                    DownX = event.getX();
                    DownY = event.getY();
                    // 判断是否在圆环中
                    if (!inPath(inR, outR, center, new android.graphics.Point((int) event.getX(), (int) event.getY()))) {
                        drawTime = false;
                        return false;
                    }
                    drawTime = true;
                    // endAngle keeps the raw angle so pointB starts at the real touch, while
                    // startAngle snaps to the nearest hour by adding 15 and dropping the remainder
                    // of 30: a touch at 100 gives 115 / 30 = 3, so 90 and the label "3". Touches
                    // from 345 up snap to 360, whose label is also "12".
                    endAngle = startAngle = getRotationBetweenLines(getWidth() / 2, getHeight() / 2, event.getX(), event.getY());
                    // 开始角度取整到最近的整点
                    startAngle = timeAngle = (getRotationBetweenLines(getWidth() / 2, getHeight() / 2, event.getX(), event.getY()) + 15) / 30 * 30;
                    time = startAngle == 0 ? "12" + "" : startAngle / 30 + "" + "";
                    startTime = time;

                    //三角函数的转换 记得还原坐标
                    int x = (int) (centrR * Math.sin((startAngle) * Math.PI / 180) + 0);
                    // Both points use y = cos rather than -cos, a y-up frame in which a positive
                    // cross product in getDirection means counterclockwise on screen.
                    int y = (int) (centrR * Math.cos((startAngle) * Math.PI / 180) + 0);
                    pointA.set(x, y);
                    pointB.set((int) (centrR * Math.sin((endAngle) * Math.PI / 180) + 0),
                            (int) (centrR * Math.cos((endAngle) * Math.PI / 180) + 0));
                    invalidate();
                    if (onPasswordTouchEvent != null) {
                        onPasswordTouchEvent.TouchEvent(event.getAction());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Movement under 10 px on both axes from the press point counts as jitter and
                    // is consumed without updating anything.
                    if (Math.abs(DownX - event.getX()) < 10 && Math.abs(DownY - event.getY()) < 10) {
                        return true;
                    }
                    // 判断是否在圆环中
                    if (!inPath(inR, outR, center, new android.graphics.Point((int) event.getX(), (int) event.getY()))) {
                        drawTime = false;
                        return false;
                    }
                    // endAngle stays raw so the bubble moves smoothly with the finger, while
                    // timeAngle and time give the nearest hour.
                    endAngle = getRotationBetweenLines(getWidth() / 2, getHeight() / 2, event.getX(), event.getY());
                    timeAngle = (endAngle + 15) / 30 * 30;
                    time = timeAngle == 0 ? "12"+ "" : timeAngle / 30 + "" + "";
                    x = (int) (centrR * Math.sin((endAngle) * Math.PI / 180) + 0);
                    y = (int) (centrR * Math.cos((endAngle) * Math.PI / 180) + 0);

                    //  计算偏转角度
                    float numerator = pointA.x * x + pointA.y * y + 0f;
                    int denominator = centrR * centrR;
                    // Both points lie on the circle of radius centrR, so their dot product divided
                    // by centrR squared is the cosine of the angle between them; A is that angle
                    // in degrees, 0 to 180.
                    double cosA = numerator / denominator;
                    double A = Math.acos(cosA) * 180 / Math.PI;

                    // 夹角较小时 取两点的中点作为 pointB
                    if (A <= 12 && A > 0) {
                        // During the first 12 degrees of travel, pointB moves to the arc point
                        // halfway between pointA and the finger. The midpoint is turned back into
                        // screen coordinates (centre added, y flipped) because
                        // getRotationBetweenLines expects them. Past 12 degrees pointB stays
                        // fixed, so the direction keeps following the way the drag first left the
                        // start hour.
                        int x1 = (pointA.x + x) / 2;
                        int y1 = (pointA.y + y) / 2;
                        double rotationBetweenLines1 = getRotationBetweenLines(getWidth() / 2, getHeight() / 2, x1 + getWidth() / 2, getHeight() / 2 - y1);
                        x1 = (int) (centrR * Math.sin((rotationBetweenLines1) * Math.PI / 180) + 0);
                        y1 = (int) (centrR * Math.cos((rotationBetweenLines1) * Math.PI / 180) + 0);
                        pointB.set(x1, y1);
                    }

                    pointC = new android.graphics.Point(
                            (int) (centrR * Math.sin((endAngle) * Math.PI / 180) + 0),
                            (int) (centrR * Math.cos((endAngle) * Math.PI / 180) + 0)
                    );
                    // Example: a start at 90 gives pointA (r, 0); a drag to 100 puts pointB near
                    // 95, (0.996r, -0.087r); at 130 pointC is (0.766r, -0.643r). The cross product
                    // of AB and BC is about -0.018r², negative, so status becomes 0, clockwise.
                    getDirection(pointA, pointB, pointC);
                    drawTime = true;
                    // Within 15 degrees of the start hour no direction is kept, so onDraw shows no
                    // arc until the finger has moved further.
                    if (A <= 15) {
                        status = -1;
                    }
                    invalidate();
                    if (onPasswordTouchEvent != null) {
                        onPasswordTouchEvent.TouchEvent(event.getAction());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The release point is snapped to an hour without a ring test; endAngle takes
                    // that hour so the arc and bubble end on it, and getDirection runs once more
                    // with the pointB kept from the drag.
                    drawTime = true;
                    timeAngle = (getRotationBetweenLines(getWidth() / 2, getHeight() / 2, event.getX(), event.getY()) + 15) / 30 * 30;
                    time = timeAngle == 0 ? "12"+ "" : timeAngle / 30 + ""+ "";
                    endTime = time;
                    endAngle = timeAngle;
                    pointC = new android.graphics.Point((int) (centrR * Math.sin((endAngle) * Math.PI / 180) + 0),
                            (int) (centrR * Math.cos((endAngle) * Math.PI / 180) + 0));
                    getDirection(pointA, pointB, pointC);
                    invalidate();
                    if (onPasswordTouchEvent != null) {
                        onPasswordTouchEvent.TouchEvent(event.getAction());
                    }
                    break;
                default:
                    break;

            }
        }
        return true;
    }

    public void setOneEnable(boolean enable) {
        this.enable = enable;
    }

    float DownX, DownY;


    /**
     * 点是否在两个圆之间
     *
     * @param inCircleR  园的半径
     * @param outCircleR 园的半径
     * @param point      要判断的xy坐标点
     */

    public boolean inPath(int inCircleR, int outCircleR, android.graphics.Point center, android.graphics.Point point) {
        // True only when the point is farther than inCircleR from center and no farther than
        // outCircleR; a null center or point makes both tests false and the result false.
        boolean b = getDistance(inCircleR, center, point);
        boolean b1 = getDistance(outCircleR, center, point);
        if (!b && b1) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 判断是否在园的里面
     *
     * @param circleR 圆的半径
     * @param point   点的位置
     */
    public boolean getDistance(int circleR, android.graphics.Point center, android.graphics.Point point) {
        // Compares the distance truncated to an int against circleR, inclusive: offsets 3 and 4
        // give 5, inside a radius of 5.
        if (center != null && point != null) {
            //得到x以及y的坐标差
            int cx = Math.abs(center.x - point.x);
            int dy = Math.abs(center.y - point.y);
            //利用勾股定理算出点击的点与圆心点的距离
            if ((int) Math.sqrt(Math.pow(cx, 2) + Math.pow(dy, 2)) <= circleR) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 通过向量叉积判断转动方向
     * 两个向量叉积大于零则 逆时针,等于零则 同向,小于零则 顺时针
     */
    public int getDirection(android.graphics.Point pointA, android.graphics.Point pointB, android.graphics.Point pointC) {
        // Computes the z part of (B - A) × (C - B) in the y-up frame used by onTouchEvent and also
        // stores the result in status, so each call changes what onDraw and getPassword report.
        // Coincident or collinear points give -1.
        android.graphics.Point target1 = new android.graphics.Point();   //A->B向量;
        target1.x = pointB.x - pointA.x;
        target1.y = pointB.y - pointA.y;

        android.graphics.Point target2 = new android.graphics.Point();  //B->C向量;
        target2.x = pointC.x - pointB.x;
        target2.y = pointC.y - pointB.y;

        int flag = target1.x * target2.y - target1.y * target2.x;
        if (flag > 0) {
            Log.i("HW", "逆时针");
            status = 1;
            return 1;
        } else if (flag < 0) {
            Log.i("HW", "顺时针");
            status = 0;
            return 0;
        } else {
            Log.i("HW", "原点");
            status = -1;
            return -1;
        }
    }

    /**
     * Also empties the hour labels, so getTime and getStarTime return "" and getPassword returns
     * "--0" afterwards.
     */
    public void reset() {
        startAngle = endAngle = timeAngle = 0;
        canvasRotaion = 0;
        status = -1;
        time = "";
        startTime = "";
        endTime = "";
        drawTime = false;
        invalidate();
    }

    /**
     * Clears only what onDraw reads and keeps time, startTime and endTime, so the last password
     * stays readable while the ring is drawn blank.
     */
    public void resetUI() {
        startAngle = endAngle = timeAngle = 0;
        canvasRotaion = 0;
        status = -1;
        drawTime = false;
        invalidate();
    }

    /**
     * 获得当前选中的时间
     *
     * @return time
     */
    public String getTime() {
        // The latest hour label: null until a touch has landed inside the ring, empty after reset.
        return time;
    }

    /**
     * 通过arctengent算出触摸点的度数
     *
     * @param fCenterX
     * @param fCenterY
     * @param fTouchX
     * @param fTouchY
     * @return
     */
    public static int getRotationBetweenLines(float fCenterX, float fCenterY, float fTouchX, float fTouchY) {
        // k1 is always 0, so tmpDegree reduces to atan(|k2|), the touch's angle from the
        // horizontal. The result is in degrees clockwise from 12 o'clock, 0..359: above the centre
        // gives 0, right 90, below 180, left 270. A touch at the centre itself matches no branch
        // and returns 0.
        double k1 = (double) (fCenterY - fCenterY) / (fCenterX * 2.0f - fCenterX);
        double k2 = (double) (fTouchY - fCenterY) / (fTouchX - fCenterX);
        double tmpDegree = Math.atan(Math.abs(k1 - k2) / (1 + k1 * k2)) / Math.PI * 180;

        double rotation = 0;

        // Screen y grows downward, so fTouchY < fCenterY is above the centre; a touch 10 px right
        // and 10 px up gives k2 = -1, tmpDegree 45 and rotation 45.
        if (fTouchX > fCenterX && fTouchY < fCenterY) {  //第一象限
            rotation = 90 - tmpDegree;
        } else if (fTouchX > fCenterX && fTouchY > fCenterY) //第二象限
        {
            // 10 px right and 10 px down gives 90 + 45 = 135.
            rotation = 90 + tmpDegree;
        } else if (fTouchX < fCenterX && fTouchY > fCenterY) { //第三象限
            // 10 px left and below gives 270 - 45 = 225; left and above gives 270 + 45 = 315.
            rotation = 270 - tmpDegree;
        } else if (fTouchX < fCenterX && fTouchY < fCenterY) { //第四象限
            rotation = 270 + tmpDegree;
        } else if (fTouchX == fCenterX && fTouchY < fCenterY) {
            rotation = 0;
        } else if (fTouchX == fCenterX && fTouchY > fCenterY) {
            rotation = 180;
        } else if (fTouchY == fCenterY && fTouchX > fCenterX) {
            rotation = 90;
        } else if (fTouchY == fCenterY && fTouchX < fCenterX) {
            rotation = 270;
        }
        return (int) rotation;

    }

    /**
     * 触摸事件回调
     */
    public interface OnPasswordTouchEvent {
        /**
         * Receives the action that has just been applied, ACTION_DOWN, ACTION_MOVE or ACTION_UP,
         * and is called only when that event updated the state.
         */
        void TouchEvent(int action);
    }

    public void setOnPasswordTouchEvent(OnPasswordTouchEvent onPasswordTouchEvent) {
        this.onPasswordTouchEvent = onPasswordTouchEvent;
    }


    /**
     * 获取当前的密码
     *
     * @return
     */
    public String getPassword() {
        StringBuilder temp = new StringBuilder();
        // A clockwise gesture from 3 to 7 gives "3-7-0". status -1 and 0 both write 0, and before
        // any gesture the null labels are written as "null" by StringBuilder.
        temp.append(startTime).append("-").append(endTime).append("-").append(status > 0 ? 1 : 0);
        return temp.toString();
    }

    public int getStatus() {
        // 1 only for counterclockwise; clockwise and undetermined both give 0.
        return status > 0 ? 1 : 0;
    }

    /**
     * Label of the hour snapped at the last accepted ACTION_DOWN.
     */
    public String getStarTime() {
        return startTime;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only default measuring runs; the ring's radii come from the width and its centre from
        // both sides, so the whole ring fits only when the height is at least the width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
