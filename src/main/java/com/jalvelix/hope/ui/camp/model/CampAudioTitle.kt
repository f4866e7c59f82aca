/*
 * Title for one question's voice exchange. It exposes the position as the index, finish as
 * isFinish and messageList as the children.
 */
package com.jalvelix.hope.ui.camp.model

/**
 * 营地主要会话语音列表
 */
class CampAudioTitle : CampMessageTitle {

    var question: String? =null
    //区分问题是第几个
    var position = 0
    //问题Id
    var questionId: Int = 0
    //当前选中状态
    var isChecked = false
    //是否是自己发送的语音
    var isSelf = false
    //对话是否结束
    var finish = false
    //消息列表
    var messageList:MutableList<CampMessage> = ArrayList()

    override val msgTitle: String? get() = question

    override val titleIndex: Int get() = position

    // 问题语音是否结束
    override val isFinish: Boolean get() = finish

    /**
     * Gives out the live mutable list, so items added to messageList later show up here too.
     */
    override val childMsg: List<CampMessage> get() = messageList

    /**
     * Gives an empty string here and for the creation time, never null.
     */
    override val msgContent: String? get() = ""

    override val msgCreateTime: String? get() = ""

    override var msgChecked: Boolean get() = isChecked

        set(isChecked) {
        this.isChecked = isChecked
    }
}
