/*
 * Shows matched users as a stack of swipeable cards, plays each card's voice clip through the
 * shared SingleMusicPlay player, and keeps an "i / n" position label in step with the stack. init
 * reads the intent extras, creates the control helpers and the adapter, and wires the clicks.
 * initData then sends presenter requests whose results return through the ChooseUserView
 * callbacks. When getCpUSerCallBack receives users, it fills cpUserList and the adapter and
 * attaches the swipe helper in bindCard, and each swipe rebinds the controls to the new top card.
 * Player events reach playListener, which calls setPlayStatus to update icons and animations for
 * the card at playIndex.
 */
package com.jalvelix.hope.ui.accompany

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.LayoutManager.slide.ItemTouchHelperCallback
import com.jalvelix.hope.LayoutManager.slide.OnSlideListener
import com.jalvelix.hope.LayoutManager.slide.SlideLayoutManager
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityCpLightUserBinding
import com.jalvelix.hope.eventbus.AudioPlayBus
import com.jalvelix.hope.eventbus.ResetGoalEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.mvp.BaseMvpActivity
import com.jalvelix.hope.ui.accompany.adapter.CpUserAdapter
import com.jalvelix.hope.ui.accompany.control.LightUserAbsentControl
import com.jalvelix.hope.ui.accompany.control.LightUserControl
import com.jalvelix.hope.ui.accompany.presenter.ChooseUserPresenter
import com.jalvelix.hope.ui.accompany.view.ChooseUserView
import com.jalvelix.hope.ui.camp.CampIntroduceActivity
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.ui.camp.popup.CampLightMenuDelegate
import com.jalvelix.hope.ui.camp.popup.CampLightMenuPopup
import com.jalvelix.hope.ui.camp.viewModel.CampLightVm
import com.jalvelix.hope.ui.user.helper.UserLogHelper
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.HopeCpRightPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.io.Serializable
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The activity is its own ChooseUserView, so presenter results such as getCpUSerCallBack and
 * getOneYearFullCall are delivered to the methods below.
 */
class CpLightUserActivity : BaseMvpActivity<ChooseUserView, ChooseUserPresenter>() ,ChooseUserView {
    /**
     * Screen modes passed under Config.KEY.TYPE; the chosen value decides which labels show, which
     * request initData sends, and whether auto play stays on. They are vars, so they can be
     * reassigned at runtime.
     */
    companion object {
        var TYPE_NORMAL = 0
        var TYPE_INFO = 1
        var TYPE_LIGHT_ME = 2
        var TYPE_ME_LIGHT = 3
        var TYPE_MATCH = 4
        var TYPE_OTHER = 5
        var TYPE_OTHER_ONE = 6
    }

    /**
     * Read from the "CP_PLAN" extra in init; stays null when the extra is absent or is not a
     * CpPlan.
     */
    var cpPlan: CpPlan? = null
    /**
     * Adapter position of the card whose clip was last started; -1 until playVoice runs.
     * playListener passes it to setPlayStatus to find that card's views.
     */
    var playIndex = -1
    var showAvatar = false
    /**
     * fullUser and haveOneYear are refreshed by checkedFull(); the checkedFull property returns
     * them combined without recomputing.
     */
    private var fullUser = false
    private var haveOneYear = false
    lateinit var lightUserControl: LightUserControl
    lateinit var lightUserAbsentControl: LightUserAbsentControl
    /**
     * Mode taken from the intent in init; 0 means TYPE_NORMAL.
     */
    var type = 0
    lateinit var cardAdapter: CpUserAdapter
    /**
     * Every user received. Its size is the total in the index label, while cardAdapter.data is
     * what remains, so the two sizes give the current position.
     */
    var cpUserList: MutableList<CpUser?> = ArrayList()
    /**
     * User whose clip was last started; setPlayStatus writes playStatus onto this object.
     */
    var playUser: CpUser? = null
    lateinit var playListener: OnSinglePlayEventListener
    var canAutolay = true
    lateinit var musicPlayer: SingleMusicPlay
    var seekbarTouchIsStop = true
    /**
     * Turned off for TYPE_INFO and TYPE_OTHER_ONE and when the user pauses by tapping; turned back
     * on when the user taps play outside TYPE_INFO.
     */
    var canAutoPlay = true
    var otherUserId = 0
    var isBindOtherLeave = false

