/*
 * Draws one thin grey line from the bottom-left corner to the top-right corner. The view's size is
 * fixed to the screen width by that width times tan(4°), so the line always rises at 4 degrees.
 * For example, a width of 1080 gives a height of 1080 × 0.0699, which is 75 px.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;

public class NewMainLineView extends View {

    Paint mPaint;
    float tanValue;

    public NewMainLineView(Context context) {
        super(context);
        init();
    }

    public NewMainLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewMainLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.color_888));
        // The stroke is 0.6dp converted to pixels through DimenUtils.
        mPaint.setStrokeWidth(DimenUtils.dip2px(getContext().getApplicationContext(),0.6f));
        tanValue = (float) Math.tan(Math.toRadians(4));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0,getHeight(),getWidth(),0,mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are ignored. BaseActivity.mScreenWidth must already hold the
        // screen width before the first measure, because while it is 0 the view measures 0×0.
        setMeasuredDimension(BaseActivity.mScreenWidth,(int) (BaseActivity.mScreenWidth*tanValue));
    }
}
