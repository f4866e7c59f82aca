/*
 * Binds a menu card: an icon chosen by type, a title, and text that joins the subtitle and the
 * content.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.MoreCard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ElfCpMoreAdapter : BaseQuickAdapter<MoreCard, BaseViewHolder>(R.layout.item_elf_cp_more) {
    /**
     * Indexed by MoreCard.type, so valid types run from 0 to 4; a null item falls back to 0, the
     * first icon.
     */
    var images = arrayOf(R.drawable.ic_elf_cp_more_history, R.drawable.ic_elf_cp_more_contribute,R.drawable.ic_elf_cp_more_milestone, R.drawable.ic_elf_cp_more_vote, R.drawable.ic_elf_cp_more_name)

    override fun convert(helper: BaseViewHolder?, item: MoreCard?) {
        val iv_type = helper?.getView<ImageView>(R.id.iv_type)
        val tv_title = helper?.getView<TextView>(R.id.tv_title)
        val tv_content = helper?.getView<TextView>(R.id.tv_content)
        val type = item?.type ?: 0
        iv_type?.setImageResource(images.get(type))
        tv_title?.text = item?.title
        if (tv_content != null) {
            // A non-empty subtitle goes on its own line above the content, so subTitle "A" and
            // content "B" give "A\nB". A null content adds nothing.
            tv_content.text = (if(item?.subTitle.isNullOrEmpty())"" else "${item?.subTitle}\n") + (item?.content ?: "")
        }
    }
}
