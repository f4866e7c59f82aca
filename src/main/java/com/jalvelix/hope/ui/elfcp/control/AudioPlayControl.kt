/*
 * Drives the audio player screen: it binds a ViewElfCpAudioPlayBinding to an AudioViewModel and to
 * the shared ElfAudioPlay player, and it talks to AudioWindowService. When the first card arrives
 * on playCard, the service is started and bound. onServiceConnected then registers the player
 * event listener, and from that point player events redraw the play button, cover rotation, seek
 * bar and remaining time. User actions, from buttons or from the song menu popups, call
 * setPlayUrl. setPlayUrl swaps the card, starts playback, saves the menu choice in HopeElfCache
 * and refreshes the floating window. onRelease reverses all of this: it stops the animation,
 * removes the listener, destroys the player, unbinds and stops the service.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewElfCpAudioPlayBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.service.AudioCacheHelp
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.elfcp.model.AudioTiming
import com.jalvelix.hope.ui.elfcp.popup.ChooseAudioCategoryPopup
import com.jalvelix.hope.ui.elfcp.popup.ChooseAudioPopupKt
import com.jalvelix.hope.ui.elfcp.popup.TimingSetPopup
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.ServiceStartUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.ElfAudioPlay
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.player.IPlayer
import com.lzf.easyfloat.EasyFloat

import io.reactivex.disposables.Disposable

/**
 * 精灵陪陪
 * 音频播放 控制类
 */
