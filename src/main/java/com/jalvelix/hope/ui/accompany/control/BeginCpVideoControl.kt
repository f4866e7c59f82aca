/*
 * Drives the guide audio screen of BeginAccompanyActivity. It finds the play icon, time label,
 * ring progress view and center image, then plays audio through MusicPlayer while the center image
 * spins. playStatus is the shared state: center clicks, checkPlay and the activity's onPause and
 * onResume change it, and bindView turns it into the play or pause icon and a running or paused
 * rotation. The prepared callback stores the track length in timeCount, and progress callbacks
 * count the label and ring down from it. onRelease stops the player and drops the animator.
 */
package com.jalvelix.hope.ui.accompany.control

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.service.AudioCacheHelp
import com.jalvelix.hope.ui.accompany.BeginAccompanyActivity
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.ColorfulRingProgressView

import de.hdodenhof.circleimageview.CircleImageView

class BeginCpVideoControl(context: BeginAccompanyActivity) {
    var ivPlay: ImageView? = null
    var tvTime: TextView? = null
    var progress: ColorfulRingProgressView? = null
    var ivCenter: CircleImageView? = null
    var musicPlayer: MusicPlayer? = null
    /**
     * Set to start in checkPlay during construction. The click handler checks for stop to choose
     * between playMicURL and reStart.
     */
    var playStatus = MusicPlayer.PLAY_STATUS_STOP
    var rotateAnimation: ObjectAnimator? = null
    /**
     * Rotation position saved by pauseAnimation and applied again by startAnimation, so the spin
     * resumes where it stopped instead of at 0 degrees.
     */
    var mCurrentPlayTime: Long = 0
    /**
     * Track length in whole seconds, filled in onPrepared. The countdown text and the ring percent
     * are both computed against it.
     */
    var timeCount = 0
    var mActivity: BeginAccompanyActivity? =null


    init {
        this.mActivity =context
        init()
    }

    fun init() {
        ivPlay = mActivity?.findViewById(R.id.iv_play)
        tvTime = mActivity?.findViewById(R.id.tv_time)
        progress = mActivity?.findViewById(R.id.progress)
        ivCenter = mActivity?.findViewById(R.id.iv_center)
        // The animator targets ivCenter, so the views must be found first. musicPlayer must also
        // exist before the listeners are set and checkPlay starts playback.
        initAnimation()
        musicPlayer = MusicPlayer(mActivity)
        initListener()
        checkPlay()
    }

    fun checkPlay() {
        // Audio starts only when no hypnosisCard is cached, but the status is set to start either
        // way, so the icon and rotation show as playing.
        if (AudioCacheHelp.getInstance().hypnosisCard == null) {
            musicPlayer?.playMicURL("http://imgs.example/hopeStaticResource/superT_explain.mp3")
        }
        playStatus = MusicPlayer.PLAY_STATUS_START
        bindView()
        musicPlayer?.setOnPreparedListener(object : MusicPlayer.OnPreparedListener{
            override fun onPrepared( mp: MediaPlayer) {
                timeCount = mp.duration / 1000
                tvTime?.setText(Utils.secondToMinute(mp.duration / 1000))
                playStatus = MusicPlayer.PLAY_STATUS_START
                bindView()
                MusicPlayer.setKeepScreenOn(true, mActivity)
            }
        })
        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener{
            override fun onCompletion(mp: MediaPlayer) {
                // Seeking back to 0 and starting again on completion makes the track loop until it
                // is paused or released.
                mp.seekTo(0)
                mp.start()
                musicPlayer?.seekPlayProgress()
                MusicPlayer.setKeepScreenOn(true, mActivity)
            }

            override fun onStop(mp: MediaPlayer) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
            }

            override fun onPlayProgressTime(mp: MediaPlayer, progressTime: Long) {
                // The label and ring are updated inside runOnUiThread, which runs the block on the
                // main thread.
                mActivity?.runOnUiThread(Runnable {
                    tvTime?.setText(
                        Utils.secondToMinute(timeCount - (progressTime / 1000).toInt())
                    )
                    // This is the percent left. With timeCount 120 and progressTime 30000 ms,
                    // 30/120*100 is 25, so the ring shows 75 while the label shows 90 seconds.
                    val percent: Float =
                        100 - progressTime / 1000f / timeCount * 100
                    progress?.setPercent(percent)
                })
            }
        })
    }

    fun bindView() {
        if (playStatus == MusicPlayer.PLAY_STATUS_START) {
            ivPlay?.setImageResource(R.drawable.ic_cp_guide_pause)
            startAnimation()
        } else {
            ivPlay?.setImageResource(R.drawable.ic_cp_guide_play)
            pauseAnimation()
        }
    }

    fun initListener() {
        ivCenter?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A click toggles the state. Start goes to pause, stop begins the track from its
                // URL, and any other status resumes through reStart.
                if (playStatus == MusicPlayer.PLAY_STATUS_START) {
                    playStatus = MusicPlayer.PLAY_STATUS_PASUE
                    musicPlayer?.pause()
                } else {
                    if (playStatus == MusicPlayer.PLAY_STATUS_STOP) {
                        musicPlayer?.playMicURL("http://imgs.example/hopeStaticResource/superT_explain.mp3")
                    } else {
                        musicPlayer?.reStart()
                    }
                    playStatus = MusicPlayer.PLAY_STATUS_START
                }
                bindView()
            }
        })
    }

    fun initAnimation() {
        rotateAnimation = ObjectAnimator.ofFloat(ivCenter, "rotation", 0f, 360f)
        rotateAnimation?.setDuration(6000)
        rotateAnimation?.setRepeatCount(ObjectAnimator.INFINITE)
        rotateAnimation?.setInterpolator(LinearInterpolator())
    }

    fun startAnimation() {
        if (rotateAnimation == null) {
            initAnimation()
        }
        rotateAnimation?.start()
        // The saved play time is applied after start(), so the animator jumps to the stored angle.
        rotateAnimation?.currentPlayTime = mCurrentPlayTime
    }

    fun pauseAnimation() {
        if (rotateAnimation != null) {
            // Stores the current rotation point before pausing. The value falls back to 0 if the
            // animator is null.
            mCurrentPlayTime = rotateAnimation?.currentPlayTime ?: 0
            rotateAnimation?.pause()
        }
    }

    fun onRelease() {
        musicPlayer?.stopPlayer()
        if (rotateAnimation != null) {
            rotateAnimation?.cancel()
            rotateAnimation = null
        }
    }

    fun onPause() {
        if (musicPlayer != null) {
            playStatus = MusicPlayer.PLAY_STATUS_PASUE
            musicPlayer?.pause()
            // The animator is cancelled here. bindView then sees the pause status, shows the play
            // icon and calls pauseAnimation.
            rotateAnimation?.cancel()
        }
        bindView()
    }

    fun onResume() {
        if (musicPlayer != null) {
            // Only a paused player is resumed, so a stopped player stays stopped when the activity
            // returns.
            if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                musicPlayer?.reStart()
                playStatus = MusicPlayer.PLAY_STATUS_START
                bindView()
            }
        }
    }

}
