/*
 * Draws the outline of a regular hexagon in blue, centred in the view. onSizeChanged stores the
 * centre and a radius equal to three quarters of half the shorter side. onDraw computes one edge
 * from the top vertex to the next vertex clockwise. It then draws that edge six times, rotating
 * the canvas 60 degrees about the centre each time.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RegularPolygonView extends View {

    private float mCx;
    private float mCy;
    private float mR;
    private static final int mN = 6;
    private static final float DEGREES_UNIT = 60;

    private Paint mPaint = new Paint();

    public RegularPolygonView(Context context) {
        this(context, null);
    }

    public RegularPolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegularPolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float width = getMeasuredWidth();
        float height = getMeasuredHeight();

        // For a 200x200 view, the centre is (100,100) and mR is 75.
        mCx = width / 2;
        mCy = height / 2;

        float r = Math.min(mCx, mCy);
        mR = r / 4 * 3;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.STROKE);

        // 先计算出图形最上面点的Y坐标
        float y = mCy - mR;
        float aDouble=mR * 2;
        // This is the chord between neighbouring vertices, 2R·sin30°, which equals R for a
        // hexagon. With R=75, aa=75.
        float aa = (float) (aDouble * Math.sin(Math.toRadians(DEGREES_UNIT / 2)));

        // 勾股定理计算出第二个点的Y坐标
        float secondCoordinateY = mCy * mCy + aa * aa - y * y - mR * mR;
        // Subtracting the two circle equations cancels x. With cx=cy=100, y=25, R=aa=75, this
        // gives (10000+5625-625-5625)/(2·75)=62.5.
        secondCoordinateY = secondCoordinateY / (mCy - y) / 2;

        // 勾股定理计算出第二个点的X坐标
        float secondCoordinateX = (float) (mCx + Math.sqrt(-y * y + 2 * y * secondCoordinateY + aa * aa - secondCoordinateY * secondCoordinateY));

        // 每次旋转画布后画出一条边
        for (int i = 0; i < mN; i++) {
            // save and restore undo each rotation, so every edge is rotated from the original
            // orientation rather than adding up.
            canvas.save();
            canvas.rotate(DEGREES_UNIT * i, mCx, mCy);
            canvas.drawLine(mCx, y, secondCoordinateX, secondCoordinateY, mPaint);
            canvas.restore();
        }
    }


}
