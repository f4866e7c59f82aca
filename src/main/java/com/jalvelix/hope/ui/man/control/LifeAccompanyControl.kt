/*
 * Drives the accompany section of the life tab: it wires the bound views, a two-page plan pager
 * and an avatar strip to the LiveData of LifeAccompanyVm, and routes clicks to the matching
 * activities. The constructor runs init, then iniListener, then initData. The view-model observers
 * feed bindClock, bindLight and bindOtherCount, which switch between a lock overlay, a "lit me"
 * banner and the plan view. Callback objects let the two child pages push date changes and
 * task-count changes back into the view model. Lifecycle handlers and a network observer refresh
 * data, show or hide the unlock label and start task syncing when the connection returns.
 */
package com.jalvelix.hope.ui.man.control

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.NetBroadcastReceiver
import com.jalvelix.hope.ui.accompany.AccompanyStatusActivity
import com.jalvelix.hope.ui.accompany.BeginAccompanyActivity
import com.jalvelix.hope.ui.accompany.CpFirstActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.presenter.TaskRemindManager
import com.jalvelix.hope.ui.accompany.viewModel.SyncsTaskManager
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.man.adapter.LifeAvatarAdapter
import com.jalvelix.hope.ui.man.customView.CpUnlockViewListener
import com.jalvelix.hope.ui.man.customView.HomeCpUnLockView
import com.jalvelix.hope.ui.man.fragment.DateType
import com.jalvelix.hope.ui.man.fragment.HomeLifeMe
import com.jalvelix.hope.ui.man.fragment.HomeLifeMeCallBack
import com.jalvelix.hope.ui.man.fragment.HomeLifeOther
import com.jalvelix.hope.ui.man.fragment.LifeCPStatsControl
import com.jalvelix.hope.ui.man.fragment.LifeFragment
import com.jalvelix.hope.ui.man.fragment.StatsType
import com.jalvelix.hope.ui.man.model.LifeAvatar
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.ui.presenter.NewMainPresenter
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.desktop.CpDesktopWidget

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the fragment, its binding and its view model for its whole life, and shares all three with
 * the lock, stats and milestone sub-controls it creates.
 */
