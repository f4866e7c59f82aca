/*
 * Saves the fetched auto-task list into the session, then saves the time string currently held in
 * the shared ref as the auto-task time.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.MySubscriber
import kotlin.jvm.internal.Ref

class GetAutoTasksSubscriber(private val timeStr: Ref.ObjectRef<String>) :MySubscriber<List<AutoTask?>>(null, null){
    override fun onSuccess(list: List<AutoTask?>) {
        CpUserSession.setAutoTaskList(list)
        CpUserSession.setAutoTaskTime(timeStr.element)
    }
}
