/*
 * Shows the feeding history grouped by day, where each outer row has a date header and a nested
 * FHItemAdapter list of that day's details. The outer convert hands off to the holder's convert.
 * That method pushes the current edit mode and the day's list into the nested adapter and routes
 * its clicks out through OnViewClickClick. Changing editStatus rebinds every row so each nested
 * adapter picks up the new mode.
 */
package com.jalvelix.hope.ui.growElf.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder
import com.jalvelix.hope.ui.growElf.model.InteractFedDay
import com.jalvelix.hope.ui.growElf.model.InteractFedDayDetail
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The null layout is never used, because onCreateViewHolder inflates item_fh_parent itself.
 */
class FeedHistoryAdapter(var context: Context) : BaseQuickAdapter<InteractFedDay, FeedHistoryAdapter.ItemViewHolder>(null) {
    var onViewClickClick: OnViewClickClick? = null

    var editStatus = 0
        set(status) {
            field = status
            // Nested adapters read editStatus only while binding, so a full refresh is what
            // spreads the change.
            notifyDataSetChanged()
        }

    override fun convert(helper: ItemViewHolder?, item: InteractFedDay?) {
        helper?.convert(helper, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.item_fh_parent, parent, false)
        return ItemViewHolder(layout)
    }

    inner class ItemViewHolder(view: View) : BaseHolder(view) {
        /**
         * Each holder creates one nested adapter and reuses it with new data whenever the holder
         * is rebound.
         */
        var adapter: FHItemAdapter

        init {
            val recycler = view.findViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(context)
            adapter = FHItemAdapter()
            recycler.adapter = adapter
        }

        fun convert(helper: BaseViewHolder?, item: InteractFedDay?) {
            adapter.editStatus = editStatus
            adapter.setNewData(item?.fedDetailDtoList)
            // Listeners are set again on every bind so they capture this row's helper and not one
            // bound earlier; the lambda's own adapter parameter is ignored in favour of
            // this.adapter.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_delete) {
                    // position indexes the nested list, while pIndex is the outer row's layout
                    // position, or 0 when helper is null.
                    onViewClickClick?.deleteQuestion(this.adapter, position, helper?.layoutPosition ?: 0, this.adapter.getItem(position))
                }
            }
            adapter.setOnItemClickListener { adapter, view, position -> onViewClickClick?.lookInfo(this.adapter.getItem(position)) }
            //日期按格式实现
            val dataTime = item?.fedDay
            if (dataTime != null) {
                helper?.setText(R.id.tv_day_count, HopeUtil.getSealDayNumberDay(DateUtils.parseDate(dataTime)))
                // Only strings of at least ten characters set tv_date, for example "YYYY-MM-DD
                // hh:mm" becomes "YYYY.MM.DD"; shorter ones leave the text the view already had.
                if (dataTime.length >= 10) {
                    val dateText = dataTime.substring(0, 10)
                    helper?.setText(R.id.tv_date, dateText.replace("-", "."))
                }
            }
        }

    }

    interface OnViewClickClick {
        fun deleteQuestion(adapter: FHItemAdapter, position: Int, pIndex: Int, detail: InteractFedDayDetail?)
        fun lookInfo(detail: InteractFedDayDetail?)
    }
}
