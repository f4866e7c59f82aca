/*
 * Draws ordinary TextView text, then fades it vertically by masking it with a gradient inside an
 * offscreen layer. onDraw saves a layer the size of the view and lets the superclass draw into it.
 * It then covers the layer with a rectangle painted in DST_IN mode and restores the layer onto the
 * canvas.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

/**
 * 线性 渐变 透明 view
 */
public class GradientMaskView extends AppCompatTextView {
    Paint mPaint;
    Xfermode xfermode;
    private LinearGradient linearGradient;
    private int layerId;

    public GradientMaskView(Context context) {
        super(context);
        init();
    }

    public GradientMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    public void init() {
        mPaint = new Paint();
        // DST_IN keeps the pixels already drawn and scales their alpha by the source alpha, so the
        // gradient works as an opacity mask, not as a colour.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layerId = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // This is rebuilt on each draw from the current height. It runs from fully transparent at
        // the top to the color_1a resource at the bottom, so the text fades out towards the top.
        linearGradient = new LinearGradient(0, 0, 0,
                getMeasuredHeight(), new int[]{
                0,
                ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_1a)
        }, null, Shader.TileMode.CLAMP);
        mPaint.setXfermode(xfermode);
        mPaint.setShader(linearGradient);
        // The mask is applied after super.onDraw, so it acts on the text already drawn into the
        // offscreen layer.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
        // The mode is set again before each mask draw, so clearing it here leaves the paint plain
        // between draws.
        mPaint.setXfermode(null);
        canvas.restoreToCount(layerId);
    }

}
