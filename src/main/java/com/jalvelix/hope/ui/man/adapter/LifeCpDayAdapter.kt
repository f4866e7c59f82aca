/*
 * Shows one day's tasks as a numbered list and dims the finished ones.
 */
package com.jalvelix.hope.ui.man.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LifeCpDayAdapter : BaseQuickAdapter<CpTask, BaseViewHolder>(R.layout.item_life_cp_day_task) {

    override fun convert(helper: BaseViewHolder, item: CpTask) {
        val content: ConstraintLayout = helper.getView(R.id.content)
        val tvIndex: TextView = helper.getView(R.id.tv_index)
        val tvContent: TextView = helper.getView(R.id.tv_content)
        val ivFinish: ImageView = helper.getView(R.id.iv_finish)

        // The number comes from the row's layout position, so the first row reads "1." whatever
        // its task is.
        val index = helper.layoutPosition
        val indexStr = String.format("%d.", (index + 1))
        helper.setText(R.id.tv_index, indexStr)
        helper.setText(R.id.tv_content, item.content)
        // Only isDone equal to 1 counts as finished; INVISIBLE keeps the mark's space, so the text
        // does not shift between states.
        if (item.isDone == 1) {
            content.alpha = 0.6f
            ivFinish.visibility = View.VISIBLE
        } else {
            content.alpha = 1f
            ivFinish.visibility = View.INVISIBLE
        }
    }
}
