/*
 * Shows a list of Identity items in rows of the item_set_iddentity layout. Each row shows the
 * item's name, and checked rows get a visible check icon, the selected state and an orange border.
 * The checked property reads the adapter's data to find which item is marked.
 */
package com.jalvelix.hope.ui.userguide.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class IdentityAdapter : BaseQuickAdapter<Identity, BaseViewHolder> {

    constructor() : super(R.layout.item_set_iddentity)


    /**
     * Both branches set the selection, the icon visibility and the background, so a recycled row
     * never keeps the look of the item it showed before.
     */
    override fun convert(helper: BaseViewHolder?, item: Identity?) {
        val tv_content = helper?.getView<TextView>(R.id.tv_content)
        val iv_checked = helper?.getView<ImageView>(R.id.iv_checked)

        tv_content?.text = item?.identityName

        if (item?.isChecked == true) {
            tv_content?.setSelected(true)
            iv_checked?.visibility = View.VISIBLE
            tv_content?.setBackgroundResource(R.drawable.shape_transparent_orange_border30);
        } else {
            tv_content?.setSelected(false)
            iv_checked?.visibility = View.GONE
            tv_content?.setBackgroundResource(R.drawable.shape_transparent_white_border30);
        }
    }

    /**
     * Scans every item without stopping early, so when several are checked the last one wins; it
     * returns null when none is checked or the data is empty.
     */
    val checked: Identity?
        get() {
            var identity: Identity? = null
            for (item in getData()) {
                if (item.isChecked) {
                    identity = item
                }
            }
            return identity
        }
}