    var guideDuration = 0
    /**
     * onPause pauses the player only when this is true; playVoice and lookInfo set it to false so
     * a running clip keeps playing under another screen.
     */
    var needPause = false
    // Index of the first card not yet left in the card adapter, set by LightUserControl.
    @JvmField var index = 0
    /**
     * Set from getOneYearFullCall and patched by CreateOneYearSuccess; checkedFull needs its rank,
     * activationCount and goal to all be non-null.
     */
    private var goalReport: GoalReport? = null
    lateinit var mBind: ActivityCpLightUserBinding
    override fun createPresenter(): ChooseUserPresenter {
       return ChooseUserPresenter()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }
    /**
     * Returns 0 because the layout is inflated through view binding in viewBind.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityCpLightUserBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        super.init()
        // The type is read first because the visibility choices and the controls below depend on
        // it.
        type = intent.getIntExtra(Config.KEY.TYPE, 0)
        immersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.my_title_bar).init()
        otherUserId = intent.getIntExtra(Config.KEY._ID, 0)
        // The is-check guards the cast, so a missing or differently typed extra gives null instead
        // of a ClassCastException.
        cpPlan = if (intent != null) (if (intent.getSerializableExtra("CP_PLAN") is CpPlan) intent
                .getSerializableExtra("CP_PLAN") as CpPlan else null) else null
        // The index label is hidden only for TYPE_INFO.
        if (type != TYPE_INFO) {
            mBind.tvIndex.setVisibility(View.VISIBLE)
        } else {
            mBind.tvIndex.setVisibility(View.GONE)
        }
        // The scan button is shown only for TYPE_ME_LIGHT and TYPE_NORMAL.
        if (type == TYPE_ME_LIGHT || type == TYPE_NORMAL) {
            mBind.ivScan.setVisibility(View.VISIBLE)
        } else {
            mBind.ivScan.setVisibility(View.GONE)
        }
        showAvatar = intent.getBooleanExtra(Config.KEY.SHOW_AVATAR, false)
        // Seeds goalReport and the session user from the cached values before initData asks for
        // fresh ones. This gives checkedFull data to work from right away.
        getOneYearFullCall(UserSession.getGoalReportSession())
        getUserInfoCall(CpUserSession.getCpUser())
        // The return value is ignored; the call only refreshes fullUser and haveOneYear.
        checkedFull()
        lightUserControl = LightUserControl(this)
        lightUserControl.type = type

        lightUserAbsentControl = LightUserAbsentControl(this)
        lifecycle.addObserver(lightUserControl)
        // Must run before any click can reach playVoice or the scan handler, because musicPlayer
        // and playListener are lateinit.
        intPlayListener()
        mBind.myTitleBar.setbackResource(R.drawable.ic_ios_back_white)
        // cpUserList is still empty here, so the label reads "1  / 0" until data arrives.
        setIndex(1)

        mBind.ivQa.setOnClickListener { v: View -> showMenu() }
        // Pauses the current clip before handing over to the scan flow.
        mBind.ivScan.setOnClickListener {
            musicPlayer.pause()
             lightUserControl.goScan()
        }
        cardAdapter = CpUserAdapter()
        cardAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM)
        // Cards enter by fading in from half alpha and growing horizontally from half width.
        cardAdapter.openLoadAnimation { view: View? ->
            arrayOf<Animator?>(
                    ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f),
                    ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f)
            )
        }
        // Routes taps by child view id; c is the adapter position of the tapped card.
        cardAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<out Any, BaseViewHolder>?, view: View?, c: Int ->
            val cpUser: CpUser? = cardAdapter.getItem(c)
            when (view!!.id) {
                R.id.iv_play -> playVoice(c)
                R.id.ll_content ->
                    lookInfo(cardAdapter.getItem(c))
                R.id.view_target ->
                    lookTarget(cardAdapter.getItem(c))
                R.id.view_user_tag -> {
                    // The MBTI tag opens a page only when both mbtiUrl and mbtiResult are
                    // non-empty, with otherUserId appended as a query parameter.
                    if (cpUser != null && !cpUser.mbtiUrl.isNullOrEmpty() && !cpUser.mbtiResult.isNullOrEmpty()) {
                        HopeActivityInfoActivity.open(mActivity, cpUser.mbtiUrl + "?otherUserId=" + cpUser.otherUserId)
                    }
                }
            }
        }


        cardAdapter.itemViewListener = object : CpUserAdapter.ItemViewListener {
            override fun seekTo(progress: Int) {
                // Converts a 0–100 seek bar percentage into a player position: with a duration of
                // 60000 and progress 25, the player seeks to 15000.
                musicPlayer.seekTo((musicPlayer.getDuration() * 1.0f * progress / 100).toInt())
            }

        }
        cardAdapter.type = type
        // The adapter is bound now, but the layout manager and swipe helper are attached only in
        // bindCard once data arrives.
        cardAdapter.bindToRecyclerView(mBind.recycler)
        cardAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<out Any, BaseViewHolder>?, view: View?, c: Int -> lookInfo(cardAdapter.getItem(c)) }
        UserLogHelper.insertUserId("EnterCompanyCardVC", "Company")
    }

    /**
     * Opens the user's info screen with matchUserId and goalAndIntroduce. continuePlay and the
     * CONTINUE_PLAY extra tell that screen whether the clip was playing when it opened.
     */
    fun lookInfo(cpUser: CpUser?) {
        val intent = Intent(mActivity, CpUserInfoActivity::class.java)
        intent.putExtra(Config.KEY._ID, cpUser?.matchUserId as Serializable?)
        // While a clip is playing, needPause is cleared so onPause leaves the clip running behind
        // the info screen.
        if (musicPlayer.playStatus == SingleMusicPlay.PLAY_STATUS_START) {
            needPause = false
        }
        intent.putExtra(Config.KEY.CONTINUE_PLAY, musicPlayer.playStatus == SingleMusicPlay.PLAY_STATUS_START)
        cpUser?.goalAndIntroduce?.continuePlay = musicPlayer.playStatus == SingleMusicPlay.PLAY_STATUS_START

        // For a user with myEndStatus 1, a boolean false is also put under the TYPE key.
        if (cpUser?.myEndStatus == 1) {
            intent.putExtra(Config.KEY.TYPE, false)
        }
        intent.putExtra("GOAL_INTRODUCE", cpUser?.goalAndIntroduce)
        startActivity(intent)
    }

