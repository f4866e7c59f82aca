/*
 * Uploads locally cached day plans that still need syncing to the accompany service, one plan at a
 * time. start() disposes any earlier timer subscription, reloads pending plans through
 * getLocalData() and subscribes to a 3-second timer. When the timer fires, syncTasks() sends the
 * first plan, and each response callback sends the next one by index. isUpload, upIndex and
 * needSyncPlan are shared by all these steps, and isUpload blocks a second run while a chain is
 * active.
 */
package com.jalvelix.hope.ui.accompany.viewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

/**
 * The private constructor limits creation to the lazily built instance in the companion object.
 */
class SyncsTaskManager private constructor() {

    val TAG = "SyncsTaskManager"

    /**
     * Holds the timer built by myTaskInit(); start() uses a non-null value as the sign that an
     * earlier run needs stopping.
     */
    var observable: Observable<Long>? = null
    /**
     * Set in onSubscribe, so stop() can cancel only the pending timer, not an upload request
     * already sent.
     */
    var disposable: Disposable? = null
    var planRepository: PlanRepository = PlanRepository.instance

    /**
     * Snapshot of pending plans taken at each start; upIndex indexes into it.
     */
    var needSyncPlan: List<SyncPlan>? = null

    /**
     * 3秒 后开始执行上传数据
     */
    private val uploadTime = 3

    /**
     * 最新的匹配
     */
    var lasUser: CpUser? = null

