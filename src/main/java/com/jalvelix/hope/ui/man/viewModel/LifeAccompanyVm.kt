/*
 * Backs the companion-planning screens: it loads the user's own plans and the current partner's
 * plans from the accompany service, splits each set into today and tomorrow, and exposes them
 * through LiveData. Most write operations follow one pattern. The model and the PlanRepository
 * cache are changed first, the change is posted to a LiveData so the screen (and refreshWidget)
 * update at once, and then the request is sent and a subscriber completes the sync. getLastMatch
 * is the usual entry point: it sets lastUserData and then starts getMePlan and getAccompanyTasks,
 * and the partner's plans are picked only when their matchId equals that partner's. Shared fields
 * such as checkedIsToday, todayStr, pageNum and selectDate are read at call time by many methods.
 */
package com.jalvelix.hope.ui.man.viewModel

import kotlin.jvm.internal.Ref
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpMatch
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.MyTaskCount
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.entity.CachePlan
import com.jalvelix.hope.database.entity.CacheTask
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.model.AutoScanCount
import com.jalvelix.hope.ui.accompany.viewModel.CreatePlanCall
import com.jalvelix.hope.ui.accompany.viewModel.PlanParseTools
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.ui.man.MainCheckManager
import com.jalvelix.hope.ui.man.fragment.DateType
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps loaded plans in plain fields and publishes the selected ones through LiveData. Some
 * requests are bound to the view model's lifetime with bindAutoDispose. Others are subscribed
 * through RxUtils.getInstance().setSubscribe instead.
 */
class LifeAccompanyVm : BaseViewModel() {

    var bindTypeIsMe = true
    var isMe = true
    var cpUserinfo = MutableLiveData<CpUser>()
    var myTaskCountData = MutableLiveData<MyTaskCount>()
    /**
     * Today's formatted date, set at construction and refreshed by getPlansCall and getPlanCallME.
     * toOtherPlan reads it without refreshing it, so the partner's today/tomorrow split uses the
     * date from the last own-plan refresh.
     */
    var todayStr = DateUtils.formatDate(Date())

    /**
     * Own plan dated today, or null. commitToday, addTask and firstOpenClock read it.
     */
    var meToDayPlan: CpPlan? = null

    /**
     * Own plan dated after todayStr. When several plans are later than today, the last one
     * iterated wins.
     */
    var meTomorrowPlan: CpPlan? = null

    /**
     * First plan left in the list after getPlansCall removes today's and later plans, or null if
     * none remain.
     */
    var meLastPlan: CpPlan? = null

    /**
     * Partner's plan for today. It is set only when its day's matchId equals lastUserData's, and
     * it is reset at the start of getOtherPlanCall.
     */
    var otherToDayPlan: CpPlan? = null

    var otherTomorrowPlan: CpPlan? = null

    var otherTodayData = MutableLiveData<CpPlan>()

    var otherTomorrowData = MutableLiveData<CpPlan>()

    /**
     * Current partner, or null when there is no match or the match has ended. Create requests add
     * accompanyUserId only when this holds a value with myEndStatus 0.
     */
    var lastUserData = MutableLiveData<CpUser>()//上一个cp

    /**
     * Holds the page of up to five users returned by getLightMeUsers.
     */
    var lightMeUserData = MutableLiveData<Page<CpUser>>()

    var refreshWidget: MutableLiveData<Boolean> = MutableLiveData(false)//更新桌面任务

    /**
     * These carry a CreatePlanCall to the UI as soon as the local change is made, before the
     * server answers.
     */
    var createTodayPlan = MutableLiveData<CreatePlanCall>()
    var createTomorrowPlan = MutableLiveData<CreatePlanCall>()
    var addTodayTask = MutableLiveData<CreatePlanCall>()
    var addTodayTaskList = MutableLiveData<CreatePlanCall>()
    var addAskTask = MutableLiveData<CreatePlanCall>()
    /**
     * All local cache reads and writes in this class go through PlanRepository.
     */
    var planRepository = PlanRepository.instance
    var cacheTaskList: MutableList<CpPlan> = mutableListOf()
    var selectPlan = MutableLiveData<CpPlan>()//选中哪一个plan
    var otherSelectPlan = MutableLiveData<CpPlan>()//选中哪一个plan

    /**
     * Starts at -1 until getSameSpiritGoalCount posts a value. Null results are never posted, so
     * -1 remains until a real count arrives.
     */
    var equalMileStoneCount: MutableLiveData<Int> = MutableLiveData(-1)//相同里程碑的数量
    var autoScanCount = MutableLiveData<AutoScanCount>()//扫描 能成为cp的次数
    /**
     * Tab flag shared by checkedPlan, getPlansCall, getOtherPlanCall and createTaskToOther, so the
     * partner's selection follows the same tab as the user's own.
     */
    var checkedIsToday = true
    var today = Date()
    /**
     * Used as planDate by preWritePlan, autoCreatePlan and createTasks.
     */
    var selectDate = Date()
    var otherUser: User? = null
    /**
     * Set to the request time each time getAccompanyTasks is sent.
     */
    var otherTaskTime = 0L

    /**
     * Number of plans parsed from the last page by getPlanCallME. firstOpenClock treats 0,
     * together with no today or tomorrow plan, as having no plans.
     */
    var planSize = 0

    /**
     * Records the tab choice and posts the matching own plan, which may be null.
     */
    fun checkedPlan(isToDay: Boolean) {
        checkedIsToday = isToDay
        if (checkedIsToday) {
            selectPlan.postValue(meToDayPlan)
        } else {
            selectPlan.postValue(meTomorrowPlan)
        }
    }

