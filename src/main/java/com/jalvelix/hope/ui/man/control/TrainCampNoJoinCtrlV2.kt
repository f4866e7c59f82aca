/*
 * Builds and drives the training-camp screen shown before the user has joined. That screen has an
 * auto-scrolling carousel of recommended users, a join button, a looping introduction pager with a
 * slide-in detail list, an audio guide, a coupon balloon and an animated join counter. The
 * fragment's lifecycle events drive everything: ON_CREATE inflates nothing new but runs init(),
 * which wires adapters and listeners and starts view-model requests. LiveData observers then push
 * the results into the views. ON_RESUME and ON_PAUSE start and stop the carousel timer and pager
 * loop, and ON_DESTROY releases the guide player, coroutine and count subscription.
 */
package com.jalvelix.hope.ui.man.control

import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.CenterScrollListener
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.SwitchConfigManager
import com.jalvelix.hope.databinding.CampViewNoJoinBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.camp.CampIntroduceActivity
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.ui.camp.adapter.CampIntroduceAdapter
import com.jalvelix.hope.ui.camp.adapter.RecommendCampUserAdapter
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.model.CampInterest
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.ui.camp.popup.CampSetInterestPopup
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment
import com.jalvelix.hope.ui.man.viewModel.TrainCampJoinViewModel
import com.jalvelix.hope.ui.user.SetUserInfoActivity
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.CollectionUtils
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Must be added as an observer of the fragment's lifecycle before ON_CREATE, since that event is
 * the only caller of init(), which sets up the lateinit fields used by later events.
 */
class TrainCampNoJoinCtrlV2(var mFragment: TrainingCampFragment): LifecycleEventObserver {
    var mActivity = mFragment.mActivity
    /**
     * Comes from the fragment's own ViewModel store, so it shares the fragment's lifetime; calls
     * made through mFragment.mViewModel go to the fragment's separate property, not to this one.
     */
    val mViewModel by mFragment.viewModels<TrainCampJoinViewModel>()
    /**
     * Holds only the latest join-count animation subscription; each new campCountAnimate run
     * disposes the previous one before replacing it, and onRelease disposes whatever is left.
     */
    var mDisposables: Disposable? = null
    var seekbarTouchIsStop = true

    val scrollZoomLayoutManager: ItemCenterLayoutManager by lazy {
        ItemCenterLayoutManager(-5f.dp)
    }
    lateinit var mAdapter: RecommendCampUserAdapter
    var mTimer: Disposable? = null
    var timeJob: Job?=null
    val introduceAdapter: CampIntroduceAdapter by lazy {
        CampIntroduceAdapter(R.layout.camp_item_join_introduce)
    }
    val introduceInfoAdapter: CampIntroduceAdapter by lazy {
        CampIntroduceAdapter(R.layout.camp_item_join_introduce_info)
    }

    /**
     * Inflated as soon as the controller is constructed, so layout() can hand the root view to the
     * fragment before any lifecycle event arrives.
     */
    var mBind: CampViewNoJoinBinding = CampViewNoJoinBinding.inflate(LayoutInflater.from(mFragment.mActivity))
    lateinit var guideListener: OnSinglePlayEventListener
    lateinit var elfGuide: GuidePlayCtrl

    fun layout(): View {
        return mBind.root
    }

    fun initListener() {
        mBind.viewJoin.setOnClickListener {
            val user = UserSession.getUser()
            // A null birthday counts as length 0, so a missing birthday, or one of 7 characters or
            // fewer, sends the user to the profile screen instead of joining.
            if (user.birthday?.length?:0 > 7) {
                // With no cached camp user, one is created first; the createUserSuccess observer
                // in bindData then calls goUnlock, so both branches end on the same page.
                if (CampCache.getCampUser() == null) {
                    mFragment.mViewModel.addUser(true)
                } else {
                    goUnlock()
                }
            } else {
                initUpdateBirthday()
            }
        }

        mBind.newFunctionSurvey.setOnClickListener {
            mFragment.intentNewSurvey()
        }

        mBind.balloonView.onViewClickListener = OnViewClickListener { view, coupon ->
            mFragment.supportHopeVM.receiveCoupon()
        }

        mBind.tvPreference.setOnClickListener {
            mViewModel.campInterest.value?.let { campInterest ->
                showSetInterest(campInterest)
            }
        }

        // Uses the carousel's current center item; the click does nothing if that position has no
        // user or the user has no mbtiUrl, otherwise it appends that user's id as the otherUserId
        // query parameter.
        mBind.tvMbti.setOnClickListener {
            val mbtiUrl = mAdapter.getData().getOrNull(selectPosition)
                ?: return@setOnClickListener
            mbtiUrl.mbtiUrl ?: return@setOnClickListener
            HopeActivityInfoActivity.open(mActivity, mbtiUrl.mbtiUrl + "?otherUserId=" + mbtiUrl.userId)
        }
    }

