/*
 * Room access for cached notes keyed by dairyId: insert, update, delete every row for one dairyId,
 * and read back the newest one.
 */
package com.jalvelix.hope.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalvelix.hope.database.entity.CacheNote

@Dao
interface CacheNoteDao {

    @Insert
    fun add(cacheNote: CacheNote):Long?

    @Update
    fun updateCacheNote(cacheNote: CacheNote)

    @Query("delete from cache_note where dairyId=:dairyId")
    fun deleteCache(dairyId:Long)

    /**
     * Several rows may share a dairyId, and only the one with the largest updateTime is returned.
     */
    @Query("select * from cache_note where dairyId=:dairyId order by updateTime desc limit 1")
    fun getCateNote(dairyId: Long): CacheNote
}
