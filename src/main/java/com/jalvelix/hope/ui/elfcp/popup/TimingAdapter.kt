/*
 * Binds each AudioTiming to a list row, showing its name in tv_time and marking the row if it is
 * checked.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.AudioTiming
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TimingAdapter:BaseQuickAdapter<AudioTiming,BaseViewHolder>(R.layout.item_elf_cp_timing) {
    override fun convert(helper: BaseViewHolder?, item: AudioTiming?) {
        val  tvTime =  helper?.getView<TextView>(R.id.tv_time)
        tvTime?.text = item?.name
        tvTime?.isSelected = item?.isChecked ?: false
        // Resource 0 clears the background, so an unchecked row loses the orange border when the
        // recycler reuses its view.
        tvTime?.setBackgroundResource(if (item?.isChecked == true) R.drawable.shape_transparent_orange_border30 else 0)
    }
}
