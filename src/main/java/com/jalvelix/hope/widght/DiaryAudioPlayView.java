/*
 * Draws a small play/pause control straight onto the canvas, with no bitmaps. The field type picks
 * the shape: 1 draws two vertical pause bars in pauseColor, while 0 and 2 draw a filled play
 * triangle, in defaultColor for 0 and pauseColor for 2. setPlayType changes type and requests a
 * redraw. setColor and setDefaultColor only store colours, which show at the next draw.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.R;

public class DiaryAudioPlayView extends View {
    Paint mPaint;
    int pauseColor,playColor,defaultColor;
    /**
     * Starts at 1, so the pause bars show until setPlayType is called.
     */
    int type = 1;
    public DiaryAudioPlayView(Context context) {
        super(context);
        init();
    }
    public DiaryAudioPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public DiaryAudioPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        pauseColor = getResources().getColor(R.color.white);
        playColor=getResources().getColor(R.color.white);
        defaultColor = getResources().getColor(R.color.primary_color);
        mPaint.setColor(defaultColor);
    }

    public void setColor(int playColor, int pauseColor, int defaultColor) {
        this.pauseColor = pauseColor;
        this.playColor = playColor;
        this.defaultColor = defaultColor;
    }

    public void setDefaultColor(int defaultColor){
        this.defaultColor =defaultColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        switch (type){
            case 1:
                mPaint.setColor(pauseColor);
                mPaint.setStrokeWidth(3);
                // Bars sit at one third and two thirds of the width, inset from top and bottom by
                // a sixth of the height plus 5 px. For a 90x60 view, integer division puts the
                // bars at x=30 and x=60, running from y=15 to y=45.
                canvas.drawLine(width/3,height/6+5,width/3,height-height/6-5,mPaint);
                canvas.drawLine(width/3*2,height/6+5,width/3*2,height-height/6-5,mPaint);
                break;
            case 0:
            case 2:
                // Type 0 and type 2 draw the same triangle and differ only in the colour chosen
                // here.
                int blackColor = type==0?defaultColor:pauseColor;
                mPaint.setColor(blackColor);
                Path path = new Path();
                // The triangle points are (w/3, h/6), (w-w/6, h/2) and (w/3, h-h/6). For 90x60
                // that gives (30,10), (75,30) and (30,50). The Paint keeps its default FILL style,
                // so the shape is drawn solid.
                path.moveTo(width/3, height/6);// 此点为多边形的起点
                path.lineTo(width-width/6, height/2);
                path.lineTo(width/3, height-height/6);
                path.close(); // 使这些点构成封闭的多边形
                canvas.drawPath(path, mPaint);
                break;
        }
    }

    /**
     * Any value other than 0, 1 or 2 makes onDraw draw nothing.
     */
    public void setPlayType(int type){
        this.type = type;
        invalidate();
    }
}
