/*
 * Turns one scroll distance into a stack of cards. fill() takes the front card's position and the
 * fraction scrolled past it from mScrollOffset, puts that card at the right edge and each earlier
 * one further left, smaller by steps of mScale, and slides the next card in from the right edge.
 * onLayoutChildren sets the card size and clamps the offset, the scroll methods only change the
 * offset, and onScrollStateChanged reads it back to name the front card. Scrolling consumes
 * nothing until a first layout has run.
 */
package com.jalvelix.hope.LayoutManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards stacked from the right: the newest card lies whole at the right and the earlier ones are
 * pushed in behind it to the left, each smaller by scale. Scrolling sideways slides the next card
 * in over the stack. Item height is width * itemHeightWidthRatio. The OnSelectedViewListener hears
 * the front card each time scrolling stops.
 */
public class SkidRightLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Height divided by width; zero or less makes each card span the whole horizontal space.
     */
    private final float mItemHeightWidthRatio;
    /**
     * The card n places behind the front is drawn at mScale to the power n while no scroll is in
     * progress.
     */
    private final float mScale;
    private int mItemViewWidth;
    private int mItemViewHeight;
    private int mItemCount;
    private boolean mHasChild;
    /** Distance scrolled from the start, in item widths times mItemViewWidth. */
    private int mScrollOffset = Integer.MAX_VALUE;
    private OnSelectedViewListener mSelectedViewListener;

    public SkidRightLayoutManager(float itemHeightWidthRatio, float scale) {
        this.mItemHeightWidthRatio = itemHeightWidthRatio;
        this.mScale = scale;
    }

    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        this.mSelectedViewListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0 || state.isPreLayout()) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        mItemCount = getItemCount();
        mItemViewHeight = getVerticalSpace();
        // The width is capped at the available space, so the room left for the stack (space in
        // fill) is never negative.
        mItemViewWidth = mItemHeightWidthRatio <= 0 ? getHorizontalSpace() : (int) (mItemViewHeight / mItemHeightWidthRatio);
        mItemViewWidth = Math.min(mItemViewWidth, getHorizontalSpace());
        mHasChild = true;
        // The initial Integer.MAX_VALUE clamps to mItemCount widths, so the first layout shows the
        // last card whole at the right with nothing sliding in.
        mScrollOffset = makeScrollOffsetWithinRange(mScrollOffset);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!mHasChild) {
            return 0;
        }
        int pending = mScrollOffset + dx;
        mScrollOffset = makeScrollOffsetWithinRange(pending);
        fill(recycler);
        // Equals the new offset minus the old one, so RecyclerView learns what was really
        // consumed: less than dx, or 0, at either end of the range.
        return mScrollOffset - pending + dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mSelectedViewListener != null && getChildCount() > 0) {
            // On a whole card the card sliding in still lies outside, right of the stack.
            View front = findViewByPosition(mScrollOffset / mItemViewWidth - (mScrollOffset % mItemViewWidth == 0 ? 1 : 0));
            mSelectedViewListener.onSelectedView(front, getPosition(front));
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < mItemCount) {
            // A whole number of widths with no remainder makes position the front card; the card
            // after it waits just past the right edge.
            mScrollOffset = mItemViewWidth * (position + 1);
            requestLayout();
        }
    }

    private int makeScrollOffsetWithinRange(int scrollOffset) {
        // From one width (card 0 in front) to mItemCount widths (last card in front).
        return Math.min(Math.max(mItemViewWidth, scrollOffset), mItemCount * mItemViewWidth);
    }

    private void fill(RecyclerView.Recycler recycler) {
        // A zero width would divide by zero below; it happens while the view has no size yet.
        if (mItemViewWidth == 0) {
            return;
        }
        int front = mScrollOffset / mItemViewWidth - 1;
        int offset = mScrollOffset % mItemViewWidth;
        // Example: space 1000, card 400, offset 1000 gives front 1 and positionOffset 0.5; card 1
        // moves from 600 to 480, card 0 from 360 to 264, and card 2 slides in at 800.
        float positionOffset = offset * 1.0f / mItemViewWidth;
        int space = getHorizontalSpace() - mItemViewWidth;

        ArrayList<ItemViewInfo> infos = new ArrayList<>();
        int remain = space;
        int factor = 1;
        // Each step back shifts by half the space times 0.8 to the power factor, so cards bunch up
        // to the left; the walk stops at position 0 or when the space is used up.
        for (int position = front; position >= 0 && remain > 0; position--, factor++) {
            double shift = (space / 2.0) * Math.pow(0.8, factor);
            int left = (int) (remain - positionOffset * shift);
            float scale = (float) (Math.pow(mScale, factor - 1) * (1 - (1 - mScale) * positionOffset));
            // Index 0 keeps the list ordered from the leftmost, lowest position up to the front
            // card.
            infos.add(0, new ItemViewInfo(left, scale, positionOffset, left * 1.0f / getHorizontalSpace()));
            remain = (int) (remain - shift);
        }
        int firstPosition = front - (infos.size() - 1);
        if (front + 1 < mItemCount) {
            // Off screen at the right edge when positionOffset is 0, reaching the front card's
            // place as the offset nears a whole width.
            int left = getHorizontalSpace() - offset;
            infos.add(new ItemViewInfo(left, 1.0f, positionOffset, left * 1.0f / getHorizontalSpace()).setIsBottom());
        }

        detachAndScrapAttachedViews(recycler);
        // Views are added from the back of the stack to the sliding card, so each later one draws
        // over the earlier ones.
        for (int i = 0; i < infos.size(); i++) {
            int position = firstPosition + i;
            if (position < 0 || position >= mItemCount) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            child.measure(View.MeasureSpec.makeMeasureSpec(mItemViewWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mItemViewHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY));
            ItemViewInfo info = infos.get(i);
            int left = getPaddingLeft() + info.getTop();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(child, left, top, left + mItemViewWidth, top + mItemViewHeight);
            // Scaling about the left edge and vertical middle keeps each card's laid-out left edge
            // in place.
            child.setPivotX(0);
            child.setPivotY(mItemViewHeight / 2f);
            child.setScaleX(info.getScaleXY());
            child.setScaleY(info.getScaleXY());
        }
        List<RecyclerView.ViewHolder> scrapList = recycler.getScrapList();
        // recycleView also takes the view out of the scrap list, hence the walk from the end.
        for (int i = scrapList.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrapList.get(i).itemView);
        }
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public interface OnSelectedViewListener {
        void onSelectedView(View view, int position);
    }

    /**
     * Where one card of the stack goes: its leading edge (top, or left for the sideways stack),
     * its scale, how far the scroll is into the current card (positionOffset, 0..1) and the share
     * of the space before it (layoutPercent). isBottom marks the card sliding in.
     */
    public static class ItemViewInfo {
        private int mTop;
        private float mScaleXY;
        private float mPositionOffset;
        private float mLayoutPercent;
        private boolean mIsBottom;

        public ItemViewInfo(int top, float scaleXY, float positionOffset, float percent) {
            this.mTop = top;
            this.mScaleXY = scaleXY;
            this.mPositionOffset = positionOffset;
            this.mLayoutPercent = percent;
        }

        public ItemViewInfo setIsBottom() {
            mIsBottom = true;
            return this;
        }

        public int getTop() {
            return mTop;
        }

        public void setTop(int top) {
            this.mTop = top;
        }

        public float getScaleXY() {
            return mScaleXY;
        }

        public void setScaleXY(float scaleXY) {
            this.mScaleXY = scaleXY;
        }

        public void setPositionOffset(float positionOffset) {
            this.mPositionOffset = positionOffset;
        }

        public void setLayoutPercent(float layoutPercent) {
            this.mLayoutPercent = layoutPercent;
        }
    }
}
