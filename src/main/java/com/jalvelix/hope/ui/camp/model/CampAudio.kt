package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.SendUser
import com.jalvelix.hope.utils.UserSession
import java.io.Serializable

/**
 * 营地补充语音: a camp member's recorded answer to one of the camp's questions, played on their
 * card and listed on the replenish-voice page. content is only set locally, as the placeholder
 * text of a question not answered yet. Serializable because CpUser carries it.
 */
class CampAudio : CampMessage, Serializable {

    var userId: String? = null
    var headImg: String? = null
    var user: CpUser? = null
    //问题Id
    var questionId: Int = 0
    var question: String? = null
    //语音地址
    var audioUrl: String? = null
    //语音时长
    var duration: Long = 0
    var content: String? = null
    var createDate: String? = null
    //是否选中
    var isChecked = false

    override val name: String? get() = user?.nickName

    override val msgContentExplain: String? get() = null

    override val msgHeadImgUrl: String? get() = headImg

    override val msgId: Any? get() = questionId

    override val sendUser: SendUser? get() = user

    override val msgAudioUrl: String? get() = audioUrl

    override var msgDuration: Long
        get() = duration
        set(duration) {
            this.duration = duration
        }

    override val msgContent: String? get() = content

    override val msgIsSelf: Boolean get() = false

    override val msgTitle: String? get() = question

    override val childMsg: List<CampMessage>? get() = null

    override var msgChecked: Boolean
        get() = isChecked
        set(isChecked) {
            this.isChecked = isChecked
        }

    override val msgCreateTime: String? get() = createDate

    /**
     * A recorded answer is a voice row; a question of the user's own not answered yet is the row
     * to record it from; another's unanswered question shows its placeholder text.
     */
    override fun getItemType(): Int {
        return if (!audioUrl.isNullOrEmpty()) {
            CampMessage.TYPE_VOICE_CONTENT
        } else if (user != null && user?.userId.toString() == UserSession.getUser()?.id) {
            CampMessage.TYPE_VOICE_REPLENISH
        } else if (!content.isNullOrEmpty()) {
            CampMessage.TYPE_TEXT_CONTENT
        } else {
            CampMessage.TYPE_OTHER_NO_ADD
        }
    }
}
