/*
 * A toggleable chip for one CampCategory. bindType copies the category's name into the text and
 * passes its isSelect flag to bindChecked, which switches the background, text color and tick
 * icon. The color and background fields hold resource ids and are only read inside bindChecked. A
 * change to them shows only after the next bindChecked call. isChecked mirrors the last value
 * given to bindChecked and is not written back to category.isSelect.
 */
package com.jalvelix.hope.ui.camp.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.CampViewSetInterestItemBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.camp.model.CampCategory

class CampSetInterestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var category: CampCategory? = null
    var isChecked: Boolean = false
    var content: String = ""
    /**
     * Color resource ids, not resolved color ints; they are handed to the setColor extension.
     */
    var checkedColor: Int = R.color.white
    var defColor: Int = R.color.color_22

    var checkedBg: Int = R.drawable.shape_bg_drak_round_30
        set(value) {
            field = value
        }
    var defBg: Int = R.drawable.shape_btn_dark_round_30
        set(value) {
            field = value
        }

    var mBind: CampViewSetInterestItemBinding

    init {
        mBind = CampViewSetInterestItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindType(category: CampCategory) {
        this.category = category
        // A null campName shows as empty text.
        content = category.campName ?: ""
        mBind.tvContent.text = content
        bindChecked(category.isSelect)
    }

    fun bindChecked(checked: Boolean) {
        isChecked = checked
        if (checked) {
            mBind.ivChecked.visibility = View.VISIBLE
            mBind.tvContent.setBackgroundResource(checkedBg)
            mBind.tvContent.setColor(checkedColor)
        } else {
            mBind.tvContent.setBackgroundResource(defBg)
            mBind.ivChecked.visibility = View.GONE
            mBind.tvContent.setColor(defColor)
        }
    }
}
