// Stand-in for zyyoona7 WheelView (not served): a scrolling, flinging wheel of text items that snaps to one selected item and reports it; cyclic and curved drawing optional.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WheelView<T> extends View {

    public static final int TEXT_ALIGN_LEFT = 0;
    public static final int TEXT_ALIGN_CENTER = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;
    public static final int CURVED_ARC_DIRECTION_LEFT = 0;
    public static final int CURVED_ARC_DIRECTION_CENTER = 1;
    public static final int CURVED_ARC_DIRECTION_RIGHT = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private List<T> mData = new ArrayList<>();
    private float mTextSize;
    private float mLineSpacing;
    private int mTextAlign = TEXT_ALIGN_CENTER;
    private int mNormalItemTextColor = Color.parseColor("#FF888888");
    private int mSelectedItemTextColor = Color.BLACK;
    private int mVisibleItems = 5;
    private boolean mCyclic;
    private int mCurvedArcDirection = CURVED_ARC_DIRECTION_CENTER;
    private float mCurvedArcDirectionFactor = 0.75f;
    private float mRefractRatio = 1f;
    private boolean mIntegerNeedFormat;
    private Typeface mTypeface;
    private boolean mBoldSelectedItem;
    private int mScrollOffsetY;
    private int mSelectedItemPosition;
    private float mLastTouchY;
    private OnItemSelectedListener<T> mOnItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes are not read in this stub, unlike the library's WheelView, which takes
        // text size, colours, visible count and similar settings from styled attributes; here text
        // size always starts at 15sp and line spacing at 2dp.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        mLineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mPaint.setTextSize(mTextSize);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public interface OnItemSelectedListener<T> {

        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public List<T> getData() {
        return mData;
    }

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mScroller.forceFinished(true);
        int position = Math.max(0, Math.min(mSelectedItemPosition, mData.size() - 1));
        mSelectedItemPosition = position;
        mScrollOffsetY = position * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, false);
    }

    public void setSelectedItemPosition(int position, boolean smoothScroll) {
        if (mData.isEmpty()) {
            return;
        }
        position = Math.max(0, Math.min(position, mData.size() - 1));
        mScroller.forceFinished(true);
        int target = position * itemHeight();
        if (mCyclic) {
            int current = currentIndexRaw();
            int size = mData.size();
            int delta = ((position - floorMod(current, size)) % size + size) % size;
            if (delta > size / 2) {
                delta -= size;
            }
            target = (current + delta) * itemHeight();
        }
        if (smoothScroll) {
            mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY, 250);
            postInvalidateOnAnimation();
        } else {
            mScrollOffsetY = target;
            updateSelection(false);
            invalidate();
        }
    }

    public T getSelectedItemData() {
        if (mData.isEmpty()) {
            return null;
        }
        return mData.get(Math.max(0, Math.min(mSelectedItemPosition, mData.size() - 1)));
    }

    public OnItemSelectedListener<T> getOnItemSelectedListener() {
        return mOnItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setTextSize(float textSize) {
        setTextSize(textSize, false);
    }

    public void setTextSize(float textSize, boolean isSp) {
        mTextSize = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()) : textSize;
        mPaint.setTextSize(mTextSize);
        mScrollOffsetY = mSelectedItemPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setLineSpacing(float lineSpacing) {
        setLineSpacing(lineSpacing, false);
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        mLineSpacing = isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing, getResources().getDisplayMetrics()) : lineSpacing;
        mScrollOffsetY = mSelectedItemPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextAlign(int textAlign) {
        mTextAlign = textAlign;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        setTypeface(typeface, false);
    }

    public void setTypeface(Typeface typeface, boolean isBoldForSelectedItem) {
        mTypeface = typeface;
        mBoldSelectedItem = isBoldForSelectedItem;
        mPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return mSelectedItemTextColor;
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        mSelectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public int getVisibleItems() {
        return mVisibleItems;
    }

    public void setVisibleItems(int visibleItems) {
        // An odd count keeps the selected item in the middle.
        mVisibleItems = visibleItems % 2 == 0 ? visibleItems + 1 : visibleItems;
        requestLayout();
        invalidate();
    }

    public boolean isCyclic() {
        return mCyclic;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mScroller.forceFinished(true);
        mScrollOffsetY = mSelectedItemPosition * itemHeight();
        invalidate();
    }

    public int getCurvedArcDirection() {
        return mCurvedArcDirection;
    }

    public void setCurvedArcDirection(int curvedArcDirection) {
        mCurvedArcDirection = curvedArcDirection;
        invalidate();
    }

    public void setCurvedArcDirectionFactor(float curvedArcDirectionFactor) {
        mCurvedArcDirectionFactor = Math.max(0f, Math.min(1f, curvedArcDirectionFactor));
        invalidate();
    }

    public void setRefractRatio(float refractRatio) {
        mRefractRatio = Math.max(0f, Math.min(1f, refractRatio));
        invalidate();
    }

    public boolean isIntegerNeedFormat() {
        return mIntegerNeedFormat;
    }

    public void setIntegerNeedFormat(boolean integerNeedFormat) {
        mIntegerNeedFormat = integerNeedFormat;
        requestLayout();
        invalidate();
    }

    private int itemHeight() {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent + mLineSpacing));
    }

    private String textOf(T item) {
        if (item instanceof IWheelEntity) {
            return ((IWheelEntity) item).getWheelText();
        }
        if (mIntegerNeedFormat && item instanceof Integer) {
            return String.format(Locale.getDefault(), "%02d", item);
        }
        return String.valueOf(item);
    }

    private int currentIndexRaw() {
        return Math.round(mScrollOffsetY / (float) itemHeight());
    }

    private static int floorMod(int value, int size) {
        return ((value % size) + size) % size;
    }

    private void updateSelection(boolean notify) {
        if (mData.isEmpty()) {
            return;
        }
        int raw = currentIndexRaw();
        int position = mCyclic ? floorMod(raw, mData.size()) : Math.max(0, Math.min(raw, mData.size() - 1));
        boolean changed = position != mSelectedItemPosition;
        mSelectedItemPosition = position;
        if (notify && changed && mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(this, mData.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (T item : mData) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(textOf(item)));
        }
        int width = (int) Math.ceil(maxWidth) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        int itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int first = (int) Math.floor(mScrollOffsetY / (float) itemHeight) - mVisibleItems / 2 - 1;
        int last = first + mVisibleItems + 2;
        float halfRange = (mVisibleItems / 2 + 1) * itemHeight;
        for (int index = first; index <= last; index++) {
            if (!mCyclic && (index < 0 || index >= mData.size())) {
                continue;
            }
            T item = mData.get(floorMod(index, mData.size()));
            float offset = index * itemHeight - mScrollOffsetY;
            if (Math.abs(offset) > halfRange) {
                continue;
            }
            // Curved: items shrink and fade towards the edges like a drum.
            double angle = offset / halfRange * Math.PI / 2;
            float scale = (float) Math.cos(angle);
            float y = centerY + (float) (Math.sin(angle) * halfRange * mRefractRatio + offset * (1 - mRefractRatio));
            boolean selected = Math.abs(offset) < itemHeight / 2f;
            mPaint.setColor(selected ? mSelectedItemTextColor : mNormalItemTextColor);
            if (mBoldSelectedItem) {
                mPaint.setTypeface(selected ? Typeface.create(mTypeface, Typeface.BOLD) : mTypeface);
            }
            mPaint.setAlpha((int) (255 * Math.max(0.2f, scale)));
            String text = textOf(item);
            float textWidth = mPaint.measureText(text);
            float x;
            if (mTextAlign == TEXT_ALIGN_LEFT) {
                x = getPaddingLeft();
            } else if (mTextAlign == TEXT_ALIGN_RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            float arcShift = 0;
            if (mCurvedArcDirection != CURVED_ARC_DIRECTION_CENTER) {
                arcShift = (1 - scale) * textWidth * mCurvedArcDirectionFactor / 2
                        * (mCurvedArcDirection == CURVED_ARC_DIRECTION_LEFT ? -1 : 1);
            }
            canvas.save();
            canvas.translate(x + arcShift, y);
            canvas.scale(1f, scale);
            canvas.drawText(text, 0, baselineShift, mPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mScroller.forceFinished(true);
                mLastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastTouchY - event.getY();
                mLastTouchY = event.getY();
                mScrollOffsetY = clampOffset(mScrollOffsetY + (int) dy);
                updateSelection(false);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                int itemHeight = itemHeight();
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (mData.size() - 1) * itemHeight;
                    mScroller.fling(0, mScrollOffsetY, 0, -velocity, 0, 0, min, max);
                    int finalY = Math.round(mScroller.getFinalY() / (float) itemHeight) * itemHeight;
                    mScroller.setFinalY(clampOffset(finalY));
                } else {
                    int target = clampOffset(Math.round(mScrollOffsetY / (float) itemHeight) * itemHeight);
                    mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY, 200);
                }
                postInvalidateOnAnimation();
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) <= mMinFlingVelocity) {
                    performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int clampOffset(int offset) {
        if (mCyclic) {
            return offset;
        }
        return Math.max(0, Math.min(offset, (mData.size() - 1) * itemHeight()));
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollOffsetY = mScroller.getCurrY();
            updateSelection(false);
            invalidate();
            if (mScroller.isFinished()) {
                onScrollSettled();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void onScrollSettled() {
        updateSelection(false);
        if (mOnItemSelectedListener != null && !mData.isEmpty()) {
            mOnItemSelectedListener.onItemSelected(this, mData.get(mSelectedItemPosition), mSelectedItemPosition);
        }
    }
}
