/*
 * Shows a notification-count option card whose texts come from bindType and whose selected look
 * comes from bindChecked. bindChecked rebuilds the count text from what tvNlCount currently shows,
 * so bindType must run first and again whenever the type changes. Type 2 means two notifications,
 * and any other value is shown as one.
 */
package com.jalvelix.hope.ui.hope.widget.customView

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewRemindNumberBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.DimenUtils

/**
 * <pre>
 *  @name: RemindNumberView
 *  @Description: 提醒次数
 * </pre>
 */
class RemindNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mBind: ViewRemindNumberBinding
    var type = 2
    var checked = true

    init {
        inflate(context, R.layout.view_remind_number, this)
        mBind = ViewRemindNumberBinding.bind(this)
    }

    fun bindType(type: Int) {
        this.type = type
        if(type == 2){
            mBind.tvNlCount.text = "2次通知"
            mBind.tvNowLater.text = "notify now & later"
        }else {
            mBind.tvNlCount.text = "1次通知"
            mBind.tvNowLater.text = "notify later"
        }
    }

    fun bindChecked(checked: Boolean) {
        this.checked = checked

        // 控制间距的变化
        val layoutParams = mBind.spaceCount.layoutParams as LayoutParams
        // The spacer is 5 dp tall when checked and 0 when not, converted to px.
        val dp = if (checked) {
            5
        } else {
            0
        }
        layoutParams.height = DimenUtils.dip2px(context, dp.toFloat())
        // The span covers only the first character, the count digit, so tvNlCount must be
        // non-empty; with dip = true it is 32 dp when checked and 14 dp otherwise.
        val ss = SpannableString(mBind.tvNlCount.text.toString())
        // 设置tip得大小
        if(checked){
            if(type == 2){
                mBind.tvRecommend.visibility = View.VISIBLE
            }else{
                mBind.tvRecommend.visibility = View.INVISIBLE
            }
            mBind.tvNlCount.setColor(R.color.color_22)
            mBind.tvNowLater.setColor(R.color.color_22)
            ss.setSpan(AbsoluteSizeSpan(32, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mBind.tvNlCount.text = ss

            mBind.flChecked.visibility = View.VISIBLE
            if(type ==1){
                // The leading spaces appear only in the checked type-1 state; the unchecked branch
                // restores the plain text, and other types keep the text from bindType.
                mBind.tvNowLater.text = "     notify later"
            }
        }else{
            mBind.tvNlCount.setColor(R.color.color_c0c0)
            mBind.tvNowLater.setColor(R.color.color_c0c0)
            mBind.tvRecommend.visibility = View.INVISIBLE
            ss.setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mBind.tvNlCount.text = ss
            mBind.flChecked.visibility = View.INVISIBLE
            if(type ==1){
                mBind.tvNowLater.text = "notify later"
            }
        }

        // Reassigning the params makes the new spacer height take effect in the next layout pass.
        mBind.spaceCount.layoutParams = layoutParams
    }
}
