/*
 * An item's place is its arc length along the path, position * itemOffset minus the shared offset;
 * layoutItems reads point and tangent there through PathMeasure and skips items off either end.
 * The scroll methods only change offset, which clamp bounds by scroll mode and onLayoutChildren
 * re-clamps. distanceToSelect gives the scroll that brings an item to the path's midpoint; both
 * smooth scrolls and the idle check in onScrollStateChanged use it, and smooth scrolling needs the
 * RecyclerView kept from onAttachedToWindow.
 */
package com.jalvelix.hope.LayoutManager.pathLayoutManager;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out along a Path, itemOffset pixels of path apart, each item centred on its
 * point of the path (turned along the path unless the item direction is fixed). Scrolling (across
 * for orientation RecyclerView.HORIZONTAL, down otherwise) moves the items along the path. In
 * SCROLL_MODE_NORMAL the first and last items stop at the path's start, SCROLL_MODE_OVERFLOW lets
 * them run off it, SCROLL_MODE_LOOP goes round without end. The item at the middle of the path is
 * the selected one; with autoSelect the list settles on the nearest item when it stops.
 */
public class PathLayoutManager extends RecyclerView.LayoutManager {

    public static final int SCROLL_MODE_NORMAL = 0;
    public static final int SCROLL_MODE_OVERFLOW = 1;
    public static final int SCROLL_MODE_LOOP = 2;

    public interface OnItemSelectedListener {
        void onSelected(int position);
    }

    /**
     * Reused for every lookup; point and tangent receive getPosTan's output, so no arrays are
     * allocated per item.
     */
    private final PathMeasure pathMeasure = new PathMeasure();
    private final float[] point = new float[2];
    private final float[] tangent = new float[2];
    /**
     * At least 1, so the LOOP wrap length is never zero while there are items.
     */
    private final int itemOffset;
    private final int orientation;
    private float pathLength;
    /**
     * Growing offset moves every item toward the path's start.
     */
    private float offset;
    private int scrollMode = SCROLL_MODE_NORMAL;
    private boolean itemDirectionFixed;
    private boolean autoSelect;
    private int cacheCount;
    /**
     * Held while attached; smoothScrollToPosition does nothing without it.
     */
    private RecyclerView recyclerView;
    private OnItemSelectedListener onItemSelectedListener;

    public PathLayoutManager(Path path, int itemOffset, int orientation) {
        this.itemOffset = Math.max(1, itemOffset);
        this.orientation = orientation;
        setPath(path);
    }

