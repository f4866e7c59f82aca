/*
 * A calendar time row that inflates its item layout and styles the time text according to a type
 * code. Type 0 replaces the text with a fixed string, then sets the size and typeface of its first
 * four characters apart from the rest. Type 1 shows a status label and restyles whatever text is
 * already in tvTime: the first four characters get the typeface from FontUtils.getBigJohn. Any
 * other type changes nothing.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.databinding.ItemElfCpCalendarTimeBinding
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.MyTypefaceSpan

class ElfCpTimeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mBind: ItemElfCpCalendarTimeBinding
    var ivType: ImageView? = null
    var tvInfo: TextView? = null
    var tvTitle: TextView? = null
    init {
        // Here the third argument attaches the inflated layout straight to this view.
        mBind = ItemElfCpCalendarTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }
    fun bindTime(type: Int) {
        when (type) {
            0 -> {
                // The string is 16 characters long: three characters and a space form 0 to 4, and
                // the remaining twelve form 4 to 16. So the spans below cover the whole text, at
                // 16 dp and then 14 dp.
                val spannableString = SpannableString("不定时 给小可爱推荐合适的同行者")

                spannableString.setSpan(
                    MyTypefaceSpan(Typeface.DEFAULT),
                    0,
                    4,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    4,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                spannableString.setSpan(
                    AbsoluteSizeSpan(14, true),
                    4,
                    16,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBind.tvTime.text = spannableString
            }
            1 -> {
                // Nothing in this class hides the label again once type 1 has shown it.
                mBind.tvStatus.visibility = View.VISIBLE
                mBind.tvStatus.text = "特殊时期"
                // Using toString drops any spans already on the text. The text must hold at least
                // four characters, because otherwise the 0 to 4 span throws
                // IndexOutOfBoundsException.
                val str =  mBind.tvTime.text.toString()
                val spannableString = SpannableString(str)

                spannableString.setSpan(
                    MyTypefaceSpan(FontUtils.getBigJohn(context)),
                    0,
                    4,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                // Everything after the first four characters is shown at 14 dp, up to whatever
                // length the current text has.
                spannableString.setSpan(
                    AbsoluteSizeSpan(14, true),
                    4,
                    str.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBind.tvTime.text = spannableString
            }
        }
    }
}
