/*
 * Callback the camp task list uses to report nested task row clicks, with the outer row position,
 * and avatar clicks.
 */
package com.jalvelix.hope.ui.man.adapter

import android.view.View

import com.jalvelix.hope.ui.man.viewModel.CampDay

// 定义卡片的点击回掉
interface CampTaskChildItemClick {
    // 定义点击的item
    fun onItemClickListener(adapter: CampTaskItemAdapter, childView: View, childPosition: Int, pIndex: Int)
    fun avatarListener(item: CampDay, position: Int)

}
