/*
 * Runs after the server updates a task. It sets syncStatus 10 on the local task and copies the
 * returned autoTaskId, or 0 when absent. It saves the task through planRepository, then reloads
 * auto tasks.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.utils.MySubscriber

class UpdateTaskSubscriber(private val task: CpTask?, private val lifeAccompanyVm: LifeAccompanyVm) : MySubscriber<CpTask?>(null, null) {

    override fun onSuccess(t: CpTask?) {
        task?.syncStatus = 10
        task?.autoTaskId = t?.autoTaskId ?: 0

        lifeAccompanyVm.planRepository.updateTaskContent(task)
        lifeAccompanyVm.getAutoTasks()
    }
}
