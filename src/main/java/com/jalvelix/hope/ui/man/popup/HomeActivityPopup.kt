/*
 * Full-screen dialog presenting one HopeActivity: its image slides in from the right on open and
 * slides out to the left before each dismissal by back key, close or jump button, with dismiss()
 * called only when that exit slide ends. If the activity has an audio URL, loadAudio asks
 * Utils.getAudioLength for its length and, when positive, shows the player controls and starts
 * playback. Taps on the music icon go through playItem, while guideListener turns player events
 * back into guidePlayStatus, which drives the rotating icon, the pulsing jump button and the
 * countdown text. onDismiss cancels the lookup and stops and resets the player.
 */
package com.jalvelix.hope.ui.man.popup

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.databinding.DialogHomeActivityBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import android.content.DialogInterface

class HomeActivityPopup : BaseDialogFragment() {

    lateinit var mBind: DialogHomeActivityBinding
    /**
     * Must be assigned before the dialog is shown; when null the dialog dismisses itself in
     * onViewCreated without building anything.
     */
    var hopeActivity:HopeActivity? = null

    var  scaleAnimation: ScaleAnimation? = null

    var innerCircleAnimate : ObjectAnimator? = null

    /**
     * Subscription of the audio-length lookup, kept so onDismiss can dispose it if the dialog
     * closes before a result arrives.
     */
    var timeDisposable: Disposable ?=null
    /**
     * Assigned in titlePlayListener; playItem hands it to the player when starting from stop, so
     * it has to be set before that path runs.
     */
    lateinit var guideListener: OnSinglePlayEventListener
    var musicPlayer: SingleMusicPlay? = null
    /**
     * Audio length in whole seconds, derived from the millisecond length in loadAudio and used as
     * the base of the countdown.
     */
    var guideDuration:Int = 0
    /**
     * Mirrors the last player event and picks playItem's branch; it starts at stop so the first
     * play sets the data source.
     */
    var guidePlayStatus: Int = SingleMusicPlay.PLAY_STATUS_STOP

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)//隐藏标题

        mBind = DialogHomeActivityBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)

        return mBind.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(hopeActivity == null){
            dismiss()
            return
        }
        init()

    }

    override fun onStart() {
        super.onStart()
        setFullScreen()

    }


    fun init() {
        // The back key is consumed by returning true, so the dialog is not closed at once; the
        // exit slide runs and its end listener dismisses.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_BACK){
                imageAnimate(1)
                return@setOnKeyListener true
            }

            return@setOnKeyListener  false

        }
        musicPlayer = SingleMusicPlay.intance

        hopeActivity?.let {
            loadAudio()
            ImageLoaderUtil.load(mActivity,it.activityImg,mBind.ivImage)

            // The jump button appears only when the activity has a button name, which also becomes
            // its label.
            if(StringUtils.isNotEmpty(it.buttonName)){
                mBind.btnJump.visibility = View.VISIBLE
                mBind.btnJump.menuText = it.buttonName
            }else{
                mBind.btnJump.visibility = View.GONE
            }

        }

        imageAnimate(0)
        titlePlayListener()
        mBind.ivMusic.setOnClickListener {
            playItem()
        }

        mBind.ivClose.setOnClickListener {
            imageAnimate(1)
        }

        mBind.btnJump.touchAnimate = false

        mBind.btnJump.setOnClickListener {
            hopeActivity?.let { it1 ->
                HopeActivityInfoActivity.open(mActivity,
                    it1
                )
            }
            // The exit slide starts after the info screen is opened; the dialog dismisses itself
            // when it ends.
            imageAnimate(1)

        }






    }

    /**
     * Status 0 slides ivImage in from one screen width to the right; any other value slides it one
     * screen width to the left and dismisses when done, each in 300 ms. On a 1080-pixel screen
     * entry runs x from 1080 to 0 and exit from 0 to -1080.
     */
    fun imageAnimate(status:Int) {
        var animation:TranslateAnimation?=null
        if(status == 0) {
            animation = TranslateAnimation(
                DimenUtils.getScreenWidth().toFloat(),
                0f,
                0f,
                0f

            )
        }else{
            animation = TranslateAnimation(
                0f,
                -DimenUtils.getScreenWidth().toFloat(),
                0f,
                0f

            )
        }

        animation.duration = 300;
        animation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                if(status != 0){
                    dismiss()
                }
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        mBind.ivImage.setAnimation(animation)
        mBind.ivImage.startAnimation(animation)

    }

    fun loadAudio() {
        // Controls start hidden and appear only once a positive length comes back, so activities
        // without usable audio show no player.
        mBind.ivMusic.visibility = View.GONE
        mBind.tvPlayTime.visibility = View.GONE
        hopeActivity!!.let {
            if(StringUtils.isNotEmpty(it?.activityAudioUrl)){
                Utils.getAudioLength(it?.activityAudioUrl, object :Observer<Any>{
                    override fun onSubscribe(d: Disposable) {
                        timeDisposable = d
                    }

                    override fun onNext(t: Any) {
                        // The length arrives in milliseconds: 125000 gives guideDuration 125 and a
                        // first playItem from the stop state, so playback starts without a tap.
                        val time:Int = (t as Number).toInt()
                        if(time > 0){
                            playItem()
                            mBind.ivMusic.visibility = View.VISIBLE
                            mBind.tvPlayTime.visibility = View.VISIBLE
                            guideDuration = time/1000
                            mBind.tvPlayTime.text = Utils.secondToMinute(guideDuration)
                        }

                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }

                })
            }
        }
    }



    /**
     * Three-way toggle on guidePlayStatus: stop sets URL and listener and starts, pause resumes,
     * anything else pauses. The status itself changes only when the player reports back through
     * guideListener.
     */
    fun playItem(){
        hopeActivity?.let {

            if (guidePlayStatus == SingleMusicPlay.PLAY_STATUS_STOP) {
                musicPlayer?.setDataSource(it.activityAudioUrl)
                musicPlayer?.onSinglePlayEventListener = guideListener
                musicPlayer?.start()
            } else if (guidePlayStatus == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                musicPlayer?.resume()
            } else {
                musicPlayer?.pause()
            }
        }
    }

    fun titlePlayListener() {
        guideListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) { // 开始播放
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_START
                    bindPlayStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) { // 暂停播放
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_PAUSE
                    bindPlayStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) { // 播放结束
                    LOG.i("HW", "调用了 stop  ")
                    MusicPlayer.setKeepScreenOn(false, mActivity)
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                    bindPlayStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) { // 播放到文件结尾
                    MusicPlayer.setKeepScreenOn(false,mActivity)
                    musicPlayer?.seekTo(0)
                    musicPlayer?.resume()
                    mBind.tvPlayTime.text = Utils.secondToMinute(guideDuration)
                    bindPlayStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) { // 播放进度

                    // Position in milliseconds; a missing bundle counts as 1.
                    val time = bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                    bindProgressTime(time)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) { //错误
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                    bindPlayStatus()
                }
            }
        }
    }


    fun bindProgressTime(time: Int) {
        mActivity?.runOnUiThread({
            // Remaining seconds on the UI thread: guideDuration 125 and position 30500 show 125 -
            // 30 = 95 seconds through secondToMinute.
            var  time = guideDuration - time/1000
            mBind.tvPlayTime.setText(Utils.secondToMinute(time))

        })
    }


    fun bindPlayStatus() {
        rotationAnimate(guidePlayStatus == SingleMusicPlay.PLAY_STATUS_START)
    }

    fun rotationAnimate(start: Boolean) {

        // Rotation and scale animations are built once and reused on every toggle.
        if(innerCircleAnimate == null){
            innerCircleAnimate = ObjectAnimatorUtils.addRotationAnimator(mBind.ivMusic,0f, 360f,ObjectAnimator.INFINITE)
        }
        if(scaleAnimation == null){
            // Pulses to 80% size around the centre, 800 ms each way, reversing without end.
            scaleAnimation = ScaleAnimation(1f,0.8f,1f,0.8f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f).apply {
                duration = 800
            }
            scaleAnimation!!.repeatCount = Animation.INFINITE
            scaleAnimation!!.repeatMode = Animation.REVERSE
            scaleAnimation!!.fillAfter = false

        }

        // Only the start status counts as playing; pause, stop and error all take the else branch.
        if (start) {
            // The shared scaleAnimation is attached only if the button has none, then restarted on
            // each play.
            if(mBind.btnJump.animation == null){
                mBind.btnJump.setAnimation(scaleAnimation)
            }
            mBind.btnJump.animation.start()
            innerCircleAnimate?.resume()
            mBind.btnJump.pause()
        } else {
            // Not playing: the pulse is cancelled and cleared and the rotation paused;
            // btnJump.resume() is posted to run after the current message.
            mBind.btnJump.animation?.cancel()
            mBind.btnJump.clearAnimation()
            innerCircleAnimate?.pause()
            mBind.btnJump.post(Runnable {
                mBind.btnJump.resume()
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LOG.i("HW","onDismissonDismissonDismissonDismissonDismiss")
        // Runs on every dismissal path, so a pending length lookup, the rotation and the player
        // are all stopped with the dialog.
        innerCircleAnimate?.cancel()
        timeDisposable?.dispose()
        musicPlayer?.stop()
        musicPlayer?.mMediaPlayer?.reset()

    }
}
