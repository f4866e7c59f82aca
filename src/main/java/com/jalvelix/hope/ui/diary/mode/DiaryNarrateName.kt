package com.jalvelix.hope.ui.diary.mode

/**
 * 缓存选择主播
 */
class DiaryNarrateName {

    /**
     * 上次使用的名字
     */
    var lastName: String? = null

    /**
     * 缓存队列
     */
    var cacheList : MutableList<String> = ArrayList()
}
