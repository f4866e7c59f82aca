/*
 * Binds each ElfVote into a vote row with a check icon, title, description and vote count. The
 * adapter-wide isVote flag decides which of the check icon and the count is visible.
 * getCheckedList reads the checked state held on the items themselves.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.ElfVote
import com.jalvelix.hope.utils.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ElfVoteAdapter : BaseQuickAdapter<ElfVote, BaseViewHolder>(R.layout.item_elf_cp_vote) {
    /**
     * Read only while a row is bound, so rows already on screen keep their old icon or count
     * visibility until they are bound again.
     */
    var isVote = false
    override fun convert(helper: BaseViewHolder?, item: ElfVote?) {
        val ivChecked = helper?.getView<ImageView>(R.id.iv_checked)
        val tvTitle = helper?.getView<TextView>(R.id.tv_title)
        val tvContent = helper?.getView<TextView>(R.id.tv_content)
        val tvVote = helper?.getView<TextView>(R.id.tv_vote_count)
        ivChecked?.setImageResource(if (item?.isChecked == true) R.drawable.ic_cp_elf_vote_checked else R.drawable.ic_cp_elf_vote_normal)
        // For titles containing "帮他", a session user whose sex is "M" sees every "他" in the title
        // and description replaced with "她". Any other user sees the original text.
        if (item?.functionName?.contains("帮他") == true) {
            if (UserSession.getUser().sex == "M") {
                tvContent?.text = item.description.replace("他", "她")
                tvTitle?.text = item.functionName.replace("他", "她")
            } else {
                tvContent?.text = item?.description
                tvTitle?.text = item?.functionName
            }
        } else {
            tvTitle?.text = item?.functionName
            tvContent?.text = item?.description
        }

        // A null count is shown as 0.
        tvVote?.text = "已有${item?.voteCount ?: 0}人投票"

        if (isVote) {
            ivChecked?.visibility = View.INVISIBLE
            tvVote?.visibility = View.VISIBLE
        } else {
            ivChecked?.visibility = View.VISIBLE
            tvVote?.visibility = View.INVISIBLE
        }

    }

    /**
     * Returns the functionType of each item whose isChecked is true, in list order. If nothing is
     * checked, the list is empty.
     */
    fun getCheckedList(): List<Int> {
        val checkedList: MutableList<Int> = ArrayList()
        for (vote in data) {
            if (vote.isChecked) {
                checkedList.add(vote.functionType)
            }
        }
        return checkedList
    }
}
