/*
 * Binds each StudyLesson to a fixed-width column with a progress bar, a lesson label and a
 * rounded-up minute total. convert reads the shared width, height bounds and styleColor; setting
 * styleColor rebinds every row, and checked items override the bar color and start their scale
 * animation later.
 */
package com.jalvelix.hope.ui.man.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.elfcp.viewmodel.StudyTimeViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RaiseStudyTimeAdapter : BaseQuickAdapter<StudyLesson, BaseViewHolder>(R.layout.item_elf_cp_raise_study_time) {
    var type: Int = StudyTimeViewModel.TYPE_LESSON
    var itemWith = 45.dp
    val maxheight = 60.dp
    val minHeight = 14.dp

    /**
     * Starts from the current home color, or the default when none is set, and is parsed as a
     * color string; assigning it redraws every bound row.
     */
    var styleColor: Int =
        Color.parseColor((MainViewModel.HOME_COLOR.value?.color ?: MainViewModel.defaultColor).toString())
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: StudyLesson?) {
        val root = helper.itemView
        val rootParams = root.layoutParams
        rootParams.width = itemWith
        root.layoutParams = rootParams
        val viewLine = helper.getView<View>(R.id.view_line)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val lineParams = viewLine?.layoutParams
        if (lineParams != null) {
            // Progress is read as a percentage, and a null item or progress counts as 100, which
            // gives a full bar; at 50 the height is 0.5 × (60dp − 14dp) + 14dp = 37dp.
            val process = (item?.progress ?: 100) * 1.0 / 100
            lineParams.height = (process * (maxheight - minHeight) + minHeight).toInt()
        }
        viewLine?.layoutParams = lineParams
        tvType.text = item?.lesson
        viewLine.background = Utils.getBackgroundDrawable(styleColor, styleColor, 0, 12f.dp)
        tvType.setTextColor(styleColor)
        helper.getView<TextView>(R.id.tv_top_value)?.apply {
            val curMin: Int =
                (Math.ceil((item?.studyTimeTotal ?: 1) / 60.00)).toInt()
            val r = "${curMin}分"
            text = r
        }
        var anim = AnimationUtils.loadAnimation(BaseApplication.context, R.anim.animate_stat_scale_item)
        if (item?.isChecked==true){
            // Replaces the rounded styleColor background set above with the plain primary color,
            // and the 500 ms offset delays this bar's scale animation.
            viewLine?.setBackgroundColor(ContextCompat.getColor(BaseApplication.context,R.color.primary_color))
            anim.startOffset = 500
        }else{
            anim.startOffset = 0
        }
        viewLine?.startAnimation(anim)
    }

    fun getWeek(date: String?): String {
        // Returns an empty string for a null date, or when parsing or the weekday lookup throws.
        if (date == null) return ""
        try {
            val data = DateUtils.parseDate(date)
            return DateUtils.getWeekByDate2(data)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
