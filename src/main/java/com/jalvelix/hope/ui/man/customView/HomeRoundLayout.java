/*
 * A RelativeLayout that clips its children to a shape with a curved top edge, draws a faint arc
 * along that edge, and reports vertical swipes to a listener. The curve's ends sit at y = maxH -
 * rectHeight + centerY and its control point at maxH - rectHeight - centerY, so its peak is at
 * maxH - rectHeight. Calling changeSize therefore moves the whole edge up or down. Swipe detection
 * only reads the DOWN and UP positions passing through onInterceptTouchEvent and leaves
 * interception to the superclass.
 */
package com.jalvelix.hope.ui.man.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.jalvelix.hope.utils.DimenUtils;

public class HomeRoundLayout extends RelativeLayout {
    Paint paint;
    Path path;
    private Paint imagePaint;
    Path rectPath;
    Xfermode xfermode;
    private ScrollOnFlingListener scrollOnFlingListener;
    int rectHeight=0;
    int centerX=0;
    int centerY=100;
    /**
     * Bottom of the clip shape in px; the straight sides run down to it, and anything drawn below
     * it is clipped away.
     */
    int maxH=0;

    public HomeRoundLayout(Context context) {
        this(context,null);
    }

    public HomeRoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HomeRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // maxH and rectHeight both start at 300 dp, which puts the curve's peak at y = 0.
        maxH= DimenUtils.dip2px(context,300);
        rectHeight= DimenUtils.dip2px(context,300);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();

        imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setXfermode(null);
        // dispatchDraw turns this paint into a near-transparent white stroke before it is ever
        // drawn with.
        imagePaint.setColor(0xff0000ff);

        rectPath = new Path();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        // centerY is the vertical drop from the curve's peak to its two ends, 30 dp here.
        centerY=DimenUtils.dip2px(context,30);

    }
    float x1,y1,x2,y2;
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {


        super.onSizeChanged(w, h, oldw, oldh);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Clipping before super.dispatchDraw makes every child draw only inside the curved shape.
        // The clip stays for the rest of this pass, so only the inner half of the 20 px arc stroke
        // below shows.
        drawRound(canvas);
        super.dispatchDraw(canvas);
        // The clip was applied when clipPath ran, so path can be reset and reused for the stroke.
        path.reset();
        paint.setXfermode(null);
        imagePaint.setColor(0x08ffffff);
        imagePaint.setStyle(Paint.Style.STROKE);
        path.moveTo(0,maxH-rectHeight+centerY);
        imagePaint.setStrokeWidth(20);
        path.moveTo(getWidth(),maxH-rectHeight+centerY);
        // Traces the same curve as the clip edge, from the right end through the top-centre
        // control point to the left end.
        path.quadTo(getWidth()/2,maxH-rectHeight-centerY,0,maxH-rectHeight+centerY);
        canvas.drawPath(path, imagePaint);
    }

    private void drawRound(Canvas canvas) {
        paint.setStrokeWidth(2);
        paint.setColor(0xFF000000);
        path.reset();
        // Outline runs from the curve's left end down to the bottom-left corner at maxH, across,
        // up the right side, then curves back. Example: width 1080 px, maxH = rectHeight = 900 px
        // and centerY = 90 px give points (0,90), (0,900), (1080,900), (1080,90) and control point
        // (540,-90), with the peak at y = 0.
        path.moveTo(0,maxH-rectHeight+centerY);
        path.lineTo(0,maxH);
        path.lineTo(getWidth(),maxH);
        path.lineTo(getWidth(),maxH-rectHeight+centerY);
        path.quadTo(getWidth()/2,maxH-rectHeight-centerY,0,maxH-rectHeight+centerY);

        rectPath.reset();
        rectPath.addRect(new RectF(0,0,getWidth(),getHeight()), Path.Direction.CW);


        canvas.clipPath(path);

    }

    /**
     * height is in px. With maxH 900 and centerY 90, a height of 600 moves the ends to y = 390 and
     * the peak to 300. invalidate() redraws through dispatchDraw with the new edge.
     */
    public void changeSize(float height) {
        rectHeight=(int)height;
        invalidate();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The DOWN position is kept in fields so the UP event can compare against it.
        if (ev.getAction()==MotionEvent.ACTION_DOWN) {
            x1= ev.getX();
            y1=ev.getY();
        }

        if(ev.getAction()==MotionEvent.ACTION_UP){
            x2= ev.getX();
            y2=ev.getY();

            // The 60 px threshold is raw pixels, not density-scaled, and horizontal movement is
            // ignored. For example, y1 = 500 and y2 = 420 differ by 80, and y1 > y2, so upListener
            // fires.
            if(Math.abs(y1-y2)>60){
                if(y1>y2){
                    //手指上移
                    if(scrollOnFlingListener!=null){
                        scrollOnFlingListener.upListener();
                    }
                }else{
                    //手指下滑
                    if(scrollOnFlingListener!=null){
                        scrollOnFlingListener.downListener();
                    }
                }
            }
        }
        // Deferring to the superclass lets children keep receiving the gesture.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * May be null; both callbacks are guarded.
     */
    public void setScrollOnFlingListener(ScrollOnFlingListener scrollOnFlingListener) {
        this.scrollOnFlingListener = scrollOnFlingListener;
    }

    public interface ScrollOnFlingListener{
        void upListener();
        void downListener();
    }
}
