/*
 * Handles drag start and drag end for the task list of a HomeLifeMe screen, working through its
 * binding, adapter, popup and view model. onItemDragStart must run first, since it records the
 * start position, pins the list height, marks the row checked and snapshots every task's idx.
 * onItemDragEnd compares the end position with the start. An unchanged position opens the task
 * menu under the row; a changed one resets the row, hands the reorder to dragFinish and unpins the
 * height after 150 ms.
 */
package com.jalvelix.hope.ui.man.fragment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.ui.accompany.popup.TaskMenu
import com.jalvelix.hope.ui.accompany.popup.TaskMenuListener
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * HomeLifeMeDragListener 我的任务 拖动排序
 */
class HomeLifeMeDragListener(private val homeLifeMe: HomeLifeMe) : OnItemDragListener {
    /**
     * Set at drag start and compared with dragEndIndex to choose between opening the menu and
     * reordering.
     */
    var dragStartIndex = 0
    var dragEndIndex = 0

    /**
     * Holds the idx of each task in adapter order, taken before the row moves, so dragFinish gets
     * the pre-drag order alongside the current data.
     */
    var idxList = mutableListOf<Int>()
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        LOG.i("HW", "onItemDragStart " + position + "个位置的item哦！")
        dragStartIndex = position

        // Pins the list to its current measured height for the whole drag; onItemDragEnd restores
        // WRAP_CONTENT after a reorder.
        homeLifeMe.mBind.recyclerPlan.layoutParams.height =
            homeLifeMe.mBind.recyclerPlan.height  //先定一个高度
        val item = homeLifeMe.mAdapter.getItem(position)
        // Marks the row checked and then redraws it through convert; if the holder is not a
        // BaseViewHolder, convert receives null.
        item?.apply {
            isChecked = true
        }
        val view: View? = viewHolder?.itemView?.findViewById(R.id.view_item_select)
        view?.alpha = 1f
        homeLifeMe.mAdapter.convert(viewHolder as? BaseViewHolder, homeLifeMe.mAdapter.getItem(position))
        val data = homeLifeMe.mAdapter.data
        // Replaced on every drag, so an earlier drag's snapshot is not reused.
        idxList = mutableListOf()
        for (cpTask in data) idxList.add(cpTask.idx)
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {

    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        LOG.i("HW", "onItemDragEnd" + position + "个位置的item哦！  start" + dragStartIndex)
        dragEndIndex = position
        // A negative end position, such as -1, falls back to the start index and so takes the menu
        // branch.
        if (position < 0) dragEndIndex = dragStartIndex
        //如果位置没有变化，则弹出下拉选项
        val item = homeLifeMe.mAdapter.getItem(dragEndIndex)
        if (dragStartIndex == dragEndIndex) {
            LOG.i("HW", "两个位置没有发生交换除非长按事件")

            // Listeners are reassigned on every menu opening; on dismiss, the row is unchecked and
            // redrawn.
            homeLifeMe.taskMenuPopup.setOnDismissListener {
                item?.apply {
                    isChecked = false
                }
                homeLifeMe.mAdapter.convert(viewHolder as? BaseViewHolder, homeLifeMe.mAdapter.getItem(dragEndIndex))

            }
            homeLifeMe.taskMenuPopup.taskMenuListener = object : TaskMenuListener {
                override fun menuClick(cpTask: CpTask, menu: TaskMenu) {
                    val index = dragEndIndex
                    // MENU_IMPL and MENU_AUTO both redraw the row and persist the cpTask that the
                    // popup passes in.
                    if (menu == TaskMenu.MENU_IMPL) {
                        homeLifeMe.mAdapter.convert(viewHolder as? BaseViewHolder, cpTask)
                        homeLifeMe.viewModel.updateTask(cpTask)
                    } else if (menu == TaskMenu.MENU_AUTO) {
                        homeLifeMe.mAdapter.convert(viewHolder as? BaseViewHolder, cpTask)
                        homeLifeMe.viewModel.updateTask(cpTask)
                    } else if (menu == TaskMenu.MENU_REMIND) {
                        // A remind that is already set is cleared to an empty time and saved, and
                        // the popup stays open and refreshes; with no remind set, the add-task
                        // view opens with true and the popup closes.
                        if (cpTask.haveRemind()) {
                            cpTask.remindTime = ""
                            homeLifeMe.mAdapter.convert(viewHolder as? BaseViewHolder, cpTask)
                            homeLifeMe.viewModel.updateTask(cpTask)
                            homeLifeMe.taskMenuPopup.refresh()
                        } else {
                            homeLifeMe.menuPercent.showAddTask(
                                arrayOf(
                                    homeLifeMe.mBind.centerAddTask, homeLifeMe.mBind.llNoDataAdd
                                ), cpTask, index, true
                            )
                            homeLifeMe.taskMenuPopup.dismiss()
                        }
                    } else if (menu == TaskMenu.MENU_DELETE) {
                        // Delete uses the captured item, not the popup's cpTask.
                        item?.apply {
                            homeLifeMe.menuPercent.menuDelete(this, index)
                        }

                        homeLifeMe.taskMenuPopup.dismiss()
                    } else if (menu == TaskMenu.MENU_EDIT) {
                        // Edit opens the add-task view with false, and only when an item exists at
                        // the end index.
                        item?.apply {
                            homeLifeMe.menuPercent.showAddTask(
                                arrayOf(
                                    homeLifeMe.mBind.centerAddTask, homeLifeMe.mBind.llNoDataAdd
                                ), cpTask, index, false
                            )
                        }
                        homeLifeMe.taskMenuPopup.dismiss()
                    }
                }
            }
            // Binds the row's task before showing the popup anchored under the row with zero
            // offsets.
            homeLifeMe.taskMenuPopup.bindData(homeLifeMe.mAdapter.getItem(dragEndIndex)!!)
            viewHolder?.itemView?.let {
                homeLifeMe.taskMenuPopup.showAsDropDown(it, 0, 0)
            }
        } else {
            // Resets the row's scale to 1 once the reorder ends.
            viewHolder?.itemView?.apply {
                scaleX = 1f
            }
            viewHolder?.itemView?.apply {
                scaleY = 1f
            }
            item?.apply {
                isChecked = false
            }
            homeLifeMe.dragFinish(homeLifeMe.mAdapter.data, idxList, dragStartIndex, dragEndIndex)
            // Waits 150 ms before unpinning the list height set at drag start.
            homeLifeMe.mBind.recyclerPlan.postDelayed({
                homeLifeMe.mBind.recyclerPlan.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }, 150)
        }
    }
}