    private fun myTaskInit() {
        val latestMatch = CpUserSession.getLatestMatch()
        // lasUser is only replaced when the latest match is still open (myEndStatus 0); otherwise
        // it keeps its earlier value.
        if (latestMatch != null && latestMatch.myEndStatus == 0) {
            lasUser = latestMatch
        }
        LOG.i(TAG, "myTaskInit " + uploadTime + "秒后开始上传")
        needSyncPlan = getLocalData()
        allCount = needSyncPlan?.size ?: 0

        // With nothing pending, no new timer is built and nothing is uploaded on this start.
        if (allCount == 0) {
            LOG.i(TAG, "没有可以上传的数据")
            return
        }

        observable = Observable.timer(uploadTime.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {

                    // Always starts from index 0, so the whole snapshot is resent from its first
                    // plan.
                    if (!isUpload) {
                        upIndex = 0
                        LOG.i(TAG, "" + syncTasks(needSyncPlan?.getOrNull(0)) + "   doOnNext正在开始上传")
                    } else {
                        LOG.i(TAG, "  正在上傳待會再試試")
                    }

                }
    }


    // 获取待上传的数据和已经修改过的数据。
    fun getLocalData(): List<SyncPlan> {
        // A missing user id falls back to an empty string.
        val plans = planRepository.planDao.getNoSnyPlan(UserSession.getUser()?.id
                ?: "", 0, 10)
        val syncPlans = arrayListOf<SyncPlan>()
        if (plans != null) {
            for (mFormPlan in plans) {
                val plan = mFormPlan.cachePlan
                val tasks = mFormPlan.tasks
                // Entries without a cached plan are skipped, so the result can be shorter than the
                // query result.
                if (plan != null) {


                    val syncPlan = SyncPlan()
                    syncPlan.userId = UserSession.getUser().id
                    syncPlan.matchType = "d"
                    syncPlan.isSummed = plan.isSummed
                    syncPlan.planSumContent = plan.planSumContent
                    syncPlan.planId = plan.planId
                    syncPlan.planDate = plan.planDate
                    syncPlan.tasks = arrayListOf()

                    if (tasks != null) {
                        for (cacheTask in tasks) {
                            // Tasks whose syncStatus is 10 are left out of the upload; the plan
                            // itself is still sent, even if no tasks remain.
                            if (cacheTask.syncStatus != 10) {
                                val syncTask = SyncTask()
                                syncTask.autoTaskId = cacheTask.autoTaskId
                                syncTask.clientId = cacheTask.clientId
                                syncTask.isDone = cacheTask.isDone
                                syncTask.taskContent = cacheTask.content
                                syncTask.taskId = cacheTask.taskId
                                syncTask.isDeleted = cacheTask.isDelete
                                syncPlan.tasks?.add(syncTask)
                            }
                        }
                    }
                    syncPlans.add(syncPlan)
                }
            }

        }
        LOG.i(TAG, "待上传的数据" + GSON.toJSONString(syncPlans))
        return syncPlans
    }

    //当前正在处理数据
    var upIndex = 0

    /**
     * A call made while isUpload is true returns early and does not restart the chain.
     */
    fun start() {
        LOG.i("HW", "开始上传开始上传开始上传开始上传")
        if (isUpload) {
            LOG.i(TAG, "  正在上傳待會再試試")
            return
        }
        val mObserver = object : Observer<Long> {
            override fun onNext(t: Long) {
            }

            override fun onError(e: Throwable) {
                LOG.i(TAG, "onError 上传出问题了  " + e.message)
            }

            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onComplete() {
            }

        }
        // Cancels the earlier timer before a new one is built, so two timers do not both start an
        // upload.
        if (observable != null) {
            stop()
        }
        myTaskInit()
        observable?.subscribe(mObserver)
        LOG.i(TAG, "开始执行任务")
    }


    /**
     * 我的数据要上传的总数
     */
    var allCount = 0

    /**
     * 是否正在上传
     */
    var isUpload = false

    fun stop() {
        LOG.i(TAG, "停止执行任务")
        if (disposable != null) {
            disposable?.dispose()
            disposable = null
        }
    }

    /**
     * 同步我的数据和已经修改过的数据。
     */
    fun syncTasks(cpPlan: SyncPlan?): Long {

        // Ends the chain: once upIndex passes the last plan, getOrNull gives null, isUpload is
        // reset and -1 is returned. With 2 plans, indexes 0 and 1 upload, then index 2 yields null
        // and stops.
        if ((needSyncPlan != null && needSyncPlan?.size == 0) || cpPlan == null) {
            LOG.i(TAG, "没有要执行的任务")
            isUpload = false
            return -1
        }
        val map = mutableMapOf<String, Any?>()

        val lasUser = this.lasUser
        // accompanyUserId is sent only while the stored match is still open.
        if (lasUser != null && lasUser.myEndStatus == 0) {
            map["accompanyUserId"] = lasUser.otherUserId
        }
        map["isSummed"] = cpPlan.isSummed
        map["matchType"] = cpPlan.matchType
        map["planDate"] = cpPlan.planDate
        map["planId"] = cpPlan.planId
        map["planSumContent"] = cpPlan.planSumContent
        map["tasks"] = cpPlan.tasks
        map["userId"] = cpPlan.userId

        // Set before the request so timer ticks and start() calls wait until the chain finishes.
        isUpload = true
        // The request is asynchronous, so 0 is returned before any answer arrives.
        RetrofitUtils.getInstance().accompanyService.syncTasks(map).compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<CpDayPlan>() {
                    override fun onSuccess(t: CpDayPlan?) {
                        LOG.i(TAG, "上传成功")
                        if (t != null) {
                            val newPlan = PlanParseTools.changeDate(t)
                            if (newPlan != null) {
                                planRepository.createNetToCachePlan(newPlan) //更新本地的数据
                                //重新插任务
                                planRepository.insertNetTask(newPlan.tasks, newPlan, true)
                            }
                            // Moves to the next plan once this one is answered, so plans upload
                            // one at a time in list order. The call is made from an async
                            // callback, so the stack does not grow with the number of plans.
                            upIndex += 1
                            syncTasks(needSyncPlan?.getOrNull(upIndex))
                            //处理已经删除的任务
                            val deletesIds = arrayListOf<String>()
                            // Runs after the next plan's upload has been sent. Local tasks of this
                            // plan with a nonzero isDeleted are removed by clientId once the
                            // server has accepted them.
                            cpPlan.tasks?.forEach {
                                if (it.isDeleted != 0) {
                                    val clientId = it.clientId
                                    if (clientId != null)
                                        deletesIds.add(clientId)
                                }
                            }
                            if (deletesIds.size > 0) {
                                planRepository.deleteTasks(deletesIds.toTypedArray())
                            }
                        } else {
                            // An empty body still advances to the next plan, so one empty answer
                            // does not stall the chain.
                            upIndex += 1
                            syncTasks(needSyncPlan?.getOrNull(upIndex))
                        }
                    }


                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Moves the index and continues with the next plan.
                        upIndex += 1
                        syncTasks(needSyncPlan?.getOrNull(upIndex))
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpDayPlan>?) {
                        super.onStatusError(tBaseJsonModel)
                        // A status error is handled like a network error, and the failed plan
                        // stays unsynced locally.
                        upIndex += 1
                        syncTasks(needSyncPlan?.getOrNull(upIndex))
                    }
                })
        return 0
    }

    companion object {

        /**
         * SYNCHRONIZED mode makes concurrent first calls share one instance.
         */
        val instance: SyncsTaskManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SyncsTaskManager()
        }
    }

}
