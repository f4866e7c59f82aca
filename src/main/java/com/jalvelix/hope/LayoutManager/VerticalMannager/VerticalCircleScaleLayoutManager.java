package com.jalvelix.hope.LayoutManager.VerticalMannager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out one above the other along the arc of a circle of the given radius: the item
 * at the current position sits in the middle at full size, the others bend sideways along the arc
 * and shrink (to half size a quarter circle away), one item height apart. With
 * shouldReverseLayout the column runs from bottom to top.
 */
public class VerticalCircleScaleLayoutManager extends RecyclerView.LayoutManager {

    private static final float MIN_SCALE = 0.5f;

    private final boolean shouldReverseLayout;
    private final int radius;
    private int mDecoratedChildWidth;
    private int mDecoratedChildHeight;
    /** How far the column is scrolled, in pixels: position * interval for the item at position. */
    private float offset;
    private float interval;

    public VerticalCircleScaleLayoutManager(boolean shouldReverseLayout, int radius, Context context) {
        this.shouldReverseLayout = shouldReverseLayout;
        this.radius = Math.max(1, radius);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        if (mDecoratedChildHeight == 0) {
            View scrap = recycler.getViewForPosition(0);
            addView(scrap);
            measureChildWithMargins(scrap, 0, 0);
            mDecoratedChildWidth = getDecoratedMeasuredWidth(scrap);
            mDecoratedChildHeight = getDecoratedMeasuredHeight(scrap);
            interval = mDecoratedChildHeight;
            detachAndScrapView(scrap, recycler);
        }
        offset = Math.max(0, Math.min(offset, getMaxOffset()));
        layoutItems(recycler, state);
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        offset = 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0 || interval <= 0) {
            return 0;
        }
        float delta = shouldReverseLayout ? -dy : dy;
        float target = Math.max(0, Math.min(offset + delta, getMaxOffset()));
        float moved = target - offset;
        offset = target;
        layoutItems(recycler, state);
        return (int) (shouldReverseLayout ? -moved : moved);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offset = position * interval;
        requestLayout();
    }

    /** The position of the item nearest the middle. */
    public int getCurrentPosition() {
        if (interval <= 0 || getItemCount() == 0) {
            return 0;
        }
        int position = Math.round(offset / interval);
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    /** How far to scroll (smoothScrollBy dy) to bring the item nearest the middle into it. */
    public int getOffsetCenterView() {
        float delta = getCurrentPosition() * interval - offset;
        return (int) (shouldReverseLayout ? -delta : delta);
    }

    private float getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * interval);
    }

    private void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
        int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        for (int i = 0; i < state.getItemCount(); i++) {
            float targetOffset = i * interval - offset;
            if (shouldReverseLayout) {
                targetOffset = -targetOffset;
            }
            // The scrolled distance is the arc length, so one item height is one step along the arc.
            double angle = targetOffset / radius;
            if (Math.abs(angle) > Math.PI / 2) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int x = centerX + (int) (radius * (1 - Math.cos(angle)));
            int y = centerY + (int) (radius * Math.sin(angle));
            layoutDecoratedWithMargins(view, x - mDecoratedChildWidth / 2, y - mDecoratedChildHeight / 2,
                    x + mDecoratedChildWidth - mDecoratedChildWidth / 2, y + mDecoratedChildHeight - mDecoratedChildHeight / 2);
            float scale = 1 - (1 - MIN_SCALE) * (float) (Math.abs(angle) / (Math.PI / 2));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
