/*
 * Handles the task returned by an add-task request. It copies the returned ids onto the local
 * task, then updates the plan content and, when needed, the auto-task cache.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.entity.CacheTask
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.ui.accompany.viewModel.PlanParseTools
import com.jalvelix.hope.ui.man.fragment.DateType
import com.jalvelix.hope.utils.MySubscriber
import kotlin.jvm.internal.Ref

class AddTaskSubscriber(private val cpTask: CpTask, private val dateType: DateType, private val cacheTask: Ref.ObjectRef<CacheTask?>, private val isAutoTask: Boolean, private val task: CpTask?) : MySubscriber<CpTask?>(null, null){
    override fun onSuccess(t: CpTask?) {
        if(t == null){
            return
        }
        // When the returned idx is 0, it is replaced by taskId. For example, idx 0 with taskId 57
        // becomes idx 57.
        if(t.idx == 0){
            t.idx = t.taskId
        }
        cpTask.taskId = t.taskId
        cpTask.autoTaskId = t.autoTaskId
        // For TYPE_OTHER dates, only the ids and the auto-task cache are updated.
        if(dateType != DateType.TYPE_OTHER){
            PlanParseTools.addTaskByContentCall(cpTask, cacheTask.element, t)
        }
        if(isAutoTask && t.autoTaskId != 0){
            AutoTaskPresent.addAutoCache(t.autoTaskId, task)
        }
    }
}
