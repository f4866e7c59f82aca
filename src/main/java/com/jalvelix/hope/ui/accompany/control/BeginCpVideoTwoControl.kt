/*
 * Runs an audio screen that plays an explanation clip through MusicPlayer while an image spins. It
 * also keeps a play button, a seek bar and two time labels in step with playback. playStatus is
 * the shared state: the click handler, onPause and onResume change it and then call bindView,
 * which picks the button icon and starts or pauses the spin. Player progress callbacks update the
 * label and seek bar on the UI thread, except while the user is dragging the bar. onRelease stops
 * the player and discards the animator.
 */
package com.jalvelix.hope.ui.accompany.control

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.service.AudioCacheHelp
import com.jalvelix.hope.ui.accompany.BeginAccompanyTwoActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.TimeLineFloatView

class BeginCpVideoTwoControl(context: BeginAccompanyTwoActivity) {
    var mActivity: BeginAccompanyTwoActivity? = context

    /**
     * Rotation offset in ms saved by pauseAnimation and reapplied by startAnimation, so the image
     * keeps its angle across a pause; e.g. 1500 ms into the 6000 ms turn resumes at 90°.
     */
    var mCurrentPlayTime: Long = 0
    var rotateAnimation: ObjectAnimator? = null

    var timeLineFloatView: TimeLineFloatView? = null

    var musicPlayer: MusicPlayer? = null

    var ivPlay: ImageView? = null
    var ivBoy: ImageView? = null
    var tvPlayTime: TextView? = null
    var tvTime: TextView? = null
    var voiceSeekBar: SeekBar? = null

    var playStatus = MusicPlayer.PLAY_STATUS_STOP

    /**
     * False while the user drags the seek bar, so progress callbacks leave the bar alone instead
     * of pulling it from under the finger.
     */
    private var seekbarTouchIsStop = true

    init {
        init()
    }

    /**
     * Views are looked up first because initAnimation targets ivBoy and initListener dereferences
     * ivPlay with !!; checkPlay runs last, once everything exists.
     */
    fun init() {
        ivBoy = mActivity?.findViewById(R.id.iv_boy)
        ivPlay = mActivity?.findViewById(R.id.iv_play)

        voiceSeekBar = mActivity?.findViewById(R.id.voice_seek_bar)
        tvPlayTime = mActivity?.findViewById(R.id.tv_play_time)

        tvTime = mActivity?.findViewById(R.id.tv_time)
        ivPlay?.background =
            Utils.getCircleDrawable(ContextCompat.getColor(mActivity!!.applicationContext  , R.color.transparent_dark_30))
        initAnimation()
        musicPlayer = MusicPlayer(mActivity)
        initListener()
        checkPlay()
    }

    /**
     * The clip is started only when the cache has no hypnosisCard, but the state is set to started
     * either way, so bindView shows the pause icon and spins the image.
     */
    fun checkPlay() {
        if (null == AudioCacheHelp.getInstance().hypnosisCard) {
            musicPlayer?.playMicURL("http://cdn.example/hopeStaticResource/superT_explain.mp3")
        }
        playStatus = MusicPlayer.PLAY_STATUS_START
        bindView()
        musicPlayer!!.setOnPreparedListener {
            playStatus = MusicPlayer.PLAY_STATUS_START
            bindView()
        }

        musicPlayer?.setOnPreparedListener {
            // The seek bar max is the duration in ms and the total label is in seconds; e.g.
            // 185000 ms gives secondToMinute(185).
            voiceSeekBar?.max = it.duration
            tvTime?.text = Utils.secondToMinute(it.duration / 1000)
        }

        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                mActivity?.runOnUiThread {
                    // time is in ms and the label gets whole seconds; e.g. 65400 becomes 65.
                    tvPlayTime?.text = Utils.secondToMinute((time/1000).toInt())
                    LOG.i("HW", "onPlayProgressTime $time   ${voiceSeekBar?.max}")

                    if (seekbarTouchIsStop) {
                        voiceSeekBar?.progress = time.toInt()
                    }
                }
            }

