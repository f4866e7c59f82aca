/*
 * Keeps one number, mScrollOffset, from which fill works out every card's position. A value of k
 * heights plus r pixels means card k-1 is current and card k has risen r pixels from below.
 * onLayoutChildren sizes the cards from the RecyclerView's space and must run before scrolling
 * does anything, since scrollVerticallyBy and fill do nothing while mItemViewHeight is 0. Every
 * scroll and layout pass clamps the offset and then rebuilds all the shown views from scratch.
 * Cards are added in position order, so each later card is drawn over the earlier ones.
 */
package com.jalvelix.hope.LayoutManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cards in echelon: the current card lies whole at the bottom of the list and the ones before it
 * stack up above it, each further one higher and (with needScale) smaller, like steps. Scrolling
 * down brings the next card up from below onto the stack. itemTop is the gap in dp kept above the
 * stack.
 */
public class EchelonLayoutManager extends RecyclerView.LayoutManager {

    private static final float SCALE = 0.9f;
    private static final int VISIBLE_STEPS = 4;

    private final float density;
    private boolean needScale = true;
    private int itemTop;
    private int mItemViewWidth;
    private int mItemViewHeight;
    /**
     * Starting at MAX_VALUE makes the first clamp settle on itemCount × height, so the first
     * layout shows the last card as the current one.
     */
    private int mScrollOffset = Integer.MAX_VALUE;

    public EchelonLayoutManager(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setNeedScale(boolean needScale) {
        this.needScale = needScale;
        requestLayout();
    }

    /** The gap above the stack, in dp. */
    public void setItemTop(int itemTop) {
        this.itemTop = (int) (itemTop * density);
        requestLayout();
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
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        mItemViewWidth = getHorizontalSpace();
        // Each card gets 80% of the height left under the itemTop gap. The remaining 20% is the
        // room where the stack shows above the current card.
        mItemViewHeight = (int) ((getVerticalSpace() - itemTop) * 0.8f);
        mScrollOffset = makeScrollOffsetWithinRange(mScrollOffset);
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Before the first layout the height is still 0, and fill would divide by it, so the
        // scroll is refused here.
        if (getItemCount() == 0 || mItemViewHeight <= 0) {
            return 0;
        }
        int pending = mScrollOffset + dy;
        mScrollOffset = makeScrollOffsetWithinRange(pending);
        fill(recycler);
        // Returns the part of dy actually used. For example, with the offset already at its
        // maximum of 5000 and dy of 100, pending is 5100 and clamps to 5000, giving 5000 - 5100 +
        // 100 = 0. A zero result tells RecyclerView that the edge is reached, which ends the
        // fling.
        return mScrollOffset - pending + dy;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            // height × (position+1) makes fill compute current = position with a fraction of 0, so
            // that card lies whole at the bottom of the list.
            mScrollOffset = mItemViewHeight * (position + 1);
            requestLayout();
        }
    }

    private int makeScrollOffsetWithinRange(int scrollOffset) {
        // The range is [height, count × height], so current in fill runs from 0 to count-1 and
        // never points before the first card or past the last.
        return Math.min(Math.max(mItemViewHeight, scrollOffset), getItemCount() * mItemViewHeight);
    }

    private void fill(RecyclerView.Recycler recycler) {
        if (mItemViewHeight <= 0) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // Example with a height of 800 and an offset of 2000: current = 2000/800 - 1 = 1, offset
        // is 400 and fraction is 0.5. Card 2 is then 400 px up from the bottom, and the stack sits
        // half a step deeper.
        int current = mScrollOffset / mItemViewHeight - 1;
        int offset = mScrollOffset % mItemViewHeight;
        float fraction = offset * 1.0f / mItemViewHeight;
        // This is the top of the current card when the fraction is 0: it places the card's bottom
        // on the bottom of the padded space.
        int stackBottom = getPaddingTop() + itemTop + (getVerticalSpace() - itemTop - mItemViewHeight);
        // The space above a card is split into VISIBLE_STEPS equal steps. Each card further back
        // sits one step higher.
        int step = (getVerticalSpace() - itemTop - mItemViewHeight) / VISIBLE_STEPS;
        // At most four cards behind the current one are laid out, together with the current and
        // the next card, which is up to six views.
        int first = Math.max(0, current - VISIBLE_STEPS);
        for (int position = first; position <= current + 1 && position < getItemCount(); position++) {
            int top;
            float scale;
            if (position == current + 1) {
                // The next card comes up from below the list.
                top = getPaddingTop() + getVerticalSpace() - offset;
                scale = 1;
            } else {
                // The depth grows smoothly with the fraction, so cards slide and shrink while
                // scrolling. For example, a depth of 1.5 gives top = stackBottom - 1.5 × step and
                // scale = 0.9^1.5 ≈ 0.854.
                float depth = (current - position) + fraction;
                top = (int) (stackBottom - depth * step);
                scale = needScale ? (float) Math.pow(SCALE, depth) : 1;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(View.MeasureSpec.makeMeasureSpec(mItemViewWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mItemViewHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft();
            layoutDecoratedWithMargins(child, left, top, left + mItemViewWidth, top + mItemViewHeight);
            child.setPivotX(mItemViewWidth / 2f);
            // The pivot is at the top centre, so a scaled card keeps its top edge at top and stays
            // horizontally centred.
            child.setPivotY(0);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
        // Views that were scrapped and not re-added here are recycled. The loop walks a copy
        // because removeAndRecycleView takes entries out of the scrap list.
        for (RecyclerView.ViewHolder holder : new java.util.ArrayList<>(recycler.getScrapList())) {
            removeAndRecycleView(holder.itemView, recycler);
        }
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }
}
