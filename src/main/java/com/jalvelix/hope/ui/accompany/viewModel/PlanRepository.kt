/*
 * Keeps the local database copy of a user's plans and their tasks in step with in-memory CpPlan
 * and CpTask objects, using one shared instance that holds a plan DAO and a task DAO. Reads load
 * plans and attach each plan's tasks by matching the task's clientPlanId to the plan's clientId.
 * Writes either insert new rows keyed by a generated UUID clientId or update existing rows found
 * by clientId. The generated id is written back onto the CpPlan or CpTask, so later calls can use
 * the in-memory object to reach the same row. Server results come in through createNetToCachePlan,
 * insertNetTask and createPlanSuccess, which set status 10 on the rows they touch. Most methods
 * call the DAOs on the caller's thread; only updateTaskIsRemind moves its write to the IO
 * dispatcher.
 */
package com.jalvelix.hope.ui.accompany.viewModel

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.AppDatabase
import com.jalvelix.hope.database.converter.CachePlanConverter
import com.jalvelix.hope.database.dao.CachePlanDao
import com.jalvelix.hope.database.dao.CacheTaskDao
import com.jalvelix.hope.database.entity.CachePlan
import com.jalvelix.hope.database.entity.CacheTask
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so the companion's instance is the only way to get a repository.
 */
class PlanRepository private constructor() {

