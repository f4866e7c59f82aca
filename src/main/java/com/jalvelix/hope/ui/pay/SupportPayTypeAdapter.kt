/*
 * Binds each membership pay option to one row of a support-plan list, using the shared purchase
 * view model for club payments and diamond status and the user session for levels and the avatar.
 * BaseQuickAdapter calls convert once per visible PayType. Each call first resets a few visibility
 * flags, then styles the label, privileges and icons by pay type, builds a partner upgrade notice
 * when it applies, and fills in prices and the coupon. A final check on the view model's diamond
 * flag can hide the coupon and real-pay views set earlier in the same call.
 */
package com.jalvelix.hope.ui.pay

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.PayType
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ItemSupportPayTypeBinding
import com.jalvelix.hope.ui.pay.viewmodel.BuyVipVm
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Date

/**
 * Rows inflate item_support_pay_type; the view model passed in here is read on every bind, so its
 * clubPayed and isDiamondVip values should be set before the list is drawn or refreshed.
 */
class SupportPayTypeAdapter(buyVipVm: BuyVipVm) :
    BaseQuickAdapter<PayType, BaseViewHolder>(R.layout.item_support_pay_type) {
    var buyVipVm: BuyVipVm = buyVipVm
    /**
     * Read once when the adapter is built, so later session changes are not seen through this
     * field.
     */
    val user: User? = UserSession.getCacheUser()
    var clubPayedValue: Int = 0;

    override fun convert(helper: BaseViewHolder, payType: PayType) {
        // Binding is done again on every call instead of being kept on the holder, so every view
        // it touches must be set explicitly on each pass.
        val binding = ItemSupportPayTypeBinding.bind(helper.itemView)
        val coupon = payType.coupon
        binding.tvOriginalPrice.paint.isAntiAlias = true
        // The avatar always comes from the current session user, not from the pay type, so every
        // row shows the same picture.
        ImageLoaderUtil.loadCircle(binding.ivAvatar.context, UserSession.getUser().headImgUrl, binding.ivAvatar)
        // Assigning flags replaces the whole set, so anti-aliasing has to be ORed in again next to
        // the strike-through.
        binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // Rows are recycled, so these four visibility states go back to defaults before the
        // pay-type branches change them; without this a row could keep a partner notice or hidden
        // group from an earlier item.
        binding.ivCampDiamond.visibility = View.VISIBLE
        binding.groupPartnerQa.visibility = View.INVISIBLE
        binding.tvPartnerDeduction.visibility=View.GONE
        binding.llFansExplain.visibility = View.VISIBLE
        if (payType.payType == 28 || payType.payType == 29) {
            binding.groupPartnerQa.visibility = View.VISIBLE
            binding.tvTypeInfo.setText(R.string.label_support_remind_4)
            binding.ivLabelType.setImageResource(R.drawable.label_support_partner)
            binding.tvVipPrivilege.text = "钻石会员特权"
            binding.tvCampPrivilege.text = "享有hope成长回报"
            binding.tvVipPrivilege.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.iv_support_diamond_privilege,
                0,
                0,
                0
            )
            binding.tvCampPrivilege.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.iv_support_vip_partner_privilege,
                0,
                0,
                0
            )
            binding.ivCampDiamond.visibility = View.INVISIBLE
            binding.tvCampPrivilege.setTextColor(
                ContextCompat.getColor(BaseApplication.context, R.color.color_22)
            )
            binding.ivPartnerQa.setColorFilter(Color.parseColor("#070106"))
            // The upgrade notice is built only for users below partner level 5 whose club payment
            // is above 1000; a missing clubPayed counts as 0 and skips it.
            if ((UserSession.getUser().partnerLevel < 5) && (buyVipVm.clubPayed?.clubPayedValue ?: 0L) > 1000) {
                // Only runs when there is no coupon or the coupon id is 0.
                if ((payType.coupon?.id ?: 0L) == 0L) {
                    binding.tvPartnerDeduction.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    var upgrade = ""
                    // vipLevel 1, 2 or 3 picks a prefix; any other level leaves it empty and the
                    // sentence starts at the amount.
                    if (UserSession.getUser().vipLevel == 1) {
                        upgrade = "你已是一年会员，"
                    } else if (UserSession.getUser().vipLevel == 2) {
                        upgrade = "你已是永久会员，"
                    } else if (UserSession.getUser().vipLevel == 3) {
                        upgrade = "你已是钻石会员，"
                    }
                    // Club payment and coupon discount are each integer-divided by 100 before
                    // being taken from payAmount. Example: payAmount 2000, clubPayedValue 150000
                    // and discount 20000 give 2000 − (1500 + 200) = 300.
                    val partnerDeduction =
                        payType.payAmount - ((buyVipVm.clubPayed?.clubPayedValue
                            ?: 1L) / 100 + (payType?.coupon?.discount
                            ?: 0) / 100)
                    val quantity =
                        upgrade + "补差价 " + (if (partnerDeduction < 0) 0 else partnerDeduction).toInt() + " 即可升级"
                    binding.tvPartnerDeduction.visibility = View.VISIBLE
                    val spannable = SpannableString(quantity)
                    val typeface = FontUtils.getBigJohn(BaseApplication.context)
                    // The number sits between the first occurrence of the character before the
                    // space (two characters after it) and the character after the following space,
                    // so the custom typeface covers the amount and its trailing space.
                    val index = quantity.indexOf("价") + 2
                    val index1 = quantity.indexOf("即")
                    spannable.setSpan(
                        MyTypefaceSpan(typeface),
                        index,
                        index1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // Text before the amount and after it are both set to 8dp, leaving the amount
                    // at the 16dp size set above.
                    spannable.setSpan(
                        AbsoluteSizeSpan(8, true),
                        0,
                        index,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )//设置指定位置的大小
                    spannable.setSpan(
                        AbsoluteSizeSpan(8, true),
                        index1,
                        quantity.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    binding.tvPartnerDeduction.setText(spannable)
                }
            }
            // This check excludes the one above by partner level, so at most one of the two texts
            // is written; it uses a fixed 12dp message.
            if (UserSession.getUser().partnerLevel >= 5) {
                binding.tvPartnerDeduction.visibility = View.VISIBLE
                binding.tvPartnerDeduction.text = "你已经是合伙人，可以继续扶持"
                binding.tvPartnerDeduction.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }
        } else if (payType.payType == 10 || payType.payType == 16) {
            binding.tvTypeInfo.setText(R.string.label_support_remind_2)
            binding.ivLabelType.setImageResource(R.drawable.label_supper_year)

            binding.llFansExplain.visibility = View.GONE
            binding.tvVipPrivilege.setText("会员特权")
            binding.tvCampPrivilege.setText("成长营特权（钻石专享）")
            binding.tvCampPrivilege.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.context, R.color.transparent_dark_30
                )
            )
            binding.tvCampPrivilege.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.iv_support_vip_camp_privilege,
                0,
                0,
                0
            )
            binding.ivCampDiamond.setImageResource(R.drawable.iv_support_vip_camp_diamond)
        } else if (payType.payType == 24 || payType.payType == 25) {
            binding.tvTypeInfo.setText(R.string.label_support_remind_1)
            binding.ivLabelType.setImageResource(R.drawable.label_supper_diamond_vip)

            binding.tvVipPrivilege.setText("终身会员特权")
            binding.tvCampPrivilege.setText("成长营特权")
            binding.tvCampPrivilege.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.context, R.color.color_22
                )
            )
            binding.tvCampPrivilege.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.iv_support_vip_camp_privilege_light,
                0,
                0,
                0
            )
            binding.ivCampDiamond.setImageResource(R.drawable.iv_support_vip_camp_diamond_black)
        } else if (payType.payType == 11 || payType.payType == 17) {
            binding.tvTypeInfo.setText(R.string.label_support_remind_3)
            binding.ivLabelType.setImageResource(R.drawable.label_supper_always)
            if (CpUserSession.getCpUser() != null && CpUserSession.getCpUser() != null) {
                CpUserSession.getCpUser()!!.isVip
            }
            binding.llFansExplain.visibility = View.GONE
            binding.tvVipPrivilege.setText("终身会员特权")
            binding.tvCampPrivilege.setText("成长营特权（钻石专享）")
            binding.tvCampPrivilege.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.context, R.color.transparent_dark_30
                )
            )
            binding.tvCampPrivilege.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.iv_support_vip_camp_privilege,
                0,
                0,
                0
            )
            binding.ivCampDiamond.setImageResource(R.drawable.iv_support_vip_camp_diamond)
        }

        // When originalAmount is 0, the struck-through price and the flash-sale badge are hidden,
        // but their text is still set below.
        if (payType.originalAmount == 0) {
            binding.tvOriginalPrice.visibility = View.INVISIBLE
            binding.tvFlashSale.visibility = View.INVISIBLE
        } else {
            binding.tvFlashSale.visibility = View.VISIBLE
            binding.tvOriginalPrice.visibility = View.VISIBLE
        }
        binding.tvOriginalPrice.text = payType.originalAmount.toString()
        // payAmount is cut to an integer for display, so 199.9 shows as 199.
        binding.tvPrice.text = String.format("%d", payType.payAmount.toInt())

        if (coupon != null) {
            // The discount is integer-divided by 100 for display; 500 shows as -5.
            binding.tvLessen.text = String.format("-%d", coupon.discount / 100)
            if (coupon.expireDate != null) {
                val date = Date()
                // Remaining validity is measured from the current time to the coupon's expiry and
                // placed on a second line under the coupon name.
                val difTime = DateUtils.getDifTime(date, coupon.expireDate)
                binding.tvLessenTime.text = String.format(
                    "%s\n%s内有效",
                    coupon.name,
                    difTime
                )
            } else {
                binding.tvLessenTime.text = String.format("%s", coupon.name)
            }
            binding.llLessen.visibility = View.VISIBLE
            binding.viewRealPay.visibility = View.VISIBLE
        } else {
            binding.llLessen.visibility = View.GONE
            binding.viewRealPay.visibility = View.GONE
        }
        // The real amount is formatted by StringUtils.getDoubleInt, while payAmount above uses a
        // plain integer format.
        binding.realMoney.setText(StringUtils.getDoubleInt(payType.realAmount))
        //是钻石会员
        if (buyVipVm.isDiamondVip) {
            binding.viewRealPay.visibility = View.GONE
            binding.llLessen.visibility = View.GONE
        }

        // Registers the click_qa child so that taps on it reach the adapter's child-click
        // listener, not the row's item click.
        helper.addOnClickListener(R.id.click_qa)
    }

    fun animate(view: View) {
    }
}
