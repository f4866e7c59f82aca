/*
 * Converts server day plans, cached rows and local tasks into one another, and merges offline
 * edits with server data. Server replies pass through changeDate, which copies day-level fields
 * onto each CpPlan, moves voice tasks out and sets a match end date. mergePlanList and
 * mergeTaskList then reconcile the cached and server copies, with cached values winning where they
 * are set. The builders create local plans and tasks with random client ids and with ids from the
 * shared counter CpTask.maxTaskId. The *Call methods copy server-assigned ids back onto those
 * records before PlanRepository persists them.
 */
package com.jalvelix.hope.ui.accompany.viewModel

import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.entity.CachePlan
import com.jalvelix.hope.database.entity.CacheTask
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 *
 * 处理多样的数据类型转换
 *
 */
class PlanParseTools {
    companion object {
        /**
         * Copies the day-level date, summary, match start, end status and end date onto every plan
         * in planTasks, then moves voice tasks out and sets matchEndDate for each. Returns the
         * last plan in the list, or null when planTasks is null or empty, so callers see only that
         * one plan.
         */
        fun changeDate(dayPlan: CpDayPlan): CpPlan? {
            dayPlan.planTasks ?: return null
            var cpPlan: CpPlan? = null
            for (plan in dayPlan.planTasks) {
                cpPlan = plan
                plan.planDate = dayPlan.planDate
                plan.planSumContent = dayPlan.planSumContent
                plan.matchTime = dayPlan.startDate
                plan.myEndStatus = dayPlan.endStatus
                plan.cancelDate = dayPlan.endDate
                analysisTask(plan)
                val dateStr = dayPlan.planDate
                setEndDate(plan, dateStr)
                // Runs after analysisTask, so tasks already moved out as voice tasks are not
                // checked here; any remaining task with fromUserSex 1 sets heUserSex to 1, and
                // nothing here sets it back.
                if (plan.tasks != null) {
                    for (task in plan.tasks) {
                        if (task.fromUserSex == 1) {
                            plan.heUserSex = 1
                        }
                    }
                }
            }
            return cpPlan
        }

        /**
         * Walks the list from the end so removing a task does not shift the indices still to be
         * visited. Each task's sex takes heUserSex as it stands at that step: with three tasks
         * where only the middle one has fromUserSex 1, the last keeps the prior value and the
         * middle and first get 1. Tasks with a non-empty audioUrl go to setVoiceTask and are
         * dropped from the list.
         */
        fun analysisTask(plan: CpPlan) {
            var i = plan.tasks.size - 1
            while (i >= 0) {
                val task = plan.tasks[i]
                if (task.fromUserSex == 1) {
                    plan.heUserSex = 1
                }
                task.sex = plan.heUserSex
                if (StringUtils.isNotEmpty(task.audioUrl)) {
                    plan.setVoiceTask(task)
                    plan.tasks?.removeAt(i)
                }
                i--
            }
        }

        /**
         * Sets matchEndDate to 22 days after the given plan date, and Calendar carries any
         * overflow into later months or years: day 20 of a 30-day month becomes day 12 of the
         * following month.
         */
        fun setEndDate(plan: CpPlan, date: String) {
            val calendar = Calendar.getInstance()
            calendar.time = DateUtils.parseDate(date)
            calendar.add(Calendar.DAY_OF_YEAR, 22)
            plan.matchEndDate = DateUtils.formatDate(calendar.time)
        }

        //出现的任务都是已读的
        fun setRead(task: CpTask, cpPlan: CpPlan, lasTUser: CpUser?) {
            //当前用户状态没变化，要看下那一天的任务才是，才判断自己有没有读
            if (lasTUser == null) {
                // With no last user, tasks whose isDone is 1, -1 or 0 are all marked isRead -2;
                // any other isDone value leaves isRead as it was.
                if (task.isDone == 1 || task.isDone == -1) { //已完成的，都已读
                    task.isRead = -2
                } else if (task.isDone == 0) {//未完成的
                    task.isRead = -2
                }
            } else  //最后加入的任务切换了配对状态，看此前任务所有都置成已读
            {
                // Filling a missing cancelDate from the plan's matchEndDate changes the passed-in
                // user object, not only this check.
                if (lasTUser.cancelDate == null) {
                    lasTUser.cancelDate = cpPlan.matchEndDate
                }
                //先取消配对再接收，在接收时间之前及取消日期之后的是任务都显示 已读
                if ((lasTUser.cancelDate
                        ?: "").compareTo(
                        cpPlan.planDate
                    ) >= 0 && (cpPlan.planDate.compareTo(
                        DateUtils.formatDate(
                            lasTUser.matchTime ?: Date()
                        )
                    ) >= 0)
                ) {
                    // Plans dated from the user's match day through the cancel date, both ends
                    // included and compared as strings, keep their read state. When matchTime is
                    // null, the current date stands in for the match day.
                    return
                }
                if (task.isDone == 1 || task.isDone == -1) { //已完成的，都已读
                    task.isRead = -2
                } else if (task.isDone == 0) {//未完成的
                    task.isRead = -2
                }
            }
        }

        /**
         * Merges two lists the way a merge sort does, walking cachePlans with netIndex and
         * netPlans with cacheIndex. The output is in descending date order when both inputs are:
         * cached [D3, D1] and server [D2, D1] give D3 (cached only), then D2 (server only), then
         * D1, with the cached edits folded into the server copy.
         */
        fun mergePlanList(cachePlans: List<CpPlan>, netPlans: List<CpPlan>): List<CpPlan> {
            val syncPlans: MutableList<CpPlan> = ArrayList()
            var netIndex = 0
            var cacheIndex = 0
            while (netIndex < cachePlans.size && cacheIndex < netPlans.size) {
                val cachePlan = cachePlans[netIndex]
                val netPlan = netPlans[cacheIndex]
                // A cached plan dated after the current server plan is appended to the
                // result. The server index stays put, so the same server plan is compared again.
                if (cachePlan.planDate.compareTo(netPlan.planDate) > 0) { //服务端无的比日期，本地无的补上
                    syncPlans.add(
                        cachePlan
                    )
                    netIndex++
                    continue
                }
                // On the same date the server plan is kept and takes the cached flags, summary and
                // tasks, and both indices advance.
                if (cachePlan.planDate == netPlan.planDate) { //服务离线数据合并
                    mergePlan(cachePlan, netPlan)
                    syncPlans.add(netPlan)
                    netIndex++
                } else { //本地无，服务有
                    // A server plan dated after the current cached plan is added, and only the
                    // server-side index moves on.
                    syncPlans.add(netPlan)
                }
                cacheIndex++
            }
            // Anything one side still holds after the loop has no counterpart on the other side
            // and is appended in its own order, cached leftovers first.
            if (cachePlans.size > netIndex) { //补位离线未同步的
                syncPlans.addAll(cachePlans.subList(netIndex, cachePlans.size))
            }
            if (netPlans.size > cacheIndex) { //补位在线在线新增数据
                syncPlans.addAll(netPlans.subList(cacheIndex, netPlans.size))
            }
            LOG.i(
                "Hw",
                "合并两端的数据netIndex  " + syncPlans.size + " cacheIndex  " + cachePlans.size + " "
            )
            return syncPlans
        }

        /**
         * isSummed and isRead are copied from the cache only when they are 1. The summary is
         * copied only when syncStatus is 10 and the summary is non-null. No server value is
         * cleared here.
         */
        fun mergePlan(cachePlan: CpPlan, netplan: CpPlan) {
            if (cachePlan.isSummed == 1) { //总结日报过的优化
                netplan.isSummed = cachePlan.isSummed
            }
            if (cachePlan.isRead == 1) {
                netplan.isRead = cachePlan.isRead
            }
            if (cachePlan.syncStatus == 10 && cachePlan.planSumContent != null) {
                netplan.planSumContent = cachePlan.planSumContent
            }
            // Gives mergeTaskList a list it can append to when the server sent no tasks.
            if (netplan.tasks == null) {
                netplan.tasks = ArrayList()
            }
            mergeTaskList(cachePlan.tasks, netplan.tasks)
        }

        /**
         * Folds cached tasks into netTasks in place. A cached task matches the first server task
         * with the same clientId, or the same taskId when that id is positive. Unmatched cached
         * tasks are appended, so a later cached task can match one appended earlier in the loop.
         */
        fun mergeTaskList(cacheTask: MutableList<CpTask>, netTasks: MutableList<CpTask>) {
            for (task in cacheTask) {
                var isInTask: CpTask? = null
                for (nTask in netTasks) {
                    if (task.clientId == nTask.clientId || task.taskId > 0 && task.taskId == nTask.taskId) {
                        isInTask = nTask
                        break
                    }
                }
                if (isInTask == null) { //本地无，服务有
                    netTasks.add(task)
                } else {
                    // Completion and content come from the cache unless the cached task is still
                    // at -1. Drag, delete, local update time and remind time always end up as the
                    // cached values.
                    if (task.isDone != -1) { //云端有离线完成，更新本地
                        isInTask.isDone = task.isDone
                        isInTask.content = task.content
                    }
                    isInTask.isDrag = task.isDrag
                    isInTask.isDelete = task.isDelete
                    isInTask.myUpTime = task.myUpTime
                    if (isInTask.remindTime != task.remindTime) {
                        isInTask.remindTime = task.remindTime
                    }
                }
            }
            //过滤删除的
            val nTasks: MutableList<CpTask> = ArrayList()
            // Removes every task whose isDelete is nonzero, including server tasks the cache had
            // marked deleted, so they are left out of the merged plan.
            val iterator = netTasks.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().isDelete != 0) { //过滤掉已删的
                    iterator.remove()
                }
            }
        }

        /**
         * Builds one CpTask per AutoTask, appends them all to cpPlan.tasks and also returns only
         * the new ones. Each gets a random clientId and a taskId taken from CpTask.maxTaskId
         * before the increment, so two entries get consecutive ids.
         */
        fun createAutoTaskList(autoList: List<AutoTask>, cpPlan: CpPlan): List<CpTask> {
            if (cpPlan.tasks == null) {
                cpPlan.tasks = ArrayList()
            }
            val cpTasks: MutableList<CpTask> = ArrayList()
            for (task in autoList) {
                val cpTask = CpTask()
                cpTask.isDone = -1
                cpTask.isRead = -1
                cpTask.autoTaskId = task.id
                // isAutoTask keeps its default unless the AutoTask id is positive.
                if (task.id > 0) {
                    cpTask.isAutoTask = 1
                }
                cpTask.taskId = CpTask.maxTaskId++
                cpTask.idx = cpTask.taskId
                cpTask.content = task.content
                // Creation and update times copy the plan's createDate rather than the current
                // time.
                cpTask.createTime = cpPlan.createDate
                cpTask.updateTime = cpPlan.createDate
                cpTask.clientPlanId = cpPlan.clientId
                cpTask.myUpTime = 0
                cpTask.clientId = UUID.randomUUID().toString()
                cpTask.important = task.important
                cpTask.remindTime = task.remindTime
                cpTasks.add(cpTask)
            }
            cpPlan.tasks.addAll(cpTasks)
            return cpTasks
        }

        /**
         * Applies the server reply for added auto tasks. changeDate reduces the reply to one plan,
         * and if that yields none, nothing is updated or saved.
         */
        fun addAutoTasksCall(
            cpDayPlan: CpDayPlan,
            cpPlan: CpPlan,
            taskList: List<CpTask>,
            cacheList: List<CacheTask>
        ) {
            val callTask = changeDate(cpDayPlan) ?: return
            cpPlan.planId = callTask.planId
            cpPlan.planDate = callTask.planDate
            cpPlan.isSummed = callTask.isSummed
            // Server values are matched to local tasks by clientId only and copied onto both
            // cpPlan.tasks and taskList, so the server ids are in place before the cache writes
            // below.
            for (task in callTask.tasks) {
                for (cpTask in cpPlan.tasks) {
                    if (task.clientId == cpTask.clientId) {
                        cpTask.taskId = task.taskId
                        cpTask.isDone = task.isDone
                        cpTask.isRead = task.isRead
                        cpTask.idx = task.idx
                    }
                }
                for (cacheTask in taskList) {
                    if (task.clientId == cacheTask.clientId) {
                        cacheTask.taskId = task.taskId
                        cacheTask.isDone = task.isDone
                        cacheTask.isRead = task.isRead
                        cacheTask.idx = task.idx
                    }
                }
            }
            // Persists the plan first, then syncs each local task into every CacheTask with the
            // same clientId, and writes the cache list last so it carries the server ids just
            // copied.
            PlanRepository.instance.createCachePlan(cpPlan)
            for (cpTask in cpPlan.tasks) {
                for (cache in cacheList) {
                    if (cpTask.clientId == cache.clientId) {
                        PlanRepository.instance.taskToCacheSync(cpTask, cache)
                    }
                }
            }
            PlanRepository.instance.updateTaskList(cacheList)
        }

        /** 选中来创建任务
         */
        fun newTaskByContent(content: String, cpPlan: CpPlan?): CpTask {
            // Creates an unfinished, unread task from the given text; without a plan, planId falls
            // back to 0. taskId comes from the shared counter, and idx starts equal to it.
            val task = CpTask()
            val now =
                DateUtils.formatDateTime(Date())
            task.isDone = -1
            task.isRead = -1
            task.content = content
            task.createTime = now
            task.updateTime = now
            task.clientPlanId = cpPlan?.clientId?:""
            task.planId = cpPlan?.planId?:0
            task.myUpTime = 0
            task.clientId = UUID.randomUUID().toString()
            task.taskId = CpTask.maxTaskId++
            task.idx = task.taskId
            return task
        }

        /** 输入的任务加入任务列表
         */
        fun newTaskByInputTask(inputTask: CpTask, cpPlan: CpPlan?): CpTask {
            // Copies only the text, remind time, importance and auto-task flag from the input;
            // ids, times and state are set fresh, so the input's own clientId and taskId are not
            // reused.
            val task = CpTask()
            val now = DateUtils.formatDateTime(Date())
            task.isDone = -1
            task.isRead = -1
            task.content = inputTask.content
            task.remindTime = inputTask.remindTime
            task.important = inputTask.important
            task.isAutoTask = inputTask.isAutoTask
            task.createTime = now
            task.updateTime = now
            task.clientPlanId = cpPlan?.clientId?:""
            task.planId = cpPlan?.planId?:0
            task.myUpTime = 0
            task.clientId = UUID.randomUUID().toString()
            task.taskId = CpTask.maxTaskId++
            task.idx = task.taskId
            return task
        }

        fun addTaskByContentCall(
            cpTask: CpTask?,
            cacheTask: CacheTask?,
            callTask: CpTask
        ) {
            // These assignments do nothing when cpTask is null, but updateTask is still called
            // with the nulls.
            cpTask?.taskId = callTask.taskId
            cpTask?.idx = callTask.idx
            cpTask?.autoTaskId = callTask.autoTaskId
            cpTask?.syncStatus = 10
            PlanRepository.instance.updateTask(cpTask, cacheTask)
        }

        /**
         * Returns the plan for today, or for tomorrow when isToday is false. It reuses the cached
         * plan for that date when one exists and otherwise creates and caches a new one. The date
         * is captured before the extra day is added, so a new plan for tomorrow still gets the
         * current time as createDate.
         */
        fun createNewPlan(isToday: Boolean): CpPlan {
            val calendar = Calendar.getInstance()
            val date = calendar.time
            if (!isToday) {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            val nextDate = calendar.time
            val planByDate = DateUtils.getTodayData(nextDate)
            val plan = CpPlan()
            val task: CachePlan? =
                PlanRepository.instance.getCpPlanByDate(planByDate)
            // A reused plan takes its identity and flags from the cache row but not its tasks.
            if (task != null) {
                plan.clientId = task.clientId
                plan.planDate = task.planDate
                plan.userId = task.userId
                plan.createDate = task.createTime
                plan.matchType = task.matchType
                plan.isRead = task.isRead
                plan.isSummed = task.isSummed
                plan.planSumContent = task.planSumContent
            } else {
                plan.clientId = UUID.randomUUID().toString()
                plan.planDate = planByDate
                plan.userId = UserSession.getUser().id
                plan.createDate = DateUtils.formatDateTime(date)
                PlanRepository.instance.createNetToCachePlan(plan)
            }
            return plan
        }

        /**  选中文本来创建任务
         */
        fun createPlanByConten(content: String, isToday: Boolean): CpPlan {
            val newPlan = createNewPlan(isToday)
            val task = newTaskByContent(content, newPlan)
            val tasks: MutableList<CpTask> = ArrayList()
            tasks.add(task)
            // The returned plan's task list holds only the new task, even when createNewPlan
            // reused an existing plan for that date.
            newPlan.tasks = tasks
            return newPlan
        }

        /** 任务输入框创建任务
         */
        fun createPlanByTask(inputTask: CpTask, isToday: Boolean): CpPlan {
            val newPlan = createNewPlan(isToday)
            val task = newTaskByInputTask(inputTask, newPlan)
            val tasks: MutableList<CpTask> = ArrayList()
            tasks.add(task)
            // As in createPlanByConten, the list is replaced rather than appended to.
            newPlan.tasks = tasks
            return newPlan
        }

        /**
         * Copies the ids the server returned for a new plan onto the local plan and, when present,
         * the local task, then persists both through createPlanSuccess.
         */
        fun createPlanCall(
            cpPlan: CpPlan,
            cachePlan: CachePlan,
            cpTask: CpTask?,
            cacheTask: CacheTask?,
            netPlan: CpPlan
        ) {
            cpPlan.planId = netPlan.planId
            cpPlan.autoTaskId = netPlan.autoTaskId
            cpPlan.planDate = netPlan.planDate
            cpPlan.createDate = netPlan.createDate
            cpTask?.taskId = netPlan.taskId
            cpTask?.autoTaskId = netPlan.autoTaskId
            cpTask?.planId = netPlan.planId
            // When the server idx is 0, the task's idx becomes its newly set taskId: server taskId
            // 57 with idx 0 gives idx 57.
            if (netPlan.idx != 0) {
                cpTask?.idx = netPlan.idx
            } else {
                if (cpTask != null) {
                    cpTask.idx = cpTask.taskId
                }
            }
            PlanRepository.instance.createPlanSuccess(cpPlan, cpTask, cachePlan, cacheTask)
            LOG.i(
                "HW", "createPlan1  " +
                        "clientId  " + cacheTask?.clientId + "   cpPlan  " + cpPlan.planId + " "
            )
        }
    }
}
