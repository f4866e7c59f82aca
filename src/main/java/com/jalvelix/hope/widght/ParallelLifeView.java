/*
 * Fills the view with white except for a triangular notch cut into its top edge. The notch has its
 * corners at the top-left corner, at (topLeft, topY) and at (topLeft + topWidth, 0). topWidth is
 * the pixel width of the ic_diary_parallel_light drawable. Both the notch depth and the extra
 * shift added to topLeft equal tan(16°) × topWidth. For example, a topWidth of 100 gives 28 px for
 * each.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class ParallelLifeView  extends View {

    int bgColor;
    int topWidth;
    Paint mPaint;
    int distance;
    Path mPath;
    int topLeft;
    public ParallelLifeView(Context context) {
        super(context);
        init(null);
    }

    public ParallelLifeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ParallelLifeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Runs once per instance, so the sizes below are fixed at construction. Later changes to the
     * drawable or density don't affect an instance that already exists.
     */
    public void init(AttributeSet attr){
        bgColor =  Color.WHITE;
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setColor(bgColor);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        distance = DimenUtils.dip2px(getContext().getApplicationContext(),5);
        topLeft = DimenUtils.dip2px(getContext().getApplicationContext(),50);
        // The bitmap is decoded here only so its width can be read, and this happens on every
        // construction.
        topWidth= BitmapFactory.decodeResource(this.getResources(),R.drawable.ic_diary_parallel_light).getWidth();
        topLeft += (int) (Math.tan(16 * Math.PI / 180)*topWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();
        int mWidth = getMeasuredWidth();
        int topY = (int) (Math.tan(16 * Math.PI / 180)*topWidth);
        // The path is a field reused across draws, so it must be reset or each frame would add
        // another outline to it.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo( topLeft , topY);
        mPath.lineTo(topLeft + topWidth,0);
        mPath.lineTo(mWidth, 0);
        mPath.lineTo(mWidth, height);
        mPath.lineTo(0,height);
        mPath.lineTo(0, 0);
        mPath.close();
        canvas.drawPath(mPath,mPaint);
    }
}
