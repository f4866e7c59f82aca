/*
 * Runs the partner-scan screen. A tap on start, or the automatic start on the first initData call,
 * plays music, spins the radar rings, requests matching users from the server and runs a countdown
 * driven by a repeating scale animation. The server reply is handled in addUser, which turns the
 * request's duration and the result count into the tick at which the scan ends, and lays the users
 * out as hidden avatar views around a circle; the countdown listener fades them in on set ticks.
 * When the scan ends, a STOP_DOWN_TIME message to the handler either opens the follow-up screens,
 * if users were found, or switches to the no-data layout. The fields count, maxTime, getDataTime,
 * showIndex, viewList and scanUsers are shared by these steps and are reset by initData before
 * each new scan.
 */
package com.jalvelix.hope.ui.accompany

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpHoper
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpRule
import com.jalvelix.hope.api.model.CpScanUser
import com.jalvelix.hope.api.model.ScanUserList
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityScanUserBinding
import com.jalvelix.hope.eventbus.ScanUserEvent
import com.jalvelix.hope.helper.RxUtil
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.accompany.adapter.HopersAdapter
import com.jalvelix.hope.ui.accompany.control.getCPHoperControl
import com.jalvelix.hope.ui.accompany.popup.CpHowSetTagPopup
import com.jalvelix.hope.ui.accompany.view.GetHopersCall
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.ui.accompany.weight.ScanUserView
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MediaPlayUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Random
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

import org.greenrobot.eventbus.EventBus

class ScanUserActivity : BaseActivity() {

    lateinit var mBind: ActivityScanUserBinding
    /**
     * Lets initData auto-start a scan only on its first call; onNewIntent re-runs initData without
     * starting again.
     */
    var firstInt = true

    /**
     * Replaced by stopAnimate, which startDownTime calls first, so each countdown is built into a
     * fresh set.
     */
    private var animatorSet = AnimatorSet()

    /**
     * Countdown ticks elapsed in the current scan, advanced by the scale animation's repeats and
     * compared against maxTime and getDataTime.
     */
    var count = 0

