/*
 * Handles a created plan. It backfills the local task's idx, passes the plans, tasks and result to
 * createPlanCall, and records an auto-task cache entry when needed.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.entity.CachePlan
import com.jalvelix.hope.database.entity.CacheTask
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.ui.accompany.viewModel.PlanParseTools
import com.jalvelix.hope.utils.MySubscriber

class CreatePlanSubscriber(private val cpTask: CpTask?, private val cpPlan: CpPlan, private val cachePlan: CachePlan, private val cacheTask: CacheTask?, private val isAutoTask: Boolean, private val task: CpTask?): MySubscriber<CpPlan?>(null, null){
    override fun onSuccess(t: CpPlan?) {
        if(t == null){
            return
        }
        // The check reads idx on the returned plan, but the fix-up writes the plan's taskId into
        // the local task.
        if(t.idx == 0){
            cpTask?.idx = t.taskId
        }
        PlanParseTools.createPlanCall(cpPlan, cachePlan, cpTask, cacheTask, t)
        // The cache entry is added only for auto tasks that came back with a nonzero autoTaskId.
        if(isAutoTask && t.autoTaskId != 0){
            AutoTaskPresent.addAutoCache(t.autoTaskId, task)
        }
    }
}
