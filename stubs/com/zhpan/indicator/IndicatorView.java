// Stand-in for zhpan IndicatorView (not served): draws one rounded slider per page, the current one in the checked colour, following a ViewPager2 or the page calls it gets.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {

    public IndicatorOptions mIndicatorOptions = new IndicatorOptions();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ViewPager2 mViewPager2;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes are not read in this stub, unlike the library's IndicatorView, which
        // takes its slider sizes, colours and style from styled attributes; here width, height and
        // gap always start at 8dp each.
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.setSliderWidth(8 * density);
        mIndicatorOptions.setSliderHeight(8 * density);
        mIndicatorOptions.setSliderGap(8 * density);
    }

    public void setSliderWidth(float sliderWidth) {
        mIndicatorOptions.setSliderWidth(sliderWidth);
    }

    public void setSliderHeight(float sliderHeight) {
        mIndicatorOptions.setSliderHeight(sliderHeight);
    }

    public void setIndicatorGap(float gap) {
        mIndicatorOptions.setSliderGap(gap);
    }

    public void setPageSize(int pageSize) {
        mIndicatorOptions.setPageSize(pageSize);
    }

    public void setupWithViewPager(ViewPager2 viewPager2) {
        mViewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorView.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        });
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (mViewPager2 != null) {
            RecyclerView.Adapter<?> adapter = mViewPager2.getAdapter();
            mIndicatorOptions.setPageSize(adapter == null ? 0 : adapter.getItemCount());
            mIndicatorOptions.setCurrentPosition(mViewPager2.getCurrentItem());
        }
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        mIndicatorOptions.setCurrentPosition(position);
        mIndicatorOptions.setSlideProgress(0);
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int pageSize = mIndicatorOptions.getPageSize();
        if (pageSize > 0) {
            mIndicatorOptions.setCurrentPosition(position % pageSize);
            mIndicatorOptions.setSlideProgress(positionOffset);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pageSize = mIndicatorOptions.getPageSize();
        float width = pageSize <= 0 ? 0 : pageSize * mIndicatorOptions.getSliderWidth()
                + (pageSize - 1) * mIndicatorOptions.getSliderGap();
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(mIndicatorOptions.getSliderHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pageSize = mIndicatorOptions.getPageSize();
        if (pageSize <= 1) {
            return;
        }
        float w = mIndicatorOptions.getSliderWidth();
        float h = mIndicatorOptions.getSliderHeight();
        float gap = mIndicatorOptions.getSliderGap();
        float top = (getHeight() - h) / 2;
        float radius = Math.min(w, h) / 2;
        float left = getPaddingLeft();
        mPaint.setColor(mIndicatorOptions.getNormalSliderColor());
        for (int i = 0; i < pageSize; i++) {
            float x = left + i * (w + gap);
            mRect.set(x, top, x + w, top + h);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
        int current = mIndicatorOptions.getCurrentPosition();
        float progress = current == pageSize - 1 ? 0 : mIndicatorOptions.getSlideProgress();
        float x = left + (current + progress) * (w + gap);
        mRect.set(x, top, x + w, top + h);
        mPaint.setColor(mIndicatorOptions.getCheckedSliderColor());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
