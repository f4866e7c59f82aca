/*
 * Groups the answers to one question as a CampMessageTitle. It carries an index, a selection flag,
 * guide and daily-add flags, and two answer lists.
 */
package com.jalvelix.hope.ui.camp.model

import java.io.Serializable

/**
 * 营地选择的问题的答案集合
 */
class CampAnswerTitle : CampMessageTitle, Serializable {

    var question: String? =null
    //问题Id
    var questionId: Int = 0
    //当前是否选中
    var isChecked = false
    //答案标题，区分这个是第几个问题号
    var index = 1
    /**
     * Not shown through childMsg; only answerInfoList is passed on as child messages.
     */
    var answerList: List<AnswerList>? = null
    //问题的答案列表
    var answerInfoList:List<CampAnswerInfo>? = null
    var answer: CampAnswerInfo? = null
    var spiritAnswer:CampAnswerInfo? = null
    var isTodayAdd:Int = 0
    //是否显示新手指引
    var canShowGuide:Boolean = false


    // 只有可变列表才作为子消息返回
    @Suppress("UNCHECKED_CAST")
    override val childMsg: List<CampMessage>? get() = answerInfoList as? MutableList<CampMessage>

    override val titleIndex: Int get() = index

    override val msgTitle: String? get() = question

    /**
     * Always unfinished, with no content or creation time, whatever the answers hold.
     */
    override val isFinish: Boolean get() = false

    override val msgContent: String? get() = null

    override var msgChecked: Boolean get() = isChecked

        set(isChecked) {
        this.isChecked = isChecked
    }

    override val msgCreateTime: String? get() = null

}
