package com.jalvelix.hope.LayoutManager.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动相关的帮助接口
 */
public interface ItemDragTouchHelper {

    /**
     * 开始移动
     */
    void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);


    /**
     * 开始拖动 selector 样式
     */
    void onItemSelect(RecyclerView.ViewHolder holder);

    /**
     * 拖动结束, selector 样式
     */
    void onItemClear(RecyclerView.ViewHolder holder);


}
