/*
 * Shows a bottom dialog offering a membership upgrade at a reduced price, based on the BuyVipVm's
 * selected pay type and its club payout value. onCreateView inflates the binding and then calls
 * init. init picks the upgrade title and the outgoing pay type, subtracts the payout from the real
 * amount, and fills in the price, the struck-through original price, the reminder text and the
 * coupon expiry. getRemindText builds the reminder sentence from the same payout plus the coupon
 * discount. mViewmodel must be assigned before the view is created, and the Next button passes the
 * computed money and payType to onViewClickListener.
 */
package com.jalvelix.hope.ui.pay

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.PayType
import com.jalvelix.hope.databinding.DialogSupportDiffPriceBinding
import com.jalvelix.hope.ui.pay.viewmodel.BuyVipVm
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.util.Date

//差价弹窗
class SupportDiffPricePopup : BaseBottomDialog() {
    /**
     * Read throughout init and getRemindText; because it is lateinit, it must be set before
     * onCreateView runs or the first access throws.
     */
    lateinit var mViewmodel: BuyVipVm
    lateinit var mBind: DialogSupportDiffPriceBinding
    var money = 0.0 //使用优惠券用户应支付的 钱
    var type_3 = 3
    var type_2 = 2
    var type_1 = 1
    /**
     * Pay type sent when Next is tapped; it stays 16 unless init maps the selected type and the
     * payout is at least one whole unit.
     */
    var payType = 16

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogSupportDiffPriceBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        init()

        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    fun init() {
        val tempId = mViewmodel.payTypeModel?.payType

        // Integer division of the Long payout: 250 gives 2, while 99 gives 0, which leaves payType
        // at its default of 16.
        var curPrice = (mViewmodel.clubPayed?.clubPayedValue ?: 0L) / 100  //利润
        var upTitle = "一年会员"
        // Maps 10 to 16, 11 to 17, 24 to 25 and 28 to 29; any other type keeps the one-year title
        // and payType 16.
        when (tempId) {
            10 -> {
                if (curPrice > 0) {
                    payType = 16
                }
            }
            11 -> {
                if (curPrice > 0) {
                    payType = 17
                }
                upTitle = "终身会员"
            }
            24 -> {
                if (curPrice > 0) {
                    payType = 25
                }
                upTitle = "钻石会员"
            }
            28 -> {
                if (curPrice > 0) {
                    payType = 29
                }
                upTitle = "hope合伙人"
            }
        }
        if (mViewmodel.isVip)
            UserSession.getUser().getFansGradeType(false)//级别
        /**
         * 当前的支付金额
         */
        money = mViewmodel.payTypeModel!!.realAmount
        //当前是会员
        if (mViewmodel.isVip) {
            // Example: a realAmount of 199.0 and a payout of 5050 give 199.0 minus 50, which is
            // 149.0; the result is then clamped at zero.
            money -= (mViewmodel.clubPayed?.clubPayedValue ?: 0L) / 100

        } else {  //不是vip但是也有可能有优惠券
            money -= (mViewmodel.clubPayed?.clubPayedValue ?: 0L) / 100
        }
        if (money <= 0) {
            money = 0.0
        }
        mBind.tvTitle.text = "（限时）升级$upTitle"
        /**
         * 原始支付金额为0时不显示
         */

        if (mViewmodel.payTypeModel!!.originalAmount != 0) {
            mBind.tvOlderPrice.text = mViewmodel.payTypeModel!!.originalAmount.toString()

            // Assigning flags replaces all existing paint flags with strike-through plus
            // anti-aliasing.
            mBind.tvOlderPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            mBind.tvOlderPrice.text = ""

        }
        mBind.tvPrice.text = "$money "


        // Passes type 0, so the generic wording is used unless the user's vipLevel is 1.
        mBind.tvRemind.text = getRemindText(0, upTitle, mViewmodel.payTypeModel!!) + "。" +
                "优惠政策随时终止，抓紧上车哦~"
        mBind.btnNext.setOnClickListener {
            // Dismisses first, then reports the clamped money and the chosen payType to the
            // listener.
            this.dismiss()
            onViewClickListener?.onViewClick(money, payType)
        }
        if (mViewmodel.payTypeModel!!.coupon?.expireDate != null) {
            mBind.tvPassDate.text = String.format("优惠券还有%s过期", DateUtils.getDifTime(Date(), mViewmodel.payTypeModel!!.coupon?.expireDate))
            mBind.tvPassDate.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the expiry line's space in the layout.
            mBind.tvPassDate.visibility = View.INVISIBLE
        }
    }

    //升级会员的提示文案
    fun getRemindText(type: Int,
                      upValue: String, upPayType: PayType?): String {
        val upPrice= upPayType?.payAmount ?: 0.0 //会员升级所需花费
        // With no payout, the default 1L divides to 0, so profit counts as zero.
        val profile = (mViewmodel.clubPayed?.clubPayedValue ?: 1L) / 100 //推广利润
        // Both parts use integer division; for example, a payout of 10000 and a discount of 5000
        // give 100 plus 50, which is 150.
        val cashCoupon = profile+ (upPayType?.coupon?.discount ?: 0) / 100 //返利总和
        // Continuing the example, a payAmount of 399.0 gives 249.0; negative results become 0.0.
        var re = upPrice - cashCoupon //支付价格
        if (re < 0) {
            re = 0.0
        }
        val sb = StringBuffer()
        // A vipLevel of 1 selects the one-year-member wording whatever type is passed.
        if (UserSession.getUser().vipLevel == 1) {
            sb.append("你已经是【一年会员】，现有优惠券共计").append(cashCoupon).append("，实际仅需支付").append(re).append("元【").append(upPrice).append("-").append(cashCoupon).append("】即可升级").append(upValue)
        } else {
            if (type == 2) {
                sb.append("你已经是【终身会员】，现有优惠券共计")
                    .append(cashCoupon).append("，实际仅需支付").append(re).append("元【").append(upPrice).append("-").append(cashCoupon)
                    .append("】即可升级").append(upValue)
            } else if (type == 3) {
                sb.append("你已经是【钻石会员】，现有优惠券共计")
                    .append(cashCoupon).append("，实际仅需支付").append(re).append("元【").append(upPrice).append("-").append(cashCoupon)
                    .append("】即可升级").append(upValue)
            } else {
                sb.append("现有优惠券共计")
                    .append(cashCoupon).append("，实际仅需支付").append(re).append("元【").append(upPrice)
                    .append("-").append(cashCoupon).append("】即可升级").append(upValue)
            }
        }
        return sb.toString()
    }
}
