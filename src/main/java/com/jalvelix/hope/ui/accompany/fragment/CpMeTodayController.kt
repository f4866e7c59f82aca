/*
 * Drives the "today" part of a plan screen. It shows today's plan tasks in a RecyclerView through
 * CpTaskAdapter and turns taps on that list into calls to PlanViewModel: tick, pin to top, edit,
 * delete, add, and picking routine or backlog items. Results of plan and task creation come back
 * through view-model LiveData observers, which replace or extend today's plan and rebind the list.
 * State is shared with CpMeFragment through its companion values autoTaskCount and sortIsDone and
 * through its count and title refresh methods. Every change also raises
 * CpTaskActivity.PLAN_DATA_CHANGE. Construction wires listeners and observers, bindToday builds
 * the views for the current plan, and release cancels the pending remind timer.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ViewMeTodayBinding
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.ui.accompany.control.ToadySumControl
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment.Companion.autoTaskCount
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment.Companion.sortIsDone
import com.jalvelix.hope.ui.accompany.popup.CpGuessExplainPopup
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.accompany.popup.RepetitionListPopup
import com.jalvelix.hope.ui.accompany.presenter.PlanVoiceControl
import com.jalvelix.hope.ui.accompany.viewModel.CreatePlanCall
import com.jalvelix.hope.ui.accompany.viewModel.PlanViewModel
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.NoteUtils
import com.jalvelix.hope.activity.UserInfoActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.desktop.CpDesktopWidget
import com.chad.library.adapter.base.BaseQuickAdapter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * The host fragment supplies the view model, activity, fragment managers, music player, top count
 * control and scrolling. The binding passed in is stored in dataBinding before init runs, because
 * init reads it at once.
 */
class CpMeTodayController(private val cpMeFragment: CpMeFragment, dataBinding: ViewMeTodayBinding) {
    /**
     * Stays null until bindToday runs; onPause uses a safe call, so pausing before the first bind
     * does nothing.
     */
    private var planVoiceControl: PlanVoiceControl? = null
    private lateinit var mAdapter: CpTaskAdapter
    /**
     * Created in bindToday. Until then setPlanSumContent is ignored, and createPlanSuccess skips
     * the summary update.
     */
    private  var toadySumControl: ToadySumControl?=null
    /**
     * Becomes true once today's plan counts as summed, either from the plan's isSummed on the
     * first bind or after commitToday. While it is false, each tick in commitTask rebinds the
     * summary area.
     */
    var realSume = false
    var dataBinding: ViewMeTodayBinding
    lateinit var mViewModel: PlanViewModel

    init {
        this.dataBinding = dataBinding
        init()
    }

    var lay = R.layout.view_me_today
    /**
     * Makes bindSummed read realSume from the plan only on the first call that finds a plan. Later
     * calls keep whatever commitToday has set.
     */
    var firstBind=true

    /**
     * Has to run before any other method, since mAdapter and mViewModel are lateinit. The shared
     * autoTaskCount starts from the size of the stored routine list.
     */
    fun init() {
        mViewModel = cpMeFragment.mViewmodel
        mAdapter = CpTaskAdapter(true, R.layout.view_cp_item_content)
        dataBinding.recyclerToday.layoutManager = LinearLayoutManager(cpMeFragment.mActivity)
        dataBinding.recyclerToday.setAdapter(mAdapter)
        val autoTaskList = CpUserSession.getAutoTaskList()
        autoTaskCount = autoTaskList.size
        initListener()
        initLiveDataCall()
    }

