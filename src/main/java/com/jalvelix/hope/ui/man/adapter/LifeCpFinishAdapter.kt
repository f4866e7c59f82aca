/*
 * Renders tasks grouped by plan, tinted with the home colour. convert numbers each task by its
 * place in its own plan, shows the plan date above the first task, colours the remind-time badge,
 * and swaps the add icon for text when selectPlan already has a task with the same content.
 * homeColor drives textColor and the drawables built on each bind. isChecked flags set outside
 * this class are read back through the two getChecked methods.
 */
package com.jalvelix.hope.ui.man.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Calendar

class LifeCpFinishAdapter : BaseQuickAdapter<CpTask, BaseViewHolder>(R.layout.item_life_cp_task_finish) {
    /**
     * Must be a string that Color.parseColor accepts, such as #RRGGBB, or parsing throws;
     * assigning it later also recomputes textColor.
     */
    var homeColor: String = MainViewModel.HOME_COLOR.value!!.color
        set(value) {
            field = value
            textColor = Color.parseColor(value)
        }
    /**
     * Property initialisers do not call the setter, so textColor is parsed here as well.
     */
    var textColor = Color.parseColor(homeColor)
    var showManager = false
    var selectPlan: CpPlan? = null

    fun changeSelectColor(): GradientDrawable {
        val selectColor = Color.parseColor(homeColor)
        val bg = Utils.getBackgroundDrawable(
            selectColor,
            selectColor,
            selectColor,
            DimenUtils.dip2px(
                BaseApplication.baseApplication,
                6.5f
            ).toFloat()
        )
        return bg
    }

    /**
     * Returns a badge with 2dp corners in homeColor, or in primary_color once the remind time is
     * near. Example: a remind time of 09:30 gives a threshold of 09:15 today; at 09:20 the badge
     * turns primary_color, while at 09:00 it keeps homeColor.
     */
    fun getTaskRemindColor(cpTask: CpTask): GradientDrawable {

        var selectColor = Color.parseColor(homeColor)

        val now = Calendar.getInstance()
        var isRemindNow = false
        if (cpTask.haveRemind()) {
            // nowTime is captured before the calendar moves to the remind time, so the comparison
            // is between the real current time and the threshold.
            val nowTime = now.time
            // remindTime must begin with the hour and minute separated by a colon; any seconds
            // part is ignored.
            val timeArr = cpTask.remindTime.split(":")
            val hour = timeArr[0].toInt()
            val minute = timeArr[1].toInt()

            // Highlight once the current time is within 15 minutes of the remind time or past it
            now.set(Calendar.HOUR_OF_DAY, hour)
            now.set(Calendar.MINUTE, minute)
            now.add(Calendar.MINUTE, -15)
            isRemindNow = nowTime > now.time
        }
        if (isRemindNow) {
            selectColor =
                ContextCompat.getColor(BaseApplication.context, R.color.primary_color);
        }

        val bg = Utils.getBackgroundDrawable(
            selectColor,
            selectColor,
            selectColor,
            DimenUtils.dip2px(
                BaseApplication.baseApplication,
                2f
            ).toFloat()
        )
        return bg
    }

