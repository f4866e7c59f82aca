/*
 * Fills a slanted four-sided shape with a single color. The shape is set up from the pv_top_x,
 * pv_top_y, pv_type, pv_bg_color and pv_angle attributes. On every draw, topY is recomputed as
 * tan(angle°) times the width, so it replaces any pv_top_y value. Type 0 draws a shape shifted
 * right by topX. Any other type draws a parallelogram whose top and bottom edges both slope down
 * by topY from left to right. For example, a width of 200 at 16 degrees gives a topY of about 57.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;

public class ParallelogramView extends View {

    float topX;
    float topY;
    int type;
    int angle;
    int bgColor;
    Paint mPaint;
    Path mPath;
    public ParallelogramView(Context context) {
        super(context);
        // Without attributes, topY starts at 20. getTopY returns that value until the first draw.
        this.topX = 0;
        this.topY = 20;
        this.type = 0;
        angle = 16;
        init(null);
    }

    public ParallelogramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.topX = 0;
        this.topY = 20;
        this.type = 0;
        angle = 16;
        init(attrs);
    }

    public ParallelogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.topX = 0;
        this.topY = 20;
        this.type = 0;
        angle = 16;
        init(attrs);
    }

    public void init(AttributeSet attr){
        bgColor =  Color.WHITE;
        // With attributes, any value that is left out falls back to 0, except the angle, which
        // falls back to 16, and the color, which falls back to white.
        if(attr!=null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.ParallelogramView);
            this.topX = typedArray.getDimension(R.styleable.ParallelogramView_pv_top_x, 0);
            this.topY = typedArray.getDimension(R.styleable.ParallelogramView_pv_top_y, 0);
            this.type = typedArray.getInt(R.styleable.ParallelogramView_pv_type, 0);
            this.bgColor = typedArray.getColor(R.styleable.ParallelogramView_pv_bg_color,bgColor);
            angle  =typedArray.getInt(R.styleable.ParallelogramView_pv_angle,16);
            typedArray.recycle();
        }
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setColor(bgColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int mWidth = getMeasuredWidth();
        // The angle is turned into radians before the tangent is taken. A 45-degree angle would
        // make topY equal the full width.
        topY = (float) (Math.tan(angle * Math.PI / 180)*mWidth);
        LOG.i("math",Math.tan(angle)+"   "+Math.tan(angle * Math.PI / 180)+topY);
         mPath.reset();
         // This branch runs from (0,0) down to (topX, topY), across to (width + topX, 0), down to
         // (width + topX, height - topY), over to (topX, height), and back to (topX, topY). The
         // right edge reaches beyond the view by topX.
         if (type == 0){
            mPath.moveTo(0,0);
            mPath.lineTo( topX , topY);
            mPath.lineTo(mWidth + topX,0);
            mPath.lineTo(mWidth + topX, height-topY);
            mPath.lineTo(topX,height);
            mPath.lineTo(topX , topY);
             mPath.close();
        }else {
            // Going (0,0), (width, topY), (width, height), (0, height - topY) gives a
            // parallelogram with two vertical sides of length height - topY.
            mPath.moveTo(0,0);
            mPath.lineTo( 0 , 0);
            mPath.lineTo(mWidth ,topY );
            mPath.lineTo(mWidth , height);
            mPath.lineTo(0, height-topY);
            mPath.lineTo(0,0 );
            mPath.close();
        }
        canvas.drawPath(mPath,mPaint);
    }

     /**
      * This is the value computed by the most recent onDraw. Before the first draw it is the
      * constructor default or the attribute value instead.
      */
     public float getTopY(){
        return topY;
     }
}
