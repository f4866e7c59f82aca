package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

/**
 * The small upward triangle that joins a card to the box under it: its tip is at the top
 * centre, its base spans the bottom of a box as high as the view is.
 */
public class TriangleCpView extends View {
    Paint mPaint;
    private Path mPath;

    public TriangleCpView(Context context) {
        super(context);
        init();
    }

    public TriangleCpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriangleCpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mPaint.setAntiAlias(true);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mPath.reset();
        mPath.moveTo(width / 2f, 0);
        mPath.lineTo(width / 2f + height, height);
        mPath.lineTo(width / 2f - height, height);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }
}
