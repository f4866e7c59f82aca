/*
 * Sends peer-to-peer custom notifications through the NIM SDK's MsgService and fetches the latest
 * life invitation from the server. Both send methods build the same notification. It takes its
 * session id from BaseActivity.getImId, has push and unread counting off, is not limited to online
 * users, and carries a GSON-serialized IMCustomMessage as content. senInvite picks the message
 * type from optType through the TYPE_ constants. getLatestLifeBeInvited hands its result to a
 * MySubscriber after RxUtils.observableToMain.
 */
package com.jalvelix.hope.ui.elfcp.utils

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.IMCustomMessage
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.LifeBeInvited
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig

class IMCustomNotificationUtils {
    companion object {
        fun senInvite(userId: String?,optType:Int,callback: RequestCallback<Void>?){
            // A null userId returns at once, without sending and without calling the callback.
            if (userId == null)return
            val sessionId = BaseActivity.getImId(userId)
            val customNotification = CustomNotification()
            customNotification.sessionId = sessionId
            customNotification.sessionType = SessionTypeEnum.P2P
            val config = CustomNotificationConfig()
            //不推送
            config.enablePush = false
            //不计入未读
            config.enableUnreadCount = false
            customNotification.config = config

            // 不限于仅发送给在线用户
            customNotification.isSendToOnlineUserOnly = false

            val imCustomMessage = IMCustomMessage()
            // 0 selects invite and 1 selects accept; any other value, including TYPE_BREAK's 2,
            // selects hang-up.
            if (optType == TYPE_SEND) {
                imCustomMessage.customMessageType = IMCustomMessage.HPSpriteInviteKey
            }else if (optType == TYPE_ACCEPT){
                imCustomMessage.customMessageType = IMCustomMessage.HPSpriteAcceptInviteKey
            }else {
                imCustomMessage.customMessageType = IMCustomMessage.HPspriteInviteHangUp
            }
            imCustomMessage.toUserId = userId
            // The text is the same for all three types; only customMessageType differs.
            imCustomMessage.message = "发送语音邀请"

            customNotification.content = GSON.toJSONString(imCustomMessage)
            val future = NIMClient.getService(MsgService::class.java).sendCustomNotification(customNotification)
            // Without a callback, the send result returned in future is not observed.
            if (callback != null) future.setCallback(callback)
        }

        fun senLesson(userId: String?, lesson:String){
            if (userId == null)return
            val sessionId = BaseActivity.getImId(userId)
            val customNotification = CustomNotification()
            customNotification.sessionId = sessionId
            customNotification.sessionType = SessionTypeEnum.P2P
            val config = CustomNotificationConfig()
            //不推送
            config.enablePush = false
            //不计入未读
            config.enableUnreadCount = false
            customNotification.config = config

            // 不限于仅发送给在线用户
            customNotification.isSendToOnlineUserOnly = false

            val imCustomMessage = IMCustomMessage()
                // Always sends the subject type and carries the lesson string as the message; the
                // send result is not observed.
                imCustomMessage.customMessageType = IMCustomMessage.HPSpriteSubjectKey
            imCustomMessage.toUserId = userId
            imCustomMessage.message = lesson

            customNotification.content = GSON.toJSONString(imCustomMessage)
            NIMClient.getService(MsgService::class.java).sendCustomNotification(customNotification)
        }

        /**
         * 获取邀请信息
         */
        fun getLatestLifeBeInvited(mySubscriber: MySubscriber<LifeBeInvited>){
            // Queries by the current user's id from UserSession.getUser().
            RetrofitUtils.getInstance().getLifeServer().getLatestLifeBeInvited(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .subscribe(mySubscriber)
        }

         /**
          * These are vars, so senInvite compares optType against whatever values they hold at call
          * time.
          */
         var TYPE_SEND = 0
         var TYPE_ACCEPT = 1
         var TYPE_BREAK = 2
    }
}
