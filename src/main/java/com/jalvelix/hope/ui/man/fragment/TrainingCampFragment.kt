/*
 * Shows the training-camp tab and swaps its content area between three controllers: not joined,
 * joined but no team, and team content. The choice depends on what the shared CampViewModel
 * reports. onDataLoad starts the remote loads and registers the LiveData observers once. The
 * campUserData observer calls bindControl, while other observers add the unlock overlay and the
 * contract-signing mask on top. EventBus events from other screens trigger reloads through the
 * same view model, so init must run before onDataLoad or any event handler.
 */
package com.jalvelix.hope.ui.man.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentTrainingCampBinding
import com.jalvelix.hope.eventbus.BuyVipEvent
import com.jalvelix.hope.eventbus.CPJoinEvent
import com.jalvelix.hope.eventbus.CampChangeEvent
import com.jalvelix.hope.eventbus.CampUserChangeEvent
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.eventbus.ReceiveCouponSuccess
import com.jalvelix.hope.fragment.LazyVp2Fragment
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.accompany.BeginAccompanyActivity
import com.jalvelix.hope.ui.accompany.CpFirstActivity
import com.jalvelix.hope.ui.camp.customView.CampSignedMaskView
import com.jalvelix.hope.ui.camp.event.CampScanEvent
import com.jalvelix.hope.ui.camp.event.InterestChangeEvent
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.man.control.TrainCampContentCtrl
import com.jalvelix.hope.ui.man.control.TrainCampNoJoinCtrlV2
import com.jalvelix.hope.ui.man.control.TrainCampNoTeamControlV2
import com.jalvelix.hope.ui.man.customView.CpUnlockViewListener
import com.jalvelix.hope.ui.man.customView.HomeCpUnLockView
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.jalvelix.hope.ui.pay.viewmodel.SupportHopeVM
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.ui.welfare.utils.CapDeductionDiamondEVent
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.gyf.immersionbar.ImmersionBar

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Relies on LazyVp2Fragment to call init and onDataLoad/initData, and to expose mActivity and
 * isLazyLoaded.
 */
class TrainingCampFragment : LazyVp2Fragment() {
    lateinit var mBind: FragmentTrainingCampBinding
    /**
     * Obtained from the activity's ViewModelProvider, so any other user of the same activity and
     * view model class gets this same instance.
     */
    lateinit var mViewModel: CampViewModel
    lateinit var supportHopeVM: SupportHopeVM

    /**
     * Each bindControl call with a known type keeps only the controller for that state and nulls
     * the other two, so at most one is attached to flContent and the lifecycle.
     */
    var noTeamCtrl: TrainCampNoTeamControlV2? = null
    var trainCampJoinCtrl: TrainCampNoJoinCtrlV2? = null
    var contentCtrl: TrainCampContentCtrl? = null

    companion object {
        fun newInstance(): TrainingCampFragment {
            return TrainingCampFragment()
        }
    }

