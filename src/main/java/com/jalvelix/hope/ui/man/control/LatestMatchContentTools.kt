package com.jalvelix.hope.ui.man.control

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.utils.GSON

class LatestMatchContentTools {
    companion object {
        /**
         * Joins the content of every task except those with fromType 1, with no separator; a null
         * plan or null task list gives an empty string.
         */
        fun planToString(cpPlan: CpPlan?): String {
            val sb = StringBuilder("")
            cpPlan?.tasks?.forEach { task ->
                if(task.fromType != 1) {
                    sb.append(task.content)
                }
            }
            return sb.toString()
        }

        fun cachePlan(
            latestMatchContentCache: LatestMatchContentCache,
            todayPlan: CpPlan?,
            tomorrowPlan: CpPlan?
        ) {
            var str = ""
            var todayStr = ""
            var tomorrowStr = ""
            if (todayPlan != null) {
                todayStr = planToString(todayPlan)
            }
            if (tomorrowPlan != null) {
                tomorrowStr = planToString(tomorrowPlan)
            }
            str = todayStr + tomorrowStr
            // Marks the plan unread only when there is content and it differs from what was
            // stored. An empty result still overwrites the stored plan but leaves the read flag
            // alone.
            if(str.isNotEmpty() && str != latestMatchContentCache.plan){
                latestMatchContentCache.planRead = LatestMatchContentCache.UN_READ
            }
            latestMatchContentCache.plan = str
            saveCache(latestMatchContentCache)
        }

        fun cacheDiary(latestMatchContentCache: LatestMatchContentCache, cpNote: Note?) {
            val str = GSON.toJSONString(cpNote?.noteInfo2) ?: ""
            // A null note still overwrites the stored diary but never marks it unread.
            if(cpNote != null && latestMatchContentCache.diary != str){
                latestMatchContentCache.diaryRead = LatestMatchContentCache.UN_READ
            }
            latestMatchContentCache.diary = str
            saveCache(latestMatchContentCache)
        }

        fun saveCache(latestMatchContentCache: LatestMatchContentCache) {
            UserCache.setCache(UserCache.LATEST_MATCH_CONTENT_CACHE, GSON.toJSONString(latestMatchContentCache))
        }

        fun getCache(): LatestMatchContentCache {
            // With nothing stored yet, a fresh default cache is returned.
            val json = UserCache.getCache(UserCache.LATEST_MATCH_CONTENT_CACHE) ?: return LatestMatchContentCache()
            return GSON.fromJSONString(json, LatestMatchContentCache::class.java)
        }
    }
}
