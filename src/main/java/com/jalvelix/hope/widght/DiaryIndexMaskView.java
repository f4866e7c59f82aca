/*
 * A FrameLayout that paints a white mask over its area while leaving a circular hole, then lets
 * the normal FrameLayout drawing run on top. The hole is a circle of diameter equal to the height,
 * centred at (height/2, height/2). onMeasure makes the view half as wide as it is tall. With that
 * width the circle's centre lies on the right edge, so the hole shows as a half-disc bulging left
 * from that edge, and only the two left corners stay white.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jalvelix.hope.utils.LOG;

public class DiaryIndexMaskView  extends FrameLayout {

    Paint mPaint;

    int DEFAULT_SIZE = 280;//默认的尺寸
    Path mPath;

    public DiaryIndexMaskView(Context context) {
        super(context);
        init();
    }
    public DiaryIndexMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public DiaryIndexMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setAntiAlias(true); //开启抗锯齿
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
        // FrameLayout skips onDraw by default, and the mask would never be painted without this
        // call.
        setWillNotDraw(false);
    }
    @Override
    protected void onDraw(final Canvas canvas) {
        final int height = getMeasuredHeight();
        final int width = getMeasuredWidth();
        LOG.i("Hw",width+"     "+height);
        final Rect rect1 = new Rect(0, 0, width, height);
        mPath.reset();
        mPath.addCircle(height/2, height/2, height/2, Path.Direction.CW);
        // DIFFERENCE removes the circle from the drawable area, so drawRect fills the whole view
        // except the hole.
        canvas.clipPath(mPath, Region.Op.DIFFERENCE); //这里利用画布的裁剪，达到一个圆形获取矩形的目的
        canvas.drawRect(rect1, mPaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        getMySize(heightMeasureSpec);
        // The width comes only from the height spec. A height of 400 gives a 200x400 view.
        setMeasuredDimension(heightSize/2,heightSize);
    }


    /**
     * EXACTLY returns the given size, and AT_MOST caps it at DEFAULT_SIZE (a limit of 500 yields
     * 280). Any other mode returns 280.
     */
    private int getMySize(final int measureSpec) {
        int result;
        final int mode = MeasureSpec.getMode(measureSpec); //通过测量规格取得widthMeasureSpec的模式
        final int size = MeasureSpec.getSize(measureSpec); //取得具体尺寸
        switch (mode) {
            case MeasureSpec.EXACTLY://代表确定的模式，是我们要指定一个确定的值填充View的情况，在该模式下我们是需要指定该具体尺寸的
                result = size;
                break;
            case MeasureSpec.AT_MOST://而一般情况下，上层没有对控件进行约束时也是属于这种模式的，所以我们应该为此指定一个默认的大小，
                //否则我们的自定义View不会显示出来
                result =  Math.min(DEFAULT_SIZE, size);
                break;
            default:
                result = DEFAULT_SIZE;
                break;
        }
        return result;
    }
}
