package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpBuySureBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 还没决定？: what the companion membership brings, for a user who has not decided yet; the close icon or the button closes it.
 */
class CpBuySurePopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpBuySureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpBuySureBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
}