    /**
     * Opens the target screen for the user's goalId and passes the blurred avatar name and the
     * current play state.
     */
    fun lookTarget(cpUser: CpUser?) {
        val intent = Intent(mActivity, CpTargetActivity::class.java)
        intent.putExtra(Config.KEY._ID, cpUser?.goalId as Serializable?)
        intent.putExtra("HEAD_AVATAR", cpUser?.blurPictureName)
        if (cpUser?.myEndStatus == 1) {
            intent.putExtra(Config.KEY.TYPE, false)
        }
        cpUser?.goalAndIntroduce?.continuePlay = musicPlayer.playStatus == SingleMusicPlay.PLAY_STATUS_START

        intent.putExtra("GOAL_INTRODUCE", cpUser?.goalAndIntroduce)
        startActivity(intent)
    }

    /**
     * Called from getCpUSerCallBack once cards exist. The callback is given cardAdapter.data
     * itself, and onSlided works out the position from that list's remaining size.
     */
    fun bindCard() {
        val callback = ItemTouchHelperCallback(cardAdapter, cardAdapter.data)
        val touchHelper = ItemTouchHelper(callback)
        //侧滑高度计算
        val manager = SlideLayoutManager(mBind.recycler, touchHelper)
        touchHelper.attachToRecyclerView(mBind.recycler)
        mBind.recycler.setLayoutManager(manager)
        callback.setOnSlideListener(object : OnSlideListener<CpUser?> {
            override fun onSliding(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int) {
            }

            // Runs after a card leaves. Removing playListener before stopVoice means the stop
            // event no longer reaches setPlayStatus, so the icon and heart cleanup is done here
            // instead.
            override fun onSlided(viewHolder: RecyclerView.ViewHolder, cpUser: CpUser?, direction: Int) {
                SoundPoolUtils.getInstance().playAudio(R.raw.swin)
                cpUser?.playStatus = MusicPlayer.PLAY_STATUS_STOP
                cpUser?.apply {
                    UserLogHelper.insertUserId("${cpUser.otherUserId}", "MoveOtherCardInfo", "Company")
                }
                musicPlayer.removeListener(playListener)
                stopVoice()

                // When the last card is swiped, data is empty and data[0] would throw. onClear
                // then shows the finished view. Example: with 5 users and 4 cards left, the index
                // becomes 5 - 4 + 1 = 2.
                if (cardAdapter.data.size != 0) {
                    setIndex(cpUserList.size - cardAdapter.data!!.size + 1)
                    lightUserControl.bindUser(type, cardAdapter.data!![0])
                    lightUserAbsentControl.binAbsentStatus(cardAdapter.data!![0])
                }
                // Receives the swiped user whether or not cards remain.
                lightUserControl.bindAnimateCard(cpUser)
                // Stops the heart pulse that setPlayStatus would otherwise have cancelled.
                if (mBind.ivLightHeart.animation != null) {
                    if (mBind.ivLightHeart.animation != null) {
                        mBind.ivLightHeart.animation.cancel()
                    }
                }

            }

            override fun onClear() {
                lightUserControl.showLookFinish(true)
            }
        })
    }

