/*
 * Runs a timed scan that looks for matching users and then opens the result screens, or shows a
 * "no match" panel. init sets up three endlessly scrolling rows of users as decoration, and
 * initData starts everything through start(). start() sends the scan request and starts a
 * one-second countdown animation. The countdown's repeat callback reveals the returned users one
 * by one after getDataTime and stops the scan at maxTime. addUser sets getDataTime and maxTime
 * from the request's response time and result count. The stop runs through the handler's
 * STOP_DOWN_TIME message.
 */
package com.jalvelix.hope.ui.accompany

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Path
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.pathLayoutManager.PathLayoutManager
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpHoper
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpScanUser
import com.jalvelix.hope.api.model.ScanUserList
import com.jalvelix.hope.databinding.ActivityCpScanUserBinding
import com.jalvelix.hope.eventbus.ScanUserEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.RxUtil
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.accompany.adapter.HopersAdapter
import com.jalvelix.hope.ui.accompany.adapter.ScanUserAdapter
import com.jalvelix.hope.ui.accompany.control.getCPHoperControl
import com.jalvelix.hope.ui.accompany.view.GetHopersCall
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.ui.accompany.weight.ScanUserView
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MediaPlayUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CpScanUserActivity : BaseActivity() {
    lateinit var mBind: ActivityCpScanUserBinding
    var keyWord: String? = null
    /**
     * Inflates the binding and sets the content view directly, then returns 0 to the base class
     * instead of a layout id.
     */
    override fun setContentLayout(): Int {
        mBind = ActivityCpScanUserBinding.inflate(layoutInflater)
        setContentView(mBind.root)
        return 0

    }

    var sexType = 0
    var mediaPlayUtil: MediaPlayUtil? = null

    lateinit var topLayoutManager: PathLayoutManager

    var layout: StaggeredGridLayoutManager? = null
    var mAdapter: HopersAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mediaPlayUtil?.stop()
    }

    lateinit var topAdatper: ScanUserAdapter
    lateinit var topAdatper2: ScanUserAdapter
    lateinit var bottomAdapter: ScanUserAdapter
    var matchType = "d"

    lateinit var cpHoperControl: getCPHoperControl
    override fun init() {
        immersionBar
            .transparentStatusBar()
            .titleBarMarginTop(mBind.myTitleBar)
            .init()
        mBind.myTitleBar.setWhiteBack()
        // Scan filters read from the launching intent: sex preference defaults to 0, match type to
        // "d", and keyword to an empty string.
        sexType = intent.getIntExtra(SetAccompanyActivity.OPPOSITE_SEX_PREFER, 0)
        matchType = intent?.getStringExtra(SetAccompanyActivity.MATCH_TYPE) ?: "d"
        keyWord = intent?.getStringExtra(Config.KEY.KEY_WORDS) ?: ""
        mediaPlayUtil = MediaPlayUtil()
        // Each row's path is a horizontal line at 27dp that starts 30dp off the left edge and ends
        // 60dp past the right edge. Items spaced a quarter screen apart therefore enter and leave
        // off-screen.
        val rdp = 30f.dp
        var path = Path()
        path.moveTo(-rdp, 27f.dp)
        path.lineTo(mScreenWidth + rdp * 2, 27f.dp)
        topAdatper2 = ScanUserAdapter(4)
        // The two top rows share the same Path object. The bottom row gets its own new Path with
        // the same coordinates.
        var manager = PathLayoutManager(path, mScreenWidth / 4, 0);
        manager.scrollMode = 0x02;
        manager.setItemDirectionFixed(true);
        mBind.recyclerTop2.setLayoutManager(manager);
        mBind.recyclerTop2.adapter = topAdatper2

        topAdatper = ScanUserAdapter(4)
        topLayoutManager = PathLayoutManager(path, mScreenWidth / 4, 0);
        topLayoutManager.scrollMode = 0x02;
        topLayoutManager.setItemDirectionFixed(true);
        mBind.recyclerTop.setLayoutManager(topLayoutManager);
        mBind.recyclerTop.adapter = topAdatper
        topAdatper.showSex = true
        bottomAdapter = ScanUserAdapter(4)

        path = Path()
        path.moveTo(-rdp, 27f.dp)
        path.lineTo(mScreenWidth + rdp * 2, 27f.dp)

        manager = PathLayoutManager(path, mScreenWidth / 4, 0);
        manager.scrollMode = 0x02;
        manager.setItemDirectionFixed(true);
        mBind.recyclerBottom.setLayoutManager(manager);
        mBind.recyclerBottom.adapter = bottomAdapter

        cpHoperControl = getCPHoperControl(mActivity, null)

        // Fills the three decorative rows from one shuffled list. For example, with 20 users the
        // first 10 go to recyclerTop and the last 10 to recyclerTop2. With 10 or fewer, both top
        // rows get the whole list. The bottom row gets the full list reversed.
        cpHoperControl.callBack = object : GetHopersCall{
            override fun getHopersSuccess(hoper: MutableList<CpHoper> ) {
                hoper.shuffle()
                val list: MutableList<CpHoper> = mutableListOf<CpHoper>()
                if (hoper.size>10){
                    list.addAll(hoper.subList(0,hoper.size/2))
                }else list.addAll(hoper)
                topAdatper.setNewData(list)

                val list2: MutableList<CpHoper> = mutableListOf<CpHoper>()
                if (hoper.size>10){
                    list2.addAll(hoper.subList(hoper.size/2,hoper.size))
                }else list2.addAll(hoper)
                topAdatper2.setNewData(list2)
                hoper.reverse()
                val list1: MutableList<CpHoper> = mutableListOf<CpHoper>()
                list1.addAll(hoper)
                bottomAdapter.setNewData(hoper)
            }

        }

        mBind.nextBack.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Countdown tick at which the scan is stopped early. While it is 0, no early stop happens.
     */
    var maxTime = 0

    var control: CpRightControl? = null

    /**
     * getRestScanTimesToday and cpHoperControl.getData both return through callbacks. start() then
     * reads whatever restScanTimes holds at that moment, which is initially 1.
     */
    override fun initData() {
        getRestScanTimesToday()
        cpHoperControl.getData()
        loadViewAnimate()
        if (!HopeElfHelp.instance.haveElf()) {
            mBind.ivElf.visibility = View.INVISIBLE
        }
        mBind.tvKeyWord.setText(keyWord)
        mBind.tvNoData.setText("「" + keyWord + "」" + "没有发现适合你的人。\n若想继续查找，建议修改一下小目标和匹配条件哈")
        start()
    }

    fun start() {
        // Refuses to scan when the remaining count for today is exactly 0.
        if (restScanTimes == 0) {
            showText("今天扫描次数已经用完了")
            return
        }
        mediaPlayUtil?.playAssets(mActivity, "scan_music.mp3")
        getScanUser()
        startDownTime()
        disposable?.dispose()
        startScroll()
    }

    var firstInt = true

    /**
     * Moves the view 3px up and down forever, reversing every second.
     */
    fun elfAnimate(view: View) {
        val rotateAnimation: Animation = TranslateAnimation(0f, 0f, -3f, 3f) //from,to可变
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.interpolator = AccelerateDecelerateInterpolator()
        view.animation = rotateAnimation
        view.startAnimation(rotateAnimation)
    }


    private var animatorSet = AnimatorSet()
    var count = 0
    /**
     * Number of animator repeats, so the countdown runs 31 one-second cycles and onAnimationRepeat
     * fires 30 times.
     */
    var scanMaxTime = 30

    var getDataTime = 0
    /**
     * Clears any previous countdown before building a new one, so listeners from an earlier run
     * cannot fire again. scaleY carries the listener, and scaleX only runs in step with it.
     */
    private fun startDownTime() {
        stopAnimate()
        count = 0
        val scaleX = ObjectAnimator.ofFloat(mBind.tvDown, "scaleX", 1f, 1.8f)
        scaleX.duration = 1000
        scaleX.repeatCount = scanMaxTime
        val scaleY = ObjectAnimator.ofFloat(mBind.tvDown, "scaleY", 1f, 1.8f)
        scaleY.duration = 1000
        scaleY.repeatCount = scanMaxTime
        animatorSet.play(scaleX).with(scaleY)
        scaleY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Natural end after all repeats is the fallback stop when maxTime was never reached,
            // for example when maxTime exceeds 30 or the response never arrived.
            override fun onAnimationEnd(animation: Animator) {
                count = 0
                mBind.tvDown.scaleX = 1f
                mBind.tvDown.scaleY = 1f
                handler.sendEmptyMessage(STOP_DOWN_TIME)
                mBind.tvDown.setText("")
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Each repeat counts one second. tvDown shows the seconds left, so the first repeat
            // shows 29.
            override fun onAnimationRepeat(animation: Animator) {
                count += 1
                mBind.tvDown.setText((scanMaxTime - count).toString() + "")
                // Starts the reveal chain once, at the tick that addUser chose. Before a response
                // arrives getDataTime is 0, which count never equals, since count starts at 1.
                if (count == getDataTime) {
                    showUser()
                }
                if (maxTime != 0 && count == maxTime) {
                    mBind.tvDown.setText("")
                    handler.sendEmptyMessage(STOP_DOWN_TIME)
                }
            }
        })
        animatorSet.start()
    }

    /**
     * Reveals the next hidden user view, if any remain. showIndex advances right away, while the
     * view itself appears after starShow's delay. The chain continues from starShow's animation
     * end until viewList is exhausted.
     */
    fun showUser() {
        if (showIndex < viewList.size) {
            Log.i(
                "hgw",
                "" + viewList.size + "viewList   $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$%%%% " + showIndex
            )
            starShow( viewList[showIndex])
            showIndex += 1
        }
    }

    /**
     * Hidden user views created by addUser, in the order they are revealed.
     */
    val viewList: MutableList<View> = ArrayList<View>()
    var showIndex = 0


    /**
     * Scans left today. It starts at 1 so the first scan can run before the server value arrives.
     */
    var restScanTimes = 1

    /**
     * After a random 50–2000 ms delay, makes the view visible and slides it in from the right edge
     * of flUser. The slide takes a random 100–300 ms.
     */
    fun starShow( view: View) {
        view.postDelayed({
            view.setAlpha(1f)
            view.isEnabled = true
            view.visibility = View.VISIBLE
            val animation = TranslateAnimation(
                mBind.flUser.getWidth().toFloat(),
                0f, 0f, 0f
            )
            animation.setDuration(((100..300).random()).toLong())
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBind.tvUserCount.visibility = View.VISIBLE
                    SoundPoolUtils.getInstance().playAudio(R.raw.bling)
                    // showIndex was already advanced by showUser, so this shows how many users
                    // have appeared so far. The first view shows "x1". Only the leading "x" gets
                    // the default typeface span.
                    val boldSpan = SpannableString("x" + showIndex)
                    boldSpan.setSpan(MyTypefaceSpan(Typeface.DEFAULT), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    mBind.tvUserCount.animate().scaleX(1.2f).scaleY(1.2f).withEndAction {
                        mBind.tvUserCount.animate().scaleX(1.0f).scaleY(1.0f)
                    }.start()
                    mBind.tvUserCount.setText(boldSpan)
                }

                // Chains the next reveal, so user views appear one after another rather than all
                // at once.
                override fun onAnimationEnd(animation: Animation) {
                    showUser()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(animation)
        }, (50..2000).random().toLong())
    }

    /**
     * Listeners are removed before cancel. cancel() would otherwise run onAnimationEnd and send
     * STOP_DOWN_TIME again.
     */
    private fun stopAnimate() {
        if (animatorSet != null) {
            for (item in animatorSet.childAnimations) {
                item.removeAllListeners()
            }
            animatorSet.childAnimations.clear()
            animatorSet.cancel()
            animatorSet.removeAllListeners()
        }
    }

    /**
     * Spins the loading image around its centre, one full turn every 10 s, at constant speed and
     * without end.
     */
    fun loadViewAnimate() {
        val rotateAnimation =
            RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f) //from,to可变
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.duration = 10000
        rotateAnimation.interpolator = LinearInterpolator()
        // 将动画作用到imageView控件上
        mBind.ivLoadView.animation = rotateAnimation
        // 开始动画
        mBind.ivLoadView.animation.start()
    }


    var scanUsers = mutableListOf<CpScanUser>()
    var mHandler = Handler()
    var disposable: Disposable? = null
    private var scanDisposable: Disposable? = null

    /**
     * Scrolls the decorative rows every 16 ms: both top rows move left at different speeds and the
     * bottom row moves right. The loop runs in lifecycleScope, so it ends with the activity's
     * lifecycle. Each call launches one more loop.
     */
    fun startScroll() {

        lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                delay(16)
                mBind.recyclerTop.scrollBy(-6, 0)
                mBind.recyclerTop2.scrollBy(-8, 0)
                mBind.recyclerBottom.scrollBy(8, 0)
            }
        }
    }


    /**
     * startActivities opens both screens at once. CpLightUserActivity lands on top, with
     * AccompanyStatusActivity beneath it in the back stack.
     */
    fun goChooseUser() {
        val intents: MutableList<Intent> = ArrayList()
        intents.add(Intent(mActivity, AccompanyStatusActivity::class.java))
        val intent = Intent(mActivity, CpLightUserActivity::class.java)
        intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_NORMAL)
        intents.add(intent)
        startActivities(intents.toTypedArray())
    }


    var scrollRunnable: Runnable? = null

    override fun onResume() {
        super.onResume()
    }


    /**
     * Sends one scan request, plus at most one retry. Whether it succeeds or fails, the result
     * goes to addUser together with the request's start time.
     */
    private fun getScanUser() {
        //传递参数准备
        var address = ""
        // Address is "province · city" when a province is known, otherwise the city alone.
        address = if (StringUtils.isNotEmpty(LocationHelperV2.province)) {
            LocationHelperV2.province + " · " + LocationHelperV2.city
        } else {
            LocationHelperV2.city
        }
        val startTime = System.currentTimeMillis()
        val params: HashMap<String, Any> = HashMap()
        params["userId"] = UserSession.getCacheUser().id
        params["keywords"] = getKeyWord(keyWord ?: "")
        params["matchType"] = matchType
        params["oppositeSexPrefer"] = sexType
        params["latitude"] = LocationHelperV2.mCurrentLat
        params["longitude"] = LocationHelperV2.mCurrentLon
        params["address"] = address
        LOG.i("Hw", GSON.toJSONString(params))

        val observable =
            RetrofitUtils.getInstance().getAccompanyService().userScan(params)
        // An empty first result triggers one retry with the sex preference switched: 1 becomes 0
        // and any other value becomes 1. A non-empty result is passed on unchanged.
        observable.flatMap { model: BaseJsonModel<ScanUserList> ->
            if (model.datas.scanUsers == null || model.datas.scanUsers.size <= 0) {
                if (params["oppositeSexPrefer"] == 1) params["oppositeSexPrefer"] =
                    0 else params["oppositeSexPrefer"] = 1
                LOG.i("Hw2", GSON.toJSONString(params))
                return@flatMap RetrofitUtils.getInstance().getAccompanyService()
                    .userScan(params)
                    .compose(RxUtil.decodeData<ScanUserList>())
            } else {
                return@flatMap Observable.just(model.datas)
            }
        }
            .compose(RxUtil.handeAndroidSchedulers())
            .subscribe(object : Observer<ScanUserList> {
                // Kept so onDestroy can cancel a request still in flight.
                override fun onSubscribe(d: Disposable) {
                    scanDisposable = d
                }

                // scanUsers is replaced only by a non-empty result. Otherwise it keeps its
                // previous contents, which start empty.
                override fun onNext(scanUserList: ScanUserList) {
                    if (scanUserList.scanUsers != null && scanUserList.scanUsers.size > 0) {
                        scanUsers = scanUserList.scanUsers
                        EventBus.getDefault().post(ScanUserEvent())
                    }
                    addUser(startTime)
                }

                // A failed request still goes through addUser, so the countdown gets its timings
                // and ends.
                override fun onError(e: Throwable) {
                    addUser(startTime)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sets both countdown marks from the response time and the number of users. It also sorts the
     * users, uses up one scan, and queues their views.
     */
    fun addUser(startTime: Long) {
        EventBus.getDefault().post(ScanUserEvent())
        maxTime = 0
        // Whole seconds the request took, plus one, with a minimum of 6. For example, a 2.4 s
        // response gives 2 + 1 = 3, which is raised to 6.
        getDataTime = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        getDataTime += 1
        if (getDataTime <= 6) getDataTime = 6
        // Leaves about one tick per user plus 5 s after the reveal starts. For example, 3 users
        // give 6 + 3 + 5 = 14.
        maxTime = getDataTime + scanUsers.size + 5
        // With no users, 6 + 0 + 5 = 11 is raised to 15 so the empty scan still lasts a while.
        if (scanUsers.size == 0 && maxTime < 15) maxTime = 15
        // Users are revealed nearest first.
        if (scanUsers.size > 1) scanUsers.sortBy { it.distance }
        // A scan counts against today's remaining scans only when it found someone.
        if (restScanTimes > 0 && scanUsers.size > 0) restScanTimes -= 1

        if (scanUsers.size == 0) {
            return
        }
        viewList.addAll(scanUsers.addUserView())
    }

    /**
     * Builds one ScanUserView per user and stacks each full-size inside flUser. Each starts
     * transparent and stays hidden until starShow reveals it.
     */
    private fun MutableList<out CpScanUser>.addUserView(): List<View> {
        val list = ArrayList<View>()
        for (i in 0 until this.size) {
            val view = ScanUserView(mActivity)
            val entity = this.get(i)
            view.setUser(entity)
            mBind.flUser.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.alpha = 0f
            list.add(view)
        }
        return list
    }


    /**
     * 获取扫描范围
     */
    fun getKeyWord(keyword: String): String {
        // Replaces two specific exam keywords with broader terms. Every other keyword is sent
        // unchanged.
        var keyword = keyword
        if (keyword == "英语等级考试") keyword = "英语" else if (keyword == "其他考试") keyword = "考试"
        return keyword
    }

    /**
     * Updates restScanTimes with the server's count of scans left today. A null result keeps the
     * current value.
     */
    private fun getRestScanTimesToday() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().getAccompanyService()
                .getRestScanTimesToday(UserSession.getUser().id),
            object : MySubscriber<CpObjectCount?>(mActivity, null) {
                override fun onSuccess(t: CpObjectCount?) {
                    if (t != null)
                        restScanTimes = t.restScanTimes
                }
            }
        )
    }


    /**
     * Blurs the page behind the empty-result panel.
     */
    fun showNotData() {
        mBind.blurView.setBlurredView(mBind.root)

        // Posted so the panel's height is measured. The panel then slides up by its own height
        // over 400 ms.
        mBind.notData.post(Runnable {

            mBind.notData.visibility = View.VISIBLE

            val animation: TranslateAnimation = TranslateAnimation(
                0f, 0f, mBind.notData.getHeight().toFloat(), 0f
            )
            animation.setDuration(400)
            mBind.notData.setAnimation(animation)
            mBind.notData.getAnimation().start()
        })
    }

    /**
     * Removes queued handler messages and stops the countdown first, so no STOP_DOWN_TIME handling
     * runs after destruction. Then releases the request and the audio.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        stopAnimate()
        disposable?.dispose()
        scanDisposable?.dispose()
        mediaPlayUtil?.release()
        super.onDestroy()
    }

    /**
     * DOWN_TIME reschedules itself every second and increments count while count is below maxTime,
     * or while maxTime is 0. STOP_DOWN_TIME ends the scan.
     */
    internal var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == DOWN_TIME) {
                if (count < maxTime || maxTime == 0) {
                    count = (count + 1)
                    val msg1 = obtainMessage(DOWN_TIME)
                    sendMessageDelayed(msg1, 1000)
                }
            } else if (msg.what == STOP_DOWN_TIME) {
                mediaPlayUtil?.stop()
                // The countdown ends here once: its own end would otherwise open the screens again.
                stopAnimate()
                // When users were found, opens MainActivity with a step-check home type, then
                // stacks the two result screens on top.
                if (scanUsers.size > 0) {
                    val intent = Intent(mActivity,MainActivity::class.java)
                    intent.putExtra("HOME_TYPE","CHECKED_TYPE_STEP")
                    mActivity.startActivity(intent)
                    //有扫描到人
                    goChooseUser()
                } else {
                    //刷新页面
                    stopAnimate()
                    showNotData()
                }
            }
        }
    }

    /**
     * Message codes understood by handler.
     */
    companion object {
        var DOWN_TIME = 100
        var STOP_DOWN_TIME = 101
    }
}
