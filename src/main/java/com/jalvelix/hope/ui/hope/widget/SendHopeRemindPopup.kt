/*
 * A bottom dialog that shows one number in tvSend and closes from either of its two buttons. The
 * number lives in count. setCount only stores it, while setSendCount also writes it to the view
 * once the binding exists. onViewCreated writes whatever value was stored before the view was
 * made, so a count set before showing and one set while shown both reach the screen.
 */
package com.jalvelix.hope.ui.hope.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogSendHopeRemindBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 送出提醒: how many hopes for others the user may still send today. The count can be set before showing and updated while shown (setSendCount, once the server answers); the buttons close it.
 */
class SendHopeRemindPopup : BaseBottomDialog() {

    lateinit var mBind: DialogSendHopeRemindBinding
    private var count = 0

    fun setCount(count: Int) {
        this.count = count
    }

    fun setSendCount(count: Int) {
        this.count = count
        // mBind is lateinit and only assigned in onCreateView, so reading it earlier would throw.
        // Until then the value is just kept for onViewCreated to bind.
        if (this::mBind.isInitialized) {
            bindCount()
        }
    }

    private fun bindCount() {
        mBind.tvSend.text = count.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogSendHopeRemindBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCount()
        mBind.next.setOnClickListener { dismiss() }
        mBind.tvBack.setOnClickListener { dismiss() }
    }
}
