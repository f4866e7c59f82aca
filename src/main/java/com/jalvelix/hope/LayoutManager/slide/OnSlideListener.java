package com.jalvelix.hope.LayoutManager.slide;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动到极限监听
 */
public interface OnSlideListener<T> {

    /**
     * 滑动完成回调
     */
    void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

    /**
     * 滑动中
     */
    void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * 数据清空
     */
    void onClear();

}
