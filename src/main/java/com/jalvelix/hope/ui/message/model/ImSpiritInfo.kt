/*
 * Serializable chat entry whose getContent turns messageType into the preview text shown for the
 * message.
 */
package com.jalvelix.hope.ui.message.model

import com.jalvelix.hope.chat.Utils.imageUtils.StringUtil

import java.io.Serializable

class ImSpiritInfo : Serializable {
    var imageName: String? = ""
    var spiritChat = 0 //0：用户消息，1：精灵消息
    var userId = 0
    var nickName: String? = ""
    var lastChatDate: String? = "" //发送时间
    var messageType: String? = "" //类型 text图片picture
    var topicDesc: String = "" //精灵内容,历史消息的扣子内容
    var unreadCount = 0

    fun getContent(): String {
        // A type that StringUtil.isEmpty reports as empty gives an empty string; "text" returns
        // topicDesc, "image" or "picture" an image placeholder, and any other type a generic
        // message placeholder.
        return if (StringUtil.isEmpty(messageType)) {
            ""
        } else if (messageType == "text") {
            topicDesc
        } else if (messageType == "image" || messageType == "picture") {
            "[图片]"
        } else {
            "[消息]"
        }
    }
}
