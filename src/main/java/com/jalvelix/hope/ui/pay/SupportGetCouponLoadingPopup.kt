/*
 * Full-screen cover dialog with a transparent window and a slide animation that the user cannot
 * close; it stays until the code that showed it calls dismiss.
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
import com.jalvelix.hope.databinding.DialogSupportGetCouponLoadingBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 领取优惠券中: a blurred cover shown while the coupon is fetched before paying; the caller dismisses it when the request ends.
 */
class SupportGetCouponLoadingPopup : BaseBottomDialog() {

    lateinit var mBind: DialogSupportGetCouponLoadingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Requested before the content is set, since the window rejects features after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogSupportGetCouponLoadingBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With isCancelable false neither the back key nor a touch outside closes it, so the
        // caller has to dismiss it both on success and on failure.
        isCancelable = false
    }
}
