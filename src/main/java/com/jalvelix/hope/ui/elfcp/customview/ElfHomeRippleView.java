/*
 * Draws expanding concentric rings around a centre point, as a looping ripple animation. The
 * constructor reads colour, speed, spacing, fill, alpha and centre from styled attributes. onDraw
 * then draws only while start() has set the running flag. Each frame grows every ring by the
 * speed, drops rings wider than half the view, and adds a new ring once the newest has grown past
 * the spacing. It then calls invalidate() to request the next frame. pause() freezes drawing but
 * keeps the rings; cancle() also empties them.
 */
package com.jalvelix.hope.ui.elfcp.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class ElfHomeRippleView extends View {

    int index;
    int randomIndex;
    private Paint mPaint;
    private Context mContext;
    private boolean mIsFill;
    private boolean mIsAlpha;
    private int mColor;
    private int mSpeed;
    private float mDensity;

    /**
     * -1 means no centre was given. drawInCircle replaces it with half the measured height or
     * width on the first frame, and that value is kept afterwards.
     */
    private float centerY = -1;
    private float centerX = -1;

    private float mWidth;
    private float mHeight;

    private List<Circle> mRipples;

    private int sqrtNumber;
    private boolean start;


    public ElfHomeRippleView(Context context) {
        this(context, null);
    }

    public ElfHomeRippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElfHomeRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.mRippleView);
        // Attributes are read by their index in the styleable array, so the indices must match the
        // attribute order in R.styleable.mRippleView.
        mColor = typedArray.getColor(2, Color.BLUE);
        mSpeed = typedArray.getInt(6, 1);
        mDensity = typedArray.getDimension(3, 10);
        mIsFill = typedArray.getBoolean(5, false);
        mIsAlpha = typedArray.getBoolean(4, false);
        centerX = typedArray.getDimension(0, -1);
        centerY = typedArray.getDimension(1, -1);
        typedArray.recycle();

        init();
    }

    private void init() {
        mContext = getContext();
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(DimenUtils.dip2px(mContext,0.25f));
        if (mIsFill) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        //抗锯齿
        mPaint.setAntiAlias(true);
        // init seeds one ring at radius 0. start() adds another, so the first frame after start
        // has two rings.
        mRipples = new ArrayList<>();
        addCircle();
        setBackgroundColor(Color.TRANSPARENT);


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (start) {
            drawInCircle(canvas);

        }
    }


    public void start() {
        start = true;
        index = 0;
        addCircle();
        invalidate();

    }

    public void pause() {
        start = false;
        invalidate();
    }
    /**
     * With the list emptied, drawInCircle adds no new ring because its size check fails. Only
     * start() brings rings back.
     */
    public void cancle() {
        mRipples.clear();
        invalidate();
        start = false;
        index = 0;

    }



    /**
     * Drawing also advances the state: ring radius and alpha are mutated here. Each onDraw while
     * running is therefore one animation step.
     */
    private void drawInCircle(Canvas canvas) {
        canvas.save();
        if (centerY == -1) {
            centerY = getMeasuredHeight() / 2;
        }
        if (centerX == -1) {
            centerX = (int) (mWidth / 2);
        }

        for (int i = 0; i < mRipples.size(); i++) {
            Circle circle = mRipples.get(i);
            mPaint.setColor(circle.color);
            if (mIsAlpha) mPaint.setAlpha(circle.alpha);
            mPaint.setStrokeWidth(DimenUtils.dip2px(mContext,circle.paintWidth));

            // The radius is reduced by the current stroke width in pixels, so a ring starts
            // slightly inside its nominal size.
            canvas.drawCircle(centerX, centerY, circle.width- mPaint.getStrokeWidth(), mPaint);

            //图案不要超过控件宽
            if (circle.width > mWidth / 2) {
                mRipples.remove(i);
                i--;
            } else {
                if (mIsAlpha) {
                    // Alpha fades linearly to 0 at the edge. For mWidth 300 and width 75, the
                    // result is 255 - 75*1.7 = 127. It is computed after the draw, so it takes
                    // effect on the next frame.
                    circle.alpha = (int) (255.0 - circle.width * (255.0 / (mWidth / 2.0)));
                }
                circle.width += mSpeed;
            }
        }
        if (mRipples.size() > 0) {
            // A new ring is spawned once the newest ring is wider than mDensity passed through
            // dip2px. With speed 1, that is one new ring every that many frames.
            if (mRipples.get(mRipples.size() - 1).width > DimenUtils.dip2px(mContext, mDensity)) {
                addCircle();
            }
        }
        // Requesting another draw here keeps the animation looping. The loop stops because onDraw
        // skips drawInCircle once start is false.
        invalidate();
        canvas.restore();
    }

    private void addCircle() {
        index++;
        Circle circle = new Circle(0, 255, mColor);
        circle.setPaintWidth(0.25f);
        mRipples.add(circle);


    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //设置wrap_content 默认宽高
        //宽
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            mWidth = DimenUtils.dip2px(mContext, 120);
        }
        //高
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            mHeight = DimenUtils.dip2px(mContext, 120);
        }
        setMeasuredDimension((int) mWidth, (int) mHeight);
    }


    /**
     * width is the ring radius in pixels and grows each frame. paintWidth is in dp and is
     * converted with dip2px at draw time.
     */
    class Circle {
        int width;
        int alpha;
        int color;
        float paintWidth;
        Circle(int width, int alpha, int color) {
            this.width = width;
            this.alpha = alpha;
            this.color = color;
        }

        public void setPaintWidth(float paintWidth) {
            this.paintWidth = paintWidth;
        }
    }
}
