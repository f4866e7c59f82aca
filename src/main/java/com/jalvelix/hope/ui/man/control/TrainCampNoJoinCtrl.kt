/*
 * Drives the "not joined yet" panel of the training camp screen for one fragment. The controller
 * inflates its binding up front and receives the fragment's lifecycle events as a
 * LifecycleEventObserver. ON_CREATE runs init, which sets up theming, decorative animations, the
 * audio guide, click handlers and every LiveData observer. ON_RESUME and ON_PAUSE restart and halt
 * the stream of floating user avatars, the guide and the intro label, and ON_DESTROY releases the
 * timer job, the Rx counter subscription and any pending handler tick. Avatars come from a
 * self-rescheduling MESAGE_ADD handler loop that reads showIndex and avatarIsPause from the view
 * model, and the join counter is animated digit by digit with an Rx interval.
 */
package com.jalvelix.hope.ui.man.control

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ViewTranCampJoinBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.camp.CampIntroduceActivity
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.model.CampCategory
import com.jalvelix.hope.ui.camp.model.CampInterest
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.ui.camp.popup.CampSetInterestPopup
import com.jalvelix.hope.ui.man.customView.CampUserAvatarView
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment
import com.jalvelix.hope.ui.man.viewModel.TrainCampJoinViewModel
import com.jalvelix.hope.ui.user.SetUserInfoActivity
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.CollectionUtils
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The instance must be added as an observer of a lifecycle so that ON_CREATE reaches init.
 * elfGuide is lateinit and set only in initGuide, so a pause or destroy event that arrives before
 * ON_CREATE would throw UninitializedPropertyAccessException.
 */
class TrainCampNoJoinCtrl(var mFragment: TrainingCampFragment) : LifecycleEventObserver {
    lateinit var mBind: ViewTranCampJoinBinding
    var mActivity = mFragment.mActivity
    lateinit var elfGuide: GuidePlayCtrl
    lateinit var guideListener: OnSinglePlayEventListener
    var mDisposables: Disposable? = null
    var timeJob: Job? = null
    /**
     * Lazily fetched from the fragment's ViewModelStore, so its state (showIndex, avatarIsPause,
     * the random user list) is separate from mFragment.mViewModel and lives as long as the
     * fragment.
     */
    val mViewModel by mFragment.viewModels<TrainCampJoinViewModel>()

    init {
        // Inflated in the constructor without a parent, so layout() can return the root before
        // init has run.
        mBind = ViewTranCampJoinBinding.inflate(LayoutInflater.from(mFragment.mActivity))
    }

    fun layout(): View = mBind.root

    fun init() {
        // Color.parseColor throws IllegalArgumentException if the color string cannot be parsed;
        // on success the same color tints the fire icon, both labels and the count line.
        MainViewModel.HOME_COLOR.observe(mFragment) {
            val color = Color.parseColor(it.color)
            mBind.ivFire.setColorFilter(color)
            mBind.tvRoad.setTextColor(color)
            mBind.tvPeople.setTextColor(color)
            mBind.countLine.setBackgroundColor(color)
        }
        joinViewAnimate()
        initGuide()
        bindData()
        // If no camp user is cached, addUser(true) is called and goUnlock runs later from the
        // createUserSuccess observer in bindData; users who have already joined go straight to the
        // unlock page.
        mBind.viewJoin.setOnClickListener {
            //如果填写了生日
            if ((UserSession.getUser().birthday ?: "").length > 7) {
                //如果没有参加
                if (CampCache.getCampUser() == null) {
                    mFragment.mViewModel.addUser(true)
                } else {
                    goUnlock()
                }

            } else initUpdateBirthday()
        }
        mBind.viewJoinIntroduce.setOnClickListener {
            mActivity.intentActivity(CampIntroduceActivity::class.java)
        }
        mBind.newFunctionSurvey.setOnClickListener {
            mFragment.intentNewSurvey()
        }
        // Claiming a coupon only sends the request; the balloon reacts through the
        // receiveCouponSuccess observer.
        mBind.balloonView.onViewClickListener = OnViewClickListener { _, _ ->
            mFragment.supportHopeVM.receiveCoupon()
        }
        // Nothing happens until campInterest has loaded at least once.
        mBind.clickInterest.setOnClickListener {
            mViewModel.campInterest.value?.let {
                showSetInterest(it)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                LOG.i("HW", "创建了ON_CREATE！！！！！")
                init()
            }
            Lifecycle.Event.ON_RESUME -> {
                // The resume path runs only when a pause set the flag, so the first resume does
                // not start a second tick chain next to the one that the randomUser observer
                // schedules.
                if (mViewModel.avatarIsPause) {
                    resumeAvatarAnimate()
                }
                // labelShow slides the intro label back in after labelHide made it INVISIBLE on
                // pause.
                labelShow(mBind.viewJoinIntroduce)
                checkedShowSetInterest()
                mFragment.supportHopeVM.getCanReceiveCouponInfo()
                LOG.i("HW", "TrainCampNoJoinCtrl ON_RESUME！！！！！")
            }
            Lifecycle.Event.ON_PAUSE -> {
                elfGuide.pause()
                pauseAvatarAnimate()
                labelHide()
            }
            Lifecycle.Event.ON_DESTROY -> {
                LOG.i("HW", "移除了ON_DESTROY！！！！！")
                onRelease()
            }
            else -> {
            }
        }
    }

