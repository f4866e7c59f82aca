/*
 * Builds a chat-style question list with two row kinds chosen by SubQuestion.itemType. Type 0 is a
 * left bubble with the question text, and type 1 is an option picker shown with the current user's
 * avatar. Each action in the picker rebinds that row. A checked option also passes the item and
 * its row position to itemChooseListener.
 */
package com.jalvelix.hope.ui.growElf.adapter

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.growElf.model.SubQuestion
import com.jalvelix.hope.ui.growElf.widgetView.ElfFeedLeftBoxView
import com.jalvelix.hope.ui.growElf.widgetView.ElfFeedProblemChooseView
import com.jalvelix.hope.ui.growElf.widgetView.OptionItemView
import com.jalvelix.hope.utils.UserSession
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProblemAdapter : BaseMultiItemQuickAdapter<SubQuestion, BaseViewHolder>(null) {
    var itemChooseListener: ItemChooseViewListener? = null

    init {
        // These type keys must match the itemType values, since convert binds only 0 and 1.
        addItemType(0, R.layout.item_elf_question_left)
        addItemType(1, R.layout.item_elf_question_right)
    }

    override fun convert(helper: BaseViewHolder?, item: SubQuestion?) {
        if (item == null) {
            return
        }
        if (item.itemType == 0) {
            val box = helper?.getView<ElfFeedLeftBoxView>(R.id.box_view)
            box?.bindView(R.drawable.ic_main_elf_task_3, item.subQuestion)
            box?.showView(0L)
        } else if (item.itemType == 1) {
            val box = helper?.getView<ElfFeedProblemChooseView>(R.id.box_view)
            box?.bindView(UserSession.getUser().headImgUrl, item)
            // The listener is replaced on every bind so it closes over the current item and
            // helper.
            box?.onCheckedItemListener = object : ElfFeedProblemChooseView.OnCheckedItemListener {
                override fun checkedItem(checkedPosition: Int, view: OptionItemView) {
                    // The row is redrawn first so the picker shows the new choice, and then the
                    // listener is told the row's position.
                    notifyItemChanged(helper!!.layoutPosition)
                    itemChooseListener?.optionCheckedItem(item, helper.layoutPosition)
                }

                override fun choosePosition() {
                    notifyItemChanged(helper!!.layoutPosition)
                }
            }
        }
    }

    interface ItemChooseViewListener {
        fun optionCheckedItem(item: SubQuestion, position: Int)
    }
}
