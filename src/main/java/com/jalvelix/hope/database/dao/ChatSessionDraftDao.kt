/*
 * Room suspend functions that store and read per-session chat drafts in chat_session_draft, so
 * they must be called from a coroutine. Inserts replace a row that clashes on a key instead of
 * failing.
 */
package com.jalvelix.hope.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvelix.hope.database.entity.ChatSessionDraft

@Dao
interface ChatSessionDraftDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(log: ChatSessionDraft?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<ChatSessionDraft?>?)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: ChatSessionDraft?)

    /**
     * Returns null when the session has no stored draft.
     */
    @Query("select * from chat_session_draft where sessionId = :sessionId")
    suspend fun getCacheBySession(sessionId:String?): ChatSessionDraft?

    @Query("delete from chat_session_draft where sessionId in (:ids)")
    suspend fun deleteDraftForSession(ids:Array<String?>?)

}