    override fun convert(helper: BaseViewHolder, item: CpTask) {
        val content: ConstraintLayout = helper.getView(R.id.content)
        val selectDone = helper.getView<View>(R.id.view_select_done)
        val tvTime: TextView = helper.getView(R.id.tv_Time)
        val tvIndex: TextView = helper.getView(R.id.tv_index)
        val tvContent: TextView = helper.getView(R.id.tv_content)
        val tvAdd: TextView = helper.getView(R.id.tv_add)
        val ivAdd: View = helper.getView(R.id.iv_add)
        val ivImp: ImageView = helper.getView(R.id.iv_imp)
        val tvTaskAttrTime = helper.getView<TextView>(R.id.tv_task_attr_time)
        val ivFinish: ImageView = helper.getView(R.id.iv_finish)

        tvIndex.setColor(R.color.white)
        tvContent.setColor(R.color.white)
        if (item.isImportant) {
            ivImp.visibility = View.VISIBLE
        } else {
            ivImp.visibility = View.GONE
        }
        // Only the first five characters are shown, so 08:30:00 becomes 08:30; done tasks get no
        // badge background.
        if (item.remindTime != null && item.remindTime.contains(":")) {
            val time = item.remindTime.substring(0, 5)
            tvTaskAttrTime.text = time
            tvTaskAttrTime.visibility = View.VISIBLE
            if (item.isDone == 1) {
                tvTaskAttrTime.background = null
            } else {
                tvTaskAttrTime.background = getTaskRemindColor(item)
            }
        } else {
            tvTaskAttrTime.text = ""
            tvTaskAttrTime.visibility = View.GONE
        }
        if (item.isDone == 1) {
            selectDone.visibility = View.VISIBLE
            tvIndex.setColor(R.color.white)
            tvContent.setColor(R.color.white)
            ivFinish.visibility = View.VISIBLE
        } else {
            ivFinish.visibility = View.INVISIBLE
            selectDone.visibility = View.INVISIBLE
            tvIndex.setColor(R.color.color_22)
            tvContent.setColor(R.color.color_22)
        }
        selectDone.background = changeSelectColor()
        // The index is the task's place in its own plan, not its adapter position, so numbering
        // starts again at 1 for each plan.
        val index = getIndex(item)
        val indexStr = String.format("%d.", (index + 1))
        helper.setText(R.id.tv_index, indexStr)
        helper.setText(R.id.tv_content, item.content)

        // A plan's first task carries the plan date and 18dp of top padding, which starts a group;
        // later tasks use 1dp.
        if (index == 0) {
            tvTime.text = DateUtils.formatDateMonthData(DateUtils.parseDate(item.cpStatPlan?.getPlanDate()))
            content.setPadding(
                content.paddingLeft,
                18.dp,
                content.paddingRight,
                content.paddingBottom
            )
            tvTime.visibility = View.VISIBLE
        } else {
            tvTime.visibility = View.INVISIBLE
            content.setPadding(
                content.paddingLeft,
                1.dp,
                content.paddingRight,
                content.paddingBottom
            )
        }
        tvAdd.setTextColor(textColor)
        // Text replaces the add icon when the selected plan already holds this task's content.
        if (checkedAdd(item)) {
            ivAdd.visibility = View.INVISIBLE
            tvAdd.visibility = View.VISIBLE
        } else {
            ivAdd.visibility = View.VISIBLE
            tvAdd.visibility = View.INVISIBLE
        }
        // Registers iv_add as a child view whose clicks reach the adapter's child-click listener
        // with this row's position.
        helper.addOnClickListener(R.id.iv_add)
    }

    /**
     * Matches on content text, not taskId, so a task with the same wording in another plan counts
     * as added; returns false when selectPlan or its tasks are null.
     */
    fun checkedAdd(task: CpTask): Boolean {
        selectPlan?.tasks?.forEach {
            if (it.content == task.content) {
                return true
            }
        }
        return false
    }

    /**
     * Returns 0 when the task has no plan or its taskId is not in that plan, which also gives it
     * the date header.
     */
    fun getIndex(task: CpTask): Int {
        task.cpStatPlan?.let {
            for ((index, value) in it.tasks.withIndex()) {
                if (task.taskId == value.taskId) {
                    return index
                }
            }
        }
        return 0
    }

    /**
     * Collects the taskIds of checked items in data order; the array is empty when nothing is
     * checked.
     */
    fun getCheckedIdList(): Array<Int> {
        val idList = ArrayList<Int>()
        data?.forEach {
            if (it?.isChecked == true) {
                idList.add(it.taskId)
            }
        }
        return idList.toTypedArray()
    }

    fun getCheckedTaskList(): List<CpTask> {
        val taskList = ArrayList<CpTask>()
        data?.forEach {
            if (it?.isChecked == true) {
                taskList.add(it)
            }
        }
        return taskList
    }
}
