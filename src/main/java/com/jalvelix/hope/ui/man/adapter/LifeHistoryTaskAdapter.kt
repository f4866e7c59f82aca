/*
 * Previews a history task list with at most five numbered tasks and a sixth row that reads as
 * more. All text uses textColor, which follows homeColor through its setter.
 */
package com.jalvelix.hope.ui.man.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LifeHistoryTaskAdapter : BaseQuickAdapter<CpTask, BaseViewHolder>(R.layout.item_history_task) {
    /**
     * Assigning this parses the value again into textColor, so it must be in a format
     * Color.parseColor accepts.
     */
    var homeColor: String = MainViewModel.HOME_COLOR.value!!.color
        set(value) {
            field = value
            textColor = Color.parseColor(value)
        }

    var textColor = Color.parseColor(homeColor)
    var showManager = false

    override fun convert(helper: BaseViewHolder, item: CpTask) {
        val tvIndex: TextView = helper.getView(R.id.tv_index)
        val tvContent: TextView = helper.getView(R.id.tv_content)
        val tvMore: TextView = helper.getView(R.id.tv_more)

        tvIndex.setTextColor(textColor)
        tvContent.setTextColor(textColor)
        tvMore.setTextColor(textColor)

        // Rows 0 to 4 show "1." to "5." with the task text; row 5 hides both and shows tvMore
        // instead.
        if (helper.adapterPosition < 5) {
            tvIndex.text = "${helper.adapterPosition + 1}."
            tvContent.text = item.content
            tvIndex.visibility = View.VISIBLE
            tvContent.visibility = View.VISIBLE
            tvMore.visibility = View.GONE
        } else {
            tvIndex.visibility = View.GONE
            tvContent.visibility = View.GONE
            tvMore.visibility = View.VISIBLE
        }
    }

    /**
     * Limits the list to six rows: 10 tasks give five tasks plus the more row, and 3 tasks give
     * three rows and no more row.
     */
    override fun getItemCount(): Int {
        return minOf(super.getItemCount(), 6)
    }

    /**
     * Builds a new drawable with 6.5dp corners from the current homeColor.
     */
    fun changeSelectColor(): GradientDrawable {
        val selectColor = Color.parseColor(homeColor)
        val bg = Utils.getBackgroundDrawable(selectColor, selectColor, selectColor, DimenUtils.dip2px(BaseApplication.baseApplication, 6.5f).toFloat())
        return bg
    }
}