class AudioPlayControl(
    var mActivity: BaseActivity,
    var mBind: ViewElfCpAudioPlayBinding,
    var viewModel: AudioViewModel
) :
    SongMenuChangeListener, LifecycleObserver {
    val mHandler: Handler
    /**
     * Fades the play mode label back to transparent; setPlayModel posts it 2000 ms after the label
     * has faded in.
     */
    private val runnable: Runnable
    var playerListener: PlayerListener? = null
    var MESAGE_CLOSE: Int = 101
    /**
     * Stays null until onServiceConnected assigns it, so every use goes through safe calls and
     * does nothing before the service connects.
     */
    var myBinder: AudioWindowService.AudioBinder? = null
    /**
     * Holds the result of bindService; Unbind calls unbindService only while this is true and then
     * resets it.
     */
    var isBind = false
    var dispose: Disposable? = null
    var rotateAnimation: ObjectAnimator? = null
    /**
     * Rotation time recorded by pauseAnimation just before the cover animation is paused.
     */
    var mCurrentPlayTime: Long = 0L
    var isOpen: Boolean = true
    var onPlayerEventListener: OnPlayerEventListener? = null
    var chooseAudioPopup: ChooseAudioPopupKt? = null
    var chooseAudioPopupV2: ChooseAudioCategoryPopup? = null

    var mCallback: Handler.Callback
    var musicPlayer: MusicPlayer? = null
    /**
     * Created once in startServer; while it is non-null, startServer neither starts nor binds the
     * service again.
     */
    var myServiceConnection: MyServiceConnection? = null
    /**
     * Receives the timing popup's clicks of type 1 and 2 unchanged.
     */
    var remindClickListener: OnViewClickListener? = null

    var handler: Handler

    init {
        initListener()
        init()
        initAnimation()

        mCallback = Handler.Callback {
            when (it.what) {
                MESAGE_CLOSE -> {

                }

                else -> {}
            }
            true
        }
        mHandler = WeakRefHandler(mCallback)

        runnable = Runnable {
            mBind.tvPlayMode.animate()
                .alpha(0f)
                .start()
        }

        handler = WeakRefHandler(object : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                return true
            }
        })
    }


    /**
     * Registers observers tied to mActivity's lifecycle and calls getAudio only after the playCard
     * observer exists, so a card set by that call reaches the observer.
     */
    fun init() {
        //获取试听开始日期
        var beginDate = UserViewModel.getAuditionBeginDate()
        viewModel.playCard.observe(mActivity, Observer {
            LOG.i("Hw", "单前播放item 回调" + viewModel.gotoPlay)
            if (it != null) {
                it.checked = true
                // Shows the current song menu name with "ALL" lowered, so a menu named "ALL" reads
                // "all".
                mBind.tvMenuTag.text = viewModel.playSongMenu?.menuName?.replace("ALL", "all")
                mBind.tvAudioName.text = it.brief
                ImageLoaderUtil.load(mActivity, it.pictureUrl, mBind.ivCover)
                // startServer does real work only the first time; later cards reuse the same bound
                // service.
                startServer()
                // Playback starts automatically only when gotoPlay is set; otherwise the card is
                // just displayed.
                if (viewModel.gotoPlay) {
                    checkPlay()
                }
                if (chooseAudioPopup?.isVisible == true) {
                    chooseAudioPopup?.refreshList()
                }
                bindFloat()
            }
        })

        // Writes the type name both into the service's window views and, via bindFloat, into the
        // EasyFloat view, so both stay in step.
        viewModel.floatTypeName.observe(mActivity, Observer {
            this.myBinder?.service?.getmBind()?.tvName?.text = viewModel.floatTypeName.value ?: ""
            bindFloat()
        })

        viewModel.getAudio(viewModel.audioType)

        viewModel.playModel.observe(mActivity, Observer {
            bindPlayMode(it)
        })
        // timeLength is in seconds and stringForTime gets milliseconds, so 1800 becomes 1800000
        // ms; zero or less shows the study or the sleep placeholder label instead.
        viewModel.timeLength.observe(mActivity, Observer {
            if (it > 0) {
                mBind.tvTiming.text = DateUtils.stringForTime(it * 1000, true)
            } else {
                if (viewModel.audioType == ElfCpConfig.AUDIO_TYPE_STUDY) {
                    mBind.tvTiming.text = "倒计时"
                } else {
                    mBind.tvTiming.text = "定时关闭"
                }
            }
        })

        // Publishes the current audioType on a static field of AudioWindowService.
        AudioWindowService.ELF_AUDIO_TYPE = viewModel.audioType
        LOG.i("Hw", " AudioWindowService.ELF_AUDIO_TYPE" + AudioWindowService.ELF_AUDIO_TYPE)
    }


    /**
     * 启动服务
     */
    fun startServer() {
        // Returns without creating the connection when there is no card yet, so a later call can
        // still start and bind. Unlike checkPlay, this intent carries no URL.
        if (myServiceConnection == null) {
            val intent = Intent(mActivity, AudioWindowService::class.java)
            if (viewModel.playCard.value == null) return
            viewModel.addRandomCache(viewModel.playCard.value)
            intent.putExtra(AudioWindowService.IS_ASMR, false)
            intent.putExtra(Config.KEY.HYPNOSIS_CARD, viewModel.playCard.value)
            intent.putExtra(
                "INTENT_TYPE", getIntentType()
            )
            // The foreground start uses the newest activity in BaseActivity's list as its context,
            // but the bind uses mActivity, which also owns the unbind.
            val activity = BaseActivity.getActivityList()
                .last()
            LOG.i("HW", " BaseActivity.getActivityList().last()" + activity.localClassName)
            ServiceStartUtils.startForegroundServiceCompat(activity, intent)
            myServiceConnection = MyServiceConnection()
            isBind = mActivity.bindService(
                intent,
                myServiceConnection!!,
                Context.BIND_AUTO_CREATE
            )
        }

        LOG.i("Hw", "设置播放了")
    }

    /**
     * 未在播放时启动服务播放当前音频
     */
    fun checkPlay() {
        // A full start intent carrying the URL is sent only when the player is not started. Both
        // branches end in bindView so the UI matches the current state.
        if (myBinder?.service?.getPlayer()?.getAvPlayer()?.state != IPlayer.STATE_STARTED) {
            // This intent carries the audio URL, so the service starts real playback instead of
            // only being set up.
            val intent = Intent(mActivity, AudioWindowService::class.java)
            if (viewModel.playCard.value == null) return
            viewModel.addRandomCache(viewModel.playCard.value)
            intent.putExtra(Config.KEY.URL, viewModel.playCard.value?.audioUrl)
            intent.putExtra(AudioWindowService.IS_ASMR, false)
            intent.putExtra(Config.KEY.HYPNOSIS_CARD, viewModel.playCard.value)
            intent.putExtra("INTENT_TYPE", getIntentType())
            // The "show" extra is added for study audio when ElfCpStudyActivity.NEED_BACK is
            // false, or for sleep or pressure audio when ElfCpAudioActivity.NEED_BACK_AUDIO is
            // false.
            if ((viewModel.audioType == ElfCpConfig.AUDIO_TYPE_STUDY && !ElfCpStudyActivity.NEED_BACK)
                || ((viewModel.audioType == ElfCpConfig.AUDIO_TYPE_SLEEP || viewModel.audioType == ElfCpConfig.AUDIO_TYPE_PRESSURE) && !ElfCpAudioActivity.NEED_BACK_AUDIO)
            ) {
                intent.putExtra("show", true)
            }

            val activity = BaseActivity.getActivityList()
                .last()
            LOG.i("HW", " BaseActivity.getActivityList().last()" + activity.localClassName)
            ServiceStartUtils.startForegroundServiceCompat(activity, intent)
            LOG.i("Hw", "设置播放了")
            bindView()
        } else {
            bindView()
        }
    }

    /**
     * 获取窗口类型，助眠3，解压4，学习2，其他3
     */
    fun getIntentType(): Int {
        return if (viewModel.audioType == ElfCpConfig.AUDIO_TYPE_SLEEP) {
            3
        } else if (viewModel.audioType == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
            4
        } else if (viewModel.audioType == ElfCpConfig.AUDIO_TYPE_STUDY) {
            2
        } else {
            3
        }
    }

    /**
     * 绑定视图
     */
    fun bindView() {
        // The started state shows "结束", the pause icon and the spinning cover, and keeps the screen on.
        // Every other state clears the flag.
        if (ElfAudioPlay.get().state == IPlayer.STATE_STARTED) {
            // Only the started branch sets tvAudioStart; the other branch leaves whatever text it
            // already had.
            mBind.tvAudioStart.text = "结束"
            mBind.ivPlay.setImageResource(R.drawable.ic_elf_cp_audio_pause)
            startAnimation()
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_elf_cp_audio_play)
            pauseAnimation()
            mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * 选择其他音频
     */
    private fun showChooseAudio() {
        // The popup is created once and reused; later openings only scroll the list to the playing
        // item before showing it again.
        if (chooseAudioPopup == null) {
            chooseAudioPopup = ChooseAudioPopupKt()
                .apply {
                    viewModel = this@AudioPlayControl.viewModel
                }.apply {
                    songMenuListener = this@AudioPlayControl
                }
            chooseAudioPopup
                ?.setOnViewClickListener { view, type ->
                    LOG.i("HW", "切换歌曲链接" + (view as? HypnosisCard)?.audioUrl)
                    // The popup passes the chosen card as its view argument. setPlayUrl runs
                    // first, so addRandomCache receives the new card.
                    setPlayUrl(view as HypnosisCard)
                    viewModel.addRandomCache(viewModel.playCard.value)
                }
        } else {
            chooseAudioPopup?.scrollToPlay()
        }
        chooseAudioPopup
            ?.show(mActivity.supportFragmentManager, "chooseAudioPopup")

    }

    /**
     * 选择其他音频
     */
    private fun showChooseAudioV2() {
        // This variant registers no click listener; its choices come back through the
        // SongMenuChangeListener overrides further down.
        if (chooseAudioPopupV2 == null) {
            chooseAudioPopupV2 = ChooseAudioCategoryPopup()
                .apply {
                    songMenuListener = this@AudioPlayControl
                }
        } else {
            chooseAudioPopupV2?.scrollToPlay()
        }
        chooseAudioPopupV2
            ?.show(mActivity.supportFragmentManager, "chooseAudioPopup")

    }


    /**
     * 设置播放链接
     */
    fun setPlayUrl(card: HypnosisCard) {
        // The old card is unchecked before it is replaced and the new card is checked afterwards,
        // so the list marks exactly this card as selected. A null audioUrl is passed to the player
        // as an empty string.
        viewModel.playCard.value?.checked = false
        viewModel.playCard.value = card
        viewModel.playCard.value?.checked = true
        ElfAudioPlay.get().setPlayURL(viewModel.playCard.value?.audioUrl ?: "")
        ElfAudioPlay.get().start()
        // The chosen cardId is stored on the song menu and saved with the cached timing for this
        // audio type. If no timing is cached, songMenu is not set and null is saved.
        var timing = HopeElfCache.getAudioTiming(viewModel.audioType)
        viewModel.playSongMenu?.cardId = card.cardId
        timing?.songMenu = viewModel.playSongMenu
        HopeElfCache.setAudioTiming(timing, viewModel.audioType)
        bindFloat()
    }

    /**
     * 播放暂停工具注册监听
     */
    fun initPlayListener() {
        // Each event updates the UI and also keeps playSongMenu.isPlay and the card's playStatus
        // in step with the player, so the menu popups can read the state.
        onPlayerEventListener = object : OnPlayerEventListener {
            override fun onPlayerEvent(eventCode: Int, bundl: Bundle?) {
                when (eventCode) {
                    -99021, -99015, -99004 -> {
                        bindView()
                        playerListener?.start()
                        viewModel.playSongMenu?.isPlay = true
                        viewModel.playCard?.value?.playStatus = MusicPlayer.PLAY_STATUS_START
                    }

                    -99007 -> {
                        bindView()
                        viewModel.playSongMenu?.isPlay = false
                        viewModel.playCard?.value?.playStatus = MusicPlayer.PLAY_STATUS_STOP
                    }

                    -99005 -> {
                        bindView()
                        viewModel.playSongMenu?.isPlay = false
                        viewModel.playCard?.value?.playStatus = MusicPlayer.PLAY_STATUS_PASUE
                    }

                    -99006 -> {
                        // Redraws only when the menu was not already marked as playing, so
                        // repeated events of this code do not call bindView each time.
                        if (viewModel.playSongMenu?.isPlay != true) {
                            bindView()
                            viewModel.playSongMenu?.isPlay = true
                        }
                        viewModel.playCard?.value?.playStatus = MusicPlayer.PLAY_STATUS_START
                    }

                    // 播放完成：单曲循环则从头播放，否则下一首
                    -99016 -> {
                        viewModel.playCard?.value?.playStatus = MusicPlayer.PLAY_STATUS_STOP
                        // Play mode 0 is the one bindPlayMode labels 单曲循环; modes 1 and 2 both go
                        // through next, which leaves the order to getNextAudio.
                        if (viewModel.playModel.value == 0) {
                            ElfAudioPlay.get().seekTo(0)
                            ElfAudioPlay.get().resume()
                        } else {
                            next()
                        }
                    }

                    // 播放进度更新
                    -99019 -> {
                        if (bundl != null) {
                            // Position and duration come in milliseconds. For example, 180000 and
                            // 60000 leave 120000 ms, which is 120 s, and that goes to
                            // secondToMinuteColon.
                            val position = bundl.getInt("int_arg1")
                            val duration = bundl.getInt("int_arg2")
                            val time = Utils.secondToMinuteColon((duration - position) / 1000, true)
                            // While the user drags the seek bar, progress is left alone so the
                            // thumb does not jump back under the finger.
                            if (seekBarTouchIsStop) {
                                mBind.audioSeekbar.progress = position
                            }
                            mBind.tvAudioLength.text = time
                        }
                    }

                    // 获取音频时长
                    -99018 -> {
                        // Falls back to 1000 ms when the player has no play instance. The seek bar
                        // max is in milliseconds, the same unit that seekTo later receives.
                        val duration = ElfAudioPlay.get().play?.duration ?: 1000
                        val time = Utils.secondToMinuteColon(duration / 1000, true)
                        mBind.audioSeekbar.max = duration
                        mBind.tvAudioLength.text = time
                    }
                }
            }
        }
        // Only onServiceConnected calls this method; onRelease removes the listener registered
        // here.
        ElfAudioPlay.get().addOnPlayerEventListener(onPlayerEventListener)
        val duration = ElfAudioPlay.get().play?.duration ?: 1000
        mBind.audioSeekbar.max = duration
        bindView()
    }

    /**
     * The cover tap toggles playback, both name views open the category popup, and the mode button
     * cycles the mode in the view model before it flashes the label.
     */
    fun initListener() {
        mBind.ivCover.setOnClickListener {
            playClick()
        }
        mBind.llAudioName.setOnClickListener {
            showChooseAudioV2()
        }
        mBind.tvAudioName.setOnClickListener {
            showChooseAudioV2()
        }
        mBind.ivPlayMode.setOnClickListener {
            viewModel.refreshPlayModel()
            setPlayModel()
        }
        mBind.ivAudioNext.setOnClickListener {
            next()
        }
        mBind.ivAudioLast.setOnClickListener {
            lastAudio()
        }
        mBind.tvTiming.setOnClickListener { showTimeSet() }
        mBind.flStart.setOnClickListener {
            playerListener?.btnStarClick()
        }
        mBind.audioSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
            }

            // Clearing the flag stops progress events from moving the thumb. On release, the flag
            // is set again and the player seeks to the thumb position in milliseconds.
            override fun onStartTrackingTouch(p0: SeekBar?) {
                seekBarTouchIsStop = false;
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                seekBarTouchIsStop = true;
                if (seekBarTouchIsStop) {
                    ElfAudioPlay.get().seekTo(mBind.audioSeekbar.progress)
                }
            }

        })
    }


    /**
     * 定时关闭
     */
    fun showTimeSet() {
        // Types 1 and 2 are forwarded to remindClickListener. Type 3 takes the chosen AudioTiming
        // seconds and passes them to the service. Type 4 cancels: it disposes the subscription,
        // restores the placeholder label, sets the length to 0 and clears the service's timer.
        var dialog = TimingSetPopup()
        dialog.mViewModel = viewModel
        dialog.audioType = viewModel.audioType
        dialog.setOnViewClickListener { view, type ->
            when (type) {
                1, 2 -> {
                    LOG.i("hw", "remindClickListener" + remindClickListener)
                    remindClickListener?.onViewClick(view, type)
                }

                3 -> {
                    viewModel.timeLength.value = (view as AudioTiming).time
                    myBinder?.setTimingOffCount(viewModel.timeLength.value ?: 0)
                }

                4 -> {
                    dispose?.dispose()
                    if (viewModel.audioType == ElfCpConfig.AUDIO_TYPE_STUDY) {
                        mBind.tvTiming.text = "倒计时"
                    } else {
                        mBind.tvTiming.text = "定时关闭"
                    }
                    viewModel.timeLength.value = 0
                    myBinder?.clearTimingOffTime()
                    myBinder?.setTimingOffCount(viewModel.timeLength.value ?: 0)
                }
            }
        }
        dialog
            ?.show(mActivity.supportFragmentManager, "timingSetPopup")
    }

    private fun playClick() {
        // The started state pauses and the paused state resumes. Any other state goes through checkPlay for a full
        // start.
        if (ElfAudioPlay.get().state == IPlayer.STATE_STARTED) {
            ElfAudioPlay.get().pause()
        } else if (ElfAudioPlay.get().state == IPlayer.STATE_PAUSED) {
            ElfAudioPlay.get().resume()
        } else {
            checkPlay()
            playerListener?.start()
        }
    }


    /**
     * True whenever the user is not dragging the seek bar; only the seek bar listener changes it.
     */
    var seekBarTouchIsStop: Boolean = true


    /**
     * 下一首
     */
    private fun next() {
        // When getNextAudio returns null the current card stays, and bindView runs in both cases.
        viewModel.getNextAudio()?.let { it1 -> setPlayUrl(it1) }
        bindView()

    }

    /**
     * 上一首
     */
    private fun lastAudio() {
        // A null result from getLastAudio leaves the current card; unlike next, this method does
        // not call bindView itself.
        viewModel.getLastAudio()?.let { it -> setPlayUrl(it) }
    }


    /**
     * 播放模式 图标
     */
    fun bindPlayMode(type: Int) {
        // Values other than 0, 1 and 2 leave the label and icon unchanged.
        when (type) {
            0 -> {
                mBind.tvPlayMode.text = "单曲循环"
                mBind.ivPlayMode.setImageResource(R.drawable.ic_asmr_play_loop)
            }

            1 -> {
                mBind.tvPlayMode.text = "顺序播放"
                mBind.ivPlayMode.setImageResource(R.drawable.ic_asmr_play_order)
            }

            2 -> {
                mBind.tvPlayMode.text = "随机播放"
                mBind.ivPlayMode.setImageResource(R.drawable.ic_asmr_play_random)
            }
        }
    }

    /**
     * Cancelling the running fade and the pending runnable means repeated taps restart the 2000 ms
     * hide timer instead of stacking several fades.
     */
    fun setPlayModel() {
        mBind.tvPlayMode.visibility = View.VISIBLE
        mBind.tvPlayMode.setAlpha(0f)
        mBind.tvPlayMode.animate().cancel()
        mBind.tvPlayMode.removeCallbacks(runnable)
        mBind.tvPlayMode.animate()
            .alpha(1f)
            .withEndAction {
                mBind.tvPlayMode.postDelayed(runnable, 2000)
            }
            .start()
    }

    /**
     * Acts only when a timing is set. If the length is 600 s and timingCount is 450, the label
     * shows 150000 ms; once timingCount reaches the length, timeDownFinish fires on each call.
     */
    fun bindTimeDownTime() {
        if ((viewModel.timeLength.value ?: 0) > 0) {
            //倒计时
            if (viewModel.timingCount >= (viewModel.timeLength.value ?: 0)) {
                //到达定时时间
                LOG.i("HW", "倒计时完毕")
                playerListener?.timeDownFinish()
            } else {
                mBind.tvTiming.text = DateUtils.stringForTime(((viewModel.timeLength.value
                    ?: 0) - viewModel.timingCount) * 1000, true)
            }

        }

    }

    fun timeDown() {
        var timeLength = viewModel.timeLength.value ?: 0
    }



    /**
     * 初始化动画
     */
    fun initAnimation() {
        // Built lazily, so the animation is rebuilt after onRelease nulls it. One turn takes 6000
        // ms at constant speed and repeats without end.
        if (rotateAnimation == null) {
            rotateAnimation = ObjectAnimator.ofFloat(mBind.ivCover, "rotation", 0f, 360f)
            rotateAnimation?.setDuration(6000)
            rotateAnimation?.setRepeatCount(ObjectAnimator.INFINITE)
            rotateAnimation?.interpolator = LinearInterpolator()
        }
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        initAnimation()
        // Resuming keeps the cover's current angle, whereas start would restart the turn from 0
        // degrees.
        if (rotateAnimation?.isPaused == true) {
            rotateAnimation?.resume()
        } else {
            rotateAnimation?.start()
        }

    }

    /**
     * 暂停动画
     */
    fun pauseAnimation() {

        if (rotateAnimation != null) {
            mCurrentPlayTime = rotateAnimation!!.currentPlayTime
            rotateAnimation!!.pause()
        }
    }

    /**
     * The listener is removed before pause and destroy, so events caused by the shutdown no longer
     * reach bindView or the view model. After that the service is unbound and stopped, and the
     * cached card is cleared.
     */
    fun onRelease() {
        if (rotateAnimation != null) {
            rotateAnimation!!.cancel()
            rotateAnimation = null
        }
        if (onPlayerEventListener != null) {
            ElfAudioPlay.get().removePlayerEventListener(onPlayerEventListener)
        }
        ElfAudioPlay.get().pause()
        ElfAudioPlay.get().destroy()
        Unbind()
        var intent = Intent(mActivity.applicationContext, AudioWindowService::class.java)
        mActivity.stopService(intent)
        AudioCacheHelp.getInstance().setHypnosisCard(null)
    }


    fun onPause() {
        ElfAudioPlay.get().pause()
    }

    fun resumePlay() {
        ElfAudioPlay.get().resume()
    }

    /**
     * Ramps the volume from 0.1 up to 1 over 1000 ms; miniVolume runs the same ramp downward.
     */
    fun resumeVolume() {
        volumeChange(0.1f, 1f)

    }

    /**
     * Each animation frame passes the interpolated value to setVolume; for example, halfway
     * through a 0.1 to 1 ramp the volume is about 0.55.
     */
    fun volumeChange(mini: Float, end: Float) {
        var timer = ValueAnimator.ofFloat(mini, end).setDuration(1000)
        timer.addUpdateListener {
            ElfAudioPlay.get().setVolume(it.animatedValue as Float)
        }
        timer.start()
    }

    fun miniVolume() {
        volumeChange(1f, 0.1f)
    }

    /**
     * The service's audio callback is cleared before unbinding. Pending messages on handler are
     * dropped whether or not a bind happened.
     */
    fun Unbind() {
        myBinder?.service?.setAudioPlayCallBack(null)
        if (isBind) {
            myServiceConnection?.also {
                mActivity.unbindService(it)
            }
            isBind = false;
        }
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * Updates two copies of the player card: the EasyFloat view tagged TAG_AUDIO_PLAY, if one
     * exists, and the service's window binding, if connected. Whichever is absent is skipped.
     */
    fun bindFloat() {
        LOG.i("HW", "bindFloat" + viewModel.playCard.value?.brief)

        EasyFloat.getFloatView(AudioWindowService.TAG_AUDIO_PLAY)?.apply {
            this.apply {
                var iv = this.findViewById<ImageView>(R.id.iv_photo)
                var tv_type = this.findViewById<TextView>(R.id.tv_type)
                var tv_name = this.findViewById<TextView>(R.id.tv_name)
                ImageLoaderUtil.load(
                    iv.context,
                    viewModel.playCard.value?.pictureUrl,
                    iv
                )
                tv_type.setText(viewModel.playCard.value?.brief ?: "")
                tv_name.setText(viewModel.floatTypeName.value ?: "")
            }
        }
        this.myBinder?.service?.getmBind()?.apply {
            ImageLoaderUtil.load(
                ivPhoto.context,
                viewModel.playCard.value?.pictureUrl,
                ivPhoto
            )
            tvType.text = viewModel.playCard.value?.brief ?: ""
            tvName.text = viewModel.floatTypeName.value ?: ""
        }
    }

    /**
     * The pause and replay callbacks both go through playClick, which picks pause, resume or a
     * full start from the player state, and then redraw the popup list.
     */
    override fun songMenuPause() {
        playClick()
        chooseAudioPopupV2?.refreshList()
    }

    override fun songMenuReplay() {
        playClick()
        chooseAudioPopupV2?.refreshList()
    }

    /**
     * A null card is ignored, so the current track keeps playing.
     */
    override fun songMenuChange(card: HypnosisCard?) {
        if (card != null) {
            setPlayUrl(card)
        }
    }

    /**
     * addRandomCache runs after setPlayUrl, so the newly chosen card is the one cached.
     */
    override fun playItemClick(card: HypnosisCard?) {
        LOG.i("HW", "切换歌曲链接" + card?.audioUrl)
        setPlayUrl(card as HypnosisCard)
        viewModel.addRandomCache(viewModel.playCard.value)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {

    }

    /**
     * On connection the binder is stored first, because the player listener, intent type, timing
     * count and float update all reach the service through it; playerListener.bindServer is called
     * last.
     */
    inner class MyServiceConnection : ServiceConnection {

        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            myBinder = service as AudioWindowService.AudioBinder
            initPlayListener()
            bindView()
            myBinder?.setIntentType(getIntentType())
            myBinder?.setTimingOffCount(viewModel.timeLength.value ?: 0)
            bindFloat()
            playerListener?.bindServer()
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    /**
     * start is called on the start events and on a full start from playClick. timeDownFinish is
     * called when the countdown is reached. bindServer is called after the service connects, and
     * btnStarClick is called from the flStart tap.
     */
    interface PlayerListener {
        fun start()
        fun timeDownFinish()
        fun bindServer()

        fun btnStarClick();

    }

}
