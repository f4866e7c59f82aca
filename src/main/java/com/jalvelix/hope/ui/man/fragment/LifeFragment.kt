/*
 * Runs the home "life" screen, which pairs an accompany/plan card with a diary card and hands
 * their content to LifeAccompanyControl and LifeDiaryControl. Loading is lazy: initData calls
 * onDataLoad, which calls initV2 to build the view models and controls, and then binds the theme
 * color and the date. A Handler driven by delayed messages collapses the full diary card into a
 * floating small card after 10 s, then flips the small card's two faces every 5 s. EventBus
 * subscribers and onResume refresh the plan and the diary, but only once lazy loading has
 * finished.
 */
package com.jalvelix.hope.ui.man.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.eventbus.AccompanyCreatedEvent
import com.jalvelix.hope.eventbus.CPJoinEvent
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.eventbus.HomeLifeRefreshEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.fragment.LazyFragment
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.model.RefreshScanCount
import com.jalvelix.hope.ui.accompany.viewModel.SyncsTaskManager
import com.jalvelix.hope.ui.man.MainCheckManager
import com.jalvelix.hope.ui.man.control.LifeAccompanyControl
import com.jalvelix.hope.ui.man.control.LifeDiaryControl
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.ui.man.viewModel.LifeDiaryViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LifeFragment : LazyFragment() {
    /**
     * Scoped to the activity, so today, selectDate and checkedIsToday written here are shared with
     * every other fragment that asks for LifeAccompanyVm in the same activity.
     */
    val mAccompanyVm by activityViewModels<LifeAccompanyVm>()
    lateinit var mBind: FragmentLifeBinding
    lateinit var accompanyControl: LifeAccompanyControl
    lateinit var diaryControl: LifeDiaryControl
    lateinit var mDiaryModel: LifeDiaryViewModel
    /**
     * True while the full diary card is shown; showSmallDiaryCard returns early when it is false,
     * so a late timer message or a second close click does not replay the collapse.
     */
    var showLifeDiary: Boolean = true
    var cardAnimateDuration = 150L
    private val MESSAGE_CHANGE_SMALL_CARD = 101
    private val MESSAGE_SHOW_SMALL_CARD = 102
    /**
     * Message 101 flips the small card and re-posts itself after 5 s, so the flip loops until
     * something removes it; message 102 drops any other queued 102 and collapses the diary card.
     * Returning true marks the message as handled.
     */
    var mCallback: Handler.Callback = Handler.Callback { msg ->
        if (msg.what == MESSAGE_CHANGE_SMALL_CARD) {
            smallDiaryCardAnimate()
            mHandler.sendEmptyMessageDelayed(msg.what, 5000)
        } else if (msg.what == MESSAGE_SHOW_SMALL_CARD) {
            LOG.i("HW", "显示 SMALL  MESAGE_SHOW_SMALL_CARD")
            mHandler.removeMessages(MESSAGE_SHOW_SMALL_CARD)
            showSmallDiaryCard()
        }
        true
    }
    /**
     * The callback reads mHandler only when a message is delivered, which is after construction,
     * so referring to it inside mCallback before it is declared works.
     */
    val mHandler: Handler = WeakRefHandler(mCallback)
    /**
     * Tells which face of the small card is in front; smallDiaryCardAnimate reads it to pick a
     * direction and then flips it.
     */
    var showDay: Boolean = true
    /**
     * The first checkedTime after lazy load only records today's date and skips the comparison and
     * refresh.
     */
    var isFirstResume = true
    var cacheToday = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Guarded because onCreateView runs again whenever the view is recreated, while
        // unregistering happens only in onDestroy; registering twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_life, container, false)
        mBind.viewTop.setPadding(0, AccompanyFragment.topMargin(mActivity).toInt(), 0, 0)
        return mBind.root
    }

    override fun init() {
        super.init()
    }

    fun initV2() {

        // Copies the persisted sort settings into CpMeFragment's companion fields before the
        // controls are created.
        CpMeFragment.sortIsDone = CpUserSession.getCpSortIsDone()
        CpMeFragment.sortTime = CpUserSession.getCpSortRemindTime()
        // Scoped to this fragment, unlike mAccompanyVm, so diary state is dropped together with
        // this fragment.
        mDiaryModel = ViewModelProvider(this).get(LifeDiaryViewModel::class.java)
        mAccompanyVm.setLifecycle(this)
        mDiaryModel.setLifecycle(this)
        mBind.accompanyVm = mAccompanyVm
        mBind.lifecycleOwner = this
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .titleBar(mBind.baseLine)
            .init()

        // These lateinit controls exist only after lazy load, which is why setUserVisibleHint and
        // refreshPlan check isLazyLoaded before touching them; as lifecycle observers they receive
        // this fragment's lifecycle callbacks.
        accompanyControl = LifeAccompanyControl(this, mBind, mAccompanyVm)
        diaryControl = LifeDiaryControl(this, mBind, mDiaryModel)
        lifecycle.addObserver(accompanyControl)
        lifecycle.addObserver(diaryControl)
        //启动同步计算
        SyncsTaskManager.instance.start()
        initListener()
        bindViewHeight()
        //判断选的什么类型
        MainCheckManager.getInstance().getLifeChooseType()
    }

    private fun bindViewHeight() {
        var lp = mBind.clAccompany.layoutParams as ConstraintLayout.LayoutParams
        val planLP = mBind.clShowPlan.layoutParams as ConstraintLayout.LayoutParams
        var clDiary = mBind.clDiary.layoutParams as ConstraintLayout.LayoutParams
        var clSmallDiary = mBind.clSmallDiary.layoutParams as ConstraintLayout.LayoutParams
        // Available height is the screen height minus 70 dp, the top border dimension and 10 dp.
        // For example, a 2000 px screen at density 3 with a 90 px border gives 2000 - 210 - 90 -
        // 30 = 1670 px.
        val viewPlanHeight = BaseActivity.mScreenHeight
                .minus(70.dp)
                .minus(resources.getDimension(R.dimen.lief_border_top))
                .minus(10.dp)
        // On tall screens the area is split 60/40. With 1670 px, the accompany and plan cards get
        // a minimum of 1002 px, the pager 1002 - 10 dp, and the diary card 668 px.
        if (DimenUtils.isAllScreenHeight()) {
            val clheight = (viewPlanHeight * 0.6).toInt()
            lp.matchConstraintMinHeight = clheight
            planLP.matchConstraintMinHeight = clheight

            mBind.viewpagerPlan.setMinimumHeight(clheight - 10.dp)
            mBind.viewpagerPlan.requestLayout()
            mBind.clAccompany.requestLayout()
            mBind.clShowPlan.requestLayout()

            clDiary.height = (viewPlanHeight * 0.4).toInt()
            mBind.clDiary.requestLayout()
        }

        // The small card always sits 120 dp above the bottom of the available area, whatever the
        // screen type.
        clSmallDiary.topMargin = (viewPlanHeight - 120.dp).toInt()
        mBind.clSmallDiary.requestLayout()
    }

    override fun initData() {
        super.initData()
        onDataLoad()

    }

    /**
     * initV2 has to run first because bindColor uses accompanyControl. Color.parseColor throws
     * IllegalArgumentException if the observed color string cannot be parsed.
     */
    fun onDataLoad() {
        initV2()
        MainViewModel.HOME_COLOR.observe(this) {
            val parseColor = Color.parseColor(it.color)
            bindColor(parseColor)
        }
        bindTime(mAccompanyVm.today)
    }

    fun initListener() {

        mBind.closeDiary.setOnClickListener {
            //小的日记卡片日期弹出来
            showSmallDiaryCard()
        }
        mBind.clSmallDiary.setOnClickListener {
            //隐藏日记入口切换动画
            showDiaryCard()
        }

    }

    /**
     * 展示日记卡片
     */
    fun showDiaryCard() {
        // Shrinks the plan card first, slides the small card 58 dp off to the right, and after 100
        // ms slides the full card back to 0; the close icon spins once the slide ends. The 10 s
        // collapse countdown then starts again.
        openLifeCard(false)
        LOG.i("HW", "显示日记入口 :" + mBind.clSmallDiary.width.toFloat())
        mBind.clDiary.setVisibility(View.VISIBLE)
        mBind.clSmallDiary.animate().setDuration(cardAnimateDuration)
            .translationX(58f.dp).withEndAction {

            }.start()
        mBind.clDiary.animate()
            .setStartDelay(100)
            .setDuration(350).translationX(0f).withEndAction {
                mBind.closeDiary.animate().rotation(360f).setDuration(2000)
                    .start()
            }.start()

        showLifeDiary = true
        mHandler.removeMessages(MESSAGE_SHOW_SMALL_CARD)
        mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_SMALL_CARD, 10_000)
    }

    /**
     * 展示小卡片
     */
    fun showSmallDiaryCard() {
        if (!showLifeDiary) {
            return
        }
        LOG.i("HW", "显示日记悬浮")
        // Chained animations: the close icon turns 90°, then the diary card slides out by the
        // screen width and becomes GONE, then the icon resets, the plan card expands and the small
        // card slides back in. The flag and the flip timer below are set right away, not when the
        // animations end.
        mBind.closeDiary.animate().setDuration(300)
            .rotation(90f).withEndAction {
                mBind.clDiary.animate().setStartDelay(0)
                    .setDuration(cardAnimateDuration)
                    .translationX(BaseActivity.mScreenWidth.toFloat())
                    .withEndAction {
                        mBind.clDiary.setVisibility(View.GONE)
                        mBind.closeDiary.animate().setDuration(300)
                            .rotation(0f).start()
                        //恢复生平卡片
                        openLifeCard(true)
                        //展示悬浮日记卡片
                        mBind.clSmallDiary.animate().setDuration(cardAnimateDuration)
                            .translationX(0f).start()

                    }.start()
            }.start()
        showLifeDiary = false
        // Starts the 5 s flip loop that message 101 keeps alive.
        mHandler.removeMessages(MESSAGE_CHANGE_SMALL_CARD)
        mHandler.sendEmptyMessageDelayed(MESSAGE_CHANGE_SMALL_CARD, 5000)
    }

    /**
     * 重新计时展示小卡片
     */
    fun resetShowSmallCardMessage() {
        // Restarts the 10 s countdown, so the collapse happens 10 s after the latest call.
        mHandler.removeMessages(MESSAGE_SHOW_SMALL_CARD)
        mHandler.sendEmptyMessageDelayed(MESSAGE_SHOW_SMALL_CARD, 10_000)

    }

    /**
     * 停止定时器
     */
    fun clearShowSmallCardMessage() {
        mHandler.removeMessages(MESSAGE_SHOW_SMALL_CARD)
    }

    fun smallDiaryCardAnimate() {
        // Each face is a stacked pair of views. The outgoing view moves up (50 dp for the large
        // text, 15 dp for the small), and the incoming view jumps that far below and animates to
        // 0, so the pair seems to scroll upward.
        if (showDay) {
            mBind.diarySmallCardCount.animate().translationY((-50f).dp)
                .withEndAction {

                }.start()
            mBind.diarySmallCardDay.setTranslationY(50f.dp)
            mBind.diarySmallCardDay.animate().translationY(0f.dp).start()
            mBind.tvSmallDiaryTitle.animate().translationY((-15f).dp)
                .withEndAction {

                }.start()
            mBind.tvSmallDiaryMonth.setTranslationY(15f.dp)
            mBind.tvSmallDiaryMonth.animate().translationY(0f.dp).start()
            showDay = false
        } else {
            //隐藏
            mBind.diarySmallCardDay.animate().translationY((-50f).dp)
                .withEndAction {

                }.start()
            mBind.diarySmallCardCount.setTranslationY(50f.dp)
            mBind.diarySmallCardCount.animate().translationY(0f.dp).start()
            mBind.tvSmallDiaryMonth.animate().translationY((-15f).dp)
                .withEndAction {

                }.start()
            mBind.tvSmallDiaryTitle.setTranslationY(15f.dp)
            mBind.tvSmallDiaryTitle.animate().translationY(0f.dp).start()
            showDay = true
        }
    }

    /**
     * 展示伴巡卡片
     */
    fun openLifeCard(open: Boolean) {
        // This height subtracts 30 dp where bindViewHeight subtracts 10 dp. When open, the
        // accompany card's max height is the full value; when closed, the plan card gets 60 % as
        // its minimum and the accompany card wraps its content, capped at 450 dp.
        var planLP = mBind.clShowPlan.layoutParams as ConstraintLayout.LayoutParams
        val viewPlanHeight = BaseActivity.mScreenHeight
            .minus(70.dp)
            .minus(
                mActivity.resources
                    .getDimension(R.dimen.lief_border_top)
            )
            .minus(30.dp)
        // The ConstraintSet is cloned from the current layout and applied after
        // beginDelayedTransition, so the height change is animated rather than instant.
        val set = ConstraintSet()
        set.clone(mBind.clContent)
        if (open) {
            val clLifeHeight = viewPlanHeight.toInt()
            //高度为额屏幕高度减去头顶部
            set.constrainMaxHeight(R.id.cl_accompany, clLifeHeight)
            planLP.matchConstraintMinHeight = clLifeHeight

            mBind.viewpagerPlan.setMinimumHeight(clLifeHeight - 10.dp)
            mBind.viewpagerPlan.requestLayout()
            //卡片展开 展示
            mBind.viewpagerPlan.postDelayed({
                accompanyControl.mePlanFragment()?.refreshAdapter()
            }, 100)
            mePlanFragment()?.refreshMiniHeight(open)

        } else {
            val clLifeHeight = (viewPlanHeight * 0.6).toInt()
            planLP.matchConstraintMinHeight = clLifeHeight

            mBind.viewpagerPlan.setMinimumHeight(clLifeHeight - 10.dp)
            set.constrainHeight(R.id.cl_accompany, ConstraintSet.WRAP_CONTENT)
            set.constrainMaxHeight(R.id.cl_accompany, 450.dp)
            mePlanFragment()?.refreshMiniHeight(open)
        }
        TransitionManager.beginDelayedTransition(mBind.clContent)
        set.applyTo(mBind.clContent)
    }

    /**
     * Returns the first child that is a HomeLifeMe, or null. The isAdded check comes first because
     * childFragmentManager throws IllegalStateException while the fragment is not attached.
     */
    fun mePlanFragment(): HomeLifeMe? {
        if (isAdded) {
            childFragmentManager.fragments.forEach {
                if (it is HomeLifeMe) {
                    return it
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Passes the same color twice, with a 30 dp radius converted to pixels, to
         * Utils.getBackgroundDrawable.
         */
        fun getCountDrawable(clor: Int): GradientDrawable {
             val radius = DimenUtils.dipToPix(BaseApplication.context, 30.0f)
            return Utils.getBackgroundDrawable(
                clor,
                clor,
                1, radius
            )
        }

        fun newInstance(): LifeFragment {
            val fragment = LifeFragment()
            return fragment
        }
    }

    /**
     * date is the selected day, while mAccompanyVm.today is always reset to now. The header shows
     * the selected date; the small card shows today's day and month, and getMonth() is 0-based,
     * hence +1.
     */
    fun bindTime(date: Date) {
        val today = Calendar.getInstance()
        var time = today.time
        mAccompanyVm.today = time
        mBind.tvYear.setText(DateUtils.formatDateYear(date))
        mBind.tvDate.setText(DateUtils.formatDateMonthData(date))
        mBind.tvSmallDiaryDay.setText(today.get(Calendar.DAY_OF_MONTH).toString() + "")
        mBind.tvSmallDiaryMonth.setText(
            (mAccompanyVm.today.getMonth() + 1).toString() + "月 " + DateUtils.getWeekByDate2(
                mAccompanyVm.today
            )
        )

        mAccompanyVm.selectDate = date
        mBind.tvWeek.setText(DateUtils.getWeekByDate2(date))
        // For a day other than today, the date and week appear in the primary color and
        // checkedIsToday ends up false. For today, they are hidden and drawn in white.
        if (!DateUtils.isToday(date.time)) {
            //选择的不是今天
            //不是今天
            mBind.tvDate.setColor(R.color.primary_color)
            mBind.tvWeek.setColor(R.color.primary_color)
            today.add(Calendar.DAY_OF_YEAR, 1)
            time = today.time
            if (DateUtils.formatDate(mAccompanyVm.selectDate) == DateUtils.formatDate(time)) {
                //选择了明天
                mAccompanyVm.checkedIsToday = false
            }
            mAccompanyVm.checkedIsToday = false
            mBind.tvDate.setVisibility(View.VISIBLE)
            mBind.tvWeek.setVisibility(View.VISIBLE)
        } else {
            mAccompanyVm.checkedIsToday = true
            //选择今天
            mBind.tvWeek.setBackgroundColor(Color.TRANSPARENT)
            mBind.tvDate.setColor(R.color.white)
            mBind.tvWeek.setColor(R.color.white)
            mBind.tvDate.setVisibility(View.GONE)
            mBind.tvWeek.setVisibility(View.GONE)
        }
        // The year is shown only when the selected date falls in a different year from now;
        // getYear is compared for equality only.
        if (mAccompanyVm.today.getYear() != date.getYear()) {
            mBind.tvYear.setVisibility(View.VISIBLE)
        } else {
            mBind.tvYear.setVisibility(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        LOG.i("HW", "LifeFragment onResume")
        checkedTime()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Called by the framework possibly before lazy load, when accompanyControl is still
        // uninitialized.
        if (isLazyLoaded()) accompanyControl.setUserVisibleHint(isVisibleToUser)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AccompanyCreatedEventBus(accompanyCreatedEvent: AccompanyCreatedEvent) {
        LOG.i("Hw", "匹配成功收到服务器的通知")
        // Ids are compared as strings; an event caused by this user's own action skips the
        // refresh.
        if (UserSession.getUser().getId() == accompanyCreatedEvent.matchUserId.toString()) {
            //是自己点亮 点亮的就不需要刷新了
            LOG.i("Hw", "是自己最后点亮的就不是刷拉")
            return
        }
        refreshPlan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CPJoinEventBus(cpJoinEvent: CPJoinEvent) {
        LOG.i("Hw", "加入Cp成功")
        refreshPlan()
    }

    /**
     * Without a threadMode this runs on the posting thread. Type 1 refreshes the plan, type 2 the
     * diary, and any other type is ignored.
     */
    @Subscribe
    fun lifeRefreshEventBus(event: HomeLifeRefreshEvent) {
        if (event.refreshType == 1) {
            //匹配
            LOG.i("Hw", "首页刷新CP")
            refreshPlan()
        } else if (event.refreshType == 2) {
            LOG.i("Hw", "首页刷新日记")
            //刷新日记
            refreshDiary(event.diaryCount)
        }
    }

    @Subscribe
    fun refreshScanCountEvent(eventBus: RefreshScanCount) {
        LOG.i("Hw", "刷新适合同行人的数量")
        mAccompanyVm.getAutoScanCount_2()
    }

    fun bindColor(color: Int) {
        // A null parent gives null, and bindTitleColor is skipped; a parent of any other type
        // makes the cast throw ClassCastException.
        val parentFragment = parentFragment as AccompanyFragment?
        parentFragment?.bindTitleColor(color)
        mBind.bordAddDiary.bgColor = color
        accompanyControl.bindColor(color)
        mBind.bgColor.setBackgroundColor(color)
        mBind.tvTitleDiary.setTextColor(color)
        mBind.tvDiaryCount.setTextColor(color)
        mBind.tvParallelCount.setTextColor(color)

    }

    @Subscribe
    fun cpChangeEventBus(cpChangeEvent: CpChangeEvent) {
        LOG.i("HW","匹配发生变化  刷新缓存  0匹配成功 1取消")
        refreshPlan()
        // Only for type 1, which the log calls cancel, and only when the diary model's isMe is
        // false, the milestone view goes back to the user's own content and the CP link is
        // cleared.
        if(isLazyLoaded()&&cpChangeEvent.type==1&&!mDiaryModel.isMe){
            //清除同行
            accompanyControl.milestoneControl.showMyContent()
            accompanyControl.milestoneControl.breakCp()
        }
    }

    fun refreshPlan() {
        // Re-runs the accompany control's data load and then its onResume logic.
        if (!isLazyLoaded()) return
        accompanyControl.initData()
        accompanyControl.onResume()
    }

    /**
     * 刷新日记
     * 小卡片
     */
    fun refreshDiary(daryCount: Int) {
        if (!isLazyLoaded()) return
        // A negative count means none was supplied, so only the data refresh runs. postValue may
        // be called off the main thread, which the POSTING-mode subscriber may be on.
        if (daryCount >= 0) {
            diaryControl.viewModel.myDiaryCount.postValue(daryCount)
        }

        //刷新日记
        diaryControl.refreshData()
    }

    /**
     * Later calls read the last opened date from the cache on the IO dispatcher. If it differs
     * from today's string, because the day changed or the clock was set, the plan, the diary and
     * the header are refreshed. The cache is written only when the value changed.
     */
    fun checkedTime() {
        if (!isLazyLoaded()) {
            return
        }
        // Captured before launching because isFirstResume is flipped at once, while the coroutine
        // runs later.
        val first = isFirstResume
        if (isFirstResume) {
            isFirstResume = false
        }
        lifecycleScope.launch {
            val todayData = DateUtils.getTodayData(Date())
            // On the first call lastTime is cacheToday, which starts out empty, so it differs from
            // today and the cache gets written.
            var lastTime = cacheToday
            if (!first) {
                lastTime= withContext(Dispatchers.IO) {
                    AppCache.getCache(AppCache.CP_DATE_OPEN_DATE) ?: ""
                }
                //不是第一次回来 要检测是不是修改过时间 如果修改过时间提前刷新列表
                cacheToday=lastTime
                if (lastTime != todayData) {
                    //对比不一样 要刷新
                    refreshPlan()
                    //到时间点刷新日记
                    diaryControl.tomorrowRefresh()
                    bindTime(Date())
                }
            }
            if (lastTime != todayData) {
                withContext(Dispatchers.IO) {
                    AppCache.setCache(AppCache.CP_DATE_OPEN_DATE, todayData)
                }
            }
            cacheToday = todayData
        }
    }

    /**
     * Animates the view's height between 0 and the given dp value over 400 ms. For example, 100 dp
     * at density 3 goes 0 → 300 px when show is true and 300 → 0 px otherwise.
     */
    fun cardAnimate(show: Boolean, view: View, height: Float) {
        val dp2px = DimenUtils.dip2px(context, height)
        val start = if (show) 0f else dp2px.toFloat()
        val end = if (!show) 0f else dp2px.toFloat()
        val animator = ValueAnimator.ofFloat(start, end)
        animator.setDuration(400)
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
            val params = view.layoutParams
            params.height = (animator.animatedValue as Float).toInt()
            view.layoutParams = params
            LOG.i("HW", "ValueAnimator" + (animator.animatedValue as Float).toInt() + "   s" + start + "   e" + end)
        })
        animator.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        ImmersionBar.destroy(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreateView, so events keep arriving while only the
        // view is recreated.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * 显示展示的时间数据
     */
    fun showStatCount() {
        // Resets the stats bars in both the me-plan fragment and the CP stats control to
        // TYPE_NONE.
        accompanyControl.mePlanFragment()?.checkedBar(StatsType.TYPE_NONE)
        accompanyControl.lifeCPStatsControl.checkedBar(StatsType.TYPE_NONE)
    }

}
