/*
 * Shows a bar with the quoted message's sender and a short summary, and builds a QuoteAttachment
 * describing that message. bindMessage fills the fields from an HMessage, sets the text and makes
 * the bar visible. The close button calls cleanMessage, which drops the attachment and hides the
 * bar. createQuoteAttachment returns whatever is current, so it is null before any bind and after
 * a clean.
 */
package com.jalvelix.hope.ui.chat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.im.model.HMessage
import com.jalvelix.hope.ui.im.model.QuoteAttachment
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class ChatSendQuoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Replaced with a new object on every bind, so a previous quote's fields never carry over.
     */
    var quoteAttachment: QuoteAttachment? = null
    lateinit var tvQuote: TextView
    lateinit var ivClose: ImageView
    var messageContent: String = ""
    var sendName: String = ""
    var messageType: MsgTypeEnum = MsgTypeEnum.text

    init {
        inflate(context, R.layout.chat_view_send_quote, this)
        tvQuote = findViewById(R.id.tv_quote)
        ivClose = findViewById(R.id.iv_close)
        // Closing discards the quote entirely, so a later createQuoteAttachment call returns null.
        ivClose.setOnClickListener {
            cleanMessage()
        }
        messageContent = ""
        sendName = ""
        messageType = MsgTypeEnum.text
    }

    fun bindMessage(hpMessage: HMessage<*>) {
        quoteAttachment = QuoteAttachment()
        // This placeholder stays for any type not matched below, and such messages get no path,
        // url or extension.
        messageContent = "[消息]"
        sendName = hpMessage.formNick
        messageType = hpMessage.msgType
        if (hpMessage.msgType == MsgTypeEnum.text) {
            messageContent = hpMessage.content
        } else if (hpMessage.msgType == MsgTypeEnum.image) {
            // The cast assumes an image message always carries an ImageAttachment; any other
            // attachment type throws ClassCastException.
            val attachment = hpMessage.attachment as ImageAttachment
            messageContent = "[图片]"
            quoteAttachment?.path = attachment.path
            quoteAttachment?.url = attachment.url
            quoteAttachment?.extension = attachment.extension

        } else if (hpMessage.msgType == MsgTypeEnum.audio) {
            messageContent = "[语音]"
            val audioAttachment = hpMessage.attachment as AudioAttachment
            quoteAttachment?.path = audioAttachment.path
            quoteAttachment?.url = audioAttachment.url
            quoteAttachment?.extension = audioAttachment.extension

        } else if (hpMessage.msgType == MsgTypeEnum.file) {
            messageContent = "[文件]"
            val fileAttachment = hpMessage.attachment as FileAttachment
            // Only the exact spellings "gif" and "GIF" switch the label to image, so a file with
            // extension "Gif" is still shown as a file.
            if (fileAttachment.extension == "gif" || fileAttachment.extension == "GIF") {
                messageContent = "[图片]"
            }
            quoteAttachment?.path = fileAttachment.path
            quoteAttachment?.url = fileAttachment.url
            quoteAttachment?.extension = fileAttachment.extension

        }
        // For example, sender nick "n1" with text "hi" is shown as "n1:  hi", with two spaces
        // after the colon.
        tvQuote.text = sendName + ":  " + messageContent
        this.visibility = View.VISIBLE
        quoteAttachment?.nickName = sendName
        quoteAttachment?.content = messageContent
        // Stored as the enum's numeric value rather than the enum itself.
        quoteAttachment?.messageType = hpMessage.msgType.value
        quoteAttachment?.messageId = hpMessage.messageId
        quoteAttachment?.fromAccount=hpMessage.fromAccount
    }

    fun cleanMessage() {
        // Clears what bindMessage set, and GONE removes the bar from the layout rather than only
        // making it invisible.
        quoteAttachment = null
        messageContent = ""
        sendName = ""
        this.visibility = View.GONE
    }

    fun createQuoteAttachment(): QuoteAttachment? {
        // Returns the held instance itself, so changes a caller makes to it are seen by this view
        // until the next bind or clean.
        return quoteAttachment
    }
}
