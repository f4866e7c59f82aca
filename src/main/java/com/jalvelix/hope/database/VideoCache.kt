/*
 * Persists one VideoCache object as JSON under VIDEO_LESSON_LEARN_LIST in AppCache. A null or
 * empty value gives a new instance, and getCache replaces a null clickTest with an empty map.
 */
package com.jalvelix.hope.database

import com.jalvelix.hope.utils.GSON

class VideoCache {


    // 已点击视频个数下的视频列表
    var clickTest: MutableMap<Int, Any>? = LinkedHashMap<Int, Any>()

    companion object {

        //已学微课列表的缓存
        var VIDEO_LESSON_LEARN_LIST = "VIDEO_LESSON_LEARN_LIST"

        fun getCache(): VideoCache {
            val data = AppCache.getCache(VIDEO_LESSON_LEARN_LIST)
            if (data.isNullOrEmpty()) {
                return VideoCache()
            } else {
                val returnData: VideoCache = GSON.fromJSONString(data, VideoCache::class.java)
                // A JSON null for clickTest would leave the field null; an empty map is set
                // instead so callers can use it without null checks.
                if (returnData.clickTest == null) {
                    returnData.clickTest = LinkedHashMap<Int, Any>()
                }
                return returnData
            }
        }

        fun saveCache(lock: VideoCache) {
            AppCache.setCache(VIDEO_LESSON_LEARN_LIST, GSON.toJSONString(lock))
        }
    }
}
