/*
 * Drives the audio bubble of one bound chat row and keeps it in step with the
 * `DiscussionAudioControl` instance from `getInstance`. Construction finds the views, places the
 * bubble left for others' messages or right for the user's own, and then checks whether the
 * control is playing this message's `msgId`. If it is, the holder attaches its listener and shows
 * the playing state: animation, full-width bubble and seek bar. Otherwise it shows the idle state.
 * `toPlay` starts playback through the control. Callbacks act only while the duration label's tag
 * still equals this item's `msgAudioUrl`, and dragging the seek bar pauses progress updates and
 * then seeks on release.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.im.viewHolder.HMsgViewHolderAudio
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.media.audioplayer.Playable
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl

import kotlin.math.atan

@Suppress("NAME_SHADOWING")
class VoiceVieHolder(
    var helper: BaseViewHolder,
    var item: CampMessage
) {
    var animationView: ImageView =
        helper.itemView.findViewById(R.id.message_item_audio_playing_animation)
    var seekBar: SeekBar =
        helper.itemView.findViewById(R.id.message_item_audio_seek_bar)
    var durationLabel: TextView =
        helper.itemView.findViewById(R.id.message_item_audio_duration)
    var containerView: View =
        helper.itemView.findViewById(R.id.message_item_audio_container)
    var bgContentView: View =
        helper.itemView.findViewById(R.id.content_view)
    /**
     * Bubble width while playing. For example, with a 1080-pixel `mScreenWidth` and 3 pixels per
     * dp, this is 1080 - 360 - 60 - 42 = 618.
     */
    var maxWidth = BaseActivity.mScreenWidth - 60.dp * 2 - 20.dp - 14.dp
    /**
     * While false, the user is dragging, and progress callbacks leave the thumb alone.
     */
    var seekBarTouchIsStop = true
    var audioControl: DiscussionAudioControl

    /**
     * The label's tag holds the URL of the item bound last, set in `controlPlaying`. A null id
     * matches only a null tag.
     */
    private fun isTheSame(id: String?): Boolean {
        return id == durationLabel.tag?.toString()
    }

    /**
     * The animation starts only when the background is a frame animation, as set by
     * `layoutByDirection` or `initPlayAnim`.
     */
    private fun play() {
        if (animationView.background is AnimationDrawable) {
            (animationView.background as AnimationDrawable).start()
        }
        showSeekBar()
    }

    private fun showSeekBar() {
        // This cast requires the container's parent to be a `LinearLayout`.
        val containerParams = containerView.layoutParams as LinearLayout.LayoutParams
        containerParams.width = maxWidth
        containerView.layoutParams = containerParams
        seekBar.visibility = View.VISIBLE
    }

    private val onPlayListener: BaseAudioControl.AudioControlListener =
        object : BaseAudioControl.AudioControlListener {

            override fun updatePlayingProgress(playable: Playable, curPosition: Long) {
                if (isTheSame(item.msgAudioUrl)) {
                    // update progress
                    if (seekBarTouchIsStop) {
                        // Converts milliseconds to whole seconds; for example, 12500 becomes 12,
                        // giving progress 12 and label "12″". Seek bar progress is therefore in
                        // seconds.
                        updateTime(curPosition / 1000)
                    }
                } else {
                    return
                }
                AlertDialog.Builder(BaseApplication.instance())

            }

            // Copies the playable's duration into the item and the seek bar's max before showing
            // the playing state.
            override fun onAudioControllerReady(playable: Playable) {
                if (isTheSame(item.msgAudioUrl)) {
                    if (item.msgDuration != playable.duration) {
                        item.msgDuration = playable.duration
                    }
                    if (seekBar.max.toLong() != item.msgDuration) {
                        seekBar.max = item.msgDuration.toInt()
                    }
                    play()
                } else {
                    // not this
                    return
                }
            }

            override fun onEndPlay(playable: Playable) {
                if (isTheSame(item.msgAudioUrl)) {
                    // Shows the full duration before `stop` restores the idle look.
                    updateTime(playable.duration)
                } else {
                    return
                }
                stop()
            }
        }

    init {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekBarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarTouchIsStop = true
            }
        })

        // Must be assigned before `controlPlaying`, which reads it.
        audioControl = DiscussionAudioControl.getInstance(
            BaseApplication.instance()
                .applicationContext
        )
        layoutByDirection()
        controlPlaying()
        // Runs after `controlPlaying`, so it overwrites whatever `updateTime` wrote. A zero
        // duration therefore shows "0″" rather than an empty label.
        durationLabel.text = "${item.msgDuration}″"

    }

    private fun layoutByDirection() {
        val lpDuration = durationLabel.layoutParams as FrameLayout.LayoutParams
        // Others' messages align left and the user's own align right; the duration text sits 22dp
        // and the seek bar 35dp in from that same side.
        if (!item.msgIsSelf) {
            // left
            setGravity(animationView, Gravity.LEFT or Gravity.CENTER_VERTICAL)
            setGravity(durationLabel, Gravity.LEFT or Gravity.CENTER_VERTICAL)
            setGravity(bgContentView, Gravity.LEFT or Gravity.CENTER_VERTICAL)
            lpDuration.leftMargin = ScreenUtil.dip2px(22f)
            lpDuration.rightMargin = 0
            val lp = seekBar.layoutParams as FrameLayout.LayoutParams
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left)
            durationLabel.setTextColor(Color.BLACK)
            lp.marginStart =  ScreenUtil.dip2px(35f)
            lp.marginEnd = 0
            seekBar.layoutParams = lp
        } else {
            // right
            setGravity(animationView, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            setGravity(durationLabel, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            setGravity(bgContentView, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            val lp = seekBar.layoutParams as FrameLayout.LayoutParams
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right)
            durationLabel.setTextColor(Color.BLACK)
            lpDuration.rightMargin = ScreenUtil.dip2px(22f)
            lpDuration.leftMargin = 0
            lp.marginStart = 0
            lp.marginEnd = ScreenUtil.dip2px(35f)
            seekBar.layoutParams = lp
        }

        // Assigned after both branches, so either branch's margins take effect.
        durationLabel.layoutParams = lpDuration
    }

    /**
     * Sets the idle bubble width and tags the label with the audio URL; the tag is what
     * `isTheSame` later compares against.
     */
    private fun controlPlaying() {
        val duration = item.msgDuration
        setAudioBubbleWidth(duration)
        durationLabel.tag = item.msgAudioUrl
        if (isMessagePlaying(audioControl, item)) {
            audioControl.changeAudioControlListener(onPlayListener)
            play()
        } else {
            // The control's listener is cleared only when it is this holder's own listener, so a
            // listener registered by another row stays attached.
            if (audioControl.audioControlListener != null && audioControl.audioControlListener == onPlayListener) {
                audioControl.changeAudioControlListener(null)
            }
            updateTime(duration)
            stop()
        }

        // Replaces the listener set in `init`. On release it seeks to progress × 1000
        // milliseconds; for example, progress 7 seeks to 7000.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekBarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBarTouchIsStop = true
                audioControl.seekTo(seekBar.progress * 1000)
            }

        })
    }

    /**
     * Matching is by `msgId`, not by audio URL.
     */
    protected fun isMessagePlaying(audioControl: DiscussionAudioControl, message: CampMessage): Boolean {
        return if (audioControl.playingAudio == null) {
            false
        } else audioControl.playingAudio?.msgId == message.msgId
    }

    protected fun setGravity(view: View, gravity: Int) {
        // This cast requires the view's parent to be a `FrameLayout`.
        val lp = view.layoutParams as FrameLayout.LayoutParams
        lp.gravity = gravity
        view.layoutParams = lp
    }

    fun toPlay(){
        if (audioControl != null) {
            // Restores the animated drawable, because `stop` swaps in a static frame.
            initPlayAnim()
            audioControl.startPlayAudioDelay(500L,item,onPlayListener)
            audioControl.setPlayNext(false,item)
        }
    }

    private fun initPlayAnim() {
      if (!item.msgIsSelf) {
          animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left)
      } else {
          animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right)
      }
    }

    private fun stop(){
        // All the resetting below happens only when the background is still a frame animation.
        if (animationView.background is AnimationDrawable) {
            (animationView.background as AnimationDrawable).stop()
            endPlayAnim()
            setAudioBubbleWidth(item.msgDuration)
            seekBar.visibility = View.GONE
            seekBar.progress = 0
        }

    }
    private fun endPlayAnim() {
        if (!item.msgIsSelf) {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3)
        } else {
            animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3)

        }

    }

    /**
     * The duration is turned into seconds with `TimeUtil`, and the maximum recording time bounds
     * the curve.
     */
    private fun setAudioBubbleWidth(milliseconds: Long) {
        val width = calculateBubbleWidth(
            TimeUtil.getSecondsByMilliseconds(milliseconds),
            NimUIKitImpl.getOptions().audioRecordMaxTime
        )
        val layoutParams = containerView.layoutParams
        layoutParams.width = width
        containerView.layoutParams = layoutParams
    }

    /**
     * Width is min + (max − min) × (2/π) × atan(s/10), which grows quickly at first and then
     * levels off. For example, with min 100, max 300 and s = 10, atan(1) = π/4 gives 100 + 200 ×
     * 0.5 = 200. A value of s ≤ 0 gives min, s above `maxTime` gives max, and the final clamp
     * keeps the result within [min, max].
     */
    private fun calculateBubbleWidth(seconds: Long, maxTime: Int): Int {
        val maxEdge: Int = HMsgViewHolderAudio.getAudioMaxEdge()
        val minWidth: Int = HMsgViewHolderAudio.getAudioMinEdge()
        var width: Int

        if (seconds <= 0) {
            width = minWidth
        } else if ((seconds > 0) && (seconds <= maxTime)) {
            width = ((maxEdge - minWidth) * (2 / Math.PI) * atan(seconds / 10.toDouble()) + minWidth).toInt()
        } else {
            width = maxEdge
        }

        if (width < minWidth) {
            width = minWidth
        } else if (width > maxEdge) {
            width = maxEdge
        }
        return width
    }
    // 音频消息时长
    private fun updateTime(milliseconds: Long) {
        // A positive value is shown with the ″ mark, while zero or a negative value empties the
        // label. Callers pass whole seconds, matching the seek bar units.
        seekBar.progress = milliseconds.toInt()
        if (milliseconds > 0) {
            durationLabel.text = "$milliseconds″"
        } else {
            durationLabel.text = ""
        }
    }
}
