/*
 * Holds one question and its answer data, and adapts it to CampMessageTitle. The question is the
 * title, the checked flag reads and writes isChecked, and index is the title index. Content and
 * create time are always null, and isFinish is always false.
 */
package com.jalvelix.hope.ui.camp.model

class CampAnswer : CampMessageTitle {

    var questionId = 0
    var question: String? = null

    var isTodayAdd = 0
    var index = 1

    var answerList: List<AnswerList>? = null

    var answer: CampAnswerInfo? = null
    var answerInfoList: List<CampAnswerInfo>? = null

    var spiritAnswer: CampAnswerInfo? = null

    var isChecked = false

    var canShowGuide = false

    override val msgTitle: String?
        get() = question
    override val msgContent: String?
        get() = null
    override var msgChecked: Boolean
        get() = isChecked
        set(value) {
            isChecked = value
        }
    override val msgCreateTime: String?
        get() = null
    override val isFinish: Boolean
        get() = false
    override val childMsg: MutableList<CampMessage>?
        get() = if (answerInfoList is MutableList) answerInfoList as MutableList<CampMessage>? else null
    override val titleIndex: Int
        get() = index
}
