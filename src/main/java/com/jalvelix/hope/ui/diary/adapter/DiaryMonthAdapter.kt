/*
 * Binds one month cell of a year's month grid. The cell shows a month label taken from the row
 * position, an entry count or "-", and a lock or finish icon when the month has entries. The
 * item's checked flag shows the background view and puts both texts into their selected state.
 */
package com.jalvelix.hope.ui.diary.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.ViewHolder.BaseHolder
import com.jalvelix.hope.ui.diary.mode.DiaryDate
import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.Calendar

class DiaryMonthAdapter : BaseQuickAdapter<DiaryDate, BaseHolder>(R.layout.item_diary_choose_month_day) {
    var calendar: Calendar? = null

    override fun convert(holder: BaseHolder, diaryDate: DiaryDate?) {
        val viewBackground = holder.getView<View>(R.id.view_background)
        val tvMoth = holder.getView<TextView>(R.id.tv_moth)
        val tvCount = holder.getView<TextView>(R.id.tv_count)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        // The label comes from the row position, not from the DiaryDate: position 0 shows "1月" and
        // position 11 shows "12月".
        val showMonth = String.format("%d月", holder.layoutPosition + 1)
        tvMoth.text = showMonth
        // A null item or a dayCount of zero or less takes the else branch. That branch hides the
        // icon with INVISIBLE, so the icon keeps its space and the cell layout does not shift.
        if ((diaryDate?.dayCount ?: 0) > 0) {
            val showCount = String.format("%d篇", diaryDate?.dayCount)
            tvCount.text = showCount
            ivStatus.visibility = View.VISIBLE
            if (diaryDate != null && diaryDate.finishType == DiaryDate.FINISH_TYPE_LOCK) {
                ivStatus.setImageResource(R.drawable.ic_diary_month_lock)
            } else if (diaryDate != null && diaryDate.finishType == DiaryDate.FINISH_TYPE_FINISH) {
                ivStatus.setImageResource(R.drawable.ic_diary_date_finish)
            }
        } else {
            tvCount.text = "-"
            ivStatus.visibility = View.INVISIBLE
        }
        // A null item counts as unchecked, so its background is hidden and its texts are not
        // selected.
        viewBackground.visibility = if (diaryDate != null && diaryDate.isChecked) View.VISIBLE else View.INVISIBLE
        tvMoth.isSelected = diaryDate != null && diaryDate.isChecked
        tvCount.isSelected = diaryDate != null && diaryDate.isChecked
    }
}
