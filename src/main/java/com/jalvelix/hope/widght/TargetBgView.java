/*
 * Fills its measured area with a yellow shape whose top-right corner is cut off diagonally. The
 * cut is a square of bitmapWidth by bitmapHeight, both equal to 62 scaled by the ratio of
 * BaseActivity.mScreenWidth to BaseActivity.mIphoneWidth.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;

public class TargetBgView extends View {

    Paint mPaint;
    Path mPath;
    int bitmapWidth;
    int bitmapHeight;

    public TargetBgView(Context context) {
        super(context);
        init();
    }

    public TargetBgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TargetBgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public void init(){
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#FFd200"));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
        // Integer arithmetic truncates: with a screen width of 1080 and a reference width of 360,
        // 1080 * 62 / 360 gives 186. Both sides are equal, so the cut is at 45 degrees.
        bitmapHeight = (BaseActivity.mScreenWidth * 62) / BaseActivity.mIphoneWidth;
        bitmapWidth = (BaseActivity.mScreenWidth * 62) / BaseActivity.mIphoneWidth;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mWidth = getMeasuredWidth();
        int mHeight = getMeasuredHeight();

        LOG.i("onDrawonDraw",mWidth+"                     "+mHeight+"   "+bitmapWidth+"   "+bitmapHeight);

        // Without this reset, each frame would add its lines to the previous path.
        mPath.reset();
        mPath.moveTo(0,0);
        mPath.lineTo(mWidth-bitmapWidth,0);
        mPath.lineTo(mWidth,bitmapHeight);
        mPath.lineTo(mWidth,mHeight);
        // The path is not closed explicitly; filling it joins the last point back to (0, 0).
        mPath.lineTo(0,mHeight);

        canvas.drawPath(mPath,mPaint);
    }
}
