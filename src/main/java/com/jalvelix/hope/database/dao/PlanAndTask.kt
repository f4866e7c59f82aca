/*
 * Room relation result that pairs one cached plan with the cached tasks whose clientPlanId equals
 * the plan's clientId.
 */
package com.jalvelix.hope.database.dao

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvelix.hope.database.entity.CachePlan
import com.jalvelix.hope.database.entity.CacheTask

class PlanAndTask {
    @Embedded
    var cachePlan:CachePlan?=null
    /**
     * The join uses the plan's clientId, not its planId.
     */
    @Relation(parentColumn = "clientId", entityColumn = "clientPlanId")
    var tasks:List<CacheTask>?=null
}
