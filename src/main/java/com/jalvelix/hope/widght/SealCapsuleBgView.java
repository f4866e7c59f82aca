/*
 * Draws a translucent white panel with a slanted top-left corner behind its children. The outline
 * is rebuilt on each draw from the current size, and setMyHeight lets callers resize the panel.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class SealCapsuleBgView extends FrameLayout {

    public SealCapsuleBgView(Context context) {
        super(context);
        init();
    }


    public SealCapsuleBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    int backgroundColor = 4095;
    float mHeight;

    Paint mPaint;
    Path path;

    public void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.transparent_white_95));
        path = new Path();
        // A FrameLayout skips onDraw by default; clearing this flag makes the custom path below
        // get drawn.
        setWillNotDraw(false);

    }

    
    /**
     * Needs layout params already set, as when the view sits in a parent; the new height applies
     * after the requested layout pass.
     */
    public void setMyHeight(int height){
        getLayoutParams().height=height;
        requestLayout();
    }
    public int getMyheight(){
        return getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // The outline runs clockwise from the top-right corner, and its diagonal joins the left
        // edge at dip2px(30) down to the top edge at width minus dip2px(10), cutting off the
        // top-left corner.
        path.moveTo(getWidth(), 0);

        path.lineTo(getWidth(),getHeight());
        path.lineTo(0,getHeight());
        path.lineTo(0,DimenUtils.dip2px(getContext().getApplicationContext(),30));
        path.lineTo(getWidth()- DimenUtils.dip2px(getContext().getApplicationContext(),10),0);
        path.lineTo(getWidth(),0);
        path.close();

        mPaint.setAntiAlias(true);
        canvas.drawPath(path,mPaint);

    }
}
