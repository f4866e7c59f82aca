/*
 * Shows a horizontal strip of initials, each with its count, and enlarges the letter at
 * selectIndex. A click reports the cell's position to onViewClickListener. The highlight moves
 * only when setChecked is called, which rebinds the old and new cells. Every cell is sized to one
 * seventh of the parent's width.
 */
package com.jalvelix.hope.ui.star.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.star.mode.SearchCount
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchTopAdapter : BaseQuickAdapter<SearchCount, BaseViewHolder>(null) {
    /**
     * Compared against layoutPosition during binding, so it is a position in this adapter.
     */
    var selectIndex = 0
    var onViewClickListener:OnViewClickListener?=null

    override fun convert(helper: BaseViewHolder?, item: SearchCount?) {
        var tvLetter: TextView? = helper?.getView<TextView>(R.id.tv_letter)
        val tvCount: TextView? = helper?.getView(R.id.tv_count)
        // The selected cell gets a 26dip letter in the primary colour. All other cells get 16dip
        // and grey text.
        if (helper?.layoutPosition == selectIndex) {
            tvLetter?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
            tvLetter?.setColor(R.color.primary_color)
            tvCount?.setColor(R.color.color_22)
        } else {
            tvLetter?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tvLetter?.setColor(R.color.color_c0c0)
            tvCount?.setColor(R.color.color_c0c0)
        }
        // A count of zero is shown as "-".
        if (item?.count == 0) {
            tvCount?.text = "-"
        } else {
            tvCount?.text = "${item?.count}"
        }
        // Missing initials fall back to "A".
        tvLetter?.text = item?.initials ?: "A"

        // The listener is replaced on every bind. It sends a null view and the position read at
        // click time, so the position matches where the cell currently sits.
        helper?.itemView?.setOnClickListener {
            onViewClickListener?.onViewClick(null, helper.layoutPosition)

            LOG.i("Hw", "ddddddddddddddd${helper?.layoutPosition}")
        }

    }

    /**
     * Example: with selectIndex 2, setChecked(5) sets it to 5 and rebinds rows 5 and 2. Calling
     * setChecked(5) again changes nothing.
     */
    fun setChecked(index: Int) {
        val temp = selectIndex
        if (selectIndex != index) {
            selectIndex = index
            notifyItemChanged(selectIndex)
            notifyItemChanged(temp)
            LOG.i("Hw", "temp$temp    sele$selectIndex")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_star_search_top, parent, false)
        val baseHolder = BaseHolder(view)
        // Integer division is used. For example, a 1000 px parent gives 142 px cells. The width is
        // read once, when each holder is created.
        val width = parent.width
        // seven letter cells share the parent's width
        baseHolder.itemView.layoutParams.width = width / 7
        return baseHolder
    }

}