    /**
     * Interest data is requested only when the unlock overlay is not showing and the cached CP
     * user has isJoined == 1; the reply is handled by the campInterest observer.
     */
    private fun checkedShowSetInterest() {
        mFragment.unLockView?.let {
            if (it.visibility == View.VISIBLE) return
        }
        val cpUser = CpUserSession.getCpUser()
        if (cpUser?.isJoined == 1)
            mViewModel.getInterest()
    }

    private fun initUpdateBirthday() {
        val intent = Intent(mActivity, SetUserInfoActivity::class.java)
        intent.putExtra("NEED_BIRTHDAY", true)
        intent.putExtra("USE_CHANCE", true)
        // The outcome is delivered to the activity's onActivityResult under request code 10027,
        // not to this controller.
        mActivity.startActivityForResult(intent, 10027)
    }

    /**
     * Stops the guide, the fragment-scoped timer job, the running counter animation and the next
     * avatar tick; the avatars already on screen keep their own AnimatorSets.
     */
    fun onRelease() {
        elfGuide.stop()
        timeJob?.cancel()
        mDisposables?.dispose()
        mHandler.removeMessages(MESAGE_ADD)
    }

    var time = 500
    var MESAGE_ADD = 100
    /**
     * One avatar per tick: it shows the user at showIndex and wraps the index, for example with 3
     * users index 2 shows the third user, becomes 3 and resets to 0. The tick reschedules itself
     * even while the fragment is not visible, so the loop keeps polling until removeMessages is
     * called.
     */
    var mCallback = Handler.Callback {
        when (it.what) {
            MESAGE_ADD -> {
                if (mFragment.isVisible) {
                    val mRandomUser = mViewModel.randomUser.value
                    mRandomUser?.getOrNull(mViewModel.showIndex)?.let { user ->
                        mViewModel.showIndex++
                        if (mViewModel.showIndex >= mRandomUser.size) mViewModel.showIndex = 0
                        addView(user)
                    }
                }
                // The next tick is 1200 to 1600 ms away, both ends included, which gives the
                // stream an uneven rhythm.
                mHandler.sendEmptyMessageDelayed(it.what, (1200..1600).random().toLong())
            }
        }
        true
    }
    /**
     * Flipped after each avatar so targets alternate between the left-hand and right-hand ranges
     * in addView.
     */
    var isleft = true
    var rotationType = 0
    /**
     * Every sender of MESAGE_ADD other than the callback itself first calls removeMessages, which
     * keeps at most one tick pending.
     */
    val mHandler: Handler = WeakRefHandler(mCallback)
    var seekbarTouchIsStop = true