    /**
     * Re-reads the session user and goalReport. Returns true only when the profile passes
     * checkedFull and the report has rank, activationCount and goal.
     */
    fun checkedFull(): Boolean {
        val cpUser = CpUserSession.getCpUser()
        fullUser = cpUser?.checkedFull() ?: false
        haveOneYear = goalReport?.rank != null && goalReport?.activationCount != null && goalReport?.goal != null
        return fullUser && haveOneYear
    }

    /**
     * Returns the flags from the last checkedFull() or onActivityResult without re-reading
     * anything.
     */
    val checkedFull: Boolean
        get() {
            return  fullUser && haveOneYear
        }

    /**
     * Sends the presenter requests; each result returns through a ChooseUserView callback.
     * firstUserId is set before the user list is requested.
     */
    override fun initData() {
        super.initData()
        mPresenter.firstUserId = intent.getIntExtra(CampLightActivity.KEY_FIRST_USER_ID, 0)
        mPresenter.getGoalReport()
        mPresenter.getUserInfo()
        mPresenter.hasAutoScanToday()
        mPresenter.getRestScanTimesToday()
        mPresenter.getLatestRule()
        mPresenter.getTempValue()
        // TYPE_INFO loads one match by both user ids and TYPE_OTHER_ONE loads another user's match
        // info. Both hide the index and turn off auto play; every other type calls
        // getMatchUsers(type).
        if (type == TYPE_INFO) {
            mPresenter.getMatchByBothUserId(otherUserId)
            mBind.tvIndex.visibility = View.GONE
            canAutoPlay = false
        } else if (type == TYPE_OTHER_ONE) {
            mPresenter.getOtherMatchInfo(otherUserId)
            mBind.tvIndex.visibility = View.GONE
            canAutoPlay = false
        } else if (type == TYPE_MATCH ) {
            mPresenter.getMatchUsers(type)
        } else {
            mPresenter.getMatchUsers(type)
        }

        if (type == TYPE_NORMAL) {
            // The first-time tip shows once for TYPE_NORMAL. After it is shown the cache key is
            // set, so later visits find it non-null and skip the tip.
            if (AppCache.getCache(AppCache.SHOW_CP_FIRST_SCAN) == null) {
                TipRemindBlurPopup().setTitle("发现合适的人啦！").setContent("点击底部爱心\n即可点亮对方\n\n建议多点亮一些人\n以便尽快配对成功\n及时胜过完美，好运！").setCancelText(null)
                        .setSureText("OK").show(mActivity.supportFragmentManager, "bottomRemindPopup")
                AppCache.setCache(AppCache.SHOW_CP_FIRST_SCAN, "true")
            }
        }
    }

