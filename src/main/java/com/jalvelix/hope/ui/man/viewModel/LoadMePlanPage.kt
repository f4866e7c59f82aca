/*
 * Turns a page of day plans into the displayed list. On page 1, it stores the page as JSON and
 * merges in the repository's cached plans. Later pages pass through unmerged.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.ui.accompany.viewModel.PlanParseTools
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG

fun LifeAccompanyVm.loadMePlanPage(page: Page<CpDayPlan>?){
    LOG.i("HW", "getMePlanSuccess异步开始")
    // UserCache is written only when the page is non-null and this is page 1.
    if(page != null && pageNum == 1){
        UserCache.setCache("CP_ME_PLAN_PAGE", GSON.toJSONString(page))
    }
    val mePlanList = getPlanCallME(page)
    if(this.pageNum == 1){
        // On page 1, cacheTaskList is replaced by a new list instead of being cleared, and it is
        // then merged ahead of the fresh plans.
        cacheTaskList = PlanRepository.instance.getCachePlans(3, true).toMutableList()

        this.getPlansCall(PlanParseTools.mergePlanList(cacheTaskList, mePlanList).toMutableList())
    }else{
        this.getPlansCall(mePlanList)
    }
    LOG.i("HW", "getMePlanSuccess异步结束")
}
