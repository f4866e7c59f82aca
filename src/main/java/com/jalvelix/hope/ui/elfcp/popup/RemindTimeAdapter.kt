/*
 * Binds each RemindTime to a row's time label. While isOpen is true, checked times are selected
 * and get an orange border; every other row is cleared.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.RemindTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RemindTimeAdapter : BaseQuickAdapter<RemindTime,BaseViewHolder>(R.layout.item_elf_cp_timing) {
    //默认可修改
    var isOpen = true
    override fun convert(helper: BaseViewHolder?, item: RemindTime?) {
        val tv = helper?.getView<TextView>(R.id.tv_time)
        tv?.text = item?.timeFormat
        if (isOpen){
            if (item?.isChecked == true){
                //选中的时间高亮显示
                tv?.isSelected = item.isChecked
                tv?.setBackgroundResource(R.drawable.shape_transparent_orange_border30)
                // Returning here skips the reset below, which would otherwise undo the highlight.
                // The reset matters because recycled rows keep their earlier state.
                return
            }
        }

        tv?.isSelected = false
        tv?.setBackgroundResource(0)
    }
}
