/*
 * Shows image thumbnails with a trailing add tile, up to maxSize of 9. The type passed at
 * construction picks one of two layout pairs. Positions below data.size get the image layout, the
 * position after them gets the add layout, and convert treats a null item as the add tile. Whether
 * the add tile is counted depends on type: activity lists drop it for status 1 or 3, contribution
 * lists ignore status, and both drop it when empty or full.
 */
package com.jalvelix.hope.ui.welfare.adapter

import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder
import com.jalvelix.hope.api.model.HopeActivityImg
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class LinkPhotoAdapter(data: List<HopeActivityImg?>?, status: Int, type: Int) : BaseMultiItemQuickAdapter<HopeActivityImg?, BaseHolder>(data) {
    var LINK_URL = 0
    var LINK_ADD = 1
    var status: Int
    var type: Int
    var maxSize = 9

    init {
        if (type == TYPE_ACTIVITY) {
            addItemType(LINK_URL, R.layout.item_link_photo)
            addItemType(LINK_ADD, R.layout.item_link_photo_add)
        } else {
            addItemType(LINK_URL, R.layout.item_elf_contribute_photo)
            addItemType(LINK_ADD, R.layout.item_elf_contribute_photo_add)
        }
        this.status = status
        this.type = type
    }

    override fun convert(helper: BaseHolder?, item: HopeActivityImg?) {
        val iv_image = helper?.getView<ImageView>(R.id.iv_photo)
        if (item == null) {
            helper?.addOnClickListener(R.id.iv_add)
        } else {
            ImageLoaderUtil.load(mContext, item.imgUrl, iv_image)
            helper?.addOnClickListener(R.id.iv_photo)
            helper?.addOnClickListener(R.id.iv_delete)
            when (status) {
                // Status 1 and 3 hide the delete icon, the same statuses for which activity lists
                // drop the add tile.
                3, 1 -> helper?.setVisible(R.id.iv_delete, false)
                else -> helper?.setVisible(R.id.iv_delete, true)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (type == TYPE_ACTIVITY) {
            // Example: four images with status 0 give 5 rows, the fifth being the add tile, while
            // nine images give 9.
            if (data.size == 0 || data.size == maxSize) {
                data.size
            } else when (status) {
                3, 1 -> data.size
                else -> data.size + 1
            }
        } else if (type == TYPE_CONTRIBUTE) {
            // Status is not consulted, so a contribution list keeps its add tile even when status
            // is 1 or 3.
            if (data.size != maxSize && data.size != 0) data.size + 1 else data.size
        } else {
            // Any other type falls back to the base count with no add tile.
            super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < data.size) {
            LINK_URL
        } else LINK_ADD
    }

    companion object {
        const val TYPE_ACTIVITY = 0
        const val TYPE_CONTRIBUTE = 1
    }
}
