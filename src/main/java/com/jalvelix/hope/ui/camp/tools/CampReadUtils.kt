/*
 * Tracks whether other users' answers changed since the user last read them, keeping one CampRead
 * in UserCache as JSON under a fixed key. The singleton loads that cache once into readCache.
 * cacheDiscuss flattens the answer list into a comparison string, marks the given CampRead unread
 * when that string changes, and saves it. setDisCussRead works only on readCache and saves only
 * when it flips unread back to read.
 */
package com.jalvelix.hope.ui.camp.tools

import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle
import com.jalvelix.hope.utils.GSON

class CampReadUtils private constructor() {
    var readCache: CampRead = getCache()

    //答案有变化时标记为未读
    fun cacheDiscuss(cache: CampRead, list: MutableList<CampAnswerTitle>?) {
        var newAnswer = if (list != null) answerToString(list) else ""
        // An empty new string, as from a null list, never marks unread, yet it still overwrites
        // the stored answers below.
        if (newAnswer.isNotEmpty() && newAnswer != cache.discuss) {
            cache.discussRead = CampRead.UN_READ
        }
        cache.discuss = newAnswer
        saveCache(cache)
    }

    fun saveCache(cache: CampRead) {
        UserCache.setCache("CAMP_READ_CACHE", GSON.toJSONString(cache))
    }

    fun getCache(): CampRead {
        val campReadJson = UserCache.getCache("CAMP_READ_CACHE")
        if (campReadJson != null) {
            return GSON.fromJSONString(
                campReadJson,
                CampRead::class.java
            )
        } else {
            return CampRead()
        }
    }

    fun answerToString(list: MutableList<CampAnswerTitle>?): String {
        var buffer = StringBuilder("")
        list?.forEach { title ->
            title.answerInfoList?.forEach {
                // Only answers from others are included, so the user's own answers never make the
                // string differ.
                if (!it.isSelf) {
                    buffer.append(title.questionId.toString())
                    buffer.append(it.content.toString())
                    buffer.append(it.audioUrl.toString())
                }
            }
        }
        return buffer.toString()
    }


    fun setDisCussRead() {
        if (readCache.discussRead == CampRead.UN_READ) {
            readCache.discussRead = CampRead.READ
            this.saveCache(readCache)
        }
    }

    companion object {
        val instance: CampReadUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CampReadUtils()
        }
    }
}
