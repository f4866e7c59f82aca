package com.jalvelix.hope.LayoutManager.VerticalMannager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical CenterScrollListener: acts only when the layout manager is a
 * VerticalCircleScaleLayoutManager. On idle it snaps the nearest item to the middle, then reports
 * the current position.
 */
public class VerticalCenterScrollListener extends RecyclerView.OnScrollListener {

    private onSelectPositionListener onSelectPositionListener;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && recyclerView.getLayoutManager() instanceof VerticalCircleScaleLayoutManager) {
            VerticalCircleScaleLayoutManager layoutManager = (VerticalCircleScaleLayoutManager) recyclerView.getLayoutManager();
            int targetDY = layoutManager.getOffsetCenterView();
            if (targetDY != 0) {
                recyclerView.smoothScrollBy(0, targetDY);
            }
            if (onSelectPositionListener != null) {
                onSelectPositionListener.onSelectPosition(layoutManager.getCurrentPosition());
            }
        }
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
}
