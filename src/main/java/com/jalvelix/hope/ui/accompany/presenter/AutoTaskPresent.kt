/*
 * Sends requests to the accompany service to add, update and delete auto tasks, and after each
 * successful response applies the same change to the auto task list cached in CpUserSession. Each
 * instance method builds a String-to-Any parameter map that includes the current user's id,
 * falling back to "0" when there is no user. It subscribes through RxUtils and calls the matching
 * companion cache method only from onSuccess. The companion methods read the list, change it, and
 * write the whole list back with setAutoTaskList.
 */
package com.jalvelix.hope.ui.accompany.presenter

import android.text.TextUtils
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class AutoTaskPresent {
    /**
     * The caller's task object is changed: on success it receives the autoTaskId assigned by the
     * server before it is cached.
     */
    fun addAutoTask(task: CpTask?) {

        val mMap = mutableMapOf<String, Any>()
        mMap["content"] = task?.content ?: ""
        mMap["userId"] = UserSession.getUser()?.id ?: "0"

        RxUtils.getInstance()
            .setSubscribe(RetrofitUtils.getInstance().accompanyService.addAutoTask(mMap), object : MySubscriber<CpTask>(null, null) {
                override fun onSuccess(t: CpTask?) {
                    t?.let {
                        // This is set before caching, so the caller's object and the cache entry
                        // share the new id.
                        task?.autoTaskId = it.autoTaskId
                        addAutoCache(it.autoTaskId, task)
                    }
                }
            })
    }

    fun updateAutoTask(task: AutoTask?) {

        val mMap = mutableMapOf<String, Any>()
        // A null task still sends a request with id 0 and empty content, but the cache is left
        // alone because updateAutoCache ignores id 0.
        mMap["autoTaskId"] = task?.id ?: 0
        mMap["content"] = task?.content ?: ""
        mMap["userId"] = UserSession.getUser()?.id ?: "0"

        RxUtils.getInstance()
            .setSubscribe(RetrofitUtils.getInstance().accompanyService.updateAutoTask(mMap), object : MySubscriber<Any>(null, null) {
                override fun onSuccess(t: Any?) {
                    // Only content changes in the cache; the cached remindTime and important keep
                    // their earlier values.
                    updateAutoCache(task?.id ?: 0, task?.content?:"")
                }
            })
    }

    fun deleteAutoTask(autoTaskId: Int) {

        // An id of 0 means the task has no server-assigned id, so no request is sent.
        if(autoTaskId == 0) return

        val mMap = mutableMapOf<String, Any>()
        mMap["autoTaskId"] = autoTaskId
        mMap["userId"] = UserSession.getUser()?.id ?: "0"
        RxUtils.getInstance()
            .setSubscribe(RetrofitUtils.getInstance().accompanyService.deleteAutoTask(mMap), object : MySubscriber<Any>(null, null) {

            override fun onSuccess(t: Any?) {
                deleteAutoCache(autoTaskId)
            }

        })
    }

    companion object {

        /**
         * Returns an empty mutable list when nothing is stored; a change to it is kept only after
         * setAutoTaskList is called.
         */
        fun getCache(): MutableList<AutoTask> {
            val autoTaskList = CpUserSession.getAutoTaskList()
            return autoTaskList ?: mutableListOf()
        }

        fun addAutoCache(autoTaskId: Int, cpTasK: CpTask?) {
            LOG.i("HW","添加刷新auto缓存" + autoTaskId + "    ${cpTasK?.content}")

            // Entries with no id or with empty content are never cached, even after the server has
            // added them.
            if(autoTaskId == 0 || TextUtils.isEmpty(cpTasK?.content)) return

            val cache = getCache()
            val autoTask = AutoTask().apply {
                content = cpTasK?.content
                remindTime = cpTasK?.remindTime
                important = cpTasK?.important?:0
                id = autoTaskId
                isAutoCreate = 1
            }
            // There is no duplicate check, so adding the same id twice leaves two entries.
            cache.add(autoTask)
            CpUserSession.setAutoTaskList(cache)
            LOG.i("addAutoCache", GSON.toJSONString(cache))
        }

        fun deleteAutoCache(autoTaskId: Int) {
            LOG.i("HW","删除刷新auto缓存" )

            if(autoTaskId == 0) return

            val cache = getCache()
            // Only the first entry with a matching id is removed, and the loop breaks right after
            // the removal so it does not step over the changed list.
            for (item in cache) {
                if (item.id == autoTaskId) {
                    cache.remove(item)
                    break
                }
            }
            LOG.i("updateAutoCache", GSON.toJSONString(cache))
            // The list is written back even when no entry matched.
            CpUserSession.setAutoTaskList(cache)
        }

        fun updateAutoCache(autoTaskId: Int, content: String) {
            LOG.i("HW","修改刷新auto缓存" )

            if(autoTaskId == 0) return

            val cache = getCache()
            // Only the first entry with a matching id gets the new content.
            for (item in cache) {
                if (item.id == autoTaskId) {
                    item.content = content
                    break
                }
            }
            LOG.i("updateAutoCache", GSON.toJSONString(cache))
            CpUserSession.setAutoTaskList(cache)
        }

    }
}
