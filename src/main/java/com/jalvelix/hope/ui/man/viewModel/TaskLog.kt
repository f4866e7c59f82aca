/*
 * Models one row of a log list as a multi-type adapter item. getItemType maps the row's fields
 * onto one of the four TYPE_ view types, while the LOG_TYPE_ constants are values for the separate
 * type field. Rows are filled through a constructor or by setting the public fields, and a
 * non-empty title outranks every other field when the view type is chosen.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.chad.library.adapter.base.entity.MultiItemEntity

class TaskLog : MultiItemEntity {

    companion object {
        val TYPE_TASK_NORMAL = 0
        val TYPE_TASK_MYTERIOUSE = 1
        val TYPE_TASK_MYTERIOUSE_TODAY = 2
        val TYPE_TITLE = 3

        const val LOG_TYPE_LIFE_TASK = 2
        const val LOG_TYPE_MYSTERY = 1
        const val LOG_TYPE_DIARY = 3
        const val LOG_TYPE_LIFE_READ = 4
        const val LOG_TYPE_LIFE_CHAT = 5
        const val LOG_TYPE_LIFE_COMPANY = 6
        const val LOG_TYPE_DISCUSS = 7//日常_探讨
        val LOG_TYPE_REMIND = 1000//提醒
    }

    var dataType = TYPE_TASK_NORMAL
    var title:String? = null//显示title
    var titleId = 0
    var content:String? = null
    var count = 0
    var detail:String? = null
    var time:String? = null
    var isMysterious = false // 是否神秘梦
    var isSelf = false // 是否是本人解梦
    var isToday = false
    var optId = 0
    var type: Int? = null

    var isFinish = 0 //0 未解梦  1已解梦
    var actionType:String? = null
    var colorHex:String? = null  //颜色

    constructor()
    /**
     * Leaves title null and isToday false, so the view type of a row built here depends only on
     * isMysterious and type until those fields are set.
     */
    constructor(action:String?,actionType:String?,count:Int,time:String?,detail:String?,isMysterious:Boolean,type:Int? = null){
        this.content = action
        this.actionType = actionType
        this.count = count
        this.time = time
        this.detail = detail
        this.isMysterious = isMysterious
        this.type = type

    }

    constructor(content:String?,detail:String?,isMysterious:Boolean,type:Int? = null) {
        this.content = content
        this.detail = detail
        this.isMysterious = isMysterious
        this.type = type
        isFinish = 0
    }

    /**
     * Checks run in order: title first, then the mystery flag or type 1, then isToday with
     * isFinish. For example, a null title, isMysterious false, type 1, isToday true and isFinish 0
     * give TYPE_TASK_MYTERIOUSE_TODAY.
     */
    override fun getItemType(): Int {

        if (!title.isNullOrEmpty()) {
            return TYPE_TITLE
        }

        if (isMysterious || type == LOG_TYPE_MYSTERY) { //type == 1 神秘梦类型
            if (isToday && isFinish == 0) return TYPE_TASK_MYTERIOUSE_TODAY
            return TYPE_TASK_MYTERIOUSE
        }

        return TYPE_TASK_NORMAL
    }

}