    fun init() {
        bindAdapter()
        initListener()
        joinViewAnimate()
        initGuide()
        bindData()
        bindIntroduceData()
        bindIntroduceInfo()
        mBind.balloonView.alpha = 0f
    }

    /**
     * Registers the center-scroll listener and item click together; the listener is what keeps
     * selectPosition in step with the user shown in the name, job and sex views.
     */
    fun bindAdapter() {
        mAdapter = RecommendCampUserAdapter(R.layout.camp_item_recommend_camp_user)
        mBind.rvFind.adapter = mAdapter
        scrollZoomLayoutManager.setScaleRate(1.7f)
        mBind.rvFind.layoutManager = scrollZoomLayoutManager
        val centerScrollListener = CenterScrollListener()
        // Fires when scrolling settles on a new centre item; a position past the data end yields
        // null, which bindUser ignores.
        centerScrollListener.setSelectLinstener {
            this.selectPosition = it
            val data = mAdapter.data
            bindUser(data.getOrNull(selectPosition))
        }
        mBind.rvFind.addOnScrollListener(centerScrollListener)
        mAdapter.setOnItemClickListener { adapter, view, position ->
           val data =  mAdapter.getItem(position)?: return@setOnItemClickListener
           intent(data)
        }
    }

    /**
     * Leaves the previous user's text in place when given null, and hides the job view when the
     * job string is empty.
     */
    fun bindUser(data: CampUser?) {
        if (data == null) return
        data.let {
            mBind.tvFindName.text = it.nickName
            mBind.tvFindJob.text = it.job
            mBind.tvMbti.text = it.getMbti()
            mBind.ivFindSex.setImageResource(
                if (it.isGirl()) R.drawable.ic_scan_user_sex_female
                else R.drawable.ic_scan_user_sex_man)
            mBind.tvFindJob.isVisible = StringUtils.isNotEmpty(it.job)
        }

    }

    var rvScrollRotation = 1
    var selectPosition = 0
    var MESAGE_NEXT_USER = 100
    var MESAGE_NEXT_INTRODUCE = 101
    var rotationType = 0
    var time = 500

    /**
     * Each MESAGE_NEXT_USER message nudges the carousel one step and schedules the next message
     * 3000 ms later. The chain stops as soon as the fragment is not visible, and
     * resumeAvatarAnimate starts it again.
     */
    var mCallback = Handler.Callback { msg ->
        if (msg.what == MESAGE_NEXT_USER && mFragment.isVisible) {
            val selectPosition = selectPosition
            if (mAdapter.data.size > 1) {
                // 两边抖动
                if (selectPosition == mAdapter.itemCount - 1 || selectPosition == 0) rvScrollRotation =
                    -rvScrollRotation
                // For direction 1 the scroll distance is the centre offset plus 59.4dp (half of
                // 118.8dp) minus 5dp, i.e. offset + 54.4dp; for direction -1 both terms change
                // sign.
                val rvSmoothX =
                    scrollZoomLayoutManager.getOffsetCenterView() + rvScrollRotation * 118.8f.dp / 2 - 5.dp * rvScrollRotation
                mBind.rvFind.smoothScrollBy(rvSmoothX.toInt(), 0)
            }
            // Rescheduling happens even when the list has one item or fewer, so the timer keeps
            // ticking and starts moving once more data arrives.
            mHandler.sendEmptyMessageDelayed(msg.what, 3000)
        }
        true
    }
    /**
     * Declared after mCallback but only read when a message is handled, by which point it is
     * initialised.
     */
    val mHandler: Handler = WeakRefHandler(mCallback)



