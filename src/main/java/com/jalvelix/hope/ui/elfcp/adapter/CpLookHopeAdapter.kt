/*
 * Shows an operation log as a two-level list: parent rows carry a date heading, and child rows
 * carry a time and an action label. init registers both layouts by LifeOperateLog type. convert
 * casts every item to LifeOperateLog, so only that type may be added.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.LifeOperateLog
import com.jalvelix.hope.utils.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class CpLookHopeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        addItemType(LifeOperateLog.TYPE_P, R.layout.item_look_cp_hope_parent)
        addItemType(LifeOperateLog.TYPE_C, R.layout.item_look_cp_hope_child)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val lifeOperateLog = item as LifeOperateLog
        if(lifeOperateLog.getItemType() == LifeOperateLog.TYPE_P){
            val tv_status = helper.getView<TextView>(R.id.tv_status)
            // The heading text is derived by DateUtils from the parsed time string.
            tv_status.text = DateUtils.getSealDayNumberDay(DateUtils.parseDate(lifeOperateLog.time))
        }else if(lifeOperateLog.getItemType() == LifeOperateLog.TYPE_C){
            val tv_status = helper.getView<TextView>(R.id.tv_time)
            val time = helper.getView<TextView>(R.id.tv_content)
            // Colons are padded with spaces, so "08:30" becomes "08 : 30"; a null time leaves the
            // text null.
            tv_status.text = lifeOperateLog.time?.replace(":"," : ")
            if(lifeOperateLog.count != 0){
                if(lifeOperateLog.actionType != null && lifeOperateLog.actionType!!.contains("日记")){
                    lifeOperateLog.count
                }else{
                    this.countToTime(lifeOperateLog.count)
                    lifeOperateLog.action
                }
            }
            time.text = lifeOperateLog.actionType
        }

    }

    /**
     * Splits minutes into hours and minutes and omits hours under 60. For example, 125 gives "2h5m
     * " and 45 gives "45m ", always with a trailing space.
     */
    fun countToTime(count:Int): String {
        val count_h = count / 60
        val count_m = count % 60

        val content_h = if (count_h == 0) "" else "${count_h}h"
        val content_m = "${count_m}m"
        return "${content_h}${content_m} "
    }

}
