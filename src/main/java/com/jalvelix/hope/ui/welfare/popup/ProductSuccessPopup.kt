/*
 * A dialog fragment that inflates its binding in onCreateView, stretches to full screen in onStart
 * and fills its view in onViewCreated. payCount must be set before the dialog's view is created,
 * because onViewCreated reads it only once; left unset it shows 1. Both tap targets only dismiss,
 * so nothing is reported back to the caller.
 */
package com.jalvelix.hope.ui.welfare.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogProduPaySuccessBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 购买成功: shown after a product bought on an activity page was paid, with how many were bought; the button or a tap above closes it.
 */
class ProductSuccessPopup : BaseBottomDialog() {

    lateinit var mBind: DialogProduPaySuccessBinding
    var payCount = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature only works before the window's content is set, so it has to run here,
        // before the view exists.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogProduPaySuccessBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With payCount 3 this shows 你已成功购买 3 件; changing payCount afterwards does not update a
        // dialog that is already showing.
        mBind.tvContent.text = String.format("你已成功购买 %d 件", payCount)
        mBind.nextView.setOnClickListener { dismiss() }
        mBind.topView.setOnClickListener { dismiss() }
    }
}
