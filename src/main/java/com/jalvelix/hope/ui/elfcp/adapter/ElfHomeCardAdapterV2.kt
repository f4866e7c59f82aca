/*
 * Binds a compact home content row with a title, content text and a video marker, and registers
 * child clicks for the scroll area and the text.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Date

class ElfHomeCardAdapterV2 : BaseQuickAdapter<ElfUserContent, BaseViewHolder>(R.layout.item_home_elf_content) {
    var today = DateUtils.formatDateChina(Date())

    override fun convert(helper: BaseViewHolder, item: ElfUserContent?) {
        val tv_title: TextView? = helper.getView(R.id.tv_elf_title)
        val tv_content: TextView? = helper.getView(R.id.tv_content)
        val iv_is_video: ImageView? = helper.getView(R.id.iv_is_video)

        var title = item?.title ?: ""
        tv_title?.text = title

        val contentType = item?.contentType ?: 0
        // Content types 6 to 10 show the video marker; a null item counts as type 0 and hides it.
        if (contentType in 6..10) {
            // 视频
            iv_is_video?.visibility = View.VISIBLE
        } else {
            iv_is_video?.visibility = View.GONE
        }

        tv_content?.text = item?.content
        // These views report taps through the adapter's item-child click listener rather than the
        // row click.
        helper.addOnClickListener(R.id.scroll)
        helper.addOnClickListener(R.id.tv_content)
    }
}
