/*
 * Filter tag row for a multi-item adapter, where isHeader picks the row type.
 */
package com.jalvelix.hope.ui.camp.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class CampFilterTag:MultiItemEntity {

    companion object {

        const val TYPE_HEADER = 1
        const val TYPE_CONTENT = 0

        const val oppositeSexStr = "异性优先"
        const val nearStr = "距离近"
    }

    //标题
    var content = "学习"
    //当前选中状态
    var isSelect = false
    //是否是头布局
    var isHeader = false

    //是否可以添加到标签列表
    var canAddTagList:Boolean = true

    /**
     * isHeader true gives TYPE_HEADER (1), and false gives TYPE_CONTENT (0).
     */
    override fun getItemType(): Int {
        return if(isHeader){
            TYPE_HEADER
        }else{
            TYPE_CONTENT
        }
    }
}
