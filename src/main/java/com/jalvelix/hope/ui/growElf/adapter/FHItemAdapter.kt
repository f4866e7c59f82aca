/*
 * Renders one row per question detail in a day's list: the numbered content text, a delete icon
 * shown only in edit mode, a divider hidden on the last row, and three status icons switched by
 * 1/0 flags. Clicks on the delete icon go to the child-click listener that FeedHistoryAdapter
 * sets.
 */
package com.jalvelix.hope.ui.growElf.adapter

import android.view.View
import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.growElf.model.InteractFedDayDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FHItemAdapter : BaseQuickAdapter<InteractFedDayDetail, BaseViewHolder>(R.layout.item_fh_day_item) {

    /**
     * Zero means not editing, and any other value shows the delete icon; FeedHistoryAdapter copies
     * its own value in before each bind.
     */
    var editStatus = 0

    override fun convert(helper: BaseViewHolder?, item: InteractFedDayDetail?) {
        helper?.addOnClickListener(R.id.iv_delete)
        val collect = helper?.getView<ImageView>(R.id.iv_type_record)
        // Rows are numbered from layoutPosition plus one, so position 0 shows "1. text"; a null
        // content is printed as "null".
        helper?.setText(R.id.tv_content, "${helper.layoutPosition + 1}. ${item?.content}")
        helper?.setVisible(R.id.iv_delete, editStatus != 0)
        // With three rows, only position 2 hides the divider.
        helper?.setVisible(R.id.bottom_line, helper.layoutPosition != data.size - 1)

        //isAnswered 是否回答过 1是，0否
        //isContributed 是否贡献 1是。0否
        //isCollected 是否收藏 1是，0否
        val isAnswered: ImageView? = helper?.getView(R.id.iv_answer)
        val isContributed: ImageView? = helper?.getView(R.id.iv_upload)
        // INVISIBLE keeps each icon's layout space, so the other views don't shift when a flag
        // changes; a null item hides all three icons.
        if (item?.isAnswered == 1) {
            isAnswered?.visibility = View.VISIBLE
        } else {
            isAnswered?.visibility = View.INVISIBLE
        }
        if (item?.isContributed == 1) {
            isContributed?.visibility = View.VISIBLE
        } else {
            isContributed?.visibility = View.INVISIBLE
        }
        if (item?.isCollected == 1) {
            collect?.visibility = View.VISIBLE
        } else {
            collect?.visibility = View.INVISIBLE
        }
    }
}
