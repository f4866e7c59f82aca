package com.jalvelix.hope.ui.im.model

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

/**
 * Payload of a quote reply. Its fields are sent as JSON and read back by fromJson.
 */
class QuoteAttachment : MsgAttachment, Serializable {

    var type = 0            //自己定义的引用消息类型 0     ------int
    var nickName = ""       //对方的昵称  ------String
    var content = ""        //文字内容     //文字消息     ------String
    var messageType = MsgTypeEnum.text.value //消息类型    ------int
    var path = ""           //图片        //本地路径    ------String
    var url = ""            //网络路径    ------String
    var fromAccount = ""    //消息发送者ID  //对方的id    ------String
    var messageId = ""      //消息ID      //此条消息的id ------String

    var extension: String? = null //额外发送的数据

    /**
     * type is not written; the reader always restores it as a quote. If put throws, the keys
     * already added are still returned. A null extension leaves that key out, because
     * JSONObject.put with null removes the key.
     */
    override fun toJson(send: Boolean): String? {
        val data = JSONObject()
        try {
            data.put("nickName", nickName) //对方的昵称  ------String
            data.put("content", content) //文字内容     //文字消息     ------String
            data.put("messageType", messageType) //消息类型    ------int
            data.put("path", path) //发送时传本地路径    //本地路径    ------String
            data.put("url", url) //发送时传url路径    ------String
            data.put("fromAccount", fromAccount) //消息发送者ID //对方的id    ------String
            data.put("messageId", messageId) //消息ID      //此条消息的id ------String
            data.put("extension", extension) //带的数据
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return data.toString()
    }

    companion object {
        /**
         * Never throws on bad input: malformed JSON yields an object with the default values.
         * Missing strings come back empty, a missing messageType comes back 0, and a missing
         * extension becomes an empty string rather than null.
         */
        fun fromJson(jsonString: String): QuoteAttachment {
            val quoteAttachmentExtends = QuoteAttachment()
            try {
                val data = JSONObject(jsonString)
                val nickName = data.optString("nickName") //对方的昵称  ------String
                val content = data.optString("content") //文字内容      //文字消息     ------String
                val messageType = data.optInt("messageType") //消息类型    ------int
                val path = data.optString("path") //发送时传本地路径    //本地路径    ------String
                val url = data.optString("url") //发送时传url路径    ------String
                val fromAccount = data.optString("fromAccount") //消息发送者ID //对方的id    ------String
                val messageId = data.optString("messageId") //消息ID      //此条消息的id ------String
                val extension = data.optString("extension") //带的数据

                quoteAttachmentExtends.type = CustomAttachmentType.quote
                quoteAttachmentExtends.nickName = nickName
                quoteAttachmentExtends.content = content
                quoteAttachmentExtends.messageType = messageType
                quoteAttachmentExtends.path = path
                quoteAttachmentExtends.url = url
                quoteAttachmentExtends.fromAccount = fromAccount
                quoteAttachmentExtends.messageId = messageId
                quoteAttachmentExtends.extension = extension //带的数据

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return quoteAttachmentExtends
        }
    }
}
