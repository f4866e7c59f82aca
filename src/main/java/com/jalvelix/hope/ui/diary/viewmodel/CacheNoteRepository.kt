/*
 * Wraps the cache-note DAO in one lazily created shared instance that inserts or updates a draft
 * copy of a note, reads it, deletes it, and copies its fields back into a Note. Callers read a
 * draft with getCacheNote and then apply it with cacheToNote. A cache whose id is 0 counts as not
 * yet stored.
 */
package com.jalvelix.hope.ui.diary.viewmodel

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.database.AppDatabase
import com.jalvelix.hope.database.dao.CacheNoteDao
import com.jalvelix.hope.database.entity.CacheNote
import com.jalvelix.hope.ui.diary.mode.DiaryRichTextInfo
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG

class CacheNoteRepository {

    companion object {
        /**
         * Built on first access under a lock, so every caller shares one repository and one DAO.
         */
        val instance: CacheNoteRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CacheNoteRepository()
        }
    }

    var noteDao: CacheNoteDao = AppDatabase.getDatabase(BaseApplication.context).CacheNoteDao()

    fun updateOrAddCache(note: Note,cache: CacheNote)
    {
        if (cache.id == 0L)
        {
            //如果缓存ID为0，说明没缓存，新增缓存
            val cacheNoteId = noteDao.add(cache)
            LOG.i("HW","添加缓存$cacheNoteId")
            // The id returned by add is written back into cache, so a later save of the same
            // object takes the update branch; if add returns null, the id stays 0 and the next
            // save inserts again.
            cacheNoteId?.let {
                cache.id = it
            }
        }
        else
        {
            LOG.i("HW","修改缓存")
            noteDao.updateCacheNote(cache)
        }
    }

    fun getCacheNote(id: Long): CacheNote? {
       return  noteDao.getCateNote(id)
    }

    fun deleteCache(id: Long)
    {
        noteDao.deleteCache(id)
    }

    fun cacheToNote(cache: CacheNote?, note: Note?)
    {
        // Both sides fall back to 0, so a cache with dairyId 12 and a note with id 12 pass, and a
        // null cache with a note of id 0 also passes.
        if ((cache?.dairyId ?: 0L) != (note?.id?.toLong() ?: 0L))
        {
            LOG.e("HW","缓存的ID与实际日记ID不一致")
            return
        }
        // noteInfo and audioUrl are always overwritten, even with empty or null values, while
        // noteInfo2, weather and emotion keep the note's values when the cache field is null.
        note?.noteInfo = cache?.noteInfo ?: ""
        note?.audioUrl = cache?.audioUrl
        cache?.noteInfo2?.let {
            note?.noteInfo2 = GSON.fromJSONString(it, DiaryRichTextInfo::class.java)
        }
        cache?.weather?.let {
            note?.weather = it
        }
        cache?.emotion?.let {
            note?.emotion = it
        }
    }
}
