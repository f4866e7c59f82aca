/*
 * Bottom dialog that shows the view model's coupon and works out the amount to pay from
 * payTypeModel. init runs inside onCreateView right after the binding is inflated, so mViewModel
 * must be set before the dialog builds its view. The next button hands off to
 * onBtnClickListener.onTopClick, or only dismisses when no listener is set. The cancel button
 * notifies onBottomClick and then dismisses.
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
import com.jalvelix.hope.api.model.Coupon
import com.jalvelix.hope.databinding.DialogSupportBuyDiamondVipBinding
import com.jalvelix.hope.ui.pay.viewmodel.BuyVipVm
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.util.Date

//是否赞助购买钻石弹窗
class SupportBuyDiamondPopup : BaseBottomDialog() {
    lateinit var mBind: DialogSupportBuyDiamondVipBinding
    var mViewModel: BuyVipVm? = null
    var money = 0.0 //实际支付价格
    var coupon: Coupon? = null //折扣信息

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must be called before the window gets its content, which is why it
            // runs before the view is returned.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        mBind = DialogSupportBuyDiamondVipBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        init()
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    fun init() {
        coupon = mViewModel?.payTypeModel?.coupon
        if (coupon == null) {
            mBind.viewCoupon.visibility = View.GONE
        } else {
            mBind.viewCoupon.visibility = View.VISIBLE
            mBind.tvCoupon.text = "¥ " + (coupon!!.discount.div(100))

            val nowDate = Date()
            // The time left until the coupon's expireDate is formatted by DateUtils.getDifTime and
            // shown under the coupon name, or under a default label when the name is null.
            val difTime = DateUtils.getDifTime(nowDate, coupon!!.expireDate)
            mBind.tvCouponTime.text = (coupon!!.name ?: "限时优惠") + "\n" + difTime + "后失效"
        }

        mViewModel?.let { vm ->
            val type = vm.payTypeModel
            // The discount is divided by 100; for example, a discount of 1500 gives dt = 15, so a
            // payAmount of 99.0 becomes a money value of 84.0.
            val dt = (coupon?.discount ?: 0) / 100
            money = (type?.payAmount ?: 0.0) - dt
            // Clamped so that a discount larger than the price never shows a negative amount.
            if (money <= 0) {
                money = 0.0
            }
            // A positive discount selects the text that names the reduction; otherwise the generic
            // partner-offer text is shown.
            if (dt > 0) {
                mBind.tvRemind.text = "恭喜你，作为我们的钻石合伙人，你享有钻石会员立减 $dt 的特别优惠价格。\n\n支付 ￥$money 元（不影响合伙人权益），或者用之前的充值抵扣（适当扣除合伙人权益），都可以立即切换身份为钻石会员，享受终身免费参加成长营的特权。"
            } else {
                mBind.tvRemind.text = "恭喜，作为hope合伙人，你享有钻石会员专享特惠。\n\n支付 ￥$money 元（不影响合伙人权益），或者用之前的充值抵扣（适当扣除合伙人权益），都可以立即切换身份为钻石会员，享受终身免费参加成长营的特权。"
            }
        }
        mBind.btnNext.setOnClickListener {
            if (onBtnClickListener != null) {
                onBtnClickListener!!.onTopClick()
            } else {
                dismiss()
            }
        }
        mBind.btnCancel.setOnClickListener {
            onBtnClickListener?.onBottomClick()
            dismiss()
        }
    }
}
