/*
 * Shows a timed "opening" screen with two spinning rings, a progress bar and a countdown, in one
 * of three modes chosen by the TYPE intent extra: quick match, elf-grow unlock, or the default CP
 * join. init picks the mode, sets up its views, sends that mode's network request and calls
 * start() to launch the animations. initData then runs a countdown of timeDown seconds, and its
 * completion decides where control goes: quick match returns RESULT_OK, elf-grow unlocks the
 * spirit and opens the success screen, and the default mode moves on to BeginAccompanyActivity.
 * The join and unlock requests both end, on success, in getCpUserInfo, which caches the CP user
 * and refreshes the desktop widget.
 */
package com.jalvelix.hope.ui.accompany

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.Config
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpRule
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.ActivityCpOpenBinding
import com.jalvelix.hope.eventbus.CPJoinEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.growElf.openGuide.ElfUnlockSuccessActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.desktop.CpDesktopWidget
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import org.greenrobot.eventbus.EventBus

class CpOpenActivity : BaseActivity() {
    var type: String? = null
    /**
     * Read from the "CP_RULE" extra; autoScan does nothing while this is null.
     */
    var cpRule: CpRule? = null
    var outAnimation: RotateAnimation? = null
    var innerAnimation: RotateAnimation? = null
    var seekBarAnimation: ObjectAnimator? = null
    var musicPlayer: MusicPlayer? = null
    /**
     * Back presses are swallowed until this is true, and only beginAccompany sets it.
     */
    var canBack = false
    /**
     * Countdown length in seconds: 10 by default, 6 in the default join mode; initData reads it,
     * so init's change must come first.
     */
    var timeDown = 10
    /**
     * Disposed in onDestroy so the countdown's completion cannot navigate from a destroyed screen.
     */
    private var countDownDisposable: Disposable? = null

    companion object {
        /**
         * Compared against the TYPE extra; a missing or unmatched value selects the default join
         * branch.
         */
        var TYPE_QUICK_MATCH = "QUICK_MATCH"

        var TYPE_ELF_GROW = "TYPE_ELF_GROW"
    }

