/*
 * Binds ContributeTag items to text views that show the tag name in orange and add a bordered
 * background while checked. With showMore on, it can collapse the list to the first mini items.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.ContributeTag
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ContributeTagAdapter: BaseQuickAdapter<ContributeTag, BaseViewHolder>(R.layout.item_elf_cp_timing) {

    var showMore = false
    var mini = 5
    var isOpen = true

    override fun convert(helper: BaseViewHolder?, item: ContributeTag?) {
        val tvTime = helper?.getView<TextView>(R.id.tv_time)
        tvTime?.setTextColor(ContextCompat.getColorStateList(mContext, R.color.color_orange_c22))
        tvTime?.text = item?.tagName
        tvTime?.isSelected = item?.isChecked ?: false
        // Resource 0 clears the border on unchecked tags.
        tvTime?.setBackgroundResource(if (item?.isChecked == true) R.drawable.shape_transparent_orange_border30 else 0)
    }

    override fun getItemCount(): Int {
        // The count is cut to mini only when showMore is on, isOpen is off and there are more than
        // mini items; e.g. 8 tags with mini 5 show 5, and 4 tags show 4.
        return if (showMore) {
            when {
                isOpen -> {
                    super.getItemCount()
                }
                data.size > mini -> mini
                else -> {
                    super.getItemCount()
                }
            }
        } else {
            super.getItemCount()
        }
    }
}