    /**
     * Fetching interests is skipped while the fragment's unlock view is showing, and also unless
     * the cached CP user has isJoined equal to 1; a null user counts as 0.
     */
    private fun checkedShowSetInterest() {
        val showUnLock = mFragment.unLockView?.visibility == View.VISIBLE
        if (!showUnLock) {
            val cpUser = CpUserSession.getCpUser()
            if ((cpUser?.isJoined ?: 0) != 1) {
                return
            }
            mViewModel.getInterest()
        }

    }


    /**
     * Events are matched by enum name. ON_PAUSE and ON_DESTROY touch elfGuide, which is lateinit
     * and set only inside init(), so they rely on ON_CREATE having been delivered first.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event.name) {
            Lifecycle.Event.ON_CREATE.name -> {
                LOG.i("HW" , "创建了ON_CREATE！！！！！")
                init()
            }
            Lifecycle.Event.ON_RESUME.name -> {
                resumeAvatarAnimate()
                labelShow()
                checkedShowSetInterest()
                mFragment.supportHopeVM.getCanReceiveCouponInfo()
                LOG.i("HW" , "TrainCampNoJoinCtrl ON_RESUME！！！！！")
            }
            Lifecycle.Event.ON_PAUSE.name -> {
                elfGuide.pause()
                pauseAvatarAnimate()
                labelHide()
            }
            Lifecycle.Event.ON_DESTROY.name -> {
                LOG.i("HW" , "移除了ON_DESTROY！！！！！")
                onRelease()
            }
        }
    }
    var isleft = true

    /**
     * The handler's carousel messages are not cleared here; only the guide, the minute-loop
     * coroutine and the count animation are stopped.
     */
    fun onRelease() {
        elfGuide.stop()
        timeJob?.cancel()
        mDisposables?.dispose()
    }

    /**
     * The result comes back to the hosting activity under request code 10027; this controller does
     * not read it.
     */
    private fun initUpdateBirthday() {
        val intent = Intent(mActivity, SetUserInfoActivity::class.java)
        intent.putExtra("NEED_BIRTHDAY", true)
        intent.putExtra("USE_CHANCE", true)
        mActivity.startActivityForResult(intent, 10027)
    }

