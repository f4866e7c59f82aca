package com.jalvelix.hope.ui.elfcp.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One operation record of a companion (what they did and when). The list shows a TYPE_P header
 * row per day, built locally, followed by the TYPE_C records the server sends.
 */
open class LifeOperateLog : MultiItemEntity {
    var time: String? = null // 操作时间
    var action: String? = null // 操作内容
    var actionType: String? = null // 操作类型
    var count = 0 // 时长（分钟）或次数
    var mItemType = TYPE_C

    override fun getItemType(): Int = mItemType

    companion object {
        const val TYPE_P = 0
        const val TYPE_C = 1
    }
}
