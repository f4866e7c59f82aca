/*
 * Row that shows one of five user asset kinds. bindType picks the icon and label from arrays
 * indexed by the type constant, then shows the count. setCount and setDoubleCount change only the
 * count text, for whole or fractional amounts. A count of zero hides the number but keeps its
 * space in the layout.
 */
package com.jalvelix.hope.ui.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewUserCounponBinding
import com.jalvelix.hope.utils.StringUtils

class UserCouponView : ConstraintLayout {

    lateinit var mBind: ViewUserCounponBinding

    companion object {
        const val TYPE_TAG = 0
        const val TYPE_COUPON = 1
        const val TYPE_LOCATION = 2
        const val TYPE_LEAF = 3
        const val TYPE_HOPE_COIN = 4
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    fun init() {
        View.inflate(context, R.layout.view_user_counpon, this)
        mBind = ViewUserCounponBinding.bind(this)
    }

    val type = arrayOf(TYPE_TAG, TYPE_COUPON, TYPE_LOCATION)
    /**
     * Names and icons follow the TYPE_ constants in order, so index n in both arrays belongs to
     * constant n.
     */
    val typeName = arrayOf("陪伴符", "实物券", "认领权", "叶子", "希望币")
    private val typeSrc = arrayOf(
        R.drawable.ic_left_user_symbol,
        R.drawable.ic_left_user_coupon,
        R.drawable.ic_left_user_location,
        R.drawable.ic_left_user_leaf,
        R.drawable.ic_left_user_hope_money
    )

    fun bindType(type: Int, count: Int) {
        // type indexes both arrays directly, so it must be 0 to 4. For example, TYPE_LEAF (3)
        // picks the fourth icon and the fourth name.
        mBind.ivCoupon.setImageResource(typeSrc[type])
        mBind.tvCouponType.text = typeName[type]
        setCount(count)
    }

    fun setCount(count: Int) {
        // The text is set even when hidden, so a later visibility change shows "0".
        mBind.tvCount.visibility = if (count != 0) View.VISIBLE else View.INVISIBLE
        mBind.tvCount.text = "$count"
    }

    fun setDoubleCount(count: Double) {
        mBind.tvCount.visibility = if (count != 0.0) View.VISIBLE else View.INVISIBLE
        // The text comes from StringUtils.getDoubleInt. Only the visibility check compares against
        // exactly 0.0.
        mBind.tvCount.text = StringUtils.getDoubleInt(count)
    }

}
