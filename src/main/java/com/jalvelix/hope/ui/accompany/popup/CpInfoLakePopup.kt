package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpInfoLakeBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 资料不足弹窗: quick match needs a complete CP profile with a voice introduction. Its two buttons report onTopClick (fill in the profile) and onBottomClick to the button listener.
 */
class CpInfoLakePopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpInfoLakeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpInfoLakeBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
}
