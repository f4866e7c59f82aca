/*
 * Lists audio progress per camp, showing the camp name with a ring and a number for the share of
 * audio entries the user has done.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.model.CampReplenishReport
import com.jalvelix.hope.widght.ColorfulRingProgressView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CampReplenishReportAdapter : BaseQuickAdapter<CampReplenishReport, BaseViewHolder>(R.layout.camp_item_replenish_report) {

    override fun convert(helper: BaseViewHolder, item: CampReplenishReport) {
        val progress = helper.getView<ColorfulRingProgressView>(R.id.progress)
        val tvTarget = helper.getView<TextView>(R.id.tv_target)
        val tvProgress = helper.getView<TextView>(R.id.tv_progress)
        // Scales the ratio to a percentage, then truncates: 3 of 8 gives 37.5, which is shown and
        // drawn as 37.
        val pro = (item.userAudioCount * 1f / item.totalAudioCount * 100).toInt()
        tvProgress.text = pro.toString()
        progress.percent = pro.toFloat()
        tvTarget.text = item.campName
    }
}
