/*
 * Keeps the current user's training-camp data in UserCache as strings, mostly JSON written by GSON
 * under the key constants below. Each value has a get/set pair. Setters serialize and store the
 * value. Getters deserialize what getCache returns, or give null or a fresh default when it
 * returns null. Only the camp user is also held in memory: it is loaded on the first getCampUser
 * call and published through liveDataCampUser whenever it is loaded or replaced.
 */
package com.jalvelix.hope.database

import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.ui.camp.model.CampMatch
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.ui.camp.model.LightedUserId
import com.jalvelix.hope.ui.camp.tools.CampLocal
import com.jalvelix.hope.ui.man.viewModel.CampUserLogList
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date

class CampCache {

    companion object {

        val TAG = javaClass.name

        /**
         * 首页数据缓存
         */
        const val CAMP_EXCELLENT_USERS_V2 = "CAMP_EXCELLENT_USERS_V2"

        /**
         * 代办事项清单
         */
        const val CAMP_TO_DO_LIST = "CAMP_TO_DO_LIST"

        /**
         * 训练营的用户信息
         */
        const val CAMP_USER = "CAMP_USER"
        /**
         * postValue hands the user to observers on the main thread after the call returns, not
         * synchronously.
         */
        var liveDataCampUser = MutableLiveData<CampUser>()

        /**
         * 训练营本地数据
         */
        const val CAMP_LOCAL_DATA = "CAMP_LOCAL_DATA"

        /**
         * 记录今天是否显示过今天训练已完成
         */
        const val CAMP_SHOW_TODAY_FINISH = "CAMP_SHOW_TODAY_FINISH"

        /**
         * 记录最后一次点亮我的id
         */
        const val CAMP_LAST_LIGHT_ME_ID = "CAMP_LAST_LIGHT_ME_ID"

        const val CAMP_SHOW_SET_INTEREST_DATE = "CAMP_SHOW_SET_INTEREST_DATE"

        /**
         * 记录参加的总天数
         */
        const val CAMP_JOIN_COUNT = "CAMP_JOIN_COUNT"

        const val CAMP_SHOW_DISCUSS_TIME = "CAMP_SHOW_DISCUSS_TIME"

        /**
         * 匹配信息
         */
        const val CAMP_MATCH_INFO = "CAMP_MATCH_INFO"

        /**
         * 上次没有匹配数据的时间，间隔8小时才更新
         */
        const val CAMP_GET_NO_MATCH_USER_TIME = "CAMP_GET_NO_MATCH_USER_TIME"

        /**
         * Hours that must pass after the stored no-match time before setMatchUsersNoDateTime
         * replaces it with the current time.
         */
        val NO_MATCH_USER_HOUR = 8

        /**
         * 上次获取的点亮用户列表
         */
        const val CAMP_BATCH_LIGHT_USER_ID = "CAMP_BATCH_LIGHT_USER_ID"

        const val CAMP_READ_CACHE = "CAMP_READ_CACHE"

        /**
         * 缓存获取的推荐匹配用户
         */
        const val CAMP_RECOMMEND_MATCH_USERS = "CAMP_RECOMMEND_MATCH_USERS"

        /**
         * 存储属性
         */
        fun getCampUser(): CampUser? {
            // Double-checked locking: the volatile field is tested without the lock, then again
            // inside it, so concurrent first calls parse the cached JSON once. If getCache returns
            // null, campUser stays null and later calls read the cache again.
            if (campUser == null) {
                // The same monitor as setCampUser, so a load cannot interleave with a replacement.
                synchronized(CampUser::class.java) {
                    if (campUser == null) {
                        val cacheCampUser = UserCache.getCache(CAMP_USER)
                        if (cacheCampUser != null) {
                            campUser = GSON.fromJSONString(cacheCampUser, CampUser::class.java)
                            // Posts only when a cached user was found; an empty cache posts
                            // nothing.
                            liveDataCampUser.postValue(campUser)
                        }
                    }
                }
            }
            return campUser
        }

        /**
         * Memory, LiveData and storage change under one lock. Passing null clears the in-memory
         * user, so the next getCampUser goes back to UserCache and parses whatever was stored for
         * null.
         */
        fun setCampUser(userCampUser: CampUser?) {
            synchronized(CampUser::class.java) {
                campUser = userCampUser
                liveDataCampUser.postValue(campUser)
                UserCache.setCache(CAMP_USER, GSON.toJSONString(campUser))
            }
        }

        fun getExcellentUsers(): Page<CampUser>? {
            val users = UserCache.getCache(CAMP_EXCELLENT_USERS_V2)
            return if (users != null) {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so GSON
                // builds Page<CampUser> elements rather than untyped maps.
                GSON.fromJSONString(users, object : TypeToken<Page<CampUser>>() {}.type)
            } else {
                null
            }
        }

        fun setExcellentUsers(pageCampUser: Page<CampUser>?) {
            UserCache.setCache(CAMP_EXCELLENT_USERS_V2, GSON.toJSONString(pageCampUser))
        }

        /**
         * 代办事项清单数据存储
         */
        fun getTodoList(): Page<CampUserLogList>? {
            val users = UserCache.getCache(CAMP_TO_DO_LIST)
            return if (users != null) {
                GSON.fromJSONString(users, object : TypeToken<Page<CampUserLogList>>() {}.type)
            } else {
                null
            }
        }

        fun setTodoList(pageCampUser: Page<CampUserLogList>?) {
            UserCache.setCache(CAMP_TO_DO_LIST, GSON.toJSONString(pageCampUser))
        }

        /**
         * 训练营本地缓存对象
         */
        fun getCampLocalData(): CampLocal {
            val data = UserCache.getCache(CAMP_LOCAL_DATA)
            // When nothing is cached, a new CampLocal is returned; it is not stored until
            // setCampLocalData is called.
            return if (data != null) {
                GSON.fromJSONString(data, CampLocal::class.java)
            } else {
                CampLocal()
            }
        }

        fun setCampLocalData(campLocal: CampLocal) {
            UserCache.setCache(CAMP_LOCAL_DATA, GSON.toJSONString(campLocal))
        }

        /**
         * 当日今天已完成的动态记录
         */
        fun getCampShowTodayFinish(): String? {
            return UserCache.getCache(CAMP_SHOW_TODAY_FINISH)
        }

        fun setCampShowTodayFinish() {
            // Stores the string DateUtils.getTodayData gives for the current moment, which
            // getCampShowTodayFinish returns unchanged.
            UserCache.setCache(CAMP_SHOW_TODAY_FINISH, DateUtils.getTodayData(Date()))
        }

        fun getCampLAstLightMeId(): String? {
            return UserCache.getCache(CAMP_LAST_LIGHT_ME_ID)
        }

        fun setCampLAstLightMeId(userId: String) {
            UserCache.setCache(CAMP_LAST_LIGHT_ME_ID, userId)
        }

        fun getCampSetInterest(): String? {
            return UserCache.getCache(CAMP_SHOW_SET_INTEREST_DATE)
        }

        fun setCampSetInterest(dataTime: String) {
            UserCache.setCache(CAMP_SHOW_SET_INTEREST_DATE, dataTime)
        }

        fun getCampJoinCount(): Int {
            val data = UserCache.getCache(CAMP_JOIN_COUNT)
            // Zero when nothing is stored; a stored string that is not a decimal integer makes
            // Integer.parseInt throw NumberFormatException.
            return if (data != null) {
                Integer.parseInt(data)
            } else {
                0
            }
        }


        fun setCampJoinCount(count: Int) {
            UserCache.setCache(CAMP_JOIN_COUNT, count.toString())
        }


        fun getCampShowDiscussTime(): String? {
            return UserCache.getCache(CAMP_SHOW_DISCUSS_TIME)
        }

        fun setCampShowDiscussTime(dataTime: String) {
            UserCache.setCache(CAMP_SHOW_DISCUSS_TIME, dataTime)
        }

        fun getMatchUsersNoDateTime(): Date? {
            val time = UserCache.getCache(CAMP_GET_NO_MATCH_USER_TIME)
            Calendar.getInstance()
            // An empty time gives null; otherwise the string is parsed with
            // DateUtils.parseDateTime, matching the formatDateTime output written by
            // setMatchUsersNoDateTime.
            return if (StringUtils.isEmpty(time)) {
                null
            } else {
                DateUtils.parseDateTime(time)
            }
        }


        /**
         * With clearCache true, null is written under the key and nothing else happens. Otherwise
         * the current time is stored if no time is recorded, or if more than NO_MATCH_USER_HOUR
         * hours have passed since the recorded one. Inside that window the old time is kept, so
         * repeated calls do not push the window forward.
         */
        fun setMatchUsersNoDateTime(clearCache: Boolean) {
            if (clearCache) {
                UserCache.setCache(CAMP_GET_NO_MATCH_USER_TIME, null)
                return
            }
            val formatDate = Calendar.getInstance()
            val noDateTime = formatDate.time
            val dateTime = getMatchUsersNoDateTime()
            if (dateTime == null) {
                UserCache.setCache(CAMP_GET_NO_MATCH_USER_TIME, DateUtils.formatDateTime(noDateTime))
            } else {
                // 比较这两个时间，间隔是否达到没有请求点亮间隔的时间
                formatDate.time = dateTime
                // Example: stored 09:00 gives a limit of 17:00; a call at 16:59 only logs, while a
                // call at 17:01 stores 17:01.
                formatDate.add(Calendar.HOUR_OF_DAY, NO_MATCH_USER_HOUR)
                // Strictly later, so a call exactly at the limit keeps the stored time.
                if (noDateTime > formatDate.time) {
                    UserCache.setCache(CAMP_GET_NO_MATCH_USER_TIME, DateUtils.formatDateTime(noDateTime))
                } else {
                    LOG.i(TAG, "两次没有数据的时间间隔还没有达到${NO_MATCH_USER_HOUR}小时")
                }
            }

        }


        fun getCampBatchLightUserId(): String? {
            return UserCache.getCache(CAMP_BATCH_LIGHT_USER_ID)
        }

        /**
         * The list is stored as JSON, but getCampBatchLightUserId returns the raw string and
         * leaves parsing to the caller.
         */
        fun setCampBatchLightUserId(lightedUserId: List<LightedUserId>) {
            UserCache.setCache(CAMP_BATCH_LIGHT_USER_ID, GSON.toJSONString(lightedUserId))
        }


        fun getCampMatchUsers(): List<CpUser>? {
            val users = UserCache.getCache(CAMP_RECOMMEND_MATCH_USERS)
            return if (StringUtils.isNotEmpty(users)) {
                GSON.fromJSONString(users, object : TypeToken<List<CpUser>>() {}.type)
            } else {
                null
            }
        }

        fun setCampMatchUsers(users: List<CpUser>?) {
            UserCache.setCache(CAMP_RECOMMEND_MATCH_USERS, GSON.toJSONString(users))
        }

        /**
         * Volatile so the unlocked first check in getCampUser sees a user written by another
         * thread under the lock.
         */
        @Volatile
        private var campUser: CampUser? = null
        private var campMatch: CampMatch? = null
    }
}
