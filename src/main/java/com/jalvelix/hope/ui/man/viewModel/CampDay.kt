/*
 * Holds one day's task data for a multi-type list item. getItemType picks the task-list layout or
 * the no-data layout from taskList. It also refreshes isFinish as a side effect. bindTimeWeek
 * turns createTime into a "date week" label and sets dayCount to the days between the user's match
 * time and that date.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.utils.DateUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.Calendar
import java.util.UUID

class CampDay : MultiItemEntity {

    companion object{
        /**
         * 当天目标列表
         */
        val TYPE_TASK_LIST = 0
        /**
         * 当天没有目标，或目标列表为空
         */
        val TYPE_TASK_NO_DATA = 1
    }

    /**
     * A random id is made per instance, so two items for the same day never share a uid.
     */
    var uid = UUID.randomUUID().toString()
    var user: CpUser?=null

    var todoList:List<TitleLog>?=null
    /**
     * 当天任务列表
     */
    var taskList: MutableList<TaskLog>?=null
    /** 创建时间  */
    var createTime:String?=null
    /** 是自己发的 */
    var isSelf= false
    /**
     * 是否是今天
     */
    var isToday= false

    var dataType= TYPE_TASK_LIST
    /**
     * 当天任务中是否有已完成的
     */
    var isFinish = false
    var timeWeek:String?=null
    var dayCount = 0L

    fun sexString():String{
        // A user with sex 0 gives "她" and any other value gives "他". With no user it returns "ta".
        user?.let {
            return if(it.sex==0) "她" else "他"
        }
        return "ta"
    }

    /**
     * Returns true at the first task whose isFinish is 1. A null or empty list gives false.
     */
    fun getFinish(): Boolean {
        taskList?.let {
            for (i in it.indices) {
                if (it[i].isFinish == 1) {
                    return true
                }
            }
        }
        return false
    }

    fun bindTimeWeek(cpUser: CpUser): String? {
        var timeAndWeek: String? = null
        // A null createTime counts as length 0. Anything of 7 characters or fewer returns null and
        // leaves dayCount unchanged.
        if (createTime?.length?:0 > 7) {
            val date = DateUtils.parseDate(createTime)
            val time = DateUtils.formatDateChina(date)
            val week = DateUtils.getWeekByDate2(date)
            val calendar = Calendar.getInstance()
            // The match time is cut to midnight so dayCount counts calendar days whatever the time
            // of day.
            calendar.time = cpUser.matchTime
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            val matchTime = calendar.time
            dayCount =
                DateUtils.getDayDiff(matchTime, date, false)
            timeAndWeek = "$time $week"
        }
        return timeAndWeek
    }

    override fun getItemType(): Int {
        // isFinish is only up to date after the adapter has asked for the item type.
        isFinish = getFinish()
        return if (!taskList.isNullOrEmpty()) TYPE_TASK_LIST else TYPE_TASK_NO_DATA
    }
}