class LifeAccompanyControl(
    var mFragment: LifeFragment,
    var mBind: FragmentLifeBinding,
    var viewModel: LifeAccompanyVm
) : LifecycleObserver, NetBroadcastReceiver.NetStateChangeObserver {
    /**
     * These three are assigned only in init(), so any use before that throws; meFragmentCall and
     * the LiveData observers depend on them.
     */
    lateinit var milestoneControl: LifeMilestoneControl
    lateinit var lifeCPStatsControl: LifeCPStatsControl
    lateinit var lifeCpLockControl: LifeCpLockControl
    /**
     * The first entry of the latest lightMeUserData list; the close and next buttons store its
     * matchId, or 0 when it is null, as the last seen match.
     */
    var showMath: CpUser? = null
    lateinit var planAdapter: UserPlanAdapter
    /**
     * Built at construction from mFragment.mActivity. Position 0 is always the current user and
     * position 1 the partner, matching the list built in bindOtherCount and the click handling in
     * iniListener.
     */
    private val avatarAdapter = LifeAvatarAdapter(
        mFragment.mActivity,
        R.layout.item_life_avatar
    )
    var cardTopH = 30f
    var zoomType = true

    var dateType = DateType.TYPE_TODAY
    /**
     * Lets onResume schedule the milestone prompt at most once per instance.
     */
    var firstResume = true
    /**
     * Created lazily by initUnlock; it stays null until bindClock first finds the user not joined.
     */
    var unLockView: HomeCpUnLockView? = null

    /**
     * Shared by every instance; needClickOther is only read here, when otherSelectPlan changes.
     */
    companion object {
        var accompanyH = 280f.dp
        var needClickOther = false
    }

    var scrollY = 0f
    var scrollX = 0f
    /**
     * Callbacks handed to the HomeLifeMe page, both to fragments restored in init() and to new
     * ones from createFragment.
     */
    var meFragmentCall: HomeLifeMeCallBack = object : HomeLifeMeCallBack {
        override fun bindTaskCount(cp: CpPlan?) {
            bindPlanCount(cp)
        }

        override fun bindTimeCall(date: Date) {
            mFragment.bindTime(date)
        }

        override fun checkedFinishBar(type: StatsType) {
            lifeCPStatsControl.checkedBar(type)
        }

        // Changes the current count object in place, clamps it at zero and posts it again; for
        // example 2 plus -5 gives -3, stored as 0. If the LiveData has no value yet, the change is
        // dropped.
        override fun addUnfinishCount(count: Int) {
            val myTaskCount = viewModel.myTaskCountData.value
            if (myTaskCount != null) {
                myTaskCount.myNotDoneTaskCount = myTaskCount.myNotDoneTaskCount + count
                if (myTaskCount.myNotDoneTaskCount < 0) {
                    myTaskCount.myNotDoneTaskCount = 0
                }
                viewModel.myTaskCountData.postValue(myTaskCount)
            }
        }

        // Same in-place update and zero clamp as addUnfinishCount, applied to the done count.
        override fun addFinishCount(count: Int) {
            val myTaskCount = viewModel.myTaskCountData.value
            if (myTaskCount != null) {
                myTaskCount.myDoneTaskCount = myTaskCount.myDoneTaskCount + count
                if (myTaskCount.myDoneTaskCount < 0) {
                    myTaskCount.myDoneTaskCount = 0
                }
                viewModel.myTaskCountData.postValue(myTaskCount)
            }
        }

        // Only two days are possible: today, or tomorrow computed by adding one day to the
        // calendar. The header date and the plan selection in the view model move together.
        override fun checkedDay(isToday: Boolean) {
            if (isToday) {
                mFragment.bindTime(Date())
                viewModel.checkedPlan(true)

            } else {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val date2 = calendar.time
                mFragment.bindTime(date2)
                viewModel.checkedPlan(false)

            }
        }
    }

    /**
     * Mirror of the me-page day switch, but it selects the partner's plan through
     * othercheckedPlan.
     */
    var otherFragmentCall: HomeLifeOther.HomeLifeOtherCallBack = object : HomeLifeOther.HomeLifeOtherCallBack {
        override fun checkedDay(isToday: Boolean) {
            if (isToday) {
                mFragment.bindTime(Date())
                viewModel.othercheckedPlan(true)

            } else {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val date2 = calendar.time
                mFragment.bindTime(date2)
                viewModel.othercheckedPlan(false)

            }

        }

    }

    /**
     * init must run first because bindClock in initData uses lifeCpLockControl, and the observers
     * use the stats and milestone controls.
     */
    init {
        init()
        iniListener()
        initData()
        registerNetWorkListener()
    }

    private fun registerNetWorkListener() {
        NetBroadcastReceiver.registerObserver(this)
    }

    /**
     * Fragments already held by the child manager do not pass through createFragment, so their
     * callbacks are reattached here before the pager is set up.
     */
    fun init() {
        mFragment.apply {
            childFragmentManager.fragments.forEach {
                if (it is HomeLifeMe) {
                    it.callBack = meFragmentCall
                } else if (it is HomeLifeOther) {
                    it.callBack = otherFragmentCall
                }
            }
            planAdapter = UserPlanAdapter(mFragment)
            // Keeping both pages alive and turning off swiping means the page changes only through
            // bindViewType.
            mBind.viewpagerPlan.offscreenPageLimit = 2
            mBind.viewpagerPlan.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            mBind.viewpagerPlan.adapter = planAdapter
            mBind.viewpagerPlan.isUserInputEnabled = false
            mBind.planAvatarRecycler.layoutManager =
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            mBind.planAvatarRecycler.adapter = avatarAdapter
            mBind.viewpagerPlan.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    LOG.i("Hw", "dddddddddddddddddddddddddddd 子布局变了")
                }
            })
            // All three sub-controls share this fragment, binding and view model. Only the
            // milestone control is registered as a lifecycle observer here.
            lifeCpLockControl = LifeCpLockControl(mFragment, mBind, viewModel)
            lifeCPStatsControl = LifeCPStatsControl(mFragment, mBind, viewModel)
            milestoneControl = LifeMilestoneControl(mFragment, mBind, viewModel, mDiaryModel)
            lifecycle.addObserver(milestoneControl)
        }

        // Runs after the sub-controls exist, because the observers call lifeCPStatsControl and
        // milestoneControl.
        initLivedata()

    }

    /**
     * Draws the lock state from the cached session first, then starts every view-model load. The
     * plan view starts transparent so that the first selectPlan emission fades it in.
     */
    fun initData() {
        bindClock()
        viewModel.apply {
            getAccompanyClock()
            getCpUserInfo()
            getCachePlan()
            getMyTaskCount()
            getLastMatch()
            getAutoTasks()
            getMyTasksByDoneStatus()
            mBind.clShowPlan.alpha = 0f
            // Restores the header date to match the day the view model last selected, today or
            // tomorrow.
            if (checkedIsToday) {
                mFragment.bindTime(Date())
            } else {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                val date2 = calendar.time
                mFragment.bindTime(date2)
            }
        }


    }

    private fun initLivedata() {
        viewModel.apply {
            // Each user-info update runs the join check in bindClock again.
            cpUserinfo.observe(mFragment) {
                bindClock()
            }
            // Only the first emission finds alpha at 0. It fades the plan in and, after 1000 ms in
            // the activity's lifecycleScope, checks whether a task reminder dialog should appear;
            // later emissions skip this block.
            selectPlan.observe(mFragment) {
                mBind.clShowPlan.apply {
                    if (alpha == 0f) {
                        animate().alpha(1f).start()
                        mFragment.mActivity.lifecycleScope.launch {
                            delay(1000)
                            TaskRemindManager.checkShowRemindTask(mFragment.mActivity.supportFragmentManager)
                        }
                    }
                }
                bindPlanCount(it)
                bindDayStatus()
                // Passes the plan to the finish list only when the stats control already has that
                // fragment and adapter.
                lifeCPStatsControl.finishFragment?.mAdapter?.selectPlan = it
            }
            otherSelectPlan.observe(mFragment) {
                bindOtherCount()
                val index = mBind.viewpagerPlan.currentItem
                // Page 1 is the partner page, so the "no plan" hint is hidden only while that page
                // is showing.
                if (index == 1) {
                    bindOtherONData(true)
                } else {
                    bindOtherONData(false)
                }

                // Picks one pronoun when the last partner has sex == 1 and the other pronoun when
                // there is no partner data or any other value.
                val name =
                    if (lastUserData.value != null && lastUserData.value?.sex == 1) "他" else "她"
                mBind.tvRemindHim.text = "提醒$name"
                mBind.viewMatchInfo.text = "看看$name"


                if (needClickOther) {
                    milestoneControl.checkedOther()
                }
            }

            // The banner shows only when the first entry's matchId, as a string, differs from the
            // stored last match ID, its myLightStatus is 0, and there is no partner or the partner
            // isPass. For example, with a stored "42", an entry with matchId 42 stays hidden. The
            // count comes from totalCount, not from the list size.
            lightMeUserData.observe(mFragment) {
                val total = it?.datas?.size ?: 0
                var show = false
                var count = 0
                if (total > 0) {
                    showMath = it?.datas?.get(0)
                    count = it?.totalCount ?: 0
                    // 新的点亮我的人还没看过时才显示
                    show = (CpUserSession.getLastMatchID() != showMath?.matchId?.toString()
                            && showMath?.myLightStatus == 0
                            && (lastUserData.value == null || lastUserData.value!!.isPass)
                            )
                }
                bindLight(show, showMath, count)
            }

            // Only a true value triggers the delayed widget refresh; false is ignored.
            refreshWidget.observe(mFragment) {
                if (it) {
                    refreshWidget()
                }
            }

        }
    }

    /**
     * Returns the first HomeLifeMe child, or null when the fragment is not attached or has no such
     * page yet.
     */
    fun mePlanFragment(): HomeLifeMe? {
        if (mFragment.isAdded) {
            for (it in mFragment.childFragmentManager.fragments) {
                if (it is HomeLifeMe) {
                    return it
                }
            }
        }
        return null
    }


    //切换颜色
    fun bindColor(color: Int) {

        lifeCPStatsControl.finishFragment?.mAdapter?.textColor = color
        lifeCPStatsControl.finishFragment?.mAdapter?.notifyDataSetChanged()
        mBind.bordRemindHim.bgColor = color
        milestoneControl.bindColor(color)
        mFragment.childFragmentManager.fragments.forEach {
            if (it is HomeLifeOther) {
                it.bindColor(color)
            } else if (it is HomeLifeMe) {
                it.bindColor(color)
            }
        }

        unLockView?.setBackgroundColor(color)
        mBind.bordCloseLook.bgColor = color
    }

    /**
     * Builds the overlay only once. A tap on its lock goes to intentTaskActivity, and its
     * background comes from HOME_COLOR, or MainViewModel.defaultColor when HOME_COLOR is unset.
     */
    fun initUnlock() {
        if (unLockView == null) {
            unLockView = HomeCpUnLockView(mFragment.mActivity)
            unLockView?.cpUnlockViewListener = object : CpUnlockViewListener {
                override fun clickLock() {
                    intentTaskActivity()
                }
            }
            val layoutParams = ViewGroup.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            unLockView?.layoutParams= layoutParams
            unLockView?.type = HomeCpUnLockView.TYPE_CP

            val infoHomeColor = MainViewModel.HOME_COLOR.value
            val view = unLockView
            view?.let {
                it.setBackgroundColor(
                    Color.parseColor(
                        infoHomeColor?.color ?: MainViewModel.defaultColor
                    )
                )
                mBind.flUnlock.addView(it)
                it.fingerAnimate()
                // Setting a click listener makes the overlay clickable, so taps stop at it instead
                // of reaching the views beneath.
                it.setOnClickListener {

                }
                // Shows the label after the view has been laid out in flLock's container.
                it.post {
                    unLockView?.labelShow()
                }
            }

        }
    }


    private fun bindDayStatus() {
        val calendar = Calendar.getInstance()
        val date1 = calendar.time
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        val date2 = calendar.time

        if (DateUtils.formatDate(viewModel.selectDate) == DateUtils.formatDate(date1)) {
        } else if (DateUtils.formatDate(viewModel.selectDate) == DateUtils.formatDate(date2)) {
        }

    }

    /**
     * Waits 1000 ms off the main thread, then refreshes the desktop widget on the main dispatcher.
     */
    fun refreshWidget() {
        CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                LOG.i("HW", "3秒后刷新插件")
                CpDesktopWidget.refreshSelf(mFragment.mActivity)
            }
        }
    }

    /**
     * Showing fades the banner in over 300 ms only if it is not already visible, hides the plan
     * view and starts an endless heart pulse. Hiding always fades out, then restores alpha to 1
     * once the banner is invisible, shows the plan view and cancels the pulse.
     */
    private fun bindLight(show: Boolean, match: CpUser?, count: Int) {
        if (show) {
            if (mBind.flLight.visibility != View.VISIBLE) {
                mBind.flLight.visibility = View.VISIBLE
                mBind.flLight.alpha = 0f
                mBind.flLight.animate().alpha(1f)
                    .setDuration(300).start()
                mBind.clShowPlan.visibility = View.INVISIBLE
                mBind.ivLightHeart.animation = heartAnimation()
                mBind.ivLightHeart.animation.start()
            }
        } else {
            mBind.flLight.animate().alpha(0f)
                .setDuration(300)
                .withEndAction {
                    mBind.flLight.visibility = View.INVISIBLE
                    mBind.flLight.alpha = 1f
                }.start()


            mBind.clShowPlan.visibility = View.VISIBLE
            mBind.ivLightHeart.animation?.cancel()
        }
        // Text and avatar are filled only when showing with a match; the count line uses
        // totalCount.
        if (show && match != null) {
            mBind.tvLightCount.text = "有${count}个人点亮了你\n期待与你同行 !"

            ImageLoaderUtil.load(
                mFragment.context!!,
                match.headImgUrl,
                mBind.ivLightAvatar
            )
        }
    }

    /**
     * Installs every click handler once; avatar position 0 switches to the user's own plan and any
     * other position switches to the partner's.
     */
    fun iniListener() {
        mBind.apply {
            mBind.clAccompany.setOnClickListener {
                intentTaskActivity()
            }
            avatarAdapter.setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    clickSefAvatar()
                } else {
                    clickOtherAvatar()
                }
            }

            mBind.llOtherUser.setOnClickListener {
                clickOtherAvatar()
            }

            ivFindAvatar.setOnClickListener {
                val buider: Intent
                buider = Intent(mFragment.mActivity, AccompanyStatusActivity::class.java)
                mFragment.mActivity.startActivity(buider)
            }

            // Storing the shown matchId makes the lightMeUserData check in initLivedata hide this
            // same entry on later loads.
            lvLightNext.setOnClickListener {
                val buider: Intent
                buider = Intent(mFragment.mActivity, CpLightUserActivity::class.java)
                buider.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
                mFragment.mActivity.startActivity(buider)

                bindLight(false, null, 0)

                CpUserSession.setLastMatchID(showMath?.matchId ?: 0)
            }

            ivLightClose.setOnClickListener {
                bindLight(false, null, 0)
                CpUserSession.setLastMatchID(showMath?.matchId ?: 0)
            }

            // Opens the partner's info with the last partner data and its otherUserId, or 0 when
            // there is none.
            viewMatchInfo.setOnClickListener {
                CampTools.instance
                    .intentCpInfo(viewModel.lastUserData.value, viewModel.lastUserData.value?.otherUserId ?: 0, mFragment.mActivity, false)
            }


            // Asks every partner page currently held by the child manager to open chat.
            heNoDataAdd.setOnClickListener {
                mFragment.childFragmentManager.fragments.forEach {
                    if (it is HomeLifeOther) {
                        it.intentChat()
                    }
                }
            }
        }


    }

    /**
     * Joined means isJoined == 1 on the cached user. The user's own side opens the task screen
     * plainly, while the partner side passes INDEX 0. A user who has not joined gets the static
     * entry type set before the first-time flow opens.
     */
    fun intentTaskActivity() {

        val cpUser = CpUserSession.getCpUser()
        val joined = cpUser?.isJoined == 1
        if (joined) {
            if (viewModel.isMe) {
                mFragment.mActivity.intentActivity(CpTaskActivity::class.java)
            } else {
                val intet = Intent(mFragment.mActivity, CpTaskActivity::class.java)
                intet.putExtra(Config.KEY.INDEX, 0)
                mFragment.mActivity.startActivity(intet)
            }
        } else {
            BeginAccompanyActivity.INTENT_TYPE_CAMP = BeginAccompanyActivity.INTENT_TYPE_ST
            CpFirstActivity.open(mFragment.mActivity)
        }
    }

    /**
     * Reloads accompany tasks only after lazy loading, while the plan view is showing and the page
     * becomes visible, and when more than 5 * 60 * 1000 = 300000 ms have passed since
     * otherTaskTime.
     */
    fun setUserVisibleHint(visibleToUser: Boolean) {
        LOG.i("Hw", "LifeAccompanyControl setUserVisibleHint  $visibleToUser")
        if (mFragment.isLazyLoaded) {
            //如果点亮我的人不再最前画面才去刷新
            if (mBind.clShowPlan.visibility == View.VISIBLE &&
                visibleToUser
            ) {
                if (System.currentTimeMillis() - viewModel.otherTaskTime > 5 * 60 * 1000) {
                    LOG.i("Hw", "大于一分钟重新加载点亮我的人")
                    viewModel.getAccompanyTasks()
                }

            }

        }

    }

    /**
     * Reloads the "lit me" users only when the plan view is visible, meaning the banner is not on
     * top. firstResume is cleared on every call, so the milestone prompt, delayed by 1200, is
     * scheduled only on the first resume and only when no lock overlay exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LOG.i("HW", "OnLifecycleEvent onResume")

        if (mFragment.isLazyLoaded) {
            //如果点亮我的人不再最前画面才去刷新
            if (mBind.clShowPlan.visibility == View.VISIBLE) {
                LOG.i("Hw", "重新加载点亮我的人")
                viewModel.getLightMeUsers()
            }

        }
        unLockView?.labelShow()
        unLockView?.reset()
        if (firstResume && unLockView == null) {
            milestoneControl.postShowSetMilestone(1200)
        }
        firstResume = false
    }

    /**
     * Undoes the network registration made in the constructor and releases the unlock overlay if
     * one was built.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        NetBroadcastReceiver.unRegisterObserver(this)
        LOG.i("hw", "AccompanyFragment销毁了")
        unLockView?.release()
    }

    /**
     * Hides the overlay label, which onResume shows again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        unLockView?.labelHide()
    }


    /**
     * Always marks avatar 0, but changes the page only when the side actually changes.
     */
    fun clickSefAvatar() {
        avatarAdapter.setCheckedAvatar(0)
        if (!viewModel.isMe) {
            viewModel.isMe = true
            bindViewType(viewModel.isMe)
        }
    }

    /**
     * Always marks avatar 1, and switches to the partner page only if the user's own side was
     * active.
     */
    fun clickOtherAvatar() {
        avatarAdapter.setCheckedAvatar(1)
        if (viewModel.isMe) {
            viewModel.isMe = false
            bindViewType(viewModel.isMe)
        }
    }

    /**
     * Page 0 is the user's plan and page 1 the partner's; the partner-count hint visibility
     * follows the page.
     */
    private fun bindViewType(isMe: Boolean) {
        LOG.i("HW", "bindViewType  $isMe   ")
        if (isMe) {
            mBind.viewpagerPlan.currentItem = 0
            bindOtherONData(false)
        } else {
            mBind.viewpagerPlan.currentItem = 1
            bindOtherONData(true)
        }
    }

    /**
     * Hides the hint only when the partner page is requested and the partner plan has no tasks; a
     * missing plan counts as 0 tasks. For example, 0 tasks with show true gives INVISIBLE, and 0
     * tasks with show false gives VISIBLE.
     */
    fun bindOtherONData(show: Boolean) {

        val tastNum = viewModel.otherSelectPlan.value?.tasks?.size ?: 0
        if (tastNum == 0 && show) {
            mBind.tvOtherCount.visibility = View.INVISIBLE
        } else {
            mBind.tvOtherCount.visibility = View.VISIBLE
        }
    }

    fun bindPlanCount(cp: CpPlan?) {
    }

    /**
     * A missing cached user, after either a successful or a failed fetch, and a user not joined
     * all show the lock. Only isJoined == 1 hides it. Every locked pass calls
     * lifeCpLockControl.init again; an unlocked pass only tells an existing overlay that the lock
     * succeeded.
     */
    private fun bindClock() {

        var showInitView = false
        val cpuser = CpUserSession.getCpUser()
        if (cpuser == null && (NewMainPresenter.getCpUserSuccess)) {
            LOG.i("showNoData", "没有数据去引导")
            showInitView = true
        } else if (CpUserSession.getCpUser() == null) {
            LOG.i("showNoData", "获取用户数据失败")
            showInitView = true
        } else if (CpUserSession.getCpUser()?.isJoined == 1) {
            LOG.i("showNoData", "已经加入cp")
            showInitView = false
        } else {
            LOG.i("showNoData", "没有加入cp")
            showInitView = true
        }
        LOG.i("showNoData", "intintintinit showInitView" + (showInitView))
        mBind.flLock.visibility = if (showInitView) View.VISIBLE else View.GONE
        if (showInitView) {
            initUnlock()
            lifeCpLockControl.init()
        } else {
            unLockView?.lockSuccess()
        }
        // While the banner is visible the plan view is left hidden; bindLight restores it when the
        // banner closes.
        if (mBind.flLight.visibility != View.VISIBLE) {
            mBind.clShowPlan.visibility = if (showInitView) View.GONE else View.VISIBLE
        }

    }


    private fun bindOtherCount() {
        val cpTaskCount = viewModel.lastUserData.value
        val finishCount = viewModel.otherSelectPlan.value?.finishCount ?: 0
        val needCount = viewModel.otherSelectPlan.value?.tasks?.size ?: 0
        // With no partner tasks, plain text is shown and no spans are applied.
        if (needCount == 0) {
            mBind.tvOtherCount.text = "陪伴你的人暂未提交计划"
        } else {
            val text = "陪伴你的人提交了$needCount" + "条计划" +
                    if (finishCount == 0) {
                        ""
                    } else {
                        ",完成$finishCount" + "条"

                    }
            val spaTxt = SpannableString(text)

            // The fixed prefix before the number is 8 characters. With needCount 12 and
            // finishCount 3, the first span covers 8..10 ("12").
            spaTxt.setSpan(
                MyTypefaceSpan(FontUtils.getBigJohn(mFragment.context)),
                8,
                8 + needCount.toString().length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            if (finishCount > 0) {
                // Six fixed characters sit between the two numbers. In the same example the start
                // is 8 + 2 + 6 = 16 and the end is 17, covering the "3".
                val start = 8 + needCount.toString().length + 6
                val end = start + finishCount.toString().length
                spaTxt.setSpan(
                    MyTypefaceSpan(FontUtils.getBigJohn(mFragment.context)),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            mBind.tvOtherCount.text = spaTxt

        }

        if (cpTaskCount == null) {
            mBind.llOtherUser.visibility = View.GONE
            mBind.flLock.visibility
        } else {
            // The list is built as self first and partner second, so that positions 0 and 1 match
            // the click handling.
            mBind.llOtherUser.visibility = View.GONE
            val lifeAvatarMe = LifeAvatar(UserSession.getUser().id, UserSession.getUser().headImgUrl, true)
            val lifeAvatarOther = LifeAvatar(
                cpTaskCount.otherUserId.toString(),
                cpTaskCount.headImgUrl,
                false
            )
            val avatars = arrayListOf<LifeAvatar>(lifeAvatarMe, lifeAvatarOther)


            avatarAdapter.setNewData(avatars)

            // Re-checks avatar 1 after new data while the partner side is active; because isMe is
            // already false, the page is not changed again.
            if (!viewModel.isMe) {
                clickOtherAvatar()
            }
        }


    }


    /**
     * A fixed two-page adapter with stable ids 0 and 1, so that containsItem and getItemId stay
     * consistent across updates.
     */
    inner class UserPlanAdapter(
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        var ids: ArrayList<Long> = arrayListOf(0, 1)

        override fun getItemId(position: Int): Long {
            return ids[position]
        }

        override fun containsItem(itemId: Long): Boolean {
            return ids.contains(itemId)
        }

        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Position 0 builds the user's page and any other position the partner's, each given the
         * callback this control owns.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment = when (position) {
                0 -> HomeLifeMe().apply {
                    this.callBack = meFragmentCall
                }
                else -> HomeLifeOther().apply {
                    this.callBack = otherFragmentCall
                }
            }
            return fragment
        }
    }


    /**
     * Shrinks the view to 80% around its center over 800 ms, then reverses it endlessly, so one
     * full pulse takes 1600 ms.
     */
    private fun heartAnimation(): ScaleAnimation {
        val scaleAnimation = ScaleAnimation(
            1.0f,
            0.80f,
            1.0f,
            0.80f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        scaleAnimation.duration = 800
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        return scaleAnimation
    }

    /**
     * Every reconnection restarts task syncing; the connection type is only logged.
     */
    override fun onConnect(type: Int) {
        LOG.i("HW", "网络变化继续上" + type)
        SyncsTaskManager.instance.start()
    }

    override fun onDisconnect() {
    }
}
