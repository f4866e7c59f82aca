/*
 * Draws one indicator entry in two states. It shows a small 8dp dot when not selected, and a
 * coloured text pill when selected. Both children are centred in one frame. Until setSelect is
 * first called, both are visible and stacked. bindColor gives the dot and the pill the same
 * rounded single-colour background.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.Utils

class RiseElfCardIndicatorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    lateinit var pointView: View
    lateinit var textView: TextView

    init {
        init()
    }

    fun init() {
        setPadding(4.dp, 4.dp, 4.dp, 4.dp)
        textView = AppCompatTextView(context)
        textView.text = ""

        textView.setColor(R.color.white)
        textView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        textView.gravity = Gravity.CENTER
        // The left and right padding is 16dp, while the top and bottom padding is 1 raw pixel.
        textView.setPadding(16.dp, 1, 16.dp, 1)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        pointView = View(context)
        pointView.layoutParams = LayoutParams(8.dp, 8.dp).apply {
            gravity = Gravity.CENTER
        }
        addView(textView)
        addView(pointView)
    }

    fun bindData(title: String) {
        textView.text = title
    }

    /**
     * Selecting shows white text and animates the scale back to 1, then hides the dot. Deselecting
     * sets the scale to 0 and hides the text. Because the scale is reset, the next selection grows
     * the pill from nothing to full size.
     */
    fun setSelect(isSelect: Boolean) {
        if (isSelect) {
            textView.setTextColor(Color.parseColor("#ffffff"))
            textView.visibility = VISIBLE
            textView.apply {
                animate().scaleX(1f).scaleY(1f).start()
            }

            pointView.visibility = GONE
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
            textView.setScaleX(0f)
            textView.setScaleY(0f)
            textView.visibility = GONE
            pointView.visibility = VISIBLE
        }
    }

    /**
     * The dot and the pill get separate drawable instances built from the same arguments.
     */
    fun bindColor(mColor: Int) {
        val circleDrawable = Utils.getBackgroundDrawable(
            mColor,
            mColor,
            0,
            20f.dp
        )
        pointView.background = circleDrawable
        textView.background = Utils.getBackgroundDrawable(
            mColor,
            mColor,
            0,
            20f.dp
        )
    }
}