    companion object {
        /**
         * The instance is built on first access, and SYNCHRONIZED mode makes concurrent first
         * calls share that one instance.
         */
        val instance: PlanRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PlanRepository();
        }
    }

    /**
     * Both DAOs come from the same database, obtained from the application context when the
     * instance is built, so that context must be usable by then.
     */
    var planDao: CachePlanDao =
        AppDatabase.getDatabase(BaseApplication.context).cachePlanDao()
    var taskDao: CacheTaskDao =
        AppDatabase.getDatabase(BaseApplication.context).cacheTaskDao()


    /**
     * Sets remindIsRead to 1 for every task in the list, matched by clientId. The update runs in a
     * new IO coroutine, so the method returns before the rows change, and a database failure is
     * not reported to the caller.
     */
    fun updateTaskIsRemind(taskList: List<CpTask>) {
        LOG.i("HW", "修改一条task 到本地")
        val idList = ArrayList<String>()
        for (task in taskList) {
            idList.add(task.clientId)
        }
        CoroutineScope(Dispatchers.IO).launch {
            taskDao.upTaskRemindIsRead(1, *idList.toTypedArray())
        }
    }


    /**
     * 查询本地缓存的cpplan
     * @param count 查询天数
     */
    fun getCachePlans(
        count: Int, needDelete: Boolean
    ): List<CpPlan> {
        // Fetches with plan_id -1 and page index 0, then converts the rows; needDelete is handed
        // to the converter unchanged.
        val cachePlanList = getCachePlanList(-1, 0, count)
        val cpPlans = CachePlanConverter.CachePlanListTo(cachePlanList, needDelete)

        // Each plan applies sortIsDone with the current static value from CpMeFragment, so the
        // result follows that shared setting at the moment of the call.
        cpPlans.forEach {
            it.sortIsDone(CpMeFragment.sortIsDone)
        }

        return cpPlans
    }

    /**
     * 获取本地缓存
     */
    fun getCachePlanList(
        plan_id: Int, pageIndex: Int, count: Int
    ): List<CachePlan>? {
        // A missing user falls back to the id "0".
        val plans = taskDao.run {
            planDao.getPlans(UserSession.getUser()?.id ?: "0", plan_id, pageIndex, count)
        }
        // Collects the clientIds of plans that have one, so that a single query loads the tasks of
        // every plan instead of one query per plan.
        val clientIds = ArrayList<String>()
        plans?.forEach {
            it.clientId?.let { it1 -> clientIds.add(it1) }
        }
        val taskList = taskDao.loadAllByPlanUUid(*clientIds.toTypedArray())
        if (plans != null && taskList != null) {
            // The nested loop attaches each task to every plan whose clientId equals the task's
            // clientPlanId, appending to any list the plan already holds. The cost grows as plans
            // × tasks: for example, 7 plans and 30 tasks mean 210 comparisons.
            plans.forEach { plan ->
                taskList.forEach { task ->
                    if (task.clientPlanId == plan.clientId) {
                        if (plan.tasks == null)
                            plan.tasks = ArrayList()
                        plan.tasks.add(task)
                    }
                }
            }
        }
        // May be null when the DAO returns null; the plans returned are the same objects that had
        // tasks attached above.
        return plans
    }


    /**
     * Uses an empty user id when no one is signed in, unlike the "0" used by getCachePlanList.
     */
    fun getCpPlanByDate(date: String): CachePlan? {
        return planDao.getPlanByDate(UserSession.getUser()?.id ?: "", date)
    }


    /**
     * 更新本地数据库 缓存数据
     */
    fun createCachePlan(plan: CpPlan): CachePlan {
        // Looks up the row by the plan's clientId. When there is none, a new CachePlan gets a
        // fresh UUID, and that UUID replaces plan.clientId below so that later task writes link to
        // this row.
        var isNew = false
        var cachePlan: CachePlan? = planDao.findByUUid(plan.clientId)
        if (cachePlan == null) {
            cachePlan = CachePlan()
            cachePlan.clientId = UUID.randomUUID().toString()
            isNew = true
        }
        cachePlan.planDate = plan.planDate
        cachePlan.createTime = plan.createDate
        cachePlan.planId = plan.planId
        // Requires a signed-in user: the !! throws NullPointerException when getUser() returns
        // null.
        cachePlan.userId = UserSession.getUser()!!.id
        plan.clientId = cachePlan.clientId
        // isSummed and planSumContent are copied only on insert, so an update keeps the summary
        // already stored.
        if (isNew) {
            cachePlan.isSummed = plan.isSummed
            cachePlan.planSumContent = plan.planSumContent

            planDao.insert(cachePlan)
            LOG.i("Hw", "插入一条新的plan")
        } else {
            LOG.i("Hw", "修改plan")
            planDao.update(cachePlan)
        }

        return cachePlan
    }

    fun createNetToCachePlan(plan: CpPlan): CachePlan? {
        // Returns null without touching the database when no user is signed in.
        UserSession.getUser() ?: return null
        var isNew = false
        // The lookup matches on user, server planId, clientId and date together.
        var cachePlan: CachePlan? = planDao.finPlanByPlanId(
            UserSession.getUser()!!.id ?: "0",
            plan.planId,
            plan.clientId,
            plan.planDate
        )
        if (cachePlan == null) {
            cachePlan = CachePlan()
            cachePlan.clientId = UUID.randomUUID().toString()
            cachePlan.syncStatus = 10
            isNew = true
        }
        // Every row written here gets status 10, whether it is inserted or updated.
        cachePlan.syncStatus = 10
        cachePlan.planDate = plan.planDate
        cachePlan.createTime = plan.createDate
        cachePlan.planId = plan.planId
        cachePlan.userId = UserSession.getUser()!!.id
        plan.clientId = cachePlan.clientId
        if (isNew) {
            cachePlan.isSummed = plan.isSummed
            cachePlan.planSumContent = plan.planSumContent

            planDao.insert(cachePlan)
        } else {
            if (cachePlan.syncStatus == 10) {
                cachePlan.isSummed = plan.isSummed
                cachePlan.planSumContent = plan.planSumContent
            }
            planDao.update(cachePlan)
        }
        return cachePlan
    }

    /**
     * Builds and inserts a new task row from task, taking its create time, update time and parent
     * link from cachePlan; a null cachePlan leaves all three as empty strings. A missing clientId
     * is generated and written back onto task so that the caller's object matches the row. A null
     * task inserts nothing and returns null.
     */
    fun createCacheTask(task: CpTask?, cachePlan: CachePlan?): CacheTask? {
        task?.let {
            val cacheTask = CacheTask()
            cacheTask.important = task.important
            cacheTask.remindTime = task.remindTime
            cacheTask.isDone = task.isDone
            cacheTask.isRead = task.isRead
            cacheTask.content = task.content
            cacheTask.createTime = cachePlan?.createTime ?: ""
            cacheTask.updateTime = cachePlan?.createTime ?: ""
            cacheTask.clientPlanId = cachePlan?.clientId ?: ""
            if (task.clientId.isNullOrEmpty()) {
                task.clientId = UUID.randomUUID().toString()
            }
            cacheTask.clientId = task.clientId
            cacheTask.myUpTime = task.myUpTime
            taskDao.insert(cacheTask)
            return cacheTask
        }
        return null
    }

    /**
     * 更新本地数据库 缓存数据
     */
    fun createCacheTask(task: CpTask?, cpPlan: CpPlan?): CacheTask? {
        // Works like the overload above, but copies fields through taskToCache, which also carries
        // over the task's own times, ids, auto-task fields and status.
        task?.let {
            val cacheTask = taskToCache(task, cpPlan)
            taskDao.insert(cacheTask)
            return cacheTask
        }
        return null
    }


    /**
     * Builds a detached CacheTask and writes nothing to the database. The parent link is
     * cpPlan.clientId, or an empty string for a null plan.
     */
    fun taskToCache(task: CpTask, cpPlan: CpPlan?): CacheTask {
        val cacheTask = CacheTask()
        cacheTask.remindTime = task.remindTime
        cacheTask.important = task.important
        cacheTask.isAutoTask = task.isAutoTask
        cacheTask.isDone = task.isDone
        cacheTask.isRead = task.isRead
        cacheTask.autoTaskId = task.autoTaskId
        cacheTask.content = task.content
        cacheTask.createTime = task.createTime
        cacheTask.updateTime = task.updateTime
        cacheTask.clientPlanId = cpPlan?.clientId ?: ""
        cacheTask.taskId = task.taskId
        // remindIsRead is copied only when it is 1; any other value leaves the new row at its
        // default.
        if (task.remindIsRead == 1) {
            cacheTask.remindIsRead = task.remindIsRead
        }

        // A missing clientId is generated and written back onto task, and the assignment below
        // copies it, so both objects share the id.
        if (task.clientId.isNullOrEmpty()) {
            task.clientId = UUID.randomUUID().toString()
            if (cacheTask.clientId == null) {
                cacheTask.clientId = task.clientId
                cacheTask.myUpTime = task.myUpTime
            }
        }
        cacheTask.idx = task.idx
        cacheTask.clientId = task.clientId
        cacheTask.syncStatus = task.syncStatus
        return cacheTask
    }

    /**
     * 更新本地数据库 缓存数据
     * remindIsRead 只在为1时同步
     */
    fun taskToCacheSync(task: CpTask?, cacheTask: CacheTask?): CacheTask? {
        // Copies the task's fields onto the existing cacheTask in place and returns that same
        // object. Nothing is saved here; the caller passes the result to a DAO. A null task or
        // cacheTask returns null and changes nothing.
        task ?: return null
        cacheTask ?: return null
        cacheTask.remindTime = task.remindTime
        if (task.remindIsRead == 1) {
            cacheTask.remindIsRead = task.remindIsRead
        }
        cacheTask.important = task.important
        cacheTask.isAutoTask = task.isAutoTask
        cacheTask.isDone = task.isDone
        cacheTask.isRead = task.isRead
        cacheTask.content = task.content
        cacheTask.createTime = task.createTime
        cacheTask.updateTime = task.updateTime
        cacheTask.planId = task.planId
        cacheTask.taskId = task.taskId
        cacheTask.idx = task.idx
        // An existing clientId on the row is kept. Only an empty one is filled from task, and an
        // id is generated for task first if it has none.
        if (cacheTask.clientId.isNullOrEmpty()) {
            if (task.clientId == null) {
                task.clientId = UUID.randomUUID().toString()
            }
            cacheTask.clientId = task.clientId
        }
        // The row is set to status 10 after every copy.
        cacheTask.syncStatus = 10
        return cacheTask
    }


    /**
     * Applies a server reply to the plan and task rows that were already saved. A null cache
     * object, or a null task, makes the matching half skip its write.
     */
    fun createPlanSuccess(
        plan: CpPlan, task: CpTask?, cachePlan: CachePlan?, cacheTask: CacheTask?
    ) {
        LOG.i("HW", "服务器请求成功刷新本地数据")
        updatePlan(plan, cachePlan)
        updateTask(task, cacheTask)
        LOG.i("HW", "createPlan2  clientId  " + cacheTask?.clientId + "   cpPlan  ")
    }

    /**
     * 更新本地数据库 缓存数据
     */
    fun updatePlan(plan: CpPlan?, cachePlan: CachePlan?) {
        // Only the date, create time, planId and status change; the summary fields and clientId
        // stay as stored.
        plan ?: return
        cachePlan?.let {
            it.planDate = plan.planDate
            it.createTime = plan.createDate
            it.planId = plan.planId
            it.syncStatus = 10
            planDao.update(it)
        }
    }

    /**
     * 更新本地数据库 缓存数据
     */
    fun updateTask(task: CpTask?, cacheTask: CacheTask?) {
        task ?: return
        LOG.i("HW", "修改一条task 到本地")
        cacheTask?.let {
            // taskToCacheSync changes cacheTask in place, so the same object is the one saved
            // next.
            taskToCacheSync(task, it)
            taskDao.updateCache(cacheTask)
            LOG.i("HW", "createPlan3  clientId  " + cacheTask.clientId + "   cpPlan  ")
        }
    }


    /**
     * Writes only the edited fields of the row with this clientId, and does nothing when
     * StringUtils.isEmpty reports the clientId empty.
     */
    fun updateTaskContent(task: CpTask?) {
        task ?: return
        if (!StringUtils.isEmpty(task.clientId)) {

            taskDao.upDateCacheContent(
                task.content,
                task.important,
                task.remindTime,
                task.autoTaskId,
                task.isAutoTask,
                task.syncStatus,
                task.clientId
            )
        }
    }

    /**
     * Stamps the current time in milliseconds on both the in-memory task and its row, so the two
     * hold the same value.
     */
    fun upTask(task: CpTask?) {
        task ?: return
        if (!StringUtils.isEmpty(task.clientId)) {
            val time = System.currentTimeMillis()
            task.myUpTime = time
            taskDao.upTask(time, task.clientId)
        }
    }

    /**
     * Sets myUpTime on the in-memory task to now, while the DAO call passes only the drag flag 1
     * and the clientId.
     */
    fun upTaskIsDrag(task: CpTask?) {
        task ?: return
        if (!StringUtils.isEmpty(task.clientId)) {
            val time = System.currentTimeMillis()
            task.myUpTime = time
            taskDao.upTaskIsDrag(1, task.clientId)
        }
    }

    /**
     * Gives each in-memory task a clientId if it has none and loads the matching rows in one
     * query. It then copies idx and the given syncStatus from the task with the same clientId and
     * saves all rows in one batch. Tasks with no stored row are not inserted.
     */
    fun orderTaskIdx(taskList: List<CpTask>, syncStatus: Int) {
        val idList = ArrayList<String>()
        for (task in taskList) {
            if (task.clientId == null) {
                task.clientId = UUID.randomUUID().toString()
            }
            task.clientId?.let { idList.add(it) }
        }
        val cacheList = taskDao.findListByTaskUUid(*idList.toTypedArray())
        val taskIterator = cacheList.iterator()
        while (taskIterator.hasNext()) {
            val task = taskIterator.next()
            // The inner loop scans the whole list for each row: for example, 20 rows against 20
            // tasks mean 400 comparisons.
            for (t in taskList) {
                if (task.clientId == t.clientId) {
                    task.idx = t.idx
                    task.syncStatus = syncStatus
                }
            }
        }
        updateTaskList(cacheList)
    }

    /**
     * 插入自动添加的task
     */
    fun insertAutoTaskList(
        tasks: List<CpTask>, cpPlan: CpPlan
    ): List<CacheTask> {
        // Each task goes through taskToCache, which writes a generated clientId back onto tasks
        // that lack one; all rows are then inserted in one batch.
        val cacheList = ArrayList<CacheTask>()
        for (task in tasks) {
            cacheList.add(taskToCache(task, cpPlan))
        }
        taskDao.insertAll(cacheList)
        return cacheList
    }


    /**
     * 同步成功后修改数据库
     */
    fun insertNetTask(tasks: List<CpTask>?, cpPlan: CpPlan, isSync: Boolean) {
        // Merges server tasks into the stored rows of one plan. When no rows are stored under
        // cpPlan.clientId, every task is inserted with status 10.
        tasks ?: return
        val cacheList = ArrayList<CacheTask>()
        val cacheTaskList = taskDao.findByUUid(cpPlan.clientId)
        if (cacheTaskList == null || cacheTaskList.isEmpty()) {

            for (task in tasks) {

                if (task.clientId == null || task.clientId.isNullOrEmpty()) {
                    task.clientId = UUID.randomUUID().toString()
                }
                task.syncStatus = 10
                cacheList.add(taskToCache(task, cpPlan))
            }
            taskDao.insertAll(cacheList)
        } else {
            for (task in tasks) {
                task.syncStatus = 10
                var isNew = true
                for (t in cacheTaskList) {
                    // A server task matches a stored row by equal taskId or equal clientId. It may
                    // match more than one row, and each match is handled. A task with no clientId
                    // takes the row's clientId.
                    if (t.taskId == task.taskId || t.clientId == task.clientId) {
                        if (task.clientId == null && t.clientId != null) {
                            task.clientId = t.clientId
                        }
                        isNew = false
                        // A matched row is rewritten only when its status is already 10 or isSync
                        // is true, and then only when needSyncTask finds a difference. For
                        // example, a row at another status stays untouched unless isSync is set.
                        if (t.syncStatus == 10 || isSync) {
                            if (needSyncTask(task, t)) {
                                taskDao.updateCache(
                                    taskToCacheSync(task, t)
                                )
                            }
                        }
                    }
                }
                // Unmatched tasks are collected and inserted together after the loop.
                if (isNew) {
                    cacheList.add(taskToCache(task, cpPlan))
                }
            }
            taskDao.insertAll(cacheList)
        }
    }

    fun needSyncTask(cpTask: CpTask?, cacheTask: CacheTask?): Boolean {
        // Returns true when any of content, planId, taskId, isDone, remindTime, important or
        // isRead differs. remindIsRead, idx and the times are not compared, so a change only there
        // causes no write. When both arguments are null, every pair is null and the result is
        // false.
        return cpTask?.content != cacheTask?.content
                || cpTask?.planId != cacheTask?.planId
                || cpTask?.taskId != cacheTask?.taskId
                || cpTask?.isDone != cacheTask?.isDone
                || cpTask?.remindTime != cacheTask?.remindTime
                || cpTask?.important != cacheTask?.important
                || cpTask?.isRead != cacheTask?.isRead
    }

    fun updateTaskList(cacheList: List<CacheTask>) {
        taskDao.updateCacheAll(cacheList)
    }

    fun upTaskAutoByAutoId(autoId: Int) {
        taskDao.upTaskAutoByAutoId(autoId)
    }


    fun deleteOrUpdateTask(cpTask: CpTask) {

        // A task with a status other than 10 and taskId 0 has its row removed outright; any other
        // task only has its row marked through setDeleteByClintIDd.
        if (cpTask.syncStatus != 10 && cpTask.taskId == 0) {
            taskDao.deleteByClintIDd(cpTask.clientId)
        } else {
            taskDao.setDeleteByClintIDd(cpTask.clientId)
        }
    }

    fun deleteTask(cpTask: CpTask) {
        taskDao.deleteByClintIDd(cpTask.clientId)
    }

    /**
     * 从本地数据库移除已经被服务器删除的task
     */
    fun deleteTasks(ids: Array<String>) {
        LOG.i("Hw", "同步成功后删除已经被服务器删除的数据" + GSON.toJSONString(ids))
        // The ids are spread into one DAO call, and an empty array still reaches the DAO.
        taskDao.deleteByClintIDd(*ids)
    }

    /**
     * 提交日计划
     */
    fun submitMyPlan(cpPlan: CpPlan?) {
        // Passes only the plan's status along with its clientId; a null plan writes nothing.
        cpPlan?.let { planDao.submitPlan(it.clientId, it.syncStatus) }
    }

    /**
     * 提交task
     */
    fun commitTask(cpTask: CpTask?) {
        // Passes only isDone and status for the row with this clientId; a null task writes
        // nothing.
        cpTask?.let { taskDao.commitTask(it.isDone, it.syncStatus, it.clientId) }
    }

    /**
     * 按taskId删除task
     */
    fun deleteTaskByTaskId(ids: Array<Int>) {
        taskDao.deleteByTaskId(*ids)
    }

    fun setPlanSumContent(content: String, mPlan: CpPlan?) {
        // The row is chosen by planDate and the signed-in user. A null plan passes status 0 and an empty date.
        planDao.setPlanSumContent(mPlan?.syncStatus ?: 0, content, mPlan?.planDate ?: "", UserSession.getUser()?.id ?: "")
    }
}
