/*
 * Snaps a ViewPagerLayoutManager list after each scroll. When scrolling goes idle, it
 * smooth-scrolls by the layout manager's center offset and reports the current position to an
 * optional listener. DRAGGING and SETTLING clear a flag that tells callers whether that idle pass
 * has happened. Every onScrolled delta is passed straight to an optional width listener.
 */
package com.jalvelix.hope.LayoutManager;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    // 惯性滑动结束的标志。
    private boolean mAutoSet = false;

    private onSelectPositionListener onSelectPositionListener;

    private boolean IsScrollToCenter = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // With any other layout manager, neither the snap nor the selection callback runs.
        if (recyclerView.getLayoutManager() instanceof ViewPagerLayoutManager) {
            //获取布局管理器
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
            //当时空闲的状态下
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mAutoSet = true;
                //计算偏移的位置
                int targetDX = layoutManager.getOffsetCenterView();
                // Only the horizontal axis is shifted. A nonzero offset starts a smooth scroll,
                // which moves the list to SETTLING and then back to IDLE, so this block can run
                // again when that scroll ends.
                if (IsScrollToCenter){
                    recyclerView.smoothScrollBy(targetDX, 0);
                }
                if (onSelectPositionListener != null) {
                    //设置选中的position
                    onSelectPositionListener.onSelectPosition(layoutManager.getCurrentPosition ());
                }
            }

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                    newState == RecyclerView.SCROLL_STATE_SETTLING) {
                mAutoSet = false;
            }
        }


    }

    /**
     * Reads true only between an IDLE state and the next DRAGGING or SETTLING.
     */
    public boolean getmAutoSet() {
        return mAutoSet;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (onScrolledWidthListener != null) {
            onScrolledWidthListener.onMyScrolled(recyclerView,dx,dy);
        }
    }

    /**
     * 空闲时是否滚动到中心
     *
     * @param isScollrToCerter
     */
    public void setIsScollrToCerter(boolean isScollrToCerter) {
        // When false, the idle pass still reports the position but leaves the list where it
        // stopped.
        IsScrollToCenter = isScollrToCerter;
    }

    public void setSelectLinstener(onSelectPositionListener selectLinstener) {
        onSelectPositionListener = selectLinstener;
    }

    /**
     * 选中的Position监听器
     */
    public interface onSelectPositionListener {
        void onSelectPosition(int position);
    }

    //滚动的监听器
    public interface onScrolledWidthListener{
        void onMyScrolled(RecyclerView recyclerView,int dx, int dy);
    }
    public onScrolledWidthListener getOnScrolledWidthListener() {
        return onScrolledWidthListener;
    }

    public void setOnScrolledWidthListener(onScrolledWidthListener onScrolledWidthListener) {
        this.onScrolledWidthListener = onScrolledWidthListener;
    }

    onScrolledWidthListener onScrolledWidthListener;

}
