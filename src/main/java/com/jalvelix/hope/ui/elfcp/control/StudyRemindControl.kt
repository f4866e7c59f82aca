/*
 * Drives the study reminder bubble and its reminder voice on the study screen. Switches and the
 * chosen interval live in mViewModel.cacheData, and every change to them is saved through
 * HopeElfCache. Construction calls the view model, wires the click handlers and draws the trumpet
 * icon. Each checkedPlay call counts a tick, and when the count hits a multiple of checkedTime
 * with reminders on, it shows the bubble and may play tip audio. That audio goes through one
 * lazily built MusicPlayer that lowers the activity's main volume while it plays and restores it
 * on completion.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpStudyBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.elfcp.model.RemindTime
import com.jalvelix.hope.ui.elfcp.popup.ElfRemindTimePopup
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.UserSession

/**
 * The constructor reads mActivity.mBind and calls the view model, so the binding and view model
 * must be ready before this object is built.
 */
class StudyRemindControl(var mActivity: ElfCpStudyActivity, var mViewModel: AudioViewModel) :
    LifecycleObserver {

    var mBind: ActivityElfCpStudyBinding = mActivity.mBind
    var tipPlayer: MusicPlayer? = null
    /**
     * Ticks counted by checkedPlay; hidPopup sets it back to 0 whenever the bubble hides.
     */
    var remindTimeCount = 0

    val elfRemindTimePopup: ElfRemindTimePopup by lazy {
        return@lazy ElfRemindTimePopup()
    }

    /**
     * One shared callback for the popup and audioPlyControl: viewId 1 brings the chosen
     * RemindTime, and viewId 2 brings the reminder switch as a Boolean; each branch updates
     * cacheData and then persists it.
     */
    var remindTimeListener = OnViewClickListener { any, viewId ->
        if (viewId == 1) {//remind time  check change
            any?.let {
                val checkedTime = any as RemindTime
                mViewModel.checkedRemindTime = checkedTime
                mViewModel.cacheData.checkedTime = checkedTime.time
                mViewModel.cacheData.checkedTimeFormat = checkedTime.timeFormat
                HopeElfCache.setStudyRemindStatus(mViewModel.cacheData)
            }

        } else if (viewId == 2) {//encourage open status change

            val encourageOpen = any as Boolean
            mViewModel.cacheData.remindOpen = encourageOpen
            HopeElfCache.setStudyRemindStatus(mViewModel.cacheData)

            if (encourageOpen) {
                // Falls back to "hi" when there is no user or no nickname.
                val content: String = (UserSession.getUser()?.nickName ?: "hi") + "，\n要开始专注啦！"

                showPopup(content)
            } else {
                // Turning reminders off hides the bubble and silences any tip voice already
                // playing.
                hidPopup()
                //如果音频播放中，需要停止播放
                tipPlayer?.stopPlayer()
            }
        }
    }

    /**
     * The view model calls run first; then the listeners are wired and the trumpet icon is drawn
     * from cacheData.voiceOpen.
     */
    init {
        mViewModel.getStudyRemindContent()
        mViewModel.initCheckedTime()
        initListener()
        bindTrumpet()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        //停止音频播放
        tipPlayer?.stopPlayer()
    }

    fun initListener() {
        mBind.ivTrumpet.setOnClickListener() {
            setTrumpet()
        }
        //提醒时间弹框
        mBind.ivMenuRemindTime.setOnClickListener() {
            // Re-attaches the shared listener if audioPlyControl has none, for example when it was
            // still null at initListener time.
            if (mActivity.audioPlyControl?.remindClickListener == null) {//初始化监听
                mActivity.audioPlyControl?.remindClickListener = remindTimeListener
            }
            mActivity.audioPlyControl?.showTimeSet()
        }

        mActivity.audioPlyControl?.remindClickListener = remindTimeListener
    }


    /////////////////////////本地提升气泡提醒start////////////////////////////////

    fun checkedPlay() {
        // Example: with checkedTime 3, ticks 1 and 2 do nothing and tick 3 shows the bubble; the
        // count restarts from 0 once the bubble hides.
        remindTimeCount++
        val checkedTime = mViewModel.cacheData.checkedTime
        if (remindTimeCount % checkedTime == 0) {
            if (mViewModel.cacheData.remindOpen) {//提醒开关开启，显示本地提升气泡内容
                // The {timeFormat} placeholder becomes the cached interval text; null content
                // makes showPopup return without showing anything.
                var encourageContent = mViewModel.getNewRemindContent()?.remindText
                encourageContent = encourageContent?.replace(
                    "{timeFormat}",
                    mViewModel.cacheData.checkedTimeFormat
                )
                showPopup(encourageContent)
                if (mViewModel.cacheData.voiceOpen) {//语音开关开启，播放提醒语音
                    // The URL comes from checkedRemindTip, or is an empty string when that tip or
                    // its URL is missing.
                    val voiceUrl = mViewModel.checkedRemindTip?.remindAudioUrl ?: ""

                    playTipAudio(voiceUrl)
                }
            }
        }
    }

    fun playTipAudio(url: String) {
        // The player and its listeners are built once; later calls reuse them and only start the
        // new URL.
        if (tipPlayer == null) {
            tipPlayer = MusicPlayer(mActivity)
            tipPlayer?.setOnCompletionListener(object :
                MusicPlayer.OnCompletionListener {
                override fun onPlayProgressTime(mp: MediaPlayer?, time: Long) {

                }

                // When the tip ends, the bubble hides, the player stops and the main audio gets
                // its volume back.
                override fun onCompletion(mp: MediaPlayer?) {
                    hidPopup()
                    tipPlayer?.stopPlayer()
                    mActivity.audioPlyControl?.resumeVolume()
                }

                override fun onStop(mp: MediaPlayer?) {
                    //播放被外部中断
                }

            })
            // On a playback error, the failure is logged and main playback resumes.
            tipPlayer?.setOnErrorListener { player, what, extra ->
                LOG.i(
                    "HW", "提升语音播放失败 what $what  extra" + extra + " url " + url
                )
                mActivity.audioPlyControl?.resumePlay()
            }

            // Once the audio is ready, the pending auto-hide is cancelled so the bubble stays up
            // while the voice plays.
            tipPlayer?.setOnPreparedListener {
                mBind.viewRemind.removeCallbacks(hideRunnable)
                //缩小背景音量，播放提升消息
                mActivity.audioPlyControl?.miniVolume()
            }
        }
        tipPlayer?.playMicURL(url)
    }


    /**
     * Milliseconds the bubble stays visible before it hides itself.
     */
    var hideTime: Long = 5000
    /**
     * Kept as one instance so removeCallbacks can cancel the exact Runnable that showPopup posted.
     */
    var hideRunnable = Runnable { hidPopup() }


    fun showPopup(content: String?) {
        if (content == null) {
            return
        }
        mBind.tvEncourageRemind.text = content

        // 300 ms scale-in with no start delay; the auto-hide is posted right after.
        bubbleShow(mBind.viewRemind, 300, 0, null)
        mBind.viewRemind.postDelayed(hideRunnable, hideTime)

    }

    fun hidPopup() {
        mBind.viewRemind.animate().alpha(0f).withEndAction {
            mBind.viewRemind.visibility = View.INVISIBLE
        }.start()
        // Resetting here means the next reminder comes checkedTime ticks after the bubble hides.
        remindTimeCount = 0
    }


    /////////////////////////本地提升气泡提醒end////////////////////////////////


    fun bindTrumpet() {

        if (mViewModel.cacheData.voiceOpen) {
            mBind.ivTrumpet.setImageResource(R.drawable.ic_cp_elf_remind_trumpet)
        } else {
            mBind.ivTrumpet.setImageResource(
                R.drawable.ic_cp_elf_remind_trumpet_mute
            )
        }
    }

    fun setTrumpet() {

        // The new switch value is persisted before the icon is redrawn from it.
        mViewModel.cacheData.voiceOpen = !mViewModel.cacheData.voiceOpen
        HopeElfCache.setStudyRemindStatus(mViewModel.cacheData)
        bindTrumpet()

        // With no player yet, it builds one and plays the newest content's audio; a paused player
        // resumes and lowers the main volume; a playing one pauses and restores it.
        if (tipPlayer == null || tipPlayer!!.isPause) {
            if (tipPlayer == null) {//未播放状态
                val voiceUrl = mViewModel.getNewRemindContent()?.remindAudioUrl ?: ""

                playTipAudio(voiceUrl)

            } else {
                tipPlayer?.reStart()
                mActivity.audioPlyControl?.miniVolume()
            }
        } else {//播放中
            tipPlayer?.pause()
            mActivity.audioPlyControl?.resumeVolume()
        }
    }

    fun showTimePopup() {
        // The lazy popup is reused, so its view model and listener are only filled in when still
        // unset.
        if (elfRemindTimePopup.mViewModel == null) {
            elfRemindTimePopup.mViewModel = mViewModel
        }
        if (elfRemindTimePopup.onViewClickListener == null) {
            elfRemindTimePopup.onViewClickListener = remindTimeListener
        }
        elfRemindTimePopup.show(
            mActivity.supportFragmentManager, "elfRemindTimePopup"
        )
    }

    /**
     * 执行缩放动画
     * [view]       要执行动画的view
     * [time]       动画时间
     * [delay]      动画开始前的延迟
     */
    fun bubbleShow(
        view: View,
        time: Long,
        delay: Long,
        listener: Animation.AnimationListener?
    ) {
        // Visibility and alpha are restored because hidPopup fades the view to 0 and makes it
        // INVISIBLE.
        view.visibility = View.VISIBLE
        view.alpha = 1f
        // Scales from 0 to full size, pivoting on the view's bottom-right corner;
        // OvershootInterpolator lets it briefly pass full size.
        val scaleAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation.duration = time
        scaleAnimation.startOffset = delay
        scaleAnimation.interpolator = OvershootInterpolator()
        scaleAnimation.setAnimationListener(listener)
        view.animation = scaleAnimation
        scaleAnimation.start()
    }
}
