/*
 * Displays one answer option as a rounded row that implements Checkable and changes its look with
 * the checked state. Setting option copies the option text into the label. A click only forwards
 * the view and its id to onCheckedChangeWidgetListener and does not change the checked state. The
 * owner therefore has to call setChecked, which swaps the text color, the check icon and the
 * background.
 */
package com.jalvelix.hope.ui.growElf.widgetView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfOptiionItemBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.growElf.model.QuestionOption

class OptionItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    var mBind: ViewElfOptiionItemBinding
    init {
        // Passing this as the parent attaches the inflated layout directly inside this
        // FrameLayout.
        mBind = ViewElfOptiionItemBinding.inflate(LayoutInflater.from(context), this)
        setOnClickListener {
            onCheckedChangeWidgetListener?.onCheckedChanged(it,id)
        }
        // Starts with the same background that setChecked(false) applies.
        setBackgroundResource(R.drawable.shape_bg_white_border_eee_round30dp)
    }

    var option: QuestionOption? = null
        set(value) {
            field = value
            mBind.tvContent.text = value?.option
        }

    /**
     * Holds the state that isChecked reports, and only setChecked changes it.
     */
    private var myChecked = false
    var onCheckedChangeWidgetListener: OptionRadioGroup.OnCheckedChangeListener? = null
    fun setContent(content: String){
        mBind.tvContent.text = content
    }

    override fun setChecked(checked: Boolean) {
        myChecked = checked
        mBind.tvContent.setColor(if(checked) R.color.white else R.color.color_22)
        mBind.ivChecked.visibility = if (checked) View.VISIBLE else View.GONE
        setBackgroundResource(if (checked) R.drawable.shape_bg_orange_round30dp else R.drawable.shape_bg_white_border_eee_round30dp)


    }

    override fun isChecked(): Boolean {
        return myChecked
    }

    override fun toggle() {

    }
}
