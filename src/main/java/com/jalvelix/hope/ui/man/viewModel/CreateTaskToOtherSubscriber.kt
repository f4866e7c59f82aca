/*
 * Writes the created task's id into the shared task ref, using 0 for a null result. It reloads
 * accompany tasks only when no plan was given.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.utils.MySubscriber
import kotlin.jvm.internal.Ref

class CreateTaskToOtherSubscriber(private val taskRef: Ref.ObjectRef<CpTask>, private val plan: CpPlan?, private val vm: LifeAccompanyVm) :MySubscriber<CpTask?>(null, null){
    override fun onSuccess(t: CpTask?) {
        taskRef.element.taskId = t?.taskId ?: 0
        if(plan == null){
            vm.getAccompanyTasks()
        }
    }
}
