/*
 * Binds a history entry: the icon and body come from its spiritContent, and the title and
 * month-style date come from the entry itself.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.SpiritContent
import com.jalvelix.hope.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ElfCpHistoryAdapter : BaseQuickAdapter<ElfUserContent, BaseViewHolder>(R.layout.item_elf_cp_history) {
    override fun convert(helper: BaseViewHolder?, item: ElfUserContent?) {
        val iv_type: ImageView? = helper?.getView(R.id.iv_type)
        val tv_title: TextView? = helper?.getView(R.id.tv_title)
        val tv_content: TextView? = helper?.getView(R.id.tv_content)
        val tv_time: TextView? = helper?.getView(R.id.tv_time)
        // Nothing is bound when spiritContent is null.
        item?.spiritContent?.apply {
            // contentType is read as 1-based, and 0 is mapped to 1. So types 0 and 1 both use icon
            // index 0, and type 3 uses index 2.
            val ct = if(contentType == 0) 1 else contentType

            iv_type?.setImageResource(SpiritContent.getTypeSrc(ct-1))
            tv_title?.text = item.title
            tv_content?.text = content
            tv_time?.text = DateUtils.formatDateMonthData(DateUtils.parseDate(item.createDate))
        }
    }
}
