/*
 * Groups operation log entries under one time label; both fields may be null.
 */
package com.jalvelix.hope.ui.elfcp.model

class LifeOperateLogList {
    /**
     * 时间
     */
    var lifeTime: String? = null

    /**
     * 操作记录
     */
    var lifeList: MutableList<LifeOperateLog>? = null
}
