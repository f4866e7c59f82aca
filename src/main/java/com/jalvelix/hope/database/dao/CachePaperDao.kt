/*
 * Room insert and update for CacheNote rows, the same entity that CacheNoteDao handles.
 */
package com.jalvelix.hope.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Update
import com.jalvelix.hope.database.entity.CacheNote

@Dao
interface CachePaperDao {

    @Insert
    fun add(cacheNote: CacheNote)


    @Update
    fun updateCacheNote(cacheNote: CacheNote)

}