            override fun onCompletion(mp: MediaPlayer) {
                // Loop playback from the beginning
                mp.seekTo(0)
                mp.start()
                musicPlayer?.seekPlayProgress()
            }

            override fun onStop(mp: MediaPlayer) {

            }


        })
    }

    /**
     * Any status other than START, including STOP, shows the play icon and pauses the spin.
     */
    fun bindView() {
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            ivPlay!!.setImageResource(R.drawable.ic_asmr_pause)
            startAnimation()
        } else {
            ivPlay!!.setImageResource(R.drawable.ic_asmr_play_video)
            pauseAnimation()
        }
    }

    fun initListener() {
        // Each tap moves started to paused, stopped to a fresh play of the clip, and paused to a
        // resume; bindView then refreshes the icon and spin.
        ivPlay!!.setOnClickListener {
            if (playStatus == MusicPlayer.PLAY_STATUS_START) {
                playStatus = MusicPlayer.PLAY_STATUS_PASUE
                musicPlayer!!.pause()
            } else {
                if (playStatus == MusicPlayer.PLAY_STATUS_STOP) {
                    musicPlayer!!.playMicURL("http://cdn.example/hopeStaticResource/superT_explain.mp3")
                } else {
                    musicPlayer!!.reStart()
                }
                playStatus = MusicPlayer.PLAY_STATUS_START
            }
            bindView()
        }

        voiceSeekBar?.let {
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    seekbarTouchIsStop = false
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    seekbarTouchIsStop = true
                    if (seekbarTouchIsStop && null != musicPlayer) {
                        // The bar's progress is in ms, the same unit as its max, so it is passed
                        // to seekTo unchanged.
                        musicPlayer?.seekTo(seekBar.progress)
                    }
                }
            })
        }
    }

    fun initAnimation() {
        // One full turn every 6000 ms at a constant rate, repeated without end, which works out to
        // 60° per second.
        rotateAnimation = ObjectAnimator.ofFloat(ivBoy, "rotation", 0f, 360f)
        rotateAnimation?.duration = 6000 //设置动画时间
        rotateAnimation?.repeatCount = ObjectAnimator.INFINITE //设置动画重复次数,这里-1代表无限
        rotateAnimation?.interpolator = LinearInterpolator() //动画时间线性渐变
    }

    /**
     * 开始动画
     */
    fun startAnimation() {
        if (rotateAnimation == null) {
            initAnimation()
        }
        rotateAnimation!!.start()
        // Set after start so that the running animation jumps to the saved offset.
        rotateAnimation!!.currentPlayTime = mCurrentPlayTime
    }

    /**
     * 暂停动画
     */
    fun pauseAnimation() {
        rotateAnimation?.let {
            mCurrentPlayTime = it.currentPlayTime
            // cancel stops the animator outright, and the saved time is what lets startAnimation
            // resume at the same angle.
            it.cancel()
        }
    }

    fun onRelease() {
        musicPlayer!!.stopPlayer()
        timeLineFloatView!!.destroy()

        // Clearing the field means a later startAnimation builds a fresh animator through
        // initAnimation.
        rotateAnimation?.let {
            it.cancel()
            rotateAnimation = null
        }
    }

    /**
     * Forces the paused state whenever a player exists; bindView then shows the play icon.
     */
    fun onPause() {
        if (null != musicPlayer) {
            playStatus = MusicPlayer.PLAY_STATUS_PASUE
            musicPlayer?.pause()
            rotateAnimation?.cancel()
        }
        bindView()
    }

    fun onResume() {
        if (null != musicPlayer) {
            // Playback resumes only from the paused state. Because onPause always sets that state,
            // playback restarts on resume even if the user had paused it by hand.
            if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                musicPlayer?.reStart()
                playStatus = MusicPlayer.PLAY_STATUS_START
                bindView()
            }
        }
    }
}
