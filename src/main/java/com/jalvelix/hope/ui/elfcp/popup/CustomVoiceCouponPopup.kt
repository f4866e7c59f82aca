/*
 * Bottom dialog showing a coupon for a payment: either a gift icon or the discount for payType,
 * plus how long until the coupon expires. coupon and payType must be set before the view is
 * created, since init reads them once from onViewCreated.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.api.model.PayType
import com.jalvelix.hope.databinding.DialogCustomVoiceCopupnBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.Date

class CustomVoiceCouponPopup : BaseBottomDialog() {
    lateinit var mBind: DialogCustomVoiceCopupnBinding
    var coupon: Coupon? = null
    var payType: PayType? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCustomVoiceCopupnBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // dismiss does not stop init; the coupon?.let block below skips all binding when coupon is
        // null.
        if (coupon == null) {
            dismiss()
        }
        mBind.nextView.setOnClickListener {
            dismiss()

        }
        coupon?.let {
            mBind.ivSendOne.visibility = View.GONE
            // 类型 5 显示赠送图标，其余类型显示优惠金额
            if (it.discountType == 5) {
                mBind.tvCoupon.visibility = View.GONE
                mBind.ivSendOne.visibility = View.VISIBLE
            } else {
                mBind.tvCoupon.visibility = View.VISIBLE
                mBind.ivSendOne.visibility = View.GONE
                // The discount is computed on the pay amount, 0 when payType is null, then divided
                // by 100, so 990 becomes 9.9 before formatting.
                val sub = it.getDiscountAmount(payType?.amount ?: 0) * 1.0 / 100
                mBind.tvCoupon.text = "-" + StringUtils.getDoubleInt(sub)
            }
            // The time left is measured from now to expireDate and placed in the title.
            val difTime = DateUtils.getDifTime(Date(), it.expireDate)
            mBind.tvTitle.text = "你有张优惠券，${difTime}后过期"

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
