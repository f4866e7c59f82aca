/*
 * A small TextView for one chosen filter tag: white 12dp centred text, with a close icon drawn to
 * the right of the text 3dp away, padded 4dp on each side and 7dp above and below.
 */
package com.jalvelix.hope.ui.camp.popup

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor

class CampFilterChooseTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {
    init {
        setColor(R.color.white)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        compoundDrawablePadding = 3.dp
        gravity = Gravity.CENTER
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_camp_choose_filter_tag_close, 0)
        setPadding(4.dp, 7.dp, 4.dp, 7.dp)
    }
}