    /**
     * 用于显示用户头像
     */
    private fun addView(campUser: CampUser) {

        // Each avatar is 60 by 73 dp, starts 70 dp from the start edge of viewAvatar, and opens
        // the user's light page when tapped.
        val mView = CampUserAvatarView(mActivity).apply {
            val avatarView = this
            mBind.viewAvatar.addView(
                this,
                60.dp,
                73.dp
            )
            bindUser(campUser)
            setOnClickListener {
                intent(avatarView.campUser)
            }
            //初始化LayoutParams----->CampUserAvatarView
            val lp = layoutParams as FrameLayout.LayoutParams
            val startX = 70.dp
            lp.marginStart = startX
            layoutParams = lp
            // The horizontal span is the screen width plus 120 dp, which allows targets partly off
            // screen.
            val width = BaseActivity.mScreenWidth + 120.dp
            //初始化CampUserAvatarView距离比例
            val templeft =
                if (isleft) {
                    rotationType = (0..1).random()
                    when (rotationType) {
                        0 -> {
                            ((-120).dp..(-60).dp).random()
                        }
                        1 -> {
                            ((-20).dp..width / 4).random()
                        }
                        else -> {
                            0
                        }
                    }
                } else {
                    rotationType = (0..1).random()
                    when (rotationType) {
                        0 -> {
                            (width / 3 - 10.dp..width / 2).random()
                        }
                        else -> {
                            (width / 2 + 10.dp..width).random()
                        }
                    }
                }
            isleft = !isleft
            // The height is read when the avatar is created; if viewAvatar has not been laid out
            // yet it is 0 and the avatar does not move vertically.
            val height = mBind.viewAvatar.height
            //动画集合
            val animatorAlpha =
                ObjectAnimator.ofPropertyValuesHolder(
                    this,
                    PropertyValuesHolder.ofKeyframe(
                        "alpha",
                        Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.05f, 1f),
                        Keyframe.ofFloat(1f, 1f)
                    )
                )
            // The X move uses an accelerating interpolator, while the Y move keeps the default one
            // and travels from 0 down by the container's height.
            val setX = ObjectAnimator.ofFloat(this, "translationX", 0f, templeft.toFloat())
            setX.interpolator = AccelerateInterpolator()
            val setY = ObjectAnimator.ofFloat(this, "translationY", (-0f).dp, height.toFloat())

            //组合动画
            val animatorSet = AnimatorSet().apply {
                playTogether(animatorAlpha, setX, setY)
                // This duration applies to all three child animators, so each avatar crosses in 10
                // to 12 seconds.
                duration = (10000..12000).random().toLong()
                start()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // The removal is posted to the view's queue, so the child list of
                        // viewAvatar is not changed inside the animator's end callback.
                        avatarView.post {
                            mBind.viewAvatar.removeView(avatarView)
                            cancel()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }
            // The tag holds the set so that pauseAvatarAnimate and resumeAvatarAnimate can find it
            // by walking the children of viewAvatar.
            tag = animatorSet
        }
    }

