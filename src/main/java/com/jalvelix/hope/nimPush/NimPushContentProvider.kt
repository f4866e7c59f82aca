/*
 * Supplies the NIM SDK with the text and the extra payload attached to a message's push
 * notification. The text is the message's own content. The payload is a map holding sessionType
 * and, when known, sessionID, plus blocks built by the set*Field helpers. Those helpers encode the
 * same session id and type into deep links or parameter strings so the receiving side can read
 * them back. The helpers write into the one mutable map they are given, each under its own key.
 */
package com.jalvelix.hope.nimPush

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.utils.LOG
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import org.json.JSONException
import org.json.JSONObject

class NimPushContentProvider : CustomPushContentProvider {
    override fun getPushContent(message: IMMessage?): String? {
        return message?.content
    }

    override fun getPushPayload(message: IMMessage?): Map<String, Any>? {
        return getPayload(message)
    }

    /**
     * A null message yields a null payload, so none of the helpers run.
     */
    private fun getPayload(message: IMMessage?): Map<String, Any>? {
        //如果有自定义payload 就根据消息的类型自己去生成payload
        message ?: return null
        val payload: MutableMap<String, Any> = HashMap()
        // sessionType is stored as the enum's integer value, and that same integer is passed to
        // every helper.
        val sessionTypeInt = message.sessionType.value
        payload["sessionType"] = sessionTypeInt
        var sessionId = ""
        // For team messages the id is the team's session id. For P2P it is the sender's account,
        // which is the conversation the recipient sees. Any other session type leaves the id
        // empty.
        if (message.sessionType == SessionTypeEnum.Team) {
            sessionId = message.sessionId
        } else if (message.sessionType == SessionTypeEnum.P2P) {
            sessionId = message.getFromAccount() ?: ""
        }
        // An empty id is left out of the map, but the helpers still receive it and format it as an
        // empty sessionID= query value.
        if (!TextUtils.isEmpty(sessionId)) {
            payload["sessionID"] = sessionId
        }


        LOG.i("HW", "给消息携带平台信息")
        setHwField(payload, sessionTypeInt, sessionId)
        setVivoField(payload, sessionTypeInt, sessionId)
        setOppoField(payload, sessionTypeInt, sessionId)
        setHonorField(payload, sessionTypeInt, sessionId)
        setXiaoMiField(payload, sessionTypeInt, sessionId)
        return payload
    }

    /**
     * Wraps a pushscheme deep link in an ACTION_VIEW intent and serialises it with
     * URI_INTENT_SCHEME. For example, session "u1" with type 0 gives the data URI
     * deeplink?sessionID=u1&sessionType=0 inside an intent: string, nested as click_action under
     * hwField.
     */
    private fun setHwField(pushPayload: MutableMap<String, Any>, sessionType: Int, sessionId: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val path = String.format(
            "pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s",
            sessionId,
            sessionType
        )
        intent.data = Uri.parse(path)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val uri = intent.toUri(Intent.URI_INTENT_SCHEME)
        val hwField = JSONObject()
        val clickAction = JSONObject()
        val androidConfig = JSONObject()
        try {
            clickAction.putOpt("type", 1).putOpt("intent", uri)
            hwField.putOpt("click_action", clickAction)
            // The map holds a reference to the same JSONObject, so the androidConfig added after
            // this line still appears in the payload.
            pushPayload["hwField"] = hwField
            androidConfig.putOpt("urgency", "NORMAL").putOpt("category", "IM")
            hwField.putOpt("androidConfig", androidConfig)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same kind of deep-link intent as setHwField, but under a different host. It also
     * writes importance NORMAL at the top level of the payload rather than inside a nested block.
     */
    private fun setHonorField(pushPayload: MutableMap<String, Any>, sessionType: Int, sessionId: String) {
        val honorEntry = HashMap<String, Any>()
        val honorField = JSONObject()
        val clickAction = JSONObject()
        val intent = Intent(Intent.ACTION_VIEW)
        val path = String.format(
            "pushscheme://com.hihonor.codelabpush/deeplink?sessionID=%s&sessionType=%s",
            sessionId,
            sessionType
        )
        intent.data = Uri.parse(path)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val uri = intent.toUri(Intent.URI_INTENT_SCHEME)
        try {
            // The click action's action field is the session id itself.
            clickAction.putOpt("action", sessionId)
            clickAction.putOpt("intent", uri)
            clickAction.putOpt("type", 1)
            honorField.putOpt("clickAction", clickAction)
            pushPayload["importance"] = "NORMAL"
            pushPayload["honorField"] = honorEntry
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses a plain map rather than JSON. skipContent holds the deep link string directly instead
     * of a serialised intent, alongside fixed classification, skipType and category values.
     */
    private fun setVivoField(pushPayload: MutableMap<String, Any>, sessionType: Int, sessionId: String) {
        val vivoField = HashMap<String, Any>()
        vivoField["classification"] = 1
        vivoField["skipType"] = 4
        val path = String.format(
            "vpushscheme://com.vivo.push.notifysdk/detail?sessionID=%s&sessionType=%s",
            sessionId,
            sessionType
        )
        vivoField["skipContent"] = path
        vivoField["category"] = "IM"
        pushPayload["vivoField"] = vivoField
    }

    /**
     * Names the click target by an action string and BaseApplication.PUSH_CHANNEL. It packs the
     * session into JSON such as {"sessionID":"u1","sessionType":0}.
     */
    private fun setOppoField(pushPayload: MutableMap<String, Any>, sessionType: Int, sessionId: String) {
        val oppoField = HashMap<String, Any>()
        oppoField["click_action_type"] = 1
        oppoField["click_action_activity"] = "com.oppo.codelabpush.intent.action.minmessage"
        oppoField["channel_id"] = BaseApplication.PUSH_CHANNEL
        val action_parameters = JSONObject()
        try {
            action_parameters.putOpt("sessionID", sessionId)
            action_parameters.putOpt("sessionType", sessionType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // action_parameters is stored as a JSON string, not as a nested object.
        oppoField["action_parameters"] = action_parameters.toString()
        pushPayload["oppoField"] = oppoField
    }

    private fun setXiaoMiField(pushPayload: MutableMap<String, Any>, sessionType: Int, sessionId: String) {

    }
}
