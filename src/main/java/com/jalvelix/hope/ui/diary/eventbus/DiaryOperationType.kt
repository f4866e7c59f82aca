/*
 * Names the two diary operations, delete and refresh.
 */
package com.jalvelix.hope.ui.diary.eventbus

enum class DiaryOperationType(type: Int) {
    /**
     * 删除
     */
    TYPE_DELETE(0),

    /**
     * 刷新
     */
    TYPE_UPDATE(1)
}