    /**
     * Assigned in viewBind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ActivityCpOpenBinding


    /**
     * Returns 0 because the layout comes from the view binding set in viewBind.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        mBind = ActivityCpOpenBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        super.viewBind()
    }

    override fun init() {
        type = intent?.getStringExtra(Config.KEY.TYPE)
        cpRule = intent?.getSerializableExtra("CP_RULE") as? CpRule
        if (type != null && type== TYPE_QUICK_MATCH) {
            autoScan()
            mBind.ivElf.visibility = View.GONE
            mBind.ivCar.visibility = View.VISIBLE
            start()
            // Widths are zero before layout, so the car waits for the first global layout; it
            // removes itself so the slide starts once. For example, a 600px bar and an 80px car
            // give translationX 520 over 10000 ms, matching the progress bar's duration.
            mBind.seekBar.viewTreeObserver.addOnGlobalLayoutListener(object:
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBind.seekBar.viewTreeObserver.removeOnGlobalLayoutListener(this);

                    mBind.ivCar.animate().translationX((mBind.seekBar.width - mBind.ivCar.width).toFloat()).setDuration(10000).start();
                }
            })
            mBind.tvTitle.text = "小精灵正在开车~"
            mBind.tvSubtitle.text = "稍等，小精灵正在将你推荐给合适的小伙伴"
            mBind.tvSubtitle.visibility = View.VISIBLE

            // Edits the existing params in place; 0 is ConstraintLayout's PARENT_ID, so the bar's
            // start is pinned to the parent, and the dp margins are converted to pixels.
            val lp = mBind.seekBar.layoutParams as ConstraintLayout.LayoutParams
            LOG.i("HW", "ddd$$${lp.endToEnd}")
            lp.startToStart = 0
            lp.topMargin = DimenUtils.dip2px(mActivity, 40F)
            lp.marginStart = DimenUtils.dip2px(mActivity, 45F)
            lp.marginEnd = DimenUtils.dip2px(mActivity, 45F)
        }else if (type!=null&&type== TYPE_ELF_GROW){
            // Falls back to a default name when no spirit is cached or it has no name.
            val spirit = SpiritCache.getSpirit()
            var name = spirit?.name
            if (name==null){
                name="无名"
            }
            mBind.tvTitle.text = String.format("正在解锁成长精灵\n「%s」", name)
            mBind.tvSubtitle.text = ""
            mBind.ivBottom.setImageResource(R.drawable.ic_cop_step_three)
            start()
        }
        else {
            timeDown = 6
            mBind.cpUnlockSuccess.visibility = View.VISIBLE
            mBind.ivBottom.visibility = View.INVISIBLE
            mBind.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            mBind.ivInner.setImageResource(R.drawable.ic_cp_open_inner_2)
            mBind.ivOut.setImageResource(R.drawable.ic_cp_open_out_2)
            mBind.tvTitle.text = "正在为你开启\n\n\n"
            mBind.ivElf.visibility = View.VISIBLE
            mBind.ivCar.visibility = View.GONE
            // The join request is sent before the animations start; its success chains into
            // getCpUserInfo.
            joinCp()
            start()
            // The player exists only in this mode, so the null-safe stopPlayer calls do nothing in
            // the others.
            musicPlayer = MusicPlayer(mActivity)
            musicPlayer!!.playAssets("scan_BuRan.mp3")
        }
    }

    override fun initData() {
        // Each emitted count is shown in tvTime; completion picks the next step by the same type
        // checks as init.
        countDownDisposable = RxCountDownUtil.countdown(timeDown)
            .doOnNext { count ->
                mBind.tvTime.text = count.toString()
            }.doOnComplete {
                if (type != null && type == TYPE_QUICK_MATCH) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else if (type != null && type == TYPE_ELF_GROW){
                    // The step is recorded locally before the unlock request is sent, and the
                    // screen finishes without waiting for the response.
                    SpiritCache.setNetSpiritStep("3-0")
                    unLockSpirit()
                    intentActivity(ElfUnlockSuccessActivity::class.java)
                    finish()
                }
                else {
                    beginAccompany()
                }
            }
            .subscribe()
    }

    /**
     * Cancels the animations, posts CPJoinEvent to EventBus subscribers, then opens
     * BeginAccompanyActivity and finishes; the view changes after finish() apply to the closing
     * screen.
     */
    private fun beginAccompany() {
        releaseAnimation()
        EventBus.getDefault().post(CPJoinEvent())
        val intent = Intent(mActivity, BeginAccompanyActivity::class.java)
        mActivity.startActivity(intent)
        finish()
        musicPlayer?.stopPlayer()
        mBind.tvTitle.text = "恭喜，解锁成功！\n\n\n"
        mBind.lvCpNext.visibility = View.VISIBLE
        mBind.ivCpGou.visibility = View.VISIBLE
        mBind.ivCpGou.animate().alpha(1f).start()
        mBind.tvTime.visibility = View.INVISIBLE
        mBind.ivElf.visibility = View.INVISIBLE
        mBind.seekBar.visibility = View.INVISIBLE
        SoundPoolUtils.getInstance().playAudio(R.raw.bling)
        mBind.lvCpNext.setOnClickListener {
            finish()
        }
        canBack = true
    }

    /**
     * The outer ring turns counter-clockwise without end, while the inner turns clockwise 3 times
     * (repeatCount 2 plus the first run), 15000 ms in all. ObjectAnimator drives setProgress from
     * 0 to 100 over 10000 ms, one step per 100 ms, so a 6-second countdown ends with the bar near
     * 60.
     */
    fun start() {
        outAnimation =
            RotateAnimation(0f, -360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                // This ring only stops when releaseAnimation cancels it.
                repeatCount = Animation.INFINITE //设置重复次数
                duration = 5000      //执行时间
                interpolator = LinearInterpolator() //不停顿
            }
        // Assigning the animation and then calling start() makes it run from the next draw.
        mBind.ivOut.animation = outAnimation
        mBind.ivOut.animation.start()

        innerAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            repeatCount = 2 //设置重复次数
            duration = 5000      //执行时间
            interpolator = LinearInterpolator() //不停顿
        }
        mBind.ivInner.animation = innerAnimation
        mBind.ivInner.animation.start()

