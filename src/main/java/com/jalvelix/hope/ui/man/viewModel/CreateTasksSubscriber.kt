/*
 * Branches on the date type once a non-null day plan arrives. For TYPE_OTHER, createPlanByTasks
 * builds a plan and reports to the given callback. For any other type, addAutoTasksCall merges the
 * plan into the existing plan, task-list and cache-list refs.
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

class CreateTasksSubscriber(private val dateType: DateType, private val cpPlan: Ref.ObjectRef<CpPlan?>, private val taskList: Ref.ObjectRef<List<CpTask>?>, private val cacheList: Ref.ObjectRef<List<CacheTask>?>, private val vm: LifeAccompanyVm, private val call: CreatePlanCall):MySubscriber<CpDayPlan?>(null, null){

    override fun onSuccess(cpDayPlan: CpDayPlan?) {
        if(cpDayPlan == null){
            return
        }
        if(dateType != DateType.TYPE_OTHER){
            PlanParseTools.run {
                // Each ref is unwrapped with !!, so the caller must fill all three before this
                // success is delivered.
                addAutoTasksCall(cpDayPlan, cpPlan.element!!, taskList.element!!, cacheList.element!!)
            }
        }else{
            vm.createPlanByTasks(cpDayPlan, call)
        }
    }
}
