/*
 * Fills the lower-right triangle of the view, below the diagonal from the bottom-left to the
 * top-right corner, with the activity background colour. This leaves the upper-left half undrawn.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class TriangleCpQaView extends View {
    Paint mPaint;
    public TriangleCpQaView(Context context) {
        super(context);
        init();
    }

    public TriangleCpQaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TriangleCpQaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void init(){
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.activity_bg_color));
        mPaint.setAntiAlias(true);
        mPath = new Path();
    }
    private Path mPath;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // The reset path starts at (0, 0). The closing segment back to it retraces the top edge,
        // so only the triangle (w,0), (w,h), (0,h) encloses area.
        mPath.reset();
        mPath.lineTo(width,0);
        mPath.lineTo(width, height);
        mPath.lineTo(0, height);
        mPath.lineTo(width, 0);
        canvas.drawPath(mPath, mPaint);
    }
}
