/*
 * A bottom dialog built from view binding in a transparent, untitled window with a downward
 * animation, stretched to full screen each time it starts.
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
import com.jalvelix.hope.databinding.DialogHopeOpenSetBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 开启设置说明: what the time and place conditions of opening a capsule mean; a tap above the dialog closes it.
 */
class OpenSetRemindPopup : BaseBottomDialog() {

    /**
     * lateinit, set in onCreateView; touching it before then throws.
     */
    lateinit var mBind: DialogHopeOpenSetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must precede the window getting content, else requestFeature throws.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogHopeOpenSetBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), once the dialog is showing and its window is in place.
        setFullScreen()
    }
}
