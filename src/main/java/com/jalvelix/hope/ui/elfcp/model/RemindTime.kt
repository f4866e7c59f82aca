/*
 * One reminder time option with its display format, spoken tips and selection state.
 */
package com.jalvelix.hope.ui.elfcp.model

data class RemindTime(
    var time: Int,
    /**
     * 对应time具体格式
     */
    var timeFormat: String,
    /**
     * 提醒的话
     */
    var tips: List<RemindTip>?,
    /**
     * 是否是选择的
     */
    var isChecked: Boolean
)
