package com.jalvelix.hope.widght;

import androidx.viewpager.widget.ViewPager;

/**
 * Implementations are themselves page-change listeners, so they can follow ViewPager paging
 * directly.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    // This is for ViewPager attaching
    void setViewPager(ViewPager view);
    void setViewPager(ViewPager view, int initialPosition);

    // Binding with ViewPager when user scrolling ViewPager
    void setCurrentItem(int item);

    // Add PageListener for developer custom functionalities
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    // update data changed
    void notifyDataSetChanged();
}