    var mediaPlayUtil: MediaPlayUtil? = null
    /**
     * Hidden user views in reveal order, filled by addUser and cleared by initData.
     */
    val viewList: MutableList<View> = mutableListOf()
    var countDownTimer: CountDownTimer? = null
    /**
     * Tick at which the scan ends; 0 means no server reply has been handled yet, which turns off
     * the end check in the countdown listener.
     */
    var maxTime: Int = 0
    /**
     * Starts at 1, so a first start() is not refused before getRestScanTimesToday delivers the
     * server's count; addUser lowers it only when users were found.
     */
    var restScanTimes = 1 //剩余扫描次数
    /**
     * 1 when the preference toggle is checked, 0 otherwise; sent as oppositeSexPrefer in the scan
     * request.
     */
    var sexType: Int = 0
    var Avatarwidth = 0
    /**
     * Countdown length in ticks and the repeat count of both scale animators, so the animation
     * runs scanMaxTime + 1 one-second cycles.
     */
    var scanMaxTime = 30
    /**
     * Next index into viewList to reveal; it only moves forward during a scan.
     */
    var showIndex: Int = 0
    var outAnimation: RotateAnimation? = null
    var innerAnimation: RotateAnimation? = null
    /**
     * Stays "d" when the launching intent has no MATCH_TYPE extra.
     */
    var matchType: String = "d"
    lateinit var keyWord: String
    var layout: StaggeredGridLayoutManager? = null
    var footAnimation: ObjectAnimator? = null
    /**
     * Subscription of the auto-scroll interval from startScroll; disposed before a new one starts
     * and in onDestroy.
     */
    var disposable: Disposable? = null
    private var ivScanAnim: ObjectAnimator? = null

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityScanUserBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * Returns 0 because the content view is already set from the binding in viewBind.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Resets the screen for the new intent; since firstInt is already false, no scan starts
        // automatically here.
        bindView(true)
        initData()
    }

    var control: CpRightControl? = null
    /**
     * Reads the preference, match type and keyword extras, keeps both rings hidden until
     * startRotate, and runs the toggle's initial state through bindChecked so its styling and
     * sexType agree.
     */
    override fun init() {
        immersionBar.transparentStatusBar()
            .init()
        control = CpRightControl(this)
        sexType = intent.getIntExtra(SetAccompanyActivity.OPPOSITE_SEX_PREFER, 0)
        matchType = intent?.getStringExtra(SetAccompanyActivity.MATCH_TYPE) ?: "d"
        keyWord = intent?.getStringExtra(Config.KEY.KEY_WORDS) ?: ""
        mediaPlayUtil = MediaPlayUtil()
        mBind.ivScan.visibility = View.INVISIBLE
        mBind.tvStart.background = Utils.getShadeCircle("#ffb900", "#ffdd00")
        initListener()
        mBind.tvSexType.isChecked = sexType == 1
        bindChecked(sexType == 1)
        mBind.ivOut.visibility = View.INVISIBLE
        mBind.ivInner.visibility = View.INVISIBLE
        initRecycler()
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mBind.clScan.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removed first so the layout work runs once, when clScan has a measured height to
                // centre the ripple on.
                mBind.clScan.viewTreeObserver.removeOnGlobalLayoutListener(this)
                addBgCircleView()
                mBind.rippleView.setCenterY(mBind.clScan.height / 2)
            }

        })
        mBind.viewSetTag.setOnClickListener {
            val cpHowSetTagPopup = CpHowSetTagPopup()
            cpHowSetTagPopup.show(mActivity.supportFragmentManager, "cpHowSetTagPopup")
        }
        //开始
        mBind.tvStart.setOnClickListener {
            start()
        }
        mBind.ivQa.setOnClickListener {
            if(!mBind.drawerLayout.isDrawerOpen(mBind.layoutMainRight.llRight)) {
                mBind.drawerLayout.openDrawer(mBind.layoutMainRight.llRight)
            }
        }
        //下一个
        mBind.llNext.setOnClickListener {
            // Refuses another scan once the daily count is 0; otherwise initData resets the state
            // for a fresh start.
            if (restScanTimes == 0) {
                showText("今天扫描次数已经用完了")
            } else {
                initData()
            }
        }

        // Asks for confirmation before leaving for SetAccompanyActivity; the top button only
        // closes the popup.
        mBind.llChange.setOnClickListener {
            val cpStatusRemindPopup = BottomRemindPopup()
            cpStatusRemindPopup
                .setContent("注意哦\n换个目标重新匹配的话\n原来的匹配记录都将被清空\n做出点亮的操作也将失效")
                .setBottomText("OK，继续")
                .setTopText("再想下")
                .setOnClickListener(object : BottomRemindPopup.OnClickListener {
                    override fun onBottomClick() {
                        cpStatusRemindPopup.dismiss()
                        val intent = Intent(mActivity, SetAccompanyActivity::class.java)
                        startActivity(intent)
                    }

                    override fun onTopClick() {
                        cpStatusRemindPopup.dismiss()
                    }

                })
            cpStatusRemindPopup.show(mActivity.supportFragmentManager, "cpStatusRemindPopup")
        }
        // Keeps sexType and the strike-through styling in step with the toggle.
        mBind.tvSexType.setOnCheckedChangeListener { buttonView, isChecked ->
            bindChecked(isChecked)
        }

        // Builds a CpRule from the mapped keyword, matchType and sexType and opens
        // CpQuickMatchActivity with it as the CP_RULE extra.
        mBind.flBottomCar.setOnClickListener {
            val cpRule = CpRule()
            cpRule.keywords = getKeyWord(this.keyWord)
            cpRule.matchType = matchType
            cpRule.oppositeSexPrefer = if(sexType==0){
                -1
            }else{
                CpUserSession.getCpUser()?.sex.run {
                    if(this == 0){
                        1
                    }else{
                        0
                    }
                }
            }
            cpRule.oppositeSexPrefer = sexType
            val intent = Intent(mActivity, CpQuickMatchActivity::class.java)
            intent.putExtra("CP_RULE", cpRule)
            startActivity(intent)
        }

    }
    var mAdapter: HopersAdapter? = null
    var getDataTime = 0
    var cpHoperControl: getCPHoperControl? = null
    /**
     * Sets up a three-row horizontal staggered grid with a header view; getCPHoperControl fills
     * the adapter, and its success callback adds nothing further here.
     */
    fun initRecycler() {
        layout = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL)
        mBind.recyclerView.layoutManager = layout
        mAdapter = HopersAdapter(R.layout.item_cp_hoper)
        mBind.recyclerView.adapter = mAdapter
        val view = LayoutInflater.from(mActivity).inflate(R.layout.item_cp_hopes_head, null)
        mAdapter?.addHeaderView(view, -1, 0)
        cpHoperControl = getCPHoperControl(mActivity, mAdapter?: HopersAdapter(R.layout.item_cp_hoper))
        cpHoperControl!!.callBack = object : GetHopersCall {
            override fun getHopersSuccess(list: MutableList<CpHoper>) {
            }
        }
        cpHoperControl?.getData()
        initRecyclerViewListener()
        // Where DimenUtils.isAllScreenHeight() is false, adds bottom margins of 48dp to the list
        // and 25dp to the countdown text.
        if(!DimenUtils.isAllScreenHeight()){
            val layoutParams = mBind.recyclerView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = DimenUtils.dip2px(mActivity,48f)
            mBind.recyclerView.layoutParams = layoutParams
            val layoutParams1 = mBind.tvDown.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.bottomMargin = DimenUtils.dip2px(mActivity,25f)
            mBind.tvDown.layoutParams = layoutParams1
        }
    }

    /**
     * Loads more items when scrolling stops with the last adapter position in view.
     */
    private fun initRecyclerViewListener() {
        mBind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Re-evaluates the staggered span assignment on every state change so gaps left by
                // items of different sizes can close.
                layout!!.invalidateSpanAssignments()
                //当停止滚动的时候，判断 最后一条item是否显示
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (mAdapter!!.data.size > 0) {
                        // The highest position seen plus one equal to itemCount means the last
                        // position has been reached; for example, itemCount 21 and highest
                        // position 20 calls addData.
                        if ((lastVisiblePosition + 1) == mAdapter!!.itemCount && loadingState == 0) {

                            loadingState = 1
                            cpHoperControl!!.addData()
                            loadingState = 0
                        }
                    }
                }
            }

            // Highest position seen across all spans; it only grows, so scrolling back does not
            // lower it.
            var lastVisiblePosition = 0
            var loadingState = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns one last-visible position per span, three here, and the largest of them
                // is kept.
                val into = layout!!.findLastVisibleItemPositions(null)
                for (it in into) {
                    if (it > lastVisiblePosition) {
                        lastVisiblePosition = it
                    }
                }
            }
        })
    }

    /**
     * Begins one scan: the request in getScanUser and the countdown in startDownTime run side by
     * side, and the countdown can reveal users only after addUser has filled viewList.
     */
    fun start() {
        mBind.flBottomCar.visibility = View.GONE
        if (restScanTimes == 0) {//扫描次数为0的情况下
            showText("今天扫描次数已经用完了")
            return
        }
        mediaPlayUtil?.playAssets(mActivity, "scan_music.mp3")
        startRotate()//旋转动画
        mBind.tvStart.text = ""
        mBind.tvLabel.text = "小精灵正在寻找最适合你的人\n陪你一起完成约定\n${scanMaxTime}秒内知道答案"
        mBind.rippleView.start()
        getScanUser()
        startScan()
        startDownTime()
        // Start and the preference toggle are disabled for the scan; initData enables them again.
        mBind.tvStart.isEnabled = false
        mBind.tvSexType.isEnabled = false
        mBind.tvSexType.visibility = View.VISIBLE
        mBind.tvSexType.alpha = 0.3f
        mBind.llFoot.visibility = View.VISIBLE
        mBind.tvKeyWord.visibility = View.VISIBLE
        initFoot()
        mBind.recyclerView.visibility = View.VISIBLE
        // Disposes any interval left from a previous scan so two scroll loops do not run together.
        disposable?.dispose()
        startScroll()
    }

    /**
     * Bobs the keyword 20px up and down for 31 one-second passes, while an interval scrolls the
     * list 40px every 40ms, about 1000px per second, until it is disposed.
     */
    fun startScroll() {
        val animation = TranslateAnimation(0f, 0f, -20f, 20f)
        animation.duration = 1000
        animation.repeatCount = 30
        animation.repeatMode = Animation.REVERSE
        mBind.tvKeyWord.animation = animation
        mBind.tvKeyWord.startAnimation(animation)
        disposable = Observable.interval(40, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBind.recyclerView.smoothScrollBy(40, 0)
            }
    }

    /**
     * Slides the footprint row 120dp to the left every 5 seconds without end, showing foot5 to
     * foot8 as it passes each 30dp step and hiding them again on each repeat.
     */
    private fun initFoot() {
        footAnimation?.cancel()
        val llMove = findViewById<LinearLayout>(R.id.ll_move)
        mBind.foot5.visibility = View.INVISIBLE
        mBind.foot6.visibility = View.INVISIBLE
        mBind.foot7.visibility = View.INVISIBLE
        mBind.foot8.visibility = View.INVISIBLE
        footAnimation = ObjectAnimator.ofFloat(
            llMove, "translationX", 0f, -DimenUtils.dip2px(
                this@ScanUserActivity, 120f
            ).toFloat()
        )
        footAnimation?.repeatCount = ValueAnimator.INFINITE
        footAnimation?.duration = 5000
        footAnimation?.interpolator = LinearInterpolator()
        footAnimation?.addUpdateListener { valueAnimator ->
            val translationX = valueAnimator.getAnimatedValue("translationX") as Float
            val position = abs(translationX)
            // The thresholds are half a step, then 1.5, 2.5 and 3.5 steps; with a 30dp step that
            // is 15dp, 45dp, 75dp and 105dp of travel, all within the 120dp run.
            val with = DimenUtils.dip2px(applicationContext, 30f)
            if (position >= (with / 2)) {
                mBind.foot5.visibility = View.VISIBLE
            }
            if (position >= with * 2 - (with / 2)) {
                mBind.foot6.visibility = View.VISIBLE
            }
            if (position >= with * 3 - (with / 2)) {
                mBind.foot7.visibility = View.VISIBLE
            }
            if (position >= with * 4 - (with / 2)) {
                mBind.foot8.visibility = View.VISIBLE
            }


        }
        footAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
                mBind.foot5.visibility = View.INVISIBLE
                mBind.foot6.visibility = View.INVISIBLE
                mBind.foot7.visibility = View.INVISIBLE
                mBind.foot8.visibility = View.INVISIBLE
            }
        })
        footAnimation?.start()
    }

    /**
     * Stops the footprints and the keyword's bobbing animation and hides both.
     */
    fun hideFoot() {
        footAnimation?.cancel()
        mBind.tvKeyWord.visibility = View.INVISIBLE
        mBind.llFoot.visibility = View.INVISIBLE
        var animation = mBind?.tvKeyWord?.animation
        animation?.cancel()
    }

    /**
     * Checked shows dark plain text; unchecked shows grey struck-through text. Setting flags to 0
     * also clears anti-aliasing, so it is turned back on afterwards.
     */
    private fun bindChecked(checked: Boolean) {
        if (checked) {
            mBind.tvSexType.paint.flags = 0
            mBind.tvSexType.setTextColor(ContextCompat.getColor(mActivity, R.color.color_22))
        } else {
            mBind.tvSexType.setTextColor(ContextCompat.getColor(mActivity, R.color.color_c0c0))
            mBind.tvSexType.paint.isAntiAlias = true
            mBind.tvSexType.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        mBind.tvSexType.paint.isAntiAlias = true
        sexType = if (checked) 1 else 0

    }

    /**
     * true shows the scanning layout; false shows the no-data panel with the keyword filled in,
     * and stops the footprints and the ripple.
     */
    fun bindView(haveData: Boolean) {
        if (haveData) {
            mBind.clNoScanBottom.visibility = View.INVISIBLE
            mBind.ivNoScanData.visibility = View.INVISIBLE
            mBind.ivFindElf.visibility = View.VISIBLE
            mBind.llNoScanTop.visibility = View.INVISIBLE
            mBind.tvLabel.visibility = View.VISIBLE
            mBind.clScan.visibility = View.VISIBLE
            mBind.tvDown.visibility = View.VISIBLE
            mBind.tvSexType.visibility = View.VISIBLE
        } else {
            mBind.ivFindElf.visibility = View.INVISIBLE
            mBind.clNoScanBottom.visibility = View.VISIBLE
            mBind.ivNoScanData.visibility = View.VISIBLE
            mBind.llNoScanTop.visibility = View.VISIBLE
            mBind.tvNotData.text = String.format(resources.getString(R.string.label_cp_scan_no_data),keyWord)
            mBind.clScan.visibility = View.INVISIBLE
            mBind.tvDown.visibility = View.INVISIBLE
            mBind.tvLabel.visibility = View.INVISIBLE
            mBind.tvSexType.visibility = View.INVISIBLE
            hideFoot()
            mBind.rippleView.cancle()
        }
    }

    /**
     * Resets the screen and the per-scan fields before a new scan; stopAnimate and stopScan also
     * clear any countdown or sweep still running.
     */
    override fun initData() {
        bindView(true)
        mBind.tvStart.isEnabled = true
        mBind.tvStart.text = "开始"
        mBind.tvSexType.isEnabled = true
        mBind.tvSexType.alpha = 1f

        mBind.tvLabel.text = "谁最合适陪你完成约定？\n点击开始按钮马上寻找"
        mBind.tvKeyWord.text = keyWord

        scanUsers.clear()
        showIndex = 0
        count = 0
        getDataTime = 0
        maxTime = 0
        mBind.flUser.removeAllViews()
        viewList.clear()
        stopAnimate()
        stopScan()
        getRestScanTimesToday()
        // The label offers the opposite sex: a cached sex of "F" picks one word, any other value
        // picks the other.
        val strSex = if (UserSession.getCacheUser().sex == "F") "小哥哥" else "小姐姐"
        mBind.tvSexType.text = String.format("优先给我推荐一个%s", strSex)
        // Auto-start runs unless the CP user has autoScanTimes 0 and is VIP; a missing CP user
        // also auto-starts, because the null-safe comparison with 0 is false.
        if (firstInt) {
            val cpUser = CpUserSession.getCpUser()
            if (cpUser?.autoScanTimes == 0) {
                if (CpUserSession.getCpUser()?.isVip != true) {
                    start()
                }
            } else {
                start()
            }
            firstInt = false
        }

    }

    @SuppressLint("SetTextI18n")
    fun bindBottom() {
        // Shows the remaining daily count, and the keyword on the next button.
        mBind.tvBottom.text = String.format("今天还可以匹配%d次", restScanTimes)
        mBind.tvNext.text = "$keyWord - 继续匹配"
    }

    /**
     * Fetches today's remaining scan count for the user and updates the bottom text; a null result
     * leaves restScanTimes as it was.
     */
    private fun getRestScanTimesToday() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.getRestScanTimesToday(UserSession.getUser().id),
            object :
                MySubscriber<CpObjectCount>(mActivity, null) {
                override fun onSuccess(t: CpObjectCount?) {
                    t?.let {
                        restScanTimes = it.restScanTimes
                        bindBottom()
                    }
                }
            })
    }

    /**
     * The quick-match entry is visible only in the case where initData skips auto-start:
     * autoScanTimes 0 and VIP.
     */
    override fun onResume() {
        super.onResume()
        val cpUser = CpUserSession.getCpUser()
        if ((cpUser?.autoScanTimes==0) && (CpUserSession.getCpUser()?.isVip == true)){
            mBind.flBottomCar.visibility = View.VISIBLE
        }else{
            mBind.flBottomCar.visibility = View.GONE
        }
    }




    /**
     * Sweeps ivScan around its bottom-left corner once every 2 seconds without end; the listener
     * hides it when the animator ends or is cancelled, so stopScan also hides it.
     */
    private fun startScan() {
        mBind.ivScan.visibility = View.VISIBLE
        val animation = mBind.ivScan.animation
        if (animation == null) {
            mBind.ivScan.pivotX = 0f
            // The pivot uses the current height, so the sweep turns around the bottom corner only
            // once the view has been laid out.
            mBind.ivScan.pivotY = mBind.ivScan.height.toFloat()
            ivScanAnim = ObjectAnimator.ofFloat(mBind.ivScan, "rotation", 0f, 360f).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        mBind.ivScan.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        mBind.ivScan.visibility = View.INVISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                start()
            }
        } else {
            ivScanAnim!!.start()
        }
    }

     fun stopScan() {
        ivScanAnim?.cancel()
    }

    /**
     * Users from the latest reply, sorted by distance; the handler uses its size to choose between
     * the follow-up screens and the no-data layout.
     */
    var scanUsers: MutableList<CpScanUser> = mutableListOf()

    /**
     * Places one hidden, disabled ScanUserView per user on a circle around the point (y, y), where
     * y is half of flUser's height, and returns them shuffled. The list passed in must not be
     * empty, since the angle step is 360 divided by its size; addUser returns early on an empty
     * list.
     */
    @SuppressLint("ResourceType")
    private fun addUserView(data: List<CpScanUser>): List<View> {
        val viewList: MutableList<View> = mutableListOf()
        var random = Random()
        val y = mBind.flUser.height / 2
        val SIZE = data.size
        val average = 360 / SIZE

        val dm = mActivity.resources.displayMetrics
        var measuredHeight = 0
        var measuredWidth = 0
        for (i in 0 until SIZE) {
            // The radius is three fifths of y plus 15dp, with integer division; for y = 500px that
            // is 300px plus 15dp.
            val radius = y / 5 * 3 + DimenUtils.dip2px(mActivity, 15f)
            val min = average / 4
            // Each user gets its own sector of 360/SIZE degrees and a random angle from a quarter
            // of the way into it up to its end; with 3 users the sector is 120, and user 1 lands
            // between 150 and 239 degrees.
            val degreeRandom = average * i + min + random.nextInt(min * 3)

            val x: Double = sin(Math.toRadians(degreeRandom.toDouble())) * radius

            val y1: Double = cos(Math.toRadians(degreeRandom.toDouble())) * radius
            // cos gives the horizontal offset and sin the vertical one, so 0 degrees is right of
            // the centre and 90 degrees is below it.
            val left = (y + y1).toInt() //左上角位置
            val top = (y + x).toInt() //顶部位置
            val scanUserView = ScanUserView(mActivity)
            scanUserView.tag = degreeRandom
            // Only the first view is measured; its size is reused to centre each view on its
            // point.
            if (measuredHeight == 0) {
                val widthMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec((Int.MAX_VALUE shr 1), View.MeasureSpec.AT_MOST)
                val heightMeasureSpec =
                    View.MeasureSpec.makeMeasureSpec((Int.MAX_VALUE shr 1), View.MeasureSpec.AT_MOST)
                scanUserView.measure(widthMeasureSpec, heightMeasureSpec)
                //在非layout阶段这个方法可以获取到真实的大小
                measuredHeight = scanUserView.measuredHeight

                measuredWidth = scanUserView.measuredWidth
            }
            // The width depends on the index in the distance-sorted list: index 0 gets 40 to 54,
            // index 1 gets 30 to 44, index 2 gets 20 to 34, so nearer users get larger avatars.
            Avatarwidth = 10 + random.nextInt(15) + (3 - i) * 10
            scanUserView.setUser(data[i])
            scanUserView.setAvatarWidth(Avatarwidth)
            mBind.flUser.addView(scanUserView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val layoutParams = scanUserView.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(left - (measuredWidth / 2), top - (measuredHeight / 2), 0, 0)
            scanUserView.layoutParams = layoutParams
            scanUserView.requestLayout()
            // Views start transparent and disabled; starShow fades them in and enables them.
            scanUserView.alpha = 0f
            scanUserView.isEnabled = false
            viewList.add(scanUserView)
        }
        // Shuffled after placement, so each sector still follows the distance order while the
        // reveal order is random.
        viewList.shuffle()
        return viewList
    }


    /**
     * Runs the countdown as paired scaleX and scaleY pulses on tvDown, 1 second each, repeated
     * scanMaxTime times; the scaleY repeats are the ticks.
     */
    private fun startDownTime() {
        stopAnimate()
        count = 0
        val scalex = 1.8f
        val scaleX1 = ObjectAnimator.ofFloat(mBind.tvDown, "scaleX", 1.0f, scalex)
        scaleX1.duration = 1000
        scaleX1.repeatCount = scanMaxTime
        val scaley = 1.8f
        val scaleY1 = ObjectAnimator.ofFloat(mBind.tvDown, "scaleY", 1.0f, scaley)
        scaleY1.duration = 1000
        scaleY1.repeatCount = scanMaxTime
        animatorSet.play(scaleX1).with(scaleY1)
        scaleY1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                // With scanMaxTime 30, the label reads 29, 28 and so on as count rises.
                count++
                mBind.tvDown.text = (scanMaxTime - count).toString() + ""

                // Users are revealed on ticks getDataTime+1, +2 and +4, so at most three appear.
                // Before addUser runs, getDataTime is 0 and viewList is empty, so nothing shows;
                // with getDataTime 9 the reveals fall on ticks 10, 11 and 13.
                if ((count == (1 + getDataTime) || count == (2 + getDataTime) || count == (4 + getDataTime)) && showIndex < viewList.size) {
                    Log.i("hgw", viewList.size.toString() + "viewList   $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$%%%% " + showIndex)
                    starShow(viewList[showIndex])
                    showIndex++
                }


                // Ends the scan early at maxTime; for example, getDataTime 9 with 3 users gives
                // maxTime 16, well before the 30 ticks run out.
                if (maxTime!=0&&count == maxTime) {
                    mBind.tvDown.text = ""
                    stopScan()
                    handler.sendEmptyMessage(STOP_DOWN_TIME)
                }
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                // If the scan already stopped at maxTime, count has kept rising past it and no
                // second stop message is sent; otherwise the full run ended first, for example
                // with maxTime still 0 because no reply arrived, and this stops the scan.
                val reachedMax = maxTime != 0 && count >= maxTime
                count = 0
            mBind.tvDown.scaleX = 1f
            mBind.tvDown.scaleY = 1f
            if (!reachedMax) handler.sendEmptyMessage(STOP_DOWN_TIME)
            mBind.tvDown.text = ""

        }

            override fun onAnimationCancel(animator: Animator) {

            }
        })
        animatorSet.start()
    }

    /**
     * Makes a view visible, fades it to full opacity over 300ms and enables it for taps.
     */
    fun starShow(view: View) {
        view.visibility = View.VISIBLE
        view.animate().alpha(1.0f).setDuration(300).start()
        view.isEnabled = true
    }


    @SuppressLint("HandlerLeak")
    internal var handler: Handler = object : Handler() {

        //接受消息并且去更新UI线程上的控件内容
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == DOWN_TIME) {
                if (count < maxTime||maxTime == 0) {
                    count++
                    val message = obtainMessage(DOWN_TIME)
                    this.sendMessageDelayed(message, 1000)

                }
            } else if (msg.what == STOP_DOWN_TIME) {
                mediaPlayUtil?.stop()
                // With users found, it opens MainActivity with HOME_TYPE set, then the status and
                // light-user screens; with none, it stops the countdown and the rings and shows
                // the no-data layout.
                if (scanUsers.size > 0) {
                    val intent = Intent(mActivity, MainActivity::class.java)
                    intent.putExtra("HOME_TYPE", "CHECKED_TYPE_STEP")
                    mActivity.startActivity(intent)

                    goChooseUser()
                } else {
                    stopAnimate()
                    releaseRotateAnimation()
                    bindView(false)
                    mBind.recyclerView.visibility = View.INVISIBLE
                }
            }
        }
    }




    /**
     * Listeners are removed from the children before the cancel, so cancelling cannot run the
     * countdown listener again and send another STOP_DOWN_TIME; a fresh AnimatorSet is then made
     * for the next startDownTime.
     */
    private fun stopAnimate() {
        for (item in animatorSet.childAnimations) {
            item.removeAllListeners()
        }
        animatorSet.childAnimations.clear()
        animatorSet.cancel()
        //防止，继续监听
        animatorSet.removeAllListeners()
        animatorSet = AnimatorSet()
    }

    /**
     * Spins the outer ring anticlockwise and the inner ring clockwise about their centres, one
     * turn per 5 seconds, until releaseRotateAnimation cancels them.
     */
    fun startRotate() {
        mBind.ivOut.visibility = View.VISIBLE
        mBind.ivInner.visibility = View.VISIBLE
        outAnimation = RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                repeatCount = Animation.INFINITE
                duration = 5000
                interpolator = LinearInterpolator()
            }
        mBind.ivOut.animation = outAnimation

        mBind.ivOut.animation.start()
        innerAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                repeatCount = Animation.INFINITE
                duration = 5000
                interpolator = LinearInterpolator()
            }
        mBind.ivInner.animation = innerAnimation
        mBind.ivInner.animation.start()
    }

    private fun releaseRotateAnimation() {
        mBind.ivOut.visibility = View.INVISIBLE
        mBind.ivInner.visibility = View.INVISIBLE
        outAnimation?.cancel()
        innerAnimation?.cancel()
    }

    /**
     * Launches both screens as one stack; with startActivities the last intent,
     * CpLightUserActivity, ends up on top of AccompanyStatusActivity.
     */
    fun goChooseUser() {

        val listOf = ArrayList<Intent>()
        listOf.add(Intent(mActivity,AccompanyStatusActivity::class.java))
        listOf.add(Intent(mActivity, CpLightUserActivity::class.java).apply {
            putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_NORMAL)
        })
        startActivities(
            listOf.toTypedArray()
        )
    }

    /**
     * Sends the scan request with the user, mapped keyword, match type, preference and location;
     * the address is "province · city" when a province is known, otherwise the city alone.
     */
    private fun getScanUser() {
        val place = if (StringUtils.isNotEmpty(LocationHelperV2.province)) {
            LocationHelperV2.province + " · " + LocationHelperV2.city
        } else {
            LocationHelperV2.city
        }
        val startTime = System.currentTimeMillis()//开始扫描时间
        val map = hashMapOf<String, Any>()
        map["userId"] = UserSession.getCacheUser().id
        map["keywords"] = getKeyWord(this.keyWord)
        map["matchType"] = matchType
        map["oppositeSexPrefer"] = sexType
        map["latitude"] = LocationHelperV2.mCurrentLat
        map["longitude"] = LocationHelperV2.mCurrentLon
        map["address"] = place
        LOG.i("Hw",GSON.toJSONString(map))
        RetrofitUtils.getInstance().accompanyService.userScan(map)
            .flatMap {
                val data = it.datas
                // A null or empty first result triggers one retry with the preference flipped, 1
                // to 0 and any other value to 1; the retry's result is used as it is, even when it
                // is also empty.
                if ((data.scanUsers==null) || (data.scanUsers.size<=0) ) {
                    if (map["oppositeSexPrefer"] as Int ==1){//无结果时换一种性别偏好再扫一次
                        map["oppositeSexPrefer"] = 0
                    }else {
                        map["oppositeSexPrefer"] = 1
                    }
                    LOG.i("Hw2",GSON.toJSONString(map))
                    // Only the retry passes through RxUtil.decodeData(); the first reply is read
                    // directly from its datas field.
                    RetrofitUtils.getInstance().accompanyService.userScan(map).compose(RxUtil.decodeData())
                } else Observable.just(data)
            }

            .compose(RxUtil.handeAndroidSchedulers())
            .subscribe(object : Observer<ScanUserList> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(scanUserList: ScanUserList) {
                    // scanUsers is replaced only by a non-empty list; initData has already cleared
                    // it, so an empty reply leaves it empty.
                    if (scanUserList.scanUsers!=null&&scanUserList.scanUsers.size>0){
                        scanUsers =  scanUserList.scanUsers
                    }
                    addUser(startTime)
                }

                // A failed request is handled like an empty one: addUser still sets maxTime, so
                // the countdown ends in the no-data layout.
                override fun onError(e: Throwable) {
                    addUser(startTime)
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Maps two specific category labels to shorter search terms and returns any other keyword
     * unchanged; used by both the scan request and the quick-match rule.
     */
    private fun getKeyWord(keyWord:String): String {
        var keyWord1 = keyWord
        if (keyWord == "英语等级考试") {
            keyWord1 = "英语"
        } else if (keyWord == "其他考试") {
            keyWord1 = "考试"
        }
        return keyWord1
    }

    /**
     * Turns the reply into countdown timing: getDataTime is the request's duration in whole
     * seconds plus one, raised to at least 9, and maxTime adds 2 ticks per user plus 1. A 2.4s
     * request gives 3, raised to 9; with 3 users maxTime is 16, and with none it is 10, raised to
     * 15.
     */
    fun addUser(startTime: Long) {
        EventBus.getDefault().post(ScanUserEvent())
        maxTime = 0
        getDataTime = ((System.currentTimeMillis() - startTime) / 1000).toInt() + 1//获取数据消耗的时间（秒）
        if (getDataTime <= 9) {
            getDataTime = 9
        }
        maxTime = getDataTime + (scanUsers.size * 2)+1
        if ((this.scanUsers.size == 0)&&maxTime<15){
            maxTime = 15
        }
        if (scanUsers.size > 1) {

            scanUsers.sortBy {
                it.distance.toInt()
            }
        }
        // The count is lowered only for a scan that found users, and bindBottom runs only while
        // the count is above 0.
        if (restScanTimes > 0) {
            if (scanUsers.size>0)restScanTimes--
            bindBottom()
        }

        // Returning here keeps an empty list out of addUserView, whose angle step divides by the
        // list size.
        if (scanUsers.size == 0) {
            return
        }

        val addUserView = addUserView(scanUsers)
        viewList.addAll(addUserView)
    }
    /**
     * Clears pending handler messages first, so a queued STOP_DOWN_TIME cannot open screens after
     * destroy, then stops the ripple, countdown, rings, footprints and sweep, releases the music
     * and ends the scroll interval.
     */
    override fun onDestroy() {
        mBind.rippleView.pause()
        handler.removeCallbacksAndMessages(null)
        stopAnimate()
        releaseRotateAnimation()
        footAnimation?.cancel()
        stopScan()
        mediaPlayUtil?.release()
        disposable?.dispose()
        super.onDestroy()
    }

    private fun addBgCircleView() {
    }

    companion object {
        /**
         * Message codes for handler: DOWN_TIME repeats the tick and STOP_DOWN_TIME ends the scan.
         */
        var DOWN_TIME = 100
        var STOP_DOWN_TIME = 101
    }

}
