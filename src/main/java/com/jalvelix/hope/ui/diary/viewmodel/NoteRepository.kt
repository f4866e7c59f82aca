/*
 * Holds note helpers on the companion object, whose DAO is opened from the app database when the
 * companion first loads.
 */
package com.jalvelix.hope.ui.diary.viewmodel

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.database.AppDatabase
import com.jalvelix.hope.database.dao.CacheNoteDao
import com.jalvelix.hope.database.entity.CacheNote
import com.jalvelix.hope.utils.GSON

import java.util.UUID

class NoteRepository {

    companion object {
        var noteDao: CacheNoteDao = AppDatabase.getDatabase(BaseApplication.context).CacheNoteDao()

        fun noteToCache(note: Note?) {
            note?.let {
                 // Converts the note through a JSON round trip, so only fields with matching JSON
                 // names carry over, then gives the copy a random UUID.
                 val cache = GSON.fromJSONString(GSON.toJSONString(note), CacheNote::class.java)
                cache.clintId = UUID.randomUUID().toString()
            }
        }

        fun addNewNote(note: Note?)
        {

        }

    }
}
