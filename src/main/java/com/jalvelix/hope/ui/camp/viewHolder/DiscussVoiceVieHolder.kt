/*
 * Binds one voice message from a discussion list to its row views and keeps that row in step with
 * the shared audio control. The init block sets the seek-bar touch tracking, picks the audio
 * control, and lays out the row on the left or right by msgIsSelf. It then binds the playing state
 * and sets the praise icon. bindContentView checks whether this message is the one playing: if so,
 * it attaches onPlayListener and shows the playing look; if not, it shows the idle look. Every
 * listener callback first matches the audio URL stored in durationLabel's tag, so a row now
 * showing another message ignores the event. toPlay starts playback with this holder's listener.
 */
package com.jalvelix.hope.ui.camp.viewHolder

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.adapter.DiscussionAudioControl
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.im.viewHolder.HMsgViewHolderAudio
import com.jalvelix.hope.utils.StringUtils
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.media.audioplayer.Playable
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl

class DiscussVoiceVieHolder(
	var helper: BaseViewHolder,
	var item: CampMessage
) {
	/**
	 * Cleared while the user drags the seek bar so progress callbacks don't move the thumb under
	 * the finger; set again when the drag ends.
	 */
	var seekBarTouchIsStop = true
	var animationView = helper.itemView.findViewById<ImageView>(R.id.message_item_audio_playing_animation)
	var seekBar = helper.itemView.findViewById<SeekBar>(R.id.message_item_audio_seek_bar)
	var durationLabel = helper.itemView.findViewById<TextView>(R.id.message_item_audio_duration)
	var containerView = helper.itemView.findViewById<View>(R.id.message_item_audio_container)
	var ivPraise = helper.itemView.findViewById<ImageView>(R.id.iv_praise)
	var bgContentView = helper.itemView.findViewById<View>(R.id.content_view)
	/**
	 * Bubble width used while playing, so the seek bar has room: screen width minus two 60dp
	 * margins and a further 20dp and 14dp.
	 */
	var maxWidth = BaseActivity.mScreenWidth - 60.dp * 2-20.dp - 14.dp


	/**
	 * Each holder builds its own listener object, so comparing a listener by identity tells which
	 * holder registered it.
	 */
	private val onPlayListener: BaseAudioControl.AudioControlListener = object : BaseAudioControl.AudioControlListener {
		override fun updatePlayingProgress(playable: Playable, curPosition: Long) {
			if (isTheSame(item.msgAudioUrl)) {
				if (seekBarTouchIsStop) {
					// Player position in milliseconds becomes whole seconds, e.g. 12500 gives 12.
					updateTime(curPosition / 1000)
				}
				AlertDialog.Builder(BaseApplication.instance())
			}
		}

		override fun onAudioControllerReady(playable: Playable) {
			if (isTheSame(item.msgAudioUrl)) {
				// The duration the player reports replaces the stored one, and the seek bar max
				// follows it so the bar spans the whole clip.
				if (item.msgDuration != playable.duration) {
					item.msgDuration = (playable.duration)
				}
				if (seekBar.max.toLong() != item.msgDuration) {
					seekBar.max = (item.msgDuration).toInt()
				}
				play()
			}
		}

		override fun onEndPlay(playable: Playable) {
			if (isTheSame(item.msgAudioUrl)) {
				// The label shows the full duration before stop hides and zeroes the seek bar.
				updateTime(playable.duration)
				stop()
			}
		}
	}
	var audioControl: DiscussionAudioControl
	init {
		// Only tracks touches; bindContentView later replaces this with a listener that also
		// seeks.
		seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onStopTrackingTouch(seekBar: SeekBar) {
				seekBarTouchIsStop = true
			}

			override fun onStartTrackingTouch(seekBar: SeekBar) {
				seekBarTouchIsStop = false
			}

			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
		})
		// One instance is shared by all rows and is built from the application context.
		audioControl = DiscussionAudioControl.getInstance(BaseApplication.instance().applicationContext)
		layoutByDirection()
		bindContentView()
		durationLabel.text = "${item.msgDuration}″"

		// For others' messages with a non-empty sender id the praise icon always shows; for own
		// messages, or when the sender id is empty, it shows only once liked.
		if (!item.msgIsSelf && !StringUtils.isEmpty(item.sendUser?.id())) {
			ivPraise.visibility= View.VISIBLE
		}else{
			if(item.isLiked()){
				ivPraise.visibility= View.VISIBLE
			}else{
				ivPraise.visibility= View.GONE
			}
		}
		// The tint is cleared when not liked so a reused view keeps no earlier tint.
		if (item.isLiked()){
			ivPraise.setColorFilter(ContextCompat.getColor(BaseApplication.context.applicationContext, R.color.primary_color ))
		}else{
			ivPraise.clearColorFilter()
		}
	}

	private fun bindContentView() {
		val duration: Long = item.msgDuration
		setAudioBubbleWidth(duration)
		// isTheSame compares the player's events against this tag.
		durationLabel.tag = item.msgAudioUrl
		if (!isMessagePlaying(audioControl, item)) {
			// 未播放时的状态
			if (audioControl.audioControlListener != null && audioControl.audioControlListener == onPlayListener) {
				audioControl.changeAudioControlListener(null)
			}
			updateTime(duration)
			stop()
		} else {
			// 继续播放动画
			audioControl.changeAudioControlListener(onPlayListener)
			play()
		}
		seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onStopTrackingTouch(seekBar: SeekBar) {
				seekBarTouchIsStop = true
				// Progress is taken as seconds and scaled to the milliseconds seekTo expects, e.g.
				// 7 becomes 7000.
				audioControl.seekTo(seekBar.progress * 1000)
			}

			override fun onStartTrackingTouch(seekBar: SeekBar) {
				seekBarTouchIsStop = false
			}

			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
		})
	}

	protected fun isMessagePlaying(audioControl: DiscussionAudioControl, message: CampMessage): Boolean {
		// Matches by msgId, while the callbacks match by audio URL.
		return audioControl.playingAudio != null && audioControl.playingAudio.msgId == message.msgId
	}
	private fun showSeekBar() {
		val layoutParams = bgContentView.layoutParams
		layoutParams.width = maxWidth
		bgContentView.layoutParams = layoutParams
		seekBar.visibility = View.VISIBLE
	}
	private fun play() {
		if (animationView.background is AnimationDrawable) {
			val anim = animationView.background as AnimationDrawable
			anim.start()
		}
		showSeekBar()
	}

	private fun updateTime(milliseconds: Long) {
		// The seek bar takes the raw value; the label shows it with the ″ mark, or stays empty at
		// zero or below.
		seekBar.progress = milliseconds.toInt()
		if (milliseconds > 0) {
			val duration = milliseconds
			durationLabel.text = "${duration}″"
		} else {
			val duration: String = ""
			durationLabel.text = duration
		}
	}
	private fun stop() {
		// All the reset steps run only when the background is an AnimationDrawable; otherwise
		// nothing changes.
		if (animationView.background is AnimationDrawable) {
			val anim = animationView.background as AnimationDrawable
			anim.stop()
			// Swaps in the side-specific _3 drawable in place of the animation list.
			endPlayAnim()
			setAudioBubbleWidth(item.msgDuration)
			seekBar.visibility = View.GONE
			seekBar.progress = 0
		}
	}
	/**
	 * Gets a width from the seconds and the configured maximum record time, then sets the bubble
	 * to WRAP_CONTENT, undoing the fixed width from showSeekBar.
	 */
	private fun setAudioBubbleWidth(milliseconds: Long) {
		calculateBubbleWidth(
			TimeUtil.getSecondsByMilliseconds(milliseconds), NimUIKitImpl.getOptions().audioRecordMaxTime
		)
		val layoutParams = bgContentView.layoutParams
		layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
		bgContentView.layoutParams = layoutParams
	}
	/**
	 * width = min + (2/π)(max−min)·atan(s/10), clamped to [min, max]. With min 100, max 300 and s
	 * = 10: atan(1) = π/4, so 100 + 200/2 = 200. At 0 seconds or less it uses min; past totalTime
	 * it uses max.
	 */
	private fun calculateBubbleWidth(second: Long, totalTime: Int): Int {
		var width = 0
		val maxWidth = HMsgViewHolderAudio.getAudioMaxEdge()
		val minWidth = HMsgViewHolderAudio.getAudioMinEdge()
		if (second <= 0) {
			// 时间不大于0，直接显示为最小
			width = minWidth
		} else if (second in 1..totalTime) {
			// 时长在最大时长范围内时按反正切曲线递增
			width = (minWidth + 2 / Math.PI * (maxWidth - minWidth) * Math.atan(second / 10.0)).toInt()
		} else {
			// 超过时总最大宽度，显示为最大值
			width = maxWidth
		}
		return if (width < minWidth) minWidth else if (width > maxWidth) maxWidth else width
	}
	private fun endPlayAnim() {
		if (!item.msgIsSelf) {
			animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left_3)
		} else {
			animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right_3)
		}
	}

	private fun layoutByDirection() {
		// The duration label's margins are set on animLp and applied once, after both branches.
		val animLp = durationLabel.layoutParams as FrameLayout.LayoutParams
		// Others' messages sit at the start side and own messages at the end, mirroring margins
		// and gravity.
		setContainerGravity(item.msgIsSelf)
		if (!item.msgIsSelf) {
			setGravity(animationView, Gravity.START or Gravity.CENTER_VERTICAL)
			setGravity(durationLabel, Gravity.START or Gravity.CENTER_VERTICAL)
			animLp.leftMargin = ScreenUtil.dip2px(22f)
			animLp.rightMargin = 0
			val progressLp = seekBar.layoutParams as FrameLayout.LayoutParams
			animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left)
			durationLabel.setTextColor(Color.BLACK)
			progressLp.marginStart = ScreenUtil.dip2px(35f)
			progressLp.marginEnd = 0
			seekBar.layoutParams = progressLp
		} else {
			setGravity(animationView, Gravity.END or Gravity.CENTER_VERTICAL)
			setGravity(durationLabel, Gravity.END or Gravity.CENTER_VERTICAL)
			val progressLp = seekBar.layoutParams as FrameLayout.LayoutParams
			animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right)
			durationLabel.setTextColor(Color.BLACK)
			animLp.rightMargin = ScreenUtil.dip2px(22f)
			animLp.leftMargin = 0
			progressLp.marginStart = 0
			progressLp.marginEnd = ScreenUtil.dip2px(35f)
			seekBar.layoutParams = progressLp
		}
		durationLabel.layoutParams = animLp
	}
	protected fun setGravity(view: View, gravity: Int) {
		val lp = view.layoutParams as FrameLayout.LayoutParams
		lp.gravity = gravity
		view.layoutParams = lp
	}

	protected fun setContainerGravity(isSelf: Boolean) {
		val containerLp = containerView.layoutParams as ConstraintLayout.LayoutParams
		val ivPraiseLp = ivPraise.layoutParams as ConstraintLayout.LayoutParams
		if (isSelf) {
			// -1 clears a constraint and 0 refers to the parent. Own message: praise icon at the
			// parent start, container from the icon's end to the parent end. Others: the mirror
			// image.
			ivPraiseLp.endToEnd = -1
			ivPraiseLp.startToStart = 0
			containerLp.startToStart = -1
			containerLp.endToStart = -1
			containerLp.startToEnd = ivPraise.id
			containerLp.endToEnd = 0
		} else {
			ivPraiseLp.endToEnd = 0
			ivPraiseLp.startToStart = -1
			containerLp.startToStart = 0
			containerLp.endToStart = ivPraise.id
			containerLp.startToEnd = -1
			containerLp.endToEnd = -1
		}
		ivPraise.layoutParams = ivPraiseLp
		containerView.layoutParams = containerLp
	}

	private fun isTheSame(id: String?): Boolean {
		// If both the id and the tag are null, this also returns true.
		val tag = durationLabel.tag
		return id == tag?.toString()
	}

	fun toPlay() {
		if (audioControl!=null) {
			initPlayAnim()
			// Playback starts after a 500 ms delay, with this holder's listener receiving its
			// events.
			audioControl.startPlayAudioDelay(500, item, onPlayListener)
			audioControl.setPlayNext(false, item)
		}
	}

	/**
	 * Restores the side's animation-list drawable that endPlayAnim replaced, so play() has an
	 * AnimationDrawable to start.
	 */
	private fun initPlayAnim() {
		if (!item.msgIsSelf) {
			animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_left)
		} else {
			animationView.setBackgroundResource(R.drawable.nim_audio_animation_list_right)
		}
	}
}
