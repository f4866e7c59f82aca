/*
 * Shows the user's own accompany plans in a paged, pull-to-refresh list whose header holds today
 * and tomorrow panels, counters and a clock and menu widget. init builds the adapter, the header,
 * the controllers and the listeners. initData then subscribes to the activity-scoped PlanViewModel
 * and starts the first requests. Each page result goes through getMePlanCall, which replaces or
 * appends adapter data. On page 1 it also rebinds the header panels and the parent's badge count,
 * and every non-empty page advances pageNum. Missed-appointment and renewal popups are driven by
 * the userMisstMap observer, and CpUserSession records what was already shown. EventBus
 * registration in init is paired with unregistration in onDestroy.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AccompanyClock
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpContinueInfo
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentCpMeBinding
import com.jalvelix.hope.databinding.ViewCpMeHeadBinding
import com.jalvelix.hope.eventbus.DiaryCountChanceEvent
import com.jalvelix.hope.eventbus.HomeLifeRefreshEvent
import com.jalvelix.hope.fragment.LazyFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.mvp.BasePresenter
import com.jalvelix.hope.ui.accompany.BuyVipActivity
import com.jalvelix.hope.ui.accompany.ContinueLightManager
import com.jalvelix.hope.ui.accompany.CpSetNotifyActivity
import com.jalvelix.hope.ui.accompany.CpTaskFragment
import com.jalvelix.hope.ui.accompany.adapter.CpMeAdapter
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.ui.accompany.control.CpReplayControl
import com.jalvelix.hope.ui.accompany.control.MeTopCountControl
import com.jalvelix.hope.ui.accompany.popup.CpBreachPopup
import com.jalvelix.hope.ui.accompany.popup.CpContinueLightPopup
import com.jalvelix.hope.ui.accompany.popup.CpGuessExplainPopup
import com.jalvelix.hope.ui.accompany.popup.CpUpdateSummaryPopup
import com.jalvelix.hope.ui.accompany.popup.CpWidgetSetPopup
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.ui.accompany.view.CpPlanReplayOnclick
import com.jalvelix.hope.ui.accompany.viewModel.PlanViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.ReplayRandomView
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements OnRefreshLoadMoreListener so that the refresh layout, registered in init, calls
 * onRefresh and onLoadMore on this fragment directly.
 */
class CpMeFragment : LazyFragment(), OnRefreshLoadMoreListener {


    var cpMeAdapter: CpMeAdapter? = null
    lateinit var mBind: FragmentCpMeBinding
    var mToDayPlan: CpPlan? = null
    var mTomorrowPlan: CpPlan? = null
    var isFirst = false
    var headBinding: ViewCpMeHeadBinding? = null
    lateinit var listToday: List<String>
    lateinit var listTomorrow: List<String>
    private var cpReplayControl: CpReplayControl? = null
    var viewRandom: ReplayRandomView? = null
    var heardView: View? = null
    var meTopCountControl: MeTopCountControl? = null
    var todayController: CpMeTodayController? = null
    var tomorrowController: CpMeTomorrowController? = null
    lateinit var mViewmodel: PlanViewModel
    var dayStatus = 0
    /**
     * Records which panel checkedDay showed last; it is updated at the end of every checkedDay
     * call.
     */
    var isToday = true
    /**
     * Set by getAutoTasks from DateUtils.getTodayData. It is stored as the auto-task date and is
     * the lower bound for the plans that analysisTask passes to setRead.
     */
    var todayStr = ""
    var dataUpdate = false
    var autoTaskPresent: AutoTaskPresent? = null

    /**
     * Companion values are shared by every instance, so the sort flags outlive a single fragment;
     * changeSort reads sortIsDone from here.
     */
    companion object {
        var autoTaskCount = 0

        var sortIsDone: Boolean = true

        var sortTime: Boolean = true

    }

