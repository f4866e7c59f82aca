/*
 * Handles the server reply to a plan creation. It copies the returned planId and taskId into the
 * caller's shared plan reference and optional task. It then posts a CreatePlanCall wrapping that
 * plan to createTodayPlan. A null reply does nothing. For auto tasks with a non-zero autoTaskId,
 * the supplied task is cached under that id.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.ui.accompany.viewModel.CreatePlanCall
import com.jalvelix.hope.utils.MySubscriber

import kotlin.jvm.internal.Ref

class PreWritePlanSubscriber(private val cpPlan: Ref.ObjectRef<CpPlan>,
                             private val cpTask: CpTask?,
                             private val lifeAccompanyVm: LifeAccompanyVm,
                             private val isAutoTask: Boolean,
                             private val task: CpTask?) : MySubscriber<CpPlan?>(null, null) {

    override fun onSuccess(t: CpPlan?) {
        val dto = t ?: return

        val createPlanCall = CreatePlanCall()
        cpPlan.element.planId = dto.planId
        cpTask?.taskId = dto.taskId
        createPlanCall.cpPlan = cpPlan.element
        lifeAccompanyVm.createTodayPlan.postValue(createPlanCall)

        if(isAutoTask && dto.autoTaskId != 0){
            AutoTaskPresent.addAutoCache(dto.autoTaskId, task)
        }
    }
}