        seekBarAnimation = ObjectAnimator.ofInt(mBind.seekBar, "progress", 0, 100).apply {
            duration = 10000      //执行时间
        }
        seekBarAnimation?.start()
    }

    /**
     * Each cancel is null-checked, so animations that were never created are skipped.
     */
    private fun releaseAnimation() {
        outAnimation?.cancel()
        innerAnimation?.cancel()
        seekBarAnimation?.cancel()
    }

    override fun onDestroy() {
        countDownDisposable?.dispose()
        releaseAnimation()
        super.onDestroy()
    }
    /**
     * Ignores back until canBack is set.
     */
    override fun onBackPressed() {
        if (canBack) {
            super.onBackPressed()
        }
    }

    /**
     * Stops the music whenever the screen is hidden, including when BeginAccompanyActivity covers
     * it.
     */
    override fun onStop() {
        super.onStop()
        musicPlayer?.stopPlayer()
    }

    /**
     * Returns without a request when no spirit is cached; otherwise it flags the cached spirit as
     * unlocked before the server replies, sends its id (0 if absent), and refreshes the CP user
     * info on success.
     */
    private fun unLockSpirit() {
        if (SpiritCache.getSpirit()==null){
            return
        }
        SpiritCache.getSpirit()?.isUnlock=1
        val params = LinkedHashMap<String, Any>()
        params["spiritId"] = SpiritCache.getSpirit()?.spiritId ?: 0
        val observable = RetrofitUtils.getInstance().interactServers.unlockSpirit(params)
            .compose(RxUtils.observableToMain())
        val subscriber: DisposableObserver<BaseJsonModel<Any>> = object :
            MySubscriber<Any>(mActivity, null) {
            override fun onSuccess(any: Any) {
                getCpUserInfo()
            }
        }
        observable.subscribe(subscriber)
    }

    /**
     * Joins with the logged-in user's id; the Void response body is ignored and only success
     * triggers the info refresh.
     */
    private fun joinCp() {
        val userId = UserSession.getUser().id
        val disposableObserver: DisposableObserver<BaseJsonModel<Void>> = object : MySubscriber<Void>(mActivity, null) {
            override fun onSuccess(t: Void?) {
                getCpUserInfo()
            }
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.setUserJoin(userId), disposableObserver
        )
    }

    /**
     * Stores the fetched CP user in CpUserSession and then redraws the desktop widget from it.
     */
    private fun getCpUserInfo() {
        val disposableObserver: DisposableObserver<BaseJsonModel<CpUser>> = object : MySubscriber<CpUser>(mActivity, null) {
            override fun onSuccess(t: CpUser) {
                CpUserSession.setCpUser(t)
                CpDesktopWidget.refreshSelf(mActivity)
            }
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.getUserInfo(UserSession.getUser().id),
            disposableObserver
        )
    }

    /**
     * Reports the given type for the current user; the success result is discarded.
     */
    fun reportSuperTomorrowTimes(type: String) {
        val disposableObserver: DisposableObserver<BaseJsonModel<Any>> = object : MySubscriber<Any>(mActivity, null) {
            override fun onSuccess(t: Any) {

            }
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().userServer.reportSuperTomorrowTimes(UserSession.getUser().id,type)
            , disposableObserver
        )
    }

    /**
     * Builds an insertion-ordered request from the rule and the last known coordinates. sexWant is
     * sent only when it is not -1. The cached CP user's autoScanTimes is set to 1 and saved before
     * the request, and the returned rule is ignored.
     */
    fun autoScan() {
        if (cpRule == null) {
            return
        }
        val m: MutableMap<String, Any> = LinkedHashMap()
        m["userId"] = UserSession.getCacheUser().id
        m["keywords"] = cpRule!!.keywords
        m["matchType"] = cpRule!!.matchType
        m["oppositeSexPrefer"] = cpRule!!.oppositeSexPrefer
        if (cpRule!!.sexWant != -1) m["sexWant"] = cpRule!!.sexWant
        m["latitude"] = LocationHelperV2.mCurrentLat
        m["longitude"] = LocationHelperV2.mCurrentLon
        LOG.i("HW", GSON.toJSONString(m))
        CpUserSession.getCpUser()?.autoScanTimes=1
        CpUserSession.setCpUser(CpUserSession.getCpUser())
        val disposableObserver: DisposableObserver<BaseJsonModel<CpRule>> =
            object : MySubscriber<CpRule>(mActivity, "") {
                override fun onSuccess(t: CpRule) {
                }
            }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.autoScan(m),
            disposableObserver
        )
    }
}
