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

    /**
     * Id, title, create time and explanation all return null.
     */
    override fun getMsgId(): Any? = null
    override fun getMsgIsSelf(): Boolean = isSelf
    override fun getMsgTitle(): String? = null
    override fun getMsgCreateTime(): String? = null
    /**
     * Head image and name come from user and are null when user is null.
     */
    override fun getMsgHeadImgUrl(): String? = user?.headImgUrl
    override fun getMsgContentExplain(): String? = null
    override fun getMsgContent(): String? = content
    override fun getMsgChecked(): Boolean = false
    /**
     * Checking and duration setters do nothing, so checked stays false and duration 0.
     */
    override fun setMsgChecked(checked: Boolean) {}
    override fun getMsgDuration(): Long = 0
    override fun setMsgDuration(duration: Long) {}
    override fun getMsgAudioUrl(): String? = null
    override fun getName(): String? = user?.nickName
    override fun getSendUser(): SendUser? = user
    /**
     * isBrief selects the signature row; every other entry renders as text content.
     */
    override fun getItemType(): Int {
        return if(isBrief){
            CampMessage.TYPE_BRIEF
        }else{
            CampMessage.TYPE_TEXT_CONTENT
        }
    }
    override fun getChildMsg(): List<CampMessage>? = null
}
