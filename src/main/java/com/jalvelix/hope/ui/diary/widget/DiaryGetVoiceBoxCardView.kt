/*
 * Shows a diary voice-box card that fades in, shows an icon and label picked from the message's
 * voice-box type, and on tap slides a zipper graphic across before handing the bound message to
 * the click listener. bindData stores the message and calls bindVoiceType, so the card's look
 * follows the message. show reports to showFinishListener once the fade ends.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewDiaryGetVoiceboxCardBinding
import com.jalvelix.hope.ui.elfcp.model.VoiceBox

class DiaryGetVoiceBoxCardView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr),
    ElfVoiceMessageView {

  var mBind: ViewDiaryGetVoiceboxCardBinding

  var showAnimationTime = 300L
  /**
   * Kept so zipAnimate can pass it to the listener; until bindData runs, the listener receives
   * null.
   */
  var message: SpiritDialogMessage? = null
  var showFinishListener: ElfVoiceMessageShowFinishListener? = null

  var viewClick: DiaryVoiceBoxMessageClickListener? = null
  var isSelf: Boolean = false
  var voiceType: Int = 0

  override fun release() {
    super.release()
  }

  init {
    mBind = ViewDiaryGetVoiceboxCardBinding.inflate(LayoutInflater.from(context), this, true)
    mBind.roundView.setOnClickListener{
      zipAnimate()
    }

    mBind.diaryCard.setOnClickListener {
      zipAnimate()
    }

    //设置默认展示的语音盒类型
    voiceType = 1
  }

  /**
   * Alpha is reset to 0 on every call, so calling show again restarts the fade from invisible.
   */
  override fun show() {
    visibility = View.VISIBLE
    alpha = 0f
    animate()
        .alpha(1f)
        .withEndAction {
          showFinishListener?.showFinish()
        }
        .start()
  }

  override fun bindData(message: SpiritDialogMessage) {
    this.message = message
    bindVoiceType(message.voiceBoxType)
  }

  override fun setEventListener(listener: DiaryVoiceBoxMessageClickListener) {
    this.viewClick = listener
  }

  /**
   * Comfort and love share the feather icon, and encourage and praise share the dandelion icon;
   * any other value gets the curse icon. The label text comes from VoiceBox.getTypeValue.
   */
  fun bindVoiceType(type: Int) {
    voiceType = type
    val typeSrc = when (type) {
      VoiceBox.TYPE_COMFORT, VoiceBox.TYPE_LOVE -> R.drawable.ic_voice_box_clock_feather
      VoiceBox.TYPE_ENCOURAGE, VoiceBox.TYPE_PRAISE -> R.drawable.ic_voice_box_clock_dandelion
      else -> R.drawable.ic_voice_box_clock_curse
    }
    mBind.ivVoiceType.setImageResource(typeSrc)
    mBind.tvType.text = VoiceBox.getTypeValue(type)
  }

  /**
   * The zipper moves by the track width minus its own width. For example, a 200px track and a 40px
   * zipper give 160px, so the zipper's right edge lands at the track's end. translationX is
   * absolute, so a second tap does not move it further, but the end action still fires the
   * listener.
   */
  fun zipAnimate(){
    mBind.ivZipper.animate()
      .translationX((mBind.bgZipper.width - mBind.ivZipper.width).toFloat())
      .withEndAction(Runnable {
        viewClick?.intent(message)
      })
      .start()
  }
}
