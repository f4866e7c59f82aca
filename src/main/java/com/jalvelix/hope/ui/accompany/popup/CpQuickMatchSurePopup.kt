/*
 * Builds a full-screen bottom dialog from DialogCpQuickMatchSureBinding with a transparent window,
 * no title bar and the downward popup animation. This class wires no taps of its own.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpQuickMatchSureBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 快速匹配确认: before a quick match the user may still improve the profile. onTopClick goes to the profile, onBottomClick starts the match.
 */
class CpQuickMatchSurePopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpQuickMatchSureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Color.TRANSPARENT hides the window background, so only the layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpQuickMatchSureBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
}
