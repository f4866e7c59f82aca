/*
 * Text question-and-answer entry, or signature entry, shown as a CampMessage. It takes its name,
 * avatar and sender from user. It has no id, title, time, audio or duration, and checking cannot
 * be set.
 */
package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.SendUser

/**
 * 营地自我介绍实体
 */
class CampIntroduceQa : CampMessage {

    //是否显示个性签名
    var isBrief: Boolean = false
    //问
    var question:String? = null
    //答
    var answer:String? = null
    //内容
    var content:String? = null
    //是否自己发送的
    var isSelf:Boolean = false
    //用户信息
    var user:CpUser? = null

    override val msgId: Any? get() = null
    override val msgIsSelf: Boolean get() = isSelf
    override val msgTitle: String? get() = null
    override val msgCreateTime: String? get() = null
    override val msgHeadImgUrl: String? get() = user?.headImgUrl
    override val msgContentExplain: String? get() = null
    override val msgContent: String? get() = content
    /**
     * The getter is always false and the setter ignores its value, so this entry can never be
     * checked.
     */
    override var msgChecked: Boolean get() = false
        set(checked) {}
    /**
     * Always 0, and any duration that is set is dropped.
     */
    override var msgDuration: Long get() = 0
        set(duration) {}
    override val msgAudioUrl: String? get() = null
    override val name: String? get() = user?.nickName
    override val sendUser: SendUser? get() = user
    /**
     * isBrief true gives TYPE_BRIEF, and otherwise the entry shows as plain text content.
     */
    override fun getItemType(): Int {
        return if(isBrief){
            CampMessage.TYPE_BRIEF
        }else{
            CampMessage.TYPE_TEXT_CONTENT
        }
    }
    override val childMsg: List<CampMessage>? get() = null
}
