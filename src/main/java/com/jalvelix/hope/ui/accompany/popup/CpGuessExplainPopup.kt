/*
 * Shows a full-screen bottom dialog built from DialogCpGuessExplainBinding, with a transparent
 * window, no title bar and the downward popup animation. This class adds no behaviour beyond
 * building and sizing it.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpGuessExplainBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 完成阶段说明弹窗: explains the finish stage of a CP task; the close icon dismisses it.
 */
class CpGuessExplainPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpGuessExplainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature must run before the dialog gets its content, or it throws. That is why it
        // sits here in onCreateView, before the root view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpGuessExplainBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
}
