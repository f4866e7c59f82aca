package com.jalvelix.hope.ui.accompany.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpWidgetSetBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 添加桌面小组件说明: how to put the CP widget on the home screen; the close icon or a tap above the dialog dismisses it.
 */
class CpWidgetSetPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpWidgetSetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpWidgetSetBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
}
