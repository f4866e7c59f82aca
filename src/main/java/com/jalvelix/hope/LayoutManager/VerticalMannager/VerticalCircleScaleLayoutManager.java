package com.jalvelix.hope.LayoutManager.VerticalMannager;

import android.content.Context;
import android.view.View;

import com.jalvelix.hope.LayoutManager.ViewPagerLayoutManager;

/**
 * Lays the items out one above the other along the arc of a circle of the given radius: the item
 * at the current position sits in the middle at full size, the others bend sideways along the arc
 * and shrink (to half size a quarter circle away), one item height apart. With
 * shouldReverseLayout the column runs from bottom to top.
 */
public class VerticalCircleScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.5f;

    private final int radius;

    public VerticalCircleScaleLayoutManager(boolean shouldReverseLayout, int radius, Context context) {
        super(shouldReverseLayout, true);
        this.radius = Math.max(1, radius);
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected float setInterval() {
        return mDecoratedChildHeight;
    }

    /** The scrolled distance is the arc length, so one item height is one step along the arc. */
    private double angle(float targetOffset) {
        return targetOffset / radius;
    }

    @Override
    protected boolean isOutOfSight(float targetOffset) {
        return Math.abs(angle(targetOffset)) > Math.PI / 2;
    }

    @Override
    protected int itemLeft(float targetOffset) {
        return getPaddingLeft() + getHorizontalSpace() / 2 + (int) (radius * (1 - Math.cos(angle(targetOffset))))
                - mDecoratedChildWidth / 2;
    }

    @Override
    protected int itemTop(float targetOffset) {
        return getPaddingTop() + getVerticalSpace() / 2 + (int) (radius * Math.sin(angle(targetOffset)))
                - mDecoratedChildHeight / 2;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float scale = 1 - (1 - MIN_SCALE) * (float) (Math.abs(angle(targetOffset)) / (Math.PI / 2));
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
