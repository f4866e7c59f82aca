/*
 * Plays one fixed audio clip on the second birthday page, with a play/pause button, a rotating
 * photo and a seek bar. playType moves from STOP to START on the first tap, then toggles between
 * START and PASUE, and returns to STOP when the clip completes. bindStatus redraws the icon, the
 * progress view and the rotation from that state. MusicPlayer callbacks fill in the total time and
 * move the seek bar in milliseconds, and releasing the seek bar seeks the player. Leaving the page
 * pauses playback, and destroying it stops the player.
 */
package com.jalvelix.hope.ui.user.popup

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogBithdayCouponErrorBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MusicPlayer.PLAY_STATUS_PASUE
import com.jalvelix.hope.utils.MusicPlayer.PLAY_STATUS_START
import com.jalvelix.hope.utils.MusicPlayer.PLAY_STATUS_STOP
import com.jalvelix.hope.utils.Utils

class BirthdayWrongFragment: BaseFragment() {

    lateinit var mBind: DialogBithdayCouponErrorBinding
    /**
     * Set by BirthdayPopup's adapter; each call through it uses ?., so without a listener the
     * buttons do nothing.
     */
    var backListener: BirthdayPopup.OnBackClickListener?= null

    var musicPlayer: MusicPlayer? = null

    /** 拖动进度条是否已结束 */
    var seekbarTouchIsStop = false
    var animator: ObjectAnimator?= null

    /**
     * Clip length in whole seconds, taken when the player is first prepared.
     */
    var timeCount = 0
    /**
     * Becomes true on the first play and is never reset, so the progress view stays visible after
     * that.
     */
    var startPlay = false
    var playType = PLAY_STATUS_STOP

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_bithday_coupon_error, container, false)
        return mBind.root
    }

    override fun initData() {

    }

    override fun init() {
        mBind.nextView.setOnClickListener { backListener?.exit() }
        mBind.titleBar.back.setOnClickListener { backListener?.back() }

        mBind.titleBar.setTitleColor(R.color.white)
        mBind.titleBar.back.setImageResource(R.drawable.ic_ios_back_white)

        mBind!!.voiceSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                // Seeks only when the drag ends, never in onProgressChanged, so progress updates
                // from playback cause no seeks; the progress is in milliseconds because max is set
                // to the duration.
                if (seekbarTouchIsStop && musicPlayer != null) {
                    musicPlayer?.seekTo(seekBar.progress)
                }
            }
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }
        })

        mBind!!.ivPhoto.setOnClickListener {
            startPlay()
        }
        initPlay()
    }

    fun initPlay() {
        musicPlayer = MusicPlayer(mActivity)
        musicPlayer?.setOnPreparedListener(MusicPlayer.OnPreparedListener { mp ->
            playType = PLAY_STATUS_START
            // A max of 100 marks a seek bar that is not yet sized, so only the first prepare sets
            // it; for example, a 95000 ms clip gives max 95000 and timeCount 95.
            if (mBind!!.voiceSeekBar.max == 100) {
                timeCount = mp.duration / 1000
                mBind!!.voiceSeekBar.max = mp.duration
                mBind!!.tvAllTime.text = Utils.secondToMinuteColon(timeCount, true)
            }
        })
        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                // Going back to STOP makes the next tap play the URL again from the start.
                playType = PLAY_STATUS_STOP
                bindStatus()
            }

            override fun onStop(mp: MediaPlayer) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
            }

            override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                if (mActivity == null) {
                    return
                }
                // The views are updated on the UI thread; for example, time 30500 shows 30 seconds
                // and sets progress 30500.
                mActivity.runOnUiThread {
                    mBind.tvPlayTime?.text = Utils.secondToMinuteColon((time / 1000).toInt(), true)
                    mBind!!.voiceSeekBar.progress = time.toInt()
                }
            }
        })
    }

    fun startPlay() {
        // STOP starts the clip, PASUE resumes it and START pauses it; starting or resuming also
        // asks the popup to pause the other page.
        if (playType == PLAY_STATUS_STOP) {
            musicPlayer?.playMicURL(Config.URL.BIRTHDAY_ERROR)
            playType = PLAY_STATUS_START
            startPlay= true
            backListener?.pauseOther()
        } else if (playType == PLAY_STATUS_PASUE) {
            playType = PLAY_STATUS_START
            musicPlayer?.reStart()
            backListener?.pauseOther()
        } else {
            musicPlayer?.pause()
            playType = PLAY_STATUS_PASUE
        }
        bindStatus()
    }


    fun starAnimate() {
        // The rotation is built once, at one linear turn every 10 seconds and repeating without
        // end; later calls only resume it, so it continues from the angle where it was paused.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(mBind!!.ivPhoto, "rotation", 0f, 360f)
            animator?.setDuration(10000)
            animator?.setInterpolator(LinearInterpolator())
            animator?.setRepeatCount(ObjectAnimator.INFINITE)
            animator?.start()
        }
        animator?.resume()
    }

    fun bindStatus() {
        if (startPlay) {
            mBind.viewProgress.visibility = View.VISIBLE
        } else {
            mBind.viewProgress.visibility = View.INVISIBLE
        }

        if (playType == PLAY_STATUS_START) {
            mBind!!.ivPlay.setImageResource(R.drawable.ic_cp_guide_pause)
            starAnimate()
        } else {
            mBind!!.ivPlay.setImageResource(R.drawable.ic_cp_guide_play)
            // Pausing the animator instead of cancelling it keeps the photo's angle for the next
            // resume.
            val operatingAnim = mBind!!.ivPhoto.animation
            operatingAnim?.cancel()
            animator?.pause()
        }
    }

    override fun onPause() {
        super.onPause()

        musicPlayer?.pause()
        // A stopped clip stays STOP, so the next tap plays it from the start; otherwise it becomes
        // PASUE and a tap resumes it.
        if (playType != PLAY_STATUS_STOP) {
            playType = PLAY_STATUS_PASUE
        }
        bindStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        musicPlayer?.stopPlayer()
    }
}