    /**
     * Only the top button acts: it sends the popup's selected interest ids and opposite-sex flag
     * to setInterest. The view model's setInterestSuccess observer then refreshes the user,
     * interests and carousel.
     */
    fun showSetInterest(campInterest: CampInterest) {
        val popup = CampSetInterestPopup().apply {
            this.campInterest = campInterest
        }
        popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener{
            override fun onTopClick() {
                val selectType = popup.selectType as ArrayList<Int>
                mViewModel.setInterest(selectType, popup.interestOppositeSex)
            }

            override fun onBottomClick() {

            }

        })
        popup.show(mActivity.supportFragmentManager, "CampSetInterestPopup")

    }




    /**
     * Fires the random-user, camp-report and survey requests, then attaches one observer per
     * LiveData. Calling it twice would register duplicate observers, so it runs once from init().
     */
    fun bindData() {
        mViewModel.getRandomUser()
        mBind.tvStage.text = "${Calendar.getInstance().get(Calendar.YEAR)}届"

        mBind.joinCount.setmFlipNumber("")
        mBind.joinCount.setTextSize(32)
        mBind.joinCount.setTextStyle(FontUtils.getBigJohn(BaseApplication.baseApplication))

        mFragment.mViewModel.campReport()
        mFragment.mViewModel.getNewSurvey_2()


        timeJob = mFragment.lifecycleScope.launch {
            while (true) {
                delay(60000)
                LOG.i("HW" , "移除了！！！！！$")
            }

        }

        // New carousel data replaces the adapter contents and restarts the 3000 ms timer; removing
        // pending messages first stops a second message chain from running in parallel.
        mViewModel.randomUser.observe(mFragment) {
            it?: return@observe
            mAdapter.setNewData(it)
            bindUser(it.getOrNull(selectPosition))
            mHandler.removeMessages(MESAGE_NEXT_USER)
            mHandler.sendEmptyMessageDelayed(MESAGE_NEXT_USER, 3000)

        }
        LOG.i("HW" , "触发壳第几次啊bindData")
        // The counter animates from the count cached on the last visit to the new total, then
        // caches the new total so the next visit starts from it; non-positive reports are ignored.
        mFragment.mViewModel.campReport.observe(mFragment) {
            if (it > 0) {
                val campJoinCount = CampCache.getCampJoinCount()
                campCountAnimate(campJoinCount, it)
                CampCache.setCampJoinCount(it)
                LOG.i("HW" ,"触发壳第几次啊" + it)
            }
        }
        mFragment.mViewModel.createUserSuccess.observe(mFragment) {
            if (it)  goUnlock()
        }

        mFragment.mViewModel.newSurvey.observe(mFragment) {
            if (it != null) {
                mBind.newFunctionSurvey.isVisible = true
            } else {
                mBind.newFunctionSurvey.isVisible = false
            }
        }
        mFragment.supportHopeVM.getCanReceiveCouponInfo()

        // An empty or null coupon list hides the balloon. A non-empty one binds the coupons and
        // fades the balloon in, unless it is already fully opaque.
        mFragment.supportHopeVM.canReceiveCoupon.observe(mFragment) {
            if (CollectionUtils.isEmpty(it)) {
                mBind.balloonView.isVisible = false
            } else {
                mBind.balloonView.bindCoupon(it as MutableList<Coupon>)
                mBind.balloonView.isVisible = true
                if (mBind.balloonView.alpha == 1f) return@observe
                mBind.balloonView.alpha = 0f
                mBind.balloonView.animate().setStartDelay(0).alpha(1f).start()
            }
        }


        // After a successful claim the balloon shows its success state, waits 3000 ms, fades to
        // transparent and is hidden at the end of the fade.
        mFragment.supportHopeVM.receiveCouponSuccess.observe(mFragment) {
            if (it.isSuccess) {
                mBind.balloonView.showSuccess()
                mBind.balloonView.animate().alpha(0f).setStartDelay(3000).withEndAction {
                    mBind.balloonView.isVisible = false
                }.start()
            }
        }

        mViewModel.campInterest.observe(mFragment) {
            it?: return@observe
            val setInterest = DateUtils.getTodayData(Date())
            // The set-interest popup opens automatically at most once per day value from
            // DateUtils.getTodayData, and only when the user has no saved interests; storing the
            // day blocks repeats until that value changes.
            if (CampCache.getCampSetInterest() != setInterest && it.userInterestList?.size?:0 == 0) {
                showSetInterest(it)
                CampCache.setCampSetInterest(DateUtils.getTodayData(Date()))
            }
            bindCampInterest(it)
        }

        // After interests are saved, the camp user, the interest list and the carousel users are
        // all reloaded so every section reflects the new choice.
        mViewModel.setInterestSuccess.observe(mFragment) {
            LOG.i("HW" , "mViewModel.showIndex  setInterestSuccess 刷新一下用户")
            mFragment.mViewModel.getCampUser()
            mViewModel.getInterest()
            mViewModel.getRandomUser(false)
        }

    }


    /**
     * Builds one line of labels, each followed by a separator. An opposite-sex preference value of
     * 1 adds a fixed leading label.
     */
    private fun bindCampInterest(it: CampInterest) {
        val sb  = StringBuilder()
        if (it.interestOppositeSex == 1) {
            sb.append("异性，")
        }
        it.userInterestList?.forEach { category ->
            sb.append(category.campName + "，")
        }
        // Drops the trailing separator, so two categories render as "A，B" rather than "A，B，".
        if (sb.isNotEmpty() && sb.length > 1) {
            sb.deleteCharAt(sb.length - 1)
        }
        mBind.tvPreference.setText(sb.toString())
    }

    fun hideBalloonView() {
        mBind.balloonView.isVisible = false
    }

    fun goUnlock() {
        HopeActivityInfoActivity.open(mFragment.mActivity, Config.URL.getWebURL(Config.URL.CAMP_JOIN))
    }

    /**
     * The guide is initialised once with a default 38-second duration, then again when the real
     * audio length arrives.
     */
    fun initGuide() {
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay,  mActivity)
        elfGuide.guideDuration = 38
        elfGuide.canShowSeekBar = true
        elfGuide.playUrl = "https://cdn.example/hopeStaticResource/campIntro.mp3"
        elfGuide.init()

        Utils.getAudioLength("https://cdn.example/hopeStaticResource/campIntro.mp3", object : Observer<Int> {
            override fun onComplete() {

            }
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Int) {
                // The length arrives in milliseconds and is truncated to whole seconds, so 45500
                // becomes 45. On error nothing happens and the first initialisation stays.
                elfGuide.guideDuration = t/1000
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                elfGuide.init()
            }

            override fun onError(e: Throwable) {

            }
        })

    }

    /**
     * The adapter's generated data carries one padding page at each end, which getRealPosition
     * strips out for the indicator.
     */
    fun bindIntroduceData() {
        mBind.contentCardPager.mAdapter = introduceAdapter

        introduceAdapter.setNewData(introduceAdapter.createData())
        val indicatorView = mBind.indicatorView
        indicatorView.setSliderWidth(3f.dp)
        indicatorView.setSliderHeight(3f.dp)
        indicatorView.setIndicatorGap(3f.dp)
        // Counts only real pages: with 7 items including padding the indicator shows 5 dots.
        indicatorView.setPageSize(introduceAdapter.data.size - 2)
        indicatorView.notifyDataChanged()
        // Starts on item 1, the first real page, because item 0 is padding.
        mBind.contentCardPager.setCurrentItem(1, false)
        mBind.contentCardPager.startLoop()
        introduceAdapter.setOnItemClickListener { adapter, view, position ->
            showIntroduceInf()
        }
        
        // Both callbacks map pager positions through getRealPosition, so the indicator never sees
        // padding pages.
        mBind.contentCardPager.changeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBind.indicatorView.onPageSelected(getRealPosition(position))
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                mBind.indicatorView.onPageScrolled(
                    getRealPosition(position),
                    positionOffset,
                    positionOffsetPixels
                )
            }
        }
    }


    /**
     * The detail panel starts shifted one screen width to the right, off-screen, and
     * showIntroduceInf slides it in or out.
     */
    fun bindIntroduceInfo() {
        mBind.rvIntroduceInfo.layoutManager = LinearLayoutManager(mActivity)
        mBind.rvIntroduceInfo.adapter = introduceInfoAdapter
        introduceInfoAdapter.setNewData(introduceAdapter.createData(false))

        mBind.viewIntroduceInfo.translationX = DimenUtils.getScreenWidth().toFloat()
        mBind.ivBackCard.setOnClickListener {
            showIntroduceInf(false)
        }
        mBind.clickLookCampQa.setOnClickListener {
            mActivity.intentActivity(CampIntroduceActivity::class.java)
        }
        introduceInfoAdapter.setOnItemClickListener { adapter, view, position ->
            showIntroduceInf(false)
        }
    }

    private fun showIntroduceInf(show: Boolean = true)  {
        val switchConfig = SwitchConfigManager.getSwitchConfig()
        // When the remote switch campCard is 1, any call opens the introduction web page instead,
        // including the back actions that pass false.
        if (switchConfig?.campCard == 1){
            HopeActivityInfoActivity.open(mActivity, Config.URL.getWebURL(Config.URL.CAMP_INTRODUCE_URL))
            return
        }
        // Showing slides the detail panel to x = 0 and fades the card pager out; hiding reverses
        // both animations.
        if (show) {
            mBind.viewIntroduceInfo.animate().translationX(0f).start()
            mBind.contentCard.animate().alpha(0f).start()
        } else {
            mBind.contentCard.animate().alpha(1f).start()
            mBind.viewIntroduceInfo.animate().translationX(DimenUtils.getScreenWidth().toFloat()).start()
        }
    }

    /**
     * The looping pager has one padding page at each end: page 0 maps to data.size - 3, page
     * data.size - 1 maps to 0, and others shift down by one. This is why the indicator gets data.size - 2 pages
     * and the pager starts at item 1.
     */
    fun getRealPosition(position: Int): Int {
        if (position == 0) {
            return introduceAdapter.data.size - 3
        } else if (position == introduceAdapter.data.size - 1) {
            return 0
        }
        return position - 1
    }

    /**
     * Two counter-rotating animations are started once from init(); the -1 argument is passed to
     * the helper as is.
     */
    fun joinViewAnimate() {
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivMagic, 0f, 360f, -1)
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivMagicOut, 0f, -360f, -1)
    }

    /**
     * Removing the pending message breaks the self-rescheduling chain in mCallback, so the
     * carousel stays still until resumeAvatarAnimate posts a new message.
     */
    fun pauseAvatarAnimate() {
        mViewModel.avatarIsPause = true
        mHandler.removeMessages(MESAGE_NEXT_USER)
    }

    /**
     * Clears any pending message before posting, so repeated resumes still leave exactly one chain
     * running.
     */
    fun resumeAvatarAnimate() {
        mHandler.removeMessages(MESAGE_NEXT_USER)
        mHandler.sendEmptyMessageDelayed(MESAGE_NEXT_USER, 3000)
        mViewModel.avatarIsPause = false
    }

    /**
     * The carousel is paused first so it does not keep scrolling under the opened page; the user
     * id is converted to Int before it is passed on.
     */
    fun intent(item: CampUser) {
        pauseAvatarAnimate()
        val intent = Intent(mActivity, CampLightActivity::class.java)
        intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_OTHER)
        intent.putExtra(Config.KEY._ID, item.userId!!.toInt())
        intent.putExtra(Config.KEY.CAMP_CATEGORY, item.category)
        mActivity.startActivity(intent)
    }

    fun labelShow() {
        mBind.contentCardPager.startLoop()
    }

    fun labelHide() {
        mBind.contentCardPager.stopLoop()
    }



    /**
     * Makes the counter roll so the final digit passes through each intermediate value, one tick
     * every 300 ms after a 500 ms delay. A start of 0, or an unchanged value, jumps straight to
     * the end number.
     */
    fun campCountAnimate(start: Int, end: Int) {
        if (start == end || start == 0) {
            mBind.joinCount.jumpNumber(end.toString())
            return
        }

        val countSize = end - start
        val unitSize = end % 10
        val oldUnitSize = start % 10
        // Number of ticks, chosen so the units digit walks from its old value to its new one. For
        // start 128 and end 131 this gives 11 - 8 = 3 ticks.
        var overSize = ((unitSize + 10) - oldUnitSize)


        // When the total change exceeds 10 but the units digits are close, ten more ticks are
        // added so the roll still looks proportional. For 123 to 157 the result is 14, so no ticks
        // are added.
        if (countSize > 10 && overSize < 10) {
            overSize += 10
        }




        val per = 300
        val animduration = (overSize * per).toInt()
        mBind.joinCount.setAnimateDuration(250)

        // Per-tick increase of the displayed total, spread evenly over overSize ticks: for 128 to
        // 131 it is 3·300/900 = 1, and for 123 to 157 it is 34·300/4200 ≈ 2.43.
        val step = (countSize * per.toDouble()) / animduration
        var lastValue  = start.toDouble()
        // dec starts at the old units digit and rises by one per tick; its last digit, not
        // lastValue's, supplies the displayed units digit. For 128 it runs 9, 10, 11, giving units
        // 9, 0, 1.
        var dec = oldUnitSize
        // Cancels any roll still in progress so two subscriptions never write to the counter at
        // once.
        mDisposables?.dispose()

        LOG.i("HW", "$overSize" +"    star " + start + " end" + end  + "  step" + step + " %%" + dec + "  ")
        Observable.interval(500, 300, TimeUnit.MILLISECONDS).take(overSize.toLong())
            .map{
                overSize > it
            }
            .compose(RxUtils.observableToMain())
            .subscribe({
                lastValue+=step
                dec ++
                val integer = (dec % 10).toString()
                val value = lastValue.toInt().toString()
                // The leading digits come from the rounded-down running total and the units digit
                // from dec, so 128 to 131 shows 129, 130 and 131.
                val test = value.substring(0, value.length - 1)
                mBind.joinCount.jumpNumber(test + integer)
                LOG.i("HW", "$lastValue" +"    star " + start + " end" + end  + "  step" + step + " %%" + dec + "  " + integer)
            }, {

            }, {
                // Accumulated floating-point steps can land just below the target, for example
                // 156.99 instead of 157. In that case the exact end value is set 300 ms after
                // completion.
                if (lastValue.toInt() != end) {
                    mBind.joinCount.postDelayed({
                        mBind.joinCount.jumpNumber(end.toString())
                    }, 300)
                }
            },{
                mDisposables = it
            })


    }
}
