package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The fan-shaped top edge of the support (pay) card: a flat arc bulging down across the
 * view's width.
 */
public class PayTopFanView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PayTopFanView(Context context) {
        this(context, null);
    }

    public PayTopFanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        oval.set(-w / 4f, -h, w + w / 4f, h);
        canvas.drawArc(oval, 0, 180, true, paint);
    }
}
