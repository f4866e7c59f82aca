/*
 * Room access for cached plans in cache_plan, mostly scoped by userId. It reads plans by date or
 * by their identifiers and sets syncStatus or the summary text. It also pages through plans whose
 * syncStatus is not 2, either alone or together with their tasks through PlanAndTask.
 */
package com.jalvelix.hope.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvelix.hope.database.entity.CachePlan

@Dao
public interface CachePlanDao {
    @Query("SELECT * FROM cache_plan")
    fun all(): List<CachePlan>

    @Insert
    fun insert(plans: CachePlan?): Long
    @Insert
    fun insertAll(vararg plans: CachePlan?): List<Long?>

    @Update
    fun update(plan: CachePlan?)

    @Delete
    fun delete(plan: CachePlan?)

    /**
     * Returns null when the user has no plan for that date, and only one row even if several
     * match.
     */
    @Query("select * from cache_plan where planDate =:planDate and userId=:userid limit 1")
    fun getPlanByDate(userid:String,planDate:String):CachePlan?

    /**
     * Updates only the given user's plans of that date.
     */
    @Query("update cache_plan set syncStatus =:syncStatus,planSumContent=:content where planDate=:planDate and userId=:userid")
    fun setPlanSumContent(syncStatus:Int,content:String,planDate:String,userid:String)
    /**
     * In this LIMIT form the first value is a row offset and the second is a count, so pageIndex
     * is an offset, not a page number. For example, pageIndex 20 with count 10 returns rows 21 to
     * 30.
     */
    @Query("select * from cache_plan where userId=:userid and syncStatus!=2 limit :pageIndex,:count")
    fun getPlans(userid:String,plan_id:Int,pageIndex:Int,count:Int):List<CachePlan>

    @Transaction
    @Query("select * from cache_plan where userId=:userid and syncStatus!=2 limit :pageIndex,:count")
    fun getNoSnyPlan(userid:String,pageIndex:Int,count:Int):List<PlanAndTask>


    /**
     * All four values must match, otherwise the result is null.
     */
    @Query("select * from cache_plan where userId=:userid and planId=:id and clientId=:clientId and planDate=:planDate limit 1")
    fun finPlanByPlanId(userid: String,id:Int,clientId:String,planDate: String):CachePlan?

    @Query("select * from cache_plan where clientId=:clientId limit 1")
    fun findByUUid(clientId:String):CachePlan?

   @Query("update cache_plan set syncStatus=:syncStatus where clientId=:clientId")
    fun submitPlan(clientId: String,syncStatus:Int)
}
