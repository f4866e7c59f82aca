/*
 * Draws rings that grow outward from the view's horizontal center, for as long as start is set.
 * The constructor reads styled attributes for speed, spacing, fill and fading, and init sets up
 * the paint and adds a first ring. Each onDraw while started widens every ring by mSpeed pixels
 * and drops the ones that outgrow the view height. It adds a ring once the newest one is wider
 * than mDensity, then invalidates so the next frame follows. addCircle makes most rings thin and
 * grey and every second to fourth one a thicker coloured ring, pause freezes drawing, and cancle
 * removes all rings.
 */
package com.jalvelix.hope.ui.accompany.weight;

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
import java.util.Random;

/**
 * 水波纹特效
 */
public class RippleView extends View {
    /**
     * Width and height in px from onMeasure, 120dp on a side whose measure mode is not EXACTLY.
     */
    private float mWidth;
    private float mHeight;
    private Paint mPaint;
    private int mColor;
    /**
     * Pixels each ring's radius grows per drawn frame.
     */
    private int mSpeed;
    private float mDensity;
    private boolean mIsFill;
    private boolean mIsAlpha;

    private Context mContext;
    private List<Circle> mRipples;
    private boolean start;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        mColor = ta.getColor(R.styleable.mRippleView_rv_color, Color.BLUE);
        mSpeed = ta.getInt(R.styleable.mRippleView_rv_speed, 1);
        mDensity = ta.getDimension(R.styleable.mRippleView_rv_density, 10);
        mIsFill = ta.getBoolean(R.styleable.mRippleView_rv_is_fill, false);
        mIsAlpha = ta.getBoolean(R.styleable.mRippleView_rv_is_alpha, false);
        ta.recycle();
        init();
    }

    private void init() {
        mContext = getContext();
        // Must exist before addCircle runs a few steps later.
        random = new Random();
        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setStrokeWidth(DimenUtils.dip2px(mContext, 1f / 4f));// 设置圆环的宽度
        if (mIsFill) {
            mPaint.setStyle(Paint.Style.FILL);// 设置实心
        } else {
            mPaint.setStyle(Paint.Style.STROKE);// 设置空心
        }

        mPaint.setStrokeCap(Paint.Cap.ROUND);//定义线条结尾
        mPaint.setAntiAlias(true); // 消除锯齿
        this.mRipples = new ArrayList<>();
        // With index becoming 1 and randomIndex at least 2, this first ring is always a grey one.
        addCircle();
        mDensity = DimenUtils.dip2px(mContext, mDensity);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (start) {
            drawInCircle(canvas);
        }
    }

    /**
     * Each call appends one more grey ring, so calling start twice in a row adds two rings.
     */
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
     * Empties the ring list, so the next start begins with just the one ring it adds.
     */
    public void cancle() {
        mRipples.clear();
        invalidate();
        start = false;
        index = 0;
    }

    private void drawInCircle(Canvas canvas) {
        canvas.save();
        // Zero means not set yet, so the vertical middle is used; setCenterY(0) also falls back to
        // the middle.
        if (centerY == 0) {
            centerY = getMeasuredHeight() / 2;
        }//第一次绘制确定圆心高度
        for (int i = 0; i < mRipples.size(); i++) {
            Circle circle = mRipples.get(i);
            mPaint.setColor(circle.color);
            if (mIsAlpha) mPaint.setAlpha(circle.alpha);
            mPaint.setStrokeWidth(DimenUtils.dip2px(mContext, circle.paintWidth));
            // Subtracting the stroke width from the radius keeps each stroke inside the ring's
            // nominal width.
            canvas.drawCircle(
                    mWidth / 2,
                    centerY,
                    circle.width - mPaint.getStrokeWidth(),
                    mPaint
            );
            // Once a ring's radius passes the view height it is removed, and i is stepped back so
            // the element shifted into slot i is not skipped.
            if (circle.width > mHeight) {
                mRipples.remove(i);
                i--;
            } else {
                if (mIsAlpha) {
                    // 这里是用来设置alpha值，随着波纹的扩散，circle的alpha 会变小，最小是0
                    circle.alpha = (int) ((255.0 - circle.width * (255.0 / (mWidth / 2))));
                }
                // 每次增加width
                circle.width += mSpeed;
            }
        }
        // Example: with speed 1 and mDensity 30px, the newest ring passes 30 after 31 frames, so a
        // new ring appears about every 31 frames.
        if (mRipples.size() > 0) {
            // 按照间距mDensity 添加圆
            if (mRipples.get(mRipples.size() - 1).width > mDensity) {
                // mDensity 在 init 中已经是像素值.
                addCircle();
            }
        }
        // Invalidating from onDraw schedules another frame; once pause clears start, onDraw stops
        // calling this and the rings freeze.
        invalidate();
        canvas.restore();
    }

    /**
     * randomIndex is how many addCircle calls pass before the next coloured ring, with 0 meaning
     * none chosen yet; index counts calls since the last coloured ring.
     */
    int randomIndex;
    int index;

    private void addCircle() {
        index++;
        if (randomIndex == 0)
            randomIndex = random.nextInt(3) + 2;
        // Example with randomIndex 3: calls 1 and 2 add grey 0.25dp rings, and call 3 adds a 1dp
        // coloured ring, resets index and picks a new gap.
        if (index == randomIndex) {
            int color = Color.parseColor(
                    random.nextInt(11) % 2 == 0 ? "#99ffb900" : "#99a1da3a"
            );
            Circle circle = new Circle(0, 255, color);
            circle.setPaintWidth(1);
            mRipples.add(circle);
            index = 0;
            randomIndex = random.nextInt(3) + 2;
        } else {
            int color = Color.parseColor("#88c0c0c0");
            Circle circle = new Circle(0, 255, color);
            circle.setPaintWidth(0.25f);
            mRipples.add(circle);
        }
    }

    /**
     * Overrides the default vertical middle for the rings' center.
     */
    public void setCenterY(int centerY) {
        this.centerY = centerY;
        invalidate();
    }

    /**
     * 内部自定义一个类Circle
     */
    class Circle {
        /**
         * width is the ring radius in px, alpha runs 0 to 255, and paintWidth is in dp, turned
         * into px each time the ring is drawn.
         */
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

    Random random;
    private int centerY;

    private void drawOutCircle(Canvas canvas) {
        canvas.save();

        // 计算半径
        float width = mWidth;
        float height = mHeight;
        sqrtNumber = (int) (Math.sqrt(width * width + height * height) / 2);

        // 控制alpha到0之后不在绘制
        for (int i = 0; i < mRipples.size(); i++) {
            Circle circle = mRipples.get(i);
            mPaint.setAlpha(circle.alpha);// 这里设置画笔的透明度
            canvas.drawCircle(mWidth / 2, mHeight / 2,
                    circle.width - mPaint.getStrokeWidth(), mPaint);
            if (circle.width > (sqrtNumber)) {
                mRipples.remove(i);
            } else {
                // 这里用来设置alpha值，随着波纹的扩散，circle的alpha 会变小，最小是0
                //255最大值
                circle.alpha = (int) (255.0 - circle.width * (255.0 / sqrtNumber));
                // 每次增加1
                circle.width = circle.width + 1;
            }

        }
        if (mRipples.size() > 0) {
            if (mRipples.get(mRipples.size() - 1).width == 50) {
                mRipples.add(new Circle(0, 255, 0x00FF00FF));
            }
        }
        invalidate();
        canvas.restore();
    }

    private int sqrtNumber;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int mHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An EXACTLY size is used as given; any other mode gets 120dp, ignoring an AT_MOST bound.
        if (mWidthMode == MeasureSpec.EXACTLY) {
            mWidth = mWidthSize;
        } else {
            mWidth = DimenUtils.dip2px(mContext, 120);
        }

        if (mHeightMode == MeasureSpec.EXACTLY) {
            mHeight = mHeightSize;
        } else {
            mHeight = DimenUtils.dip2px(mContext, 120);
        }

        setMeasuredDimension((int) mWidth, (int) mHeight);
    }


}
