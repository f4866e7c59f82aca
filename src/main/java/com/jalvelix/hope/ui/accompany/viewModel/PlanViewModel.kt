/*
 * Holds the state behind a plan screen: cached and server-loaded plans for the current user,
 * today's and tomorrow's plan, and the latest match partner. getLastMatch first publishes cached
 * plans, then fetches the latest match and, on success, error or status error, reloads page one
 * through getMePlan, whose response getPlanCall flattens and which merges page one with the cache
 * before publishing it through pageData. The write methods share one order: change the local
 * repository first, post a LiveData so the UI updates at once, then call the server and on success
 * write the repository again. Several of them read mToDayPlan, mTomorrowPlan and lasTUser, so
 * setTodayTomorrow and getLastMatch should have run before them.
 */
package com.jalvelix.hope.ui.accompany.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PlanViewModel : BaseViewModel() {

    /**
     * Posted true after local changes that affect today's tasks; nothing in this class sets it
     * back to false.
     */
    var refreshWidget = MutableLiveData<Boolean>(false)

    var totalPage = 0
    /**
     * Page requested by getMePlan; getLastMatch resets it to 1, and page 1 triggers the cache
     * merge, the cache writes and the clearing of the today and tomorrow plans in getPlanCall.
     */
    var pageNum: Int = 1

    /**
     * mToDayPlan and mTomorrowPlan are filled by setTodayTomorrow, cleared by getPlanCall on page
     * 1, and used as target plans by commitToday, addTask, autoCreatePlan and createTasks.
     */
    var mToDayPlan: CpPlan? = null
    var mTomorrowPlan: CpPlan? = null
    /**
     * Assigned here only while its myEndStatus is 0; supplies matchTime for the miss count and
     * otherUserId as accompanyUserId on create requests.
     */
    var lasTUser: CpUser? = null
    var todayStr: String = ""

    var userMisstMap = MutableLiveData<Map<String, Any>>()
    var pageData = MutableLiveData<Page<CpPlan>>()
    /**
     * Each create and add LiveData receives a CreatePlanCall right after the local cache write,
     * before the server answers, split by today versus tomorrow.
     */
    var createTodayPlan = MutableLiveData<CreatePlanCall>()
    var createTomorrowPlan = MutableLiveData<CreatePlanCall>()
    var addTodayTask = MutableLiveData<CreatePlanCall>()
    var addTomorrowTask = MutableLiveData<CreatePlanCall>()
    var addTodayTaskList = MutableLiveData<CreatePlanCall>()
    var addTomorrowTaskList = MutableLiveData<CreatePlanCall>()
    var planRepository = PlanRepository.instance
    var myPlans = MutableLiveData<List<CpPlan>>()

    /**
     * A cached match whose myEndStatus is not 0 leaves lasTUser unchanged rather than clearing it;
     * up to 10 cached plans are posted at once so the list shows before the network answers.
     */
    fun loadCachePlan() {
        val lasTuse = CpUserSession.getLatestMatch()
        if (lasTuse?.myEndStatus == 0) {
            this.lasTUser = lasTuse
        }
        val cachePlans = PlanRepository.instance.getCachePlans(10, false)
        myPlans.postValue(cachePlans)
    }

    fun getLastMatch() {
        loadCachePlan()
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getLatestMatch(UserSession.getUser().id),
                object : MySubscriber<CpUser>(null, null) {
                    override fun onSuccess(t: CpUser?) {
                        // A response whose myEndStatus is not 0, or a null response, clears
                        // lasTUser, while the raw response is still stored in CpUserSession; only
                        // this success path requests the miss count.
                        lasTUser = if (t?.myEndStatus == 0) t else null
                        CpUserSession.setLatestMatch(t)
                        pageNum = 1
                        getMePlan()
                        getUserMissCount()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        pageNum = 1
                        getMePlan()
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpUser>?) {
                        super.onStatusError(tBaseJsonModel)
                        pageNum = 1
                        getMePlan()
                    }
                })
    }

    var cacheTaskList: List<CpPlan> = ArrayList()
    /**
     * Returns without posting anything when no user id is available, so pageData keeps its
     * previous value.
     */
    fun getMePlan() {
        if (UserSession.getUser()?.id == null) {
            return
        }
        val params = LinkedHashMap<String, Any>()
        params["userId"] = UserSession.getUser().id
        params["pageNum"] = pageNum
        params["pageSize"] = 10
        LOG.i("HW", "getMePlangetMePlangetMePlan    $pageNum")
        // One page object per request, shared by the success and error paths; on error it is
        // posted with status false and no datas.
        val planPage = Page<CpPlan>()
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.getMyTasks(params),
                object : MySubscriber<Page<CpDayPlan>>(null, null) {
                    override fun onSuccess(resData: Page<CpDayPlan>?) {
                        val executor = System.currentTimeMillis()
                        // async inherits viewModelScope's dispatcher and is awaited at once, so
                        // the block runs to completion before pageData.value is set; using value
                        // instead of postValue relies on viewModelScope running on the main
                        // thread.
                        viewModelScope.launch {
                            val page = async {
                                var listPlan = getPlanCall(resData)
                                // the first page is merged with the locally cached plans
                                if (pageNum == 1) {
                                    cacheTaskList =
                                            PlanRepository.instance.getCachePlans(10, true)
                                    listPlan = PlanParseTools.mergePlanList(cacheTaskList, listPlan)
                                }
                                listPlan.forEach {
                                    // Each plan's sortIsDone is applied with the current
                                    // CpMeFragment.sortIsDone setting, so page 1 and later pages
                                    // are ordered the same way.
                                    it.sortIsDone(CpMeFragment.sortIsDone)
                                }
                                planPage.status = true
                                // Falls back to 1 when the response is null, so a null response
                                // gives a single empty page.
                                planPage.totalPage = resData?.totalPage ?: 1
                                planPage.datas = listPlan

                                if (resData != null) {
                                    pageNum
                                }
                                planPage
                            }.await()
                            pageData.value = page
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        planPage.status = false
                        pageData.postValue(planPage)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpDayPlan>>?) {
                        super.onStatusError(tBaseJsonModel)
                        planPage.status = false
                        pageData.postValue(planPage)
                    }
                })
    }

    /**
     * Compares each planDate with today's formatted date as strings: a greater string becomes
     * mTomorrowPlan, an equal one becomes mToDayPlan, and both are removed from the passed list,
     * leaving only older plans. If several plans compare greater, the last one iterated wins; with
     * no match the fields keep their earlier values.
     */
    fun setTodayTomorrow(plans: MutableList<CpPlan>) {
        todayStr = DateUtils.formatDate(Date())
        val planIt = plans.iterator()
        while (planIt.hasNext()) {
            val p = planIt.next()
            if (p.planDate.compareTo(todayStr) > 0) {
                mTomorrowPlan = p
                planIt.remove()
            } else if (p.planDate == todayStr) {
                mToDayPlan = p
                planIt.remove()
            }
        }
    }

    /**
     * Flattens every day plan's planTasks into one list, copying the day's planDate,
     * planSumContent and endStatus onto each plan before PlanParseTools derives its end date and
     * parses its tasks.
     */
    fun getPlanCall(resData: Page<CpDayPlan>?): List<CpPlan> {
        if (pageNum == 1) {
            mToDayPlan = null
            mTomorrowPlan = null
        }
        val planList = ArrayList<CpPlan>()
        resData?.datas?.forEach { pg ->
            pg.planTasks.forEach {
                it.planDate = pg.planDate
                it.planSumContent = pg.planSumContent
                it.myEndStatus = pg.endStatus
                PlanParseTools.setEndDate(it, pg.planDate)
                PlanParseTools.analysisTask(it)
                it.addAllRely()
                it.convertReplay(false)
                // only the first page is written to the local cache
                if (pageNum == 1) {
                    planRepository.createNetToCachePlan(it)
                    planRepository.insertNetTask(it.tasks, it, false)
                }
                planList.add(it)
            }
        }
        return planList
    }

    /**
     * The request is made only while the match end, matchTime plus 22 days, is not before today as
     * strings; for a match on day 1 the end is day 23, so it is still requested on day 23 but not
     * on day 24.
     */
    private fun getUserMissCount() {
        val calendar = Calendar.getInstance()
        val todayStr = DateUtils.getTodayData(Date())
        lasTUser?.let { cpUser ->
            // the miss count is only requested until 22 days after the match
            calendar.setTime(cpUser.matchTime)
            calendar.add(Calendar.DAY_OF_YEAR, 22)
            val matchEndTime = DateUtils.formatDate(calendar.getTime())
            if (matchEndTime.compareTo(todayStr) >= 0) {
                RxUtils.getInstance()
                        .setSubscribe(RetrofitUtils.getInstance().accompanyService.getUserMissCount(UserSession.getUser().id.toInt(),
                                lasTUser?.matchId ?: 0), object : MySubscriber<Map<String, Any>>(null, null) {
                            override fun onSuccess(t: Map<String, Any>?) {
                                userMisstMap.postValue(t)
                            }
                        })
            }
        }
    }

    /**
     * Only a server call with opt 0; the local repository is not touched, and refreshWidget is
     * posted only after the server succeeds.
     */
    fun exchangeTaskIdx(task: CpTask?) {
        task ?: return
        val otherParams = LinkedHashMap<String, Any>()
        otherParams["taskId"] = task.taskId
        otherParams["opt"] = 0
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.exchangeTaskIdx(otherParams),
                object : MySubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        refreshWidget.postValue(true)
                    }
                })
    }

    fun topTaskIdx(task: CpTask?) {
        task ?: return
        val otherParams = LinkedHashMap<String, Any>()
        otherParams["taskId"] = task.taskId
        otherParams["opt"] = 0
        // Unlike exchangeTaskIdx, the repository is updated before the request, so the local order
        // changes even if the server call fails.
        planRepository.upTask(task)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.topTaskIdx(otherParams),
                object : MySubscriber<Any>() {
                    override fun onSuccess(t: Any?) {
                        refreshWidget.postValue(true)
                    }
                })
    }

    fun commitToday() {
        // When mToDayPlan is null, toString on the null id yields the string "null", and that
        // string is sent.
        val planId = mToDayPlan?.planId.toString()
        // syncStatus is 2 for the first local write and becomes 10 only in the success callback,
        // so a failed request leaves the plan stored with 2.
        mToDayPlan?.syncStatus = 2
        planRepository.submitMyPlan(mToDayPlan)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.submitMyPlan(planId),
                object : MySubscriber<Void>(null, null) {
                    override fun onSuccess(t: Void?) {
                        mToDayPlan?.syncStatus = 10
                        planRepository.submitMyPlan(mToDayPlan)
                    }
                })
    }

    /**
     * otherParams is forwarded unchanged to sumTask; the task follows the same sequence of
     * syncStatus 2 before the request and 10 after success as commitToday.
     */
    fun commitTask(otherParams: Map<String, Any>, task: CpTask?) {
        task?.syncStatus = 2
        planRepository.commitTask(task)
        refreshWidget.postValue(true)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.sumTask(otherParams),
                object : MySubscriber<Void>(null, null) {
                    override fun onSuccess(t: Void?) {
                        task?.syncStatus = 10
                        planRepository.commitTask(task)
                    }
                })
    }

    /**
     * Local delete-or-update first, then the server delete, and only on success the final
     * repository deleteTask; refreshWidget is posted only for today's tasks.
     */
    fun deleteTask(task: CpTask, position: Int, isToday: Boolean) {
        planRepository.deleteOrUpdateTask(task)
        if (isToday) {
            refreshWidget.postValue(true)
        }
        LOG.i("HW", "删除task delete1" + GSON.toJSONString(planRepository.taskDao.findByTaskUUid(task.clientId)) + task.clientId)
        // A taskId of 0 is only logged; the delete request is still sent with "0".
        if (task.taskId == 0) {
            LOG.i("HW", "这个taskid 是0" + task.content)
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.deleteMyTask(task.taskId.toString()),
                object : MySubscriber<Void>(null, null) {
                    override fun onSuccess(t: Void?) {
                        planRepository.deleteTask(task)
                        LOG.i("HW", "删除task delete2" + GSON.toJSONString(planRepository.taskDao.findByTaskUUid(task.clientId)) + task.clientId)
                    }
                })
    }

    /**
     * Builds a plan from the content, takes its first task (null if there is none), caches both,
     * posts the call for the UI, and then sends the create request with the cached task's
     * clientId.
     */
    fun createPlan(content: String, isAutoTask: Boolean, isToday: Boolean) {
        val cpPlan = PlanParseTools.createPlanByConten(content, isToday)
        val task = cpPlan.tasks?.getOrNull(0)
        val call = CreatePlanCall()
        call.cpPlan = cpPlan
        call.cpTask = task
        call.isAutoTask = isAutoTask
        val cachePlan = planRepository.createCachePlan(cpPlan)
        val cpTask = planRepository.createCacheTask(task, cachePlan)
        if (isToday) {
            createTodayPlan.postValue(call)
            refreshWidget.postValue(true)
        } else {
            createTomorrowPlan.postValue(call)
        }
        val otherParams = LinkedHashMap<String, Any>()
        otherParams["userId"] = UserSession.getUser().id
        otherParams["matchType"] = "d"
        otherParams["taskContent"] = content
        otherParams["clientId"] = cpTask?.clientId ?: ""
        otherParams["isAutoTask"] = if (isAutoTask) 1 else 0
        val matchUser = lasTUser
        // accompanyUserId is added only for a partner whose myEndStatus is 0; otherwise the key is
        // absent rather than empty.
        if (matchUser != null && matchUser.myEndStatus == 0) {
            otherParams["accompanyUserId"] = matchUser.otherUserId
        }
        // Today's plan and tomorrow's plan go to different endpoints with the same parameters.
        val observable = when (isToday) {
            false -> RetrofitUtils.getInstance().accompanyService.createPlan(otherParams)
            true -> RetrofitUtils.getInstance().accompanyService.createTodayPlan(otherParams)
        }
        // Unlike the other requests here, this one is subscribed through RxUtils.observableToMain
        // and bindAutoDispose rather than setSubscribe.
        observable.compose(RxUtils.observableToMain()).`as`(bindAutoDispose()).subscribe(object : MySubscriber<CpPlan>(null, null) {
            override fun onSuccess(resPlan: CpPlan?) {
                resPlan ?: return
                // The auto-task cache entry is added only when the server returns a non-zero
                // autoTaskId.
                if (isAutoTask && resPlan.autoTaskId != 0) {
                    AutoTaskPresent.addAutoCache(resPlan.autoTaskId, task)
                }
                PlanParseTools.createPlanCall(cpPlan, cachePlan, task, cpTask, resPlan)
            }
        })
    }

    /**
     * Falls back to a new plan from PlanParseTools when the day has none, inserts the generated
     * tasks into the cache, and posts them before the request; isToday is sent as 1 for today and
     * 2 for tomorrow.
     */
    fun autoCreatePlan(autoTasks: List<AutoTask>, isToday: Boolean) {
        val plan: CpPlan? = if (isToday) mToDayPlan else mTomorrowPlan
        val plan1 = plan ?: PlanParseTools.createNewPlan(isToday)
        val taskList = PlanParseTools.createAutoTaskList(autoTasks, plan1)
        val cacheList = planRepository.insertAutoTaskList(taskList, plan1)
        val planCall = CreatePlanCall()
        planCall.taskList = taskList
        planCall.cpPlan = plan1
        if (isToday) {
            refreshWidget.postValue(true)
            addTodayTaskList.postValue(planCall)
        } else {
            addTomorrowTaskList.postValue(planCall)
        }
        // Only autoTaskId, clientId and content are copied into the request items; the server
        // reply is reconciled with plan1, taskList and cacheList by addAutoTasksCall.
        val paramAutoTaskList = ArrayList<AutoTask>()
        taskList.forEach {
            val autoTask = AutoTask()
            autoTask.autoTaskId = it.autoTaskId
            autoTask.clientId = it.clientId
            autoTask.taskContent = it.content
            paramAutoTaskList.add(autoTask)
        }
        val otherParams = LinkedHashMap<String, Any>()
        otherParams["userId"] = UserSession.getUser().id
        otherParams["isToday"] = if (isToday) 1 else 2
        otherParams["autoTasks"] = paramAutoTaskList.toTypedArray()
        val matchUser = lasTUser
        if (matchUser != null && matchUser.myEndStatus == 0) {
            otherParams["accompanyUserId"] = matchUser.otherUserId
        }
        LOG.i("autoTaskIds", "autoTaskIds" + GSON.toJSONString(otherParams))
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.autoCreatePlan(otherParams),
                object : MySubscriber<CpDayPlan>(null, null) {
                    override fun onSuccess(t: CpDayPlan?) {
                        t ?: return
                        PlanParseTools.addAutoTasksCall(t, plan1, taskList, cacheList)
                    }
                })
    }

    /**
     * Same local-first sequence as autoCreatePlan, but the request goes to createTasks and the
     * list is sent under the key "tasks".
     */
    fun createTasks(autoTask: List<AutoTask>, isToday: Boolean) {
        val plan: CpPlan? = if (isToday) mToDayPlan else mTomorrowPlan
        val plan1 = plan ?: PlanParseTools.createNewPlan(isToday)
        val taskList = PlanParseTools.createAutoTaskList(autoTask, plan1)
        val cacheList = planRepository.insertAutoTaskList(taskList, plan1)
        val planCall = CreatePlanCall()
        planCall.taskList = taskList
        planCall.cpPlan = plan1
        if (isToday) {
            refreshWidget.postValue(true)
            addTodayTaskList.postValue(planCall)
        } else {
            addTomorrowTaskList.postValue(planCall)
        }
        val paramAutoTaskList = ArrayList<AutoTask>()
        taskList.forEach {
            val autoTaskParam = AutoTask()
            autoTaskParam.autoTaskId = it.autoTaskId
            autoTaskParam.clientId = it.clientId
            autoTaskParam.taskContent = it.content
            paramAutoTaskList.add(autoTaskParam)
        }
        val otherParams = LinkedHashMap<String, Any>()
        otherParams["userId"] = UserSession.getUser().id
        otherParams["isToday"] = if (isToday) 1 else 2
        otherParams["tasks"] = paramAutoTaskList.toTypedArray()
        val matchUser = lasTUser
        if (matchUser != null && matchUser.myEndStatus == 0) {
            otherParams["accompanyUserId"] = matchUser.otherUserId
        }
        LOG.i("autoTaskIds", "autoTaskIds" + otherParams["autoTaskIds"])
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.createTasks(otherParams),
                object : MySubscriber<CpDayPlan>(null, null) {
                    override fun onSuccess(t: CpDayPlan?) {
                        t ?: return
                        PlanParseTools.addAutoTasksCall(t, plan1, taskList, cacheList)
                    }
                })
    }

    /**
     * cpPlan may be null when the day has no plan yet; the task is still created, cached and
     * posted before the plan id check below.
     */
    fun addTask(content: String, isAutoTask: Boolean, isToday: Boolean) {
        val cpPlan = if (isToday) mToDayPlan else mTomorrowPlan
        val task = PlanParseTools.newTaskByContent(content, cpPlan)
        val cacheTask = planRepository.createCacheTask(task, cpPlan)
        val call = CreatePlanCall()
        call.isAutoTask = isAutoTask
        call.cpTask = task
        if (isToday) {
            refreshWidget.postValue(true)
            addTodayTask.postValue(call)
        } else {
            addTomorrowTask.postValue(call)
        }
        // a plan not yet known to the server is synced together with its tasks later
        if ((cpPlan?.planId ?: 0) == 0) return
        val otherParams = LinkedHashMap<String, Any>()
        otherParams["userId"] = UserSession.getUser().id
        otherParams["planId"] = cpPlan?.planId.toString()
        otherParams["taskContent"] = content
        otherParams["clientId"] = cacheTask?.clientId ?: ""
        otherParams["isAutoTask"] = if (isAutoTask) 1 else 0
        LOG.i("addTAsk", GSON.toJSONString(otherParams))
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.createTask(otherParams),
                object : MySubscriber<CpTask>(null, null) {
                    override fun onSuccess(t: CpTask?) {
                        t ?: return
                        // An idx of 0 in the reply is replaced by the taskId, so each task
                        // returned here ends up with a non-zero idx when its taskId is non-zero.
                        if (t.idx == 0) {
                            t.idx = t.taskId
                        }
                        if (isAutoTask) {
                            AutoTaskPresent.addAutoCache(t.autoTaskId, task)
                        }
                        PlanParseTools.addTaskByContentCall(task, cacheTask, t)
                    }
                })
    }

    /**
     * A null task sends taskId 0, empty content, important 0 and an empty remindTime; syncStatus
     * is 0 for the first local write and 10 after the server succeeds.
     */
    fun updateTask(task: CpTask?) {
        val otherParams = LinkedHashMap<String, Any>()
        otherParams["taskId"] = task?.taskId ?: 0
        otherParams["content"] = task?.content ?: ""
        otherParams["important"] = task?.important ?: 0
        otherParams["remindTime"] = task?.remindTime ?: ""
        task?.syncStatus = 0
        planRepository.updateTaskContent(task)
        refreshWidget.postValue(true)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.updateMyTask(otherParams),
                object : MySubscriber<CpTask>(null, null) {
                    override fun onSuccess(t: CpTask?) {
                        task?.syncStatus = 10
                        planRepository.updateTaskContent(task)
                    }
                })
    }

    fun setPlanSumContent(content: String, mPlan: CpPlan?, isToday: Boolean) {
        // Falls back to the cached user and returns without any local or server change when
        // neither user is available.
        val user = UserSession.getUser() ?: UserSession.getCacheUser() ?: return
        mPlan?.syncStatus = 2
        PlanRepository.instance.setPlanSumContent(content, mPlan)
        val map = LinkedHashMap<String, Any>()
        map["userId"] = user.id ?: "0"
        map["planId"] = mPlan?.planId ?: 0
        map["content"] = content
        // Set before the request, so it is true whether or not the server call succeeds.
        CpTaskActivity.PLAN_DATA_CHANGE = true
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().accompanyService.setPlanSumContent(map), object : MySubscriber<Any>(null, null) {
                    override fun onSuccess(resBean: Any?) {
                        // For today's plan, the today summary entry in CpUserSession is set to
                        // null only after the server accepts the new content.
                        if (isToday) CpUserSession.setCpTodaySummer(null, DateUtils.getTodayData(Date()))
                        mPlan?.syncStatus = 10
                        PlanRepository.instance.setPlanSumContent(content, mPlan)
                    }
                })
    }
}
