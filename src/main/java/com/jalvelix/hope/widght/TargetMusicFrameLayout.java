/*
 * A FrameLayout that paints a white shape over its lower part. The path runs from the top-right
 * corner down the right edge, along the bottom and up the left edge to 50 dp from the top. Filling
 * closes it with a diagonal back to the top-right corner. The two-argument constructor reads a
 * colour and a height from the TargetMusicFrameLayout styleable attributes into fields.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class TargetMusicFrameLayout extends FrameLayout {

    Paint mPaint;
    Path path;
    /**
     * Replaced by the tmf_bg_color attribute, with white as the fallback, only in the two-argument
     * constructor.
     */
    int    backgroundColor = 0x0FFF;
    float mHeight;

    public TargetMusicFrameLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public TargetMusicFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHeight = DimenUtils.dip2px(context, 50);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TargetMusicFrameLayout);
        try {

            backgroundColor = a.getColor(R.styleable.TargetMusicFrameLayout_tmf_bg_color,
                    ContextCompat.getColor(getContext(),android.R.color.white));
            // getDimension returns pixels, so the fallback here is 50 px, not the 50 dp set just
            // above.
            mHeight = a.getDimension(R.styleable.TargetMusicFrameLayout_tmf_height, 50);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycling in finally returns the TypedArray even when reading an attribute throws.
            a.recycle();
        }
        init();
    }

    /**
     * ViewGroups skip onDraw unless they have a background or setWillNotDraw(false) is called.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setStrokeWidth(10);

        // With a 300 by 200 view and 50 dp equal to 150 px, white covers the part below the line
        // from (0, 150) to (300, 0).
        Path path = new Path();
        path.moveTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.lineTo(0, DimenUtils.dip2px(getContext() , 50));
        canvas.drawPath(path, paint);
    }

    public void init(){
    }
}
