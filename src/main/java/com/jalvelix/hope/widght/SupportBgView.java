/*
 * Plain View that fills a white four-sided shape. The top edge stops at dip2px(130) from the left,
 * and the right side slants from there down to the bottom-right corner.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

/**
 * 用路径绘制的背景
 */
public class SupportBgView extends View {
    public SupportBgView(Context context) {
        super(context);
        init();
    }

    public SupportBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SupportBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    Paint mPaint;
    Path path;

    public void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.white));
        path = new Path();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        path.reset();
        // After reset the path starts at (0, 0), so with p the value dip2px returns for 130 the
        // corners are (0, 0), (p, 0), (width, height) and (0, height).
        path.lineTo(DimenUtils.dip2px(getContext(), 130), 0);
        path.lineTo(width, measuredHeight);
        path.lineTo(0, measuredHeight);
        // The path is left open, but filling closes it back to (0, 0), which forms the left edge.
        canvas.drawPath(path, mPaint);
    }

}
