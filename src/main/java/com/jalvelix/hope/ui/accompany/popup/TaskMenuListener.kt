/*
 * Callback interface receiving a task and the TaskMenu entry chosen for it.
 */
package com.jalvelix.hope.ui.accompany.popup

import com.jalvelix.hope.api.model.CpTask

interface TaskMenuListener {
    fun menuClick(cpTask: CpTask, type: TaskMenu)
}
