/*
 * Runs the sleep or meditation audio screen. init reads the intent extras to pick the room type,
 * binds the elf and bubble UI, and wires AudioPlayControl so its callbacks start or stop a session
 * through playStart, stop and release. TimerReceiver listens for timer broadcasts from
 * AudioWindowService and copies the counts into both view models and the invite control, sending a
 * report whenever the periodic counter reaches 300. A process-wide lifecycle observer and the back
 * handler decide whether playback moves to the floating window service or the screen shuts down.
 * The companion flags NEED_BACK_AUDIO and NEED_RESUME_AUDIO_TASK are shared state that those paths
 * set and clear.
 */
package com.jalvelix.hope.ui.elfcp

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpAudioBinding
import com.jalvelix.hope.eventbus.AsmrCardPlayBus
import com.jalvelix.hope.service.AudioCacheHelp
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig.AUDIO_TYPE
import com.jalvelix.hope.ui.elfcp.ElfCpConfig.AUDIO_TYPE_PRESSURE
import com.jalvelix.hope.ui.elfcp.ElfCpConfig.AUDIO_TYPE_SLEEP
import com.jalvelix.hope.ui.elfcp.control.AudioPlayControl
import com.jalvelix.hope.ui.elfcp.control.ElfAudioInviteControl
import com.jalvelix.hope.ui.elfcp.utils.ElfAudioUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioCpViewModel
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.utils.BroadcastReceiverUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.ServiceStartUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.HopeDialog
import com.lzf.easyfloat.EasyFloat

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class ElfCpAudioActivity : ElfGuiBaseActivity() {
    lateinit var mBind: ActivityElfCpAudioBinding
    /**
     * True while a session is running: playStart sets it and stop clears it, and the player
     * listener uses it to choose between starting and stopping.
     */
    var isStudy = false
    var audioPlyControl: AudioPlayControl? = null
    var playType = 0
    var audioType = AUDIO_TYPE_SLEEP
    var subscribe: Disposable? = null
    /**
     * Mirrors the TIME_COUNT extra of the latest timer broadcast; it is passed to
     * elfAudioInviteControl.timeDone.
     */
    var timeCount = 0 //当前播放时间
    var timerReceiver: TimerReceiver? = null
    /**
     * Created on the first playTipAudio call and reused for later tips, so its listeners are
     * attached only once.
     */
    var tipPlayer: MusicPlayer? = null


    val audioViewModel: AudioViewModel by lazy {
        ViewModelProvider(this).get(AudioViewModel::class.java)
    }

    val audioCpViewModel: AudioCpViewModel by lazy {
        ViewModelProvider(this).get(AudioCpViewModel::class.java)
    }


    /**
     * Lazy because it reads mBind.accompanyView, which is only set once setContentLayout has run.
     */
    val elfAudioInviteControl: ElfAudioInviteControl by lazy {
        ElfAudioInviteControl(this, audioCpViewModel, mBind.accompanyView)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        // mBind is assigned here, and init, the lazy invite control and every UI method read it,
        // so this must run before any of them.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_audio)
        return 0
    }

    override fun init() {
        super.init()
        NEED_BACK_AUDIO = true
        // A missing extra falls back to sleep; a value that is neither sleep nor pressure skips
        // both branches below, so no room UI is bound.
        audioType = intent.getIntExtra(AUDIO_TYPE, AUDIO_TYPE_SLEEP)
        audioViewModel.setLifecycle(this)
        lifecycle.addObserver(elfAudioInviteControl)
        mBind.titleBar.setTitleColor(R.color.white)
        mBind.titleBar.setTitle("")
        mBind.titleBar.back.setImageResource(R.drawable.ic_ios_back_shadow)
        audioCpViewModel.setLifecycle(this)


        audioViewModel.ddLEave = intent.getBooleanExtra("DD_LEAVE", false)


        if (audioType == AUDIO_TYPE_SLEEP) {//睡觉
            bindSleepUi()
            audioViewModel.audioType = AUDIO_TYPE_SLEEP
            audioCpViewModel.type = AUDIO_TYPE_SLEEP
            audioViewModel.checkedType = AUDIO_TYPE_SLEEP
            audioViewModel.floatTypeName.postValue("助眠")
            elfAudioInviteControl.setType("助眠")
        } else if (audioType == AUDIO_TYPE_PRESSURE) {//减压
            audioViewModel.floatTypeName.postValue("冥想")
            elfAudioInviteControl.setType("冥想")
            bindPressure()
            audioViewModel.audioType = AUDIO_TYPE_PRESSURE
            audioCpViewModel.type = AUDIO_TYPE_PRESSURE
            audioViewModel.checkedType = AUDIO_TYPE_PRESSURE
        }

        // Autoplay is cleared unless the screen was opened with DD_LEAVE.
        if (!audioViewModel.ddLEave) {
            audioViewModel.gotoPlay = false
        }

        immersionBar.transparentStatusBar().init()
        audioPlyControl = AudioPlayControl(this, mBind.audioView, audioViewModel!!)
        lifecycle.addObserver(audioPlyControl!!)
        // The start button acts as a toggle: while isStudy is false it starts a session, otherwise
        // it ends the session through stop, which also finishes the activity.
        audioPlyControl?.playerListener = object : AudioPlayControl.PlayerListener {

            override fun start() {
                if (!isStudy) {
                    playStart()
                }
            }

            override fun timeDownFinish() {
                stop()
            }

            override fun btnStarClick() {
                if (!isStudy) {
                    playStart()
                } else {
                    stop()
                }
            }

            override fun bindServer() {
            }
        }

        fullScreenUi()

        // Timer broadcasts only arrive after this registration, so the counters stay at their
        // defaults until then.
        registerServer(true)
    }

    /**
     * Fades the view from alpha 1 to 0 and back over 2000 ms, starting 10 s after the call. When
     * alpha first drops below 0.05, near the midpoint, the elf image is swapped for the second
     * sleep or pressure variant, so the change happens while the view is invisible.
     */
    fun elfAnimate(view: View) {
        // Captured by the listener so the image swap happens only once per animation, even though
        // several frames fall under the threshold.
        var canchange = true
        val fadein = Keyframe.ofFloat(0f, 1f)
        val fadedown = Keyframe.ofFloat(0.5f, 0f)
        val fadeup = Keyframe.ofFloat(1f, 1f)
        val propertyValuesHolder: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe("alpha", fadein, fadedown, fadeup)
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, propertyValuesHolder).setDuration(2000)
        objectAnimator.setStartDelay(10000)
        objectAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
            val animatedValue = it.animatedValue as Float
            if (animatedValue < 0.05f && canchange) { //宰了重生
                canchange = false
                if (audioType == AUDIO_TYPE_PRESSURE) {
                    mBind.elfView.ivElf.setImageResource(HopeElfHelp.instance.getPressureElf2())
                } else {
                    mBind.elfView.ivElf.setImageResource(HopeElfHelp.instance.getSleepElf2())
                }
            }
        })
        objectAnimator.start()
        mBind.elfView.elfAnimate()
    }

    private fun bindSleepUi() {
        // If no elf is cached, the fallback name is used, for example "小精灵的卧室".
        mBind.tvHome.text = (HopeElfCache.getHopeElf()?.spiritName ?: "小精灵") + "的卧室"
        mBind.elfView.setVisibility(View.VISIBLE)
        mBind.elfView.bindSleepElf()
        // Blinking is turned off and the eye view hidden for the sleeping elf.
        mBind.elfView.canWink = false
        mBind.elfView.breakWink()
        mBind.elfView.ivEye.setVisibility(View.INVISIBLE)
        elfAnimate(mBind.elfView.ivElf)
        mBind.elfView.setTranslationY(0f)

    }

    fun bindCatView() {
        mBind.elfCatView.visibility = View.VISIBLE
        mBind.elfCatView.bindCat(audioViewModel.audioType)
        SoundPoolUtils.getInstance().playAudio(R.raw.miao)
        mBind.elfCatView.bindContent(audioViewModel.audioType)

        // The cat's bubble is shown and then hidden again after 5000 ms, when the elf's wink is
        // also stopped.
        mBind.elfCatView.mBind.bubbleViewCat.bubbleShow(400, 200, null)
        mBind.elfCatView.postDelayed(Runnable {
            mBind.elfCatView.mBind.bubbleViewCat.hideBubble()
            mBind.elfView.breakWink()
        }, 5000)
    }

    private fun bindPressure() {
        mBind.elfView.setVisibility(View.VISIBLE)
        mBind.tvHome.text = (HopeElfCache.getHopeElf()?.spiritName ?: "小精灵") + "的冥想室"
        mBind.elfView.setTranslationY(0f)
        mBind.elfView.bindPressure()
        mBind.bubbleView.setBubbleText(HopeElfHelp.instance.getPressurePop())
        val layoutParams = mBind.bubbleView.layoutParams as ConstraintLayout.LayoutParams
        elfAnimate(mBind.elfView.ivElf)
    }

    override fun initData() {
        super.initData()
        // With DD_LEAVE the cat is shown and no spirit tip is fetched. Otherwise the tip request
        // starts now and popupRunnable reads its result one second later.
        if (audioViewModel.ddLEave) {
            bindCatView()
        }else {
            audioViewModel.getSpiritTip_2()
            mBind.bgImage.postDelayed(popupRunnable, 1000)
        }

        //获取语音载体音乐
        audioViewModel.getAudioSceneZipUrl()

        // Null cards are ignored, so the card panel stays hidden until a card arrives.
        audioViewModel.playCard.observe(mActivity, Observer { hypnosisCard ->
            if (hypnosisCard != null) {
                mBind.audioContent.visibility = View.VISIBLE
                mBind.audioContent.bindCard(hypnosisCard)
            }
        })

        addAppLifecycleObserver()

    }

    fun addAppLifecycleObserver() {
        // ProcessLifecycleOwner reports the whole app going to the foreground or background, not
        // just this activity; onDestroy removes the observer again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLife)
    }

    fun removeAppLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLife)
    }

    var appLife = LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            LOG.i("HW", "前台")
            NEED_RESUME_AUDIO_TASK = false
        } else if (event == Lifecycle.Event.ON_STOP) {
            LOG.i("HW", "后台")
            // When the app is backgrounded during a session, the floating window service is
            // started if overlay permission is granted. Without the permission,
            // NEED_RESUME_AUDIO_TASK is set instead. Once goFinish is set by release, neither
            // happens.
            if (!audioViewModel.goFinish && canShowAudioFloat()) {
                val intent = Intent(mActivity, AudioWindowService::class.java)
                intent.putExtra("show", true)
                ServiceStartUtils.startForegroundServiceCompat(mActivity, intent)
            } else if (!audioViewModel.goFinish) {
                NEED_RESUME_AUDIO_TASK = true
            }
        }
    }

    private fun canShowAudioFloat(): Boolean {
        var result = true
        // Settings.canDrawOverlays exists from API 23; below that the method always returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                result = false
            }
        }
        return result
    }


    fun playTipAudio(url: String) {
        if (tipPlayer == null) {
            tipPlayer = MusicPlayer(mActivity)
            // After a tip finishes, checkPlay runs so the main audio goes on, and the bubble is
            // hidden. An error also calls checkPlay, so a failed tip does not block playback.
            tipPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    audioPlyControl?.checkPlay()
                    hidePop()
                    tipPlayer?.stopPlayer()
                }

                override fun onStop(mp: MediaPlayer?) {}
                override fun onPlayProgressTime(mp: MediaPlayer?, time: Long) {}
            })
            tipPlayer?.setOnErrorListener { mp, what, extra ->
                LOG.i("HW", "提升语音播放失败 what $what  extra$extra")
                audioPlyControl?.checkPlay()
            }
            tipPlayer?.setOnPreparedListener {
                // Cancels the 5 s auto-hide posted by popupRunnable, so the bubble stays up while
                // the tip is playing and is hidden on completion instead.
                mBind.bubbleView.removeCallbacks(hideRunnable)
            }
        }
        tipPlayer?.playMicURL(url)
    }

    fun fullScreenUi() {
        DimenUtils.isAllScreen()
    }


    fun playStart() {
        audioPlyControl?.timeDown()
        mBind.audioView.tvAudioStart.text = "结束"
        isStudy = true
        if (subscribe != null) {
            subscribe!!.dispose()
        }
    }


    private fun regularlySubmit() {
        // The second argument is 3 for sleep and 2 for any other type; release sends the same
        // report.
        audioViewModel.reportOperateLog(audioViewModel.regularlySubmitTime, if (audioType == AUDIO_TYPE_SLEEP) 3 else 2)
        // Resets the counter both in the service binder and in the view model, so the next 300 are
        // counted from zero.
        audioPlyControl?.myBinder?.setRegularlySubmitTime(0)
        audioViewModel.regularlySubmitTime = 0
    }


    fun registerServer(register: Boolean) {
        if (register) {
            if (timerReceiver != null) {
                unregisterReceiver(timerReceiver)
            }
            // A receiver is created and registered only when none exists yet, for the single
            // ACTION_AUDIO_TIMER action.
            if (timerReceiver == null) {
                timerReceiver = TimerReceiver()
                val filter = IntentFilter()
                filter.addAction(AudioWindowService.ACTION_AUDIO_TIMER)
                BroadcastReceiverUtils.registerNotExported(this, timerReceiver, filter)
            }
        } else {
            if (timerReceiver != null) {
                unregisterReceiver(timerReceiver)
            }
        }
    }

    var hideRunnable = Runnable { hidePop() }


    /**
     * Runs one second after initData. If no tip has arrived by then, checkPlay starts the main
     * audio at once.
     */
    var popupRunnable = Runnable(
        fun() {
            if (audioViewModel.spiritTip.value != null) {
                // The default sleep text is set first and is replaced by the tip content only when
                // canShowPopup is true; the bubble is only shown in that case.
                mBind.bubbleView.setBubbleText(HopeElfHelp.instance.getSleepPop())
                if (audioViewModel.spiritTip.value?.content != null) {
                    if (audioViewModel.spiritTip.value?.canShowPopup == true) {
                        mBind.bubbleView.setBubbleText(audioViewModel.spiritTip.value?.content ?: "")
                        showPop()
                        mBind.bubbleView.postDelayed(hideRunnable, 5000)
                    }
                }

                // A tip with an audio name and canShowPopup plays first, and the main audio then
                // starts from the tip player's completion or error callback. The tip is also
                // recorded in HopeElfCache for this audio type. In every other case checkPlay runs
                // directly.
                if (StringUtils.isNotEmpty(audioViewModel.spiritTip.value?.audioName)
                    && audioViewModel.spiritTip.value?.canShowPopup == true) {
                    playTipAudio(audioViewModel.spiritTip.value?.audioName!!)
                    HopeElfCache.setAudioTip(audioViewModel.spiritTip.value, audioType)
                } else {
                    audioPlyControl?.checkPlay()
                }
            } else {
                audioPlyControl?.checkPlay()
            }
        }
    )


    inner class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (AudioWindowService.ACTION_AUDIO_TIMER == intent.action) {
                // Defaults when an extra is missing: count 0, tick delta 1, submit time 0, off
                // time 0.
                val currentTimeCount = intent.getIntExtra(AudioWindowService.TIME_COUNT, 0)
                val timeTickDelta = intent.getIntExtra(AudioWindowService.TIME_TICK_DELTA, 1)
                val regularlySubmitTime = intent.getIntExtra(AudioWindowService.REGULARLY_SUBMIT_TIME, 0)
                audioViewModel.timingCount = intent.getIntExtra(AudioWindowService.TIME_OFF_TIME, 0)
                audioViewModel.timeCount = currentTimeCount
                timeCount = currentTimeCount
                audioViewModel.regularlySubmitTime = regularlySubmitTime
                // Example: a broadcast with REGULARLY_SUBMIT_TIME 300 sends a report for 300 and
                // resets the counter to 0.
                if (audioViewModel.regularlySubmitTime >= 300) {
                    regularlySubmit()
                }
                // The invite time only grows while acSuccess is true. For example, cpDownTime 10
                // with a tick delta of 1 becomes 11, and both values are passed to the invite
                // control.
                if (audioCpViewModel.acSuccess) { //Cp处理
                    audioCpViewModel.cpDownTime += timeTickDelta
                    elfAudioInviteControl.setCpTime(audioCpViewModel.cpDownTime, timeTickDelta)
                }
                elfAudioInviteControl.timeDone(timeCount, timeTickDelta)
                audioPlyControl?.bindTimeDownTime()
            }
        }
    }

    fun showPop() {
        bubbleShow(mBind.bubbleView, 400, 200, false)
    }

    fun hidePop() {
        // Fades the bubble to alpha 0 and then makes it INVISIBLE. For the pressure type the elf's
        // wink is also stopped.
        mBind.bubbleView.animate().alpha(0f).withEndAction {
            mBind.bubbleView.visibility = View.INVISIBLE
            if (audioType == AUDIO_TYPE_PRESSURE) {
                mBind.elfView.breakWink()
                mBind.elfView.postDelayed(Runnable {
                }, 1000)
            } else {
                if (audioType != AUDIO_TYPE_SLEEP) {
                }
            }
        }.start()
    }


    /**
     * Ends the session and, through release, finishes the screen.
     */
    fun stop() {
        audioPlyControl?.onPause()
        isStudy = false
        if (subscribe != null) {
            subscribe?.dispose()
        }
        release()
    }


    override fun onDestroy() {
        super.onDestroy()
        if (subscribe != null) {
            subscribe?.dispose()
        }
        // The process lifecycle outlives this activity, so the observer has to be removed here,
        // otherwise it would keep firing and keep the activity referenced.
        removeAppLifecycleObserver()
        registerServer(false)
        if (audioViewModel.goFinish) {
            NEED_RESUME_AUDIO_TASK = false
        }
        LOG.i("HW", "onDestroyonDestroy")
    }

    /**
     * Moving a non-root task to the back turns off the back-to-float flag.
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        if (nonRoot) {
            NEED_BACK_AUDIO = false
        }
        return super.moveTaskToBack(nonRoot)
    }

    override fun onRestart() {
        LOG.i("HW", "onRestart")
        // Coming back to the screen sends show=false to the window service.
        val intent: Intent = Intent(mActivity, AudioWindowService::class.java).also {
            it.putExtra("show", false)
        }
        ServiceStartUtils.startForegroundServiceCompat(mActivity, intent)
        super.onRestart()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val serviceIntent = Intent(mActivity, AudioWindowService::class.java).apply {
            putExtra("show", false)
        }
        ServiceStartUtils.startForegroundServiceCompat(mActivity, serviceIntent)
        // When a JOIN_INVITE intent reaches the running activity, the latest invite is fetched.
        val joinInvite = intent?.getBooleanExtra("JOIN_INVITE", false) ?: false
        if (joinInvite) { //加入 Cp邀请 进入
            audioCpViewModel.getLatestLifeInvite_2()

        }
        LOG.i("HW", "onRestart  onNewIntent " + joinInvite)

    }

    override fun onPause() {
        super.onPause()
        LOG.i("Hw", "ONPAUSE")
    }

    override fun onStop() {
        LOG.i("HW", "onStop")
        super.onStop()


    }

    override fun onResume() {
        super.onResume()
        LOG.i("Hw", "onResume")
        NEED_BACK_AUDIO = true
        NEED_RESUME_AUDIO_TASK = false
    }

    override fun finish() {
        super.finish()
        LOG.i("Hw", "finish")
        NEED_BACK_AUDIO = false

    }

    /**
     * super is not called, so Back never simply finishes the screen. checkPremmins either hands
     * playback to the floating window or shows the permission dialog.
     */
    override fun onBackPressed() {
        checkPremmins()
        NEED_BACK_AUDIO = false
    }

    fun release() {
        // goFinish is set first, so the ON_STOP that follows finish neither starts the float
        // service nor sets the resume flag.
        audioViewModel.goFinish = true
        NEED_RESUME_AUDIO_TASK = false
        audioViewModel.reportOperateLog(audioViewModel.regularlySubmitTime, if (audioType == AUDIO_TYPE_SLEEP) 3 else 2)
        AudioWindowService.ELF_AUDIO_TYPE = -1
        audioPlyControl?.onRelease()
        tipPlayer?.stopPlayer()
        tipPlayer?.setOnCompletionListener(null)
        // Removes any pending tip popup so it cannot run after the screen is finished.
        mBind.bgImage.removeCallbacks(popupRunnable)
        finish()
        if (subscribe != null) {
            subscribe!!.dispose()
        }
        ElfAudioUtils.backLastActivity(this)
    }

    fun checkPremmins() {
        LOG.i("HW", "%%%%%%返回%%%%% ")
        if (Build.VERSION.SDK_INT >= 23) {
            if (canShowAudioFloat()) {
                showFloat()
            } else {
                val dialog = HopeDialog(this)
                dialog.setTitle("权限提示")
                dialog.setContent("继续播放需要悬浮窗（显示在其他应用上层）权限，取消将停止播放")
                // Exit stops the service, clears the cached card, posts AsmrCardPlayBus and
                // releases. Sure opens the overlay-permission settings for this package with
                // request code 10025, and the screen stays open.
                dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                    override fun OnClickExit() {
                        audioViewModel.goFinish = true
                        audioPlyControl?.Unbind()
                        Intent(
                            applicationContext,
                            AudioWindowService::class.java
                        ).also {
                            stopService(it)
                        }
                        AudioCacheHelp.getInstance().hypnosisCard = null
                        EventBus.getDefault().post(AsmrCardPlayBus())
                        release()
                    }

                    override fun OnClickSure() {
                        val intent = Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + mActivity.packageName)
                        )
                        ActivityStartUtils.startActivityForResultSafely(this@ElfCpAudioActivity, intent, 10025)
                    }
                })
                dialog.show()
            }
        } else {
            showFloat()
        }
    }

    /**
     * Hands playback to the floating window and goes back to the previous screen without finishing
     * this activity. Both flags are cleared, so nothing else tries to resume the task.
     */
    fun showFloat() {
        NEED_BACK_AUDIO = false
        NEED_RESUME_AUDIO_TASK = false
        val it = Intent(this, AudioWindowService::class.java).also {
            it.putExtra("show", true)
        }
        ServiceStartUtils.startForegroundServiceCompat(this, it)
        EasyFloat.show(AudioWindowService.TAG_AUDIO_PLAY)
        ElfAudioUtils.backLastActivity(this)
    }


    override fun nextAnimate() {
    }

    override fun nextStep() {
    }


    /**
     * These flags live in the companion, so every instance and every caller share one copy.
     */
    companion object {
        var NEED_RESUME_AUDIO_TASK = false //切到桌面继续任务标识
        var NEED_BACK_AUDIO = false //支持 返回悬浮窗标识

        /**
         * ddIsLeave defaults to false; type is read by init and JOIN_INVITE by onNewIntent.
         */
        fun openActivity(context: BaseActivity, type: Int, joinInvite: Boolean, ddIsLeave: Boolean = false) {
            val intent = Intent(context, ElfCpAudioActivity::class.java)
            intent.putExtra(AUDIO_TYPE, type)
            intent.putExtra("DD_LEAVE", ddIsLeave)
            intent.putExtra("JOIN_INVITE", joinInvite)
            context.startActivity(intent)
        }
    }
}
