/*
 * Draws each StudyLesson as a fixed-width bar column with its lesson label and a total shown in
 * minutes. The bar's height comes straight from progress. Checked items are colored differently
 * and start their scale animation later than the rest.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * itemWith is a pixel width applied to every row's root view, so all columns are equally wide.
 */
class StudyStatAdapter(var itemWith: Int = 40.dp) : BaseQuickAdapter<StudyLesson, BaseViewHolder>(R.layout.item_elf_cp_study_stat) {
    override fun convert(helper: BaseViewHolder, item: StudyLesson?) {
        val itemView = helper.itemView
        val layoutParams = itemView.layoutParams
        layoutParams.width = itemWith
        itemView.layoutParams = layoutParams

        val viewLine = helper.getView<View>(R.id.view_line)
        val layoutparams: ViewGroup.LayoutParams? = viewLine?.layoutParams
        // progress is taken directly as dp, so progress 60 gives a 60dp bar. A null progress gives
        // 100dp.
        layoutparams?.height = (item?.progress ?: 100).dp
        viewLine?.layoutParams = layoutparams

        helper.getView<TextView>(R.id.tv_type)?.text = item?.lesson
        helper.getView<TextView>(R.id.tv_top_value)?.text = "${item?.totalMinuet}m"

        // A new Animation is loaded for each bind, so changing startOffset on one row does not
        // affect another. A checked bar starts 500 ms after the others.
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
}
