/*
 * Renders each ElfGoalItem as a single text label and marks checked goals with selected text state
 * and an orange rounded border.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.ElfGoalItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MileStoneAdapter : BaseQuickAdapter<ElfGoalItem, BaseViewHolder>(R.layout.item_elf_cp_timing) {
    override fun convert(helper: BaseViewHolder?, item: ElfGoalItem?) {
        val tv = helper?.getView<TextView>(R.id.tv_time)
        tv?.setTextColor(ContextCompat.getColorStateList(mContext, R.color.color_orange_c22))
        tv?.text = item?.goalName
        // The selected state picks the colour from the state list set just above, so checked and
        // unchecked colours both come from one resource. A null item counts as unchecked.
        tv?.isSelected = item?.isChecked ?: false
        // Resource 0 clears the border, which a recycled view may still carry from a checked item.
        tv?.setBackgroundResource(if (item?.isChecked == true) R.drawable.shape_transparent_orange_border30 else 0)
    }
}
