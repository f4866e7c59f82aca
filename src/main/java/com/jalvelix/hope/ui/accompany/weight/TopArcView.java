/*
 * Paints a white block whose bottom edge bulges downward in a circular arc 140 dp deep. A
 * rectangle fills the view down to arcHeight above its bottom, and a large white circle fills the
 * curved part below it.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.utils.DimenUtils;

public class TopArcView extends View {
    Paint mPaint;
    int color = 0;
    int arcHeight;
    public TopArcView(Context context) {
        super(context);
        init();
    }

    public TopArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        arcHeight = DimenUtils.dip2px(getContext(), 140);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();


        RectF rectf1 = new RectF( 0,  0, width, height -arcHeight  );
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(rectf1,mPaint);

        int a  = width /2;

        int b  = arcHeight;
        // With a = half width and b = arcHeight, r = R / (b / R) = (a² + b²) / b. A circle centred
        // at height - r then touches the bottom edge and passes through both lower rectangle
        // corners. For example, a = 540 and b = 420 give R 684 and r about 1113.
        int R = (int)Math.sqrt(Math.pow(a, 2) + Math.pow(b, 2));
        double COSA = (double)b/R;
        int r = (int)(R/COSA);
        canvas.drawCircle(width/2,height -r,r,mPaint);


    }

    public void get(){

    }

}
