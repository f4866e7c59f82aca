/*
 * Drives the training-camp screen shown when the user has no team: it inflates a recommendation
 * layout, observes CampViewModel and shared LiveData, and switches between a loading spinner, a
 * horizontally scrolling carousel of matched users and a "no match" countdown. A
 * LifecycleEventObserver dispatches create, resume, pause and destroy to the matching methods, and
 * onCreate must run first because it assigns the lateinit view model and adapter that every later
 * call reads. When matches arrive, showDataView fills the adapter and starts an auto-scroll timer;
 * when none arrive, showNoDataView starts a one-second countdown that re-requests matches at zero.
 * The nested ItemCenterLayoutManager scales, masks and raises each card by its distance from the
 * centre, and a scroll listener keeps selectPosition and the name panel in step with the centred
 * card. An EventBus subscription refreshes the "lit me" list when a light-up message comes in.
 */
package com.jalvelix.hope.ui.man.control

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.LayoutManager.CenterScrollListener
import com.jalvelix.hope.LayoutManager.ViewPagerLayoutManager
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.IMCustomMessage
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.CampViewRecommendingBinding
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.MendInfoActivity
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.ui.camp.adapter.RecommendTeamMateAdapter
import com.jalvelix.hope.ui.camp.customView.NewFindTag
import com.jalvelix.hope.ui.camp.popup.CampInvitePopup
import com.jalvelix.hope.ui.camp.popup.CampQuickChannelPopup
import com.jalvelix.hope.ui.camp.popup.CampSetFilterPopup
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment
import com.jalvelix.hope.ui.man.viewModel.CampViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TrainCampNoTeamControlV2(var mFragment: TrainingCampFragment) : LifecycleEventObserver {
    lateinit var mAdapter: RecommendTeamMateAdapter
    /**
     * Inflated at construction, so layout() can hand the root view to the fragment before onCreate
     * has run.
     */
    var mBind = CampViewRecommendingBinding.inflate(LayoutInflater.from(mFragment.mActivity))
    var mActivity = mFragment.mActivity

    /**
     * Carousel auto-scroll subscription; it is disposed and replaced by startTimer and cleared by
     * stopTimer.
     */
    var mTimer: Disposable? = null
    /**
     * One-second countdown subscription, active only while the no-match view is shown.
     */
    var noDataTimer: Disposable? = null
    /**
     * Index of the centred carousel card, written by the scroll listener in bindAdapter and read
     * by the auto-scroll timer to detect the list ends.
     */
    var selectPosition = 0
    /**
     * Milliseconds left in the no-match countdown; startNoDataTimer clamps it to zero or more, and
     * each tick lowers it by 1000.
     */
    var downTime: Long = 0

    /**
     * Created on first use with a negative item spacing of -9dp, so neighbouring cards overlap
     * slightly.
     */
    val scrollZoomLayoutManager: ItemCenterLayoutManager by lazy { ItemCenterLayoutManager((-9f).dp) }

    lateinit var mViewModel: CampViewModel
    var showData: MutableList<CpUser> = mutableListOf()

    lateinit var musicPlayer: SingleMusicPlay
    /**
     * Calls for ON_CREATE must come before ON_RESUME, ON_PAUSE or ON_DESTROY; those handlers use
     * mAdapter and mViewModel, and reading a lateinit property before it is set throws.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                onCreate()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDestroy()
            }
            Lifecycle.Event.ON_PAUSE -> {
                onPause()
            }
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }
            else -> {
            }
        }
    }

    fun layout(): View {
        return mBind.root
    }

    fun onCreate() {
        // The isRegistered check keeps a repeated ON_CREATE from registering this object with
        // EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Scoped to the activity, so this controller shares the same CampViewModel instance with
        // the filter popup that initListener opens.
        mViewModel = ViewModelProvider(mActivity).get(CampViewModel::class.java)
        mAdapter = RecommendTeamMateAdapter(R.layout.camp_item_recommend_teammate)
        // initListener must run after the adapter is created, because it attaches the item click
        // listener to mAdapter.
        initListener()
        initData()
        bindAdapter()
    }


    fun initData() {
        // Hidden here and faded in by the matchUsers observer once the first result arrives.
        mBind.dataView.alpha = 0f

        // The lambda passed to getCacheMatchUsers is where the loading view is shown; the
        // matchUsers observer hides it again.
        mViewModel.getCacheMatchUsers {
            showLoadingView()
        }
        mViewModel.recommendText
        mViewModel.getLightMeUsers()
        mViewModel.getLightList()
        mFragment.mViewModel.newSurvey
        mViewModel.getAllCampTag()
        mViewModel.userTag


        // A null tag or an empty tag string falls back to the same fixed label on both the top
        // preference chip and the filter key.
        mViewModel.userTag.observe(mFragment) { challengeTag ->
            var str: String = challengeTag?.getTagToString() ?: ""
            mBind.tvPreference.text = if (str.isEmpty()) "筛选条件" else str

            mBind.tvFillerKey.text = if (str.isEmpty()) "筛选条件" else str
        }

        LocationHelperV2.fistLocation.observe(mFragment) { t ->
            LOG.i(
                "HW",
                "收到了第一次定位的回调" + t?.latitude.toString() + "  " + t?.address.toString() + " "
            )
            // Only while the view model has no location yet: if match users already exist, the
            // recommendation is recomputed and the max-value tags are rebound with the first
            // location fix.
            if (!mViewModel.haveLocation) {
                mViewModel.matchUsers.value?.let {
                    mViewModel.getRecommendUsers(it)
                    bindMaxValue()
                }
            }
        }


        MainViewModel.HOME_COLOR.observe(mFragment) { t ->
            val parseColor = Color.parseColor(t.color.replace("#", "#A6"))
            mBind.tvQa.background = Utils.getBackgroundDrawable(
                parseColor,
                parseColor,
                0,
                15f.dp
            )
        }
        var list = mutableListOf<CpUser>()
        // Each emission resets the screen: the loading view is hidden, the data container is faded
        // in, and a null or empty list selects the no-match layout instead of the carousel.
        mViewModel.matchUsers.observe(mFragment) { it ->
            hidLoadingView()
            showData.clear()
            mBind.dataView.animate().alpha(1f).start()
            if (it != null && it.size > 0) {
                showDataView(it as MutableList<CpUser>)
            } else {  //无满足的队员
                showNoDataView()
            }
        }

        CampCache.getCampUser().let {
            mBind.tvCamp.text = it?.campName
        }
        // A change of camp user re-requests matches for its category, with 1 used when the user or
        // category is null, and updates the camp name label.
        mViewModel.campUserData.observe(mFragment) { it ->
            mViewModel.getMatchUsers(it?.category ?: 1)
            mBind.tvCamp.text = it?.campName
        }

        // A count above zero shows both badges and starts the pulsing heart; zero or less hides
        // the badges as INVISIBLE, which keeps their layout space, and stops the pulse. Both badge
        // texts are always updated.
        CampViewModel.lightUserDataCount.observe(mFragment) { it ->
            if (it > 0) {
                mBind.tvLightMeCount.visibility = View.VISIBLE
                mBind.tvFindLightMeCount.visibility = View.VISIBLE
                heartAnimate(true)
            } else {
                mBind.tvLightMeCount.visibility = View.INVISIBLE
                mBind.tvFindLightMeCount.visibility = View.INVISIBLE
                heartAnimate(false)
            }
            mBind.tvLightMeCount.text = it.toString()
            mBind.tvFindLightMeCount.text = it.toString()
        }

        mViewModel.lightMeUserData.observe(mFragment) {
            // The invite popup opens only when checkedLastLightMe returns true for the new data.
            if (mViewModel.checkedLastLightMe()) {
                showLightMe()
            }
        }
        CampCache.getCampUser().let {
            // autoSearch equal to 1 shows the check drawable; any other value, or no cached camp
            // user, shows the arrow. The quick-channel popup's dismiss listener applies the same
            // rule.
            if (it != null && it.autoSearch == 1) {
                mBind.tvQuickTeam.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.iv_camp_recommend_quick_gou,
                    0
                )
            } else {
                mBind.tvQuickTeam.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.iv_camp_recommend_quick_arrow,
                    0
                )
            }
        }
        mFragment.mViewModel.newSurvey.observe(mFragment) { it ->

        }
        mFragment.mViewModel.recommendText.observe(mFragment) { it ->
            bindMiniPercent(it?.minPercent ?: 88)

        }

        bindAutoLight()
        // Uses the session's stored recommend text until recommendText emits; 88 is the fallback
        // when neither holds a value.
        bindMiniPercent(CpUserSession.getCloseRecommendText()?.minPercent ?: 88)
    }

    fun bindMiniPercent(minPercent: Int) {

        mBind.tvElfLightRemind.text = buildString {
            append("自动点亮匹配值")
            append(minPercent)
            append("%以上的人")
        }
    }

    //显示加载
    fun showLoadingView() {
        // The alpha is reset to 0 on every call so the view always fades in from transparent, even
        // if it was already showing.
        mBind.loadingView.visibility = View.VISIBLE
        mBind.loadingView.alpha = 0f
        mBind.loadingView.animate().alpha(1f).start()
        //开始动画
        mBind.ivMagic.animation = ObjectAnimatorUtils.addRotationAnimation(
            0f,
            360f,
            ValueAnimator.INFINITE,
            10000
        )
        mBind.ivMagic.animation?.start()
        mBind.ivMagicOut.animation =
            ObjectAnimatorUtils.addRotationAnimation(
                0f,
                -360f,
                ValueAnimator.INFINITE,
                10000
            )
        mBind.ivMagicOut.animation?.start()
    }

    //隐藏加载
    fun hidLoadingView() {
        mBind.loadingView.visibility = View.GONE
        // Cancelling matters here, because the infinite rotations would otherwise keep running
        // while the view is GONE.
        mBind.ivMagicOut.animation?.cancel()
        mBind.ivMagic.animation?.cancel()
    }

    //显示数据界面
    fun showDataView(list: MutableList<CpUser>) {
        // Also swaps the round header image, hides the tap-to-light entry and shows the preference
        // bar. The carousel timer is started and the countdown stopped, so of these two timers
        // only the carousel one runs while data is shown.
        bindDataList(list)
        mBind.remindElf.setShowType(true)
        mBind.clickLight.visibility = View.GONE
        mBind.findLightMeCount.visibility = View.VISIBLE
        mBind.bgRound.setImageResource(R.drawable.bg_camp_recommend_top_round_long)
        mBind.viewTopPreference.visibility = View.VISIBLE
        mBind.noDataView.visibility = View.GONE
        mBind.newFindView.visibility = View.VISIBLE
        startTimer()
        stopNoDataTimer()
    }

    //显示没有匹配的界面
    fun showNoDataView() {
        mBind.remindElf.setShowType(false)
        mBind.tvFindCount.text = "暂时还未发现适合你的人，\n待会再来试试吧"
        mBind.clickLight.visibility = View.VISIBLE
        mBind.findLightMeCount.visibility = View.GONE
        mBind.bgRound.setImageResource(R.drawable.bg_camp_recommend_top_round)
        mBind.viewTopPreference.visibility = View.GONE
        mBind.noDataView.visibility = View.VISIBLE
        mBind.newFindView.visibility = View.GONE
        // The reverse of showDataView: the carousel timer stops and the countdown to the next
        // automatic match request begins.
        stopTimer()
        startNoDataTimer()
    }

    //发现牛人的布局绑定数据
    fun bindDataList(list: List<CpUser>) {
        mAdapter.setNewData(list)

        // The count starts at index 7, right after the six-character prefix and its space. With 12
        // users, both spans cover indices 7 to 9, so only the digits "12" get the custom font and
        // 18sp size.
        val spannable = SpannableString("小精灵发掘了 ${list.size} 名最适合你的hopers")
        spannable.setSpan(
            MyTypefaceSpan(FontUtils.getBigJohn(BaseApplication.context)),
            7,
            7 + list.size.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ); // 设置字体
        spannable.setSpan(
            AbsoluteSizeSpan(18, true),
            7,
            7 + list.size.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ); // 设置字体大小 true表示按照sp为单位
        mBind.tvFindCount.text = spannable

        // The name panel shows the first user, if there is one; after that, bindAdapter's scroll
        // listener updates it as cards are centred.
        bindUser(list.getOrNull(0))
        bindMaxValue()
        startTimer()
    }

    fun bindUser(it: CpUser?) {
        // A null user leaves the previous name, job, MBTI and sex icon on screen.
        it ?: return
        mBind.tvFindName.text = it.nickName
        mBind.tvFindJob.text = it.job
        mBind.tvMbti.text = it.mbti
        mBind.ivFindSex.setImageResource(if (it.isGirl) R.drawable.ic_scan_user_sex_female else R.drawable.ic_scan_user_sex_man)
        mBind.tvFindJob.visibility =
            if (StringUtils.isNotEmpty(it.job)) View.VISIBLE else View.GONE
    }

    fun bindMaxValue() {
        // All three tags are hidden first, so a tag is shown only if campFindMaxList contains an
        // entry of its type; if two entries share a type, the later one's values win.
        mBind.findAgeTag.visibility = View.GONE
        mBind.findRateTag.visibility = View.GONE
        mBind.findDistanceTag.visibility = View.GONE

        for (it in mViewModel.campFindMaxList) {
            // Each entry is guarded on its own, so an exception while binding one tag is printed
            // and the remaining entries are still bound.
            try {
                if (it.type == NewFindTag.TYPE_AGE) {
                    mBind.findAgeTag.visibility = View.VISIBLE
                    mBind.findAgeTag.bindCount(it, NewFindTag.TYPE_AGE)
                }
                if (it.type == NewFindTag.TYPE_RATE) {
                    mBind.findRateTag.visibility = View.VISIBLE
                    mBind.findRateTag.bindCount(it, NewFindTag.TYPE_RATE)
                }
                if (it.type == NewFindTag.TYPE_DISTANCE) {
                    mBind.findDistanceTag.visibility = View.VISIBLE
                    mBind.findDistanceTag.bindCount(it, NewFindTag.TYPE_DISTANCE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun bindAutoLight() {
        // With no cached camp user the switch shows as on, because a missing autoLight is treated
        // as 1.
        mBind.svAutoLight.toggleSwitch((CampCache.getCampUser()?.autoLight ?: 1) == 1)
    }

    fun heartAnimate(play: Boolean) {
        if (play) {
            // The null check keeps repeated calls, for example from onResume and from the count
            // observer, from restarting the pulse midway through.
            if (mBind.ivLightMe.animation == null) {
                // Shrinks to 80% around the view's centre over 500 ms, then plays in reverse,
                // repeating without end.
                ScaleAnimation(
                    1.0f,
                    0.8f,
                    1.0f,
                    0.8f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    repeatMode = Animation.REVERSE
                    duration = 500
                    repeatCount = Animation.INFINITE
                }.also {
                    mBind.ivLightMe.animation = it
                    mBind.ivLightMe.startAnimation(it)
                }
            }
        } else {
            mBind.ivLightMe.animation?.cancel()
            // The animation is set to null so the next heartAnimate(true) passes the null check
            // and starts a fresh pulse.
            mBind.ivLightMe.animation = null
        }
    }

    fun initListener() {
        // The switch itself does not react to taps; its state changes only through the elfLight
        // click handler below, which rebinds it with bindAutoLight.
        mBind.svAutoLight.setCanClick(false)
        mBind.viewClickFitMe.setOnClickListener {
            // Both the fit-me entry and the top preference bar open the same filter popup, which
            // is handed this controller's view model so that filter changes reach the shared
            // CampViewModel.
            CampSetFilterPopup().apply {
                mViewModel = this@TrainCampNoTeamControlV2.mViewModel
            }.show(mActivity.supportFragmentManager, "campSetFilterPopup")
        }
        mBind.viewTopPreference.setOnClickListener {
            CampSetFilterPopup().apply {
                mViewModel = this@TrainCampNoTeamControlV2.mViewModel
            }.show(mActivity.supportFragmentManager, "campSetFilterPopup")
        }

        mBind.tvQa.setOnClickListener {
            showQA(true)
        }

        mBind.ivQaBack.setOnClickListener {
            showQA(false)
        }
        mBind.tvQuickTeam.setOnClickListener {
            var popupWindow = CampQuickChannelPopup().apply {
                // The popup's auto flag, read when it closes, decides whether the button shows the
                // check or the arrow drawable.
                setOnDismissListener { dialogFragment, dismissType ->
                    if (this.auto) {
                        this@TrainCampNoTeamControlV2.mBind.tvQuickTeam.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.iv_camp_recommend_quick_gou,
                            0
                        )
                    } else {
                        this@TrainCampNoTeamControlV2.mBind.tvQuickTeam.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.iv_camp_recommend_quick_arrow,
                            0
                        )
                    }
                }
            }
            popupWindow.show(mActivity.supportFragmentManager, "quickChannelPopup")
        }

        mBind.clickLight.setOnClickListener {
            val intent = Intent(mActivity, CampLightActivity::class.java)
            // The tap-to-light entry on the no-match view and the badge on the data view open the
            // same screen of users who lit the current user.
            intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
            mActivity.startActivity(intent)
        }
        mBind.findLightMeCount.setOnClickListener {
            val intent = Intent(mActivity, CampLightActivity::class.java)
            intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
            mActivity.startActivity(intent)
        }

        mBind.bgFind.setOnClickListener {
            mActivity.intentActivity(CampLightActivity::class.java)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            lockCardInfo(mAdapter.getItem(position)?.otherUserId ?: 0)
        }

        mBind.findRateTag.setOnClickListener {
            lockCardInfo(mBind.findRateTag.campFindMax?.userId ?: 0)
        }
        mBind.findAgeTag.setOnClickListener {
            lockCardInfo(mBind.findAgeTag.campFindMax?.userId ?: 0)
        }
        mBind.findDistanceTag.setOnClickListener {
            lockCardInfo(mBind.findDistanceTag.campFindMax?.userId ?: 0)
        }

        mBind.viewTarget.setOnClickListener {
            // The triangle turns -45 degrees while the confirm popup is open, and the popup's
            // dismiss listener turns it back to 0.
            mBind.ivTriangle.animate().rotation(-45f).start()
            TipRemindBlurPopup().run {
                setTitle("确认修改成长营吗？")
                setTitleColor(
                    ContextCompat.getColor(
                        mActivity,
                        R.color.color_22
                    )
                )
                    .setCancelRight(R.drawable.ic_create_hope_arrow_r)
                    .setContentColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.transparent_dark_60
                        )
                    )
                    .setCancelColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_22
                        )
                    )

                setContent("修改成长营，需要重新确认相关信息。同时，在本成长营做出的任何点亮操作（包括被点亮邀请），都将失效。")
                setOverlayColor(
                    ContextCompat.getColor(
                        BaseApplication.context,
                        R.color.white_alpha_50
                    )
                )
                setSureText("再想想").setCancelText("想好了，修改")
                setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                    // The top button only closes the dialog; the bottom button closes it and opens
                    // the camp-join web page inside HopeActivityInfoActivity.
                    override fun onTopClick() {
                        dismiss()
                    }

                    override fun onBottomClick() {
                        dismiss()
                        val url: String = Config.URL.getWebURL(Config.URL.CAMP_JOIN)
                        HopeActivityInfoActivity.open(mActivity, url)
                    }
                })
                setOnDismissListener { dialogFragment, dismissType ->
                    mBind.ivTriangle.animate().rotation(0f).start()
                }
                show(mFragment.childFragmentManager, "setCampPopup")
            }
        }
        mBind.elfLight.setOnClickListener {
            // Flips autoLight between 1 and 0; any value other than 1 becomes 1. The switch is
            // redrawn, the cache is saved and the view model is told, in that order. With no
            // cached camp user, a tap does nothing.
            CampCache.getCampUser()?.also {
                if (it.autoLight == 1) {
                    it.autoLight = 0
                } else {
                    it.autoLight = 1
                }
                bindAutoLight()
                CampCache.setCampUser(it)
                mViewModel.setAutoLight(it.autoLight)
            }
        }
    }

    fun showFullPopup() {
        TipRemindBlurPopup().apply {
            setTitle("先完善部分资料！")
            setContent(mActivity.getString(R.string.dialog_cp_no_info))
            setSureText("OK")
            // A null cancel text, with an empty onBottomClick, leaves the top button as the only
            // action, which closes the dialog and opens MendInfoActivity.
            setCancelText(null)
            setGravity(Gravity.LEFT)
            setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    dismiss()
                    Intent(mActivity, MendInfoActivity::class.java).apply {
                        mActivity.startActivity(this)
                    }
                }

                override fun onBottomClick() {
                }
            })
        }.show(mActivity.supportFragmentManager, "CpNoUserInfoPopup")
    }

    /**
     * Callers pass 0 when they have no user id, and the id is sent on as KEY_FIRST_USER_ID.
     */
    fun lockCardInfo(id: Int) {
        val intent = Intent(mActivity, CampLightActivity::class.java)
        intent.putExtra(CampLightActivity.KEY_FIRST_USER_ID, id)
        mActivity.startActivity(intent)
    }

    fun bindAdapter() {
        // The scale rate of 1.4 set below replaces the layout manager's default of 1.7, so a
        // centred card grows to at most 1.4 times its size.
        mAdapter.isNewData = true
        mBind.rvFind.adapter = mAdapter

        scrollZoomLayoutManager.setScaleRate(1.4f)  //设置缩放比例
        mBind.rvFind.layoutManager = scrollZoomLayoutManager
        //添加每次滑动监听，实现滑动缩放
        val centerScrollListener = CenterScrollListener()

        // Fires with the index of the newly centred card; an index outside the adapter's data
        // gives null, which bindUser ignores.
        centerScrollListener.setSelectLinstener {
            selectPosition = it
            bindUser(mAdapter.data.getOrNull(selectPosition))
        }
        mBind.rvFind.addOnScrollListener(centerScrollListener)
    }

    fun showQA(show: Boolean) {
        if (show) {
            // Opening happens only when Utils.ViewClickable() returns true; closing is never
            // gated.
            if (Utils.ViewClickable()) {
                // The QA panel starts one panel width off to the right and slides to 0, while the
                // find-info panel slides out to the left by its own width.
                mBind.viewQaContent.translationX = mBind.viewQaContent.width.toFloat()
                mBind.viewQaContent.visibility = View.VISIBLE
                mBind.viewQaContent.animate().translationX(0f).start()
                mBind.viewFindInfo.animate().translationX(-mBind.viewFindInfo.width.toFloat())
                    .start()
            }
        } else {
            // The QA panel slides right by the find-info panel's width and becomes INVISIBLE only
            // when the animation ends, so it stays visible while it moves.
            mBind.viewQaContent.animate().translationX(mBind.viewFindInfo.width.toFloat())
                .withEndAction {
                    mBind.viewQaContent.visibility = View.INVISIBLE
                }.start()
            mBind.viewFindInfo.animate().translationX(0f).start()
        }
    }

    /**
     * Sign of the auto-scroll step, either 1 or -1; startTimer flips it each tick that the
     * selected card sits at either end of the list.
     */
    var rotation = 1f;
    fun startTimer() {
        // Any earlier subscription is disposed first, so repeated calls from showDataView,
        // bindDataList and onResume leave only one interval running.
        mTimer?.dispose()

        mTimer = Observable.interval(1800L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (mAdapter.data.size > 0) {
                    // reverse the scroll direction at either end of the list
                    if (selectPosition == mAdapter.itemCount - 1 || selectPosition == 0) {
                        rotation = -rotation
                    }
                    // The step is offsetCenterView plus rotation times 43.8dp, which is half of a
                    // 105.6dp card minus the 9dp overlap. For example, at density 3 with an
                    // offsetCenterView of 0 and rotation 1, the list scrolls by about 131 px.
                    var  fl: Float = scrollZoomLayoutManager.offsetCenterView + rotation * 105.6f.dp / 2 - 9.dp * rotation;

                    mBind.rvFind.smoothScrollBy(fl.toInt(), 0)
                }
            }
    }

    fun stopTimer() {
        mTimer?.dispose()
        mTimer = null
    }


    fun startNoDataTimer() {
        LOG.i(
            "HW",
            "CampCache.getMatchUsersNoDateTime()" + DateUtils.formatDateTime(
                CampCache.getMatchUsersNoDateTime()
            )
        );

        val calendar = Calendar.getInstance()
        // The countdown ends NO_MATCH_USER_HOUR hours after the cached no-match time, or after now
        // if none is cached. A target already in the past is clamped to 0, so the first tick
        // requests matches right away.
        calendar.time = CampCache.getMatchUsersNoDateTime() ?: Date()
        calendar.add(Calendar.HOUR_OF_DAY, CampCache.NO_MATCH_USER_HOUR)
        downTime = calendar.time.time - Date().time
        if (downTime < 0) {
            downTime = 0
        }

        noDataTimer?.dispose()
        noDataTimer = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When zero is reached, matches for the cached category (1 when absent) are
                // requested and the countdown stops; the matchUsers observer then picks the view
                // to show.
                if (downTime <= 0) {
                    val campUser = CampCache.getCampUser()
                    mViewModel.getMatchUsers(
                        campUser?.category ?: 1
                    )
                    stopNoDataTimer()
                } else {
                    var stringForTime =
                        DateUtils.stringForTime(downTime.toInt(), true)
                    // The formatted time is split on colons; any missing hour, minute or second
                    // part shows as "0".
                    var list = stringForTime.split(":");

                    mBind.tvHour.text = (list.getOrNull(0) ?: "0").replace("00", "0")
                    mBind.tvMinute.text = (list.getOrNull(1) ?: "0").replace("00", "0")
                    mBind.tvSecond.text = (list.getOrNull(2) ?: "0").replace("00", "0")

                    // The unit labels are made visible on the first tick that shows a time, and
                    // stay visible afterwards.
                    if (mBind.labelHour.alpha == 0f) {
                        mBind.labelHour.alpha = 1f
                        mBind.labelMinute.alpha = 1f
                        mBind.labelSecond.alpha = 1f
                    }
                }
                // Runs after the check, so a downTime of 90000 shows 90 seconds on the first tick
                // and reaches the request on the 91st tick.
                downTime -= 1000
            }

    }

    fun stopNoDataTimer() {
        noDataTimer?.dispose()
        noDataTimer = null
    }

    private fun showLightMe() {
        mViewModel.lightMeUserData.value?.let {
            // The invite popup is shown only when the list is non-empty and no BaseDialogFragment
            // is on the shared dialog stack, so it never opens over another such dialog.
            if (it.isNotEmpty() && BaseDialogFragment.mDialogFragmentStack.size == 0) {
                val campInvitePopup = CampInvitePopup()
                campInvitePopup.list = mViewModel.lightMeUserData.value as MutableList<CpUser>
                campInvitePopup.show(
                    mFragment.fragmentManager!!,
                    "lightPopup"
                )
            }
        }
    }

    /**
     * Places carousel items one interval apart and styles each one by how close its centre is to
     * the middle of the RecyclerView.
     */
    class ItemCenterLayoutManager(
        itemSpace: Float,
    ) : ViewPagerLayoutManager() {
        var mAlpha = 0.6f //设置两边的item的透明度
        private var SCALE_RATE = 1.7f
        var canAlpha = true
        private var itemSpace = 0f
        override fun setUp() {

        }

        fun setScaleRate(scaleRate: Float) {
            this.SCALE_RATE = scaleRate
        }

        fun setmAlpha(alpha: Float) {
            this.mAlpha = alpha
        }

        init {
            this.itemSpace = itemSpace
        }

        protected override fun setInterval(): Float {
            // The interval is the child width widened by half of the extra scale, plus itemSpace,
            // then truncated to an integer. For example, with a width of 200 px, a rate of 1.4 and
            // an itemSpace of -27 px, it is 240 - 27 = 213.
            return (mDecoratedChildWidth * (1 + (SCALE_RATE - 1) / 2) + itemSpace).toInt()
                .toFloat() + 0f
        }

        protected override fun setItemViewProperty(itemView: View, targetOffset: Float) {
            var itemCenterlocation: Int = targetOffset.toInt() + startLeft
            var scale = calculateScale(itemCenterlocation) - 1

            val tvRate: TextView? = itemView.findViewById(R.id.tv_rate)
            val tvPercent: TextView? = itemView.findViewById(R.id.label_percent)
            val mMask: View? = itemView.findViewById(R.id.mask)
            val topMargine = (-6).dp

            // scale runs from 0 at the edges to 1 at the centre, so at a rate of 1.4 the size goes
            // from 1.0 to 1.4 and the mask's alpha from 0.7 down to 0.5, making the centred card
            // the brightest.
            itemView.scaleX = 1f + (SCALE_RATE - 1f) * scale
            itemView.scaleY = 1f + (SCALE_RATE - 1f) * scale
            mMask?.alpha = 0.7f + (-0.2f) * scale
            // An elevation of 10 is used once the raw scale passes 1.2, that is, when the item is
            // less than 0.8 child widths from the centre, so the middle card draws above the cards
            // it overlaps.
            if (calculateScale(itemCenterlocation) > 1.2) {
                itemView.elevation = 10f
            } else {
                itemView.elevation = 1f
            }
        }


        private fun calculateScale(x: Int): Float {
            // The distance is measured from the point where a centred child's left edge would sit.
            // With a horizontal space of 1080 and a width of 300 that point is 390: x = 390 gives
            // 2.0, x = 540 gives 1.5, and a distance of 300 or more gives 1.0.
            var deltaX = Math.abs(x - (getHorizontalSpace() - mDecoratedChildWidth) / 2)
            var val2 =
                if (mDecoratedChildWidth - deltaX > 0) mDecoratedChildWidth - deltaX.toFloat() else 0f
            return 1 / mDecoratedChildWidth.toFloat() * val2 + 1
        }
    }

    @Subscribe()
    fun cpChangeEventBus(cpChangeEvent: CpChangeEvent) {

        LOG.i("HW", "匹配发生变化  刷新缓存  0匹配成功 1取消")
        // Only a successful match event (type 0) carrying a light-up message refreshes the list of
        // users who lit the current user.
        if (cpChangeEvent.type == 0) {
            if (cpChangeEvent.messageType == IMCustomMessage.ACCOMPANY_USER_LIGHTUP) {
                mViewModel.getLightMeUsers()
            }
        }
    }

    fun onResume() {
        // A visible badge means the count is positive, so the pulse that onPause may have left
        // stopped is restarted.
        if (mBind.tvLightMeCount.visibility == View.VISIBLE) {
            heartAnimate(true)
        }
        if (mAdapter.getData().size > 0) {
            startTimer()
        }
    }

    fun onPause() {
        // Only the carousel timer stops on pause; the no-match countdown keeps running until
        // onDestroy, or until it reaches zero.
        stopTimer()
    }

    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        stopTimer()
        stopNoDataTimer()
    }
}
