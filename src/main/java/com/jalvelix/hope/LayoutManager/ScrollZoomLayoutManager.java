package com.jalvelix.hope.LayoutManager;

import android.view.View;

/**
 * A ViewPagerLayoutManager whose middle item is shown larger (scaleRate times its size, the items
 * beside it shrinking back to 1 over one interval) and, when canAlpha, the items away from the
 * middle fade. itemSpace is the gap added between items.
 */
public class ScrollZoomLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_ALPHA = 0.5f;

    private final int itemSpace;
    private float scaleRate = 1.2f;
    private boolean canAlpha = true;

    public ScrollZoomLayoutManager(int itemSpace, boolean shouldReverseLayout) {
        super(shouldReverseLayout);
        this.itemSpace = itemSpace;
    }

    public void setScaleRate(float scaleRate) {
        this.scaleRate = scaleRate;
        if (mDecoratedChildWidth != 0) {
            interval = setInterval();
            requestLayout();
        }
    }

    public void setCanAlpha(boolean canAlpha) {
        this.canAlpha = canAlpha;
        requestLayout();
    }

    @Override
    protected void setUp() {
    }

    /** Room for the grown middle item: half its extra width on each side, plus itemSpace. */
    @Override
    protected float setInterval() {
        return mDecoratedChildWidth * ((scaleRate - 1) / 2 + 1) + itemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float closeness = interval <= 0 ? 1 : Math.max(0, 1 - Math.abs(targetOffset) / interval);
        float scale = 1 + (scaleRate - 1) * closeness;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        itemView.setAlpha(canAlpha ? MIN_ALPHA + (1 - MIN_ALPHA) * closeness : 1);
    }
}