    /**
     * The three states chosen by the campUserData observer in onDataLoad and passed to
     * bindControl.
     */
    private var TYPE_NO_JOIN = 0
    private var TYPE_NO_TEAM = 1
    private var TYPE_HANVA_TEAM = 2
    /**
     * Added to the root view while the contract is not signed. It is removed when switching to the
     * no-join or no-team state, or after a sign-success event.
     */
    var campSignedMaskView: CampSignedMaskView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = FragmentTrainingCampBinding.inflate(inflater, container, false)
        // Offsets the content below the top area, using the same margin computed for
        // AccompanyFragment.
        val params = mBind.flContent.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = AccompanyFragment.topMargin(mActivity).toInt()
        mBind.flContent.layoutParams = params
        return mBind.root
    }

    override fun init() {
        // EventBus throws if a subscriber registers twice, so the check keeps a repeated init from
        // failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ImmersionBar.with(this).flymeOSStatusBarFontColor(R.color.white)
            .navigationBarColor(R.color.white).init()
        mViewModel = ViewModelProvider(mActivity).get(CampViewModel::class.java)
        mViewModel.setLifecycle(mActivity)
        supportHopeVM = ViewModelProvider(mActivity).get(SupportHopeVM::class.java)
        supportHopeVM.setLifecycle(mActivity)
    }

    /**
     * A controller is built only when its field is null. Repeated emissions of the same state
     * therefore keep the existing controller and its views, and flContent is cleared only when a
     * new one is added. Leaving a state releases the old controller and removes it as a lifecycle
     * observer, so it stops receiving lifecycle callbacks.
     */
    fun bindControl(type: Int) {
        if (type == TYPE_NO_JOIN) {
            if (campSignedMaskView != null) {
                mBind.root.removeView(campSignedMaskView)
                campSignedMaskView = null
            }
            mBind.bgMask.visibility = View.GONE
            if (noTeamCtrl != null) {
                noTeamCtrl!!.onDestroy()
                lifecycle.removeObserver(noTeamCtrl!!)
            }
            noTeamCtrl = null
            if (contentCtrl != null) {
                contentCtrl!!.onRelease()
                lifecycle.removeObserver(contentCtrl!!)
            }
            contentCtrl = null
            if (trainCampJoinCtrl == null) {
                mBind.flContent.removeAllViews()
                trainCampJoinCtrl = TrainCampNoJoinCtrlV2(this)
                lifecycle.addObserver(trainCampJoinCtrl!!)
                mBind.flContent.addView(trainCampJoinCtrl!!.layout())
            }
            MainActivity.CAMP_NEED_JUMP = false
        } else if (type == TYPE_NO_TEAM) {

            // Records today's date as the join date every time the no-team state is bound.
            CampTools.instance!!.campLocal.joinCampDate =
                DateUtils.getTodayData(Date())
            CampTools.instance!!.save()

            if (campSignedMaskView != null) {
                mBind.root.removeView(campSignedMaskView)
                campSignedMaskView = null
            }
            mBind.bgMask.visibility = View.GONE
            if (trainCampJoinCtrl != null) {
                trainCampJoinCtrl!!.onRelease()
                lifecycle.removeObserver(trainCampJoinCtrl!!)
            }
            trainCampJoinCtrl = null
            if (contentCtrl != null) {
                contentCtrl!!.onRelease()
                lifecycle.removeObserver(contentCtrl!!)
            }
            contentCtrl = null

            if (noTeamCtrl == null) {
                mBind.flContent.removeAllViews()
                noTeamCtrl = TrainCampNoTeamControlV2(this)
                lifecycle.addObserver(noTeamCtrl!!)
                mBind.flContent.addView(noTeamCtrl!!.layout())
            }
            MainActivity.CAMP_NEED_JUMP = false
        } else if (type == TYPE_HANVA_TEAM) {
            CampTools.instance!!.campLocal.joinCampDate =
                DateUtils.getTodayData(Date())
            CampTools.instance!!.save()
            // The signing mask is deliberately left in place here, because selfContractInfo may
            // still be showing it over the team content.
            mBind.bgMask.visibility = View.GONE
            if (trainCampJoinCtrl != null) {
                trainCampJoinCtrl!!.onRelease()
                lifecycle.removeObserver(trainCampJoinCtrl!!)
            }
            trainCampJoinCtrl = null
            if (noTeamCtrl != null) {
                noTeamCtrl!!.onDestroy()
                lifecycle.removeObserver(noTeamCtrl!!)
            }
            noTeamCtrl = null

            if (contentCtrl == null) {
                mBind.flContent.removeAllViews()
                contentCtrl = TrainCampContentCtrl(this)
                lifecycle.addObserver(contentCtrl!!)
                mBind.flContent.addView(contentCtrl!!.layout())
            }
            CampCache.setCampLAstLightMeId("0")
        }
    }

    /**
     * Releasing and removing any previous overlay first keeps flUnlock down to a single unlock
     * view when bindClock runs several times.
     */
    fun initUnlock() {
        unLockView?.let {
            it.release()
            mBind.flUnlock.removeView(it)
        }
        unLockView = HomeCpUnLockView(mActivity)
        unLockView!!.cpUnlockViewListener = object : CpUnlockViewListener {
            override fun clickLock() {
                unlock()
            }
        }
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        unLockView!!.layoutParams = params
        unLockView!!.type = HomeCpUnLockView.TYPE_CAMP
        // Uses the current home colour if one has been published, otherwise
        // MainViewModel.defaultColor.
        val color: HomeColor? = MainViewModel.HOME_COLOR.value
        val parseColor =
            Color.parseColor(color?.color ?: MainViewModel.defaultColor)
        unLockView!!.setBackgroundColor(parseColor)
        mBind.flUnlock.addView(unLockView)
        unLockView!!.fingerAnimate()
        // 拦截点击，避免点击穿透到下层
        unLockView!!.setOnClickListener {

        }


        // The label is shown after the view has been laid out.
        unLockView!!.post {
            unLockView?.labelShow()
        }
    }

    /**
     * A joined CP user (isJoined == 1) gets the success state straight away. Otherwise the CP flow
     * opens with the camp as its next target, and a later CPJoinEvent re-runs initData.
     */
    fun unlock() {
        val cpUser = CpUserSession.getCpUser()
        if (cpUser != null && cpUser.isJoined == 1) {
            unLockView?.lockSuccess()
        } else {
            BeginAccompanyActivity.NEXT_INTENT_TYPE = BeginAccompanyActivity.INTENT_TYPE_CAMP
            CpFirstActivity.open(mActivity)
        }
    }

    fun setDiscussRead(show: Boolean) {
        // Does nothing unless the team content controller is active.
        contentCtrl?.mBind?.discussionBar?.setShowPoint(show)
    }

    /**
     * Reloads when the stored day differs from today, for example showDate "day A" against today
     * "day B", and then stores today. While showDate is null nothing happens, because this method
     * writes it only after a mismatch.
     */
    fun checkedDay() {
        //如果与当前天相隔一天。则需要刷新加入营接口了
        val showTime = DateUtils.getTodayData(Date())
        if (mViewModel.showDate != null && mViewModel.showDate != showTime) {
            LOG.i("HW", "时间不一是同一天刷新数据")
            onDataLoad()
            mViewModel.showDate = showTime
        }
    }

    var unLockView: HomeCpUnLockView? = null
    private var observersBound = false

    override fun onResume() {
        super.onResume()
        // Re-shows the label, which onPause hid, and resets the overlay.
        unLockView?.post {
            unLockView?.labelShow()
        }

        //如果与当前天相隔一天。则需要刷新加入营接口了
        checkedDay()
        unLockView?.reset()
    }

    override fun onPause() {
        super.onPause()
        unLockView?.labelHide()
    }

    override fun onDataLoad() {
        // Match info is requested on every call. If a CP user is cached the overlay is bound now;
        // otherwise it is bound by the cpUserinfo observer once the fetch returns.
        mViewModel.getMatchInfo()
        if (CpUserSession.getCpUser() != null) {
            bindClock()
        } else {
            mViewModel.getCpUserInfo()
        }
        // The observers below are registered once; a later call only loads again.
        if (observersBound) return
        observersBound = true
        // The emitted value is ignored; bindClock re-reads the session.
        mViewModel.cpUserinfo.observe(this) { cpUser: CpUser? ->
            bindClock()
        }
        //用户adnroid 加入营状态
        mViewModel.campUserData.observe(this) {
            LOG.i(
                "HW",
                "墙壁campUserData" + it + "   " + (mViewModel.lastUserData.value
                    ?.myEndStatus
                    ?: -1) + "   isUnLock" + it?.isUnLock()
            )
            // The team check reads lastUserData, not the emitted value. For an unlocked user with
            // myEndStatus 0 and category 2, contract info is fetched and the team view is shown.
            // If lastUserData is null, myEndStatus becomes -1 and the no-team view is shown.
            val c = it != null && it.isUnLock()
            if (c) {
                if ((mViewModel.lastUserData.value?.myEndStatus
                        ?: -1) == 0 &&
                    (mViewModel.lastUserData.value?.category
                        ?: 0) > 0
                ) {
                    //已经解锁营 已有队伍
                    mViewModel.getContractInfo()
                    bindControl(TYPE_HANVA_TEAM)
                } else {
                    //解锁营了 没有组队
                    bindControl(TYPE_NO_TEAM)
                }
            } else {
                //没有解锁营
                bindControl(TYPE_NO_JOIN)
            }
        }
        MainViewModel.HOME_COLOR.observe(this) {
            // Later colour changes recolour an existing unlock view; if none exists yet the change
            // is ignored.
            val parseColor = Color.parseColor(it.color)
            unLockView?.setBackgroundColor(parseColor)
        }

        mViewModel.selfContractInfo.observe(this) {
            // A null contract info also counts as unsigned. The mask is created once, and its data
            // is rebound on every emission.
            if (it?.contract != true) {
                if (campSignedMaskView == null) {
                    campSignedMaskView = CampSignedMaskView(mActivity)
                    val param = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    campSignedMaskView!!.layoutParams = param
                    mBind.root.addView(campSignedMaskView)
                }
                campSignedMaskView?.bindData(mActivity, mViewModel.lastUserData.value)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Loads only once the lazy first load has happened; before that the base class triggers
        // onDataLoad itself.
        if (isLazyLoaded()) {
            onDataLoad()
        }
    }

    /**
     * Called from both onDataLoad and the cpUserinfo observer, so initUnlock may run repeatedly.
     * That is why it replaces any old overlay.
     */
    private fun bindClock() {
        val cpUser = CpUserSession.getCpUser()
        if (cpUser == null || cpUser.isJoined != 1) {
            initUnlock()
        } else {
            unLockView?.lockSuccess()
        }
    }

    fun intentNewSurvey() {
        // Does nothing when no survey has been loaded.
        mViewModel.newSurvey.value?.let {
            HopeActivityInfoActivity.open(mActivity, it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: BuyVipEvent) {
        mViewModel.getMatchInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun campUserChange(event: CampUserChangeEvent) {
        LOG.i("HW", "H5 用户发生了变化")
        // Forces a remote refresh of the cached camp user and reloads the user tags; the
        // campUserData observer then re-picks the controller.
        mViewModel.getRemoteCampUser(true, CampCache.getCampUser())
        mViewModel.getUserTag_2()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun capDeductionDiamondEVent(event: CapDeductionDiamondEVent) {
        LOG.i("HW", "抵扣成功")
        mViewModel.getRemoteCampUser(true, CampCache.getCampUser())
    }

    /**
     * 匹配发生变化了
     *
     * @param cpChangeEvent type 0匹配成功 1取消
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun cpChangeEventBus(cpChangeEvent: CpChangeEvent) {
        LOG.i("HW", "匹配发生变化  刷新缓存  0匹配成功 1取消")
        // Type 0 and type 1 are handled alike: match info is reloaded either way.
        mViewModel.getMatchInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun campChangeEventBus(campChangeEvent: CampChangeEvent) {
        if (campChangeEvent.type == CampChangeEvent.signContractSuccess) {
            LOG.i("HW", "签约成功")
            // Fades the mask out and removes it only when the animation ends. If no mask is shown,
            // the whole chain is skipped.
            campSignedMaskView?.animate()?.alpha(0f)?.withEndAction {
                mBind.root.removeView(campSignedMaskView)
                campSignedMaskView = null

            }?.start()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CPJoinEventBus(cpJoinEvent: CPJoinEvent) {
        LOG.i("Hw", "加入Cp成功")
        // Re-runs the guarded load so the overlay and state reflect the newly joined CP user.
        initData()
    }

    @Subscribe
    fun campSelect(event: CampSelectEvent) {
        // Has an effect only while the team content controller exists.
        contentCtrl?.jumpSelect()

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCouponSuccess(event: ReceiveCouponSuccess) {

        LOG.i("HW", "优惠券领取成功隐藏view")
        // Only the not-joined controller has the balloon, so other states ignore this event.
        trainCampJoinCtrl?.hideBalloonView()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun InterestChangeEvent(event: InterestChangeEvent) {
        LOG.i("HW", "修改訓練營興趣愛好loonView()")
        trainCampJoinCtrl?.let {
            // Reloads interests only while the not-joined controller is active.
            it.mViewModel?.getInterest()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanSuccess(event: CampScanEvent) {
        LOG.i("HW", "调用过扫描刷新一下数据")
        val campUser = CampCache.getCampUser()
        // Falls back to category 1 when no camp user is cached.
        mViewModel.getMatchUsers(campUser?.category ?: 1)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Status-bar styling set up in init is torn down with the view.
        ImmersionBar.destroy(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistration mirrors init, and the unlock view's resources are released here as well.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        unLockView?.release()

    }


}
