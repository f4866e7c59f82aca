/*
 * LinearLayout that draws a soft rounded shadow behind its content and pads itself so its children
 * sit inside the shadowed rectangle. init reads the shadow colour, radius, offsets, corner radius
 * and the sides to reserve from XML attributes, and sets an initial padding. Each layout pass
 * recomputes the rectangle and the same padding, and onDraw paints that rectangle with the shadow
 * layer. The padding and rectangle only follow new values at the next layout pass, because the two
 * setters just redraw.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class ShadowLayout extends LinearLayout {
    /**
     * Bit flags for rvShadowSide, one per hex digit; they can be ORed together, and ALL sets all
     * four.
     */
    public static final int TOP = 0X1 << 4;
    public static final int LEFT = 0X1;
    public static final int RIGHT = 0X1 << 8;
    public static final int BOTTOM = 0X1 << 12;
    public static final int ALL = TOP | LEFT | RIGHT | BOTTOM;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRectF = new RectF();
    private int mShadowColor = 0;
    private float mShadowRadius = 0;
    private float mShadowDx = 0;
    private float mShadowDy = 0;
    /**
     * Bitmask of the sides that get room for the shadow; the default is every side.
     */
    private int mShadowSide = ALL;
    private float mBorderRadius = 0;

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Zeroes the geometry but keeps the colour; padding and mRectF keep their old values until the
     * next layout pass recalculates them.
     */
    public void cleanShadowAll() {
        mShadowRadius = 0;
        mShadowDx = 0;
        mShadowDy = 0;
        mBorderRadius = 0;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Each flagged side is inset by the blur radius plus about 2dp: at density 2 with an 8 px
        // radius, delta is 8 + 4.5 = 12.5, so the rect starts at 12.5 and the padding is 12.
        float delta = mShadowRadius + dip2px(2);
        float left = 0, top = 0;
        float right = getWidth(), bottom = getHeight();
        int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
        if ((mShadowSide & LEFT) == LEFT) {
            left = delta;
            paddingLeft = (int) delta;
        }
        if ((mShadowSide & TOP) == TOP) {
            top = delta;
            paddingTop = (int) delta;
        }
        if ((mShadowSide & RIGHT) == RIGHT) {
            right = getWidth() - delta;
            paddingRight = (int) delta;
        }
        if ((mShadowSide & BOTTOM) == BOTTOM) {
            bottom = getHeight() - delta;
            paddingBottom = (int) delta;
        }
        // Offsets move the shadow right and down, so the rect shrinks and the padding grows on
        // those sides; a dy of 4 makes the bottom padding 16 in the example above.
        if (mShadowDy != 0) {
            bottom -= mShadowDy;
            paddingBottom += (int) mShadowDy;
        }
        if (mShadowDx != 0) {
            right -= mShadowDx;
            paddingRight += (int) mShadowDx;
        }
        mRectF.left = left;
        mRectF.top = top;
        mRectF.right = right;
        mRectF.bottom = bottom;
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shadow layer is reapplied on each draw so that values changed since the last frame
        // take effect.
        mPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
        mPaint.setColor(Color.TRANSPARENT);
        canvas.drawRoundRect(mRectF, mBorderRadius, mBorderRadius, mPaint);
    }

    private void init(AttributeSet attrs) {
        setWillNotDraw(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (typedArray != null) {
            mShadowColor = typedArray.getColor(R.styleable.ShadowLayout_rvShadowColor, ContextCompat.getColor(getContext(), android.R.color.black));
            mShadowRadius = typedArray.getDimension(R.styleable.ShadowLayout_rvShadowRadius, dip2px(0));
            mShadowDx = typedArray.getDimension(R.styleable.ShadowLayout_rvShadowDx, dip2px(0));
            mShadowDy = typedArray.getDimension(R.styleable.ShadowLayout_rvShadowDy, dip2px(0));
            mShadowSide = typedArray.getInt(R.styleable.ShadowLayout_rvShadowSide, ALL);
            mBorderRadius = typedArray.getDimension(R.styleable.ShadowLayout_rvBorderRadius, 0);
            typedArray.recycle();
        }
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.TRANSPARENT);
        // 关闭本身硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (getChildCount() > 0) {
            getChildAt(0).setLayerType(LAYER_TYPE_NONE, null);
        }

        // This is the same padding that onLayout sets, applied here so that the first measure pass
        // already reserves room before any layout has run.
        float delta = mShadowRadius + dip2px(2);
        int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;
        if ((mShadowSide & LEFT) == LEFT) {
            paddingLeft = (int) delta;
        }
        if ((mShadowSide & TOP) == TOP) {
            paddingTop = (int) delta;
        }
        if ((mShadowSide & RIGHT) == RIGHT) {
            paddingRight = (int) delta;
        }
        if ((mShadowSide & BOTTOM) == BOTTOM) {
            paddingBottom = (int) delta;
        }
        if (mShadowDy != 0) {
            paddingBottom += (int) mShadowDy;
        }
        if (mShadowDx != 0) {
            paddingRight += (int) mShadowDx;
        }
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * postInvalidate lets this be called off the UI thread; a redraw is enough, since the colour
     * does not change the geometry.
     */
    public void setmShadowColor(int color) {
        mShadowColor = color;
        postInvalidate();
    }

    /**
     * Adds 0.5 as a rounding bias but keeps the float, so 2dp at density 3 gives 6.5.
     */
    private float dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return dpValue * scale + 0.5f;
    }

}
