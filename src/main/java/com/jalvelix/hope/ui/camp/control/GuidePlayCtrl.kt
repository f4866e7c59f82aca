/*
 * Connects a guide-voice play view to the shared SingleMusicPlay instance. Tapping the root view
 * toggles start, pause or resume of playUrl, and dragging the seek bar seeks the player. Player
 * events return through guideListener, which updates guidePlayStatus, the duration and the
 * countdown text. bindGuideStatus then redraws the icon and seek bar and notifies
 * playStatusChangeListener. Callers should set guideDuration and seekBarWidth before calling
 * init() so the first time text and bar width are right.
 */
package com.jalvelix.hope.ui.camp.control

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.GuideVoicePlayViewBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.camp.adapter.DiscussionAudioControl
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay

class GuidePlayCtrl(
    var mBind: GuideVoicePlayViewBinding,
    var mActivity: AppCompatActivity
) :
    LifecycleEventObserver {

    var guideDuration = 0
    /**
     * False while the user drags the thumb, so progress events do not move the bar under their
     * finger.
     */
    var seekbarTouchIsStop = true
    /**
     * Width in pixels, defaulted to 120dp in the initializer and applied only when init() runs.
     */
    var seekBarWidth = 0
    var bgRound = R.drawable.shape_bg_white30_round30dp
    var playStatusChangeListener: GuidePlayPlayListener? = null
    var canShowSeekBar = true
    var playUrl: String? = null
    var guidePlayStatus = 0
    /**
     * Icon shown in the paused and stopped states; assigning it repaints ivPlay at once.
     */
    var pauseSrc = R.drawable.ic_voice_box_play
        set(value) {
            field = value
            mBind.ivPlay.setImageResource(field)
        }

    /**
     * Stays null if the cast below fails, and in that case setTvTimeMarginEnd does nothing.
     */
    var tvTimeParams: ConstraintLayout.LayoutParams? = null

    lateinit var singleMusicPlay: SingleMusicPlay

    init {
        singleMusicPlay = SingleMusicPlay.intance
        mBind.root.setOnClickListener {
            playGuide(playUrl)
        }
        mBind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            // Seeking happens only when the drag ends; progress is in milliseconds because the
            // bar's max is set to the player's duration in milliseconds.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop && singleMusicPlay != null) {
                    singleMusicPlay?.seekTo(seekBar.progress)
                }
            }
        })
        seekBarWidth = 120.dp
        mBind.tvAudioTime.setColor(R.color.transparent_dark_30)
        try {
            tvTimeParams = mBind.tvAudioTime.layoutParams as ConstraintLayout.LayoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
        guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP

    }

    fun init() {
        val secondToMinute = Utils.secondToMinute(guideDuration)
        mBind.tvAudioTime.text = secondToMinute
        val seekBarParams = mBind.seekBar.layoutParams
        seekBarParams.width = seekBarWidth
        mBind.seekBar.layoutParams = seekBarParams

    }

    var guideListener: OnSinglePlayEventListener = object : OnSinglePlayEventListener {
        override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
            if (eventCode == SingleMusicPlay.PLAY_STATUS_START) {
                // The duration is kept in whole seconds for the countdown, so 95500 ms becomes 95
                // s, while the seek bar max stays in milliseconds to match the progress positions.
                if (guideDuration != singleMusicPlay.getDuration() / 1000) {
                    guideDuration = singleMusicPlay.getDuration() / 1000
                }
                if (mBind.seekBar.max != singleMusicPlay.getDuration()) {
                    mBind.seekBar.max = singleMusicPlay.getDuration()
                }
                guidePlayStatus = SingleMusicPlay.PLAY_STATUS_START
                bindGuideStatus()
            } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                guidePlayStatus = SingleMusicPlay.PLAY_STATUS_PAUSE
                bindGuideStatus()
            } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                // Keep-screen-on is cleared here and on completion, and the label is reset to the
                // full duration.
                LOG.i("HW", "调用了 stop  ")
                MusicPlayer.setKeepScreenOn(false, mActivity)
                guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                bindGuideStatus()
                mActivity.runOnUiThread {
                    mBind.tvAudioTime.text = Utils.secondToMinute(guideDuration)
                }
            } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                guidePlayStatus = SingleMusicPlay.PLAY_STATUS_COMPLETE
                bindGuideStatus()
                MusicPlayer.setKeepScreenOn(false, mActivity)
                mActivity.runOnUiThread {
                    mBind.tvAudioTime.text = Utils.secondToMinute(guideDuration)
                }
            } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) {
                // Without a bundle the position defaults to 1 ms, which still shows the full
                // duration.
                val position = bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                mActivity.runOnUiThread {
                    // Remaining time counts down, so guideDuration 95 at position 30500 ms shows
                    // 95 - 30 = 65 s.
                    val second = guideDuration - position / 1000
                    mBind.tvAudioTime.text = Utils.secondToMinute(second)
                    if (seekbarTouchIsStop) {
                        mBind.seekBar.progress = position
                    }
                }
            } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {

            }
        }
    }

    fun playGuide(audioPath: String?) {
        // Switching to a different URL stops the current track before the toggle logic below runs.
        if (singleMusicPlay.playUrl != audioPath) {
            singleMusicPlay.stop()
        }
        if (guidePlayStatus == SingleMusicPlay.PLAY_STATUS_START) {
            singleMusicPlay.pause()
        } else {
            // Any state other than started or paused starts from scratch: guideListener becomes
            // the only listener and the source is reloaded.
            if (guidePlayStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                singleMusicPlay.resume()
            } else {
                //开始播放
                singleMusicPlay.removeAllListener()
                singleMusicPlay.onSinglePlayEventListener = guideListener
                singleMusicPlay.setDataSource(audioPath)
                singleMusicPlay.start()
            }
        }
        // Any discussion audio is stopped after each tap so the two players do not sound together.
        DiscussionAudioControl.getInstance(BaseApplication.instance().applicationContext).stopAudio()
    }

    /**
     * The started state shows the pause icon and, if allowed, the seek bar. The paused state swaps
     * the icon but leaves the bar as it is. Every other status hides the bar.
     */
    fun bindGuideStatus() {
        if (guidePlayStatus == MusicPlayer.PLAY_STATUS_START) {
            mBind.ivPlay.setImageResource(R.drawable.ic_voice_box_pause)
            if (canShowSeekBar) {
                mBind.seekBar.visibility = View.VISIBLE
            }
            playStatusChangeListener?.playStatusChange(MusicPlayer.PLAY_STATUS_START)
        } else if (guidePlayStatus == MusicPlayer.PLAY_STATUS_PASUE) {
            mBind.ivPlay.setImageResource(pauseSrc)
            guidePlayStatus = MusicPlayer.PLAY_STATUS_PASUE
            playStatusChangeListener?.playStatusChange(MusicPlayer.PLAY_STATUS_PASUE)
        } else {
            mBind.ivPlay.setImageResource(pauseSrc)
            mBind.seekBar.visibility = View.GONE
            playStatusChangeListener?.playStatusChange(MusicPlayer.PLAY_STATUS_STOP)
        }
    }

    /**
     * Stops the shared player when the observed owner is destroyed, provided this object was added
     * as its observer.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            singleMusicPlay.stop()
        }
    }

    fun play() {
        playGuide(playUrl)
    }

    fun stop() {
        singleMusicPlay.stop()

    }

    /**
     * Detaches guideListener, so later player events no longer update this view.
     */
    fun release() {
        singleMusicPlay.onSinglePlayEventListener = null
    }

    fun pause() {
        singleMusicPlay.pause()
    }

    fun setTimeColor(color: Int) {
        mBind.tvAudioTime.setTextColor(color)
    }

    /**
     * The margin is given in dp and converted to pixels before being applied.
     */
    fun setTvTimeMarginEnd(endMargeIn: Int) {
        if (tvTimeParams != null) {
            tvTimeParams?.marginEnd = endMargeIn.dp
            mBind.tvAudioTime.layoutParams = tvTimeParams
            mBind.tvAudioTime.invalidate()
        }
    }
}