    public void updatePath(Path path) {
        setPath(path);
        requestLayout();
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public void setScrollMode(int scrollMode) {
        // The next layout re-clamps offset under the new mode, so leaving LOOP pulls an offset
        // beyond the ends back into range.
        this.scrollMode = scrollMode;
        requestLayout();
    }

    public boolean isItemDirectionFixed() {
        return itemDirectionFixed;
    }

    public void setItemDirectionFixed(boolean itemDirectionFixed) {
        this.itemDirectionFixed = itemDirectionFixed;
        requestLayout();
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    public int getCacheCount() {
        return cacheCount;
    }

    /** How many views off the path the RecyclerView keeps ready. */
    public void setCacheCount(int cacheCount) {
        this.cacheCount = cacheCount;
        // When not yet attached, onAttachedToWindow applies the size later, if it is greater than
        // 0.
        if (recyclerView != null) {
            recyclerView.setItemViewCacheSize(cacheCount);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Scrolls until the item at position sits at the middle of the path. */
    public void smoothScrollToPosition(int position) {
        if (recyclerView == null || position < 0 || position >= getItemCount()) {
            return;
        }
        int distance = (int) distanceToSelect(position);
        if (orientation == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScrollToPosition(position);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        // Relative to the current offset; the layout that follows clamps it, so outside LOOP an
        // item near an end may stop short of the middle.
        offset += distanceToSelect(position);
        requestLayout();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        if (cacheCount > 0) {
            view.setItemViewCacheSize(cacheCount);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation != RecyclerView.HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            // With offset 0, a new list starts with item 0 at the path's start.
            offset = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        offset = clamp(offset);
        layoutItems(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || getItemCount() == 0) {
            return;
        }
        int selected = getSelectedPosition();
        // Re-snaps only if the clamped scroll moves at least a pixel, so the int distance is
        // nonzero; an item an end keeps off the middle is reported at once. The settling scroll
        // ends in another idle, which then reports.
        if (autoSelect && Math.abs(clamp(offset + distanceToSelect(selected)) - offset) >= 1) {
            smoothScrollToPosition(selected);
        } else if (onItemSelectedListener != null) {
            onItemSelectedListener.onSelected(selected);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getItemCount() == 0 || delta == 0) {
            return 0;
        }
        float target = clamp(offset + delta);
        // Truncating toward zero keeps offset within the clamp and in whole pixels; a result
        // smaller than delta at an end stops the scroll.
        int moved = (int) (target - offset);
        offset += moved;
        layoutItems(recycler);
        return moved;
    }

    private void setPath(Path path) {
        pathMeasure.setPath(path, false);
        // A null path gives length 0, and then layoutItems adds no views.
        pathLength = path == null ? 0 : pathMeasure.getLength();
    }

    private float clamp(float value) {
        float last = (getItemCount() - 1) * (float) itemOffset;
        switch (scrollMode) {
            case SCROLL_MODE_LOOP:
                return value;
            case SCROLL_MODE_OVERFLOW:
                // Down to -pathLength, where item 0 has run to the path's end.
                return Math.max(-pathLength, Math.min(value, last));
            default:
                return Math.max(0, Math.min(value, last));
        }
    }

    /** Where along the path the item at position lies now (may be off the path). */
    private float distanceOf(int position) {
        float distance = position * (float) itemOffset - offset;
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = getItemCount() * (float) itemOffset;
            // With 5 items 100 apart (total 500), offset 130 puts item 0 at -130, wrapped to 370.
            distance = ((distance % total) + total) % total;
        }
        return distance;
    }

    /** The scroll that brings the item at position to the middle of the path. */
    private float distanceToSelect(int position) {
        float delta = distanceOf(position) - pathLength / 2;
        // In LOOP the delta is wrapped to within half a loop, so the scroll goes the short way:
        // total 500, path 600 and an item at 20 give -280, turned into 220, and the item wraps to
        // 300, the middle.
        if (scrollMode == SCROLL_MODE_LOOP) {
            float total = getItemCount() * (float) itemOffset;
            if (delta > total / 2) {
                delta -= total;
            } else if (delta < -total / 2) {
                delta += total;
            }
        }
        return delta;
    }

    private int getSelectedPosition() {
        int selected = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getItemCount(); i++) {
            float distance = Math.abs(distanceToSelect(i));
            // Only a strictly smaller distance replaces the best, so ties go to the lower
            // position.
            if (distance < best) {
                best = distance;
                selected = i;
            }
        }
        return selected;
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        if (pathLength > 0) {
            for (int i = 0; i < getItemCount(); i++) {
                float distance = distanceOf(i);
                if (distance < 0 || distance > pathLength) {
                    continue;
                }
                pathMeasure.getPosTan(distance, point, tangent);
                View view = recycler.getViewForPosition(i);
                addView(view);
                measureChildWithMargins(view, 0, 0);
                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);
                // Path coordinates are used as the view's position within the RecyclerView,
                // without padding; the item is centred on its point.
                int left = (int) point[0] - width / 2;
                int top = (int) point[1] - height / 2;
                layoutDecoratedWithMargins(view, left, top, left + width, top + height);
                // The tangent's angle, in degrees, turns the item to follow the path.
                view.setRotation(itemDirectionFixed ? 0 : (float) Math.toDegrees(Math.atan2(tangent[1], tangent[0])));
            }
        }
        // Copied because removeAndRecycleView removes entries from the scrap list while it is
        // walked.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }
}
