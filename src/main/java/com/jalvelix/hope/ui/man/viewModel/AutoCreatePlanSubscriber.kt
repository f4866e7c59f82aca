/*
 * Handles a returned day plan. For TYPE_OTHER dates, the view model builds a plan from it and
 * reports to the callback. For other dates, its auto tasks are merged into the caller's plan, task
 * and cache refs. A null result changes nothing.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.entity.CacheTask
import com.jalvelix.hope.ui.accompany.viewModel.CreatePlanCall
import com.jalvelix.hope.ui.accompany.viewModel.PlanParseTools
import com.jalvelix.hope.ui.man.fragment.DateType
import com.jalvelix.hope.utils.MySubscriber
import kotlin.jvm.internal.Ref

class AutoCreatePlanSubscriber(private val dateType: DateType, private val cpPlan: Ref.ObjectRef<CpPlan?>,private val taskList: Ref.ObjectRef<List<CpTask>?>, private val cacheList: Ref.ObjectRef<List<CacheTask>?>, private val vm: LifeAccompanyVm, private val call: CreatePlanCall) :MySubscriber<CpDayPlan?>(null, null){
    override fun onSuccess(cpDayPlan: CpDayPlan?) {
        if(cpDayPlan == null){
            return
        }
        if(dateType != DateType.TYPE_OTHER){
            PlanParseTools.run {
                // All three refs are forced with !!, so they must hold values before a non-other
                // result arrives, or this throws.
                addAutoTasksCall(cpDayPlan, cpPlan.element!!, taskList.element!!, cacheList.element!!)
            }
        }else{
            vm.createPlanByTasks(cpDayPlan, call)
        }
    }
}
