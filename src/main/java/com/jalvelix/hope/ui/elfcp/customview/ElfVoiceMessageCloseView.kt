/*
 * Shows a close button for the spirit dialog. An icon is built in code, centred horizontally 50dp
 * from the top, and a tap on it passes the bound message to the listener given through
 * setEventListener. show fades the view in from transparent and then calls showFinishListener,
 * which callers assign directly.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.diary.widget.DiaryVoiceBoxMessageClickListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageShowFinishListener
import com.jalvelix.hope.ui.diary.widget.ElfVoiceMessageView
import com.jalvelix.hope.ui.diary.widget.SpiritDialogMessage

class ElfVoiceMessageCloseView : FrameLayout, ElfVoiceMessageView {
    lateinit var ivClose: ImageView
    var message: SpiritDialogMessage? = null
    var showFinishListener: ElfVoiceMessageShowFinishListener? = null
    var viewClick: DiaryVoiceBoxMessageClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        ivClose = ImageView(context)
        ivClose.setImageResource(R.drawable.ic_circle_close_bord_white)
        var params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )

        params.gravity = Gravity.CENTER_HORIZONTAL
        params.topMargin = 50.dp
        addView(ivClose, params)

        // Only the icon reacts to taps, not the surrounding frame, and nothing is sent until
        // bindData has stored a message.
        ivClose.setOnClickListener {
            message?.let { viewClick?.intent(it) }
        }
    }

    override fun bindData(message: SpiritDialogMessage) {
        this.message = message
    }

    override fun setEventListener(listener: DiaryVoiceBoxMessageClickListener) {
        viewClick = listener
    }

    override fun show() {
        visibility = View.VISIBLE
        alpha = 0f
        animate().alpha(1f).withEndAction {
            showFinishListener?.showFinish()
        }.start()
    }
}
