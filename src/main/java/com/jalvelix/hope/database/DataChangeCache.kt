/*
 * Holds one in-memory, insertion-ordered map shared by the whole process, keyed by strings such as
 * Spirit.CONTRIBUTE_COUNT.
 */
package com.jalvelix.hope.database

class DataChangeCache {

    /**
     * 跟个人能量相关的改变数据
     */
    class Spirit {
        companion object {
            //            贡献次数改变
            val CONTRIBUTE_COUNT = "CONTRIBUTE_COUNT"
        }
    }

    companion object {
        var changeMap: MutableMap<String, Any> = LinkedHashMap<String, Any>()
    }
}
