/*
 * Refills cacheTaskList from the repository's cached plans and passes a mutable copy to
 * getPlansCall. It then hands the session's HeTaskPage to getOtherPlanCall.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG

fun LifeAccompanyVm.loadCachePlans(){
    LOG.i("HW", "getCachePlan异步开始")
    // Clearing first keeps repeated loads from piling duplicate entries into cacheTaskList.
    cacheTaskList.clear()
    val cachePlans = PlanRepository.instance
        .getCachePlans(3, false)

    LOG.i(
        "Hw",
        "加载的缓存   " + cachePlans?.size.toString() + GSON.toJSONString(cachePlans)
    )
    cacheTaskList.addAll(cachePlans)
    getPlansCall(cachePlans.toMutableList())

    val heTaskPage = CpUserSession.getHeTaskPage()
    getOtherPlanCall(heTaskPage)

    LOG.i("HW", "getMePlanSuccess异步结束")
}
