/*
 * Mutable holder grouping a task, a task list, a plan and an isAutoTask flag; every field starts
 * null or false.
 */
package com.jalvelix.hope.ui.accompany.viewModel

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask

/**
 * Description: <CreatePlanCall><br>
 */
class CreatePlanCall  {
    var cpTask: CpTask? = null
    var taskList: List<CpTask>? = null
    var cpPlan: CpPlan? = null
    var isAutoTask: Boolean = false
}
