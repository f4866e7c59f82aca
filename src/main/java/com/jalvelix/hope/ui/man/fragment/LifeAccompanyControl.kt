/*
 * Drives the plan card on the life screen. It binds a FragmentLifeBinding to data from
 * LifeAccompanyVm and switches between the user's own plans and the partner's plans, for today or
 * tomorrow. The init block runs init (adapters and card sizes), then iniListener (handlers), then
 * initData (view-model loads and LiveData observers). All view modes share the viewModel flags
 * isMe and isToday and its cached plans, and every redraw goes through bindViewType, which hands
 * off to bindSlef or bindOther. Task edits change the local CpPlan and the adapter first, then
 * call the accompany service; most success handlers reload the session plan and broadcast a widget
 * refresh.
 */
package com.jalvelix.hope.ui.man.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.ChatActivity
import com.jalvelix.hope.ui.accompany.ChooseUserActivity
import com.jalvelix.hope.ui.accompany.CpTaskActivity
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.ui.accompany.weight.InputTomorrowPopup
import com.jalvelix.hope.ui.man.adapter.LifeAvatarAdapter
import com.jalvelix.hope.ui.man.mode.LifeAvatar
import com.jalvelix.hope.ui.man.popup.LifeAddDialog
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.ui.presenter.NewMainPresenter
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.desktop.CpDesktopWidget
import com.jalvelix.hope.widght.popupwindow.HopeCpRightPopup

import kotlin.math.abs

/**
 * The init block wires views, listeners and observers as soon as the object is built, so the
 * binding's views must already be inflated and the fragment usable as a LifecycleOwner at
 * construction time.
 */