    private fun initLiveDataCall() {
        val createTodayPlan = mViewModel.createTodayPlan
        // Raises the change flag even when the payload is null. A non-null payload replaces
        // today's plan through createPlanSuccess, and an automatic task adds one to the routine
        // badge.
        createTodayPlan.observe(cpMeFragment) { createPlanCall: CreatePlanCall? ->
            CpTaskActivity.PLAN_DATA_CHANGE = true
            if (createPlanCall != null) {
                createPlanSuccess(createPlanCall.cpPlan)
                if (createPlanCall.isAutoTask) {
                    autoTaskCount += 1
                    binAutoCount()
                }
            }
        }
        val addTodayTask = mViewModel.addTodayTask
        // Handles a single task added to an existing plan. The task is appended to
        // mToDayPlan.tasks, the plan is re-sorted by done state, and the adapter is refreshed as a
        // whole, because sorting can move any row.
        addTodayTask.observe(cpMeFragment) { createPlanCall: CreatePlanCall? ->
            if (createPlanCall != null && createPlanCall.cpTask != null) {
                CpTaskActivity.PLAN_DATA_CHANGE = true
                cpMeFragment.meTopCountControl?.addAllCount()
                val mToDayPlan = mViewModel.mToDayPlan
                if (mToDayPlan != null) {
                    mToDayPlan.tasks?.add(createPlanCall.cpTask)
                }
                val plan = mViewModel.mToDayPlan
                // When sortIsDone is set, sortIsDone on the plan reorders its tasks by done state.
                // It is applied after each change to keep that order.
                plan?.sortIsDone(sortIsDone)
                cpMeFragment.refreshTitleCount(0)
                mAdapter.notifyDataSetChanged()
                scrollRecycle()
                bindMenuStatus()
                if (createPlanCall.isAutoTask && createPlanCall.cpTask != null) {
                    autoTaskCount += 1
                    binAutoCount()
                }
            }
        }
        val addTodayTaskList = mViewModel.addTodayTaskList
        // Handles several tasks created at once. The total count rises by the list size, and the
        // returned plan replaces today's plan.
        addTodayTaskList.observe(cpMeFragment) { createPlanCall: CreatePlanCall? ->
            if (createPlanCall != null) {
                CpTaskActivity.PLAN_DATA_CHANGE = true
                val tasks = createPlanCall.taskList
                if (tasks != null) {
                    cpMeFragment.meTopCountControl?.addAllCount(tasks.size)
                }
                val cpPlan = createPlanCall.cpPlan
                if (cpPlan != null) {
                    createPlanSuccess(cpPlan)
                }
            }
        }
    }

    /**
     * Reads mViewModel.mToDayPlan at the moment of the call. The voice and summary controls
     * receive that plan, and the task list, summary state, routine count, backlog count and diary
     * label are all rebound from it.
     */
    fun bindToday() {
        mAdapter.cpPlan = mViewModel.mToDayPlan
        planVoiceControl =
            PlanVoiceControl(cpMeFragment.mActivity, dataBinding.viewPlanVoice.root, mViewModel.mToDayPlan)
        planVoiceControl!!.musicPlayer = cpMeFragment.musicPlayer
        toadySumControl=ToadySumControl(cpMeFragment.mActivity,dataBinding,mViewModel.mToDayPlan)
        bindTask()
        bindSummed()
        binAutoCount()
        bindBackLogCount()
        bindDiaryCount()
    }
    /**
     * Passes false as the third argument to the summary control. Does nothing until bindToday has
     * created that control.
     */
    fun setPlanSumContent(content: String,mPlan: CpPlan?) {
        if (toadySumControl!=null)  toadySumControl!!.setPlanSumContent(content,mPlan,false)
    }
    /**
     * 初始化监听
     */
    fun initListener() {

        //完成阶段
        dataBinding.llFinish.setOnClickListener {
            val guessExplainPopup = CpGuessExplainPopup()
            val fragmentManager = cpMeFragment.fragmentManager
            fragmentManager?.let { guessExplainPopup.show(it, "cpGuessExplainPopup") }
        }

        //点击
        mAdapter.canOnclick = true
        // Tapping a row toggles its done state. commitTask resets isSummed to 0 for a non-null
        // task, so whenever a task is toggled and a plan exists, the check below passes and
        // commitToday marks the day summed.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            val task = mAdapter.getItem(position)
            //完成任务
            commitTask(task, position, mAdapter, true)
            //完成阶段
            val plan = mViewModel.mToDayPlan
            if (plan != null && (plan.isSummed == 0)) {
                commitToday()
            }
            cpMeFragment.refreshTitleCount(0)
        }