    /**
     * Appends the received users to cpUserList without clearing it, hands that list to the
     * adapter, attaches swiping, and binds the controls to the first card.
     */
    override fun getCpUSerCallBack(status: Int, page: Page<CpUser>?) {
        // A null page or a null or empty data list means no match: the index text is cleared and
        // the empty view is shown.
        if (page?.datas.isNullOrEmpty()) {
            mBind.viewNoData.visibility = View.VISIBLE
            mBind.tvIndex.text = ""
            lightUserControl.bindNoDataView()
        } else {
            if (type == TYPE_INFO) {
                // TYPE_INFO keeps only the first entry; a null first entry adds nothing.
                page.datas.getOrNull(0)?.let { cpUserList.add(it) }

            } else {
                cpUserList.addAll(page.datas)
            }
            // A TYPE_INFO result whose first entry is null returns without binding anything.
            if (cpUserList.size == 0) {
                return
            }
            for (i in cpUserList.indices) {
            }
            cardAdapter.addData(cpUserList)
            bindCard()
            // The top card is cpUserList[0], so the index resets to 1.
            lightUserControl.bindUser(type, cpUserList[0])
            lightUserAbsentControl.binAbsentStatus(cpUserList[0])
            setIndex(1)
            mBind.bottomView.visibility = View.VISIBLE
            mBind.viewLight.visibility = View.VISIBLE
            mBind.viewNoData.visibility = View.INVISIBLE
            // TYPE_INFO and TYPE_MATCH hide the question menu icon.
            if (type == TYPE_INFO || type == TYPE_MATCH) {
                val calendar = Calendar.getInstance()
                calendar.time = page.datas[0]?.matchTime
                calendar.add(Calendar.DAY_OF_YEAR, 22)
                mBind.ivQa.visibility = View.INVISIBLE
            }
            // TYPE_LIGHT_ME shows how many users were received in the count label, using the
            // BigJohn font.
            if (type == TYPE_LIGHT_ME) {
                mBind.tvLikeCount.text = "${cpUserList.size} 个人中意你哦"
                mBind.tvLikeCount.typeface = FontUtils.getBigJohn(mActivity)
            }
        }
    }

    /**
     * Only a non-null user overwrites the session; null leaves it as it was.
     */
    override fun getUserInfoCall(cpUser: CpUser?) {
        if (cpUser != null) {
            CpUserSession.setCpUser(cpUser)
        }
    }

    /**
     * May store null, in which case the next checkedFull sets haveOneYear to false.
     */
    override fun getOneYearFullCall(goalReport: GoalReport?) {
        this.goalReport = goalReport
    }

    /**
     * Handles ResetGoalEvent. It creates a report if needed, gives it a non-null rank (ending at
     * 1.0) and the event's goal, then asks the presenter for a fresh report. activationCount is
     * not touched.
     */
    @Subscribe
    fun CreateOneYearSuccess(resetGoalEvent: ResetGoalEvent) {
        if (goalReport == null) {
            goalReport = GoalReport()
        }
        goalReport?.rank = 0.0
        goalReport?.rank = 1.0
        goalReport?.goal = resetGoalEvent.goal
        mPresenter.getGoalReport()
    }

