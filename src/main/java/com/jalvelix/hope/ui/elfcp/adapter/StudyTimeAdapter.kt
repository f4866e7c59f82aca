/*
 * Draws each StudyLesson as a fixed-width bar whose height is scaled between minHeight and
 * maxheight by progress. The bar is labelled either with the lesson name or with the study date
 * plus its weekday. The top value is studyTimeTotal divided by 60 and rounded up, followed by "m".
 * Checked items are colored and animated like the stat bars, with a delayed start.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.elfcp.viewmodel.StudyTimeViewModel
import com.jalvelix.hope.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.math.ceil

class StudyTimeAdapter :
    BaseQuickAdapter<StudyLesson, BaseViewHolder>(R.layout.item_elf_cp_study_time) {

    /**
     * Callers set this before binding. TYPE_LESSON labels bars with the lesson name, and any other
     * value labels them with the date and weekday.
     */
    var type = StudyTimeViewModel.TYPE_LESSON
    var itemWith: Int = 40.dp
    val maxheight = 120.dp
    val minHeight = 15.dp

    override fun convert(helper: BaseViewHolder, item: StudyLesson?) {
        val itemView = helper.itemView
        val layoutParams = itemView.layoutParams
        layoutParams.width = itemWith
        itemView.layoutParams = layoutParams

        val viewLine = helper.getView<View>(R.id.view_line)
        val layoutparams: ViewGroup.LayoutParams? = viewLine?.layoutParams

        // Height is minHeight plus progress percent of the range up to maxheight. Progress 0 gives
        // 15dp, 50 gives 15dp + 0.5 × 105dp = 67.5dp, truncated to whole pixels, and a null
        // progress, treated as 100, gives 120dp.
        layoutparams?.height =
            ((((item?.progress ?: 100) * 1.0) / 100)
                    * (maxheight - minHeight) + minHeight).toInt()
        viewLine?.layoutParams = layoutparams
        if (type == StudyTimeViewModel.TYPE_LESSON) {
            helper.getView<TextView>(R.id.tv_type)?.text = item?.lesson
        } else {
            // Dashes in the date become dots, and the weekday appears on a second line.
            helper.getView<TextView>(R.id.tv_type)?.text =
                (item?.studyDay?.replace("-", ".") + "\n" + getWeek(item?.studyDay))

        }
        // A value of 61 gives ceil(61 / 60.0) = 2, shown as "2m". A null value is treated as 1 and
        // shows "1m".
        helper.getView<TextView>(R.id.tv_top_value)?.text = "${
            ceil(
                (item?.studyTimeTotal ?: 1).toDouble() / 60
            ).toInt()
        }m"

        val animation =
            AnimationUtils.loadAnimation(BaseApplication.context, R.anim.animate_stat_scale_item)
        if (item?.isChecked == true) {
            viewLine?.setBackgroundColor(
                ContextCompat.getColor(
                    BaseApplication.context,
                    R.color.primary_color
                )
            )
            animation.startOffset = 500
        } else {
            viewLine?.setBackgroundColor(ContextCompat.getColor(BaseApplication.context, R.color.color_elf_blue))
            animation.startOffset = 0L
        }
        helper.getView<View>(R.id.view_line)?.startAnimation(animation)
    }

    /**
     * Returns an empty string for a null date, or when parsing or the weekday lookup throws. In
     * that case the stack trace is printed.
     */
    fun getWeek(date: String?): String {
        if (date == null) return ""
        var week = ""
        try {
            week = DateUtils.getWeekByDate2(DateUtils.parseDate(date))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return week
    }
}
