package com.jalvelix.hope.LayoutManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in one horizontal row like the pages of a ViewPager: the item at the current
 * position sits in the middle and the others follow every setInterval() pixels. Subclasses say
 * how far apart the items are and how each one looks at its distance from the middle
 * (setItemViewProperty). With shouldReverseLayout the row runs from right to left. A subclass may
 * run the items down a column instead (vertical) and place each one itself (itemLeft, itemTop,
 * isOutOfSight).
 */
public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    /** Width and height of an item, as measured on the first layout. */
    protected int mDecoratedChildWidth;
    protected int mDecoratedChildHeight;
    /** Left and top edge of the item in the middle. */
    protected int startLeft;
    protected int startTop;
    /** How far the row is scrolled, in pixels: position * interval for the item at position. */
    protected float offset;
    /** Distance between the left edges of neighbouring items. */
    protected float interval;
    protected boolean shouldReverseLayout;
    /** Whether the items run down a column and scroll up and down. */
    private final boolean vertical;
    /** A smoothScrollToPosition asked for before the items were measured: the first layout of items starts it. */
    private Runnable pendingScroll;

    public ViewPagerLayoutManager() {
        this(false);
    }

    public ViewPagerLayoutManager(boolean shouldReverseLayout) {
        this(shouldReverseLayout, false);
    }

    protected ViewPagerLayoutManager(boolean shouldReverseLayout, boolean vertical) {
        this.shouldReverseLayout = shouldReverseLayout;
        this.vertical = vertical;
    }

    /** Called once the item size is known, before the first items are laid out. */
    protected abstract void setUp();

    /** The distance between neighbouring items, in pixels. */
    protected abstract float setInterval();

    /** Styles itemView, which lies targetOffset pixels from the middle (negative: left of it). */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return !vertical;
    }

    @Override
    public boolean canScrollVertically() {
        return vertical;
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
        if (mDecoratedChildWidth == 0) {
            View scrap = recycler.getViewForPosition(0);
            addView(scrap);
            measureChildWithMargins(scrap, 0, 0);
            mDecoratedChildWidth = getDecoratedMeasuredWidth(scrap);
            mDecoratedChildHeight = getDecoratedMeasuredHeight(scrap);
            startLeft = (getHorizontalSpace() - mDecoratedChildWidth) / 2;
            startTop = (getVerticalSpace() - mDecoratedChildHeight) / 2;
            interval = setInterval();
            setUp();
            detachAndScrapView(scrap, recycler);
        }
        offset = Math.max(0, Math.min(offset, getMaxOffset()));
        layoutItems(recycler, state);
        if (pendingScroll != null) {
            postOnAnimation(pendingScroll);
            pendingScroll = null;
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        offset = 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0 || interval <= 0) {
            return 0;
        }
        float delta = shouldReverseLayout ? -dx : dx;
        float target = Math.max(0, Math.min(offset + delta, getMaxOffset()));
        float moved = target - offset;
        offset = target;
        layoutItems(recycler, state);
        return (int) (shouldReverseLayout ? -moved : moved);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollHorizontallyBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        offset = position * interval;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position < 0 || getItemCount() == 0) {
            return;
        }
        if (interval <= 0) {
            pendingScroll = () -> smoothScrollToPosition(recyclerView, state, position);
            return;
        }
        // A position past the last item scrolls to the last, where the row ends.
        float delta = Math.min(position, getItemCount() - 1) * interval - offset;
        int distance = (int) (shouldReverseLayout ? -delta : delta);
        // RecyclerView ignores a scroll by 0: a pixel toward the end (where the row stops) still lets the row settle (idle).
        distance = distance != 0 ? distance : shouldReverseLayout ? -1 : 1;
        recyclerView.smoothScrollBy(vertical ? 0 : distance, vertical ? distance : 0);
    }

    /** The position of the item nearest the middle. */
    public int getCurrentPosition() {
        if (interval <= 0 || getItemCount() == 0) {
            return 0;
        }
        int position = Math.round(offset / interval);
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    /** How far to scroll (smoothScrollBy dx or dy) to bring the item nearest the middle into it. */
    public int getOffsetCenterView() {
        float delta = getCurrentPosition() * interval - offset;
        return (int) (shouldReverseLayout ? -delta : delta);
    }

    public int getmDecoratedChildWidth() {
        return mDecoratedChildWidth;
    }

    public int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** The left edge of the item targetOffset pixels from the middle. */
    protected int itemLeft(float targetOffset) {
        return getPaddingLeft() + startLeft + (int) targetOffset;
    }

    /** The top edge of the item targetOffset pixels from the middle. */
    protected int itemTop(float targetOffset) {
        return getPaddingTop() + startTop;
    }

    /** Whether the item targetOffset pixels from the middle is too far away to lay out. */
    protected boolean isOutOfSight(float targetOffset) {
        int left = itemLeft(targetOffset);
        return left + mDecoratedChildWidth < getPaddingLeft() - mDecoratedChildWidth
                || left > getWidth() + mDecoratedChildWidth;
    }

    private float getMaxOffset() {
        return Math.max(0, (getItemCount() - 1) * interval);
    }

    private void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            float targetOffset = i * interval - offset;
            if (shouldReverseLayout) {
                targetOffset = -targetOffset;
            }
            if (isOutOfSight(targetOffset)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = itemLeft(targetOffset);
            int top = itemTop(targetOffset);
            layoutDecoratedWithMargins(view, left, top, left + mDecoratedChildWidth, top + mDecoratedChildHeight);
            setItemViewProperty(view, targetOffset);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
