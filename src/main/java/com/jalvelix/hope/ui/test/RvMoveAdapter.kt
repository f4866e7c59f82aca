/*
 * Adapter for draggable string rows, whose label is a fixed text plus the row's own position
 * rather than the item string. It implements the drag hooks. onItemMove reorders the backing list
 * by adjacent swaps and reports the move, while select and clear forward to an optional
 * OnItemDragListener.
 */
package com.jalvelix.hope.ui.test

import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.LayoutManager.drag.ItemDragTouchHelper
import com.jalvelix.hope.R
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemDragListener

import java.util.Collections

class RvMoveAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_choose_card_title), ItemDragTouchHelper {
    /**
     * Optional: when it is null, select and clear are only logged.
     */
    var onItemDragListener: OnItemDragListener? = null
    override fun convert(helper: BaseViewHolder?, item: String) {
        // The label uses the holder's position, not the item, so the string data never shows.
        helper?.setText(R.id.tv_title, "哪个谁" + helper.adapterPosition)
    }

    override fun onItemMove(source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?) {

        // A missing holder counts as position 0; both ends must pass inRange before anything
        // moves.
        var from = source?.bindingAdapterPosition?:0
        var to =  target?.bindingAdapterPosition?:0
        if (inRange(from) && inRange(to)) {
            if (from < to) {
                // For example, from 1 to 4 swaps 1↔2, 2↔3 and 3↔4, which carries the item to index
                // 4 and shifts the ones between up by one, the same as a remove and an insert.
                for (i in from until to) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                // Moving upward, from 4 to 1 swaps 4↔3, 3↔2 and 2↔1.
                for (i in from downTo to + 1) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(source!!.adapterPosition, target!!.adapterPosition);

        }

        // The target row's scale is reset whether or not a move happened.
        target?.itemView?.scaleX = 1f
        target?.itemView?.scaleY = 1f
    }

    override fun onItemSelect(source: RecyclerView.ViewHolder?) {
        // A null holder is reported as position 0.
        onItemDragListener?.onItemDragStart(source, source?.bindingAdapterPosition?:0)
        LOG.i("HW", "dddddd onItemSelect" + source?.bindingAdapterPosition + source?.adapterPosition)

    }

    override fun onItemClear(source: RecyclerView.ViewHolder?) {
        onItemDragListener?.onItemDragEnd(source, source?.bindingAdapterPosition?:0)
        LOG.i("HW", "dddddd onItemClear" + source?.bindingAdapterPosition)
    }

    /**
     * Valid indexes run from 0 to size-1.
     */
    private fun inRange(position: Int): Boolean {
        return position >= 0 && position < mData.size
    }
}
