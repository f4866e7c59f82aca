/*
 * Lists strings as outline rows, each with a select icon that is visible only at layout position
 * 0.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class OutlineAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_elf_psychology_interact_outline) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val index = helper.layoutPosition
        val tvTags = helper.getView<TextView>(R.id.tv_info)
        val tagSelectIcon = helper.getView<ImageView>(R.id.iv_select)
        tvTags.text = item
        if (index == 0) {
            tagSelectIcon.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, so the text lines up with the first row's.
            tagSelectIcon.visibility = View.INVISIBLE
        }
    }
}
