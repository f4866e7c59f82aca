/*
 * Loads either a plan with its replies or a note with its replies, and publishes them to the UI
 * through LiveData fields. enterAccompany fetches a CpMatch, and matchToPlan and toPlan flatten it
 * into CpPlan objects. Each CpPlan gets the match dates and end status, an end date 22 days after
 * the start, its voice task split off, and its reply paging limits. Only the first plan is posted.
 * getNoteInfo posts a prepared note and its replies, and addLeaf posts the leaf count the server
 * returns.
 */
package com.jalvelix.hope.ui.commentInfo.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpMatch
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.HashMap

class CommentInfoVM : BaseViewModel(), CommentInfoView {


    /**
     * Holds the first plan of the match. It is null on an error or when no plan came back, and is
     * a blank plan with an empty task list when the response body is null.
     */
    var cpPlan: MutableLiveData<CpPlan> = MutableLiveData()
    /**
     * Holds the replies of whichever plan or note was loaded last.
     */
    var replayList: MutableLiveData<MutableList<DiaryReply>?> = MutableLiveData()
    var leafCountLiveData: MutableLiveData<Int> = MutableLiveData()
    var note: MutableLiveData<Note> = MutableLiveData()

    var mTomorrowPlan: CpPlan? = null


    override fun enterAccompany(planId: Int) {
        RetrofitUtils.getInstance().accompanyService.getPlanAndReply(planId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CpMatch>() {

                    // A null body posts a blank plan rather than null, so observers can tell "no
                    // data" apart from the error paths, which post null. replayList keeps its
                    // previous value in that case.
                    override fun onSuccess(t: CpMatch?) {
                        if (t != null) {
                            val plans = matchToPlan(t)
                            // If the match flattens to no plans, this posts null, which looks the
                            // same as an error.
                            val first = plans.firstOrNull()
                            cpPlan.value = first
                            replayList.value = first?.diaryReplay
                        } else {
                            val plan = CpPlan()
                            plan.tasks = arrayListOf()
                            cpPlan.value = plan
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        cpPlan.value = null
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpMatch>?) {
                        super.onStatusError(tBaseJsonModel)
                        cpPlan.value = null
                    }
                })
    }

    /**
     * Copies the match-level start date, end date and end status onto each of the match's own day
     * plans, changing them in place, and then flattens them into one list.
     */
    fun matchToPlan(cpMatch: CpMatch): MutableList<CpPlan> {
        val planList = mutableListOf<CpPlan>()
        val dayPlans = mutableListOf<CpDayPlan>()
        for (x in cpMatch.plans) {
            x.startDate = cpMatch.startDate
            x.endDate = cpMatch.endDate
            x.endStatus = cpMatch.endStatus
            dayPlans.add(x)
        }
        toPlan(dayPlans, planList)
        return planList
    }

    /**
     * Each task plan inherits its day's date and summary plus the match dates. The match end date
     * goes into cancelDate, and the start date into matchTime.
     */
    private fun toPlan(dayPlans: List<CpDayPlan>, plans: MutableList<CpPlan>) {
        dayPlans.forEach {
            it.run {
                planTasks.forEach { plan ->
                    plan.planDate = planDate
                    plan.planSumContent = planSumContent
                    plan.matchTime = startDate
                    plan.myEndStatus = endStatus
                    plan.cancelDate = endDate

                    // addAllRely runs before diaryReplay is read, so the counts below use whatever
                    // that call leaves in the list.
                    setEndDate(plan, startDate)
                    analysisTask(plan)
                    plan.addAllRely()
                    val diaryReplay = plan.diaryReplay
                    // Caps the visible reply count at 9 and flags paging only when there are more.
                    // For example, 12 replies give maxCount 9 and isShowLoadMore true, while
                    // exactly 9 give 9 and false.
                    plan.maxCount = if (diaryReplay.size >= 9) {
                        9
                    } else {
                        diaryReplay.size
                    }
                    plan.isShowLoadMore = diaryReplay.size > 9
                }
                plans.addAll(planTasks)
            }
        }
    }

    /**
     * Sets matchEndDate to the start date plus 22 days. For example, a start on day 1 of a month
     * yields day 23.
     */
    private fun setEndDate(plan: CpPlan, startDate: String) {
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.parseDate(startDate)
        calendar.add(Calendar.DAY_OF_YEAR, 22)
        plan.matchEndDate = DateUtils.formatDate(calendar.time)
    }

    /**
     * Walks the tasks backwards so that removeAt(i) never shifts an index that is still to be
     * visited. Every task gets the plan's heUserSex, including the ones that are then removed.
     */
    private fun analysisTask(plan: CpPlan) {
        plan.tasks?.let {
            for (i in plan.tasks.size - 1 downTo 0) {
                val task = plan.tasks[i] as CpTask
                task.sex = plan.heUserSex
                // Tasks with audio leave the list and become voiceTask. If several have audio, all
                // are removed, and the lowest index is assigned last: with audio at indices 1 and
                // 3, voiceTask ends up as task 1.
                if (StringUtils.isNotEmpty(task.audioUrl)) {
                    plan.voiceTask = task
                    plan.tasks?.removeAt(i)
                } else if (task.fromType == 1) {
                    plan.isAdd = true
                    task.fromType = 1
                    task.fromUserBlurPictureUrl = CpUserSession.getCpUser()?.blurPictureName
                    task.fromUserName = CpUserSession.getCpUser()?.nickName
                }
            }
        }
    }

    /**
     * Does nothing without a logged-in user. This subscriber overrides no error callback, so a
     * failure leaves note and replayList unchanged.
     */
    override fun getNoteInfo(noteId: String) {
        UserSession.getUser() ?: return
        RetrofitUtils.getInstance().parallellifeService.getNoteAndReply(UserSession.getUser().id, noteId)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<Note>() {
                    override fun onSuccess(t: Note?) {
                        t?.bindWeek()
                        t?.bindNoteType()
                        // moodAudioUrl is cleared after the note types are bound and before it is
                        // posted. A null response posts null to both note and replayList.
                        t?.moodAudioUrl = null
                        t?.addAllRely()
                        note.value = t
                        this@CommentInfoVM.replayList.value = t?.diaryReplay
                    }
                })
    }

    override fun addLeaf(note: Note, leafCount: Int, position: Int) {
        val map = HashMap<String, Any>()
        map["dairyId"] = note.id
        map["leafCount"] = leafCount
        map["userId"] = UserSession.getUser().id
        RetrofitUtils.getInstance().parallellifeService.dairyLeaf(map)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Map<String, Int>?>(null, null) {
                    // Posts 0 when the response map or its "leafCount" entry is missing.
                    override fun onSuccess(t: Map<String, Int>?) {
                        val integer = t?.get("leafCount") ?: 0
                        leafCountLiveData.value = integer
                    }
                })
    }

}
