/*
 * Converts cached plan and task database rows into the CpPlan and CpTask API models.
 * CachePlanListTo maps each cached plan with CacheToPlan and each of its tasks with cacheToTask.
 * It leaves out tasks marked deleted unless the caller asks to keep them, and it drops plans that
 * end up with no tasks. Both single-item mappers copy fields one by one and return an empty model
 * for null input, so they never return null. No state is shared between calls, and each call
 * builds new objects.
 */
package com.jalvelix.hope.database.converter

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.entity.CachePlan
import com.jalvelix.hope.database.entity.CacheTask

class CachePlanConverter {
    companion object{

        /**
         * Returns an empty list for null or empty input. A task counts as deleted only when
         * isDelete equals 1, and any other value keeps it. Example with needDelete false: a plan
         * with tasks marked 1 and 0 keeps one task. A plan whose tasks are all marked 1 is
         * dropped, and so is a plan whose tasks are null.
         */
        fun CachePlanListTo(cahchePlans: List<CachePlan>?, needDelete: Boolean): List<CpPlan> {
            val list= ArrayList<CpPlan>()
            if(cahchePlans==null||cahchePlans.isEmpty()){
                return list
            }
            cahchePlans.forEach{
                val plan = CacheToPlan(it)
                val list_temp= ArrayList<CpTask>()
                it.tasks?.forEach {task->
                    if (task.isDelete==1){
                        if (needDelete){
                            list_temp.add(cacheToTask(task))
                        }
                    }else{
                        list_temp.add(cacheToTask(task))
                    }
                }
                // tasks is assigned just before the size check, so the !! below cannot fail at
                // this point.
                plan.tasks=list_temp
                if (plan.tasks!!.size >0){
                    list.add(plan)
                }
            }
            return list
        }


        /**
         * Copies only the plan header fields and leaves tasks for the caller to fill.
         */
        fun CacheToPlan(cache: CachePlan?): CpPlan{
            val plan=CpPlan()
            if(cache==null){
                return plan
            }
            plan.planId=cache.planId
            plan.clientId=cache.clientId
            plan.syncStatus=cache.syncStatus
            plan.userId=cache.userId
            plan.matchType=cache.matchType
            plan.planDate=cache.planDate
            plan.isRead=cache.isRead
            plan.isSummed=cache.isSummed
            plan.createTime=cache.createTime
            plan.planSumContent=cache.planSumContent

            return plan
        }

        /**
         * Copies every field by hand, so a field added to CacheTask or CpTask is not carried over
         * unless it is added here as well.
         */
        fun cacheToTask(cache: CacheTask?): CpTask{
            val task=CpTask()
            if(cache==null){
                return task
            }
            task.clientId=cache.clientId
            task.clientPlanId=cache.clientPlanId
            task.syncStatus=cache.syncStatus
            task.taskId=cache.taskId
            task.planId=cache.planId
            task.content=cache.content
            task.fromType=cache.fromType
            task.fromUserId=cache.fromUserId
            task.toUserId=cache.toUserId
            task.audioUrl=cache.audioUrl
            task.audioDuration=cache.audioDuration
            task.isDone=cache.isDone
            task.isRead=cache.isRead
            task.createTime=cache.createTime
            task.updateTime=cache.updateTime
            task.autoTaskId=cache.autoTaskId
            task.idx=cache.idx
            task.myUpTime=cache.myUpTime
            task.isDelete=cache.isDelete
            task.important=cache.important
            task.remindTime=cache.remindTime
            task.isAutoTask=cache.isAutoTask
            task.isDrag=cache.isDrag
            task.remindIsRead=cache.remindIsRead
            return task
        }
    }
}