class LifeAccompanyControl(
    var mFragment: LifeFragment,
    var mBind: FragmentLifeBinding,
    var viewModel: LifeAccompanyVm
) : LifecycleObserver {


    /**
     * First user of the latest light-me page. Its matchId is stored as the last match id when the
     * banner is dismissed, which keeps the banner hidden for that same match later. It keeps its
     * old value when a later page is empty.
     */
    var showMath: CpUser? = null
    /**
     * One adapter serves both the own and the partner plan; setMe switches its mode on every
     * rebind.
     */
    val mAdapter: CpTaskAdapter by lazy { CpTaskAdapter(true, R.layout.view_cp_item_content) }

    /**
     * Holds at most two entries, built in bindOtherCount: index 0 is the current user and index 1
     * is the partner. The click handler routes by that index.
     */
    private val avatarAdapter: LifeAvatarAdapter by lazy {
        LifeAvatarAdapter(
            mFragment.mActivity,
            R.layout.item_life_avatar
        )
    }

    /**
     * Records autoTaskId/content pairs once tasks are created on the server.
     */
    val autoTaskPresent: AutoTaskPresent by lazy { AutoTaskPresent() }

    /**
     * Value in dp; init overwrites it with 280 on all-screen devices and 260 otherwise.
     */
    var accompanyH = 280f//陪伴的总高度
    var cardTopH = 30f//卡片离上方的距离


    /**
     * Order matters: adapters must be attached before listeners are set on them, and initData's
     * observers may call bindViewType at once, which expects recyclerPlan to already use mAdapter.
     */
    init {
        init()
        iniListener()
        initData()
    }


    /**
     * Gives flLock, flAccompany and clShowPlan the same height of accompanyH - cardTopH dp,
     * converted to px. For example, 280 - 30 = 250 dp on all-screen devices and 260 - 30 = 230 dp
     * otherwise. Each params object is assigned back so the view lays out again.
     */
    fun init() {
        mAdapter.setEmptySpaceCanClick(true)
        mAdapter.setColorStyle(1)
        mBind.recyclerPlan.layoutManager = LinearLayoutManager(mFragment.mActivity)
        mBind.recyclerPlan.adapter = mAdapter
        mBind.planAvatarRecycler.layoutManager =LinearLayoutManager(mFragment.mActivity,LinearLayoutManager.HORIZONTAL,false)
        mBind.planAvatarRecycler.adapter = avatarAdapter

        accompanyH = if(DimenUtils.isAllScreen()) 280f else 260f
        (mBind.clAccompany.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Top margin of the card: 15 dp on all-screen devices and 5 dp otherwise.
            topMargin = DimenUtils.dip2px(mFragment.context, if(DimenUtils.isAllScreen()) 15f else 5f)
        }.also { mBind.clAccompany.layoutParams = it }
        (mBind.flLock.layoutParams as FrameLayout.LayoutParams).apply {
            height = DimenUtils.dip2px(mFragment.context, accompanyH - cardTopH)
        }.also { mBind.flLock.layoutParams = it }
        (mBind.flAccompany.layoutParams as ConstraintLayout.LayoutParams).apply {
            height = DimenUtils.dip2px(mFragment.context, accompanyH - cardTopH)
        }.also { mBind.flAccompany.layoutParams = it }
        (mBind.clShowPlan.layoutParams as FrameLayout.LayoutParams).apply {
            height = DimenUtils.dip2px(mFragment.context, accompanyH - cardTopH)
        }.also { mBind.clShowPlan.layoutParams = it }

    }


    /**
     * Sets the lock or plan state first, then starts four view-model loads, then registers
     * observers. A LiveData delivers its latest value when observed, so data that arrives before
     * the observe call is not lost.
     */
    @SuppressLint("SetTextI18n")
    fun initData() {

        bindClock()
        viewModel.getCachePlan()
        viewModel.getMyTaskCount()
        viewModel.getLastMatch()
        viewModel.getAutoTasks()

        // Hidden until the first own-plan value arrives; the check below makes that fade-in happen
        // only once.
        mBind.clShowPlan.alpha = 0F

        // Redraws with the current isMe/isToday flags on every own-today emission. The posts from
        // createPlanSuccess also land here.
        viewModel.getMeTodayData().observe(mFragment, { cpPlan ->
            bindViewType(viewModel.isMe, viewModel.isToday, cpPlan)
            if (mBind.clShowPlan.alpha == 0F) {
                mBind.clShowPlan.animate().alpha(1F).start()
            }
        })

        // The color string goes through Color.parseColor in getCountDrawable, which throws for
        // strings it can't parse. The whole list is redrawn so every row picks up the new color.
        MainViewModel.HOME_COLOR.observe(mFragment) {
            mBind.tvFinishCount.background = getCountDrawable(it)
            mAdapter.setHomeColor(it)
            mAdapter.notifyDataSetChanged()
        }

        // Partner-today changes only refresh the partner summary text and the avatars; the task
        // list is not rebound here.
        viewModel.getOtherTodayData().observe(mFragment, { cpPlan ->
            bindOtherCount()
        })

        // The banner is shown only when the page has at least one user and that first user's
        // matchId differs from the stored last match id. For example, stored "12" with first
        // matchId 12 keeps it hidden, while 13 shows it with totalCount. A null or empty page
        // hides it.
        viewModel.getLightMeUserData().observe(mFragment, { page: Page<CpUser>? ->

            val size = if (page?.datas != null) page.datas.size else 0
            var showLight = false
            var count = 0
            if (size > 0) {


                showMath = if (page?.datas != null) page.datas[0] else null

                count = page?.totalCount ?: 0
                showLight = CpUserSession.getLastMatchID() != showMath?.matchId?.toString()
            }
            bindLight(showLight, showMath, count)


        })

    }

    /**
     * The show path acts only if the banner is not yet visible, so repeated emissions don't
     * restart the fade or the heart pulse. While the banner is up, the plan card is INVISIBLE;
     * hiding fades the banner out over 300 ms, sets it INVISIBLE and restores alpha 1.
     */
    private fun bindLight(show: Boolean, match: CpUser?, count: Int) {
        if (show) {
            if (mBind.flLight.visibility != View.VISIBLE) {
                mBind.flLight.visibility = View.VISIBLE

                mBind.flLight.alpha = 0F
                mBind.flLight.animate().alpha(1F).setDuration(300).start()

                mBind.clShowPlan.visibility = View.INVISIBLE
                // Set as the view's animation so that the hide path can cancel it through
                // ivLightHeart.animation.
                mBind.ivLightHeart.animation = heartAnimation()
                mBind.ivLightHeart.animation.start()
            }
        } else {
            mBind.flLight.animate().alpha(0F).setDuration(300).withEndAction {
                mBind.flLight.visibility = View.INVISIBLE
                mBind.flLight.alpha = 1F
            }.start()
            mBind.clShowPlan.visibility = View.VISIBLE
            mBind.ivLightHeart.animation?.cancel()
        }

        // The hide calls pass a null match, so the text and avatar change only when a user is
        // really shown.
        if (show && match != null) {
            mBind.tvLightCount.text = "有${count}个人点亮了你\n期待与你同行 !"
            ImageLoaderUtil.load(mFragment.context, match.headImgUrl, mBind.ivLightAvatar)
        }

    }

    /**
     * Touch-down position on recyclerPlan, used to tell a tap from a scroll.
     */
    var scrollX = 0f
    var scrollY = 0f



    fun iniListener() {
        mBind.clAccompany.setOnClickListener {
            mFragment.mActivity.intentActivity(CpTaskActivity::class.java)
        }
        // A release within 5 px of the press on both axes counts as a tap and opens
        // CpTaskActivity. For example, down at (100,200) and up at (103,198) opens it, while up at
        // (100,210) does not. Returning false leaves scrolling and child clicks to the
        // RecyclerView.
        mBind.recyclerPlan.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                scrollX = event.x
                scrollY = event.y
            }
            if (event.action == MotionEvent.ACTION_UP && view.id != 0) {
                if (abs(scrollX - event.x) <= 5 && abs(scrollY - event.y) <= 5) {
                    mFragment.mActivity.intentActivity(CpTaskActivity::class.java)
                }
            }
            false
        }
        mBind.tvPlanSwitch.setOnClickListener {
            // The day switch works only in own mode. The plan for the new day may be null, which
            // shows the empty state.
            if (viewModel.isMe) {

                if (viewModel.isToday)
                    viewModel.isToday = false
                else
                    viewModel.isToday = true

                val empty = if (viewModel.isToday)
                    viewModel.meToDayPlan
                else
                    viewModel.meTomorrowPlan
                bindViewType(viewModel.isMe, viewModel.isToday, empty)
            }

        }

        // Own-today taps toggle a task done. Own-tomorrow taps do nothing. Partner taps toggle the
        // read mark on the shown day's plan.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.click_view) {
                val item = mAdapter.getItem(i)
                if (viewModel.isMe && viewModel.isToday) {
                    commitTask(item, i, mAdapter)

                    // commitTask resets isSummed to 0 for any non-null task, so this branch sets
                    // it back to 1 and calls commitToday after such a toggle.
                    val meToDayPlan = viewModel.meToDayPlan
                    if (meToDayPlan != null) {
                        if (meToDayPlan.isSummed == 0) {
                            meToDayPlan.isSummed = 1

                            viewModel.commitToday()

                            mAdapter.notifyDataSetChanged()
                        }
                    }

                } else if (!viewModel.isMe) {
                    if (viewModel.isToday) {
                        predictTask(viewModel.otherToDayPlan, item, i)
                    } else {
                        predictTask(viewModel.otherTomorrowPlan, item, i)
                    }

                }
            } else if (view.id == R.id.click_view_nothing) {
                mFragment.mActivity.intentActivity(CpTaskActivity::class.java)
            }
        }

        // Long press edits tasks of either own day. In partner mode it does nothing but still
        // returns true, which consumes the event.
        mAdapter.setOnItemChildLongClickListener { adapter, view, i ->
            val item = mAdapter.getItem(i)
            if (viewModel.isMe && viewModel.isToday) {
                val meTodayPlan = viewModel.meToDayPlan
                meTodayPlan?.apply { showUpdate(this, item, i) }
            } else if (viewModel.isMe && !viewModel.isToday) {
                val meTomorrowPlan = viewModel.meTomorrowPlan
                meTomorrowPlan?.apply { showUpdate(this, item, i) }
            }
            true
        }

        mBind.ivAddTaskClick.setOnClickListener {
            showAddTask()
        }

        // Own mode opens the add dialog and turns the plus icon 135°; the dialog's view-click
        // callback turns it back to 0. Partner mode opens the chat instead.
        mBind.llNoDataAdd.setOnClickListener {
            if (viewModel.isMe) {
                showAddTask()
                mBind.ivNoDataAdd.animate().setDuration(400).rotation(135f).start()

            } else {
                intentChat()
            }
        }

        //头像功能
        avatarAdapter.setOnItemClickListener { adapter, view, i ->
            if (i == 0)
                // Index 0 is the current user and any other index is the partner, matching the
                // list built in bindOtherCount.
                clickSefAvatar()
            else
                clickOtherAvatar()

        }
        //头像功能
        mBind.llOtherUser.setOnClickListener { clickOtherAvatar() }
        // llElf is the view shown when no partner is known; it opens the task screen at index 0.
        mBind.llElf.setOnClickListener {
            val intent = Intent(mFragment.mActivity, CpTaskActivity::class.java)
            intent.putExtra(Config.KEY.INDEX, 0)
            mFragment.mActivity.startActivity(intent)
        }

        mBind.ivCpQa.setOnClickListener {
            HopeCpRightPopup().show(mFragment.parentFragmentManager, "hopeCpRightPopup")
        }

        //展开 收起
        mBind.ivAcZoom.setOnClickListener {
            // zoomType starts true. Each tap flips it, swaps the icon and passes the new value
            // together with the full card height to cardAnimate.
            if (zoomType) {
                zoomType = false
                mBind.ivAcZoom.setImageResource(R.drawable.ic_life_zoom_in)
                mFragment.cardAnimate(zoomType, mBind.flAccompany, accompanyH - cardTopH)
            } else {
                zoomType = true
                mBind.ivAcZoom.setImageResource(R.drawable.ic_life_zoom_out)
                mFragment.cardAnimate(zoomType, mBind.flAccompany, accompanyH - cardTopH)
            }

        }

        // Both banner buttons hide it and store the current matchId, or 0 without one, so the same
        // first match does not bring it back.
        mBind.lvLightNext.setOnClickListener {
            val intent = Intent(mFragment.mActivity, ChooseUserActivity::class.java)
            intent.putExtra(Config.KEY.TYPE, ChooseUserActivity.TYPE_LIGHT_ME)
            mFragment.mActivity.startActivity(intent)

            bindLight(false, null, 0)
            CpUserSession.setLastMatchID(showMath?.matchId ?: 0)
        }

        mBind.ivLightClose.setOnClickListener {
            bindLight(false, null, 0)
            CpUserSession.setLastMatchID(showMath?.matchId ?: 0)
        }
    }

    /**
     * Reloads the light-me users only after the fragment's lazy load and while the plan card is
     * visible, not while the banner covers it. The result arrives through the getLightMeUserData
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

        if (mFragment.isLazyLoaded && mBind.clShowPlan.visibility == View.VISIBLE) {
            LOG.i("Hw", "重新加载点亮我的人")
            viewModel.getLightMeUsers()
        }

    }

    /**
     * Does nothing if own mode is already shown; otherwise it keeps the current day and rebinds
     * with that day's own plan.
     */
    fun clickSefAvatar() {
        if (!viewModel.isMe) {
            avatarAdapter.setCheckedAvatar(0)
            viewModel.isMe = true
            val cpPlan =
                if (viewModel.isToday) viewModel.meToDayPlan else viewModel.meTomorrowPlan
            bindViewType(viewModel.isMe, viewModel.isToday, cpPlan)
        }
    }

    fun clickOtherAvatar() {
        if (viewModel.isMe) {
            avatarAdapter.setCheckedAvatar(1)
            viewModel.isMe = false

            // Prefers the partner plan for the current day and falls back to the other day by
            // flipping isToday. For example, with isToday true and otherToDayPlan null, it
            // switches to tomorrow and shows otherTomorrowPlan, or the empty state if that is null
            // too. The flipped flag stays when going back to own mode.
            val empty = if (viewModel.isToday) {

                if (viewModel.otherToDayPlan != null) {
                    viewModel.otherToDayPlan
                } else {
                    viewModel.isToday = false
                    viewModel.otherTomorrowPlan
                }

            } else {

                if (viewModel.otherTomorrowPlan != null) {
                    viewModel.otherTomorrowPlan
                } else {
                    viewModel.isToday = true
                    viewModel.otherToDayPlan
                }

            }
            bindViewType(viewModel.isMe, viewModel.isToday, empty)
        }
    }


    /**
     * Single entry for redraws: turns off adapter clicks through setCanOnclick(false) before
     * handing off to the own or partner binder.
     */
    fun bindViewType(isMe: Boolean, isToday: Boolean, plan: CpPlan?) {
        mAdapter.setCanOnclick(false)
        LOG.i("HW", "bindViewType  $isMe   $isToday   ${plan?.tasks?.size ?: 0}   ")
        if (isMe) {
            bindSlef(plan, isToday)
        } else {
            bindOther(plan, isToday)
        }
    }

    /**
     * Current card zoom state, toggled by ivAcZoom.
     */
    var zoomType = true

    /**
     * 根据是否已加入cp切换锁定提示与计划视图
     */
    private fun bindClock() {
        // The lock view is shown when no CP user is cached, whether the fetch succeeded or not
        // (only the log differs), or when the user has not joined (isJoined != 1). The plan view
        // is shown only for isJoined == 1. clShowPlan is left untouched while the light banner is
        // visible, so the banner keeps covering it.
        var showInitView = false//false 显示 卡片True 初始化

        val cpUser = CpUserSession.getCpUser()

        when {
            cpUser == null && NewMainPresenter.getCpUserSuccess -> {
                LOG.i("showNoData", "没有数据去引导")
                showInitView = true
            }
            CpUserSession.getCpUser() == null -> {
                LOG.i("showNoData", "获取用户数据失败")
                showInitView = true
            }
            else -> {
                if (CpUserSession.getCpUser()?.isJoined == 1) {
                    LOG.i("showNoData", "已经加入cp")
                    showInitView = false
                } else {
                    LOG.i("showNoData", "没有加入cp")
                    showInitView = true
                }
            }
        }



        LOG.i("showNoData", "intintintinit showInitView$showInitView")
        mBind.tvPlanLock.visibility = if (showInitView) View.VISIBLE else View.GONE
        mBind.ivCpQa.visibility = if (showInitView) View.VISIBLE else View.GONE
        mBind.llAllPlan.visibility = if (showInitView) View.GONE else View.VISIBLE
        if (mBind.flLight.visibility != View.VISIBLE) {
            mBind.clShowPlan.visibility = if (showInitView) View.GONE else View.VISIBLE
        }

        // Always hidden here; bindSlef and bindOther show it again when a plan is marked read.
        mBind.ivRead.visibility = View.GONE

    }

    /**
     * Own mode shows either the add prompt (null or empty plan) or the list with counts and add
     * buttons. The read marker needs isRead == 1 and a known partner: partner sex 1 picks the "he"
     * icon, and anything else picks "she". The switch label shows the other day's task count, e.g.
     * with 3 tasks for tomorrow the today view reads "明3".
     */
    @SuppressLint("SetTextI18n")
    fun bindSlef(plan: CpPlan?, isToday: Boolean) {
        mBind.ivNoDataAdd.setImageResource(R.drawable.ic_home_add)
        mAdapter.setMe(true)

        mBind.tvPlanSwitch.visibility = View.VISIBLE

        if (plan == null || plan.tasks.size == 0) {
            mBind.llNoDataAdd.visibility = View.VISIBLE
            mBind.tvFinishCount.visibility = View.GONE
            mBind.tvSumCount.visibility = View.GONE
            mBind.ivAddTask.visibility = View.GONE
            mBind.ivAddTaskClick.visibility = View.GONE
            mBind.recyclerPlan.visibility = View.GONE

        } else {
            mBind.llNoDataAdd.visibility = View.GONE
            mBind.ivAddTask.visibility = View.VISIBLE
            mBind.ivAddTaskClick.visibility = View.VISIBLE
            mBind.recyclerPlan.visibility = View.VISIBLE
            mBind.tvFinishCount.visibility = View.VISIBLE
            mBind.tvSumCount.visibility = View.VISIBLE
            bindPlanCount(plan)
        }


        if (plan != null && plan.isRead == 1 && viewModel.lastUserData.value != null) {
            mBind.ivRead.visibility = View.VISIBLE
            mBind.ivRead.setImageResource(
                if (viewModel.lastUserData.value?.sex == 1)
                    R.drawable.ic_life_plan_he_read
                else
                    R.drawable.ic_life_plan_she_read
            )
        } else {
            mBind.ivRead.visibility = View.GONE
        }

        mBind.ivNoDataAdd.visibility = View.VISIBLE

        if (isToday) {
            mBind.tvNoData.text = "今天还没有相应的计划哦~"
            mBind.tvPlanSwitch.text = "明${viewModel.meTomorrowPlan?.tasks?.size ?: 0}"
            mBind.tvPlanSwitch.setBackgroundResource(R.drawable.shape_bg_white30_round30dp)
        } else {
            mBind.tvPlanSwitch.setBackgroundResource(R.drawable.shape_bg_orange_round30dp)
            mBind.tvPlanSwitch.text = "今${viewModel.meToDayPlan?.tasks?.size ?: 0}"
            mBind.tvNoData.text = "明天的计划OR预测"
        }

        // The plan is handed to the adapter before the rows, so rows have it when they bind.
        mAdapter.setCpPlan(plan)

        mAdapter.setNewData(plan?.tasks)

    }


    /**
     * Partner mode never shows the add buttons. The switch is hidden when either partner day has
     * no tasks and is made visible again only by bindSlef. The add icon is INVISIBLE rather than
     * GONE, so it keeps its space.
     */
    @SuppressLint("SetTextI18n")
    fun bindOther(plan: CpPlan?, isToday: Boolean) {
        mAdapter.setMe(false)
        if (plan == null || plan.tasks.size == 0) {
            mBind.llNoDataAdd.visibility = View.VISIBLE
            mBind.tvFinishCount.visibility = View.GONE
            mBind.tvSumCount.visibility = View.GONE
            mBind.ivAddTask.visibility = View.GONE
            mBind.ivAddTaskClick.visibility = View.GONE
            mBind.recyclerPlan.visibility = View.GONE
        } else {
            mBind.llNoDataAdd.visibility = View.GONE
            mBind.ivAddTask.visibility = View.GONE
            mBind.ivAddTaskClick.visibility = View.GONE
            mBind.recyclerPlan.visibility = View.VISIBLE
            mBind.tvFinishCount.visibility = View.VISIBLE
            mBind.tvSumCount.visibility = View.VISIBLE
            bindPlanCount(plan)
        }


        if (plan != null && plan.isRead == 1) {
            mBind.ivRead.visibility = View.VISIBLE
            mBind.ivRead.setImageResource(R.drawable.ic_life_plan_i_read)
        } else {
            mBind.ivRead.visibility = View.GONE
        }

        // Elvis binds tighter than ==, so this reads (size ?: 0) == 0 for each day. For example,
        // today 2 tasks and tomorrow 0 hides the switch.
        if (viewModel.otherToDayPlan?.tasks?.size ?: 0 == 0 ||
            viewModel.otherTomorrowPlan?.tasks?.size ?: 0 == 0
        ) {
            mBind.tvPlanSwitch.visibility = View.GONE
        }

        mBind.ivNoDataAdd.visibility = View.INVISIBLE

        if (isToday) {
            mBind.tvNoData.text = "对方还没有提交计划哦~\n点击提醒对方提交计划"
            mBind.tvPlanSwitch.text = "明${viewModel.otherTomorrowPlan?.tasks?.size ?: 0}"
        } else {
            mBind.tvPlanSwitch.text = "今${viewModel.otherToDayPlan?.tasks?.size ?: 0}"
            mBind.tvNoData.text = "对方还没有提交预测哦\n点击提醒对方提交计划"
        }

        // The adapter is attached again on each partner bind, which makes the RecyclerView reset
        // its views.
        mBind.recyclerPlan.adapter = mAdapter

        mAdapter.setCpPlan(plan)
        mAdapter.setNewData(plan?.tasks)
    }

    /**
     * 任务完成数/任务数量
     */
    @SuppressLint("SetTextI18n")
    fun bindPlanCount(plan: CpPlan?) {
        // The count is split over two views. For example, finishCount 2 with 5 tasks shows "2" and
        // "/5"; a null plan shows "0" and "/0".
        mBind.tvFinishCount.text = "${plan?.finishCount ?: 0}"
        mBind.tvSumCount.text = "/${plan?.tasks?.size ?: 0}"
    }

    /***
     * 任务完成数背景
     */
    fun getCountDrawable(color: String): GradientDrawable {
        // Parses once and passes the same color twice, with a 30 dp value converted to pixels.
        val parseColor = Color.parseColor(color)
        return Utils.getBackgroundDrawable(
            parseColor,
            parseColor,
            1,
            DimenUtils.dipToPix(mFragment.mActivity, 30f)
        )
    }

    /***
     * 另一个人的数量
     */
    fun bindOtherCount() {
        // Counts tomorrow's tasks only when the partner has a plan for tomorrow but none for
        // today; otherwise it uses today, or 0 when both are null. The finished part is appended
        // only when finish > 0. For example, 4 tasks with 1 done adds the ",完成1条" suffix.
        var count = 0
        var finish = 0
        val lastUser = viewModel.lastUserData.value

        if (viewModel.otherTomorrowPlan != null && viewModel.otherToDayPlan == null) {
            count = viewModel.otherTomorrowPlan?.tasks?.size ?: 0
        } else {
            finish = viewModel.otherToDayPlan?.finishCount ?: 0
            count = viewModel.otherToDayPlan?.tasks?.size ?: 0
        }


        mBind.tvOtherCount.text =
            "陪伴你的人提交了${count}条计划" + if (finish == 0) "" else ",完成${finish}条"


        // No partner shows the llElf entry instead. With a partner, the avatar list is rebuilt
        // with self first and marked checked.
        if (lastUser == null) {
            mBind.llOtherUser.visibility = View.GONE
            mBind.llElf.visibility = View.VISIBLE
        } else {
            mBind.llOtherUser.visibility = View.VISIBLE
            mBind.llElf.visibility = View.GONE
            avatarAdapter.setNewData(
                mutableListOf(
                    LifeAvatar(UserSession.getUser().id, UserSession.getUser().headImgUrl, true),
                    LifeAvatar(
                        lastUser.matchUserId.toString(),
                        lastUser.headImgUrl, false
                    )
                )
            )
        }

    }


    /**
     * 提交任务完成
     */
    fun commitTask(cpTask: CpTask?, position: Int, adapter: CpTaskAdapter) {
        // Any isDone other than 1 (such as the -1 set in createPlan) becomes 1, and 1 becomes 0.
        // The plan is marked not summed and read by self, and the row and counts update before the
        // request.
        if (cpTask == null) return
        val opt = if (cpTask.isDone == 1) 0 else 1
        viewModel.meToDayPlan?.isSummed = 0
        viewModel.meToDayPlan?.selfIsRead = 1
        cpTask.isDone = opt
        adapter.notifyItemChanged(position)
        bindPlanCount(viewModel.meToDayPlan)
        //排序
        mBind.recyclerPlan.postDelayed({
            viewModel.meToDayPlan?.sortIsDone(CpMeFragment.sortIsDone)
            adapter.notifyDataSetChanged()

        }, 500)
        // The finish sound plays only when a task becomes done, not when it is undone.
        if (opt == 1) {
            SoundPoolUtils.getInstance(mFragment.context).playAudio(R.raw.task_finish)
        }
        val map = mutableMapOf<String, Any>()
        map["taskId"] = cpTask.taskId
        map["opt"] = opt
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().accompanyService.sumTask(map),
                object : MySubscriber<Void?>(mFragment.mActivity, null) {
                    override fun onSuccess(t: Void?) {
                        refreshWidget()
                        CpUserSession.getMePlan()

                    }
                })
    }

    /***
     * 刷新桌面小菜单
     */
    fun refreshWidget() {
        // An explicit broadcast to the CpDesktopWidget class with this action, so that class
        // receives it directly.
        val i = Intent()
        i.action = "com.jalvelix.hope.ACTION_REFRESH_LIST"
        i.setClass(mFragment.mActivity, CpDesktopWidget::class.java)
        mFragment.mActivity.sendBroadcast(i)

    }

    /**
     * 任務修改
     */
    private fun showUpdate(cpPlan: CpPlan, task: CpTask?, position: Int) {
        // Opens the text popup filled with the task's content and an auto flag of autoTaskId > 0.
        // In the result, an empty string deletes the task, a changed string updates it locally and
        // then on the server, and unchanged text does nothing.
        val tomorrowPopup = InputTomorrowPopup()
        val bundle = Bundle()
        bundle.putBoolean("IS_TODAY", true)
        bundle.putInt(Config.KEY.TYPE, 2)
        bundle.putString("CONTENT", task?.content)
        bundle.putBoolean("IS_AUTO", (task?.autoTaskId ?: 0) > 0)
        tomorrowPopup.arguments = bundle
        tomorrowPopup.setViewClickListener(object : OnViewClickListener {
            override fun onViewClick(o: Any, i: Int) {
                val s = o as String
                when {
                    StringUtils.isEmpty(s) -> {
                        if (task != null) {
                            deleteTask(cpPlan, task, position)
                        }
                    }
                    s != task?.content -> {
                        //刷新
                        task?.content = s
                        mAdapter.notifyItemChanged(position)
                        //执行接口修改
                        updateTask(task)
                    }
                }
            }
        })

        mFragment.parentFragmentManager?.let { tomorrowPopup.show(it, "inputTomorrowPopup") }
    }

    /**
     * 删除任务
     */
    private fun deleteTask(cpPlan: CpPlan?, task: CpTask, position: Int) {
        // Removes the row by adapter position and the task from the plan's own list by taskId,
        // stopping at the first match. The totals drop by one before the server delete, which is
        // bound to the view model's auto-dispose.
        mAdapter.remove(position)
        LOG.i("Hw", "deleteTask   dddddddddddd${cpPlan?.tasks?.size}")
        cpPlan?.tasks?.apply {
            val iterator = this.listIterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next.taskId == task.taskId) {
                    iterator.remove()
                    break
                }
                LOG.i("Hw", "d${iterator.previousIndex()}   dddddddddddd${this.size}")

            }
        }
        bindPlanCount(cpPlan)
        viewModel.allCountChange(-1)

        if (mAdapter.data.size == 0) {
            mAdapter.showManager
        }
        RetrofitUtils.getInstance().accompanyService.deleteMyTask(task.taskId.toString())
            .compose(RxUtils.observableToMain())
            .`as`(viewModel.bindAutoDispose<Void?>())
            .subscribe(object : MySubscriber<Void?>(null, null) {
                override fun onSuccess(t: Void?) {
                    CpUserSession.getMePlan()
                    refreshWidget()
                }
            })


    }

    /**
     * 添加任务&建立计划
     */
    fun showAddTask() {
        // In own mode the dialog gets a reference plan: meLastPlan when adding for today, and
        // meToDayPlan when adding for tomorrow. In partner mode it gets none. The three callbacks
        // go to batch create, auto-task create and single add.
        val dialog = LifeAddDialog()
        dialog.setToday(viewModel.isToday)
        if (viewModel.isMe){
            if (viewModel.isToday)
                dialog.setCpPlan(viewModel.meLastPlan)
            else
                dialog.setCpPlan(viewModel.meToDayPlan)
        }

        dialog.setLifeTaskListener(object : LifeAddDialog.LifeAddListener {
            override fun addTaskContentList(array: Array<String>) {
                createTasksPlan(array)
            }

            override fun autoTaskList(array: Array<Int>) {
                autoCreatePlan(array, viewModel.isToday)
            }

            override fun addInputTask(content: String, isAddAuto: Boolean) {
                addTask(content, isAddAuto)
            }

        })
        dialog.setOnViewClickListener(object : OnViewClickListener {
            override fun onViewClick(obj: Any, viewId: Int) {
                mBind.ivNoDataAdd.animate().rotation(0F).setDuration(300).start()
            }
        })
        dialog.show(mFragment.parentFragmentManager, "lifeAddDialog")
    }

    /**
     * 添加任务
     */
    fun addTask(content: String, isAddAuto: Boolean) {
        // Creates the day's plan when none is cached; otherwise it appends to the existing plan.
        val targetPlan = if (viewModel.isToday) viewModel.meToDayPlan else viewModel.meTomorrowPlan
        if (targetPlan == null) {
            createPlan(content, if (isAddAuto) 1 else 0, viewModel.isToday)
        } else {
            addTask(targetPlan, content, if (isAddAuto) 1 else 0)
        }

    }

    /**
     * 创建计劃
     */
    fun createPlan(content: String, isAutoTask: Int, isToday: Boolean) {
        // accompanyUserId is sent only when a partner is known. The counters go up before the
        // request returns. The local cpTask is never shown; it only carries the content that later
        // finds the created auto task. The today endpoint is bound to auto-dispose, and the
        // tomorrow endpoint goes through RxUtils.
        val map = mutableMapOf<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["matchType"] = "d"
        map["taskContent"] = content
        map["isAutoTask"] = isAutoTask
        if (viewModel.lastUserData.value != null) {
            map["accompanyUserId"] = viewModel.lastUserData.value?.otherUserId ?: 0
        }
        if (isAutoTask == 1) {
            CpMeFragment.autoTaskCount++
        }
        viewModel.allCountChange(1)

        val taskList = mutableListOf<CpTask>()
        val cpTask = CpTask()
        cpTask.isDone = -1
        cpTask.isRead = -1
        cpTask.content = content
        taskList.add(cpTask)

        if (isToday) {
            RetrofitUtils.getInstance().accompanyService.createTodayPlan(map)
                .compose(RxUtils.observableToMain())
                .`as`(viewModel.bindAutoDispose<CpPlan?>())
                .subscribe(
                    object : MySubscriber<CpPlan?>(mFragment.mActivity, null) {
                        override fun onSuccess(t: CpPlan?) {
                            createPlanSuccess(t, cpTask, isAutoTask, isToday)
                        }
                    }
                )
        } else {
            RxUtils.getInstance()
                .setSubscribe(
                    RetrofitUtils.getInstance().accompanyService.createPlan(map),
                    object : MySubscriber<CpPlan?>(mFragment.mActivity, null) {
                        override fun onSuccess(t: CpPlan?) {
                            createPlanSuccess(t, cpTask, isAutoTask, isToday)
                        }
                    })
        }

    }

    /**
     * Sorts the returned plan, stores it for its day and posts it with postValue, so observers get
     * it later on the main thread. It then rebinds at once with the current flags and scrolls to
     * the end. Only today's plan refreshes the widget. For auto tasks, the first task whose
     * content matches is added to the auto cache.
     */
    fun createPlanSuccess(t: CpPlan?, cpTask: CpTask?, isAutoTask: Int, isToday: Boolean) {
        t?.sortIsDone(CpMeFragment.sortIsDone)
        viewModel.firstOpenClock()
        if (isToday) {
            viewModel.meToDayPlan = t
            viewModel.meTodayData.postValue(viewModel.meToDayPlan)
        } else {
            viewModel.meTomorrowPlan = t
            viewModel.meTomorrowData.postValue(viewModel.meTomorrowPlan)
        }
        bindViewType(viewModel.isMe, viewModel.isToday, t)

        scrollRecycle()
        CpUserSession.getMePlan()
        if (isToday) {
            refreshWidget()
        }
        if (isAutoTask == 1) {
            t?.tasks?.firstOrNull { it.content == cpTask?.content }
                ?.apply { autoTaskPresent.addAutoCache(this.autoTaskId, this.content) }
        }

    }

    /**
     * 添加任务
     */
    fun addTask(cpPlan: CpPlan?, content: String, isAutoTask: Int) {
        // Optimistic add: a task without ids is appended and shown at once. On success the
        // server's taskId and autoTaskId are copied into that same object, so later edits and
        // deletes use real ids. A null result only shows a toast; the local task stays.
        val map = mutableMapOf<String, Any?>()
        map["userId"] = UserSession.getUser().id
        map["planId"] = cpPlan?.planId.toString()
        map["taskContent"] = content
        map["isAutoTask"] = isAutoTask
        val task = CpTask()
        task.content = content
        cpPlan?.tasks?.add(task)

        addTaskView(cpPlan, task)
        scrollRecycle()
        bindPlanCount(cpPlan)

        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().accompanyService.createTask(map),
                object : MySubscriber<CpTask?>(null, null) {
                    override fun onSuccess(t: CpTask?) {
                        if (t == null) {
                            mFragment.mActivity.showText("创建失败")
                            return
                        }
                        CpUserSession.getMePlan()
                        task.taskId = t.taskId
                        task.autoTaskId = t.autoTaskId

                        // Called for every created task, whatever isAutoTask is; only the counter
                        // below depends on it.
                        autoTaskPresent.addAutoCache(task.autoTaskId, task.content)
                        if (isAutoTask == 1) {
                            CpMeFragment.autoTaskCount++
                        }
                    }
                })
    }

    /**
     * 添加任务 view层面
     */
    fun addTaskView(cpPlan: CpPlan?, cpTask: CpTask) {
        // Tasks with fromType 1 are skipped. An empty adapter takes the plan's list as its data;
        // otherwise one insert is announced at header count plus the last task index. For example,
        // 1 header and 3 tasks after the add gives position 3.
        if (cpTask.fromType == 1) {
            return
        }
        if (mAdapter.data.size == 0) {
            mAdapter.setNewData(cpPlan?.tasks)
        } else {
            mAdapter.notifyItemInserted(if (cpPlan?.tasks != null) mAdapter.headerLayoutCount + cpPlan.tasks.size - 1 else mAdapter.headerLayoutCount + 0)
        }
        viewModel.allCountChange(1)

    }

    /**
     * recycle 滑动到下方
     */
    fun scrollRecycle() {
        // Posted so it runs after the pending layout; it targets index data.size.
        mBind.recyclerPlan.post { mBind.recyclerPlan.smoothScrollToPosition(mAdapter.data.size) }

    }

    /***
     * 自动任务
     */
    fun autoCreatePlan(autoIds: Array<Int>, isToday: Boolean) {
        // The isToday code (1 today, 2 tomorrow) is read from viewModel.isToday, while the passed
        // flag decides where the result is stored. The total grows by the number of ids, and the
        // returned day plan is converted by changeDate.
        val map = mutableMapOf<String, Any?>()
        map["userId"] = UserSession.getUser().id
        map["isToday"] = if (viewModel.isToday) 1 else 2

        map["autoTaskIds"] = autoIds
        if (viewModel.lastUserData.value != null) {
            map["accompanyUserId"] = viewModel.lastUserData.value?.otherUserId ?: 0
        }
        LOG.i("autoTaskIds", "autoTaskIds" + GSON.toJSONString(map))
        RetrofitUtils.getInstance().accompanyService.autoCreatePlan(map)
            .compose(RxUtils.observableToMain())
            .`as`(viewModel.bindAutoDispose<CpDayPlan>())
            .subscribe(object : MySubscriber<CpDayPlan>(mFragment.mActivity, null) {
                override fun onSuccess(t: CpDayPlan) {
                    viewModel.allCountChange(autoIds.size)

                    createPlanSuccess(changeDate(t), null, 0, isToday)
                }
            })
    }


    /**
     * 批量创建任务
     */
    fun createTasksPlan(autoIds: Array<String>) {
        // The day is captured before the request, so switching days while waiting still stores the
        // result for the requested day. The total grows by the number of contents sent.
        val map = mutableMapOf<String, Any?>()
        map["userId"] = UserSession.getUser().id
        val isToday = viewModel.isToday
        map["isToday"] = if (isToday) 1 else 2
        map["taskContents"] = autoIds
        if (viewModel.lastUserData.value != null) {
            map["accompanyUserId"] = viewModel.lastUserData.value?.otherUserId ?: 0
        }
        LOG.i("autoTaskIds", "autoTaskIds" + map["autoTaskIds"])
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().accompanyService.createTasks(map),
                object : MySubscriber<CpDayPlan>(null, null) {
                    override fun onSuccess(cpDayPlan: CpDayPlan) {
                        viewModel.allCountChange(autoIds.size)

                        createPlanSuccess(changeDate(cpDayPlan), null, 0, isToday)

                    }
                })

    }

    /***
     * 转换时间
     */
    fun changeDate(dayPlan: CpDayPlan): CpPlan? {
        // Fills each CpPlan in planTasks with the partner's sex, the day's date and the view
        // model's task and read analysis. heUserSex is forced to 1 if any task has fromUserSex 1.
        // The last plan is returned, and null is returned when planTasks is null or empty.
        var plan: CpPlan? = null
        if (dayPlan.planTasks == null) return null

        dayPlan.planTasks.forEach {
            plan = it
            it.heUserSex = viewModel.lastUserData?.value?.sex ?: 0
            it.planDate = dayPlan.planDate
            viewModel.analysisTaskME(it)
            viewModel.setEndDate(it, dayPlan.planDate)
            it.tasks?.forEach { task ->
                if (task.fromUserSex == 1) {
                    it.heUserSex = 1
                }
                viewModel.setRead(task, it)
            }

        }
        return plan
    }

    /***
     * 已读
     */
    fun predictTask(plan: CpPlan?, cpTask: CpTask?, pIndex: Int) {

        // Toggles the read mark on a partner task (1 becomes 0, anything else becomes 1) and
        // redraws the row before sending; the response is ignored.
        if (plan == null) return
        if (cpTask == null) return
        val opt = if (cpTask.isRead == 1) 0 else 1

        val map = mutableMapOf<String, Any?>()
        map["userId"] = UserSession.getUser().id
        map["planId"] = plan.planId
        map["taskId"] = cpTask.taskId
        map["opt"] = opt
        cpTask.isRead = opt
        mAdapter?.notifyItemChanged(pIndex);

        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().accompanyService.predictTask(map),
                object : MySubscriber<Void?>(null, null) {
                    override fun onSuccess(t: Void?) {
                    }
                })
    }

    /**
     * 修改任务
     */
    private fun updateTask(task: CpTask?) {
        // Sends taskId 0 and empty content when the task is null.
        val map = mutableMapOf<String, Any?>()
        map["taskId"] = task?.taskId ?: 0
        map["content"] = task?.content ?: ""
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().accompanyService.updateMyTask(map),
                object : MySubscriber<Void?>(null, null) {
                    override fun onSuccess(t: Void?) {
                        CpUserSession.getMePlan()
                        refreshWidget()
                    }

                })
    }

    /***
     * 跳转到聊天
     */
    fun intentChat() {
        // Opens the chat titled with the partner's nickname, targeting the IM id that
        // BaseActivity.getImId builds from matchUserId, or from 0 when no partner is known.
        val intent = Intent()
        intent.putExtra("conv_title", viewModel.lastUserData.value?.nickName ?: "")
        intent.putExtra("CONTENT", "")
        intent.putExtra(
            "targetId",
            BaseActivity.getImId(
                (
                        viewModel.lastUserData.value?.matchUserId
                            ?: 0
                        ).toString()
            )
        )
        intent.setClass(mFragment.mActivity, ChatActivity::class.java)
        mFragment.mActivity.startActivity(intent)

    }

    /**
     * Shrinks to 80% around the view's center over 800 ms and reverses, repeating until bindLight
     * cancels it, which gives a steady pulse.
     */
    fun heartAnimation(): ScaleAnimation {

        return ScaleAnimation(
            1f, 0.8f, 1f, 0.8f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 800
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

    }


}
