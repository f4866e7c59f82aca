/*
 * Binds a two-type list in which type 0 rows are plan date headers and type 1 rows are numbered
 * tasks. Task rows show a done overlay that depends on `finishType`, and a checkbox that appears
 * in manager mode. Selection is stored in each `CpTask`'s `isChecked` and toggled by row clicks.
 * The two getters later collect the checked tasks from `data`.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpStatPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Description: 看板统计信息
 */
class CpMeStatAdapter(var finishType: Int) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * Row clicks read this when they happen, so changing it affects clicks at once, but checkbox
     * visibility only changes for rows bound afterwards.
     */
    var showManager = false

    init {
        // `convert` casts by these numbers, so a type 0 item must be a `CpStatPlan` and a type 1
        // item a `CpTask`.
        addItemType(0, R.layout.item_cp_me_stat_title)
        addItemType(1, R.layout.item_cp_me_stat_task)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        when {
            item?.itemType == 0 -> {
                item as CpStatPlan
                val date = DateUtils.parseDate(item.planDate)
                helper?.setText(R.id.tv_time, DateUtils.formatDatePoint(date))
                helper?.setText(R.id.tv_week, DateUtils.getWeekByDate2(date))
            }
            item?.itemType == 1 -> {
                //显示完成状态
                val tvIndex = helper?.getView<TextView>(R.id.tv_index)
                val tvContent = helper?.getView<TextView>(R.id.tv_content)
                // Only `finishType` 0 shows the overlay and sets the text to white; any other
                // value just hides the overlay.
                if (finishType == 0) {
                    helper?.getView<View>(R.id.view_select_done)?.visibility = View.VISIBLE
                    tvIndex?.setColor(R.color.white)
                    tvContent?.setColor(R.color.white)
                } else {
                    helper?.getView<View>(R.id.view_select_done)?.visibility = View.GONE
                }
                item as CpTask
                // The position is within the task's own plan and is shown one-based, so the second
                // task of a plan reads "2.".
                helper?.setText(R.id.tv_index, String.format("%d.", getIndex(item) + 1))
                helper?.setText(R.id.tv_content, item.content)
                val cbChecked = helper?.getView<CheckBox>(R.id.checked)
                cbChecked?.isChecked = item.isChecked
                if (showManager) {
                    cbChecked?.visibility = View.VISIBLE
                } else {
                    cbChecked?.visibility = View.GONE
                }
                //管理模式下点击切换选中状态
                helper?.itemView?.setOnClickListener {
                    if (showManager) {
                        item.isChecked = !item.isChecked
                        cbChecked?.isChecked = item.isChecked
                    }
                }
                // Taps pass through the checkbox to the row listener, leaving one path for
                // toggling.
                cbChecked?.isClickable = false
            }
        }
    }

    /**
     * 获取Index
     */
    fun getIndex(task: CpTask): Int {
        task.cpStatPlan?.apply {
            this.tasks.forEachIndexed { index, cpTask ->
                if (task.taskId == cpTask.taskId) {
                    return index
                }
            }
        }
        // A task with no plan, or one missing from its plan's tasks, shows as "1.".
        return 0
    }

    /**
     * 获取选中的Id
     */
    fun getCheckedIdList(): Array<Int> {
        // Header rows are skipped, and IDs keep list order; the result is empty when `data` is
        // null or nothing is checked.
        val idList = arrayListOf<Int>()
        this.data?.forEach {
            if (it is CpTask) {
                if (it.isChecked) {
                    idList.add(it.taskId)
                }
            }
        }
        return idList.toTypedArray()
    }

    /**
     * 获取选中的任务
     */
    fun getCheckedTaskList(): MutableList<CpTask> {
        val idList = arrayListOf<CpTask>()
        this.data?.forEach {
            if (it is CpTask) {
                if (it.isChecked) {
                    idList.add(it)
                }
            }
        }
        return idList
    }
}
