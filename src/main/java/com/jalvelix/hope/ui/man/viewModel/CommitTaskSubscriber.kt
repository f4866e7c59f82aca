/*
 * After the commit succeeds, sets the task's sync status to 10 and commits it through the plan
 * repository.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.utils.MySubscriber

class CommitTaskSubscriber(private val cpTask: CpTask?, private val vm: LifeAccompanyVm):MySubscriber<Void?>(null, null){
    override fun onSuccess(t: Void?) {
        cpTask?.syncStatus = 10
        vm.planRepository.commitTask(cpTask)
    }
}
