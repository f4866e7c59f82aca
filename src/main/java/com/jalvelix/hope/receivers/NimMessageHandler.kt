/*
 * Handles taps on NIM mix-push notifications. It reads the session id and numeric session type
 * from the push payload and wraps them in a one-item list holding an empty IMMessage. It then
 * starts the configured entrance activity, or the app's launcher activity, with that list under
 * the NIM notify-content extra. Returning false from either callback reports that this handler did
 * not handle the event.
 */
package com.jalvelix.hope.receivers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.jalvelix.hope.nimPush.NimSDKOptionConfig
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class NimMessageHandler : MixPushMessageHandler {

    companion object {
        const val PAYLOAD_SESSION_ID = "sessionID"
        const val PAYLOAD_SESSION_TYPE = "sessionType"
    }

    override fun onNotificationClicked(context: Context, payload: Map<String, String>?): Boolean {
        LOG.i("HW","点击通知  + dddddddddddddddd"+ GSON.toJSONString(payload))
        val sessionId = payload?.get(PAYLOAD_SESSION_ID)
        val sessionType = payload?.get(PAYLOAD_SESSION_TYPE)
        // If either key is missing, or the payload itself is null, the tap is not handled.
        if (sessionId == null || sessionType == null) {
            return false
        }
        // The type must parse as an Int. For example, "0" gives 0, while "p2p" makes the method
        // return false.
        val sessionTypeInt = sessionType.toIntOrNull() ?: return false

        // The empty message carries only the session id, the session type and a time of 0.
        val messageList = arrayListOf<IMMessage>(
            MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(sessionTypeInt), 0)
        )
        val intent = Intent()
        // If no entrance is configured and the package has no launch intent, the component here is
        // null.
        intent.component = initLaunchComponent(context)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK is needed because the context passed in is not necessarily an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messageList)
        ActivityStartUtils.startActivitySafely(context, intent)
        return true
    }

    override fun cleanMixPushNotifications(pushType: Int): Boolean {
        return false
    }

    private fun initLaunchComponent(context: Context): ComponentName? {
        // A configured notificationEntrance class takes precedence. Without one, the launcher
        // activity's component is used.
        val entrance = NimSDKOptionConfig.statusBarNotificationConfig.notificationEntrance
        if (entrance == null) {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            return launchIntent?.component
        } else {
            return ComponentName(context, entrance)
        }
    }
}
