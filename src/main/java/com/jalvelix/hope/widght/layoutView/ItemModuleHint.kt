/*
 * A hint row that inflates a single text view and shows a heading followed by body text. The
 * heading is drawn larger and in the primary colour.
 */
package com.jalvelix.hope.widght.layoutView

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.utils.DimenUtils

class ItemModuleHint(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var content: String = ""
    lateinit var tvContent: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_module_hint, this)
        tvContent = findViewById(R.id.tv_content)
    }

    fun setMarinTop(dp: Float) {
        // The cast assumes tv_content's params are ConstraintLayout params and throws
        // ClassCastException otherwise. Reassigning the params makes the new margin take effect.
        val layoutParam = tvContent.layoutParams as LayoutParams
        layoutParam.topMargin = DimenUtils.dip2px(context, dp)
        tvContent.layoutParams = layoutParam

    }

    fun bindContent(head: String, content: String) {
        // Three spaces separate the two parts. Both spans cover only the head: for head "Tip",
        // indexes 0 to 3 get 22dp and the primary colour, and the content keeps the TextView's own
        // style.
        val spanString = SpannableString(head + "   " + content)
        spanString.setSpan(AbsoluteSizeSpan(22, true), 0, head.length, Spanned.SPAN_COMPOSING)
        spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context.applicationContext, R.color.primary_color)), 0, head.length, Spanned.SPAN_COMPOSING)
        tvContent.text = spanString
    }
}
