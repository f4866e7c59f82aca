/*
 * Runs the "tomorrow" plan section of CpMeFragment: a RecyclerView of CpTask rows, an add button,
 * buttons that pull in routine (auto) tasks and backlog items, and two clickable explanation
 * links. It shares the fragment's PlanViewModel. User actions call view-model methods such as
 * createPlan, addTask, updateTask and deleteTask. Their results come back through the LiveData
 * observers set up in initLiveDataCall, which update mTomorrowPlan, the adapter, the counters and
 * the scroll position. Every action that changes data sets CpTaskActivity.PLAN_DATA_CHANGE to
 * true. The routine-task count is kept in the shared CpMeFragment.autoTaskCount.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ViewMeTomorrowBinding
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.ui.accompany.popup.CpTmExplainPopup
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.accompany.popup.RepetitionListPopup
import com.jalvelix.hope.ui.accompany.viewModel.PlanViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils

/**
 *  我的计划
 */
class CpMeTomorrowController(
    val cpMeFragment: CpMeFragment,
    val dataBinding: ViewMeTomorrowBinding
) {

    /**
     * Built in init, which the constructor runs, so it is set before any other method can use it.
     */
    private lateinit var mAdapter: CpTaskAdapter
    /**
     * Taken from the fragment and shared with it; a null mTomorrowPlan means no plan exists yet
     * for tomorrow.
     */
    lateinit var mViewModel: PlanViewModel

    init {
        // Setup runs during construction, so cpMeFragment.mViewmodel and mActivity must already be
        // available when the controller is created.
        init()
    }

    fun init() {
        mViewModel = cpMeFragment.mViewmodel
        mAdapter = CpTaskAdapter(true, R.layout.view_cp_item_content)
        dataBinding.recyclerTm.layoutManager = LinearLayoutManager(cpMeFragment.mActivity)
        dataBinding.recyclerTm.adapter = mAdapter

        // The observers are tied to cpMeFragment's lifecycle, so results stop being delivered once
        // the fragment's lifecycle ends.
        initLiveDataCall()

        mAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.iv_delete -> {
                    // getItem can return null for a position with no item; in that case nothing is
                    // deleted.
                    mAdapter.getItem(i)?.let { this.deleteTask(it, i) }
                }

                R.id.iv_up -> {
                    // Moving a task up runs only when Utils.ViewClickable() returns true.
                    if (Utils.ViewClickable()) {
                        // The first row cannot move higher, so the user only gets a message.
                        if (i == 0) {
                            cpMeFragment.mActivity.showText("已经是第一个啦！")
                        } else {
                            //置顶
                            mViewModel.topTaskIdx(mAdapter.getItem(i))
                            // The isUp flag is set now and cleared later by chaneItemColor after
                            // its delay, so the mark shows only for a short time.
                            mAdapter.getItem(i)?.isUp = true
                            chaneItemColor(mAdapter.getItem(i))
                            // Redraws every row rather than a single item, since the top action
                            // concerns more than one position.
                            mAdapter.notifyDataSetChanged()
                            CpTaskActivity.PLAN_DATA_CHANGE = true
                        }
                    }
                }

                R.id.iv_edit -> {
                    showUpdate(mAdapter.getItem(i), i)
                }
            }

        }
        /**
         * 添加明天
         */
        dataBinding.tvAddTomorrow.setOnClickListener {
            // Scrolls first, so the list's end is in view when the input popup appears.
            scrollRecycle()
            cpMeFragment.childFragmentManager.let {
                val inputTomorrowPopup = InputTomorrowPopup()
                val b = Bundle()
                // TYPE_ADD opens the input popup for adding, while showUpdate passes TYPE_UPDATE for editing.
                b.putInt(Config.KEY.TYPE, InputTomorrowPopup.TYPE_ADD)
                inputTomorrowPopup.arguments = b
                inputTomorrowPopup.show(it, "inputTomorrowPopup")
                // The first task of the day goes through createPlan, because no plan exists yet;
                // later tasks use addTask. taskAuto from the popup is passed on with the content.
                inputTomorrowPopup.setViewClickListener { value, _ ->
                    val content = value as String
                    if (mViewModel.mTomorrowPlan == null) {
                        createPlan(content, inputTomorrowPopup.taskAuto)
                    } else {
                        addTask(content, inputTomorrowPopup.taskAuto)
                    }
                }
            }
        }

        /**
         * 明天菜单项
         */
        dataBinding.ivTmMenu.setOnClickListener { onClickTmMenu() }
        dataBinding.autoTm.setOnClickListener {
            // The icon is turned to -45 degrees while the popup is open, and the dismiss listener
            // turns it back to 0.
            dataBinding.autoTm.setAnimate(-45.0f)
            val autoTasks = CpUserSession.getAutoTaskList()
            // A null list shows neither the message nor the popup; only an empty list shows the
            // message.
            if (autoTasks?.size == 0) {
                cpMeFragment.mActivity.showText("暂时没有例行计划")
            }
            if (autoTasks != null && autoTasks.size > 0) {
                val repetitionListPopup = RepetitionListPopup()
                repetitionListPopup.isAuto = true
                repetitionListPopup.onDismissListener =
                    OnDismissListener { _, type ->
                        dataBinding.autoTm.setAnimate(0f)
                        // The auto count is redrawn only when the popup reports a positive type on
                        // dismiss.
                        if (type > 0) {
                            binAutoCount()
                        }
                    }
                // Only a click reporting 104 adds the tasks checked in the popup.
                repetitionListPopup.setOnViewClickListener { _, data ->
                    if (data == 104) {
                        //确认添加
                        autoCreatePlan(repetitionListPopup.checkedTask)
                    }
                }
                repetitionListPopup.show(cpMeFragment.childFragmentManager, "repetitionListPopup")
            }
        }
        dataBinding.blackTm.setOnClickListener {
            dataBinding.blackTm.setAnimate(-45.0f)
            // The same getBacklog(false) list drives both this popup and the count in
            // bindBackLogCount.
            val backlogCount = cpMeFragment.getBacklog(false)
            if (backlogCount.size == 0) {
                cpMeFragment.mActivity?.showText("暂时没有待办计划")
                return@setOnClickListener
            }
            if (backlogCount?.size!! > 0) {
                val repetitionListPopup = RepetitionListPopup()
                repetitionListPopup.isAuto = false
                repetitionListPopup.backlogList = backlogCount
                repetitionListPopup.onDismissListener =
                    OnDismissListener { _, _ ->
                        LOG.i("Hw", "小时")
                        dataBinding.blackTm.setAnimate(0f)
                    }
                repetitionListPopup.setOnViewClickListener { _, data ->
                    if (data == 104) {
                        //确认添加
                        createTasksPlan(repetitionListPopup.checkedTask)
                    }
                }
                repetitionListPopup.show(cpMeFragment.childFragmentManager, "repetitionListPopup")
            }
            // Runs right after the popup is shown, not when it is dismissed.
            binAutoCount()
        }

        /**
         * 预测
         */
        dataBinding.tvPredictionHappen.movementMethod = LinkMovementMethod.getInstance()
        val spannableString =
            SpannableString("计划 or 预测明天")
        //设置点击事件
        val clickableSpanOne: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showExplain(0)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Sets the span's text color, drawn after the default link style has been applied.
                ds.color = ContextCompat.getColor(cpMeFragment.mActivity, R.color.color_c0c0)
            }
        }
        // The end index is exclusive, so 0..3 covers the first two characters and the following
        // space.
        spannableString.setSpan(clickableSpanOne, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //设置点击事件
        val clickableSpanTwo: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showExplain(1)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(cpMeFragment.mActivity, R.color.color_c0c0)
            }

        }
        // 6..8 covers the two characters after "or ", and tapping them opens explanation type 1.
        spannableString.setSpan(clickableSpanTwo, 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dataBinding.tvPredictionHappen.text = spannableString
    }

    /**
     * 数据刷新
     */
    private fun initLiveDataCall() {
        // Stores the newly created plan, shows its first task, scrolls, and refreshes the top
        // area. A routine task also raises the shared auto count by one.
        mViewModel.createTomorrowPlan.observe(cpMeFragment, Observer { value ->
            if (value != null) {
                mViewModel.mTomorrowPlan = value.cpPlan
                val cpTask = value.cpTask
                if (cpTask != null) {
                    addTaskView(cpTask)
                }
                scrollRecycle()
                cpMeFragment.bindMeTop()
                if (value.isAutoTask){
                    CpMeFragment.autoTaskCount += 1
                    this.binAutoCount()
                }
                // Called with no argument, while the list observer passes the number of tasks it
                // added.
                cpMeFragment.meTopCountControl?.addAllCount()
            }
        })

        mViewModel.addTomorrowTask.observe(cpMeFragment, Observer { value ->
            if (value != null) {
                val cpTask = value.cpTask
                if (null != cpTask) {
                    // The task is added to the plan's own list first, because addTaskView does not
                    // give it to the adapter itself. It either hands that list to the adapter or
                    // only redraws.
                    mViewModel.mTomorrowPlan?.tasks?.add(
                        cpTask
                    )
                    addTaskView(cpTask)
                    scrollRecycle()
                    cpMeFragment.meTopCountControl?.addAllCount()
                    if (value.isAutoTask) {
                        CpMeFragment.autoTaskCount += 1
                        this.binAutoCount()
                    }
                }
            }
        })

        // A batch result updates the top count by the number of tasks. createPlanSuccess then
        // rebinds the whole section from the returned plan.
        mViewModel.addTomorrowTaskList.observe(cpMeFragment, Observer {
            if (it != null) {
                it.taskList?.let { taskList -> cpMeFragment.meTopCountControl?.addAllCount(taskList.size) }
               it.cpPlan?.let { it1 -> createPlanSuccess(it1) }
            }
        })
    }

    /**
     * 操作菜单
     */
    private fun onClickTmMenu() {
        // Toggles manage mode: the icon turns 180 degrees over 200 ms. The add area becomes
        // INVISIBLE, so it keeps its layout space.
        mAdapter.showManager = !mAdapter.showManager
        dataBinding.ivTmMenu.animate()
            .rotation(if (mAdapter.showManager) 180.0F else 0.0F)
            .setDuration(200)
            .start()
        dataBinding.ivTmMenu.setImageResource(if (mAdapter.showManager) R.drawable.ic_parallel_set_check else R.drawable.ic_parallel_set_normal)
        dataBinding.clAdd.visibility = if (mAdapter.showManager) View.INVISIBLE else View.VISIBLE
    }


    fun bindTomorrowDay() {
        // A null plan gives the adapter a null plan and an empty list, which clears the rows.
        mAdapter.cpPlan = mViewModel.mTomorrowPlan

        val taskList = mViewModel.mTomorrowPlan?.tasks ?: ArrayList()

        mAdapter.setNewData(taskList)

        binAutoCount()
        bindBackLogCount()
        cpMeFragment.refreshTitleCount(1)
    }


    fun addTaskView(cpTask: CpTask) {
        // Tasks whose fromType is 1 are not shown here and do not update the title count.
        if (cpTask.fromType == 1) {
            return
        }

        // An empty adapter receives the plan's task list; otherwise the rows are only redrawn.
        if (mAdapter.data.size == 0) {
            val taskList = mViewModel.mTomorrowPlan?.tasks
            mAdapter.setNewData(taskList)
        } else {
            mAdapter.notifyDataSetChanged()
        }

        cpMeFragment.refreshTitleCount(1)

    }


    private fun scrollRecycle() {
        // Example: with clTomorrow.top 400, a list height of 300 and a current scroll of 200, the
        // fragment scrolls by 500, bringing the list's bottom edge to the top.
        val scollY = getScrollYDistance()
        val distance =
            dataBinding.clTomorrow.top + dataBinding.recyclerTm.height
        LOG.i("HW", "  $scollY    $distance")

        cpMeFragment.smoothScrollBy(distance - scollY)
    }

    fun getScrollYDistance(): Int {
        return cpMeFragment.scrollYDistance
    }

    fun binAutoCount() {
        // The view is hidden when the count is zero, but the count is still passed to it.
        if (CpMeFragment.autoTaskCount == 0) {
            dataBinding.autoTm.visibility = View.GONE
        } else {
            dataBinding.autoTm.visibility = View.VISIBLE
        }
        dataBinding.autoTm.setAutoCount(CpMeFragment.autoTaskCount)
    }

    fun bindBackLogCount() {
        // Hidden when the backlog is empty; the count shown is the list's size.
        val backLogList = cpMeFragment.getBacklog(false)
        if (backLogList.size == 0) {
            dataBinding.blackTm.visibility = View.GONE
        } else {
            dataBinding.blackTm.visibility = View.VISIBLE
        }
        dataBinding.blackTm.setBacklogCount(backLogList.size)
    }

    /**
     * 修改计划
     */
    private fun showUpdate(task: CpTask?, position: Int) {
        cpMeFragment.childFragmentManager.let {
            val inputTomorrowPopup = InputTomorrowPopup()
            val b = Bundle()
            b.putBoolean("IS_TODAY", true)
            b.putInt(Config.KEY.TYPE, InputTomorrowPopup.TYPE_UPDATE)
            b.putString("CONTENT", task?.content)
            // A null task or an autoTaskId of 0 or less marks the popup as not routine.
            b.putBoolean("IS_AUTO", (task?.autoTaskId ?: 0) > 0)
            inputTomorrowPopup.arguments = b
            inputTomorrowPopup.setViewClickListener { value, _ ->
                val content = value as String
                // Clearing the text deletes the task. Text that is unchanged sends no update.
                if (StringUtils.isEmpty(content)) {
                    if (task != null) {
                        deleteTask(task, position)
                    }
                } else {
                    if (content != task?.content) {
                        // The content is changed on the task object and redrawn before the view
                        // model is asked to save it.
                        task?.content = content
                        mAdapter.notifyItemChanged(position)
                        updateTask(task)
                    }
                }
            }
            // Shown with the fragment's own fragmentManager, while the add popup uses
            // childFragmentManager. If it is null, no popup appears.
            cpMeFragment.fragmentManager?.let { fragmentManager ->
                inputTomorrowPopup.show(
                    fragmentManager,
                    "inputTomorrowPopup"
                )
            }
        }
    }


    /**
     * 说明
     */
    fun showExplain(type: Int) {
        cpMeFragment.fragmentManager?.let {
            val cpTmExplainPopup = CpTmExplainPopup()
            val b = Bundle()
            b.putInt(Config.KEY.TYPE, type)
            cpTmExplainPopup.arguments = b
            // type 0 comes from the first link and 1 from the second.
            cpTmExplainPopup.show(it, "cpTmExplainPopup")
        }
    }


    private fun chaneItemColor(cpTask: CpTask?) {
        if (cpTask == null) return
        // position starts at -1 and is increased for each task, so the first task is 0. This only
        // matches adapter rows while both follow the plan list's order.
        var position: Int = -1
        RxCountDownUtil.DelayDown(1) {
            mViewModel.mTomorrowPlan?.tasks?.forEach {
                position++
                if (cpTask.taskId != 0 && it.taskId == cpTask.taskId || it.clientId ==
                    (cpTask.clientId ?: "-1")
                ) {

                    mAdapter.getItem(position)?.isUp = false
                    mAdapter.notifyItemChanged(position)


                }

            }

        }
    }

    private fun exchangeTaskIdx(cpTask: CpTask?) {
        if (cpTask == null) return
        // Request body: the task's id plus opt 0. The success result is ignored.
        val map = LinkedHashMap<String, Any>()
        map["taskId"] = cpTask.taskId
        map["opt"] = 0

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService
            .exchangeTaskIdx(map), object : MySubscriber<Any>() {
            override fun onSuccess(t: Any?) {

            }
        })
    }

    fun createPlan(content: String, isAutoTask: Boolean) {
        // firstOpenClock is called before the create request is sent.
        cpMeFragment.firstOpenClock()
        // The auto count is raised in the plan-created observer.
        mViewModel.createPlan(content, isAutoTask, false)
        CpTaskActivity.PLAN_DATA_CHANGE = true
    }

    fun autoCreatePlan(autoTasks: List<AutoTask>) {
        mViewModel.autoCreatePlan(autoTasks, false)
        CpTaskActivity.PLAN_DATA_CHANGE = true
    }

    fun createTasksPlan(tasks: List<AutoTask>) {
        mViewModel.createTasks(tasks, false)
        CpTaskActivity.PLAN_DATA_CHANGE = true
    }

    fun createPlanSuccess(t: CpPlan?) {
        // A null plan leaves the current state untouched.
        if (t == null) return
        CpUserSession.getMePlan()
        cpMeFragment.firstOpenClock()
        // Replaces the stored plan, then rebuilds the list, the counts and the title from it.
        mViewModel.mTomorrowPlan = t
        this.bindTomorrowDay()
        scrollRecycle()
        cpMeFragment.bindMeTop()
    }

    fun addTask(content: String, isAutoTask: Boolean) {
        mViewModel.addTask(content, isAutoTask, false)
        CpTaskActivity.PLAN_DATA_CHANGE = true
    }

    /**
     * 修改任务
     */
    private fun updateTask(task: CpTask?) {
        mViewModel.updateTask(task)
        CpTaskActivity.PLAN_DATA_CHANGE = true
    }

    /**
     * 删除任务
     */
    private fun deleteTask(task: CpTask?, position: Int) {
        //删除最后一条时 将菜单重置

        val size = mViewModel.mTomorrowPlan?.tasks?.size
        // Logs the plan size read before the row is removed.
        LOG.i(
            "Hw", "deleteTask   dddddddddddd" + size
        )
        // The row is removed from the adapter before the view model is called, so the screen
        // changes right away.
        mAdapter.remove(position)
        if (mAdapter.data.size == 0) {
            // Removing the last row leaves manage mode, which shows the add area again.
            if (mAdapter.showManager) {
                onClickTmMenu()
            }
        }

        cpMeFragment.refreshTitleCount(1)
        cpMeFragment.meTopCountControl?.deleteAllCount()
        // The adapter position is also passed to the view model.
        mViewModel.deleteTask(task!!, position, false)

        CpTaskActivity.PLAN_DATA_CHANGE = true
    }


}
