/*
 * Flattens server match data into one list of CpPlan items for display. matchToPlan copies each
 * match's dates and end status onto its day plans. toPlan then copies day-level fields onto each
 * plan, sets a match end date, splits out the voice task, and caps the visible replies. The
 * instance keeps mTomorrowPlan between calls, and a later run overwrites it only when it finds a
 * plan dated after today. getUnFinishList works separately and turns unfinished tasks into
 * AutoTask entries.
 */
package com.jalvelix.hope.ui.accompany.utils

import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpMatch
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.StringUtils
import java.util.Calendar

/**
 * 方法不是线程安全
 */
class CpUtils() {
    var mTomorrowPlan: CpPlan? = null

    companion object {
        /**
         * 获取未完成的任务列表
         */
        fun getUnFinishList(cpPlan: CpPlan?) : List<AutoTask> {
            var tasks: MutableList<AutoTask> = mutableListOf()
            cpPlan?.tasks?.let {
                for (cpTask in it) {
                    // Any isDone value other than 1 counts as unfinished, and only content is
                    // copied into the new AutoTask.
                    if (cpTask.isDone != 1) {
                        val autoTask = AutoTask()
                        autoTask.content = cpTask.content
                        tasks.add(autoTask)
                    }
                }
            }
            return tasks
        }
    }

    /**
     * 将返回的匹配数据转换为需要的计划列表
     */
    fun matchToPlan(datas: List<CpMatch>, todaySt: String): MutableList<CpPlan> {
        var plans: MutableList<CpPlan> = mutableListOf()
        var dayPlans: MutableList<CpDayPlan> = mutableListOf()
        for (match: CpMatch in datas) {
            for (plan: CpDayPlan in match.plans) {
                plan.startDate = match.startDate
                plan.endDate = match.endDate
                plan.endStatus = match.endStatus
                dayPlans.add(plan)
            }
        }
        toPlan(dayPlans, plans, todaySt)
        return plans
    }

    /**
     * 将计划转换为计划列表
     */
    private fun toPlan(dayPlans: MutableList<CpDayPlan>, plans: MutableList<CpPlan>, todayStr: String) {
        for (dayPlan: CpDayPlan in dayPlans) {
            for (plan in dayPlan.planTasks) {
                plan.planDate = dayPlan.planDate
                plan.planSumContent = dayPlan.planSumContent
                plan.matchTime = dayPlan.startDate
                plan.myEndStatus = dayPlan.endStatus
                plan.cancelDate = dayPlan.endDate

                val startDate = dayPlan.startDate
                setEndDate(plan, startDate)
                analysisTask(plan)
                // Compares the dates as strings, so this follows date order only when both use the
                // same zero-padded format; the last plan after today wins.
                if (dayPlan.planDate > todayStr) {
                    mTomorrowPlan = plan
                }
                plan.addAllRely()
                val replays = plan.diaryReplay
                // Caps visible replies at 9: for example, 12 replies give maxCount 9 with
                // load-more shown, and 5 replies give 5 with no load-more.
                plan.maxCount =  if (replays.size >= 9) 9 else replays.size
                plan.setShowLoadMore(replays.size > 9)
            }
            plans.addAll(dayPlan.planTasks)

        }
    }

    /**
     * 获取正常的匹配结束时间
     */
    private fun setEndDate(plan: CpPlan, date: String) {
        val canlendar = Calendar.getInstance()
        canlendar.time = DateUtils.parseDate(date)
        // Adds 22 days to the match start, so a start on the 1st of a month gives an end date on
        // the 23rd.
        canlendar.add(Calendar.DAY_OF_YEAR, 22)
        plan.matchEndDate = DateUtils.formatDate(canlendar.time)
    }

    /**
     * 解析task
     * 提取出语音任务
     * 处理是否有新任务
     */
    private fun analysisTask(plan: CpPlan) {
        plan.tasks?.let { itTasks ->
            for (i in itTasks.size - 1 downTo 0) {
                val subPlan = itTasks[i]
                subPlan.sex = plan.heUserSex
                if (StringUtils.isNotEmpty(subPlan.audioUrl)) {
                    plan.voiceTask = subPlan
                    itTasks.removeAt(i)
                } else if (subPlan.fromType == 1) {
                    plan.isAdd = true
                    subPlan.fromType = 1
                    subPlan.fromUserBlurPictureUrl = CpUserSession.getCpUser()?.blurPictureName
                    subPlan.fromUserName = CpUserSession.getCpUser()?.nickName
                }
            }
        }
    }

}
