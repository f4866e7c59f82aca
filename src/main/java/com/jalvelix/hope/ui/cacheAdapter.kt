/*
 * Binds each CacheTask's content into tv_content of the item_cp_me_stat_task row.
 */
package com.jalvelix.hope.ui

import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.database.entity.CacheTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class cacheAdapter  : BaseQuickAdapter<CacheTask, BaseViewHolder>( R.layout.item_cp_me_stat_task) {
    override fun convert(helper: BaseViewHolder?, item: CacheTask?) {
        // A null helper leaves the row unchanged, and a null item sets the text to null.
        val tvContent = helper?.getView<TextView>(R.id.tv_content)
        val tvIndex = helper?.getView<TextView>(R.id.tv_index)
        tvContent?.text = item?.content
    }
}
