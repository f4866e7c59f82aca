/*
 * Lays out a vertical card stack. Each card is 87% of the usable width and 80% of the usable
 * height. The bottom card is drawn at full size, while the cards above it shrink by 0.9 per level
 * and crowd toward the top with gaps that shrink by 0.8 per level. One mScrollOffset, clamped
 * between one card height and mItemCount card heights, drives everything: the scroll methods
 * change it and fill turns it into tops and scales. Layout positions run in reverse of adapter
 * positions.
 */
package com.jalvelix.hope.LayoutManager;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.LayoutManager.SkidRightLayoutManager.ItemViewInfo;

import java.util.ArrayList;

//缩放效果，竖直方向滚动
    public class MyScalLayoutManager extends RecyclerView.LayoutManager {
        int mCurrentPosition;
        private int mItemViewWidth;    // RecyclerView的itemView的宽
        private int mItemViewHeight;    // RecyclerView的itemView的高
        private int mItemCount;

        private boolean mHasChild = false;    // 在有child的情况下为true，没有child的时候为false
        /**
         * The first layout clamps this to mItemCount * mItemViewHeight. There fill finds no bottom
         * card, and adapter position 0 sits at top getVerticalSpace() - mItemViewHeight with scale
         * 1.
         */
        private int mScrollOffset = Integer.MAX_VALUE; // 相对于最底端的偏移

        private float mItemHeightWidthRatio;  // item的高宽比

        private float mScale = 0.9f;    // 每个item的缩放一致

        @Override public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }




        @Override public void onAttachedToWindow(RecyclerView view) {
            super.onAttachedToWindow(view);
        }

        /**
         * With height 800, offset 2000 and fixValue 0.6, a positive direction gives 2.5 + 0.6 =
         * 3.1. That truncates to 3 and becomes layout 2, which is adapter 2 of 5 items. Returns -1
         * before any layout or on an exact card boundary.
         */
        public int getFixedScrollPosition(int direction, float fixValue) {
            if (!mHasChild) {
                return -1;
            }
            if (mScrollOffset % mItemViewHeight == 0) {
                return -1;
            }
            float position = 1.0f * mScrollOffset / mItemViewHeight;
            return convert2AdapterPosition((int) (direction > 0 ? position + fixValue : position + (1 - fixValue)) - 1);
        }

        /**
         * 1.需要初始化item的宽高
         * 2.根据当前的滚动的距离决定itemView显示的内容
         */
        @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            //state.getItemCount() == 0 代表了当数据源没有数据的时候，直接回收所有的view
            // state.isPreLayout() 代表的是在执行动画的时候会调用一次，那时候就不要任何的布局动作了，所以直接return
            if (state.getItemCount() == 0 || state.isPreLayout()) {
                removeAndRecycleAllViews(recycler);
                return;
            }

            mItemCount = getItemCount();

            if (mItemCount>0){
                // Sizes are recomputed on every layout pass, and the offset is re-clamped because
                // mItemCount may have changed.
                mItemViewWidth =  (int)(getHorizontalSpace() * 0.87f);
                mItemViewHeight = (int)(getVerticalSpace() * 0.80f);

                mHasChild = true;

                mScrollOffset = makeScrollOffsetWithinRange(mScrollOffset);
                fill(recycler);
            }


        }

        public void fill(RecyclerView.Recycler recycler) {

            if (mItemViewHeight == 0 || getItemCount() == 0) {
                return;
            }

            // Integer division already floors, so anchorPos counts whole cards in the offset.
            // offset and positionOffset hold the part-card remainder, with positionOffset in [0,
            // 1).
            int anchorPos = (int) Math.floor(mScrollOffset / this.mItemViewHeight);
            int height = getVerticalSpace() - mItemViewHeight;
            //偏移的量
            int offset = mScrollOffset % mItemViewHeight;
            float positionOffset = offset * 1.0F / mItemViewHeight;


            /**
             * layoutPosition  顶部当前正在放置的条目的索引
             * recyclerViewItemPosition 顶部第一个条目的索引
             * maxRemoveVerticalPx 视图窗口变化的高度
             *
             */
            ArrayList<SkidRightLayoutManager.ItemViewInfo> infos = new ArrayList<>();
            int layoutPosition = anchorPos-1;
            int recyclerViewItemPosition = layoutPosition;
            // 即使超出屏幕，仍然留着顶部的一个条目，等待边界判断，无奈之举。
            int factor = 1;
            while (layoutPosition >= 0) {
                //每一层边界应该缩小的距离
                double maxRemoveVerticalPx = ((this.getVerticalSpace()-mItemViewHeight )/ 2) * Math.pow(0.8,  factor);

                // With vertical space 1000 and card height 800, the gap base is (1000 - 800) / 2 =
                // 100. At offset 2000 (positionOffset 0.5), the first level gets gap 80, top 200 -
                // 0.5 * 80 = 160 and scale 1 * (1 - 0.1 * 0.5) = 0.95.
                int remainSpace = (int)((double)height - (double)positionOffset * maxRemoveVerticalPx);
                //当前已经放置完毕的元素占父控件高度的百分比
                float layoutPercent = (remainSpace * 1.0f / this.getVerticalSpace());
                float scale = (float)(Math.pow(this.mScale,(double)(factor - 1)) * (1.0F - (1.0F - mScale) * positionOffset));
                ItemViewInfo itemViewInfo = new SkidRightLayoutManager.ItemViewInfo(remainSpace, scale, positionOffset,layoutPercent);
                infos.add(0, itemViewInfo);
                height = (int)(height - maxRemoveVerticalPx);
                // Once the running height reaches zero, the card is pinned at the last positive
                // top, with no part-card shift and a scale of 0.9^(factor-1). The loop then stops,
                // leaving it as the topmost card.
                if (height <= 0) {
                    itemViewInfo.setTop((int)(height + maxRemoveVerticalPx));
                    itemViewInfo.setPositionOffset(0F);
                    itemViewInfo.setLayoutPercent(itemViewInfo.getTop()/this.getVerticalSpace());
                    itemViewInfo.setScaleXY((float)Math.pow(this.mScale, factor - 1));
                    break;
                }

                --layoutPosition;
                ++factor;
            }

            // 补充底部的条目
            if (anchorPos < mItemCount) {
                // The bottom card keeps full scale and rises as the remainder grows: an offset of
                // 400 puts its top at 1000 - 400 = 600.
                int itemViewInfoTop = this.getVerticalSpace() - offset;
                infos.add((new SkidRightLayoutManager.ItemViewInfo(itemViewInfoTop, 1.0F, positionOffset,itemViewInfoTop*1.0F/this.getVerticalSpace())).setIsBottom());
            } else {
                // 没有底部条目时，最大索引为顶部第一个条目的索引
                anchorPos = recyclerViewItemPosition;
            }

            // infos runs from top to bottom, so index 0 maps to layout position rvItemMinSource
            // and the last index to anchorPos.
            int childCount = infos.size();
            // 界面上展示的 子view 的在recycleView的最小索引
            int rvItemMinSource = anchorPos - (childCount - 1);
            //获取当前界面中 显示的 子view的个数
            int adapterChildCount = this.getChildCount();
            // 首先回收
            for(int i = adapterChildCount - 1; i >= 0; --i) {
                View child = this.getChildAt(i);
                //获取当前子view在recycleView的绝对索引
                final int pos = this.convert2LayoutPosition(this.getPosition(child));
                //反正当前的子view的绝对索引越界直接回收
                if (pos > anchorPos || pos < rvItemMinSource) {
                    this.removeAndRecycleView(child,recycler);
                }
            }


            // 先detach,之后需要的重新add回来，不需要的进入缓存
            this.detachAndScrapAttachedViews(recycler);
            for(int i = 0; i < childCount; ++i) {
                // Adding cards in layout order makes each lower card draw over the smaller cards
                // behind it; a negative adapter position ends the loop.
                int layout = convert2AdapterPosition(rvItemMinSource + i);
                if (layout < 0) {
                    break;
                }

                this.fillChild(recycler.getViewForPosition(layout), infos.get(i));
            }

        }

        private void fillChild(View child, SkidRightLayoutManager.ItemViewInfo info) {
            addView(child);
            measureChildWithExactlySize(child);

            float scale = info.getScaleXY();
            int top = info.getTop();
            int right = this.getPaddingRight();
            // left centres the card in the usable width; neither left nor top adds the view's
            // padding.
            int left = (this.getHorizontalSpace()- mItemViewWidth)/2;

            layoutDecoratedWithMargins(child, left , top,  left + mItemViewWidth, top + mItemViewHeight);
            child.setPivotX(child.getWidth() / 2);
            // A pivot at the top centre keeps each card's top edge at its computed top, so scaling
            // narrows the card evenly and shortens it from below.
            child.setPivotY(0F);
            child.setScaleX(info.getScaleXY());
            child.setScaleY(info.getScaleXY());
        }

        private void measureChildWithExactlySize(View child) {

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(mItemViewWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(mItemViewHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY);
            child.measure(widthSpec, heightSpec);
        }

        private int makeScrollOffsetWithinRange(int scrollOffset) {
            // With height 800 and 5 items the range is 800 to 4000, so anchorPos never drops below
            // 1.
            return Math.min(Math.max(mItemViewHeight, scrollOffset), mItemCount * mItemViewHeight);
        }

        /**
         * 1.计算可以滚动的距离，并且return 为了更好的处理滚动惯性，
         * 此处的consume（消耗）为实际上每次滚动的像素
         */
        @Override public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            int pendingScrollOffset = mScrollOffset + dx;
            mScrollOffset = makeScrollOffsetWithinRange(pendingScrollOffset);
            fill(recycler);
            // Returns the offset change actually made, which is the consumed distance.
            return mScrollOffset - pendingScrollOffset + dx;
        }

        /**
         * 1.计算可以滚动的距离，并且return 为了更好的处理滚动惯性，
         * 此处的consume（消耗）为实际上每次滚动的像素
         */
        @Override public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Upward scrolling is refused outright once mScrollOffset / 2 falls below 80% of a
            // card height; with height 800, that is any offset below 1280.
            int pendingScrollOffset = mScrollOffset + dy;

            //dy < 0 且 mScrollOffset/2 小于 mItemViewHeight 乘于 0.8 时，停止向上滑动
            if(dy < 0 && mScrollOffset/2 < mItemViewHeight* 0.8) {
                Log.i("HW", "顶部顶");
                return 0;
            } else {
                if(getItemCount() == 0) {
                    return 0;
                } else {
                    // consumed works out to the new offset minus the old one, so at the 4000
                    // ceiling a further dy of 100 reports 0.
                    mScrollOffset = makeScrollOffsetWithinRange(pendingScrollOffset);
                    fill(recycler);
                    //实际消耗的滑动距离
                    int consumed = mScrollOffset - pendingScrollOffset + dy;

                    Log.i("HW",consumed + "   "+ mScrollOffset + "   mScrollOffset - pendingScrollOffset + dy   " + mItemViewHeight);

                    return consumed;
                }
            }

        }

        public int calculateDistanceToPosition(int targetPos) {
            // With 5 items, height 800 and offset 2000, adapter 2 is layout 2, giving 800 * 3 -
            // 2000 = 400 pixels.
            return mItemViewHeight * (this.convert2LayoutPosition(targetPos) +1) - mScrollOffset;
        }

        @Override
        public void scrollToPosition(int position) {

            if (position >= 0 && position < mItemCount) {
                // Sets the offset half a card past that boundary and relies on the next
                // onLayoutChildren to clamp it. With 5 items and height 800, position 0 asks for
                // 4400 and ends at 4000.
                mScrollOffset = (int) (mItemViewHeight * (this.convert2LayoutPosition(position)+1) +mItemViewHeight*0.5f);

                requestLayout();
            }
        }

        public int getscrollToPosition(){
            return mItemCount - mScrollOffset/mItemViewHeight;
        }

        public int convert2AdapterPosition(int layoutPosition) {
                return this.mItemCount - 1 - layoutPosition;
        }

        public int convert2LayoutPosition(int adapterPostion) {
                return this.mItemCount - 1 - adapterPostion;
        }

        /**
         * 获取竖直方向可用的空间
         */

        public int getVerticalSpace() {
            return getHeight()  - getPaddingTop() - getPaddingBottom();
        }

        /**
         * 获取水平方向可用的空间
         */

        public int getHorizontalSpace() {
            return getWidth()  - getPaddingLeft() - getPaddingRight();
        }

        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }

        @Override
        public boolean canScrollVertically() {
            return true;
        }

        public interface OnSelectedViewListener {
            void onSelectedView(View view, int pos);
        }
    }
