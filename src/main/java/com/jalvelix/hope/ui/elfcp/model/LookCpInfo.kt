package com.jalvelix.hope.ui.elfcp.model

/**
 * A row of the companion's "look at my hope" page, shown with the operation-log layouts:
 * setType(LifeOperateLog.TYPE_P) makes it a header row, any other row is a record row.
 */
class LookCpInfo : LifeOperateLog() {
    fun setType(type: Int) {
        mItemType = type
    }
}
