/*
 * Represents one entry in a camp discussion, either a chat bubble or a voice clip, and serves both
 * as a multi-type list item and as a CampMessage. getItemType returns messageType, so that value
 * picks the row layout. The CampMessage accessors map onto the plain fields: content, isSelf, id,
 * duration, audioUrl, author (as msgContentExplain) and user (as sendUser). The title, time and
 * head-image accessors return fixed empty values, name and childMsg return null, and msgChecked
 * always reads false without storing assignments.
 */
package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.SendUser
import com.jalvelix.hope.utils.MusicPlayer
import com.chad.library.adapter.base.entity.MultiItemEntity

class DiscussionMessage : MultiItemEntity, CampMessage {

    var id: Int = 0
    var user: CpUser? = null
    var content: String? = ""

    var isSelf: Boolean = false
    /**
     * Defaults to TYPE_SELF_NO_ADD (0); set it to one of the companion TYPE_ values so getItemType
     * picks a matching layout.
     */
    var messageType: Int = TYPE_SELF_NO_ADD

    //语音
    var duration: Long = 0
    /**
     * A new message starts in the stopped playback state, before any audio is played.
     */
    var playStatus: Int = MusicPlayer.PLAY_STATUS_STOP
    var audioUrl: String? = ""

    var author: String? = ""

    companion object {
        var TYPE_SELF_NO_ADD = 0
        var TYPE_OTHER_NO_ADD = 1
        var TYPE_TEXT_CONTENT = 2
        var TYPE_VOICE_CONTENT = 3
        var TYPE_VOICE_REPLENISH = 4
    }

    override fun getItemType(): Int {
        return messageType
    }

    /**
     * An id of -1 on either side means "no identity", so such messages never match. For example,
     * with id 5, a message whose msgId is 5 matches, while id -1 against msgId -1 does not.
     */
    fun isTheSame(message: CampMessage): Boolean {
        if (message.msgId == -1 || id == -1) {
            return false
        }
        return message.msgId == id
    }

    override val name: String? get() {
        return null
    }

    override val msgTitle: String? get() {
        return ""
    }

    override val msgCreateTime: String? get() {
        return ""
    }

    override val msgContent: String? get() {
        return content
    }

    override var msgChecked: Boolean get() {
        return false
    }

        set(it) {
    }

    override val msgIsSelf: Boolean get() {
        return isSelf
    }

    override val msgId: Any? get() {
        return id
    }

    override var msgDuration: Long get() {
        return duration
    }

        set(duration) {
        this.duration = duration
    }

    override val msgHeadImgUrl: String? get() {
        return ""
    }

    override val msgAudioUrl: String? get() {
        return audioUrl

    }

    override val msgContentExplain: String? get() {
        return author
    }

    override val sendUser: SendUser? get() {
        return user
    }

    override val childMsg: List<CampMessage>? get() {
        return null
    }
}
