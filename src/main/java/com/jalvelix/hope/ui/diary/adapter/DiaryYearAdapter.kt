/*
 * Shows a list of years, where each row holds a 4-column grid of months driven by its own
 * DiaryMonthAdapter. A tap on a month passes the year row's position, the month's index and the
 * month item to the onclick listener, if one is set.
 */
package com.jalvelix.hope.ui.diary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder
import com.jalvelix.hope.ui.diary.mode.DiaryDate
import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.Calendar

class DiaryYearAdapter : BaseQuickAdapter<DiaryDate,DiaryYearAdapter.MyViewHolder >(null) {
    var checkedMoth: DiaryDate? = null
    var calendar: Calendar? = null
    var onclick: OnMothClickListener? = null
    /**
     * Binding is delegated to the holder, which builds the nested month grid.
     */
    override fun convert(helper: MyViewHolder, item: DiaryDate?) {
        helper.bind(item)
    }

    inner class MyViewHolder(view: View) : BaseHolder(view) {
        var recyclerView: RecyclerView? = null
        var tvYear: TextView? = null
        var monthAdapter: DiaryMonthAdapter? = null
        /**
         * Each bind creates a new month adapter and a new GridLayoutManager. A null year returns
         * early and leaves the row showing whatever it last displayed.
         */
        fun bind(mYear: DiaryDate?) {
            if (mYear == null) return
            recyclerView = getView<RecyclerView>(R.id.recycler)
            tvYear = getView<TextView>(R.id.tv_year)
            monthAdapter = DiaryMonthAdapter()
            recyclerView?.layoutManager = GridLayoutManager(mContext, 4)
            recyclerView?.adapter = monthAdapter
            monthAdapter?.setNewData(mYear.diaryMonths)
            tvYear?.text = mYear.year.toString()
            // layoutPosition is read when the tap happens, so the reported year index is this
            // row's position at that time.
            monthAdapter?.setOnItemClickListener { _, _, index ->
                if (onclick != null) {
                    onclick!!.onMothClick(layoutPosition, index, monthAdapter?.getItem(index))
                }
            }
        }
    }

    /**
     * Overridden so every row is created as the inner MyViewHolder from the single year layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_diary_choose_year, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Declared as a fun interface, so callers can assign onclick with a Kotlin lambda.
     */
    fun interface OnMothClickListener {
        fun onMothClick(pIndex: Int, index: Int, diaryDate: DiaryDate?)
    }
}
