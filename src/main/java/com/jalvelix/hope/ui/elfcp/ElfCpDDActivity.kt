/*
 * Plays one introductory audio clip when the photo is tapped, and keeps a play/pause icon, a
 * spinning photo, the time labels and a seek bar in step with a MusicPlayer. Each tap moves
 * playType through stop, start and pause. bindStatus then redraws the icon, the animation and the
 * progress view from playType and startPlay. The player's prepared callback rescales the seek bar
 * to the clip length in milliseconds, its progress callback moves the bar and the elapsed label,
 * and completion returns to the stopped state.
 */
package com.jalvelix.hope.ui.elfcp

import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpDdBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils

class ElfCpDDActivity : BaseActivity() {
    lateinit var mBind: ActivityElfCpDdBinding
    var musicPlayer: MusicPlayer? = null
    /**
     * Set false while the user drags the seek bar and true on release, so the player seeks once
     * per drag rather than on every progress step.
     */
    var seekbarTouchIsStop = false
    /**
     * Clip length in whole seconds, set when the player reports it is prepared.
     */
    var timeCount = 0

    //播放的状态
    var startPlay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_dd)
        // The layout is inflated here through data binding, and 0 is returned in place of a layout
        // id.
        return 0
    }

    override fun initData() {

    }

    override fun init() {
        // Forces portrait on every API level except 26, where the requested orientation is left as
        // it is.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mBind.nextView.setOnClickListener {
            onBackPressed()
        }
        setTitle("关于DD")
        mBind.titleBar.setTitleColor(R.color.white)
        immersionBar.transparentStatusBar().init()
        mBind.titleBar.back.setImageResource(R.drawable.ic_ios_back_white)
        // Sex, photo and age are filled only when a user session exists; otherwise the views keep
        // their layout values.
        if(UserSession.getUser()!=null){
            mBind.tvSex.text = "性别："+if(UserSession.getUser().sex=="F") "男" else "女"
            mBind.ivPhoto.setImageResource(if(UserSession.getUser().sex=="F") R.drawable.ic_elf_cp_dd_photo_man else R.drawable.ic_elf_cp_dd_photo)
            mBind.tvAge.text = "年龄："+UserSession.getUser().age
        }
        // orEmpty leaves only the label when no elf or goal name is cached.
        mBind.tvMilestone.text = "里程碑："+HopeElfCache.getHopeElf()?.goalName.orEmpty()

        mBind.voiceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            // Seeks only when the drag ends; progress is in milliseconds because the prepared
            // callback sets max to the clip duration.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop) {
                    if (musicPlayer != null) {
                        musicPlayer?.seekTo(seekBar.progress)
                    }
                }
            }
        })
        mBind.ivPhoto.setOnClickListener { startPlay() }
        // Only creates and wires the player; nothing plays until the photo is tapped.
        initPlay()
    }

    fun initPlay() {
        musicPlayer = MusicPlayer(application)
        musicPlayer?.setOnPreparedListener { mp ->
            playType = MusicPlayer.PLAY_STATUS_START
            // Max is replaced only while it is still 100, so the rescale happens on the first
            // prepare; e.g. a 95000 ms clip gives timeCount 95 and max 95000.
            if (mBind?.voiceSeekBar?.max == 100) {
                timeCount = mp.duration / 1000
                mBind?.voiceSeekBar?.max = mp.duration
                mBind?.tvAllTime?.text = Utils.secondToMinuteColon(
                    timeCount, true
                )
            }
        }
        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                if (mActivity != null) {
                    // Views are updated inside runOnUiThread; time arrives in milliseconds, is
                    // shown as whole seconds (61500 becomes 61) and goes to the bar unchanged.
                    mActivity?.runOnUiThread {
                        if (mBind?.tvPlayTime != null) {
                            mBind?.tvPlayTime
                                ?.text = Utils.secondToMinuteColon(
                                (time / 1000).toInt(),
                                true
                            )
                        }
                        mBind?.voiceSeekBar?.progress = time.toInt()
                    }
                }
            }

            override fun onStop(mp: MediaPlayer) {
                MusicPlayer.setKeepScreenOn(
                    false,
                    mActivity
                )
            }

            override fun onCompletion(mp: MediaPlayer) {
                // Returning to STOP makes the next tap load the clip again through playMicURL;
                // startPlay stays true, so the progress view stays visible.
                playType = MusicPlayer.PLAY_STATUS_STOP
                bindStatus()
            }
        })
    }

    //控制页面播放状态显示
    var playType = MusicPlayer.PLAY_STATUS_STOP

    //动画
    var animator: ObjectAnimator? = null
    /**
     * Tap handler: STOP starts the clip and sets startPlay, PAUSE resumes, and any other state
     * (START) pauses; bindStatus then redraws the controls to match.
     */
    fun startPlay() {
        if (playType == MusicPlayer.PLAY_STATUS_STOP) {
            musicPlayer?.playMicURL("http://imgs.example/spiritContent/DD_introduction.mp3")
            playType = MusicPlayer.PLAY_STATUS_START
            startPlay = true
        } else if (playType == MusicPlayer.PLAY_STATUS_PASUE) {
            //继续播放
            playType = MusicPlayer.PLAY_STATUS_START
            musicPlayer?.reStart()
        } else {
            musicPlayer?.pause()
            playType = MusicPlayer.PLAY_STATUS_PASUE
        }
        bindStatus()
    }

    //开始动画
    fun starAnimate() {
        // The animator is built once and turns the photo a full 360 degrees every 10 s without
        // end; later calls only resume it after a pause.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(mBind.ivPhoto, "rotation", 0f, 360f)
            animator?.duration = 10000
            animator?.interpolator = LinearInterpolator()
            animator?.repeatCount = ObjectAnimator.INFINITE
            animator?.start()
        }
        animator?.resume()
    }

    fun bindStatus() {
        // Until the first play the progress view is invisible but still takes up its layout space.
        if (startPlay) {
            mBind.viewProgress.isVisible = true
        } else {
            mBind.viewProgress.isInvisible = true
        }
        if (playType == MusicPlayer.PLAY_STATUS_START) {
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_pause)
            starAnimate()
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_play)
            //暂停动画
            if (mBind.ivPhoto.animation != null) {
                mBind.ivPhoto.animation.cancel()
            }
            if (animator != null) {
                animator?.pause()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        musicPlayer?.pause()
        // Audio pauses whenever the screen pauses; a START state becomes PAUSE so the next tap
        // resumes instead of reloading the clip.
        if (playType == MusicPlayer.PLAY_STATUS_START) {
            playType = MusicPlayer.PLAY_STATUS_PASUE
            bindStatus()
        }
    }

    override fun onBackPressed() {
        musicPlayer?.stopPlayer()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The player is stopped here and on back press, and the endless animator is cancelled so
        // it no longer drives the view.
        musicPlayer?.stopPlayer()
        super.onDestroy()
        //动画销毁
        if (animator != null) {
            animator?.cancel()
        }
    }


}
