/*
 * Holds one answer in a camp chat, exposed as a CampMessage so a list can show it. Gson fills it
 * from JSON, and several fields accept two JSON key names. Most interface properties read straight
 * from the plain fields, and the two mutable ones write back to them. getItemType turns the self
 * flag, the current status and which of text or audio is present into a view type. clone gives a
 * shallow copy that shares user and messageList.
 */
package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.SendUser
import com.jalvelix.hope.utils.StringUtils
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.io.Serializable

/**
 * 营地聊天回答消息实体信息
 */
class CampAnswerInfo : CampMessage, Cloneable, Serializable {

    var id: Int = 0
    //问题Id
    var questionId: Int = 0
    //语音地址
    @SerializedName(value = "audioUrl", alternate = ["voiceUrl"])
    var audioUrl: String? = null
    /**
     * Also served as sendUser, so CpUser must be usable wherever a SendUser is expected.
     */
    var user: CpUser? = null
    //用户Id
    var userId: String? = null
    var question: String? = null
    //回答的语音时长
    @SerializedName(value = "duration",alternate = ["voiceDuration"])
    var duration: Long = 0
    //是否是已完成回答状态
    var current:Int = 1
    var content: String? = null

    /**
     * Returned as childMsg as the same list object, not a copy.
     */
    var messageList: List<CampMessage> = ArrayList()
    var addSuccessNeedAdd: Boolean = false
    var createDate: String? = null
    var autoTime: Date? = null
    //是否选中
    var isChecked = false
    // 昵称
    override val name: String? get() = user?.nickName

    /**
     * Returns author, not content, so the explain text is empty by default.
     */
    override val msgContentExplain: String? get() = author

    // 头像Url
    override val msgHeadImgUrl: String get() = ""

    var author:String = ""

    /**
     * Returns the answer's id.
     */
    override val msgId: Any get() = id

    override val sendUser: SendUser? get() = user

    //是不是点过赞
    var isPraise = false
    var liked:Int = 0

    //是否自己发出
    var isSelf = false
    //是否显示Qa
    var showQa: Boolean = false

    /**
     * Only the value 1 counts as liked, and 0 or any other number reads as not liked.
     */
    override fun isLiked(): Boolean {
        return liked == 1
    }

    override val msgAudioUrl: String? get() {
        return audioUrl
    }

    /**
     * Reads and writes go through the duration field, so msgDuration and the JSON
     * "duration"/"voiceDuration" value never differ.
     */
    override var msgDuration: Long set(duration) {
        this.duration = duration
    }

        get() {
        return duration
    }

    override fun showQa(): Boolean {
        return showQa
    }

    override val msgContent: String? get() = content

    override val msgIsSelf: Boolean get() = isSelf

    override val msgTitle: String? get() = question

    override val childMsg: List<CampMessage> get() = messageList

    override var msgChecked: Boolean get() = isChecked

        set(isChecked) {
        this.isChecked = isChecked
    }

    override val msgCreateTime: String? get() = createDate

    override fun getItemType(): Int {
        // The first case wins. If isSelf is true, current is 0 and StringUtils finds content or
        // audioUrl non-empty, the result is TYPE_LAsY_ANSWER. Otherwise, when both are null or
        // empty, the choice is SELF_NO_ADD or OTHER_NO_ADD depending on isSelf. Audio comes before
        // text: with current 1, audioUrl "a" and content "b", the type is TYPE_VOICE_CONTENT.
        return if(isSelf && current == 0 && (StringUtils.isNotEmpty(content) || StringUtils.isNotEmpty(audioUrl))){//本人未添加回答前
            CampMessage.TYPE_LAsY_ANSWER
        }else{
            if(content.isNullOrEmpty() && audioUrl.isNullOrEmpty()){
                if(isSelf){
                    CampMessage.TYPE_SELF_NO_ADD
                }else{
                    CampMessage.TYPE_OTHER_NO_ADD
                }
            } else if (!audioUrl.isNullOrEmpty()) {
                CampMessage.TYPE_VOICE_CONTENT
            } else if (!content.isNullOrEmpty()) {
                CampMessage.TYPE_TEXT_CONTENT
            } else {
                CampMessage.TYPE_SELF_NO_ADD
            }
        }

    }

    /**
     * Object.clone copies fields shallowly. If it throws, the stack trace is printed and a new
     * default instance is returned.
     */
    public override fun clone(): CampAnswerInfo {
        return try{
            super.clone() as CampAnswerInfo
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            return CampAnswerInfo()
        }

    }
}
