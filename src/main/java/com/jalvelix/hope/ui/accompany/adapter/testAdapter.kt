/*
 * Binds String rows into the caller's layout and writes the fixed day count "12" into every row,
 * whatever the item.
 */
package com.jalvelix.hope.ui.accompany.adapter

import com.jalvelix.hope.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class testAdapter(layout: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layout) {

    var layout = R.layout.item_cp_he

    override fun convert(helper: BaseViewHolder, item: String) {
        val layoutPosition = helper.layoutPosition
        helper.setText(R.id.tv_day_count,"12")
    }


}
