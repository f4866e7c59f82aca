/*
 * Shows one tappable label, centred with 40dp above and 30dp below, that either shows the user
 * name on the cached occupied voice or invites the user to set one. The bound message is kept only
 * so that a tap can pass it to the click listener. show fades the view in, then tells the finish
 * listener.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.diary.widget.DiaryVoiceBoxMessageClickListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageShowFinishListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageView
import com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.StringUtils

class ElfVoiceMessageIntentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), ElfVoiceMessageView {

    var message: SpiritDialogMessage? = null
    var viewClick: DiaryVoiceBoxMessageClickListener? = null
    var showFinishListener: ElfVoiceMessageShowFinishListener? = null
    var textView: TextView

    init {
        textView = TextView(context)
        textView.setColor(R.color.white)
        FontUtils.setTypeface(textView, FontUtils.getPF(BaseApplication.context))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        textView.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_write_right_arrow_14_23, 0)
        textView.compoundDrawablePadding = 6.dp
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_HORIZONTAL
        lp.topMargin = 40.dp
        lp.bottomMargin = 30.dp
        addView(textView, lp)

        textView.setOnClickListener {
            // Passes the bound message to the listener's intent. If either the message or the
            // listener is unset, the tap does nothing.
            message?.let { viewClick?.intent(it) }
        }
    }

    override fun release() {
        super.release()
    }


    override fun setEventListener(listener: DiaryVoiceBoxMessageClickListener) {
        viewClick = listener
    }

    /**
     * Stores the message for later taps. The label text comes from the cache, not from the
     * message.
     */
    override fun bindData(message: SpiritDialogMessage) {
        this.message = message
        refreshName()
    }

    /**
     * Reads the cache on every call, so calling it again picks up a changed name. voice?.userName
     * is null when no voice is cached, and any name StringUtils.isNotEmpty rejects gets the prompt
     * text.
     */
    fun refreshName() {
        var voice = HopeElfCache.getOccupiedVoice()
        val name = voice?.userName
        if (StringUtils.isNotEmpty(name)) {
            textView.text = "当前称呼 ： $name"
        } else {
            textView.text = "定制我的专属称呼"
        }
    }

    /**
     * Resets alpha to 0 first, so each call fades in from fully transparent even when the view is
     * already visible. The listener runs from the animation's end action.
     */
    override fun show() {
        visibility = VISIBLE
        alpha = 0f
        animate().alpha(1f).withEndAction {
            showFinishListener?.showFinish()
        }.start()
    }
}