    /**
     * 设置 1/x 个用户
     *
     * @param i
     */
    fun setIndex(i: Int) {
        val str = "$i  / ${cpUserList.size}"
        val textSpan = SpannableString(str)
        textSpan.setSpan(AbsoluteSizeSpan(24, true), 0, i.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvIndex.text = textSpan
        // Keeps the label visible when the list is empty.
        if (cpUserList.size == 0) {
            mBind.tvIndex.visibility = View.VISIBLE
        }
        // The previous-user arrow is hidden on the first card or when there is at most one user.
        if (i == 1 || cpUserList.size <= 1) {
            mBind.ivBeforeUser.visibility = View.INVISIBLE
        } else {
            mBind.ivBeforeUser.visibility = View.VISIBLE
        }
    }

    /**
     *
     * userClick 是否是用户点击触发
     *
     */
    fun playVoice(index: Int, userClick: Boolean = true) {
        val cpUser: CpUser = cardAdapter.getItem(index)!!
        if (cpUser.voiceName == null || cpUser.voiceName.length <= 0) {
            return
        }
        needPause = false
        playUser = cpUser
        LOG.i("HW", "playIndex   $index  ${cpUser.nickName}    ${cpUser.voiceName}")
        // Only a user's pause turns auto play off; calls with userClick false leave canAutoPlay
        // unchanged.
        if (cpUser.playStatus == MusicPlayer.PLAY_STATUS_START) {
            musicPlayer.pause()
            cpUser.playStatus = MusicPlayer.PLAY_STATUS_PASUE
            if (userClick) {
                canAutoPlay = false
            }
            return
        } else {
            if (userClick && type != TYPE_INFO) {
                canAutoPlay = true
            }
        }

        // A loaded guide clip is stopped before the card's clip replaces it.
        if (musicPlayer.playUrl == Config.URL.LIGHT_USER_GUIDE) {
            stopVoice()
        }
        musicPlayer.setDataSource(cpUser.voiceName)
        // Replaces all listeners so only playListener receives events for this clip.
        musicPlayer.removeAllListener()
        musicPlayer.addListeners(playListener)
        musicPlayer.onSinglePlayEventListener = null
        MusicPlayer.setKeepScreenOn(true, mActivity)
        musicPlayer.start()
        // Recorded so that later player events are applied to this card's views.
        playIndex = index
    }

    /**
     * Takes the singleton player and builds the listener that maps its events onto setPlayStatus.
     * Start maps to the start state; pause, stop, complete and error all map to non-start states.
     * Stop and complete also release keep-screen-on.
     */
    fun intPlayListener() {
        musicPlayer = SingleMusicPlay.intance
        playListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {


                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) { //播放开始
                    setPlayStatus(MusicPlayer.PLAY_STATUS_START, playIndex, playUser)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) { //播放暂停
                    setPlayStatus(MusicPlayer.PLAY_STATUS_PASUE, playIndex, playUser)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                    LOG.i("HW", "调用了 stop  ")
                    MusicPlayer.setKeepScreenOn(false, mActivity)
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP, playIndex, playUser)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP, playIndex, playUser)
                    MusicPlayer.setKeepScreenOn(false, mActivity)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) { //进度
                    // Progress is always drawn on the card at position 0, the top card, not on
                    // playIndex.
                    var cpUser = cardAdapter.getItem(0)
                    //设置进度
                    var progress = bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                    var tvProgress = cardAdapter.getViewByPosition(0, R.id.tv_voice_time) as? TextView
                    var seekBar = cardAdapter.getViewByPosition(0, R.id.seek_bar) as? SeekBar

                    if (tvProgress != null) {
                        if (mActivity == null) {
                            return
                        }
                        // View writes go through runOnUiThread so they happen on the main thread
                        // whichever thread delivers the event.
                        mActivity.runOnUiThread {
                            val time = (cpUser?.duration ?: 10) - progress / 1000
                            tvProgress?.text = Utils.secondToMinute(time)
                            val p = 100 - time * 1.0f / (cpUser?.duration ?: 10) * 100
                            seekBar?.progress = p.toInt()
                        }
                    }
                    return
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {
                    //播放失败
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP, playIndex, playUser)
                }
            }
        }
    }

    /**
     * Tints the menu icon and rotates it 90 degrees, then shows the popup. The dismiss callback
     * restores white and 0 degrees. The delegate is configured before the popup is shown.
     */
    fun showMenu() {

        mBind.ivQa.setColorFilter(ContextCompat.getColor(mActivity, R.color.primary_color))
        mBind.ivQa.animate().rotation(90f).start()
        campLightMenuDelegate.showLightCount = false
        campLightMenuDelegate.type = CampLightMenuPopup.TYPE_LIFE
        campLightMenuPopup.showAtLocation(mBind.ivQa, Gravity.TOP or Gravity.END, 10.dp, 60.dp)
    }

    private val campLightMenuDelegate: CampLightMenuDelegate = CampLightMenuDelegate()
    /**
     * Built on the first showMenu call, after mActivity is available.
     */
    private val campLightMenuPopup: CampLightMenuPopup by lazy {
        val campPop = CampLightMenuPopup(mActivity, campLightMenuDelegate)
        campPop.clickListener = object : OnMenuItemClickListener {
            override fun dismiss() {
                mBind.ivQa.setColorFilter(ContextCompat.getColor(mActivity, R.color.white))
                mBind.ivQa.animate().rotation(0f).start()
            }

            override fun onItemClick(tipType: TipItem.TipType, position: Int) {
                if (tipType == TipItem.TipType.TYPE_INFO) {
                    intentActivity(CpUserInfoActivity::class.java)
                } else if (tipType == TipItem.TipType.TYPE_EXPLAIN) {
                    intentActivity(CampIntroduceActivity::class.java)
                } else if (tipType == TipItem.TipType.TYPE_CLUB) {
                    HopeCpRightPopup().show(mActivity.supportFragmentManager, "hopeCpRightPopup")
                } else if (tipType == TipItem.TipType.TYPE_CAMP_LIGHT_ME) {
                    //点亮我的
                    val intent = Intent(mActivity, CampLightActivity::class.java)
                    intent.putExtra(Config.KEY.TYPE, TYPE_LIGHT_ME)
                    mActivity.startActivity(intent)
                } else if (tipType == TipItem.TipType.TYPE_RECOMMEND) {
                    // Toggles the recommend setting in the view model, then redraws the popup's
                    // recommend state.
                    CampLightVm.setUserRecommend()
                    campPop.bindRecommendStatus()
                }
            }
        }

        campPop
    }

    /**
     * @param status 播放状态
     */
    fun setPlayStatus(status: Int, index: Int, cpUser: CpUser?) { //获取当前position
        val ivHead = cardAdapter.getViewByPosition(index, R.id.iv_avatar) as? ImageView
        val ivPlay = cardAdapter.getViewByPosition(index, R.id.iv_play) as? ImageView
        val progressBar = cardAdapter.getViewByPosition(index, R.id.ll_progress)
        val tvProgress = cardAdapter.getViewByPosition(0, R.id.tv_voice_time) as? TextView

        if (status == MusicPlayer.PLAY_STATUS_START) {
            ivPlay?.setImageResource(R.drawable.ic_voice_box_pause)
            progressBar?.visibility = View.VISIBLE
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_START
            heartAnimate()
            avatarAnimate(ivHead, true)
        } else {
            cpUser?.playStatus = MusicPlayer.PLAY_STATUS_STOP
            ivPlay?.setImageResource(R.drawable.ic_voice_box_play)
            if (mBind.ivLightHeart.animation != null) {
                mBind.ivLightHeart.animation?.cancel()
                mBind.ivLightHeart.setAnimation(null)
            }
            if (cpUser != null && cpUser.playStatus == MusicPlayer.PLAY_STATUS_STOP) {
                progressBar?.visibility = View.INVISIBLE
                tvProgress?.text = Utils.secondToMinute(cpUser.duration)
            }
            avatarAnimate(ivHead, false)
        }
    }

    /**
     * Starting spins the avatar one turn per 10000 ms forever. An animation already attached is
     * restarted rather than rebuilt, and the tag keeps a reference to it. Stopping cancels the
     * animation and clears both the animation and the tag.
     */
    fun avatarAnimate(iv: ImageView?, toStart: Boolean) {
        if (toStart) {
            if (iv?.animation == null) {
                val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                rotateAnimation.fillAfter = false
                rotateAnimation.duration = 10000
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.interpolator = LinearInterpolator()
                iv?.animation = rotateAnimation
                iv?.startAnimation(rotateAnimation)
                iv?.setTag(R.id.view_animator, rotateAnimation)
            } else {
                iv!!.startAnimation(iv.animation)
            }
        } else {
            iv?.animation?.cancel()
            iv?.animation = null
            iv?.setTag(R.id.view_animator, null)
        }
    }

    /**
     * 心跳伪动画
     */
    fun heartAnimate() {
        val scaleAnimation = ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.interpolator = LinearInterpolator()
        scaleAnimation.repeatMode = Animation.REVERSE
        mBind.ivLightHeart.animation = scaleAnimation
        mBind.ivLightHeart.startAnimation(scaleAnimation)
    }

    /**
     * 停止声音播放
     */
    fun stopVoice() {
        musicPlayer.stop()
    }

    /**
     * Other screens post AudioPlayBus; only a STOP status stops playback here.
     */
    @Subscribe
    fun AudioPlayEventBus(audioPlayBus: AudioPlayBus) {
        if (audioPlayBus.playStatus == MusicPlayer.PLAY_STATUS_STOP) {
            stopVoice()
        }
    }

    /**
     * Releases the shared player before leaving; onDestroy releases it as well.
     */
    override fun onBackPressed() {
        musicPlayer.release()
        super.onBackPressed()
    }

    override fun onDestroy() {
        musicPlayer.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Dismisses the buy-VIP popup if the session user became VIP while this screen was hidden.
     */
    override fun onResume() {
        super.onResume()
        val buyVipPopup = lightUserControl.BuyVipPopup
        if (buyVipPopup != null) {
            val cpUser = CpUserSession.getCpUser()
            if (cpUser != null && cpUser.isVip) {
                buyVipPopup.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when needPause is set; playVoice and lookInfo clear it so clips keep
        // running.
        if (needPause) {
            musicPlayer.pause()
        }
    }

    /**
     * Asks the user to complete their profile; the top button closes the prompt and opens
     * MendInfoActivity.
     */
    fun showFullPopup() {
        val title = TipRemindBlurPopup()
        title.setTitle("先完善部分资料！")
        title.setContent(getString(R.string.dialog_cp_no_info))
        title.setSureText("OK")
        title.setCancelText(null)
        title.setGravity(Gravity.LEFT)
        title.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                title.dismiss()
                val intent = Intent(mActivity, MendInfoActivity::class.java)
                startActivity(intent)
            }

            override fun onBottomClick() {}
        })
        title.show(mActivity.supportFragmentManager, "CpNoUserInfoPopup")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request that returns RESULT_OK refreshes fullUser from the session; haveOneYear is
        // left as it was.
        if (resultCode == Activity.RESULT_OK) {
            val cpUser = CpUserSession.getCpUser()
            fullUser = cpUser?.checkedFull() ?: false
        }
    }

}
