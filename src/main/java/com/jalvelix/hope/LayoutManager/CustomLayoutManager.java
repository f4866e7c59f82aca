package com.jalvelix.hope.LayoutManager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A grid of spanCount rows or columns in the given orientation (0 horizontal, 1 vertical) whose
 * own vertical scrolling can be switched off, e.g. when an outer view scrolls it.
 */
public class CustomLayoutManager extends StaggeredGridLayoutManager {

    private boolean canScrollVertical = true;

    public CustomLayoutManager(int orientation, int spanCount) {
        super(spanCount, orientation);
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && super.canScrollVertically();
    }
}
