/*
 * Room access for cached user log rows. Inserts and updates replace on conflict, and getNeedUpLoad
 * lists the rows that are waiting to be uploaded.
 */
package com.jalvelix.hope.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvelix.hope.database.entity.CacheUserLog

@Dao
interface UserLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(log: CacheUserLog)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list:List<CacheUserLog>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(log: CacheUserLog)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(logList:List<CacheUserLog>)

    /**
     * Returns only rows whose syncStatus is 1, in ascending time order.
     */
    @Query("select * from cache_user_log where syncStatus =1 order by time")
    fun getNeedUpLoad():List<CacheUserLog>
}
