/*
 * Decides whether to pop up a reminder for today's tasks whose set reminder time has passed.
 * checkShowRemindTask throttles itself through the shared checkedTime, asks getNoRemindTask for
 * due tasks and shows them in a single-use CpTaskRemindPopup. getNoRemindTask filters the tasks
 * that getTodayTask takes from today's cached plan.
 */
package com.jalvelix.hope.ui.accompany.presenter

import androidx.fragment.app.FragmentManager

import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.popup.CpTaskRemindPopup
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.DateUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class TaskRemindManager {
    companion object {
        /**
         * Shared across callers. Its starting value of 0 means the first call always runs the
         * check.
         */
        var checkedTime = 0L
        //距离上次检查的间隔大于5分钟才检查
        var checkedStep = 300000

        fun checkShowRemindTask(fragmentManager: FragmentManager) {
            val nowTime = System.currentTimeMillis()
            if (nowTime - checkedTime < checkedStep) {
                //距离上次检查的间隔小于5分钟 跳过本次检查
                return
            }
            val noRemindTaskList = getNoRemindTask()
            noRemindTaskList?.apply {
                if (isNotEmpty()) {
                    //有需要提醒的 最弹框提示
                    val popup = CpTaskRemindPopup()
                    popup.setJustOne(true)
                    popup.taskLsit = this
                    popup.show(fragmentManager, "cpTaskRemindPopup")
                }
            }
            // Recorded even when no popup was shown, so the next check waits another five minutes
            // either way.
            checkedTime = nowTime
        }
        /**
         * 获取 已经设置过提醒时间但是还一次也没有提醒过的任务
         * 并且设置那个时间必须比当前时间小
         */
        fun getNoRemindTask(): List<CpTask>? {
            val todayTask = getTodayTask()
            if (todayTask.isEmpty()) return null
            // Numbers tasks from 1 by their position in the sorted day list, before any are
            // filtered out.
            todayTask.forEachIndexed { index, cpTask ->
                cpTask.remindIndex = index + 1
            }
            val iterator = todayTask.iterator()
            val instance = Calendar.getInstance()
            val hour = instance.get(Calendar.HOUR_OF_DAY)
            val minute = instance.get(Calendar.MINUTE)
            var hasNoRemindTask = false
            while (iterator.hasNext()) {
                val cpTask = iterator.next()
                var remove = true
                if (cpTask.haveRemind()) {
                    // Expects remindTime as hour:minute. For example, at 14:30 a reminder of 14:30
                    // or 09:05 is kept and one of 15:00 is removed.
                    val split = cpTask.remindTime.split(":")
                    val remindHour = split[0].toInt()
                    val remindMinute = split[1].toInt()
                    if (hour > remindHour || (hour == remindHour && minute >= remindMinute)){
                        if (!hasNoRemindTask && cpTask.remindIsRead == 0) hasNoRemindTask = true
                        remove = false
                    }
                }
                if (remove) iterator.remove()
            }
            // Returns every due task, read or not, but only when at least one of them is still
            // unread; otherwise returns null.
            return if (hasNoRemindTask && todayTask.size > 0) todayTask else null
        }

        fun getTodayTask(): MutableList<CpTask> {
            val plans = PlanRepository.instance.getCachePlans(3, false)
            val today = DateUtils.formatDate(Date())
            val list = ArrayList<CpTask>()
            plans.forEach {
                if (it.planDate == today) {
                    //排序
                    it.sortIsDone(CpMeFragment.sortIsDone)
                    return it.tasks
                }
            }
            return list
        }
    }
}
