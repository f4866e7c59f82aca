/*
 * Draws a white filled shape behind the view's normal text: a rectangle whose left edge is cut by
 * a notch. The notch points inward to a tip 6 dp from the left at half the height. The three
 * constructors all call init, so the paint and path exist before the first draw.
 */
package com.jalvelix.hope.ui.user.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvelix.hope.utils.DimenUtils;

public class VipTimeTextView extends AppCompatTextView {

    Paint mPaint;
    Path mPath;

    public VipTimeTextView(Context context) {
        super(context);
        init();
    }

    public VipTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VipTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * One paint and one path are made here and reused on each draw, so drawing allocates nothing
     * new.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xffffffff);
        mPaint.setAntiAlias(true);

        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reset first, so a resize does not add a second outline to the old one.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(getWidth(), 0);
        mPath.lineTo(getWidth(), getHeight());
        mPath.lineTo(0, getHeight());
        // Inward tip of the notch, for example at y = 20 for a 40 px or 41 px tall view, because
        // getHeight() / 2 is integer division.
        mPath.lineTo(DimenUtils.dip2px(getContext(), 6), getHeight() / 2);
        mPath.lineTo(0, 0);

        // The shape is drawn before super.onDraw, so the text appears on top of the white fill.
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
