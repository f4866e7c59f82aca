/*
 * Runs the voice panel of an egg popup by playing the egg's voiceUrl through the shared
 * TimelineAudioUtils player. The play icon, seek bar and time labels follow the player's state,
 * and ivCircle spins while audio plays. The constructor destroys any earlier player, then
 * registers a player listener and a click handler if the popup has an eggBean. Every state event
 * goes back through bindView. onRelease unregisters the listener and tears down the player.
 */
package com.jalvelix.hope.ui.hope.egg

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogOpenAggBinding
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.player.IPlayer

class EggVoiceControl(var openEddPopup: OpenEddPopup, var mBind: DialogOpenAggBinding) {
    /**
     * Kept so onRelease can unregister this same instance.
     */
    var onPlayerEventListener: OnPlayerEventListener? = null
    var rotateAnimation: ObjectAnimator? = null
    /**
     * Rotation offset in ms, saved by pauseAnimation and restored by startAnimation.
     */
    var mCurrentPlayTime: Long = 0

    init {
        TimelineAudioUtils.get().destroy()
        bindVoice()
    }

    fun bindVoice() {
        var eggBean = openEddPopup.eggBean
        // Without an eggBean no listener or click handler is set, so the panel does not react.
        if (eggBean != null) {
            bindView()
            initListener()
            mBind.tvTimeCount.text = Utils.secondToMinute(eggBean.voiceDuration)
            mBind.tvTime.text = Utils.secondToMinute(eggBean.voiceDuration)

        }
    }

    fun bindView() {
        // The screen is kept on only while playing and released in every other
        // state.
        if (TimelineAudioUtils.get().state == IPlayer.STATE_STARTED) {
            //播放中  点击暂停
            mBind.ivPlay.setImageResource(R.drawable.ic_egg_voice_play)
            startAnimation()
            openEddPopup.mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        } else {
            //暂停  点击播放
            mBind.ivPlay.setImageResource(R.drawable.ic_egg_voice_pause)
            pauseAnimation()
            openEddPopup.mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        }
    }

    fun initListener() {
        onPlayerEventListener = object : OnPlayerEventListener {
            override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
                // Timer updates arrive often, so only other events are logged.
                if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                    LOG.i("HW", "onPlayerEventonPlayerEvent$eventCode")
                }

                when (eventCode) {
                    OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_START -> {
                        LOG.i("HW", "播放啊")
                        bindView()
                    }

                    OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE -> {
                        // int_arg1 carries the position in ms: the seek bar takes it raw, matching
                        // the ms max set on prepare, while the label gets whole seconds, e.g.
                        // 65400 ms becomes 65.
                        bundle?.let {
                            val secondToMinute =
                                Utils.secondToMinute(bundle.getInt("int_arg1") / 1000)
                            mBind.seekBar.progress = bundle.getInt("int_arg1")
                            mBind.tvDuration.text = secondToMinute
                        }
                    }

                    OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED -> {
                        // Falls back to 1000 ms, shown as one second, when the player object is
                        // null.
                        val duration = TimelineAudioUtils.get().play?.duration ?: 1000
                        val secondToMinute = Utils.secondToMinute(duration / 1000)
                        LOG.i("HW", "尊卑好了${duration}   $secondToMinute")
                        mBind.seekBar.max = duration
                        mBind.tvTime.text = secondToMinute
                    }

                    OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> {
                        LOG.i("HW", "播完了")
                        bindView()
                    }

                    OnPlayerEventListener.PLAYER_EVENT_ON_STOP -> {
                        LOG.i("HW", "停止了")
                        bindView()
                    }

                    OnPlayerEventListener.PLAYER_EVENT_ON_RESUME -> {
                        LOG.i("HW", "重播啊")
                        bindView()
                    }

                    OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE -> {
                        LOG.i("HW", "涨停了")
                        bindView()
                    }
                }
            }

        }
        TimelineAudioUtils.get().addOnPlayerEventListener(onPlayerEventListener)
        mBind.ivCircle.setOnClickListener {
            val state = TimelineAudioUtils.get().state
            // The first tap swaps the hint and total-time labels for the seek area.
            if (mBind.clSeek.visibility != View.VISIBLE) {
                mBind.tvClick.visibility = View.INVISIBLE
                mBind.tvTimeCount.visibility = View.INVISIBLE
                mBind.clSeek.visibility = View.VISIBLE
            }
            if (state == IPlayer.STATE_STARTED) {
                TimelineAudioUtils.get().pause()
            } else if (state == IPlayer.STATE_PAUSED) {
                TimelineAudioUtils.get().resume()
            } else {
                TimelineAudioUtils.get().setPlayURL(openEddPopup.eggBean?.voiceUrl)
                TimelineAudioUtils.get().play.setLooping(false);
                TimelineAudioUtils.get().start()
            }
        }
    }


    fun initAnimation() {
        // One full turn every 6000 ms, repeated forever at constant speed.
        rotateAnimation = ObjectAnimator.ofFloat(mBind.ivCircle, "rotation", 0f, 360f)
        rotateAnimation?.duration = 6000
        rotateAnimation?.repeatCount = ValueAnimator.INFINITE
        rotateAnimation?.interpolator = LinearInterpolator()
    }

    fun startAnimation() {
        if (rotateAnimation == null) initAnimation()
        // The saved offset is applied after start because starting resets the play time; e.g. 1500
        // ms puts the circle back at 90 degrees.
        rotateAnimation?.start()
        rotateAnimation?.currentPlayTime = mCurrentPlayTime
    }

    fun pauseAnimation() {
        if (rotateAnimation != null) {
            // cancel drops the position, so it is captured first.
            mCurrentPlayTime = rotateAnimation!!.currentPlayTime
            rotateAnimation?.cancel()
        }
    }

    fun onRelease() {
        // The listener is removed before stop and destroy so that no event from the teardown
        // reaches these views.
        TimelineAudioUtils.get().removePlayerEventListener(onPlayerEventListener)
        TimelineAudioUtils.get().stop()
        TimelineAudioUtils.get().destroy()
        LOG.i("HW", "銷毀")
    }
}
