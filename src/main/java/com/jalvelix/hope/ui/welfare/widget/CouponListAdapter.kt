/*
 * Binds each Coupon to a row, with its name as the type and its discount divided by 100 shown as a
 * negative whole number.
 */
package com.jalvelix.hope.ui.welfare.widget

import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Coupon
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * description: 优惠券列表
 */
class CouponListAdapter: BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_anniversary_coupon) {
    override fun convert(helper: BaseViewHolder, item: Coupon) {
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvCoupon = helper.getView<TextView>(R.id.tv_coupon)
        // Negation comes before the division, so a discount of 500 shows as -5 and 250 shows as
        // -2.
        tvCoupon.text = "${-item.discount / 100}"
        tvType.text = item.name.toString()

    }
}
