/*
 * Draws strings as cells of a grid that is treated as 9 cells per row, with an index label and
 * right and bottom divider lines. Every third position is styled differently. The right line is
 * hidden on the last cell of each row, and the bottom line on the last row.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.setColor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PsychologyInteractAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_elf_psychology_item) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val index = helper.layoutPosition
        val tvIndex = helper.getView<TextView>(R.id.tv_index)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val lineRight = helper.getView<View>(R.id.line_right)
        val lineBottom = helper.getView<View>(R.id.line_bottom)
        // The label is the zero-based position itself, so the visible numbers skip multiples of 3.
        tvIndex.text = index.toString()
        helper.setText(R.id.tv_content, item)
        // Positions 0, 3, 6, … get white text and no number; the others show their number and
        // translucent dark text.
        if (index % 3 == 0) {
            tvContent.setColor(R.color.white)
            tvIndex.visibility = View.GONE
        } else {
            tvIndex.visibility = View.VISIBLE
            tvContent.setTextColor(Color.parseColor("#40030F26"))
        }
        // Counts the cells that come before the last row. For itemCount 20 it is 18, so positions
        // 18 and 19 drop the bottom line; for 18 it is 9, so positions 9 to 17 do; for 9 it is 0,
        // so every cell does.
        val lastRow = if (itemCount % 9 == 0) itemCount - 9 else  itemCount/9 * 9
        // Positions 8, 17, 26, … end a 9-wide row, so they have no right-hand neighbour.
        if ((index + 1) % 9 == 0) {
            lineRight.visibility = View.GONE
        } else {
            lineRight.visibility = View.VISIBLE
        }
        if (index+1 > lastRow) {
            lineBottom.visibility = View.GONE
        } else {
            lineBottom.visibility = View.VISIBLE
        }
    }
}
