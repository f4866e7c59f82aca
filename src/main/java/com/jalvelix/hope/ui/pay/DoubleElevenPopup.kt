/*
 * Full-screen bottom dialog with a transparent window around its own layout and a slide animation.
 * Its only action is the button, which closes it.
 */
package com.jalvelix.hope.ui.pay

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogPayDoubleElevenBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 双十一活动: announces the membership offer on the support page while the offer runs; the button closes it so the user can buy.
 */
class DoubleElevenPopup : BaseBottomDialog() {

    lateinit var mBind: DialogPayDoubleElevenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The title feature is requested here, before the dialog's content is set, which is when
        // the window still accepts it.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogPayDoubleElevenBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Full screen is applied in onStart, once the dialog window is being shown.
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.btnGo.setOnClickListener { dismiss() }
    }
}
