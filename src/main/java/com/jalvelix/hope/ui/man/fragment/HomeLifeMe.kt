/*
 * Shows the signed-in user's own plan for the selected day as a task list, where tasks can be
 * reordered, added, edited, ticked off, moved to the top and deleted. Data comes in from the
 * activity-scoped LifeAccompanyVm: each selectPlan emission recomputes dateType from
 * viewModel.selectDate and rebinds the list and the empty, summary and switch views through
 * bindViewType, bindSlef, bindMenuStatus, bindPlanCount and bindPlanSum. User actions change
 * CpTask objects in place, refresh the adapter, then pass the change to the view model, while
 * callBack gets the running finished and unfinished counts. mBind must be inflated in onCreateView
 * before init, initData or the lazy lifeHistoryTaskControl touch it.
 */
package com.jalvelix.hope.ui.man.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.LayoutManager.drag.ItemDragTouchHelperCallback
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.chat.CustomView.TipItem.TipType
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ItemHomeLifeMeBinding
import com.jalvelix.hope.extend.addClickScale
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.accompany.CpSetNotifyActivity
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.popup.CpTaskSelectPopup
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.accompany.presenter.HomeCpTaskMenuPercent
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.chat.ChatActivity
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.NoteUtils
import com.jalvelix.hope.ui.man.control.LifeHistoryTaskControl
import com.jalvelix.hope.ui.man.customView.LifeCpCountView
import com.jalvelix.hope.ui.man.customView.LifeDaySwitch
import com.jalvelix.hope.ui.man.customView.LifeDaySwitch.Companion.OPEN_TYPE_NO
import com.jalvelix.hope.ui.man.customView.LifeDaySwitch.Companion.OPEN_TYPE_TODAY
import com.jalvelix.hope.ui.man.customView.LifeDaySwitch.Companion.OPEN_TYPE_TOMORROW
import com.jalvelix.hope.ui.man.fragment.DateType.TYPE_OTHER
import com.jalvelix.hope.ui.man.fragment.DateType.TYPE_TODAY
import com.jalvelix.hope.ui.man.fragment.DateType.TYPE_TOMORROW
import com.jalvelix.hope.ui.man.fragment.StatsType.TYPE_FINISH
import com.jalvelix.hope.ui.man.fragment.StatsType.TYPE_NONE
import com.jalvelix.hope.ui.man.fragment.StatsType.TYPE_UN_FINISH
import com.jalvelix.hope.ui.man.popup.LifeCPMoreMenuPopup
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.ui.raise.popup.RaiseRePlayPopup
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.desktop.CpDesktopWidget
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener

import io.reactivex.observers.DisposableObserver

import java.util.Calendar
import java.util.Date

