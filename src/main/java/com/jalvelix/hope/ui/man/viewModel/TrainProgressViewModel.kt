/*
 * Loads a couple's camp activity logs and a weekly temp list from the camp service and reshapes
 * them into display lists published through LiveData. The usual flow is getTodoListCache, then
 * canSendMissionToday, then getTodoList. The cache shows the stored first page at once. The
 * mission check then always goes on to fetch the page from startIndex. getCampTaskSuccess flattens
 * each page into CampDay rows with title-and-log task lists. On the first page, checkedToday
 * replaces today's rows with two rebuilt rows: the user's own, from createTodayCamp, then the
 * partner's, from bindOtherToday. startIndex, totalCount and fistGetToDoList carry paging state
 * between these calls, and checkedMore reads it.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.camp.model.CampTempDay
import com.jalvelix.hope.ui.camp.model.CampTempReport
import com.jalvelix.hope.ui.camp.model.CampTempWeek
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.Date

class TrainProgressViewModel : BaseViewModel() {

    /**
     * Receives every processed page from getCampTaskSuccess, including the cached one; on the
     * first page its first two rows are today's self and partner rows.
     */
    var newData: MutableLiveData<List<CampDay>> = MutableLiveData<List<CampDay>>()
    var weekData: MutableLiveData<List<CampTempDay>> = MutableLiveData<List<CampTempDay>>()
    var tempReport: MutableLiveData<CampTempReport> = MutableLiveData<CampTempReport>()
    /**
     * Refreshed only by getTodoListCache; supplies the partner's sex for labels and the argument
     * to bindTimeWeek, which is skipped while this is null.
     */
    var lastMatch: CpUser? = null

    /**
     * Counts the log groups received so far, not the CampDay rows; 0 marks the first page, which
     * is the only one that gets today's rows.
     */
    var startIndex = 0

    var isRefresh = true
    /**
     * Compared by string equality with each day's createTime, so both must come from the same
     * DateUtils format.
     */
    var today = DateUtils.getTodayData(Date())

    var pageCount = 5
    var totalCount = 0
    /**
     * Set to totalCount, or totalCount - 1 when either side already has an entry for today; for
     * example, 10 becomes 9.
     */
    var moreDay = 0
    /**
     * Set true at most once per date, guarded by the date stored in CampCache.
     */
    var selfFinishStatus = false
    /**
     * Keeps its last value when the check fails; bindOtherToday reads it to decide on the
     * placeholder mystery task.
     */
    var canSendMission = false

    var otherToday: CampDay? = null

    /**
     * Stays true until the first network page arrives, so the cached page and that first page are
     * both cut to two rows.
     */
    var fistGetToDoList = true;

    fun getTempList(startIndex: Int) {
        if (UserSession.getUser()?.id == null) {
            return
        }
        val map = LinkedHashMap<String, Any?>()
        map["userId"] = UserSession.getUser().id
        // The startIndex argument is not sent; each call asks for the first 200 entries in one
        // request.
        map["startIndex"] = 0
        map["pageCount"] = 200
        RetrofitUtils.getInstance().campServers
            .getTempList(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<CampTempWeek>>() {
                override fun onSuccess(t: List<CampTempWeek>?) {
                    getTempListSuccess(t)
                }
            })
    }

    /**
     * Flattens the weeks into a single list: a header CampTempDay that carries only weekIndex,
     * followed by that week's days, newest first.
     */
    private fun getTempListSuccess(t: List<CampTempWeek>?) {
        var list = mutableListOf<CampTempDay>()
        t?.let {
            for (w in it) {
                val weekDay = CampTempDay()
                weekDay.weekIndex = w.weekIndex
                list.add(weekDay)
                w.list?.let {
                    for (day in it) {
                        // Hyphens in createTime become dots, followed by a space and the weekday
                        // text from DateUtils.getWeekByDate2.
                        day.showDate =
                            day.createTime?.replace("-", ".") + " " + DateUtils.getWeekByDate2(
                                DateUtils.parseDate(day.createTime)
                            )
                    }

                    // Sorts in place, which relies on the parsed list being mutable at runtime;
                    // comparing createTime as strings matches date order only while every value
                    // has the same fixed-width format.
                    if (it.size > 1) {
                        (it as MutableList).sortByDescending { it.createTime }
                    }
                    list.addAll(it)
                }
            }
        }
        weekData.postValue(list)
    }

    fun getTempReport_2() {
        if (UserSession.getUser()?.id == null) {
            return
        }
        RetrofitUtils.getInstance().campServers
            .getTempValue(UserSession.getUser()?.id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CampTempReport>() {
                override fun onSuccess(t: CampTempReport?) {
                    tempReport.postValue(t)
                }
            })
    }

    /**
     * Every outcome, whether success, error or status error, continues to getTodoList(startIndex),
     * so canSendMission is settled before bindOtherToday runs on the same page.
     */
    fun canSendMissionToday() {
        if (UserSession.getUser()?.id == null) {
            return
        }
        RetrofitUtils.getInstance().campServers.canSendMissionToday(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    canSendMission = t ?: false
                    getTodoList(startIndex)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    getTodoList(startIndex)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Boolean>?) {
                    super.onStatusError(tBaseJsonModel)
                    getTodoList(startIndex)
                }
            })
    }

    fun getTodoList(start: Int) {
        if (UserSession.getUser()?.id == null) {
            return
        }

        // A refresh (start 0) asks for a single group, and later pages ask for pageCount groups.
        isRefresh = start == 0
        val map = LinkedHashMap<String, Any?>()
        map["userId"] = UserSession.getUser().id
        map["beginIndex"] = start
        map["perPageCount"] = if (!isRefresh) pageCount else 1
        LOG.i("HW", GSON.toJSONString(map))

        RetrofitUtils.getInstance().campServers
            .getTodoList(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Page<CampUserLogList>>() {
                override fun onSuccess(t: Page<CampUserLogList>?) {
                    totalCount = t?.totalCount ?: 0
                    getCampTaskSuccess(t)


                    fistGetToDoList = false

                    // Only the first page is cached, and that is what getTodoListCache replays.
                    if (start == 0) {
                        CampCache.setTodoList(t);
                    }

                }
            })

    }

    fun getTodoListCache() {
        lastMatch = CpUserSession.getLatestMatch()
        getCampTaskSuccess(CampCache.getTodoList())
        startIndex = 0
        canSendMissionToday()
    }

    fun getCampTaskSuccess(t: Page<CampUserLogList>?) {
        val OTHER = lastMatch?.sexString() ?: "Ta"
        // Counts groups, not days; this is the amount startIndex advances by.
        val size = t?.datas?.size ?: 0
        var listAll = mutableListOf<CampDay>()

        t?.datas?.forEach { logList ->
            logList.list?.forEach { day ->
                day.createTime = logList.createTime
                day.isSelf = day.user?.userId == CpUserSession.getCpUser()?.userId
            }
            logList.list?.let { listAll.addAll(it) }
        }

        listAll.forEach { day ->
            val taskList = mutableListOf<TaskLog>()
            day.todoList?.forEach { log ->
                taskList.add(creteTitle(log.title ?: "", log.titleId))
                log.list?.let {
                    taskList.addAll(it)
                    for (l in it) {
                        l.isSelf = day.isSelf
                        // Every log except a mystery log is forced to finished; a mystery log
                        // keeps the server's isFinish. A single finished log marks the whole day
                        // finished.
                        if (l.type == null || l.type != TaskLog.LOG_TYPE_MYSTERY) {
                            l.isFinish = 1
                        }
                        if (l.isFinish == 1) {
                            day.isFinish = true
                        }
                        // 设置日志描述

                        if (l.type == TaskLog.LOG_TYPE_LIFE_READ) {
                            // Read and chat logs get a description that names the partner on the
                            // user's own logs and refers to the user on the partner's logs.
                            if (l.isSelf) {
                                l.content = "给${OTHER}做了批阅"
                            } else {
                                l.content = "给我做了批阅"
                            }
                        } else if (l.type == TaskLog.LOG_TYPE_LIFE_CHAT) {
                            if (l.isSelf) {
                                l.content = "给${OTHER}发了信息"
                            } else {
                                l.content = "给我发了信息"
                            }
                        }
                    }
                }
            }
            day.taskList = taskList
        }

        // Must run before startIndex is increased below, because checkedToday also tests for
        // startIndex == 0.
        if (startIndex == 0) {
            checkedToday(listAll)
        }

        startIndex += size

        for (l in listAll) {
            l.timeWeek = lastMatch?.let { l.bindTimeWeek(it) }
        }

        // Truncating also resets startIndex, so the next paging request begins from the start
        // again.
        if (fistGetToDoList && listAll.size >= 2) {
            startIndex = 0
            newData.postValue(listAll.subList(0, 2))
        } else {
            newData.postValue(listAll)
        }
    }

    /**
     * Reads totalCount, so on the first page it needs the count from the same response. The
     * existing entries are removed before the rebuilt ones are inserted, and the two inserts at
     * index 0 leave self first and partner second.
     */
    private fun checkedToday(listAll: MutableList<CampDay>) {
        val OTHER = getOtherUser()
        if (startIndex == 0) {
            today = DateUtils.getTodayData(Date())
            otherToday = null
            var selfToday: CampDay? = null

            for (day in listAll) {
                if (day.createTime == today) {
                    if (day.isSelf) {
                        selfToday = day
                    } else {
                        otherToday = day
                    }
                }
            }

            //如果自己和另一半都没有今日营地任务，那么初始化的时候是不用减去两条【今日营地任务】的数据的
            moreDay = if (selfToday == null && otherToday == null) {
                totalCount
            } else {
                totalCount - 1
            }

            // 从 listAll 移除已有的 otherToday
            otherToday?.let { listAll.remove(it) }

            // otherToday 转化成目前需要展示的
            otherToday = bindOtherToday(otherToday, OTHER)
            // 从 listAll 移除已有的 selfToday
            selfToday?.let { listAll.remove(it) }
            // 将创建的 otherToday 放入到 List 开头
            listAll.add(0, otherToday!!)
            // 将创建的 selfToday 放入到 List 开头
            listAll.add(0, createTodayCamp(selfToday))

            // 检查是否显示任务已完成 界面
            checkedTodayFinish(selfToday)
        }
    }

    /**
     * Rebuilds the partner's row for today, or creates an empty one for the given user. It pulls
     * out any mystery task and drops entries with titleId 1, so a repeat call does not add a
     * second mystery header. It prepends the mystery task with its header and appends a reminder
     * entry when nothing under titleId 0 counts as done. Example: only an unfinished mystery log,
     * with canSendMission true, gives [mystery header, that log, reminder].
     */
    fun bindOtherToday(otherToday: CampDay?, other: CpUser): CampDay {
        var otherT = otherToday

        if (otherToday == null) {
            // 创建新的 CampDay
            otherT = CampDay()
            otherT.user = other
            otherT.isSelf = false
            otherT.isToday = true
            otherT.taskList = mutableListOf<TaskLog>()
            otherT.createTime = today
        }

        var mysterious: TaskLog? = null

        // 设置一个标志 第一个模块是否待完成
        var isFinish1 = false

        //遍历检查 day.taskList，取出其中的神秘任务
        var taskList: MutableList<TaskLog>? = otherT?.taskList
        if (otherT != null && taskList != null) {
            val iterator = taskList.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                task.isToday = true
                // Any non-mystery entry under titleId 0 counts as done; a mystery entry counts
                // only when isFinish is 1.
                if (task.titleId == 0) {
                    // 如果这一个模块下面的内容完成了
                    if (task.type == null || task.type != TaskLog.LOG_TYPE_MYSTERY) {
                        isFinish1 = true
                    } else {
                        if (task.isFinish == 1) {
                            isFinish1 = true
                        }
                        task.isToday = true
                        // 神秘
                        iterator.remove()
                        mysterious = task
                    }
                }
                // 如果有 神秘模块标题 就删除
                if (task.titleId == 1) {
                    iterator.remove()
                }
            }
        }

        // 确保神秘任务不在原列表中
        otherT?.taskList?.let { mysterious?.let { it1 -> it.remove(it1) } }

        // 如果 mysterious == null 且 canSendMission 则创建一个新的 mysterious 并设置相关属性
        if (mysterious == null && canSendMission) {
            // Placeholder shown when the partner has no mystery task yet but sending one is
            // allowed today.
            mysterious = TaskLog(null, "", true, TaskLog.LOG_TYPE_MYSTERY)
            mysterious.isFinish = 0
            mysterious.isToday = true
            mysterious.type = 1
        }

        // 如果有神秘，则在 day.taskList 头部添加
        otherT?.taskList?.let {
            if (mysterious != null) {
                it.add(0, mysterious)
                it.add(0, creteTitle("神秘", 1))
            }
            // 如果第一个模块未完成
            if (!isFinish1) {
                // The reminder's text uses the partner's sexString.
                val taskLog = TaskLog(
                    "暂未赴约",
                    "",
                    3,
                    today,
                    "提醒${other.sexString()}",
                    false,
                    0
                )
                taskLog.isToday = true
                taskLog.type = TaskLog.LOG_TYPE_REMIND
                taskLog.isFinish = 0
                it.add(taskLog)
            }
        }

        return otherT!!
    }


    // 将自己今天的任务情况转换成需要展示的
    fun createTodayCamp(selfToday: CampDay?): CampDay {

        val LIGHT = 2;
        val INTERACT = 3;
        val Mystery = 1;
        val sex = lastMatch?.sex ?: 0

        val OTHER = if (sex == 1) "他" else "她"

        val day = CampDay();
        // 创建任务列表
        val list = mutableListOf<TaskLog>()
        list.add(creteTitle("成长", LIGHT))

        // 创建任务
        val task1 = TaskLog("提交计划", "", false, TaskLog.LOG_TYPE_LIFE_TASK)
        task1.isSelf = true
        val task2 = TaskLog("写日记", "", false, TaskLog.LOG_TYPE_DIARY)

        list.add(task1)
        list.add(task2)
        list.add(creteTitle("互动", INTERACT))
        val taskRead = TaskLog("给${OTHER}批阅", "", false, TaskLog.LOG_TYPE_LIFE_READ)

        val task3 = TaskLog("给${OTHER}发信息", "", false, TaskLog.LOG_TYPE_LIFE_CHAT)
        val task4 = TaskLog("一起专注/冥想", "", false, TaskLog.LOG_TYPE_LIFE_COMPANY)

        list.add(taskRead)
        list.add(task3)
        list.add(task4)

        var mysterious: TaskLog? = null
        var discuss: TaskLog? = null

        val listToday = selfToday?.taskList
        if (selfToday != null && listToday != null) {
            for (task in listToday) {

                // 神秘和讨论
                if (task.titleId == 0 && (task.type != null && task.type == TaskLog.LOG_TYPE_MYSTERY)) {
                    mysterious = task
                }
                if (task.type != null && task.type == TaskLog.LOG_TYPE_DISCUSS) {
                    discuss = task
                }

                for (taskT in list) {
                    // Each server task overwrites isSelf on every template entry, so the last task
                    // in listToday decides isSelf for the entries it doesn't match.
                    taskT.isSelf = task.isSelf

                    // A template entry whose type is 0 is never matched.
                    if ((taskT.type == null || taskT.type != 0) && task.type == taskT.type) {
                        taskT.isSelf = task.isSelf
                        taskT.content = task.content
                        taskT.detail = task.detail
                        taskT.isFinish = 1
                    }
                    taskT.isToday = true
                }
            }
        }

        for (taskT in list) {
            taskT.isToday = true
        }

        // 插入神秘到列表首部 如果有
        if (mysterious != null) {
            mysterious.isToday = true
            mysterious.isMysterious = true
            mysterious.isSelf = true
            list.add(0, mysterious)
            list.add(0, creteTitle("神秘", Mystery))
        }

        // 如果有讨论
        if (discuss != null) {
            discuss.isToday = true
            discuss.isMysterious = false
            discuss.isSelf = true
            list.add(discuss)
        }

        //填充当前CampDay相关信息
        day.user = CpUserSession.getCpUser()
        day.createTime = today
        day.isToday = true
        day.isSelf = true

        day.taskList = list

        return day
    }

    /**
     * Today's date is stored in CampCache once the popup flag is set, so the flag is raised only
     * on the first finished check of each day.
     */
    fun checkedTodayFinish(selfToday: CampDay?) {
        val date = DateUtils.getTodayData(Date())

        // 如果自己今日的任务都完成，弹出全部完成的弹窗
        // CampCache.getCampShowTodayFinish()  作用： 判断 如果弹过任务完成就不在弹出显示
        if (selfToday?.isFinish == true && date != CampCache.getCampShowTodayFinish()) {
            selfFinishStatus = true;
            CampCache.setCampShowTodayFinish()
        }
    }

    /**
     * Headers differ from log entries only by the title and titleId set here; the ids used in this
     * class are 1 for mystery, 2 for growth and 3 for interact.
     */
    fun creteTitle(title: String, type: Int): TaskLog {
        val taskTitle = TaskLog()
        taskTitle.title = title
        taskTitle.titleId = type
        return taskTitle
    }

    /**
     * With no latest match this returns an empty CpUser, which still goes into bindOtherToday as
     * the placeholder's user and into its reminder text.
     */
    fun getOtherUser(): CpUser {
        val m = CpUserSession.getLatestMatch();

        val cpUser = CpUser()
        if (m != null) {
            cpUser.headImgUrl = m.headImgUrl
            cpUser.sex = m.sex
            cpUser.userId = m.otherUserId
        }

        return cpUser
    }

    fun creteMysterious(): TaskLog {
        return TaskLog(
            "唱一首歌",
            "",
            3,
            "2022-05-02",
            "早起健身早起健身",
            true,
            TaskLog.LOG_TYPE_MYSTERY
        )
    }

    /**
     * Compares groups received with the server's totalCount; for example, 6 of 12 means more pages
     * remain.
     */
    fun checkedMore(): Boolean {
        return startIndex < totalCount
    }
}
