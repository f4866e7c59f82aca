/*
 * Tracks the recent days on which the user created accompany tasks or plans, stored in UserCache
 * as a JSON list of date strings, newest first and at most three. putToday is fed request URLs and
 * records today when one matches. checkedAccompany loads the cache into list and reports whether
 * both of the two previous days are present. The object also holds a process-wide SelectModel, and
 * a todayIsWrite flag that stops putToday when it is true.
 */
package com.jalvelix.hope.ui.man


import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.Date

object SelectHomeManager {

    val selectModel by lazy {
        // Created on first access through the application factory, so one instance serves the
        // whole process.
        ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance()).create(SelectModel::class.java)
    }
    var todayIsWrite = MutableLiveData<Boolean>()
    //我有没有更新任务？
    var list = mutableListOf<String>()

    fun checkedAccompany(): Boolean {
        val dataYesterday = Calendar.getInstance()
        dataYesterday.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayStr = DateUtils.getTodayData(dataYesterday.time)
        dataYesterday.add(Calendar.DAY_OF_YEAR, -1)
        val yesterdayYesterdayStr = DateUtils.getTodayData(dataYesterday.time)
        var isCount = 0
        val cache = getCacheDate()
        if (cache != null) {
            // With no cache, the in-memory list is kept as it is.
            list = cache
        }
        list.forEach {
            if (it == yesterdayStr) {
                isCount++
            }
            if (it == yesterdayYesterdayStr) {
                isCount++
            }
        }
        // putToday never adds a date twice, so a count of 2 means both yesterday and the day
        // before are listed.
        return isCount == 2
    }

    fun getCacheDate(): MutableList<String>? {
        val cache = UserCache.getCache(UserCache.ACCOMPANY_USER_DATE)
        if (cache != null) {
            return GSON.fromJSONString(cache, object : TypeToken<List<String>>() {}.type)
        }
        return null
    }

    fun putToday(url: String?) {
        if (todayIsWrite.value == true) return
        if (url == null) return
        if (todayIsWrite.value == true) return
        // Only URLs containing accompany plus one of the create or sum endpoints get past the
        // when, through its empty branch.
        if (!url.contains("accompany")) return
        when {
            url.contains("createTasks") ||
                    url.contains("autoCreatePlan") ||
                    url.contains("createPlan") ||
                    url.contains("createTodayPlan") ||
                    url.contains("sumTask") ||
                    url.contains("createTask") -> {
            }
            else -> return
        }
        LOG.i("HW", "来了老弟" + url)
        val today = DateUtils.getTodayData(Date())
        var isHas = false
        // Depends on list having been loaded by checkedAccompany; otherwise it holds only the
        // dates added in this process.
        list.forEach {
            if (it == today) {
                isHas = true
            }
        }
        if (isHas) {
            return
        }
        // Today goes first and only three entries are saved; e.g. [d1,d2,d3] is cached as
        // [today,d1,d2], while the in-memory list keeps four.
        list.add(0, today)
        val subList = list.subList(0, if (list.size > 3) 3 else list.size)
        LOG.i("HW", "缓存进去的" + GSON.toJSONString(subList))
        UserCache.setCache(UserCache.ACCOMPANY_USER_DATE, GSON.toJSONString(subList))
    }

}