        // One listener serves all child views. The clicked view id picks delete, pin to top or
        // edit for the row at that position.
        mAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (view.id == R.id.iv_delete) {
                val task = mAdapter.getItem(position)
                task?.let { deleteTask(it, position) }
            } else if (view.id == R.id.iv_up) {
                // The pin action runs only when Utils.ViewClickable returns true.
                if (Utils.ViewClickable()) {
                    if (position == 0) {
                        cpMeFragment.mActivity.showText("已经是第一个啦！")
                    } else {
                        mViewModel.topTaskIdx(mAdapter.getItem(position))
                        // Moves the row locally without waiting for the server. For example,
                        // pinning position 3 removes that item and inserts it at 0, so the old
                        // rows 0 to 2 shift to 1 to 3.
                        mAdapter.data.add(0, mAdapter.data.removeAt(position))
                        val item = mAdapter.getItem(0)
                        // isUp marks the pinned row for highlighting; chaneItemColor clears the
                        // mark after a delay.
                        item?.isUp = true
                        chaneItemColor(mAdapter.getItem(0))
                        mAdapter.notifyDataSetChanged()
                        CpTaskActivity.PLAN_DATA_CHANGE = true
                    }
                }
            } else if (view.id == R.id.iv_edit) {
                showUpdate(mAdapter.getItem(position), position)
            }
        }

        dataBinding.ivTodayMenu.setOnClickListener { onClickTodayMenu() }

        sortIsDone = CpUserSession.getCpSortIsDone()
        // The stored value is applied before the change listener is attached, so setting the
        // checkbox here does not re-sort or write the setting back.
        dataBinding.cbSort.isChecked = sortIsDone
        // Saves the new choice, re-sorts today's plan, tells the fragment to change its sort, and
        // refreshes the desktop widget.
        dataBinding.cbSort.setOnCheckedChangeListener { buttonView, isChecked ->
            sortIsDone = isChecked
            CpUserSession.setCpSortIsDone(sortIsDone)
            val plan = mViewModel.mToDayPlan
            plan?.sortIsDone(sortIsDone)
            mAdapter.notifyDataSetChanged()
            cpMeFragment.changeSort()
            CpTaskActivity.PLAN_DATA_CHANGE = true
            refreshWidget()
        }
        // Opens the input popup in add mode for today. The listener is attached after show and
        // runs when the user confirms.
        dataBinding.tvAddItem.setOnClickListener {
            scrollRecycle()
            val popup = InputTomorrowPopup()
            var bundle = Bundle()
            bundle.putInt(Config.KEY.TYPE, InputTomorrowPopup.TYPE_ADD)
            bundle.putBoolean("IS_TODAY", true)
            popup.arguments = bundle
            val fragmentManager = cpMeFragment.fragmentManager
            fragmentManager?.let {
                popup.show(it, "inputTomorrowPopup")
            }
            popup.setViewClickListener { value: Any, viewId: Int ->
                val content = value as String
                // With no plan for today, the text becomes a new plan; otherwise it is added to
                // the current plan. The popup's auto flag is passed along in both cases.
                if (mViewModel.mToDayPlan == null) {
                    createPlan(content, popup.getTaskAuto())
                } else {
                    addTask(content, popup.getTaskAuto())
                }
            }
        }



        // Re-reads the stored routine list on every tap so the badge matches storage. When the
        // list is empty, the user sees a toast and no popup opens.
        dataBinding.autoView.setOnClickListener {
            dataBinding.autoView.setAnimate(-45f)
            val autoTasks = CpUserSession.getAutoTaskList()
            autoTaskCount = autoTasks.size
            binAutoCount()
            if (autoTasks.size == 0) {
                cpMeFragment.mActivity?.showText("暂时没有例行计划")
                return@setOnClickListener
            }
            if (autoTasks != null && autoTasks.size > 0) {
                val repetitionListPopup = RepetitionListPopup()
                repetitionListPopup.isAuto = true
                repetitionListPopup.setOnDismissListener(object : OnDismissListener {
                    // Dismissing restores the icon rotation. A positive type also rebinds the
                    // routine badge.
                    override fun onDismissListener(any: Any, type: Int) {
                        dataBinding.autoView.setAnimate(0f)
                        if (type > 0) {
                            binAutoCount()
                        }
                    }
                })
                // Type 104 is the popup's confirm. The checked routine items are then created as
                // today's tasks.
                repetitionListPopup.setOnViewClickListener { any: Any, type: Int ->
                    if (type == 104) {
                        autoCreatePlan(repetitionListPopup.checkedTask)
                    }
                }
                repetitionListPopup.show(
                    cpMeFragment.childFragmentManager,
                    "repetitionListPopup"
                )
            }
           binAutoCount()
        }

        // Unlike the routine button, this one checks for an empty backlog before rotating the
        // icon, so an empty backlog leaves the icon unchanged.
        dataBinding.backView.setOnClickListener {
            val asList = cpMeFragment.getBacklog(true)
            if (asList.size == 0) {
                cpMeFragment.mActivity?.showText("暂时没有待办计划")
                return@setOnClickListener
            }
            dataBinding.backView.setAnimate(-45f)
            if (asList.size > 0) {
                val repetitionListPopup = RepetitionListPopup()
                repetitionListPopup.isAuto = false
                repetitionListPopup.backlogList = asList
                repetitionListPopup.setOnDismissListener(object : OnDismissListener {
                    override fun onDismissListener(any: Any, type: Int) {
                        dataBinding.backView.setAnimate(0f)
                    }
                })
                repetitionListPopup.setOnViewClickListener { any: Any, type: Int ->
                    if (type == 104)
                    createTasksPlan(repetitionListPopup.checkedTask)
                }
                repetitionListPopup.show(
                    cpMeFragment.childFragmentManager, "repetitionListPopup"
                )
            }

            binAutoCount()
        }

        dataBinding.llDiary.setOnClickListener(View.OnClickListener {
            val mToDayPlan = mViewModel.mToDayPlan
            intentWriteDiary(mToDayPlan)
        })
    }

    /**
     * Toggles manager mode, which rotates and swaps the menu icon. In manager mode the sort
     * checkbox shows and the add, routine and backlog buttons hide. The routine and backlog
     * buttons are GONE whenever their lists are empty, whatever the mode.
     */
    private fun onClickTodayMenu() {
        mAdapter.showManager = !mAdapter.showManager
        dataBinding.ivTodayMenu.animate().rotation(if (mAdapter.showManager) 180f else 0f)
            .setDuration(200).start()
        dataBinding.ivTodayMenu
            .setImageResource(if (mAdapter.showManager) R.drawable.ic_parallel_set_check else R.drawable.ic_parallel_set_normal)
        dataBinding.cbSort.visibility = if (mAdapter.showManager) View.VISIBLE else View.INVISIBLE
        dataBinding.tvAddItem.visibility =
            if (mAdapter.showManager) View.INVISIBLE else View.VISIBLE
        if (CpUserSession.getAutoTaskList().size==0){
            dataBinding.autoView.visibility = View.GONE
        }else{
            dataBinding.autoView.visibility = if (mAdapter.showManager) View.INVISIBLE else View.VISIBLE
        }
        if (cpMeFragment.getBacklog(true).size==0){
            dataBinding.backView.visibility = View.GONE
        }else{
            dataBinding.backView.visibility = if (mAdapter.showManager) View.INVISIBLE else View.VISIBLE
        }

        // Entering manager mode hides the remind text and cancels its pending auto-hide timer.
        if (mAdapter.showManager) {
            dataBinding.tvNextRemind.visibility=View.GONE
            if (nextRemindDispose != null) {
                nextRemindDispose!!.dispose()
            }
        }
    }


    /**
     * 顶一个任务成功之后，改变顶一个任务的背景
     */
    private fun chaneItemColor(task: CpTask?) {
        // After RxCountDownUtil.DelayDown(2) calls back, this walks today's tasks with a running
        // position and clears isUp on the row that matches the pinned task. It matches by taskId
        // when that id is nonzero; otherwise it compares clientId, turning a null clientId into
        // "-1". It assumes the plan's task order matches adapter positions.
        if (task == null) return
        var position = -1
        RxCountDownUtil.DelayDown(2) { s: Int? ->
            val mToDayPlan = mViewModel.mToDayPlan
            if (mToDayPlan != null) {
                for (task1 in mToDayPlan.tasks ?: emptyList()) {
                    position += 1
                    if (task.taskId != 0 && task1.taskId == task.taskId) {
                        val item = mAdapter.getItem(position)
                        item?.isUp = false
                        mAdapter.notifyItemChanged(position)
                    } else if (task1.clientId == if (task.clientId == null) "-1" else task.clientId) {
                        val item = mAdapter.getItem(position)
                        item?.isUp = false
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Holds the pending five-second hide of the remind text. It is disposed before each new timer,
     * on entering manager mode, and in release.
     */
    var nextRemindDispose: Disposable? = null

    fun bindDiaryCount(){
        // Shows the next diary page number. For example, three notes in the current unreported
        // diary produce "P4".
        dataBinding.tvDiaryCount.setText(String.format("转至日记P%d", DiaryCache.getNowNotReport().noteCount+1))

    }
    /**
     * With no plan, the empty-day prompt is shown and the method returns before showRemind, so
     * that prompt is never auto-hidden.
     */
    fun bindSummed() {
        val layoutParams =
            dataBinding.viewSpace.layoutParams as ConstraintLayout.LayoutParams
        if (mViewModel.mToDayPlan==null){
            dataBinding.tvNextRemind.visibility = View.VISIBLE
            dataBinding.tvNextRemind.text="今天木有内容，赶紧的~"
            return
        }
        if (firstBind){
            firstBind=false
            realSume=mViewModel.mToDayPlan!=null&&mViewModel.mToDayPlan!!.isSummed==1
        }
        // The read marker is invisible only when a plan exists with isRead equal to 0.
        dataBinding.ivRead.visibility =if (mViewModel.mToDayPlan!=null && mViewModel.mToDayPlan!!.isRead==0) View.INVISIBLE else View.VISIBLE
        // An unsummed plan shows a hint under the list. A summed plan clears the text, so
        // showRemind sees an empty string and starts no timer.
        if ((mViewModel.mToDayPlan != null) && (mViewModel.mToDayPlan!!.isSummed == 0)) {
            dataBinding.llFinish.visibility=View.INVISIBLE
            dataBinding.tvNextRemind.visibility = View.VISIBLE
            dataBinding.tvNextRemind.text = "点击标记完成\n长按可修改"
        }  else {
            dataBinding.tvNextRemind.text="";
            dataBinding.tvNextRemind.visibility =  View.INVISIBLE
            dataBinding.llFinish.visibility=View.GONE
        }
        showRemind()
    }

    /**
     * Sorts the plan before handing its tasks to the adapter. A missing plan or task list becomes
     * an empty list, so the adapter shows no rows.
     */
    private fun bindTask() {
        val plan = mViewModel.mToDayPlan
        plan?.sortIsDone(sortIsDone)
        var tasks = mViewModel.mToDayPlan?.tasks
        if (null == tasks) {
            tasks = ArrayList()
        }
        mAdapter.setNewData(tasks)
        bindMenuStatus()
    }

    /**
     * The menu icon is only offered when there is at least one row to manage.
     */
    fun bindMenuStatus() {
        if (mAdapter.data.size > 0) {
            dataBinding.ivTodayMenu.visibility = View.VISIBLE
        } else {
            dataBinding.ivTodayMenu.visibility = View.INVISIBLE
        }

    }

    /**
     * Shows the remind text only if it is non-empty, then hides it five seconds later on the main
     * thread. Any earlier timer is disposed first, so only the latest call hides the text.
     */
    fun showRemind() {
        if (StringUtils.isNotEmpty(dataBinding.tvNextRemind.getText().toString())) {
            dataBinding.tvNextRemind.visibility = View.VISIBLE;
            val observable =
                Observable.just(0).delay(5, TimeUnit.SECONDS)
            val schedulers = observable.subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            nextRemindDispose?.dispose()
            nextRemindDispose=schedulers
                .subscribe { aLong: Int? ->
                    dataBinding.tvNextRemind.visibility = View.GONE
                }
        }
    }

    /**
     * Reads the shared autoTaskCount, hiding the routine button when it is 0 and otherwise showing
     * it with the count.
     */
    fun binAutoCount(){
        if (autoTaskCount==0){
            dataBinding.autoView.visibility=View.GONE
        }else{
            dataBinding.autoView.visibility=View.VISIBLE
        }
        dataBinding.autoView.setAutoCount(autoTaskCount)
    }
    /**
     * Asks the fragment for the backlog each time; an empty list hides the button.
     */
    fun bindBackLogCount(){
        val asList = cpMeFragment.getBacklog(true)
        if (asList.size==0){
            dataBinding.backView.visibility=View.GONE
        }else{
            dataBinding.backView.visibility=View.VISIBLE
        }

        dataBinding.backView.setBacklogCount(asList.size)
    }


    /**
     * Sends taskId with opt 0 to exchangeTaskIdx. On success it refreshes the desktop widget and
     * calls CpUserSession.getMePlan. A null task sends nothing.
     */
    private fun exchangeTaskIdx(task: CpTask?) {
        if (task == null) return
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["taskId"] = task.taskId
        map["opt"] = 0
        val observable = RetrofitUtils.getInstance().accompanyService
            .exchangeTaskIdx(map)
        RxUtils.getInstance().setSubscribe(observable, object : MySubscriber<Any?>() {
            override fun onSuccess(result: Any?) {
                refreshWidget()
                CpUserSession.getMePlan()
            }
        })
    }



    /**
     * Updates the local state and views first (summed flag, summary area, fragment top, list) and
     * only then asks the view model to commit the day.
     */
    private fun commitToday() {
        val plan = mViewModel.mToDayPlan
        //记录点击时的id
        val planId = plan?.planId.toString()
        realSume=true
        mViewModel.mToDayPlan?.isSummed=1
        bindSummed()
        cpMeFragment.bindMeTop()
        mAdapter.notifyDataSetChanged()
        mViewModel.commitToday()
    }

    /**
     * Flips isDone between 1 and 0 and moves the finish count up or down to match. The day's plan
     * is also set back to unsummed and marked read by the user.
     */
    fun commitTask(
        task: CpTask?,
        position: Int,
        adapter: CpTaskAdapter,
        isToday: Boolean
    ) {
        if (task == null) return
        val isDone: Int
        if (task.isDone == 1) {
            isDone = 0
            cpMeFragment.meTopCountControl?.deleteFinishCount()
        } else {
            isDone = 1
            cpMeFragment.meTopCountControl?.addFinishCount()
        }
        mViewModel.mToDayPlan?.isSummed = 0
        mViewModel.mToDayPlan?.selfIsRead=1
        task.isDone =isDone
        adapter.notifyItemChanged(position)
        CpTaskActivity.PLAN_DATA_CHANGE = true
        // The re-sort waits 500 ms, so the tapped row first shows its new state in place before it
        // may move.
        dataBinding.recyclerToday.postDelayed(
            {
                //任务状态改变后重新排序
                val plan = mViewModel.mToDayPlan
                plan?.sortIsDone(sortIsDone)
                adapter.notifyDataSetChanged()
            },
            500
        )
         // Before the day has ever counted as summed, each tick on today's list refreshes the
         // summary hint.
         if (!realSume && isToday) {
           bindSummed()
         }

        if (isDone == 1) {
            SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
        }
        // opt carries the new done state. For example, ticking an open task sends opt 1, and
        // unticking sends opt 0.
        val datas = LinkedHashMap<String, Any>()
        datas["taskId"] = task.taskId
        datas["opt"] = isDone
        mViewModel.commitTask(datas,task)
    }

    fun refreshWidget() {
        cpMeFragment.mActivity?.let {
            CpDesktopWidget.refreshSelf(
                it
            )
        }
    }

    fun release() {
        nextRemindDispose?.dispose()
    }

    //弹框修改任务并保存
    private fun showUpdate(task: CpTask?, adapterPos: Int) {
        val inputTomorrowPopup = InputTomorrowPopup()
        val bundle = Bundle()
        bundle.putBoolean("IS_TODAY", true)
        bundle.putInt(Config.KEY.TYPE, InputTomorrowPopup.TYPE_UPDATE)
        bundle.putString("CONTENT", task?.content)
        bundle.putBoolean("IS_AUTO", task?.getAutoTaskId() ?: 0 > 0)
        inputTomorrowPopup.arguments = bundle
        inputTomorrowPopup.setViewClickListener { value: Any, viewId: Int ->
            val content = value as String
            // Saving empty text deletes the task. Saving identical text changes nothing and sends
            // no request.
            if (StringUtils.isEmpty(content)) {
                //内容为空时删除任务
                if (task != null) {
                    deleteTask(task, adapterPos)
                }
            } else {
                if (content != task?.content) {
                    task?.content = content
                    mAdapter.notifyItemChanged(adapterPos)
                    updateTask(task)
                }
            }
        }
        val fragmentManager = cpMeFragment.fragmentManager
        fragmentManager?.let { inputTomorrowPopup.show(it, "inputTomorrowPopup") }
    }

    //删除并保存
    private fun deleteTask(task: CpTask, adapterPos: Int) {
        CpTaskActivity.PLAN_DATA_CHANGE = true
        mAdapter.remove(adapterPos)
        val size = mAdapter.data.size
        val size2 = mViewModel.mTomorrowPlan?.tasks?.size
        LOG.i("Hw", "deleteTask   dddddddddddd $size$size2")
        val isDone = task.isDone
        if (isDone == 1) {
            cpMeFragment.meTopCountControl?.deleteFinishCount()
        }
        cpMeFragment.meTopCountControl?.deleteAllCount()
        cpMeFragment.refreshTitleCount(0)
        bindMenuStatus()
        if (mAdapter.data.size == 0 && mAdapter.showManager)
            onClickTodayMenu()
        // The view model receives the adapter position that was current before the removal.
        mViewModel.deleteTask(task,adapterPos,true)
    }

    /**
     * 创建新计划
     */
    fun createPlan(content: String, isAutoTask: Boolean) {
        CpTaskActivity.PLAN_DATA_CHANGE = true
        val map: MutableMap<String, Any?> = LinkedHashMap()

        map["userId"] = UserSession.getUser().id
        map["matchType"] = "d"
        map["taskContent"] = content
        map["isAutoTask"] = isAutoTask
        val cpUser = mViewModel.lasTUser
        // An accompanyUserId goes into the map only when the last user exists and has myEndStatus
        // equal to 0.
        if (cpUser != null && cpUser.myEndStatus == 0) map["accompanyUserId"] = cpUser.otherUserId

        // The total count rises before the view model reports back; the routine badge rises in the
        // plan-created observer.
        cpMeFragment.meTopCountControl?.addAllCount()
        mViewModel.createPlan(content,isAutoTask,true)

    }

    /**
     * 例行事件中多选，创建新事件
     * @param autoTask
     */
    fun autoCreatePlan(autoTask: List<AutoTask>) {
        // Hands the chosen routine items to the view model, passing true as the last argument, as
        // addTask and createPlan do here.
        mViewModel.autoCreatePlan(autoTask,true)
    }
    /**
     * 待办的事中多选，创建新事件
     */
    private fun createTasksPlan(autoTask:  List<AutoTask>) {
        mViewModel.createTasks(autoTask,true)
    }
    /**
     * A null plan is ignored. mToDayPlan is assigned before bindSummed runs, so the summary
     * reflects the new plan; the adapter then takes the new plan's tasks and the list scrolls.
     */
    private fun createPlanSuccess(t: CpPlan?) {
        if (t == null) {
            return
        }
        t.sortIsDone(sortIsDone)
        cpMeFragment.firstOpenClock()
        mViewModel.mToDayPlan = t
        toadySumControl?.plan = t
        mAdapter.setNewData(mViewModel.mToDayPlan?.tasks)
        scrollRecycle()
        bindMenuStatus()
        cpMeFragment.refreshTitleCount(0)
        bindSummed()
        toadySumControl?.bindToadySum(t)
    }



    /**
     * 跳转写日记，生日未完善时先去完善个人资料
     * @param cpPlan
     */
    fun intentWriteDiary(cpPlan: CpPlan?) {
        if (Utils.ViewClickable()) {
            if (StringUtils.isNotEmpty(UserSession.getUser().birthday) && UserSession.getUser().birthday.length>8) {
                NoteUtils.planToNote(cpPlan)
                val intent = Intent(cpMeFragment.mActivity,
                    DiaryActivity::class.java)
                intent.putExtra(Config.KEY.DIARY_TYPE, 2)
                intent.putExtra("GO_WRITE_DIARY", true)
                cpMeFragment.startActivityForResult(intent, 10022)
            } else {
                val intent = Intent(cpMeFragment.mActivity,
                    UserInfoActivity::class.java)
                intent.putExtra("IS_WRITE_DIARY", true)
                cpMeFragment.mActivity.startActivityForResult(intent, 10010)
            }
        }
    }

    /**
     * Stores the returned goal report in UserSession. A failed request still runs the base error
     * handling and then shows a network toast.
     */
    private fun checkGoalReport(userId: String) {
        val observable = RetrofitUtils.getInstance().goalService.getGoalReport(userId)
        RxUtils.getInstance()
            .setSubscribe(observable, object : MySubscriber<GoalReport>(null, null) {
                override fun onSuccess(goalReportList: GoalReport) {
                    UserSession.setGoalReportSession(goalReportList)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    cpMeFragment.mActivity?.showText("网络异常，稍后再试试")
                }
            })
    }

    /**
     * Only raises the change flag and delegates. The added task comes back through the
     * addTodayTask observer.
     */
    fun addTask(content: String, isAutoTask: Boolean) {
        CpTaskActivity.PLAN_DATA_CHANGE = true
        mViewModel.addTask(content,isAutoTask,true)
    }

    private fun updateTask(task: CpTask?) {
        CpTaskActivity.PLAN_DATA_CHANGE = true
        mViewModel.updateTask(task)
    }

    // 计划添加任务后自动滚到底部
    private fun scrollRecycle() {
        val tomorrowController = cpMeFragment.tomorrowController
        val scrollY = tomorrowController?.getScrollYDistance() ?: 0
        val scrollHeight = (dataBinding.clToday.top
                + dataBinding.recyclerToday.height)
        LOG.i("HW", "  $scrollY    $scrollHeight")
        cpMeFragment.smoothScrollBy(scrollHeight - scrollY)
    }


    /**
     * Pauses the voice control, if bindToday has created one.
     */
    fun onPause(){
        planVoiceControl?.pasue()
    }
}
