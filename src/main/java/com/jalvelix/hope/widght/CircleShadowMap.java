package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class CircleShadowMap extends RelativeLayout {
    int width, height;
    float maxWidth;
    private Paint mPaint;
    AnimationEndListener animationEndListener;
    int cheangeW = 40;
    boolean isStart = false;

    public CircleShadowMap(Context context) {
        super(context);
        init();
    }

    public CircleShadowMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleShadowMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // BlurMaskFilter only renders with a software layer, not under hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw unless told otherwise; the circle and its steps are drawn there.
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // width is the current circle diameter. height stays at the 170dp start size and is the
        // lower bound while shrinking.
        width = DimenUtils.dip2px(getContext(), 170);
        height = DimenUtils.dip2px(getContext(), 170);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Upper bound for growth. For example, if height minus 30dp is 600 and width is 400, the
        // integer division 160000 / 600 gives 266. 266 / 8.0 is 33.25, so maxWidth is (300 +
        // 33.25) * 2 = 666.5.
        maxWidth = ((getHeight() - DimenUtils.dip2px(getContext(), 30)) / 2 +
                getWidth() * getWidth() / (getHeight() - DimenUtils.dip2px(getContext(), 30)) / 8.0F) * 2;
        canvas.translate(0, 70);
        mPaint.setColor(getResources().getColor(R.color.transparent_white_95));
        mPaint.setMaskFilter(null);
        // Drawn once plain and once with an outer blur to give a glow. The circle is centred
        // horizontally, 70px below the top.
        canvas.drawCircle(getWidth() / 2, width / 2, width / 2, mPaint);
        mPaint.setColor(getResources().getColor(R.color.color_7979));
        mPaint.setMaskFilter(new BlurMaskFilter(DimenUtils.dip2px(getContext(), 10), BlurMaskFilter.Blur.OUTER));
        canvas.drawCircle(getWidth() / 2, width / 2, width / 2, mPaint);
        // Each frame changes the diameter by cheangeW and redraws. Past maxWidth or back down to the
        // start size, the animation stops and the step's sign flips, so the next start() runs the
        // other way. The listener gets true when the next run will grow.
        if (isStart) {
            width += cheangeW;
            canvas.translate(0, cheangeW + width / 2);
            invalidate();
            if (width > maxWidth || width <= height) {
                isStart = false;
                setEnabled(true);
                cheangeW *= -1;
                if (animationEndListener != null) {
                    animationEndListener.animationEnd(cheangeW > 0 ? true : false);
                }
            }
        }
        // Called after the translates, so the children draw shifted too.
        super.onDraw(canvas);
    }

    public int getCheange() {
        return cheangeW;
    }

    public void start() {
        isStart = true;
        postInvalidate();
        // Stays disabled until the animation ends.
        setEnabled(false);
    }

    public void setAnimationEndLinsteren(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }


    public interface AnimationEndListener {
        public void animationEnd(boolean isAdd);
    }
}