/**
 * The lint suppression covers the raw touch listener set on recyclerPlan in init, which detects
 * taps itself without calling performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class HomeLifeMe : BaseFragment() {

    companion object {

        fun newInstance(): HomeLifeMe {
            return HomeLifeMe()
        }
    }

    /**
     * Host receiver for counts, day switching and filter-bar changes. Every call goes through ?.,
     * so while it is unset the fragment still works but the host gets no updates.
     */
    var callBack: HomeLifeMeCallBack? = null

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ItemHomeLifeMeBinding

    /**
     * Scoped to the activity, so the plans, selectPlan and counts are the same instances the
     * activity's other fragments see.
     */
    val viewModel: LifeAccompanyVm by activityViewModels()
    /**
     * Touch-down coordinates saved by the recycler touch listener and compared on touch-up to tell
     * a tap from a scroll.
     */
    var scrollX = 0F
    var scrollY = 0F

    /**
     * One adapter for the fragment's whole life; bindSlef and bindOther replace its rows with
     * setNewData instead of building a new adapter.
     */
    val mAdapter = CpTaskAdapter(true, R.layout.view_cp_item_content)

    /**
     * Recomputed on every selectPlan emission. It decides whether tapping a task toggles it, which
     * plan addTask and addTodayTask target, and what deleteTask and drag send to the view model.
     */
    var dateType: DateType = TYPE_TODAY

    val menuPercent by lazy { HomeCpTaskMenuPercent(mActivity, this@HomeLifeMe) }
    val taskMenuPopup by lazy { CpTaskSelectPopup(mActivity) }
    /**
     * Lazy because it needs mBind, so the first access (the addObserver call in init) has to come
     * after onCreateView.
     */
    val lifeHistoryTaskControl by lazy { LifeHistoryTaskControl(this@HomeLifeMe, mBind) }

    /**
     * Keeps the idx values in their pre-drag order so that, once the drag ends, the same slot
     * numbers can be handed out again by the new positions. Example: rows A,B,C with idx 10,20,30,
     * and A dragged from 0 to 2, give order B,C,A, so dragFinish assigns B=10, C=20, A=30.
     */
    var onItemDragListener: OnItemDragListener = object : OnItemDragListener {
        var startPos = 0
        val idxList = ArrayList<Int>()

        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            startPos = pos
            // Cleared before refilling so values from an earlier drag do not shift the indexes.
            idxList.clear()
            mAdapter.data.forEach { idxList.add(it.idx) }
        }

        // Nothing happens for each step; only the start and end positions are used.
        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
        ) {
        }

        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            dragFinish(mAdapter.data, idxList, startPos, pos)
        }
    }
    /**
     * The filter-bar selection. checkedBar toggles it, and the more-menu button reads it to decide
     * whether to open the menu or clear the finished filter.
     */
    var statsType = TYPE_NONE

    fun refreshAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Gives each row the idx that was at its position before the drag, so the set of idx values
     * stays the same and only their owners change. idxList must be at least as long as list or the
     * lookup throws. A null list, or a drop back onto the start position, returns before any view
     * model call.
     */
    fun dragFinish(list: List<CpTask>?, idxList: MutableList<Int>, start: Int, end: Int) {
        list ?: return
        if (start == end) return
        list.forEachIndexed { index, cpTask ->
            cpTask.idx = idxList[index]
            cpTask.isChecked = false
        }
        // Flags the dropped row; getOrNull skips the flag when end falls outside the list.
        list.getOrNull(end)?.isDrag = 1
        viewModel.DargTaskIdx(dateType, mAdapter.data, end)

        // Posted so the full refresh runs after the drag-end callback has returned, not while the
        // touch helper is still handling the gesture.
        mBind.recyclerPlan.post {
            mAdapter.notifyDataSetChanged()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.item_home_life_me,
            container,
            false
        )
        return mBind.root
    }

    override fun init() {
        // Registering the observer also creates the lazy control, which is why this line needs
        // mBind to be inflated already.
        lifecycle.addObserver(lifeHistoryTaskControl)
        // A history-item click switches the filter to finished both here and in the host.
        // checkedBar toggles, so if the filter is already TYPE_FINISH the local bar goes back to
        // TYPE_NONE.
        lifeHistoryTaskControl.setHistoryItemClick {
            checkedBar(TYPE_FINISH)
            callBack?.checkedFinishBar(TYPE_FINISH)
        }
        mAdapter.emptySpaceCanClick = true
        mAdapter.colorStyle = CpTaskAdapter.TYPE_COLOR_WHITE
        val manager = LinearLayoutManager(mActivity)
        mBind.recyclerPlan.layoutManager = manager
        mBind.recyclerPlan.adapter = mAdapter
        // Handles a tap on the list area itself. On ACTION_UP, if the finger moved at most 5 px on
        // both axes since ACTION_DOWN, CpTaskActivity opens. Example: down at (100,200) and up at
        // (103,204) gives 3 and 4, so it opens; up at (100,210) gives 10, so it does not.
        // Returning false leaves scrolling, child clicks and drags to the RecyclerView.
        mBind.recyclerPlan.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scrollX = event.x
                scrollY = event.y
            }
            if (event.action == MotionEvent.ACTION_UP) {
                if (v.id != 0) {
                    if (Math.abs(scrollX - event.x) <= 5 && Math.abs(scrollY - event.y) <= 5) {
                        intentTaskActivity()
                    }
                }
            }
            false
        }

        // Routes row child clicks by view id; i is the adapter position, and item is null if
        // getItem finds nothing there.
        mAdapter!!.setOnItemChildClickListener { _, view, i ->
            val item = mAdapter.getItem(i)
            when (view.id) {
                R.id.click_view -> {
                    LOG.i("HW", "点击事件")
                    // Only today's tasks can be ticked; a tap on a tomorrow or other-date row does
                    // nothing.
                    if (dateType == TYPE_TODAY) {
                        viewModel.myTaskCountData
                        commitTask(item, i, mAdapter!!)
                        val cpPlan = viewModel.meToDayPlan
                        // commitTask has just set meToDayPlan.isSummed to 0, so whenever today's
                        // plan and item exist this branch runs after every toggle: it sets
                        // isSummed back to 1 and commits today's plan.
                        if (cpPlan != null && cpPlan.isSummed == 0) {
                            viewModel.meToDayPlan?.isSummed = 1
                            viewModel.commitToday()
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
                R.id.click_view_nothing -> {
                    intentTaskActivity()
                }
                R.id.iv_delete -> {
                    if (Utils.ViewClickable()) {
                        val task = mAdapter.getItem(i)
                        // A missing row ends the listener. The !! below expects a plan to be
                        // selected whenever a row exists.
                        task?:return@setOnItemChildClickListener
                        deleteTask(viewModel.selectPlan.value!!, task, i)
                    }
                }
                R.id.iv_edit -> {
                    // Editing does nothing when no plan is selected.
                    viewModel.selectPlan.value?.let {
                        showUpdate(it, item, i)
                    }
                }
                R.id.iv_up -> {
                    if (Utils.ViewClickable()) {
                        // The first row cannot move up, so a message is shown instead.
                        if (i == 0) {
                            mActivity.showText("已经是第一个啦！")
                        } else {
                            // The view model is told first, then the row is flagged isUp, its flag
                            // is set to clear later, and it is moved to the front. Example: rows
                            // [A,B,C] with i=2 become [C,A,B].
                            viewModel.topTaskIdx(dateType, mAdapter!!.getItem(i))
                            mAdapter.getItem(i)?.isUp = true
                            changeItemColor(mAdapter!!.getItem(i))
                            mAdapter.data.add(0, mAdapter.data.removeAt(i))
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Lets rows be dragged; onItemDragListener, set on the adapter below, gets the start and
        // end of each drag.
        val callback: ItemTouchHelper.Callback =
            ItemDragTouchHelperCallback(mAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(mBind.recyclerPlan)
        mAdapter.onItemDragListener = onItemDragListener

        mBind.clContent.setOnClickListener {
            intentTaskActivity()
        }
        mBind.bordPlanSwitch.setOnClickListener {
        }
        // Only reports whether today was picked. The host picks the new date, and the result comes
        // back here through selectPlan.
        mBind.dateSwitch.daySwitchListener = object :
            LifeDaySwitch.DaySwitchListener {
            override fun switch(type: Int) {
                val callBack = callBack
                LOG.i("HW", "重绘$this   $callBack")
                if (type == OPEN_TYPE_TODAY) {
                    callBack?.checkedDay(true)
                } else {
                    callBack?.checkedDay(false)
                }
            }
        }
        mBind.bordPlanSwitch.addClickScale()

        // Both add buttons give menuPercent the same two views, the centre add button and the
        // empty-state add block.
        mBind.ivAddTaskClick.setOnClickListener {
            showAddTask(arrayOf(mBind.centerAddTask, mBind.llNoDataAdd))
        }
        mBind.llNoDataAddClick.setOnClickListener {
            showAddTask(arrayOf(mBind.centerAddTask, mBind.llNoDataAdd))
        }
        mBind.bordRemindHim.setOnClickListener {
            intentChat()
        }

        mBind.viewUnfinishCount.bindType(LifeCpCountView.TYPE_UNFINISH)
        mBind.viewSum.bindType(LifeCpCountView.TYPE_SUM)
        mBind.viewTodayMenu.bindType(LifeCpCountView.TYPE_MANAGER)

        // Each filter button tells the host and then updates locally. checkedBar toggles, so
        // pressing the unfinished button twice returns to TYPE_NONE.
        mBind.viewUnfinishCount.setOnClickListener {
            callBack?.checkedFinishBar(StatsType.TYPE_UN_FINISH)
            checkedBar(StatsType.TYPE_UN_FINISH)
        }
        mBind.viewCancelState.setOnClickListener {
            callBack?.checkedFinishBar(StatsType.TYPE_NONE)
            checkedBar(StatsType.TYPE_NONE)
        }
        mBind.viewSum.setOnClickListener {
            callBack?.checkedFinishBar(StatsType.TYPE_NONE)
            checkedBar(StatsType.TYPE_NONE)
            showSumInput()
        }
        // While the finished filter is on, this button clears it instead of opening the menu.
        mBind.viewMoreMenu.setOnClickListener {
            if (statsType == TYPE_FINISH) {
                checkedBar(StatsType.TYPE_NONE)
                callBack?.checkedFinishBar(StatsType.TYPE_NONE)
            } else {
                checkedBar(StatsType.TYPE_NONE)
                callBack?.checkedFinishBar(StatsType.TYPE_NONE)
                showMoreMenu()
            }


        }
        mBind.viewSumContent.setOnClickListener {
            checkedBar(StatsType.TYPE_NONE)
            callBack?.checkedFinishBar(StatsType.TYPE_NONE)
            showSumInput()
        }

        mBind.backToday2.setOnClickListener {
            backToday()
        }

        mBind.backToday.setOnClickListener {
            backToday()
        }

        // Switches manager mode and clears any filter.
        mBind.viewTodayMenu.setOnClickListener {
            onClickTodayMenu()

            callBack?.checkedFinishBar(StatsType.TYPE_NONE)
            checkedBar(StatsType.TYPE_NONE)
        }
        // Stores the choice in the companion flag that every sortIsDone call in this file reads,
        // then re-sorts.
        mBind.cbSort.setOnCheckedChangeListener { _, b ->
            CpMeFragment.sortIsDone = b
            planSort()
        }
        // Spins the icon two full turns over 1000 ms; createAuto runs only in the end action, so
        // the request starts after the animation.
        mBind.viewTodayAuto.setOnClickListener {
            mBind.ivCpQuickAuto.animate().rotationBy(360 * 2f).setDuration(1000)
                .withEndAction { createAuto() }.start()
        }
    }

    /**
     * Re-sorts the selected plan's tasks using the shared sortIsDone flag, then redraws the list
     * and the desktop widget.
     */
    fun planSort() {
        viewModel.selectPlan.value?.sortIsDone(CpMeFragment.sortIsDone)
        mAdapter.notifyDataSetChanged()
        refreshWidget()

    }

    /**
     * While the popup is open the icon is rotated 90 degrees and tinted with the primary colour;
     * the dismiss listener undoes both. The negative y offset lifts the popup 8 dp over the
     * button.
     */
    private fun showMoreMenu() {
        if (statsType == TYPE_FINISH) {
            checkedBar(StatsType.TYPE_NONE)
            callBack?.checkedFinishBar(StatsType.TYPE_NONE)
        } else {
            mBind.viewMoreMenu.animate().rotation(90F).setDuration(150).start()
            mBind.viewMoreMenu.imageTintList =
                AppCompatResources.getColorStateList(mActivity, R.color.primary_color)
            val popup = LifeCPMoreMenuPopup(mActivity)
            // The popup's count comes from the previous-tasks total, or 0 before any count data
            // has arrived.
            popup.finishCount = viewModel.myTaskCountData.value?.myPreviousAllTaskCount ?: 0
            popup.clickListener = object : OnMenuItemClickListener {
                override fun onItemClick(tipType: TipType, postion: Int) {
                    if (tipType == TipType.TYPE_TO_DIARY) {
                        // The selected plan is converted to a note before DiaryActivity opens.
                        NoteUtils.planToNote(viewModel.selectPlan.value)
                        val intent = Intent(mActivity, DiaryActivity::class.java)
                        intent.putExtra(Config.KEY.DIARY_TYPE, 2)
                        intent.putExtra("GO_WRITE_DIARY", true)
                        startActivityForResult(intent, 10022)
                    } else if (tipType == TipType.TYPE_FINISH) {
                        //已完成
                        checkedBar(StatsType.TYPE_FINISH)
                        callBack?.checkedFinishBar(StatsType.TYPE_FINISH)
                    } else if (tipType == TipType.TYPE_SORT) {
                        // Saves the current companion flags, then re-sorts with them.
                        CpUserSession.setCpSortIsDone(CpMeFragment.sortIsDone)
                        planSort()
                    } else if (tipType == TipType.TYPE_SORT_TIME) {
                        CpUserSession.setCpSortRemindTime(CpMeFragment.sortTime)
                        planSort()
                    } else if (tipType == TipType.TYPE_ALARM) {
                        mActivity.intentActivity(CpSetNotifyActivity::class.java)
                    }
                }

                override fun dismiss() {

                }

            }
            popup.setOnDismissListener {
                mBind.viewMoreMenu.imageTintList =
                    AppCompatResources.getColorStateList(mActivity, R.color.color_22)
                mBind.viewMoreMenu.animate().rotation(0F).setDuration(150).start()
            }
            popup.showAsDropDown(mBind.viewMoreMenu, 0, -DimenUtils.dip2px(mActivity, 8f))

        }
    }

    override fun initData() {
        initLiveData()
    }

    fun initLiveData() {
        // Every observer is bound to this fragment's lifecycle. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        MainViewModel.HOME_COLOR.observe(this) {
            val color = Color.parseColor(it.color)
            bindColor(color)
        }
        viewModel.myTaskCountData.observe(this) {
            mBind.viewUnfinishCount.bindCount(it.myNotDoneTaskCount)
        }
        // Classifies selectDate by comparing formatted dates with now and with now plus one day;
        // Calendar.add rolls over month and year ends. Example: a selectDate that formats like
        // tomorrow gives TYPE_TOMORROW, while yesterday or next week gives TYPE_OTHER.
        // bindViewType runs first because it loads the adapter rows that bindMenuStatus then
        // counts.
        viewModel.selectPlan.observe(this) {
            val cpTask1 = it?.tasks?.getOrNull(0)
            LOG.i("HW", "createPlan4  clientId  ${cpTask1?.clientId}   ")
            val todayTime = Calendar.getInstance().time
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrowTime = calendar.time
            if (DateUtils.formatDate(viewModel.selectDate) == DateUtils.formatDate(todayTime)) {
                dateType = TYPE_TODAY
            } else if (DateUtils.formatDate(viewModel.selectDate) == DateUtils.formatDate(
                    tomorrowTime
                )
            ) {
                dateType = TYPE_TOMORROW
            } else {
                dateType = TYPE_OTHER
            }
            bindViewType(
                dateType,
                it
                )
            bindMenuStatus()
            bindPlanCount(it)
            bindPlanSum(it)
        }
        // Null emissions are skipped. The new plan is filed under the current dateType, not
        // necessarily today.
        viewModel.createTodayPlan.observe(this) {
            if (it == null) return@observe
            callBack?.addUnfinishCount(1)
            createPlanSuccess(it.cpPlan, dateType)
        }
        viewModel.addTodayTask.observe(this) {
            if (it == null) return@observe
            // Picks the target plan by dateType the same way addTask does, so the new task goes
            // into the plan it was added for.
            val plan =
                if (dateType == TYPE_TODAY) viewModel.meToDayPlan else if (dateType == TYPE_TOMORROW) viewModel.meTomorrowPlan else viewModel.selectPlan.value
            callBack?.addUnfinishCount(1)
            it.cpTask?.let { it1 -> addTaskSuccess(plan, it1, it.isAutoTask == true) }
        }
        viewModel.addTodayTaskList.observe(this) {
            if (it == null) return@observe
            // The host's unfinished count grows by the size of the created list, or 0 when the
            // list is null.
            callBack?.addUnfinishCount(it.taskList?.size ?: 0)
            it.cpPlan?.let { it1 ->
                createPlanSuccess(
                    it1,
                    dateType
                )
            }
            if (it.isAutoTask) CpMeFragment.autoTaskCount += 1
        }
        // This LiveData can be null, in which case no observer is registered.
        viewModel.createTomorrowPlan?.observe(this) {
            if (it == null) return@observe
            callBack?.addUnfinishCount(1)
            createPlanSuccess(it.cpPlan, dateType)
            if (it.isAutoTask) CpMeFragment.autoTaskCount += 1
        }
    }

    fun refreshMiniHeight(open: Boolean) {
        // Sets the content block's minimum height to 480 dp when open and 300 dp otherwise.
        mBind.clContent.minHeight = if (open) 480.dp else 300.dp
    }

    /**
     * Keeps only the stored auto tasks with isAutoCreate == 1 and sends no request when none are
     * left.
     */
    fun createAuto() {
        val autoTasks = CpUserSession.getAutoTaskList()
        val list = ArrayList<AutoTask>()
        if (autoTasks != null && autoTasks.isNotEmpty()) {
            for (autoTask in autoTasks) {
                if (autoTask.isAutoCreate == 1) list.add(autoTask)
            }
        }
        if (list.isNotEmpty()) viewModel.autoCreatePlan(list, dateType)
    }

    /**
     * Hides the summary first, so every early return (no plan, null or empty content) leaves it
     * hidden.
     */
    private fun bindPlanSum(plan: CpPlan?) {
        mBind.viewSumContent.visibility = View.GONE
        plan ?: return
        val content = plan.planSumContent ?: return
        if (content.isNotEmpty()) {
            mBind.viewSumContent.visibility = View.VISIBLE
            mBind.tvCpSum.text = content
        }
    }

    /**
     * Applies the home colour to the buttons, the date switch, the count badge, the summary
     * divider and the history control. The adapter is fully refreshed because its rows read
     * homeColor.
     */
    fun bindColor(color: Int) {
        mBind.bordNoDataAdd.bgColor = color
        mBind.bordPlanSwitch.bgColor = color
        mBind.bordRemindHim.bgColor = color
        mBind.bordAddTask.bgColor = color

        mAdapter.homeColor = color
        mAdapter.notifyDataSetChanged()

        mBind.dateSwitch.bindHomeColor(color)
        mBind.tvFinishCount.background = LifeFragment.getCountDrawable(color)

        mBind.tvTitleCp.setTextColor(color)

        mBind.dashSumLeft.setLineColor(color)
        mBind.dashSumRight.setLineColor(color)
        mBind.tvLabelSum.setTextColor(color)

        lifeHistoryTaskControl.bindColor(color)
    }

    /**
     * Toggles the filter: choosing the current type clears it. Example: from TYPE_NONE,
     * checkedBar(TYPE_UN_FINISH) sets it and hides the unfinished count; calling it again returns
     * to TYPE_NONE and shows the count. The count is hidden only in the unfinished state.
     */
    fun checkedBar(type: StatsType) {
        if (statsType == type) statsType = TYPE_NONE else statsType = type

        if (statsType == TYPE_NONE) {
            mBind.viewUnfinishCount.showCount()
        } else if (statsType == TYPE_FINISH) {
            mBind.viewUnfinishCount.showCount()
        } else if (statsType == TYPE_UN_FINISH) {
            mBind.viewUnfinishCount.hideCount()
        }
    }

    /**
     * The host always rebinds to now. The plan is reposted only when the ids differ, and the 0 and
     * -1 defaults make two missing plans differ, so a missing today plan is posted as null.
     */
    fun backToday() {
        callBack?.bindTimeCall(Date())
        val toDayId = viewModel.meToDayPlan?.planId ?: 0
        val selectId =  viewModel.selectPlan.value?.planId ?: -1
        if (toDayId != selectId) {
            viewModel.selectPlan.postValue(viewModel.meToDayPlan)
        }
    }

    /**
     * After RxCountDownUtil's delay of 2, looks for the moved task in the selected plan and clears
     * isUp on the adapter row at the same index, which assumes the adapter rows follow plan.tasks
     * order. && binds tighter than ||, so a row matches on a non-zero equal taskId or on an equal
     * clientId, where a null clientId is compared as "-1".
     */
    private fun changeItemColor(cpTask: CpTask?) {
        cpTask ?: return
        var index = -1
        RxCountDownUtil.DelayDown(2) {
            val plan = viewModel.selectPlan.value ?: return@DelayDown
            plan.tasks?.forEach {
                index++
                if (cpTask.taskId != 0 && it.taskId == cpTask.taskId || it.clientId == (cpTask.clientId ?: "-1")) {
                    mAdapter.getItem(index)?.isUp = false
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
    }


    /**
     * In manager mode the icon turns 180 degrees and changes, the sort checkbox shows and the
     * centre add button hides. Calling it again reverses all of this.
     */
    private fun onClickTodayMenu() {
        mAdapter.showManager = !mAdapter.showManager
        mBind.viewTodayMenu.ivType.animate()
            .rotation(if (mAdapter.showManager) 180F else 0F).setDuration(200).start()
        mBind.viewTodayMenu.ivType.setImageResource(if (mAdapter.showManager) R.drawable.ic_life_cp_manager_checked else R.drawable.ic_life_cp_manager)
        mBind.cbSort.visibility = if (mAdapter.showManager) View.VISIBLE else View.INVISIBLE
        mBind.centerAddTask.visibility = if (mAdapter.showManager) View.INVISIBLE else View.VISIBLE

    }


    /**
     * The today menu is hidden in both branches. With rows, the sum button is shown for today but
     * never hidden here; with no rows, the summary views are hidden and manager mode is turned
     * off.
     */
    fun bindMenuStatus() {
        if (mAdapter.data.size > 0) {
            mBind.viewTodayMenu.visibility = View.GONE
            if (viewModel.checkedIsToday) {
                mBind.viewSum.visibility = View.VISIBLE
            }
        } else {
            mBind.viewTodayMenu.visibility = View.GONE
            mBind.viewSumContent.visibility = View.INVISIBLE
            mBind.viewSum.visibility = View.INVISIBLE
            if (mAdapter.showManager) {
                onClickTodayMenu()
            }
        }
    }

    fun showAddTask(view: Array<View>) {
        menuPercent.showAddTask(view)
    }

    /**
     * Opens the edit popup with the task's text. An empty result deletes the task; changed text
     * updates the row and the server; the same text does nothing. data is cast to String, which
     * throws for any other type. A detached fragment has no fragmentManager, so nothing is shown.
     */
    private fun showUpdate(cpPlan: CpPlan, cpTask: CpTask?, postion: Int) {
        val inputPopup = InputTomorrowPopup()

        val bundle = Bundle()
        bundle.putBoolean("IS_TODAY", true)
        bundle.putInt(Config.KEY.TYPE, 2)
        bundle.putString("CONTENT", cpTask?.content)
        bundle.putBoolean("IS_AUTO", (cpTask?.autoTaskId ?: 0) > 0)
        inputPopup.arguments = bundle
        inputPopup.setViewClickListener { data, _ ->

            val result = data as String
            if (StringUtils.isEmpty(result)) {
                cpTask?.let { deleteTask(cpPlan, it, postion) }
            } else {
                if (result != cpTask?.content) {
                    cpTask?.content = result
                    mAdapter.notifyItemChanged(postion)
                    viewModel.updateTask(cpTask)
                }
            }
        }
        fragmentManager?.let {
            inputPopup.show(
                it,
                "inputTomorrowPopup"
            )
        }

    }

    /**
     * Re-sorts the selected plan and refreshes only when a row position was given (>= 0); the view
     * model update always happens.
     */
    fun updateTask(task: CpTask?, position: Int) {
        viewModel.selectPlan.value?.sortIsDone(CpMeFragment.sortIsDone)
        if (position >= 0) {
            mAdapter.notifyDataSetChanged()
        }
        viewModel.updateTask(task)
    }

    /**
     * Adjusts the host count that matches the task's done state, removes the row, then tells the
     * view model. bindMenuStatus runs after the removal so it sees the smaller adapter list, and
     * an emptied list switches to the empty view.
     */
    fun deleteTask(
        cpPlan: CpPlan,
        task: CpTask,
        position: Int
    ) {
        if (task.isDone == 1) {
            callBack?.addFinishCount(-1)
        } else {
            callBack?.addUnfinishCount(-1)
        }
        mAdapter.remove(position)
        LOG.i("Hw", "deleteTask   dddddddddddd${cpPlan.tasks?.size}")
        bindPlanCount(cpPlan)
        viewModel.allCountChange(-1)
        viewModel.deleteTask(task, position, dateType)

        bindMenuStatus()
        if (mAdapter.data.size == 0) {
            bindNoDataView(cpPlan)
        }
    }

    /**
     * Chooses today's, tomorrow's or the selected plan by dateType. With no plan, today and
     * tomorrow get a real plan created around this first task, while other dates go to
     * preWritePlan. Results come back through the LiveData observers in initLiveData.
     */
    fun addTask(content: CpTask, isAddAuto: Boolean) {

        val planFacePlan =
            if (dateType == TYPE_TODAY) {
                viewModel.meToDayPlan
            } else {
                if (dateType == TYPE_TOMORROW) {
                    viewModel.meTomorrowPlan
                } else {
                    viewModel.selectPlan.value
                }
            }
        if (planFacePlan == null) {
            if (dateType != TYPE_OTHER) {
                //可以正式创建计划了
                viewModel.createPlan(content, isAddAuto, dateType == TYPE_TODAY)
            } else {
                //不可以正式创建计划
                viewModel.preWritePlan(content, isAddAuto)
            }
        } else {
            viewModel.addTask(content, isAddAuto, dateType)
        }
    }

    fun intentTaskActivity() {
        mActivity.intentActivity(CpTaskActivity::class.java)
    }

    /**
     * Sorts the new plan, files it as today's or tomorrow's plan, and posts it to selectPlan.
     * postValue runs the selectPlan observer on a later main-thread pass, so bindViewType here
     * draws it right away and the observer draws it again later.
     */
    fun createPlanSuccess(t: CpPlan?, isToday: DateType) {
        t?.sortIsDone(CpMeFragment.sortIsDone)
        viewModel.firstOpenClock()
        if (isToday == TYPE_TODAY) { //今日的创建计划
            viewModel.meToDayPlan = t
            viewModel.selectPlan.postValue(viewModel.meToDayPlan)
        } else if (isToday == TYPE_TOMORROW) {
            viewModel.meTomorrowPlan = t
            viewModel.selectPlan.postValue(viewModel.meTomorrowPlan)
        } else {
            viewModel.selectPlan.postValue(t)
        }
        bindViewType(isToday, t)
        scrollRecycle()
        bindMenuStatus()
    }

    /**
     * Draws the task, scrolls to it, updates the counters, and counts an auto-created task in the
     * shared companion counter.
     */
    fun addTaskSuccess(cpPlan: CpPlan?, cpTask: CpTask, isAutoTask: Boolean) {
        addTaskView(cpPlan, cpTask)
        scrollRecycle()
        bindPlanCount(cpPlan)
        if (isAutoTask) CpMeFragment.autoTaskCount += 1
    }

    fun addTaskView(cpPlan: CpPlan?, cpTask: CpTask) {
        // Tasks with fromType 1 are not appended here, and none of the updates below run for them.
        if (cpTask.fromType == 1) return
        if (cpPlan != null) {
            val tasks = cpPlan.tasks
            tasks?.add(cpTask)
        }

        cpPlan?.sortIsDone(CpMeFragment.sortIsDone)
        mAdapter.notifyDataSetChanged()
        viewModel.allCountChange(1)
        bindMenuStatus()
        bindNoDataView(cpPlan)
    }

    /**
     * Posted so the scroll runs after the adapter change has been applied, aiming at the end of
     * the list.
     */
    fun scrollRecycle() {
        mBind.recyclerPlan.post {
            mBind.recyclerPlan.smoothScrollToPosition(mAdapter!!.data.size)
        }
    }


    /**
     * Toggles the read mark only on partner tasks (fromType 0) that are not yet done; a done task
     * only shows a message. The LinkedHashMap keeps the parameters in insertion order.
     */
    fun predictTask(plan: CpPlan?, cpTask: CpTask?, pIndex: Int) {
        plan ?: return
        cpTask ?: return
        if (cpTask.fromType == 0) {
            if (cpTask.isDone == 1) {
                if (cpTask.isDone == 1) {
                    mActivity?.showText("对方已完成，无法标记看好啦~")
                } else {
                    mActivity?.showText("对方已完成，无法标记看好啦~")
                }
            } else {
                // Flips isRead between 0 and 1. The row changes before the request, and an
                // error restores the previous state.
                val state = if (cpTask.isRead == 1) 0 else 1
                val params: MutableMap<String, Any> = LinkedHashMap()
                params["userId"] = UserSession.getUser().id
                params["planId"] = plan.planId
                params["taskId"] = cpTask.taskId
                params["opt"] = state
                cpTask.isRead = state
                mAdapter.notifyItemChanged(pIndex)
                RxUtils.getInstance().setSubscribe(
                    RetrofitUtils.getInstance().accompanyService.predictTask(params),
                    object : DisposableObserver<BaseJsonModel<Void>>() {
                        override fun onNext(t: BaseJsonModel<Void>) {
                        }

                        override fun onError(e: Throwable) {
                            cpTask.isRead = if (state == 1) 0 else 1
                            mAdapter.notifyItemChanged(pIndex)
                        }

                        override fun onComplete() {
                        }
                    }
                )
            }

        } else {
            //自己的提的请求自己不能预测
            LOG.i("HW", "自己的提的请求自己不能预测")
        }
    }

    /**
     * 绘制不同布局类型
     */
    fun bindViewType(isToday: DateType, plan: CpPlan?) {
        // Clears the adapter's canOnclick flag on every rebind before the rows are replaced.
        mAdapter.canOnclick = false
        val size = plan?.tasks?.size ?: 0
        LOG.i("HW", "bindViewType     $isToday   $size   ")
        bindSlef(plan, isToday)
    }

    fun bindPlanCount(plan: CpPlan?) {
        // Shows done over total as two labels. Example: finishCount 3 with 5 tasks gives "3" and
        // "/5"; a null plan gives "0" and "/0".
        mBind.tvFinishCount.text = (plan?.finishCount ?: 0).toString()
        val size = plan?.tasks?.size ?: 0
        mBind.tvSumCount.text = "/$size"
        callBack?.bindTaskCount(plan)
    }

    /**
     * Leaves manager mode, resets the empty-state and read views, then sets texts, the date switch
     * and the back buttons per day type. The adapter rows are replaced last, after cpPlan is set.
     */
    fun bindSlef(plan: CpPlan?, isToday: DateType) {
        if (mAdapter.showManager) {
            onClickTodayMenu()
        }
        mBind.cbSort.isChecked = CpMeFragment.sortIsDone
        mBind.ivNoDataAdd.setImageResource(R.drawable.ic_home_add)
        mAdapter.isMe = true
        val paramsTo = mBind.recyclerPlan.layoutParams as ConstraintLayout.LayoutParams

        var bottom = 20.dp

        bindNoDataView(plan)

        if (plan != null) {
            // The read icon needs both a read plan and loaded partner data; the icon is chosen by
            // the partner's sex.
            if (plan.isRead == 1) {
                val user = viewModel.lastUserData.value
                if (user != null) {
                    mBind.ivRead.visibility = View.VISIBLE
                    mBind.ivRead.setImageResource(
                        if (user.sex == 1) R.drawable.ic_life_plan_he_read else R.drawable.ic_life_plan_she_read
                    )
                } else {
                    mBind.ivRead.visibility = View.GONE
                }

            } else {
                mBind.ivRead.visibility = View.GONE
            }

        } else {
            mBind.ivRead.visibility = View.GONE
        }

        mBind.bordNoDataAdd.visibility = View.VISIBLE
        mBind.bordRemindHim.visibility = View.GONE

        // For today, the switch label shows tomorrow's task count, or 0 when there is no tomorrow
        // plan, and the sum button shows only when the plan has tasks.
        if (isToday == TYPE_TODAY) {
            mBind.tvNoData.text = "今天还没有相应的计划哦~"
            mBind.tvPlanSwitch.text = "明 ${viewModel.meTomorrowPlan?.tasks?.size ?: 0}"
            mBind.tvPlanSwitch.setColor(R.color.color_22)
            mBind.bordPlanSwitch.innerColor = 
                ContextCompat.getColor(
                    mActivity,
                    R.color.transparent_white_80
                )
            
            mBind.backToday.visibility = View.GONE
            mBind.backToday2.visibility = View.GONE
            bottom = 20.dp
            mBind.dateSwitch.setStatus(OPEN_TYPE_TODAY)


            val planSize = plan?.tasks?.size ?: 0
            if (planSize > 0) {
                mBind.viewSum.visibility = View.VISIBLE
            } else {
                mBind.viewSum.visibility = View.INVISIBLE
            }
        } else if (isToday == TYPE_TOMORROW) {
            mBind.viewSum.visibility = View.INVISIBLE
            mBind.tvPlanSwitch.setColor(R.color.white)
            mBind.bordPlanSwitch.innerColor = 
                ContextCompat.getColor(
                    mActivity,
                    R.color.primary_color
                )
            
            mBind.tvPlanSwitch.text = "今 ${viewModel.meToDayPlan?.tasks?.size ?: 0}"
            mBind.tvNoData.text = "明天的计划OR预测"
            mBind.backToday.visibility = View.VISIBLE
            mBind.backToday2.visibility = View.VISIBLE

            mBind.dateSwitch.setStatus(OPEN_TYPE_TOMORROW)

            bottom = 20.dp
        } else {
            mBind.viewSum.visibility = View.INVISIBLE
            mBind.backToday.visibility = View.VISIBLE
            mBind.backToday2.visibility = View.VISIBLE

            mBind.dateSwitch.setStatus(OPEN_TYPE_NO)
            val tips =
                "给" + DateUtils.formatDateMonthData(viewModel.selectDate) + "（" + DateUtils.getWeekByDate2(
                    viewModel.selectDate
                ) + "）写个计划吗？"
            val ssb = SpannableString(tips)

            val typeface = FontUtils.getBigJohn(mActivity)
            // Span ends are exclusive, so these fixed offsets restyle characters 1–2 and 4–5 of
            // tips whatever the date helpers return.
            ssb.setSpan(MyTypefaceSpan(typeface), 1, 3, SPAN_INCLUSIVE_INCLUSIVE)
            ssb.setSpan(MyTypefaceSpan(typeface), 4, 6, SPAN_INCLUSIVE_INCLUSIVE)
            mBind.tvNoData.text = ssb
        }
        // The same margin is used whether or not the constrained view is gone.
        paramsTo.bottomMargin = bottom
        paramsTo.goneBottomMargin = bottom
        mBind.recyclerPlan.layoutParams = paramsTo
        mAdapter.cpPlan = plan
        mAdapter.setNewData(plan?.tasks)
    }

    fun bindNoDataView(plan: CpPlan?) {
        // tasks is read without ?., so a plan's task list is taken as non-null. An empty plan
        // shows the add block and history control and hides the list; a non-empty one does the
        // opposite and hides the quick-auto button.
        if (plan == null || plan.tasks.size == 0) {
            mBind.llNoDataAdd.visibility = View.VISIBLE
            lifeHistoryTaskControl.show = true
            mBind.centerAddTask.visibility = View.GONE
            mBind.recyclerPlan.visibility = View.GONE
            bindQuickAuto()
        } else {
            mBind.viewTodayAuto.visibility = View.INVISIBLE
            mBind.llNoDataAdd.visibility = View.GONE
            lifeHistoryTaskControl.show = false
            mBind.centerAddTask.visibility = View.VISIBLE
            mBind.recyclerPlan.visibility = View.VISIBLE
        }
    }

    /**
     * The quick-auto button is shown only for today's empty (or missing) plan when at least one
     * stored auto task has isAutoCreate == 1.
     */
    fun bindQuickAuto() {
        val plan = viewModel.selectPlan.value
        var show = false
        if (viewModel.checkedIsToday && (plan == null || plan.tasks.size == 0)) {
            val autoTasks = CpUserSession.getAutoTaskList()
            if (autoTasks != null && autoTasks.isNotEmpty()) {
                for (autoTask in autoTasks) {
                    if (autoTask.isAutoCreate == 1) show = true
                }
            }
        }
        mBind.viewTodayAuto.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 别人的
     */
    fun bindOther(plan: CpPlan?, isToday: Boolean) {
        // Partner view: the adapter is told the rows are not the user's, and no add button is
        // shown.
        mAdapter.isMe = false
        if (plan == null || plan.tasks.size == 0) {
            mBind.llNoDataAdd.visibility = View.VISIBLE
            mBind.centerAddTask.visibility = View.GONE
            mBind.recyclerPlan.visibility = View.GONE
        } else {
            mBind.llNoDataAdd.visibility = View.GONE
            mBind.centerAddTask.visibility = View.GONE
            mBind.recyclerPlan.visibility = View.VISIBLE
            bindPlanCount(plan)
        }
        if (plan != null) {
            if (plan.isRead == 1) {
                mBind.ivRead.visibility = View.VISIBLE
                mBind.ivRead.setImageResource(R.drawable.ic_life_plan_i_read)
            } else {
                mBind.ivRead.visibility = View.GONE
            }
        } else {
            mBind.ivRead.visibility = View.GONE
        }

        // The plan switch is hidden when either of the partner's plans is empty, and nothing in
        // this method shows it again.
        if ((viewModel.otherToDayPlan?.tasks?.size ?: 0) == 0 || (viewModel.otherTomorrowPlan?.tasks?.size ?: 0) == 0) {
            mBind.bordPlanSwitch.visibility = View.GONE
        }
        mBind.bordNoDataAdd.visibility = View.GONE

        mBind.bordRemindHim.visibility = View.VISIBLE

        if (isToday) {
            mBind.tvNoData.text = "对方还没有提交计划哦~\n点击提醒对方提交计划"
            mBind.tvPlanSwitch.text = "明 ${viewModel.meTomorrowPlan?.tasks?.size ?: 0}"
        } else {
            mBind.tvPlanSwitch.text = "今 ${viewModel.meToDayPlan?.tasks?.size ?: 0}"

            mBind.tvNoData.text = "对方还没有提交预测哦\n点击提醒对方提交计划"
        }
        mBind.tvRemindHim.text =
            "提醒" + if (viewModel.lastUserData.value?.sex == 1) "他" else "她"
        // The adapter is attached again before its plan and rows are replaced.
        mBind.recyclerPlan.adapter = mAdapter
        mAdapter.cpPlan = plan
        mAdapter.setNewData(plan?.tasks)
    }


    /**
     * A prefilled reminder is built only when CampTools allows one, and the remind time is then
     * refreshed. Otherwise the chat opens with a null message. The day count falls back to 1, and
     * a missing name or user id becomes an empty string.
     */
    fun intentChat() {
        var remind: String? = null
        if (CampTools.instance.canRemind()) {
            val day = viewModel.lastUserData.value?.cpDayCount ?: 1
            val name = viewModel.lastUserData.value?.nickName
            remind = "hi " + (name ?: "") + "，今天是我们一起前行的第" + day + "天，你还没提交计划，别忘记哦~ 就等你啦！"
            CampTools.instance.refreshRemindTime()
        }
        ChatActivity.intentChat(
            viewModel.lastUserData.value?.nickName ?: "",
            viewModel.lastUserData.value?.otherUserId?.toString() ?: "",
            remind, mActivity
        )
    }


    /**
     * Flips isDone and updates the row at once. Example: isDone 1 gives finish 0, so the host gets
     * finished −1 and unfinished +1, and no sound plays. Today's plan is marked unsummed and
     * self-read. The re-sort waits 500 ms, so the toggled row redraws in place before sorting can
     * move it.
     */
    fun commitTask(cpTask: CpTask?, position: Int, adapter: CpTaskAdapter) {
        cpTask ?: return
        val finish = if (cpTask.isDone == 1) 0 else 1
        viewModel.meToDayPlan?.isSummed = 0
        viewModel.meToDayPlan?.selfIsRead = 1
        cpTask.isDone = finish
        adapter.notifyItemChanged(position)
        bindPlanCount(viewModel.meToDayPlan)
        if (finish == 1) {
            callBack?.addFinishCount(1)
            callBack?.addUnfinishCount(-1)
            SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)

        } else {
            callBack?.addFinishCount(-1)
            callBack?.addUnfinishCount(1)
        }
        viewModel.commitTask(cpTask, finish)
        mBind.recyclerPlan.postDelayed({
            viewModel.meToDayPlan?.sortIsDone(CpMeFragment.sortIsDone)
            adapter.notifyDataSetChanged()
        }, 500)
    }

    fun refreshWidget() {
        CpDesktopWidget.refreshSelf(mActivity)
    }

    fun bindTime(date: Date) {
        callBack?.bindTimeCall(date)
    }

    /**
     * The popup takes up to 200 characters, allows empty input and starts from the selected plan's
     * summary. On confirm it saves the summary for that plan, closes, and redraws the summary from
     * selectPlan.
     */
    fun showSumInput() {

        val comcomCareGuideOrWriteDiaryPopup = RaiseRePlayPopup()
        comcomCareGuideOrWriteDiaryPopup.showBlur = true
        comcomCareGuideOrWriteDiaryPopup.maxLength = 200
        comcomCareGuideOrWriteDiaryPopup.canNull = true
        comcomCareGuideOrWriteDiaryPopup.defaultHit = "每日总结（200字以内）"
        comcomCareGuideOrWriteDiaryPopup.content = viewModel.selectPlan.value?.planSumContent

        comcomCareGuideOrWriteDiaryPopup.setOnViewClickListener { data, _ ->
            val content = data.toString()
            viewModel.setPlanSumContent(
                content,
                viewModel.selectPlan.value,
                viewModel.checkedIsToday
            )
            comcomCareGuideOrWriteDiaryPopup.dismiss()
            bindPlanSum(viewModel.selectPlan.value)
        }
        comcomCareGuideOrWriteDiaryPopup.show(mActivity.supportFragmentManager, "raiseRePlayPopup")
    }
}
