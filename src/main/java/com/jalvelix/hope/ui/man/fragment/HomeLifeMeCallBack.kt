/*
 * Declares six callbacks, each taking one value: a stats type, a today flag, a nullable plan, a
 * date, or an integer count.
 */
package com.jalvelix.hope.ui.man.fragment

import com.jalvelix.hope.api.model.CpPlan

import java.util.Date

/**
 * HomeLifeMeCallBack 回调操作
 */
interface HomeLifeMeCallBack {
    fun checkedFinishBar(type: StatsType)
    fun checkedDay(today: Boolean)
    fun bindTaskCount(cp: CpPlan?)
    fun bindTimeCall(date: Date)
    fun addFinishCount(value: Int)
    fun addUnfinishCount(value: Int)
}