    /**
     * Posts the partner's today or tomorrow plan. Unlike checkedPlan, it leaves checkedIsToday
     * unchanged.
     */
    fun othercheckedPlan(isToDay: Boolean) {
        if (isToDay) {
            otherSelectPlan.postValue(otherToDayPlan)
        } else {
            otherSelectPlan.postValue(otherTomorrowPlan)
        }
    }

    /**
     * Looks up the partner on the IO dispatcher, then returns to viewModelScope's main dispatcher
     * before calling setValue, which needs the main thread. Only an active match (myEndStatus 0)
     * is published. Cached plans are loaded on IO afterwards.
     */
    fun getCachePlan() {
        viewModelScope.launch {
            val latestCpUser = withContext(Dispatchers.IO) {
                val latestMatch = latestMatchUser()
                latestMatch
            }
            if (latestCpUser != null) {
                if (latestCpUser.myEndStatus == 0) {
                    lastUserData.value = latestCpUser
                }
            }
            withContext(Dispatchers.IO) {
                loadCachePlans()
            }
        }
    }

    /**
     * Fetches the latest match and then always loads both plan lists, including on error. An
     * active match is posted. An ended match or a null result clears lastUserData and may start
     * the scan-count check. Both success branches save the result (or null) to CpUserSession.
     */
    fun getLastMatch() {
        val observableCpApi = RetrofitUtils.getInstance().getAccompanyService().getLatestMatch(
            UserSession.getUser().id
        )
        observableCpApi.compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose()).subscribe(object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(t: CpUser?) {
                    if (t != null) {
                        if (t.myEndStatus == 0) {
                            lastUserData.postValue(t)
                        } else {
                            lastUserData.value = null
                            getAutoScanCount_2()
                        }
                        CpUserSession.setLatestMatch(t)
                    } else {
                        lastUserData.value = null
                        getAutoScanCount_2()
                        CpUserSession.setLatestMatch(null)
                    }
                    // Both loads start after lastUserData has been set or posted. toOtherPlan
                    // compares against it to pick the partner's plans by matchId.
                    getMePlan()
                    getAccompanyTasks()
                }

                // On failure lastUserData and the stored match keep their previous values, but the
                // plan lists are still loaded.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    getAccompanyTasks()
                    getMePlan()

                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpUser?>?) {
                    super.onStatusError(tBaseJsonModel)
                    getAccompanyTasks()
                    getMePlan()
                }
            })
    }

    /**
     * Only a joined user (isJoined 1) with no current partner goes on to fetch scan counts through
     * getMatchUsers.
     */
    fun getAutoScanCount_2() {
        val cpUser = CpUserSession.getCpUser()
        if (cpUser != null && cpUser.isJoined == 1) {
            if (lastUserData.value == null) {
                getMatchUsers()
            }
        }
    }

    /**
     * Page requested by getMePlan. Page 1 also makes getPlanCallME reset today/tomorrow and write
     * the parsed plans to the local cache.
     */
    var pageNum = 1

    /**
     * 获取自己的任务数量
     */
    fun getMyTaskCount() {
        // Shows the cached count at once. The network result replaces it when it arrives, and a
        // null result leaves the cached value in place.
        myTaskCountData.value = CpUserSession.getMyTaskCount()
        if (UserSession.getUser() == null) return
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getAccompanyService()
                .getMyTaskCount(UserSession.getUser().id), object : MySubscriber<MyTaskCount>(null, null) {
                override fun onSuccess(t: MyTaskCount?) {
                    t?.let {
                        myTaskCountData.value = it
                    }
                }
            }

        )
    }

    /**
     * Requests one page of three day plans at the current pageNum and hands the result to
     * getMePlanSuccess. Errors go only to the base subscriber handling.
     */
    fun getMePlan() {
        if (UserSession.getUser()?.id == null) return
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["pageNum"] = pageNum
        map["pageSize"] = 3

        LOG.i("HW", "getMePlangetMePlangetMePlan    " + pageNum)

        val observableCpApi = RetrofitUtils.getInstance().accompanyService.getMyTasks(map)
        observableCpApi.compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose()).subscribe(object : MySubscriber<Page<CpDayPlan>>(null, null) {
                override fun onSuccess(t: Page<CpDayPlan>?) {
                    getMePlanSuccess(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpDayPlan>?>?) {
                    super.onStatusError(tBaseJsonModel)
                }
            })

    }

    /**
     * Processes the page on the IO dispatcher inside viewModelScope, so the work is cancelled if
     * the view model is cleared.
     */
    fun getMePlanSuccess(t: Page<CpDayPlan>?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { loadMePlanPage(t) }
        }
    }

    /**
     * Splits the list against a freshly computed todayStr. A plan dated today becomes meToDayPlan
     * and a later one meTomorrowPlan. Both are removed from the caller's list in place, and each
     * match calls setLifeTime. The date test compares strings, so it relies on formatDate output
     * sorting in date order.
     */
    fun getPlansCall(plans: MutableList<CpPlan>) {
        meTomorrowPlan = null
        meToDayPlan = null
        todayStr = DateUtils.formatDate(Date())
        val it = plans.iterator()
        while (it.hasNext()) {
            val plan = it.next()
            plan.sortIsDone(CpMeFragment.sortIsDone)
            if (plan.planDate.compareTo(todayStr) > 0) {
                meTomorrowPlan = plan
                it.remove()
                MainCheckManager.getInstance().setLifeTime()
            } else if (plan.planDate == todayStr) {
                meToDayPlan = plan
                plan.sortIsDone(CpMeFragment.sortIsDone)
                it.remove()
                MainCheckManager.getInstance().setLifeTime()
            }
        }
        // The first element left after removal becomes meLastPlan. An empty list gives null.
        meLastPlan = plans.getOrNull(0)
        if (checkedIsToday) {
            selectPlan.postValue(meToDayPlan)
        } else {
            selectPlan.postValue(meTomorrowPlan)
        }
    }

    /**
     * Flattens a page of day plans into one list, copying each day's date, summary and end status
     * onto its plans before parsing them. Only page 1 resets today/tomorrow and writes plans and
     * tasks to the cache; later pages are parsed but not cached. planSize ends as this page's plan
     * count.
     */
    fun getPlanCallME(t: Page<CpDayPlan>?): MutableList<CpPlan> {
        if (pageNum == 1) {
            meTomorrowPlan = null
            meToDayPlan = null
        }
        val plans: MutableList<CpPlan> = mutableListOf()
        todayStr = DateUtils.formatDate(Date())

        t?.datas?.forEach {
            it.planTasks.forEach { plan ->
                plan.planDate = it.planDate
                plan.planSumContent = it.planSumContent
                plan.myEndStatus = it.endStatus
                PlanParseTools.setEndDate(plan, it.planDate)
                PlanParseTools.analysisTask(plan)
                plan.addAllRely()
                plan.convertReplay(false)
                if (pageNum == 1) {
                    planRepository.createNetToCachePlan(plan)
                    planRepository.insertNetTask(plan.tasks, plan, false)
                }
                plan.sortIsDone(CpMeFragment.sortIsDone)
                plans.add(plan)
            }
        }
        LOG.i("Hw", "一共有行的数据    " + plans.size)
        planSize = plans.size
        return plans
    }

    /**
     * 获取结束的时间   开始时间的向后22天
     */
    fun setEndDate(plan: CpPlan, startDate: String) {
        // Adds 22 calendar days to the parsed start. For example, a start on day 10 of the year
        // gives day 32, and Calendar rolls the month and year as needed.
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDate(startDate)
        calendar.add(Calendar.DAY_OF_YEAR, 22)
        plan.matchEndDate = DateUtils.formatDate(calendar.time)
    }


    /**
     * 获取他人的任务列表
     */

    fun getAccompanyTasks() {
        // Asks for page 1 with two matches. otherTaskTime records when the request was sent.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["pageNum"] = 1
        map["pageSize"] = 2

        otherTaskTime = System.currentTimeMillis()

        RetrofitUtils.getInstance().accompanyService.getAccompanyTasks(map)
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Page<CpMatch>>(null, null) {
                override fun onSuccess(t: Page<CpMatch>?) {
                    // The raw page is stored in CpUserSession before it is parsed.
                    CpUserSession.setHeTaskPage(t)
                    getOtherPlanCall(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpMatch>?>?) {
                    super.onStatusError(tBaseJsonModel)
                }
            })
    }

    /**
     * Copies each match's start date, end date, end status and matchId onto its day plans, then
     * lets toOtherPlan choose the partner's today and tomorrow plans. The posted selection follows
     * checkedIsToday, the same tab flag used for own plans. The returned list holds every parsed
     * plan from all matches.
     */
    fun getOtherPlanCall(t: Page<CpMatch>?): MutableList<CpPlan> {
        otherTomorrowPlan = null
        otherToDayPlan = null
        val plans: MutableList<CpPlan> = mutableListOf()
        val otherPlans: MutableList<CpDayPlan> = mutableListOf()
        t?.datas?.forEach {
            it.plans.forEach { plan ->
                plan.startDate = it.startDate
                plan.endDate = it.endDate
                plan.endStatus = it.endStatus
                plan.matchId = it.matchId
                otherPlans.add(plan)
            }

        }
        toOtherPlan(otherPlans, plans)
        if (checkedIsToday) {
            otherSelectPlan.postValue(otherToDayPlan)
        } else {
            otherSelectPlan.postValue(otherTomorrowPlan)
        }
        LOG.i("Hw", "一共有行的数据    " + plans.size)
        return plans
    }

    /**
     * Fills each plan with its day's fields, sets matchEndDate 22 days after the match start, and
     * splits out its tasks. A plan fills otherToDayPlan or otherTomorrowPlan only if that slot is
     * still empty and its day's matchId equals the current partner's. With no partner, both stay
     * null; otherwise the first matching plan wins.
     */
    private fun toOtherPlan(it: MutableList<CpDayPlan>, plans: MutableList<CpPlan>) {
        it.forEach {
            it.planTasks.forEach { plan ->
                plan.planDate = it.planDate
                plan.planSumContent = it.planSumContent
                plan.matchTime = it.startDate
                plan.myEndStatus = it.endStatus
                plan.cancelDate = it.endDate
                setEndDate(plan, it.startDate)
                analysisTaskOther(plan)
                if (it.planDate.compareTo(todayStr) > 0) {
                    if (otherTomorrowPlan==null) {
                        if(lastUserData.value!=null) {
                            if (it.matchId == lastUserData.value!!.matchId)  otherTomorrowPlan = plan
                        }
                    }
                } else if (it.planDate == todayStr) {
                    if (otherToDayPlan==null){
                        if(lastUserData.value!=null) {
                            if (it.matchId == lastUserData.value!!.matchId)   {
                                otherToDayPlan = plan
                                MainCheckManager.getInstance().setOtherLifeTime()
                            }
                        }
                    }
                }
                plan.addAllRely()
                // A plan marked as summed but with zero finished tasks is shown as not summed.
                if (plan.isSummed == 1&&plan.finishCount==0) plan.isSummed = 0
                plan.convertReplay(false)
                // Caps visible replies at nine. For example, 12 replies give maxCount 9 with
                // isShowLoadMore true, while exactly 9 give maxCount 9 with no load-more.
                plan.maxCount = if (plan.diaryReplay.size >= 9) 9 else plan.diaryReplay.size
                plan.isShowLoadMore = plan.diaryReplay.size > 9
            }
            plans.addAll(it.planTasks)
        }
        // Posted even when null, so observers also see a cleared today plan.
        otherTodayData.postValue(otherToDayPlan)
    }

    /**
     * Walks the tasks from the end so that removeAt(i) never shifts an index not yet visited. Each
     * task gets the plan's heUserSex. Tasks with an audio URL are removed and kept as voiceTask;
     * when several have one, the lowest index is stored last. Tasks with fromType 1 mark the plan
     * isAdd and get the current cp user's blurred picture and nickname.
     */
    fun analysisTaskOther(plan: CpPlan) {
        if (plan.tasks != null) {
            for (i in plan.tasks.size - 1 downTo 0) {
                val cpTask = plan.tasks[i]
                cpTask.sex = plan.heUserSex
                if (StringUtils.isNotEmpty(cpTask.audioUrl)) {
                    plan.voiceTask = cpTask
                    plan.tasks.removeAt(i)
                } else if (cpTask.fromType == 1) {
                    plan.isAdd = true
                    cpTask.fromType = 1
                    cpTask.fromUserBlurPictureUrl = CpUserSession.getCpUser()?.blurPictureName
                    cpTask.fromUserName = CpUserSession.getCpUser()?.nickName
                }
            }
        }
    }


    /**
     * 提交任务报告
     */
    fun commitToday() {
        // Saves today's plan with syncStatus 2 before the request. On success it saves again with
        // syncStatus 10, so the cache shows whether the server accepted the report.
        val planId = "" + meToDayPlan?.planId
        meToDayPlan?.syncStatus = 2
        planRepository.submitMyPlan(meToDayPlan)
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().getAccompanyService().submitMyPlan(planId),
                object : MySubscriber<Void>(null, null) {
                    override fun onSuccess(t: Void?) {
                        meToDayPlan?.syncStatus = 10
                        planRepository.submitMyPlan(meToDayPlan)
                    }
                })
    }


    /**
     * Calls the server only when there is no own plan for today or tomorrow and the last parsed
     * page had no plans. Before any page is parsed, planSize is 0, so only the plan checks decide.
     */
    fun firstOpenClock() {
        if (UserSession.getUser() == null)
            return
        if (meToDayPlan == null && meTomorrowPlan == null && planSize == 0) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["userId"] = UserSession.getUser().id
            RetrofitUtils.getInstance().getAccompanyService().firstOpenClock(map)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(FirstOpenClockSubscriber())
        }
    }

    /**
     * Adds change to the total and clamps it at zero. For example, a total of 1 with change -2
     * gives -1, which becomes 0. The same object is reposted to notify observers; when no count is
     * loaded, null is posted.
     */
    fun allCountChange(change: Int) {
        myTaskCountData.value?.let {
            it.myAllTaskCount += change
        }
        if (myTaskCountData.value?.myAllTaskCount ?: 0 < 0) {
            myTaskCountData.value?.myAllTaskCount = 0
        }
        myTaskCountData.postValue(myTaskCountData.value)
    }

    /**
     * 我完成的任务数量加1
     */
    fun commitTask() {
        // Increments the held object in place, then reposts it so observers are notified.
        myTaskCountData.value?.let { it.myDoneTaskCount++ }
        myTaskCountData.postValue(myTaskCountData.value)
    }

    /**
     * Today's date from getTodayData is wrapped in a Ref.ObjectRef and handed to
     * GetAutoTasksSubscriber, so the subscriber sees the date at request time.
     */
    fun getAutoTasks() {
        if (UserSession.getUser() == null) return
        val todayData = DateUtils.getTodayData(Date())
        LOG.i("getAutoTasks", "" + CpUserSession.getAutoTaskTime() + "     " + todayData)
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().getAccompanyService()
                    .getAutoTasks(UserSession.getUser().id), GetAutoTasksSubscriber(Ref.ObjectRef<String>().also { it.element = todayData })
            )
    }

    fun getLightMeUsers() {
        // A null id falls back to "0", which stops the request.
        val id = UserSession.getUser().id ?: "0"
        if (id == "0") return
        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = id
        map["pageNum"] = 1
        map["pageSize"] = 5

        RetrofitUtils.getInstance().getAccompanyService().getLightMeUsers(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose()).subscribe(object : MySubscriber<Page<CpUser>?>(null, null) {
                override fun onSuccess(t: Page<CpUser>?) {
                    lightMeUserData.postValue(t)
                }
            })

    }

    /**
     * 提交完成任务 是否合并
     */
    fun commitTask(commitTask: CpTask, commitType: Int) {
        // The task is saved locally with syncStatus 2 and the widget refreshed before the request.
        // CommitTaskSubscriber receives the task and this view model to finish the sync.
        commitTask.syncStatus = 2
        planRepository.commitTask(commitTask)
        refreshWidget.postValue(true)
        val map: MutableMap<String, Any> = mutableMapOf()
        map["taskId"] = commitTask.taskId
        map["opt"] = commitType//为 0 不为同意， 1 合并
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().getAccompanyService().sumTask(map),
                CommitTaskSubscriber(commitTask, this)
            )
    }

    /**
     * 删除任务
     */
    fun deleteTask(task: CpTask, position: Int, isToday: DateType) {
        // Logs the cached row for this clientId before the local change. The matching log on
        // success shows what remains after deleteTask.
        LOG.i("HW", "删除task delete1" + GSON.toJSONString(planRepository.taskDao.findByTaskUUid(task.clientId)) + task.clientId)
        // The local change is made before the server call and is not reverted in this method if
        // the request fails.
        planRepository.deleteOrUpdateTask(task)
        if (isToday == DateType.TYPE_TODAY)
            refreshWidget.postValue(true)
        if (task.taskId == 0) LOG.i("HW", "这个taskid 是0" + task.content)
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().getAccompanyService()
                    .deleteMyTask(task.taskId.toString()),
                object : MySubscriber<Void>(null, null) {
                    override fun onSuccess(t: Void?) {
                        // The task is removed through deleteTask only after the server confirms.
                        planRepository.deleteTask(task)
                        LOG.i("HW", "删除task delete2" + GSON.toJSONString(planRepository.taskDao.findByTaskUUid(task.clientId)) + task.clientId)
                    }
                })
    }

    /**
     * 创建任务
     */

    fun createPlan(inputTask: CpTask, isAutoTask: Boolean, isToday: Boolean) {

        //制造plan
        val cpPlan: CpPlan = PlanParseTools.createPlanByTask(inputTask, isToday)
        // The plan built from the input holds the new task first. This is null if the plan has no
        // tasks.
        val cpTask: CpTask? = cpPlan.tasks?.getOrNull(0)

        val call = CreatePlanCall()
        call.cpPlan = cpPlan
        call.cpTask = cpTask
        call.isAutoTask = isAutoTask

        // Plan and task rows are cached before the request. The cached task's clientId is sent, or
        // an empty string when no cache task was created.
        val cacheList: CachePlan = planRepository.createCachePlan(cpPlan)
        val cacheTask: CacheTask? = planRepository.createCacheTask(cpTask, cacheList)

        // The UI updates before the server answers. Only today's plan refreshes the widget.
        if (isToday) {
            createTodayPlan.postValue(call)
            refreshWidget.postValue(true)
        } else {
            createTomorrowPlan.postValue(call)
        }

        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["matchType"] = "d"
        map["taskContent"] = inputTask.content
        map["clientId"] = cacheTask?.clientId ?: ""
        map["isAutoTask"] = if (isAutoTask) 1 else 0
        map["important"] = inputTask.important

        if (StringUtils.isNotEmpty(inputTask.remindTime)) {
            map["remindTime"] = inputTask.remindTime
        }
        // accompanyUserId is included only while the partner match is active (myEndStatus 0).
        // preWritePlan, autoCreatePlan and createTasks apply the same check.
        val lastCpuser = lastUserData.value
        if (lastCpuser != null && lastCpuser.myEndStatus == 0) {
            map["accompanyUserId"] = lastCpuser.otherUserId
        }

        // Tomorrow's plan goes to createPlan and today's to createTodayPlan. Both endpoints
        // receive the same map.
        var observable = if (!isToday) {
            RetrofitUtils.getInstance().getAccompanyService().createPlan(map)
        } else {
            RetrofitUtils.getInstance().getAccompanyService().createTodayPlan(map)
        }

        // CreatePlanSubscriber receives the in-memory and cached objects plus the original input
        // to finish the sync.
        observable
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(
                CreatePlanSubscriber(
                    cpTask,
                    cpPlan,
                    cacheList,
                    cacheTask,
                    isAutoTask,
                    inputTask
                )
            )

    }

    /**
     * 预创建今日 或 明日
     */
    fun preWritePlan(inputTask: CpTask, isAutoTask: Boolean) {

        // The plan date comes from selectDate rather than from a today/tomorrow flag.
        val planDate = DateUtils.formatDate(selectDate)

        // The plan and its single task exist only in memory here; nothing is cached before the
        // request. The subscriber receives the plan wrapped in a Ref.ObjectRef.
        val cpPlan: CpPlan = CpPlan()
        cpPlan.planDate = planDate
        cpPlan.userId = UserSession.getUser().id

        val cpTaskList: MutableList<CpTask> = mutableListOf()
        val cpTask: CpTask = CpTask()
        cpTask.isDone = -1
        cpTask.isRead = -1
        cpTask.content = inputTask.content
        cpTask.remindTime = inputTask.remindTime
        cpTask.isAutoTask = inputTask.isAutoTask
        cpTask.important = inputTask.important
        cpTask.createTime = cpPlan.createDate
        cpTask.updateTime = cpPlan.createDate
        cpTask.clientPlanId = cpPlan.clientId
        // A fresh UUID becomes the task's clientId. Unlike in createPlan, it is not sent in the
        // request map.
        cpTask.clientId = UUID.randomUUID().toString()

        cpTaskList.add(cpTask)
        cpPlan.tasks = cpTaskList

        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["matchType"] = "d"
        map["taskContent"] = inputTask.content
        map["planDate"] = planDate
        map["isAutoTask"] = if (isAutoTask) 1 else 0
        map["important"] = inputTask.important

        if (StringUtils.isNotEmpty(inputTask.remindTime)) {
            map["remindTime"] = inputTask.remindTime
        }
        val lastCpuser = lastUserData.value
        if (lastCpuser != null && lastCpuser.myEndStatus == 0) {
            map["accompanyUserId"] = lastCpuser.otherUserId
        }

        val observable =
                        RetrofitUtils.getInstance().getAccompanyService().preWritePlan(map)

        observable.compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(PreWritePlanSubscriber(Ref.ObjectRef<CpPlan>().also { it.element = cpPlan }, cpTask, this, isAutoTask, inputTask))

    }

    /**
     * 自动任务创建多个plan DateType.TYPE_OTHER
     */
    fun autoCreatePlan(autoTasks: MutableList<AutoTask>, isTodayType: DateType) {
        // Uses the selected plan. For today or tomorrow, a new plan is created when none is
        // selected.
        var cpPlan: CpPlan? = selectPlan.value
        var cpTaskList: MutableList<CpTask> = mutableListOf()
        val autoTaskList: MutableList<AutoTask> = mutableListOf()
        var cacheTaskList: List<CacheTask> = mutableListOf()
        val call = CreatePlanCall()

        // For today or tomorrow, the tasks are built, cached and shown at once. The server then
        // gets AutoTask records carrying each new task's autoTaskId, clientId and content. For
        // TYPE_OTHER nothing is stored locally; each incoming AutoTask's autoTaskId is set from
        // its id, and the list is sent as is.
        if (isTodayType != DateType.TYPE_OTHER) {//添加到本地
            val isToday = isTodayType == DateType.TYPE_TODAY
            cpPlan = cpPlan ?: PlanParseTools.createNewPlan(isToday)
            cpTaskList = PlanParseTools.createAutoTaskList(autoTasks, cpPlan).toMutableList()
            cacheTaskList = planRepository.insertAutoTaskList(cpTaskList, cpPlan)

            call.taskList = cpTaskList
            call.cpPlan = cpPlan

            cpTaskList.forEach {
                val autoTask = AutoTask()
                autoTask.autoTaskId = it.autoTaskId
                autoTask.clientId = it.clientId
                autoTask.taskContent = it.content
                autoTaskList.add(autoTask)
            }
            addTodayTaskList.postValue(call)//添加到界面上
            if (isTodayType == DateType.TYPE_TODAY)
                refreshWidget.postValue(true)
        } else {
            autoTasks.forEach {
                it.autoTaskId = it.id
            }
        }

        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["planDate"] = DateUtils.formatDate(selectDate)
        // 本地已添加时上传新建的任务，否则直接上传传入的自动任务
        map["autoTasks"] = (if (isTodayType != DateType.TYPE_OTHER) autoTaskList else autoTasks).toTypedArray()
        val lastCpuser = lastUserData.value
        if (lastCpuser != null && lastCpuser.myEndStatus == 0) {
            map["accompanyUserId"] = lastCpuser.otherUserId
        }

        LOG.i("autoTaskIds", "autoTaskIds" + GSON.toJSONString(map))
        val observable =
            RetrofitUtils.getInstance().getAccompanyService().autoPreWritePlan(map)

        // AutoCreatePlanSubscriber receives the plan, task list and cache list wrapped in
        // Ref.ObjectRef. For TYPE_OTHER these are the selected plan, which may be null, and two
        // empty lists.
        RxUtils.getInstance()
            .setSubscribe(observable, AutoCreatePlanSubscriber(isTodayType,
                Ref.ObjectRef<CpPlan?>().also { it.element = cpPlan }, Ref.ObjectRef<List<CpTask>?>().also { it.element = cpTaskList }, Ref.ObjectRef<List<CacheTask>?>().also { it.element = cacheTaskList }, this, call))
    }

    /**
     * 固定模板
     */
    fun createPlanByTasks(it: CpDayPlan, call: CreatePlanCall) {
        // Copies the day-level fields onto every plan and parses it. Only the first plan's tasks
        // are then posted to addTodayTaskList, and nothing is posted when the day has no plans.
        it.planTasks.forEach { plan ->
            plan.planDate = it.planDate
            plan.planSumContent = it.planSumContent
            plan.myEndStatus = it.endStatus
            PlanParseTools.setEndDate(plan, it.planDate)
            PlanParseTools.analysisTask(plan)
        }
        //显示在今日或者明日的界面上
        it.planTasks?.getOrNull(0)?.let { plan ->
            call.taskList = plan.tasks
            call.cpPlan = plan
            addTodayTaskList.postValue(call)
        }
    }

    /**
     * Follows the same local steps as autoCreatePlan but sends the list under tasks to
     * preWriteTasks. For TYPE_OTHER nothing is built, so an empty tasks array is sent and the
     * subscriber gets null task and cache lists.
     */
    fun createTasks(
        autoTasks: MutableList<AutoTask>,
        isTodayType: DateType
    ) {
        var cpPlan: CpPlan? = selectPlan.value
        val autoTaskList: MutableList<AutoTask> = mutableListOf()
        val call = CreatePlanCall()
        var cpTaskList: MutableList<CpTask>? = null
        var cacheTaskList: List<CacheTask>? = null

        if (isTodayType != DateType.TYPE_OTHER) {//添加到本地
            val isToday = isTodayType == DateType.TYPE_TODAY
            cpPlan = cpPlan ?: PlanParseTools.createNewPlan(isToday)
            cpTaskList = PlanParseTools.createAutoTaskList(autoTasks, cpPlan).toMutableList()
            cacheTaskList = planRepository.insertAutoTaskList(cpTaskList, cpPlan)

            call.taskList = cpTaskList
            call.cpPlan = cpPlan


            cpTaskList.forEach {
                val autoTask = AutoTask()
                autoTask.autoTaskId = it.autoTaskId
                autoTask.clientId = it.clientId
                autoTask.taskContent = it.content
                autoTaskList.add(autoTask)
            }
            addTodayTaskList.postValue(call)//添加到界面上
            if (isTodayType == DateType.TYPE_TODAY)
                refreshWidget.postValue(true)
        }

        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["planDate"] = DateUtils.formatDate(selectDate)
        map["tasks"] = autoTaskList.toTypedArray()
        val lastCpuser = lastUserData.value
        if (lastCpuser != null && lastCpuser.myEndStatus == 0) {
            map["accompanyUserId"] = lastCpuser.otherUserId
        }


        LOG.i("autoTaskIds", "autoTaskIds" + map["autoTaskIds"])
        val observable =
            RetrofitUtils.getInstance().getAccompanyService().preWriteTasks(map)

        RxUtils.getInstance()
            .setSubscribe(observable, CreateTasksSubscriber(isTodayType,
                Ref.ObjectRef<CpPlan?>().also { it.element = cpPlan }, Ref.ObjectRef<List<CpTask>?>().also { it.element = cpTaskList }, Ref.ObjectRef<List<CacheTask>?>().also { it.element = cacheTaskList }, this, call))
    }

    /**
     * 添加任务
     */
    fun addTask(inputTask: CpTask, isAutoTask: Boolean, isToday: DateType) {
        // Targets the selected plan, which may be null.
        val cpPlan: CpPlan? = selectPlan.value

        val cpTask = PlanParseTools.newTaskByInputTask(inputTask, cpPlan)
        // Only today and tomorrow tasks get a cache row. For TYPE_OTHER the clientId is sent
        // empty.
        val cacheTask = if (isToday != DateType.TYPE_OTHER) {
            planRepository.createCacheTask(cpTask, cpPlan)
        } else {
            null
        }

        val call = CreatePlanCall()
        call.isAutoTask = isAutoTask
        call.cpTask = cpTask
        // Posted to the UI before any check, so the task appears even when no request follows.
        addTodayTask.postValue(call)

        // No request is sent while today's plan has planId 0, whichever plan is selected. The same
        // applies when the selected plan is missing or has planId 0.
        if (meToDayPlan?.planId == 0) return
        if (cpPlan?.planId ?: 0 == 0) return

        val map: MutableMap<String, Any> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["planId"] = "" + cpPlan?.planId
        map["taskContent"] = inputTask.content
        map["clientId"] = cacheTask?.clientId ?: ""
        map["important"] = inputTask.important
        if (StringUtils.isNotEmpty(inputTask.remindTime)) {
            map["remindTime"] = inputTask.remindTime
        }

        map["isAutoTask"] = if (isAutoTask) 1 else 0

        LOG.i("addTAsk", "" + GSON.toJSONString(map))
        if (isToday == DateType.TYPE_TODAY)
            refreshWidget.postValue(true)
        // AddTaskSubscriber receives the cache row wrapped in a Ref.ObjectRef, along with the
        // task, date type and original input.
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getAccompanyService().createTask(map),
            AddTaskSubscriber(
                cpTask,
                isToday, Ref.ObjectRef<CacheTask?>().also { it.element = cacheTask }, isAutoTask, inputTask
            )
        )

    }

    /**
     * 更新任务 内容
     */
    fun updateTask(task: CpTask?) {
        // A null task still sends a request, with taskId 0 and empty defaults.
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["taskId"] = task?.taskId ?: 0
        map["content"] = task?.content ?: ""
        map["auto"] = task?.isAutoTask ?: 0
        map["important"] = task?.important ?: 0
        map["remindTime"] = task?.remindTime ?: ""

        // syncStatus 0 is stored locally and the widget refreshed before the request.
        // UpdateTaskSubscriber receives the task and this view model.
        task?.syncStatus = 0
        planRepository.updateTaskContent(task)
        refreshWidget.postValue(true)//更新桌面任务

        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().getAccompanyService().updateMyTask(map),
                UpdateTaskSubscriber(task, this)
            )
    }

    /**
     * 置顶任务
     */
    fun topTaskIdx(isToday: DateType, cpTask: CpTask?) {
        // Sends opt 0 with the task id. The repository moves the task up locally before the
        // request. TopTaskIdxSubscriber receives the date type and this view model.
        if (cpTask == null) return
        val map: MutableMap<String, Any> = mutableMapOf()
        map["taskId"] = cpTask.taskId
        map["opt"] = 0
        planRepository.upTask(cpTask)
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getAccompanyService().topTaskIdx(map),
            TopTaskIdxSubscriber(isToday, this)
        )


    }

    /**
     * 多个任务拖动顺序  endLocalPosition  为，移动到的位置
     */
    fun DargTaskIdx(isToday: DateType, cpTaskList: MutableList<CpTask>?, endLocalPosition: Int) {
        //显示顺序的修改
        if (cpTaskList == null) return
        // Sends every task id in the list's current order; for example, tasks with ids 7, 3 and 9
        // send [7, 3, 9].
        val map: MutableMap<String, Any> = mutableMapOf()
        val taskids: MutableList<Int> = mutableListOf()
        cpTaskList.forEach {
            taskids.add(it.taskId)
        }
        map["taskIds"] = taskids
        // The order is saved locally with status 2 before the request and with 10 after success.
        // The task at endLocalPosition is flagged as dragged; an out-of-range position skips that
        // step.
        planRepository.orderTaskIdx(cpTaskList, 2)
        cpTaskList.getOrNull(endLocalPosition)?.let { planRepository.upTaskIsDrag(it) }
        LOG.i("HW", GSON.toJSONString(map))
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getAccompanyService().orderTaskIdx(map),
            object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    planRepository.orderTaskIdx(cpTaskList, 10)
                    if (isToday == DateType.TYPE_TODAY)
                        refreshWidget.postValue(true)
                }
            }
        )
    }


    /**
     * 建完任务=====》 给对方同一天  可添加多个plan
     */

    fun createTaskToOther(taskContent: String, plan: CpPlan?, localPosition: Int) {
        // Every value is stored as a string because the map is typed String to String.
        val map: MutableMap<String, String> = mutableMapOf()
        map["userId"] = UserSession.getUser().id
        map["taskContent"] = taskContent
        map["planId"] = "" + (plan?.planId ?: 0)

        // With a plan, the recipient is the plan's toUserId. Without one, it is the partner's
        // otherUserId, and planDate is today from the device clock, or tomorrow (one day added)
        // when checkedIsToday is false.
        if (plan != null) {
            map["toUserId"] = "" + plan.toUserId
        } else {
            map["toUserId"] = "" + lastUserData.value?.otherUserId
            val calendar = Calendar.getInstance()
            if (checkedIsToday) {
                val planDate = DateUtils.formatDate(calendar.time)
                map["planDate"] = planDate
            } else {
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val planDate = DateUtils.formatDate(calendar.time)
                map["planDate"] = planDate
            }
        }

        // The task is built and appended to the plan before the request, then posted to
        // addAskTask. The subscriber receives it in a Ref.ObjectRef with the plan and this view
        // model.
        val newTask = CpTask()
        newTask.content = taskContent
        newTask.fromUserId = map["userId"]?.toIntOrNull()!!
        newTask.toUserId = map["toUserId"]?.toIntOrNull()!!
        newTask.fromUserName = UserSession.getUser()?.nickName
        newTask.fromType = 1
        plan?.isRead = 1
        newTask.fromUserBlurPictureUrl=CpUserSession.getCpUser()?.blurPictureName
        plan?.isAdd = true
        plan?.tasks?.add(newTask)

        val call = CreatePlanCall()
        call.cpTask = newTask
        addAskTask.postValue(call)

        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getAccompanyService().createTaskToOther(map)
                .compose(RxUtils.observableToMain()),
            CreateTaskToOtherSubscriber(Ref.ObjectRef<CpTask>().also { it.element = newTask }, plan,this)
        )

    }

    fun getSameSpiritGoalCount() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getSpiritService()
            .getSameSpiritGoalCount(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Int?>(null, null) {
                override fun onSuccess(t: Int?) {
                    t?.let { equalMileStoneCount.postValue(it) }
                }
            })
    }

    /**
     * Reached from getAutoScanCount_2; the request itself is made by getScanCount.
     */
    fun getMatchUsers() {
        val currentTimeMillis = Date()
        val autoScanCountTime = CpUserSession.getAutoScanCount()
        getScanCount()
    }

    /**
     * 扫描剩余次数
     */
    private fun scanByService() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getAccompanyService().scanByService(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<AutoScanCount?>(null, null) {
                // Posts the result only when it is non-null.
                override fun onSuccess(t: AutoScanCount?) {
                    if (t != null) autoScanCount.postValue(t)
                }
            })
    }

    private fun getScanCount() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getAccompanyService().getScanCount(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<AutoScanCount?>(null, null) {
                override fun onSuccess(t: AutoScanCount?) {
                    if (t != null) {
                        // When scanToday is 0, a scan is started through scanByService and the
                        // current count is still posted right away. The scan's own result is
                        // posted later and replaces it.
                        if (t.scanToday == 0) {
                            scanByService()
                        }
                        autoScanCount.postValue(t)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<AutoScanCount?>?) {
                    super.onStatusError(tBaseJsonModel)
                }
            })
    }

    /**
     * 设置 计划总结
     * isToday 为：今日和明日的区分
     */
    fun setPlanSumContent(content: String, mPlan: CpPlan?, isToday: Boolean) {

        // Falls back to the cached user and returns only when both are null.
        val user: User = UserSession.getUser() ?: UserSession.getCacheUser() ?: return
        // The summary is stored locally with syncStatus 2 before the request. A null plan sends
        // planId 0.
        mPlan?.syncStatus = 2
        mPlan?.planSumContent = content
        PlanRepository.instance.setPlanSumContent(content, mPlan)


        val map: MutableMap<String, Any?> = mutableMapOf()
        map["userId"] = user.id ?: "0"
        map["planId"] = mPlan?.planId ?: 0
        map["content"] = content

        // SetPlanSumContentSubscriber receives the today flag, the content and the plan.
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getAccompanyService().setPlanSumContent(map),
            SetPlanSumContentSubscriber(isToday, content, mPlan)
        )
    }

    /**
     * 查用户信息
     */

    fun getCpUserInfo() {
        val lazyObserver = RetrofitUtils.getInstance().getAccompanyService()
            .getUserInfo(UserSession.getUser().id)
        RxUtils.getInstance()
            .setSubscribe(lazyObserver, object : MySubscriber<CpUser>(null, null) {
                override fun onSuccess(t: CpUser?) {
                    // The result is posted even when it is null.
                    cpUserinfo.postValue(t)
                }
            })
    }

    fun getAccompanyClock() {
        val lazyObserver = RetrofitUtils.getInstance().getAccompanyService()
            .getAccompanyClock(UserSession.getUser().id)
        RxUtils.getInstance()
            .setSubscribe(lazyObserver, GetAccompanyClockSubscriber())
    }




    /**
     * Requests done tasks (isDone 2) up to yesterday, six per page from row 0. It keeps at most
     * six tasks across all returned plans.
     */
    fun getMyTasksByDoneStatus() {
        if (UserSession.getUser() == null) return
        val map: MutableMap<String, Any?> = mutableMapOf()
        map["isDone"] = 2 //为已完成的
        map["pageSize"] = 6
        map["startRow"] = 0
        map["keyword"] = ""
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val yesToday = DateUtils.formatDate(calendar.time)
        map["endDate"] = yesToday
        map["userId"] = UserSession.getUser().id

        LOG.i("Hw", GSON.toJSONString(map))

        RetrofitUtils.getInstance().getAccompanyService().getMyTasksByDoneStatus(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Page<CpDayPlan>?>() {
                override fun onSuccess(t: Page<CpDayPlan>?) {
                    val tasks: MutableList<CpTask> = mutableListOf()
                    t?.datas?.forEach {
                        it.planTasks.forEach { plan ->
                            plan.tasks?.let { cpTaskList ->
                                if (cpTaskList.size > 0) {
                                    for (task in cpTaskList) {
                                        // Adds tasks while fewer than six are held. After the
                                        // sixth add the size is 6, so the next task breaks the
                                        // inner loop, and every later plan breaks at once.
                                        if (tasks.size > 5) break else tasks.add(task)
                                    }
                                }
                            }
                        }

                    }
                    // Posts the list, which is empty when the page has no tasks.
                    historyTaskList.postValue(tasks)
                    LOG.i("Hw", "getMyTasksByDoneStatus" + tasks.size)
                }

            })

    }

    /**
     * Declared after its use, but initialised when the view model is constructed, before any
     * method can post to it.
     */
    var historyTaskList = MutableLiveData<MutableList<CpTask>>()


    fun addTaskCount() {

    }


}
