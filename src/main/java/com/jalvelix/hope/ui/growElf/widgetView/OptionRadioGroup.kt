package com.jalvelix.hope.ui.growElf.widgetView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

/**
 * A vertical group of OptionItemViews of which at most one is checked, like a RadioGroup:
 * tapping an option checks it, unchecks the others and tells the listener the option's id.
 */
class OptionRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, checkedId: Int)
    }

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    private val childListener = OnCheckedChangeListener { view, checkedId ->
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is Checkable) child.isChecked = child === view
        }
        onCheckedChangeListener?.onCheckedChanged(this, checkedId)
    }

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == View.NO_ID) child.id = View.generateViewId()
        if (child is OptionItemView) child.onCheckedChangeWidgetListener = childListener
        super.addView(child, index, params)
    }
}
