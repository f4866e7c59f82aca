/*
 * Shows filter tags under section headers, marking tags that are already selected with a check.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.model.CampFilterTag
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CampSetFilterAdapter : BaseMultiItemQuickAdapter<CampFilterTag, BaseViewHolder>(null)  {

    init {
        addItemType(CampFilterTag.TYPE_HEADER, R.layout.camp_item_set_filter_title)
        addItemType(CampFilterTag.TYPE_CONTENT, R.layout.camp_item_set_filter_content)
    }

    /**
     * Both layouts hold tv_content. The branch uses isHeader rather than itemType, so content
     * rows, which also need tv_start and iv_checked, must have isHeader false.
     */
    override fun convert(helper: BaseViewHolder, item: CampFilterTag) {
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        if (item.isHeader) {
            tvContent.text = item.content
        } else {
            val ivStart = helper.getView<TextView>(R.id.tv_start)
            val ivChecked = helper.getView<ImageView>(R.id.iv_checked)
            tvContent.text = item.content.toString()
            // INVISIBLE rather than GONE keeps both views' space, so the row's layout stays the
            // same when selection changes.
            if (item.isSelect) {
                ivStart.visibility = View.INVISIBLE
                ivChecked.visibility = View.VISIBLE
                LOG.i("HW", "已经存在的标签：${item.content}")
            } else {
                ivStart.visibility = View.VISIBLE
                ivChecked.visibility = View.INVISIBLE
            }
        }
    }
}