    /**
     * Only inflates the binding. Because mBind is lateinit, init and every later method depend on
     * this having run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = FragmentCpMeBinding.inflate(inflater, container, false)
        return mBind.root
    }

    /**
     * Builds the list and its header before the controllers, because the controllers need
     * headBinding and checkedDay needs the controllers.
     */
    override fun init() {
        super.init()
        // Scoped to the hosting activity, so other fragments of the same activity get this same
        // PlanViewModel instance.
        mViewmodel = ViewModelProvider(mActivity).get(PlanViewModel::class.java)
        mViewmodel.setLifecycle(this)
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cpMeAdapter = CpMeAdapter(mActivity)
        cpReplayControl = CpReplayControl(mActivity)
        autoTaskPresent = AutoTaskPresent()
        mBind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBind.recyclerView.adapter = cpMeAdapter

        // Inflated with the RecyclerView's parent for layout params but not attached, because the
        // adapter adds it as a header. Plan rows therefore start after the header rows.
        headBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_cp_me_head, mBind.recyclerView.parent as ViewGroup, false)
        heardView = headBinding?.root
        cpMeAdapter?.addHeaderView(heardView, -1, 1)
        viewRandom = heardView?.findViewById(R.id.view_random)
        // Each controller receives this fragment and its included binding. If headBinding is null
        // the controllers stay null, and every later call to them uses ?.
        todayController = headBinding?.includeToday?.let { CpMeTodayController(this, it) }
        tomorrowController = headBinding?.includeTomorrow?.let { CpMeTomorrowController(this, it) }
        meTopCountControl = headBinding?.let { MeTopCountControl(it, this) }
        // Only taps on cl_finish are handled; every other child click is ignored.
        cpMeAdapter?.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>?, view: View, _: Int ->
            if (view.id == R.id.cl_finish) {
                val dialog = CpGuessExplainPopup()
                fragmentManager?.let { dialog.show(it, "cpGuessExplainPopup") }
            }
        }
        // Shows the starting panel, which is today because isToday starts true.
        checkedDay(isToday)

        headBinding?.tvWidget?.setOnClickListener {
            showMenu()

        }
        // Type 0 shows today. Any other type shows tomorrow and scrolls the list back to the top.
        // In both cases the as? cast calls checkedTime only when the parent is a CpTaskFragment.
        headBinding?.mineSwitch?.onViewClickListener = object : OnViewClickListener {
            override fun onViewClick(obj: Any?, type: Int) {
                if (type == 0) {
                    checkedDay(true)
                } else {
                    checkedDay(false)
                    val mLayoutManager: LinearLayoutManager = mBind.recyclerView.layoutManager as LinearLayoutManager
                    mLayoutManager.scrollToPositionWithOffset(0, 0)
                }
                (parentFragment as? CpTaskFragment)?.checkedTime()
            }
        }
        // Type 1 opens the widget settings popup; any other type opens the notification settings
        // screen.
        headBinding?.menuView?.setOnViewClickListener { obj: Any?, type: Int ->
            if (type == 1) {
                val dialog = CpWidgetSetPopup()
                dialog.show(mActivity.supportFragmentManager, "cpWidgetSetPopup")
            } else {
                mActivity.intentActivity(CpSetNotifyActivity::class.java)
            }
        }
        listToday = ArrayList()
        mBind.refreshLayout.setOnRefreshLoadMoreListener(this)
        // The header container and the today panel get the same minimum height, 470dp or 520dp
        // depending on DimenUtils.isAllScreenHeight, so the today panel fills the header.
        if (!DimenUtils.isAllScreenHeight()) {
            headBinding?.flContent?.minimumHeight = DimenUtils.dip2px(mActivity, 470f)
            headBinding?.includeToday?.clToday?.minHeight = DimenUtils.dip2px(mActivity, 470f)
        } else {
            headBinding?.flContent?.minimumHeight = DimenUtils.dip2px(mActivity, 520f)
            headBinding?.includeToday?.clToday?.minHeight = DimenUtils.dip2px(mActivity, 520f)
        }
        bindListener()

    }

    /**
     * Wires list touches, reply actions, voice playback and task callbacks. It runs once from
     * init, after the adapter and cpReplayControl exist.
     */
    private fun bindListener() {
        // Returning false leaves the touch to the RecyclerView. Every finger lift also calls the
        // adapter's close().
        mBind.recyclerView.setOnTouchListener { _, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                LOG.i("Hw", "关闭close")
                cpMeAdapter?.close()
            }
            false
        }
        cpReplayControl?.replayCallBack = object : CpReplayControl.ReplayCallBack {
            // After a reply is added, the list reloads from page 1 so the new reply shows up.
            override fun addReplaySuccess() {
                mViewmodel.pageNum = 1
                mViewmodel.getMePlan()
            }

        }

        cpMeAdapter?.onReplayClick = object : CpPlanReplayOnclick {
            override fun showReplay(position: Int, cpPlan: CpPlan?, item: DiaryReply) {
                cpReplayControl?.showAddInput(position, cpPlan, item)

            }

            override fun onFansGradeClick(user: User?) {
                cpReplayControl?.showUserMedal(user)
            }

            override fun onDeleteReplay(cpPlan: CpPlan?, reply: DiaryReply?, pIndex: Int, cIndex: Int) {
                cpReplayControl?.delete(pIndex, cIndex, cpPlan, reply)
            }

            override fun onLongClick(item: DiaryReply?, position: Int) {

            }

            override fun onPriseClick(diaryReply: DiaryReply, position: Int) {
                cpReplayControl?.addPraise(diaryReply, position)
            }

            override fun onAvatarClick(user: User?) {
                val userInfoPopup = UserInfoPopup(user)
                userInfoPopup.show(mActivity.supportFragmentManager, "userInfoPopup")
            }
        }
        cpMeAdapter?.listener = object : CpMeAdapter.onPlanVoicePlayListener {
            // Stops any current playback before playing this plan's voice task. The completion,
            // stop and error paths each clear FLAG_KEEP_SCREEN_ON, reset playStatus and rebind the
            // row through bindPlayStatus.
            override fun onPlay(helper: BaseViewHolder?, item: CpPlan) {
                // Plans without an audio URL are ignored. analysisTask fills voiceTask from a task
                // that has an audioUrl.
                if (item.voiceTask?.audioUrl == null) {
                    return
                }
                musicPlayer?.stopPlayer()
                musicPlayer?.playMicURL(item.voiceTask?.audioUrl)
                item.playStatus = MusicPlayer.PLAY_STATUS_START
                musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
                    override fun onCompletion(mp: MediaPlayer) {
                        activity?.let {
                            it.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                        item.playStatus = MusicPlayer.PLAY_STATUS_STOP
                        cpMeAdapter?.bindPlayStatus(helper, item)
                    }

                    override fun onStop(mp: MediaPlayer) {
                        activity?.let {
                            it.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        }
                        item.playStatus = MusicPlayer.PLAY_STATUS_STOP
                        cpMeAdapter?.bindPlayStatus(helper, item)
                    }

                    override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                        //剩余时间
                        val time1 = ((mp.duration - time) / 1000).toInt()
                        val formatTime: String = Utils.secondToMinute(time1, true)
                        val textView = helper?.getView<TextView>(R.id.tv_voice_time)
                        // Posted through the TextView so that the text change runs on that view's
                        // UI thread queue.
                        textView?.post {
                            helper?.setText(R.id.tv_voice_time, formatTime)

                        }
                    }
                })
                musicPlayer?.setOnErrorListener { _, _, _ ->
                    activity?.let {
                        it.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                    item.playStatus = MusicPlayer.PLAY_STATUS_STOP
                    cpMeAdapter?.bindPlayStatus(helper, item)
                }
            }


            // Stops the player and marks the plan stopped; the row is not rebound here.
            override fun onPause(helper: BaseViewHolder?, data: CpPlan) {
                musicPlayer?.stopPlayer()
                data.playStatus = MusicPlayer.PLAY_STATUS_STOP
            }

            override fun onToDiaryClick(cpPlan: CpPlan?) {
                todayController?.intentWriteDiary(cpPlan)
            }

            // Task commits always go through todayController, whichever plan the task belongs to,
            // and the backlog count is refreshed afterwards.
            override fun taskClick(task: CpTask?, item: CpPlan, adapter: CpTaskAdapter, type: Int) {
                todayController?.commitTask(task, type, adapter, false)
                todayController?.bindBackLogCount()

            }


            override fun onSummaryClick(item: CpPlan?, p: Int) {
                //修改总结
                showSummary(item, p)
            }

        }
    }

    /**
     * Opens the summary editor for item. A non-null result is cast to String, stored through
     * todayController, and row p is redrawn. fragmentManager is force-unwrapped, so this must be
     * called while the fragment is attached.
     */
    fun showSummary(item: CpPlan?, p: Int) {
        val updateSummaryPopup = CpUpdateSummaryPopup()
        updateSummaryPopup.cpPlan = item
        updateSummaryPopup.setOnViewClickListener { obj: Any?, position: Int ->
            if (obj != null) {
                todayController?.setPlanSumContent(obj as String, item)
                cpMeAdapter?.notifyItemChanged(p)
            }
        }
        updateSummaryPopup.show(fragmentManager!!, "updateSummaryPopup")
    }


    /**
     * Registers observers with this fragment as lifecycle owner, then starts the initial loads.
     */
    override fun initData() {
        super.initData()
        mViewmodel.refreshWidget.observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                todayController?.refreshWidget()
            }
        }
        mViewmodel.pageData.observe(this) { page: Page<CpPlan> ->
            getMePlanCall(page)

        }
        // Full plan lists go to getMeTaskCall as a success. The list is cast to MutableList, which
        // getMeTaskCall needs.
        mViewmodel.myPlans.observe(this) { cpPlans: List<CpPlan>? ->
            if (cpPlans != null) {
                getMeTaskCall(cpPlans as MutableList<CpPlan>, BasePresenter.SUCCESS)
            }
        }
        // A missCount that is missing or not an Int counts as 0. The renewal check runs only while
        // the last match's myEndStatus is 0, and showContinue checks that again. showLost always
        // runs.
        mViewmodel.userMisstMap.observe(this) { map: Map<String, Any>? ->
            if (map != null) {
                val missCount = map["missCount"] as? Int
                val info = map["continueInfo"]
                val lastMatch = mViewmodel.lasTUser
                if (lastMatch?.myEndStatus == 0) {
                    showContinue(info)
                }

                showLost(missCount ?: 0)
            }

        }
        // Starts paging at 1. The last match, clock, auto tasks and top counters are requested
        // independently of each other.
        mViewmodel.pageNum = 1
        mViewmodel.getLastMatch()
        getAccompanyClock()
        getAutoTasks()
        meTopCountControl?.getMyTaskCount()


    }

    /**
     * Called after a task is deleted. It reloads the first page and the top counters.
     */
    fun deleteTaskRefresh() {
        LOG.i("HW", "删除成功回调")
        mViewmodel.pageNum = 1
        mViewmodel.getMePlan()
        meTopCountControl?.getMyTaskCount()
    }

    /**
     * Applies the shared sortIsDone flag to every CpPlan entry in the adapter, skips other entity
     * types, and redraws the whole list.
     */
    fun changeSort() {
        val data = cpMeAdapter?.data
        if (data != null) {
            for (multiItemEntity in data) {
                if (multiItemEntity is CpPlan) {
                    multiItemEntity.sortIsDone(sortIsDone)
                }
            }
        }
        cpMeAdapter?.notifyDataSetChanged()

    }

    /**
     * The player belongs to the parent and is fetched on every access. The cast is unchecked, so
     * the parent must be a CpTaskFragment.
     */
    val musicPlayer: MusicPlayer?
        get() = (parentFragment as CpTaskFragment).MusicPlayer()

    fun showMenu() {
        headBinding?.menuView?.visibility = View.VISIBLE
        headBinding?.menuView?.animation(true)
    }

    /**
     * Shows exactly one of the two panels and sets the menu's circle type to match, 0 for today
     * and 1 for tomorrow. Only the tomorrow branch also refreshes its backlog count.
     */
    fun checkedDay(isToday: Boolean) {
        if (isToday) {
            headBinding?.menuView?.setCircleType(0)
            headBinding?.includeToday?.clToday?.visibility = View.VISIBLE
            headBinding?.includeTomorrow?.clTomorrow?.visibility = View.GONE
            todayController?.binAutoCount()
        } else {
            headBinding?.menuView?.setCircleType(1)
            headBinding?.includeToday?.clToday?.visibility = View.GONE
            headBinding?.includeTomorrow?.clTomorrow?.visibility = View.VISIBLE
            tomorrowController?.binAutoCount()
            tomorrowController?.bindBackLogCount()
        }
        this.isToday = isToday

    }


    private fun bindTomorrow() {
        tomorrowController?.bindTomorrowDay()
        mViewmodel.mTomorrowPlan
    }

    /**
     * Binds the switch's today count from the view model's today plan, or null when there is none,
     * then lets todayController bind the panel.
     */
    private fun bindToday() {
        if (mViewmodel.mToDayPlan != null) {
            headBinding?.mineSwitch?.bindTodayCount(mViewmodel.mToDayPlan)
            val isSummed = mViewmodel.mToDayPlan?.isSummed
        } else {
            headBinding?.mineSwitch?.bindTodayCount(null)
        }
        todayController?.bindToday()
    }

    /**
     * Type 0 refreshes the today count on the switch; any other type refreshes the tomorrow count.
     */
    fun refreshTitleCount(type: Int) {
        if (type == 0) {
            headBinding?.mineSwitch?.bindTodayCount(mViewmodel.mToDayPlan)
        } else {
            headBinding?.mineSwitch?.bindTmCount(mViewmodel.mTomorrowPlan)
        }

    }

    /**
     * Counts pending items for the parent badge. A today plan that exists but is not summarised
     * adds 1, and a missing tomorrow plan adds 1. For example, an unsummarised today plan and no
     * tomorrow plan give 2. A missing today plan adds nothing.
     */
    fun bindMeTop() {
        var count = 0
        if (mViewmodel.mToDayPlan != null && mViewmodel.mToDayPlan?.isSummed == 0) {
            count += 1
        }
        if (mViewmodel.mTomorrowPlan == null) {
            count += 1
        }
        (parentFragment as CpTaskFragment).showMeCount(count)
    }

    /**
     * pageNum is the next page to request, because it advances after each non-empty page. With
     * totalPage 3, pageNum is 4 after three pages, so this only ends the loading animation after
     * 300 ms.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (mViewmodel.pageNum > mViewmodel.totalPage) {
            refreshLayout.finishLoadMore(300)
        } else {
            mViewmodel.getMePlan()
        }
    }

    /**
     * Resetting pageNum to 1 makes the page handlers treat the next result as a fresh first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewmodel.pageNum = 1
        mViewmodel.getMePlan()
    }

    /**
     * Handles a full plan list from myPlans. Page 1 recomputes today and tomorrow and replaces the
     * adapter data; later pages only expand the existing rows.
     */
    private fun getMeTaskCall(plans: MutableList<CpPlan>, status: Int) {
        if (status == BasePresenter.SUCCESS) {
            LOG.i("Hw", "一共有行的数据    " + plans.size)
            if (mViewmodel.pageNum == 1) {
                mViewmodel.setTodayTomorrow(plans)
                cpMeAdapter?.setNewData(plans)
            } else {
                cpMeAdapter?.expandAll()
            }
            if (mViewmodel.pageNum == 1) {
                bindToday()
                bindTomorrow()
                bindMeTop()
                // Re-applies the panel that the switch currently shows (type 0 means today), so a
                // reload does not change the visible panel.
                checkedDay(headBinding?.mineSwitch?.checkedType == 0)
                // Restores full opacity at once with a duration of 0.
                mBind.recyclerView.animate().alpha(1f).setDuration(0).start()
            }
            // pageNum advances only for a non-empty list, so an empty result requests the same
            // page again next time.
            if (plans.size > 0) {
                mViewmodel.pageNum = mViewmodel.pageNum + 1
            }
            mBind.refreshLayout.finishLoadMore(200)
        } else {
            // On failure this only ends load-more. The list is still made opaque when the failure
            // was for page 1.
            if (mViewmodel.pageNum == 1) {
                mBind.recyclerView.animate().alpha(1f).setDuration(0).start()
            }
            mBind.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Handles one page from pageData. Page 1 resets the adapter and the today and tomorrow plans.
     * Later pages are appended and also passed to meTopCountControl. Every successful page expands
     * all rows.
     */
    private fun getMePlanCall(page: Page<CpPlan>) {
        if (page.isStatus) {
            LOG.i("Hw", "一共有行的数据    " + page.datas?.size)

            if (mViewmodel.pageNum == 1) {
                // page.datas is cast to MutableList here, so a successful first page must carry a
                // non-null list.
                mViewmodel.setTodayTomorrow(page.datas as MutableList<CpPlan>)
                cpMeAdapter?.setNewData(page.datas)
            } else {
                cpMeAdapter?.addData(page.datas)
                meTopCountControl?.addPopupData(page.datas as MutableList<CpPlan>)
            }
            cpMeAdapter?.expandAll()
            if (mViewmodel.pageNum == 1) {
                bindToday()
                bindTomorrow()
                bindMeTop()
                // True when the switch is on type 0, the today panel.
                val isStudentMode = (headBinding?.mineSwitch?.checkedType == 0)
                checkedDay(isStudentMode)
                mBind.recyclerView.animate().alpha(1f).setDuration(0).start()
            }
            // Updated on every successful page, so the bound used by onLoadMore follows the
            // server's latest total.
            mViewmodel.totalPage = page.totalPage
            // A null or empty page counts as size 0 and leaves pageNum unchanged.
            if ((page.datas?.size ?: 0) > 0) {
                mViewmodel.pageNum = mViewmodel.pageNum + 1
            }
            mBind.refreshLayout.finishLoadMore(200)
        } else {
            if (mViewmodel.pageNum == 1) {
                mBind.recyclerView.animate().alpha(1f).setDuration(0).start()
            }
            mBind.refreshLayout.finishLoadMore()
        }


    }

    /**
     * Scrolls vertically only.
     */
    fun smoothScrollBy(dy: Int) {
        mBind.recyclerView.smoothScrollBy(0, dy)
    }


    /**
     * Estimates the vertical scroll offset from the first visible row, assuming every row above it
     * has that row's height. For example, position 3, height 200 and top -50 give 3*200+50 = 650.
     * The result is exact only when the rows really share that height.
     */
    val scrollYDistance: Int
        get() {
            val layoutManager = mBind.recyclerView.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = layoutManager.findViewByPosition(position)
            val itemHeight = firstVisiableChildView?.height ?: 0
            return position * itemHeight - (firstVisiableChildView?.top ?: 0)
        }

    /**
     * Walks the tasks backwards because tasks with audio are removed in place, and removing at j
     * keeps lower indices valid. With tasks A, B(audio), C(audio), C is taken first, then B
     * replaces it. voiceTask ends as B and only A stays in tasks.
     */
    fun analysisTask(cpPlan: CpPlan) {
        for (j in cpPlan.tasks.size - 1 downTo 0) {//注意这里需要从数组大小-1的位置开始上移
            val task = cpPlan.tasks[j]
            if (task.fromUserSex == 1) {
                cpPlan.heUserSex = 1
            }
            task.sex = cpPlan.heUserSex
            // Read flags are touched only while page 1 is loading, and only for plans dated today
            // or later. The date strings are compared lexicographically.
            if (mViewmodel.pageNum == 1 && cpPlan.planDate >= todayStr) {
                setRead(task, cpPlan)
            }
            if (StringUtils.isNotEmpty(task.audioUrl)) {
                val voiceTask = task
                cpPlan.voiceTask = voiceTask
                cpPlan.tasks?.removeAt(j)
            }
        }

    }

    /**
     * Sets isRead to -2 for tasks with isDone 1, -1 or 0 and leaves other isDone values alone.
     * With a last match, a plan dated between the match date and cancelDate (both inclusive)
     * returns early and stays unchanged.
     */
    fun setRead(task: CpTask, cpPlan: CpPlan) {
        if (mViewmodel.lasTUser == null) {
            if (task.isDone == 1 || task.isDone == -1) {
                task.isRead = -2

            } else if (task.isDone == 0) {
                task.isRead = -2
            }
        } else {
            // A missing cancelDate is filled from this plan's matchEndDate. This writes to the
            // shared last-match object, so later calls reuse that value.
            if (mViewmodel.lasTUser?.cancelDate == null) {
                mViewmodel.lasTUser?.cancelDate = cpPlan.matchEndDate
            }
            val cancelTime = mViewmodel.lasTUser?.cancelDate ?: ""
            val planDate = cpPlan.planDate
            // Compares formatted date strings. This orders dates correctly only when both sides
            // use the same fixed-width, year-first format.
            if (cancelTime.compareTo(planDate) >= 0) {
                val s = DateUtils.formatDate(mViewmodel.lasTUser?.matchTime ?: Date())
                if (planDate.compareTo(s) >= 0) {
                    return
                }
            }
            if (task.isDone == 1 || task.isDone == -1) {
                task.isRead = -2

            } else if (task.isDone == 0) {
                task.isRead = -2

            }
        }
    }

    /**
     * Sets matchEndDate to the parsed date plus 22 days. Calendar carries the days over month and
     * year boundaries.
     */
    fun setEndDate(cpPlan: CpPlan, date: String) {
        val calendar = Calendar.getInstance()
        val parseDate = DateUtils.parseDate(date)
        calendar.time = parseDate
        calendar.add(Calendar.DAY_OF_YEAR, 22)
        cpPlan.matchEndDate = DateUtils.formatDate(calendar.time)
    }

    /**
     * Decides whether to show the renewal popup for the last match. It skips matches with a
     * positive category, matches already recorded by ContinueLightManager, and matches where both
     * users' light status is 1. Each time it shows the popup, it stores the day and the
     * incremented showCount in CpUserSession.
     */
    fun showContinue(info: Any?) {
        // A missing match or category counts as 0, so only a positive category returns early.
        if (mViewmodel.lasTUser?.category ?: 0 > 0) {
            LOG.i("HW", "成长营不考虑续约")
            return
        }

        if (mViewmodel.lasTUser?.myEndStatus == 0) {
            val continueLightManager = ContinueLightManager()
            if (continueLightManager.checkedMatchShow(mViewmodel.lasTUser?.otherUserId ?: 0)) {
                return
            }

            val endDate = mViewmodel.lasTUser?.cancelDate
            val now = Calendar.getInstance()
            val date = now.time
            val calendar = Calendar.getInstance()
            val endDate1 = DateUtils.parseDate(endDate)
            calendar.time = endDate1
            calendar.add(Calendar.DAY_OF_YEAR, -2)
            val endMinDate = calendar.time
            val str1 = DateUtils.formatDate(endMinDate)//到期前2天
            val str2 = DateUtils.formatDate(date)
            LOG.i("showContinue", str2 + "   " + mViewmodel.lasTUser?.cancelDate + "   " + DateUtils.formatDateTime(date) + "  " + DateUtils.formatDate(endMinDate))
            val continueLight = CpUserSession.getContinueLight()
            var canShow = false
            // The popup may show from two days before cancelDate up to cancelDate inclusive, and
            // only on a later day than the stored showDate. With cancelDate on day D, it can
            // appear once each on D-2, D-1 and D.
            if (str2.compareTo((str1)) >= 0) {
                //大于等于
                canShow = str2.compareTo(continueLight.showDate ?: "") > 0 && str2.compareTo(endDate ?: "") <= 0
                //早于结束日期
                LOG.i("HW", "canshow" + str1 + "  " + continueLight.showDate)

            }
            if (canShow) {
                var continueInfo: CpContinueInfo? = null
                if (info != null) {
                    // The untyped map value is converted to CpContinueInfo by serialising it to
                    // JSON and parsing it back.
                    continueInfo = GSON.fromJSONString(GSON.toJSONString(info), CpContinueInfo::class.java)
                }
                // When both lights are already 1 this returns before showDate is saved, so the
                // check runs again on later calls.
                if (continueInfo != null && continueInfo.getMyLightStatus(CpUserSession.getCpUser()) == 1 && continueInfo.getOtherLightStatus(CpUserSession.getCpUser()) == 1) {
                    return
                }
                continueLight.showCount = continueLight.showCount + 1
                // Records the pair of other user and match with ContinueLightManager, which
                // checkedMatchShow consults at the start of this method.
                continueLightManager.putMatchId(mViewmodel.lasTUser?.otherUserId ?: 0, mViewmodel.lasTUser?.matchId
                        ?: 0)
                val cpContinueLightPopup = CpContinueLightPopup()
                cpContinueLightPopup.continueInfo = continueInfo
                cpContinueLightPopup.lasTUser = mViewmodel.lasTUser
                cpContinueLightPopup.showCount = continueLight.showCount
                cpContinueLightPopup.show(fragmentManager!!, "cpContinueLightPopup")
                continueLight.showDate = str2
                CpUserSession.setContinueLight(continueLight)
            }
        }
    }

    /**
     * Shows at most one missed-appointment popup per new miss count for the current match. Below 3
     * misses, while myEndStatus is 0, a popup shows only if the stored count is lower. For
     * example, with 1 stored and lostCount 2 it shows and stores 2, and a repeat call with 2 shows
     * nothing. A lostCount of 0 never shows one.
     */
    fun showLost(lostCount: Int) {
        if (mViewmodel.lasTUser != null) {
            if (lostCount < 3 && mViewmodel.lasTUser?.myEndStatus == 0) {
                if (CpUserSession.getCpMeLostCount(mViewmodel.lasTUser!!.matchId) < lostCount) {
                    val dialog = CpBreachPopup()
                    dialog.setDaY(lostCount)
                    fragmentManager?.let { dialog.show(it, "cpBreachPopup") }
                    CpUserSession.setCpMeLostCount(mViewmodel.lasTUser!!.matchId, lostCount)
                }
            } else if (lostCount >= 3 && CpUserSession.getCpMeLostCount(mViewmodel.lasTUser!!.matchId) != 3 && mViewmodel.lasTUser!!.statusInfo == 5) {
                if (CpUserSession.getCpUser() != null) {
                    if (!CpUserSession.getCpUser().haveJujuTag()) {
                        CpUserSession.setCpMeLostCount(mViewmodel.lasTUser!!.matchId, 3)
                        val bottomRemindPopup = BottomRemindPopup()
                        bottomRemindPopup.setTitle("失约太多啦~")
                        bottomRemindPopup.setContent(getString(R.string.label_cp_lost_cp_popup))
                        bottomRemindPopup.setTopText("OK")
                        bottomRemindPopup.setBottomText(null)
                        bottomRemindPopup.setOnClickListener(object : BottomRemindPopup.OnClickListener {
                            override fun onTopClick() {
                                //购买标签
                                val intent = Intent(mActivity, BuyVipActivity::class.java)
                                intent.putExtra(Config.KEY.TYPE, BuyVipActivity.TYPE_BUY_TAG)
                                startActivity(intent)
                            }

                            override fun onBottomClick() {}
                        })
                        fragmentManager?.let { bottomRemindPopup.show(it, "bottomRemindPopup") }
                    }
                }
            }
        }
    }

    /**
     * Collects the unfinished tasks (isDone not 1) as AutoTask objects holding only their content.
     * When isToday is true or no today plan exists, it reads the first adapter entry, which must
     * then be a CpPlan. Otherwise it reads the view model's today plan.
     */
    fun getBacklog(isToday: Boolean): List<AutoTask> {
        val autoTasks = ArrayList<AutoTask>()
        if (isToday || mViewmodel.mToDayPlan == null) {
            val data = cpMeAdapter?.data
            if (data != null && data.size > 0) {
                for (task in (data[0] as CpPlan).tasks) {
                    if (task.isDone != 1) {
                        val autoTask = AutoTask()
                        autoTask.content = task.content
                        autoTasks.add(autoTask)
                    }
                }
            }
        } else {
            val tasks = mViewmodel.mToDayPlan?.tasks
            if (tasks != null) {
                for (task in tasks) {

                    if (task.isDone != 1) {
                        val autoTask = AutoTask()
                        autoTask.content = task.content
                        autoTasks.add(autoTask)
                    }
                }

            }
        }
        return autoTasks
    }


    /**
     * Rebinds the clock from the cached session value each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        bindClock()
        LOG.i("hw", "onResume " + isResumed + "       " + isVisible + "  " + userVisibleHint)
    }

    /**
     * Pauses the today controller as soon as the fragment stops being visible to the user, as well
     * as in onPause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LOG.i("Hw", "MeFragment setUserVisibleHint显示" + isResumed + "   " + userVisibleHint + "    " + isVisible)
        if (!userVisibleHint) {
            todayController?.onPause()
        }
    }

    override fun onPause() {
        super.onPause()
        todayController?.onPause()
    }

    /**
     * Caches the fetched clock in CpUserSession before bindClock, because bindClock reads only the
     * session copy.
     */
    private fun getAccompanyClock() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().getAccompanyClock(UserSession.getUser().id), object : MySubscriber<AccompanyClock?>(mActivity, null) {
            override fun onSuccess(clock: AccompanyClock?) {
                CpUserSession.setAccompanyClock(clock)
                bindClock()
            }
        })
    }

    /**
     * Returns when no user is logged in. todayStr is set before the request, so the callback
     * stores the date the request was made on.
     */
    private fun getAutoTasks() {
        if (UserSession.getUser() == null) return
        todayStr = DateUtils.getTodayData(Date())
        LOG.i("getAutoTasks", CpUserSession.getAutoTaskTime() + "     " + todayStr)


        //获取自动任务
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().getAutoTasks(UserSession.getUser().id), object : MySubscriber<List<AutoTask?>>(mActivity, null) {
            override fun onSuccess(result: List<AutoTask?>?) {
                // A null result leaves the cached auto tasks and their date unchanged.
                if (result != null) {
                    CpUserSession.setAutoTaskList(result)
                    CpUserSession.setAutoTaskTime(todayStr)

                    todayController?.binAutoCount()
                }
            }
        })
    }

    /**
     * Runs only when there is neither a today nor a tomorrow plan and the list is empty. On
     * success it marks the cached clock open (isClosed 0), rebinds it and writes it back to the
     * session.
     */
    fun firstOpenClock() {
        if (mViewmodel.mToDayPlan == null && mViewmodel.mTomorrowPlan == null) {
            val data = cpMeAdapter?.data
            if (data != null && data.size == 0) {

                val map: MutableMap<String, Any> = LinkedHashMap()
                val userId = UserSession.getUser().id
                map["userId"] = userId
                RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.firstOpenClock(map), object : MySubscriber<Any?>(mActivity, null) {
                    override fun onSuccess(clock: Any?) {
                        CpUserSession.getAccompanyClock().isClosed = 0
                        bindClock()
                        CpUserSession.setAccompanyClock(CpUserSession.getAccompanyClock())
                    }
                })
            }
        }

    }

    /**
     * The menu always receives the cached clock. The widget text shows clockTime only when it
     * exists and isClosed is 0, and is cleared otherwise.
     */
    fun bindClock() {
        headBinding?.menuView?.setClock(CpUserSession.getAccompanyClock())
        if (CpUserSession.getAccompanyClock()?.clockTime == null || CpUserSession.getAccompanyClock()?.isClosed != 0) {
            headBinding?.tvWidget?.text = ""
        } else if (headBinding?.tvWidget != null) {
            headBinding?.tvWidget?.text = CpUserSession.getAccompanyClock()?.clockTime
        }
    }


    /**
     * Refreshes the diary count. It redraws the first plan row only when that plan is dated
     * yesterday, comparing the first 10 characters of planDate with the formatted date. The row
     * position equals headerLayoutCount, so with one header row it is position 1.
     */
    @Subscribe
    fun refreshDiaryCount(event: DiaryCountChanceEvent) {
        todayController?.bindDiaryCount()
        val adapter = cpMeAdapter
        if (adapter != null) {
            if (adapter.data.size > 0) {
                val entity = adapter.data[0]
                if (entity is CpPlan) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                    val dateStr = DateUtils.formatDate(calendar.time)
                    if (entity.planDate.length >= 10) {
                        val date = entity.planDate.substring(0, 10)
                        if (dateStr == date) {
                            val position = adapter.headerLayoutCount
                            adapter.notifyItemChanged(position)
                        }
                    }

                }
            }
        }

    }

    /**
     * Only refreshType 1 triggers a reload from page 1; other types are ignored.
     */
    @Subscribe
    fun lifeRefreshEventBus(event: HomeLifeRefreshEvent) {
        if (event.refreshType == 1) {
            //cp事件
            LOG.i("Hw", "刷新CP数据")
            mViewmodel.pageNum = 1
            mViewmodel.getMePlan()
        }
    }

    /**
     * Unregisters from EventBus and releases the random view and the today controller before the
     * superclass teardown.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        viewRandom?.onRelease()
        todayController?.release()
        super.onDestroy()
    }
}
