/*
 * Binds each alarm row by filling its tip and content text, then choosing the icon, count badge,
 * time text and status text from the alarm type. When a switchable alarm is off, its time is
 * struck through and its content turns grey. convert does all the per-row work and calls bindCount
 * to fill the badge for morning and night alarms only. Taps on the badge are handed to the
 * adapter's child-click listener.
 */
package com.jalvelix.hope.ui.elfcp

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ElfCpAlarmSetAdapter : BaseQuickAdapter<SpiritAlarm, BaseViewHolder>(R.layout.item_elf_cp_calendar_time) {

    override fun convert(helper: BaseViewHolder, item: SpiritAlarm) {
        helper.setText(R.id.tv_tip, item.typeTip)
        helper.setText(R.id.tv_content, item.typeContent)
        val tvStatus = helper.getView<TextView>(R.id.tv_status)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val ivType = helper.getView<ImageView>(R.id.iv_type)
        val tvCount = helper.getView<TextView>(R.id.tv_count)
        if (item.type == AlarmType.TYPE_DIARY_PARALLEL) {
            ivType.setImageResource(R.drawable.ic_alarm_set_diary)
            // The diary type has no badge. It uses INVISIBLE rather than GONE, so the row keeps
            // the badge's space.
            tvCount.visibility = View.INVISIBLE
        } else if (item.type == AlarmType.TYPE_MORNING) {
            ivType.setImageResource(R.drawable.ic_alarm_set_morning)
            tvCount.visibility = View.VISIBLE
            // bindCount sets the badge's visibility again, from its own title check.
            bindCount(item, tvCount)
        } else if (item.type == AlarmType.TYPE_NIGHT) {
            bindCount(item, tvCount)
            ivType.setImageResource(R.drawable.ic_alarm_set_night)
            tvCount.visibility = View.VISIBLE
        } else if (item.type == AlarmType.TYPE_CP_REMIND) {
            tvCount.visibility = View.INVISIBLE
            ivType.setImageResource(R.drawable.ic_alarm_set_life)
        }
        if (item.type == AlarmType.TYPE_DIARY_PARALLEL) {
            // Diary alarms show a fixed label instead of a clock time, and their status text is
            // always shown.
            helper.setText(R.id.tv_time, "不定时")
            tvStatus.visibility = View.VISIBLE
            tvStatus.setText("写日记")
        } else if (item.type == AlarmType.TYPE_CP_REMIND) {
            helper.setText(R.id.tv_time, item.getMyTime())
            tvStatus.visibility = View.VISIBLE
            tvStatus.setText("每天")
        } else {
            helper.setText(R.id.tv_time, item.getMyTime())
            // For the remaining types the status shows the week pattern only when it is non-empty.
            // Otherwise the status is hidden but still takes up space.
            if (StringUtils.isNotEmpty(item.getWeekStatus())) {
                tvStatus.visibility = View.VISIBLE
                tvStatus.setText(item.getWeekStatus())
            } else {
                tvStatus.visibility = View.INVISIBLE
            }
        }
        // Switchable alarms that are turned off get a struck-through time and a grey text
        if (item.type == AlarmType.TYPE_NIGHT || item.type == AlarmType.TYPE_MORNING || item.type == AlarmType.TYPE_CP_REMIND) {
            // An openStatus of 1 counts as on, and any other value counts as off.
            if (item.openStatus == 1) {
                // Clearing only the strike bit keeps the view's other paint flags. Rows are
                // recycled, so the flag must be reset explicitly or an off row's strike would
                // carry over.
                tvTime.paintFlags = tvTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                tvContent.setColor(R.color.color_22)
            } else {
                tvTime.paintFlags = tvTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvContent.setColor(R.color.color_888)
            }
        } else {
            tvTime.paintFlags = tvTime.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            tvContent.setColor(R.color.color_22)
        }
        // Registers the badge so a tap on it reaches the adapter's item-child click listener
        // instead of the row click.
        helper.addOnClickListener(R.id.tv_count)
    }

    fun bindCount(item: SpiritAlarm, tvCount: TextView) {
        val count = item.count
        // Only morning and night get a title. Any other type leaves title null, and the badge is
        // hidden.
        var title = if (item.type == AlarmType.TYPE_MORNING) "我的早安" else null
        title = if (item.type == AlarmType.TYPE_NIGHT) "我的晚安" else title
        if (title == null) {
            tvCount.visibility = View.INVISIBLE
        } else {
            tvCount.visibility = View.VISIBLE
            // Example: a morning alarm with count 3 shows the title, a newline and "3 条". A count
            // of 0 or less shows just the title.
            tvCount.text = if (count > 0) "$title\n$count 条" else title
        }
    }
}