    /**
     * Starts the data loads and registers every observer against the fragment. It is called once
     * from init, and each further call would add another copy of each observer.
     */
    fun bindData() {
        mViewModel.getRandomUser()
        // The stage label is the current calendar year followed by a suffix.
        mBind.tvStage.text = "${Calendar.getInstance().get(Calendar.YEAR)}届"
        mBind.joinCount.setmFlipNumber("")
        mBind.joinCount.setTextSize(28)
        mBind.joinCount.setTextStyle(FontUtils.getBigJohn(BaseApplication.baseApplication))
        mFragment.mViewModel.campReport()
        mFragment.mViewModel.getNewSurvey_2()
        // The job runs in the fragment's lifecycleScope and is also cancelled explicitly in
        // onRelease.
        timeJob = mFragment.lifecycleScope.launch {
            while (true) {
                delay(60 * 1000)
                LOG.i("HW", "移除了！！！！！$")

            }
        }
        // A new user list restarts the avatar loop 300 ms later and drops any tick still pending
        // for the old list.
        mViewModel.randomUser.observe(mFragment) {
            if (it != null) {
                mHandler.removeMessages(MESAGE_ADD)
                mHandler.sendEmptyMessageDelayed(MESAGE_ADD, 300L)
            }
        }
        LOG.i("HW", "触发壳第几次啊bindData")
        // The counter animates from the last cached total to the new one, then caches the new
        // total so the next report only animates the difference. Values of zero or less are
        // ignored.
        mFragment.mViewModel.campReport.observe(mFragment) {

            if (it > 0) {
                val campJoinCount = CampCache.getCampJoinCount()

                campCountAnimate(campJoinCount, it)
                CampCache.setCampJoinCount(it)
                LOG.i("HW", "触发壳第几次啊" + it)
            }
        }
        mFragment.mViewModel.createUserSuccess.observe(mFragment) {
            if (it) {
                goUnlock()
            }
        }
        mFragment.mViewModel.newSurvey.observe(mFragment) {
            if (it != null) {
                mBind.newFunctionSurvey.visibility = View.VISIBLE
            } else {
                mBind.newFunctionSurvey.visibility = View.GONE
            }
        }


        mFragment.supportHopeVM.getCanReceiveCouponInfo()
        // A non-empty coupon list fades the balloon in from transparent; an empty or null list
        // hides it.
        mFragment.supportHopeVM.canReceiveCoupon.observe(mFragment) {
            if (!CollectionUtils.isEmpty(it)) {
                mBind.balloonView.bindCoupon(it as MutableList<Coupon>)
                mBind.balloonView.visibility = View.VISIBLE
                mBind.balloonView.alpha = 0f
                mBind.balloonView.animate().setStartDelay(0).alpha(1f).start()
            } else {
                mBind.balloonView.visibility = View.GONE
            }
        }
        mFragment.supportHopeVM.receiveCouponSuccess.observe(mFragment) {
            if (it.isSuccess) {
                mBind.balloonView.showSuccess()
                // The success state stays visible for 3 seconds, then fades out and the balloon
                // becomes GONE once the fade ends.
                mBind.balloonView.animate().alpha(0f).setStartDelay(3 * 1000).withEndAction {
                    mBind.balloonView.visibility = View.GONE
                }.start()

            }
        }
        // The interest picker opens on its own only when the user has no interests and has not
        // been prompted today; the date is saved so it opens at most once per day. The chips are
        // rebound on every update.
        mViewModel.campInterest.observe(mFragment) {
            if (it != null) {
                val todayData = DateUtils.getTodayData(Date())
                if (CampCache.getCampSetInterest() != todayData)
                    if (it.userInterestList?.size ?: 0 == 0) {
                        showSetInterest(it)
                        CampCache.setCampSetInterest(DateUtils.getTodayData(Date()))
                    }
                bindCampInterest(it)
            }
        }
        // After a save, the camp user, the interests and the avatar list are all reloaded, so the
        // chips and the floating users reflect the new choice.
        mViewModel.setInterestSuccess.observe(mFragment) {
            LOG.i("HW", "mViewModel.showIndex  setInterestSuccess 刷新一下用户")
            mFragment.mViewModel.getCampUser()
            mViewModel.getInterest()
            mViewModel.getRandomUser(false)
        }

    }

    /**
     * At most three interest chips are shown, with the "more" label added when there are over
     * three, plus one extra chip when interestOppositeSex is 1. For example, 5 interests with the
     * flag set give 4 chips and a visible "more" label.
     */
    private fun bindCampInterest(it: CampInterest?) {
        val size = it?.userInterestList?.size ?: 0
        mBind.llInterestCamp.removeAllViews()
        if (size > 0) {
            mBind.llInterestCamp.visibility = View.VISIBLE
            it?.userInterestList?.forEachIndexed { index, campCategory ->
                if (index < 3) {
                    addInterestView(campCategory)
                }
            }
            if (size > 3)
                mBind.tvMoreInterest.visibility = View.VISIBLE
            else
                mBind.tvMoreInterest.visibility = View.GONE
            if (it?.interestOppositeSex == 1) {
                addInterestView(CampCategory().apply {
                    campName = "异性优先"
                })
            }
        } else {
            mBind.llInterestCamp.visibility = View.GONE
            mBind.tvMoreInterest.visibility = View.GONE
        }
    }

