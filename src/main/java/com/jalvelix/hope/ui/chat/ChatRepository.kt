/*
 * Saves, reads and deletes a text draft for each chat session through the draft DAO taken from the
 * app database, with one shared instance made lazily under a lock. Writes run in a coroutine on
 * the given scope or, by default, on a new IO scope. A write updates the session's existing draft
 * in place or inserts a new one. Reads query on the IO dispatcher, and the callback form delivers
 * its result on the Main dispatcher.
 */
package com.jalvelix.hope.ui.chat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.database.AppDatabase
import com.jalvelix.hope.database.dao.ChatSessionDraftDao
import com.jalvelix.hope.database.entity.ChatSessionDraft
import com.jalvelix.hope.utils.LOG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRepository {

    /**
     * Set once in the constructor; every method dereferences it with !!, so a null here throws on
     * first use.
     */
    var mDao: ChatSessionDraftDao? = null

    constructor() {
        mDao = AppDatabase.getDatabase(BaseApplication.context).ChatSessionDraftDao()
    }

    fun setDraftCache(content: String, sessionId: String) {
        // A new IO scope per call is tied to no caller lifecycle, so the save is not cancelled
        // when the caller's screen goes away.
        setDraftCache(CoroutineScope(Dispatchers.IO), content, sessionId)
    }

    //存储草稿
    fun setDraftCache(coroutineScope: CoroutineScope, content: String, sessionId: String) {
        LOG.i("Hw", "开启一个协程")
        coroutineScope.launch {
            // Looking up first keeps one row per session: an existing draft is overwritten, and a
            // new one is inserted only when none is found.
            var draft = mDao!!.getCacheBySession(sessionId)
            if (draft != null) {
                draft.cacheTextContent = content
                mDao!!.update(draft)
            } else {
                draft = ChatSessionDraft()
                draft.setSessionId(sessionId)
                draft.cacheTextContent = content
                mDao!!.insert(draft)
            }
        }
    }

    //查找草稿
    suspend fun getCacheDraft(sessionId: String): String? {
        // The query runs off the calling thread; a session with no stored draft gives null, and so
        // does the method.
        val cache = withContext(Dispatchers.IO) {
            mDao!!.getCacheBySession(sessionId)
        }
        return cache?.cacheTextContent
    }

    fun getCacheDraft(sessionId: String?, coroutineScope: CoroutineScope, block: (String?) -> Unit) {
        coroutineScope.launch(Dispatchers.Main) {
            // A null session id is queried as an empty string, and the block runs on Main, so it
            // can update views directly.
            block(getCacheDraft(sessionId ?: ""))
        }
    }

    //删除草稿
    suspend fun deleteDraft(sessionId: String) {
        // There is no dispatcher switch here, so this runs in the caller's context; the single id
        // is wrapped because the DAO takes an array.
        mDao!!.deleteDraftForSession(arrayOf(sessionId))
    }

    fun deleteDraft(coroutineScope: CoroutineScope, sessionId: String) {
        coroutineScope.launch {
            deleteDraft(sessionId)
        }
    }

    companion object {
        // kotlin实现单例的方式
        @JvmStatic
        val instance: ChatRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ChatRepository() }
    }
}
