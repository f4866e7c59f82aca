/*
 * Runs after the server accepts a plan summary. For today's plan it clears the cached day summary.
 * It then sets syncStatus 10 on the plan and saves the content through PlanRepository; content
 * must be non-null here because of the forced unwrap.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.MySubscriber

import java.util.Date

class SetPlanSumContentSubscriber(private val isToday: Boolean, private val content: String?, private val mPlan: CpPlan?) : MySubscriber<Any?>(null, null) {

    override fun onSuccess(t: Any?) {
        if (isToday) {
            CpUserSession.setCpTodaySummer(null, DateUtils.getTodayData(Date()))
        }
        mPlan?.syncStatus = 10
        PlanRepository.instance.setPlanSumContent(content!!, mPlan)
    }
}
