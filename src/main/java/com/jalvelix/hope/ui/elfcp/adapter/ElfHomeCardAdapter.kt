/*
 * Binds a home content card: text, type name and icon, a rating label and a row of rating marks,
 * with today's date shown on every card.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.SpiritContent
import com.jalvelix.hope.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Date

/**
 * elf卡片列表适配器
 */
class ElfHomeCardAdapter : BaseQuickAdapter<ElfUserContent, BaseViewHolder>(R.layout.item_elf_cp_card_home) {
    /**
     * Computed once when the adapter is created, so every row shows that same date.
     */
    var today = DateUtils.formatDateChina(Date())

    override fun convert(helper: BaseViewHolder?, item: ElfUserContent?) {
        val ratingBar: LinearLayout? = helper?.getView(R.id.ratingBar)
        val iv_type: ImageView? = helper?.getView(R.id.iv_type)
        helper?.setText(R.id.tv_content, item?.content)
        helper?.setText(R.id.tv_title, item?.contentTypeName)
        helper?.setText(R.id.tv_time, today)
        iv_type?.setImageResource(SpiritContent.getTypeSrc(item?.contentType ?: 0))

        // A null indexType falls back to 推荐, and 指数 is always appended.
        helper?.setText(R.id.tv_level, (item?.indexType ?: "推荐") + "指数")

        // Marks before indexValue are visible and the rest are INVISIBLE, so they keep their
        // space. With five children and indexValue 3, the first three show; a null value shows up
        // to five.
        val childCount = ratingBar?.childCount ?: 0
        val indexValue = item?.indexValue ?: 5
        for (i in 0..childCount - 1) {
            var child = ratingBar?.getChildAt(i)
            child?.visibility = if(i < indexValue) View.VISIBLE else View.INVISIBLE
        }
    }
}
