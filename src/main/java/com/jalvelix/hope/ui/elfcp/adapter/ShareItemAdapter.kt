/*
 * Binds each ShareItem to a share popup row, using its title as the text and its img as a drawable
 * resource id for the image.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.ShareItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShareItemAdapter : BaseQuickAdapter<ShareItem, BaseViewHolder>(R.layout.item_share_popup) {
    override fun convert(helper: BaseViewHolder, item: ShareItem) {
        helper.setText(R.id.title,item.title)
        helper.setImageResource(R.id.image,item.img)
    }
}
