/*
 * A horizontal progress bar drawn as two rounded rectangles with a percentage label. The first is
 * a full-width track; the second is a fill whose width is mCurrent percent of the measured width.
 * setCurrent stores a value from 0 to 100 and invalidates, and onDraw recomputes all geometry from
 * the measured size.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.R;

/**
 * Desc : 自定义圆角水平ProgressBar ; 带百分比; 圆角
 */
public class CustomProgressBar extends View {

    private TextPaint mTextPaint;
    private float mCurrent = 0;
    private String mText;
    private Paint mPaintDefault;
    private Paint mPaint;
    private float mRadius = 0;
    int backgroundColor;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);
        // The fallback 0xffffff has a zero alpha byte, so without the attribute the track is fully
        // transparent.
        backgroundColor = a.getColor(R.styleable.CustomProgressBar_progress_bg_color, 0xffffff);
        a.recycle();

        mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.primary_color));
        mPaint.setAntiAlias(true);

        mPaintDefault = new Paint();
        mPaintDefault.setColor(backgroundColor);
        mPaintDefault.setAntiAlias(true);

        mTextPaint = new TextPaint();
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(35);
        mText = "%";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mTextPaint.setTextSize(getMeasuredHeight() / 2f);

        //绘制进度条
        float mCurrent = this.mCurrent * getMeasuredWidth() / 100;
        // The fill uses the exact percentage, but the label truncates it: 25.7 on a 400 px wide
        // view gives a 102.8 px fill and the label 25%.
        this.mText = (int) this.mCurrent + "%";

        final RectF rectF = new RectF(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight());
        canvas.drawRoundRect(rectF, mRadius, mRadius, mPaintDefault);
        final RectF rectF2 = new RectF(0, 0, mCurrent, this.getMeasuredHeight());
        canvas.drawRoundRect(rectF2, mRadius, mRadius, mPaint);

        if (this.mText != null) {
            //绘制百分比
            Rect rect = new Rect();
            mTextPaint.getTextBounds(mText, 0, mText.length(), rect);
            // If the fill is shorter than the label width plus the corner radius, the text is
            // drawn past the fill's end, one text width away. Otherwise it sits inside the fill,
            // right-aligned and inset by the radius.
            if (mCurrent < rect.width() + mRadius) {
                canvas.drawText(this.mText, mCurrent + rect.width(), this.getMeasuredHeight() / 2f + rect.height() / 2f, mTextPaint);
            } else {
                canvas.drawText(this.mText, mCurrent - mRadius - rect.width(), this.getMeasuredHeight() / 2f + rect.height() / 2f, mTextPaint);
            }
        }
    }

    public float getCurrent() {
        return mCurrent;
    }

    public void setCurrent(float current) {
        mCurrent = current;
        invalidate();
    }

    public void setRadius(float radius) {
        // No invalidate is called here, so a new radius shows from the next redraw.
        mRadius = radius;
    }

}
