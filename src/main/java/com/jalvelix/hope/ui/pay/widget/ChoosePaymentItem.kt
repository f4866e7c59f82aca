/*
 * A payment-method row with a label and a check icon. The first init block inflates the layout
 * into this view, and the second then looks up tvType and ivSelect, so the two blocks must stay in
 * this order. Callers pick the method with bindType and toggle the highlight with setSelect.
 */
package com.jalvelix.hope.ui.pay.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.setColor

class ChoosePaymentItem @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.pay_choose_payment_item, this)
    }

    // 0 = WeChat Pay, 1 = Alipay
    public var type: Int = 0

    public lateinit var tvType: TextView
    public lateinit var ivSelect: ImageView

    init {
        tvType = findViewById(R.id.tv_type)
        ivSelect = findViewById(R.id.iv_select)
    }

    /**
     * Any type other than 0 or 1 is stored, but the label text and icon stay as they were.
     */
    public fun bindType(type: Int) {
        this.type = type;
        when (type) {
            0 -> {
                tvType.text = "微信支付"
                tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_choose_pay_wechat, 0, 0, 0)
            }
            1 ->  {
                tvType.text = "支付宝支付"
                tvType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_choose_pay_ali_pay, 0, 0, 0)
            }
        }
    }

    /**
     * Deselecting uses GONE, so the hidden check icon takes up no space in the row.
     */
    public fun setSelect(select: Boolean) {
        ivSelect.visibility = if(select) View.VISIBLE else View.GONE
        if(select) {
            tvType.setColor(R.color.color_22)
        } else {
            tvType.setColor(R.color.color_888)
        }
    }
}