    /**
     * Only the top button acts: it submits the popup's current selection and opposite-sex flag,
     * and the reply arrives through setInterestSuccess.
     */
    fun showSetInterest(campInterest: CampInterest) {
        val campSetInterestPopup = CampSetInterestPopup()
        campSetInterestPopup.campInterest = campInterest
        campSetInterestPopup.btnOnClickListener = object : BaseBottomDialog.BtnOnClickListener {
            override fun onBottomClick() {

            }

            override fun onTopClick() {
                mViewModel.setInterest(campSetInterestPopup.selectType as ArrayList<Int>, campSetInterestPopup.interestOppositeSex)
            }
        }
        campSetInterestPopup.show(mActivity.supportFragmentManager, "CampSetInterestPopup")
    }


    /**
     * Builds one rounded white-outlined chip with 10dp text and appends it to llInterestCamp.
     */
    fun addInterestView(campCategory: CampCategory) {
        val view = TextView(mActivity)
        view.text = campCategory.campName
        view.setPadding(7.dp, 2.dp, 7.dp, 2.dp)
        view.text = campCategory.campName
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        view.setColor(R.color.white)
        view.setBackgroundResource(R.drawable.shape_bg_trans_border_white_round30dp)
        mBind.llInterestCamp.addView(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun hideBalloonView() {
        mBind.balloonView.visibility = View.GONE
    }

    /**
     * Opens the camp join web page in the activity-info screen; it is reached from the join button
     * and after a successful addUser.
     */
    fun goUnlock() {
        HopeActivityInfoActivity.open(mFragment.mActivity, Config.URL.getWebURL(Config.URL.CAMP_JOIN))
    }

    /**
     * The guide starts with a 38 second duration and is initialised again once the real audio
     * length is known. Errors leave the first setup and the view's visibility unchanged.
     */
    fun initGuide() {
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay, mActivity)
        elfGuide.guideDuration = 38
        elfGuide.canShowSeekBar = true
        elfGuide.playUrl = "https://media.example/hopeStaticResource/campIntro.mp3"
        elfGuide.init()
        Utils.getAudioLength("https://media.example/hopeStaticResource/campIntro.mp3",object:io.reactivex.Observer<Int>{
            override fun onComplete() {

            }

            override fun onError(e: Throwable) {

            }

            override fun onNext(t: Int) {
                val audioLength = t
                // The length arrives in milliseconds and integer division turns it into whole
                // seconds, for example 38500 becomes 38.
                elfGuide.guideDuration = audioLength/1000
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                elfGuide.init()
            }

            override fun onSubscribe(d: Disposable) {

            }

        })
    }


    /**
     * These loop indefinitely (ValueAnimator.INFINITE): the two magic rings turn in opposite
     * directions, and the rocket floats by 3 dp on a 1000 ms period.
     */
    fun joinViewAnimate() {
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivMagic, 0F, 360F, ValueAnimator.INFINITE)
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivMagicOut, 0F, -360F, ValueAnimator.INFINITE)
        ObjectAnimatorUtils.floatAnimate(mBind.ivRocket, 3.dp.toFloat(), ValueAnimator.INFINITE, 1000)
    }

    /**
     * Sets the flag first, then cancels the next tick and pauses every in-flight avatar where it
     * is, so none of them is removed while the page is hidden.
     */
    fun pauseAvatarAnimate() {
        mViewModel.avatarIsPause = true
        mHandler.removeMessages(MESAGE_ADD)
        for (i in 0 until mBind.viewAvatar.childCount) {
            val view = mBind.viewAvatar.getChildAt(i)
            if (view is CampUserAvatarView) {
                if (view.tag is AnimatorSet) {
                    (view.tag as AnimatorSet).pause()
                }
            }
        }
    }

    /**
     * The restart waits 500 ms and checks the flag again, so a pause during that window wins and
     * the loop stays stopped.
     */
    fun resumeAvatarAnimate() {
        mViewModel.avatarIsPause = false
        mBind.viewAvatar.postDelayed({
            if (mViewModel.avatarIsPause) return@postDelayed
            mHandler.removeMessages(MESAGE_ADD)
            mHandler.sendEmptyMessageDelayed(MESAGE_ADD, (1200..1600).random().toLong())
            for (i in 0 until mBind.viewAvatar.childCount) {
                val view = mBind.viewAvatar.getChildAt(i)
                if (view is CampUserAvatarView) {
                    if (view.tag is AnimatorSet) {
                        (view.tag as AnimatorSet).resume()
                    }
                }
            }
        }, 500)
    }


    /**
     * Pauses the avatars before leaving the page. campUser.userId must not be null, because the !!
     * throws NullPointerException.
     */
    fun intent(campUser: CampUser) {
        pauseAvatarAnimate()
        val intent = Intent(mActivity, CampLightActivity::class.java)
        intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_OTHER)
        intent.putExtra(Config.KEY._ID, campUser.userId!!.toInt())
        intent.putExtra(Config.KEY.CAMP_CATEGORY, campUser.category)
        mActivity.startActivity(intent)
    }


    /**
     * The view is made visible at animation start, so it slides in from the INVISIBLE state left
     * by labelHide, which keeps its layout space.
     */
    fun labelShow(view: View) {
        val goIn = AnimationUtils.loadAnimation(mActivity, R.anim.anim_right_in)
        goIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(anim: Animation) {
            }

            override fun onAnimationRepeat(anim: Animation) {

            }
        })
        view.startAnimation(goIn)
    }

    fun labelHide() {
        mBind.viewJoinIntroduce.visibility = View.INVISIBLE
    }

    private fun joinCountClick(tempi: IntArray) {
        val awardUniqueId = mFragment.mViewModel.campReport.value ?: 0
        val i = awardUniqueId + (1..500).random()
        mBind.joinCount.setmFlipNumber(("${mFragment.mViewModel.campReport.value ?: 0}"))
        campCountAnimate(mFragment.mViewModel.campReport.value ?: 0, i)
        tempi[0]++
    }

    /**
     * Runs one tick per change of the last digit: diffUnit = endUnit + 10 - startUnit, and it
     * gains another 10 when the gap is over 10 but diffUnit is below 10. Each tick adds (end -
     * start) / diffUnit to result. For example, 1234 to 1250 gives a gap of 16 and diffUnit 6 + 10
     * = 16, so each tick adds 1.0 and the display moves from 1235 to 1250.
     */
    fun campCountAnimate(start: Int, end: Int) {
        // With no earlier value (start 0) or no change, the final number is shown at once without
        // stepping.
        if (start == end || start == 0) {
            mBind.joinCount.jumpNumber(end.toString())
            return;
        }
        val i = end - start
        var startUnit = start % 10
        val endUnit = end % 10
        var diffUnit = endUnit + 10 - startUnit
        if (i > 10) {
            if (diffUnit < 10)
                diffUnit += 10
        }

        val sleepTime = 300.0
        val millis = (diffUnit * sleepTime).toInt()
        // The flip takes 250 ms, shorter than the 300 ms tick, so each digit settles before the
        // next one arrives.
        mBind.joinCount.setAnimateDuration(250)
        val temp = i * sleepTime / millis
        var result = start.toDouble()
        // Any counter run still in progress is disposed of, so two runs never write to joinCount
        // at once.
        mDisposables?.dispose()
        LOG.i("HW", "${diffUnit}    star $start end$end  step$temp %%$startUnit  ")
        // The first tick fires after 500 ms and the next ones every 300 ms; take stops the stream
        // after diffUnit ticks.
        Observable.interval(500, sleepTime.toLong(), TimeUnit.MILLISECONDS)
            .take(diffUnit.toLong())
            .map { i -> diffUnit > i }
            .compose(RxUtils.observableToMain())
            .subscribe({

                result += temp
                startUnit += 1
                val unit = (startUnit % 10).toString()
                val resultString = result.toInt().toString()
                // The display keeps every digit of the running total except the last, which comes
                // from the unit counter instead. A one-digit total therefore shows only the unit.
                val substring = resultString.substring(0, resultString.length - 1)
                mBind.joinCount.jumpNumber(substring + unit)
                LOG.i("HW", "${result}    star $start end$end  step$temp %%$startUnit  ${unit}")
            }, {
            }, {
                // A fractional step truncated by toInt can leave result short of end, so the exact
                // final value is shown 300 ms after the run completes.
                if (result.toInt() != end) {
                    mBind.joinCount.postDelayed({ mBind.joinCount.jumpNumber(end.toString()) }, 300)
                }
            }, {
                // The subscription is kept so the next run or onRelease can dispose of it.
                mDisposables = it
            })
    }

}
