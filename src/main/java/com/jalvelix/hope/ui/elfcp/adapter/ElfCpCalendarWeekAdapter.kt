/*
 * Lays out weekday toggles from Monday to Sunday, each one seventh of the list's width. A
 * CalendarWeek's checked flag picks the orange or the grey outline. getWeeks reads back the
 * weekIndex values of the checked days.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.CalendarWeek
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ElfCpCalendarWeekAdapter(var context: Context) : BaseQuickAdapter<CalendarWeek, BaseViewHolder>(null) {

    val weekName = arrayOf("周一","周二","周三","周四","周五","周六","周日")

    override fun convert(helper: BaseViewHolder, item: CalendarWeek) {
        // The label comes from the row position, so rows must be in Monday-first order and number
        // at most seven.
        helper.getView<TextView>(R.id.tv_week).text = weekName[helper.layoutPosition]
        val bg = helper.getView<View>(R.id.round_view)
        if(item.checked){
            bg.setBackgroundResource(R.drawable.shape_bord_orange_top_bottom_round30)
        }else{
            bg.setBackgroundResource(R.drawable.shape_bord_c2_top_bottom_round30)
        }
        // The listener is attached only if it is set before binding; the reported position
        // excludes header rows.
        if(onItemClickListener != null){
            helper.itemView.setOnClickListener {
                onItemClickListener.onItemClick(this, it, helper.layoutPosition- this.headerLayoutCount)
            }
        }
    }

    /**
     * Returns the checked weekIndex values in list order, or an empty list when none is checked.
     */
    fun getWeeks():List<Int>{
        val weeks = mutableListOf<Int>()
        data?.forEach {
            if(it.checked){
                weeks.add(it.weekIndex)
            }
        }
        return weeks
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_elf_cp_calendar_week, parent, false))
        // A parent 700 pixels wide gives cells 100 pixels wide.
        holder.itemView.layoutParams.width = parent.width / 7
        return holder
    }

}
