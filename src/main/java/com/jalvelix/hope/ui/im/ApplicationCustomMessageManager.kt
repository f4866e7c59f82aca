/*
 * Listens app-wide for NetEase IM custom notifications and turns task and push reminders into
 * local system notifications. Each notification that has content is parsed by
 * receiveCustomMessage, and reminder types sent after LOGIN_TIME are passed to
 * showTaskNotification. LOGIN_TIME is shared state holding the login moment; while it is zero, no
 * reminder is shown.
 */
package com.jalvelix.hope.ui.im

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.IMCustomMessage
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.NotificationUtil
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification

import java.util.Date

class ApplicationCustomMessageManager {

    companion object {
        /**
         * Login time in epoch milliseconds; while it is 0, every reminder is suppressed.
         */
        var LOGIN_TIME: Long = 0

        var notiID = 1024

        /**
         * 注册云信自定义通知监听
         */
        fun registerCustomNotification() {
            val customNotificationObserver: Observer<CustomNotification> =
                object : Observer<CustomNotification> {
                    override fun onEvent(customNotification: CustomNotification) {
                        val currentTimeMillis = System.currentTimeMillis()
                        LOG.i("YUNXIN", "收到云信自定义通知了 Application" + GSON.toJSONString(customNotification))
                        if (customNotification.content != null) {
                            if (customNotification.pushPayload != null) {
                                val notificationType =
                                    customNotification.pushPayload["notificationType"] as? Number
                                        ?: 0
                                if (notificationType == 1) {
                                }
                            }
                            // Parsing or notification failures are caught here, so one bad message
                            // does not break the observer.
                            try {
                                receiveCustomMessage(customNotification)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            // The true argument registers the observer; each call registers another one.
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeCustomNotification(customNotificationObserver, true)
        }

        fun receiveCustomMessage(customNotification: CustomNotification) {
            // The content is parsed as IMCustomMessage JSON, and its sendTime is compared with
            // LOGIN_TIME in milliseconds.
            val customMessage = JSON.parseObject(customNotification.content, IMCustomMessage::class.java)
            Log.i("HW","消息时间" + DateUtils.formatDateTime(Date(customMessage.sendTime)) + "     登录成功时间"+  DateUtils.formatDateTime(Date(LOGIN_TIME)))
            if (customMessage.customMessageType == IMCustomMessage.CP_TASK_REMIND
                || customMessage.customMessageType == IMCustomMessage.PUSH_REMIND
            ) {
                // A message must be sent strictly after login, and LOGIN_TIME must be set: with
                // LOGIN_TIME 900, a message sent at 1000 is shown, while one sent at 900 or
                // earlier is only logged.
                if (customMessage.sendTime > LOGIN_TIME && LOGIN_TIME > 0) {
                    //账户登录成功后的消息才需要通知
                    LOG.i("HW","需要在线弹出通知提醒")
                    // Reminders without text are dropped even when they pass the time check.
                    if (customMessage.message != null) {
                        showTaskNotification(customMessage)
                    }
                } else {
                    LOG.i("HW","不需要在线弹出通知提醒")
                }
            }
        }

        private fun showTaskNotification(customMessage: IMCustomMessage) {
            val notifyManager = BaseApplication.instance()
                .getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
            // From Android O onward, notifications need a registered channel, so the default
            // channel is created on each call; creating an existing channel again has no further
            // effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notifyManager.createNotificationChannel(BaseApplication.getDefaultChannel())
            }
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(BaseApplication.instance(), BaseApplication.PUSH_CHANNEL)
                    .setChannelId(BaseApplication.PUSH_CHANNEL)
                    .setContentTitle(customMessage.title ?: "hope")
                    .setContentText(customMessage.message)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
            // Tapping the notification opens the app's launch intent when one resolves; otherwise
            // it has no tap action.
            val launchIntentForPackage = ActivityStartUtils.getLaunchIntent(BaseApplication.instance())
            if (launchIntentForPackage != null) {
                val contentIntent = NotificationUtil.getActivityPendingIntent(
                    BaseApplication.instance(), 0, launchIntentForPackage
                )
                builder.setContentIntent(contentIntent)
            }
            val notification: Notification = builder.build()
            notification.flags = Notification.FLAG_AUTO_CANCEL
            // The shared id is incremented before notify, so each reminder gets a new id and
            // earlier ones stay visible instead of being replaced.
            NotificationUtil.NOTIFY_ID_TASK_REMIND++
            notifyManager.notify(NotificationUtil.NOTIFY_ID_TASK_REMIND, notification)
            LOG.i("HW","弹出闹钟通知")
        }
    }
}
