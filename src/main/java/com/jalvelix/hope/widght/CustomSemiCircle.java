/*
 * A view that fills an oval spanning its whole bounds with the translucent dark color
 * transparent_dark_45; equal width and height give a circle.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class CustomSemiCircle extends View {
    Paint paint;
    Context context;


    public CustomSemiCircle(Context context) {
        super(context);
        this.context = context;
    }

    public CustomSemiCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    public CustomSemiCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void init() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new Paint is built on each draw, so the color resource is re-read every frame.
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.transparent_dark_45));
        paint.setStyle(Paint.Style.FILL);


        //抗锯齿
        paint.setAntiAlias(true);
        // The bounds come from the current width and height, so the oval rescales with the view.
        RectF oval3 = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawOval(oval3, paint);

    }


}
