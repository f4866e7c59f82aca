/*
 * Clips the image to a curved shape before AppCompatImageView draws it. onDraw rebuilds the path
 * at each draw: a straight top edge to the middle, a quarter of the view's inscribed oval down to
 * the right middle, a line to the bottom-right corner, and a quarter of a wider oval back to the
 * top-left. For 100x60 the second oval has its centre at (100,0) with radii 100 and 60, and runs
 * from (100,60) to (0,0). The draw filter turns on anti-aliasing and bitmap filtering for the
 * clipped image.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class FaqImage extends AppCompatImageView {

    Paint paint;
    Path path;
    PaintFlagsDrawFilter paintFlagsDrawFilter;
    public FaqImage(Context context) {
        super(context);
        init();
    }

    public FaqImage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init(){
        paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
         path=new Path();
         // With a transparent stroke, drawPath in onDraw leaves no visible outline. Only the clip
         // shapes the image.
         paint.setColor(Color.TRANSPARENT);
          paintFlagsDrawFilter=new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
         setLayerType(View.LAYER_TYPE_HARDWARE,null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.moveTo(0, 0);// 此点为多边形的起点
        path.lineTo(getMeasuredWidth()/2, 0);
        RectF rectF1 = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        path.arcTo(rectF1, -90, 90);
        path.lineTo(getMeasuredWidth(), getMeasuredHeight());

        RectF rectF2 = new RectF(0, -getMeasuredHeight(), getMeasuredWidth()*2,getMeasuredHeight());
        path.arcTo(rectF2, 90, 90);
        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, paint);

        canvas.setDrawFilter(paintFlagsDrawFilter);
        canvas.save();
        // Applied before super.onDraw, so the image is drawn only inside the path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
