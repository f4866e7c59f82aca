/*
 * TextView that always reports itself focused, so focus-dependent behaviour such as a marquee
 * keeps running.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    TextView(context, attrs) {
    override fun isFocused(): Boolean {
        return true
    }
}
