/*
 * Forwards every scroll offset change of the horizontal scroll view to one optional listener,
 * after the base class has handled it.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports its scroll position to a listener.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(HorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Only one listener is held; a later set replaces it, and null stops the reports.
     */
    private ScrollViewListener scrollViewListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Passes this view along with the new and old offsets, so one listener can serve
            // several scroll views.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
