/*
 * Builds a full-screen bottom dialog from DialogHowSetTagBinding with a transparent background, no
 * title and the downward popup animation. Apart from this setup the class has no behaviour of its
 * own.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogHowSetTagBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 如何设置标签: how to write good tags, with a right and a wrong example; the close icon dismisses it.
 */
class CpHowSetTagPopup : BaseBottomDialog() {

    lateinit var mBind: DialogHowSetTagBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ColorDrawable(0) is fully transparent, so only the layout's own background is seen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogHowSetTagBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
}
