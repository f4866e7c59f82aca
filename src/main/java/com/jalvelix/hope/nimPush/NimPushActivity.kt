/*
 * Serves as the screen a tapped notification opens: it shows a splash background, decides where to
 * go, and finishes itself straight away. onCreate calls onIntent. Users without a stored id go to
 * login or the launch screen, and everyone else goes to MainActivity through showMainActivity. NIM
 * notification extras are reduced to their first message, which is forwarded together with
 * HOME_TYPE set to CHECKED_TYPE_MESSAGE. parseFCMNotifyIntent builds an equivalent empty message
 * from a JSON payload that holds a session id and type.
 */
package com.jalvelix.hope.nimPush

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jalvelix.hope.R
import com.jalvelix.hope.receivers.PushMessageReceiver
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.user.LoginActivity
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

class NimPushActivity : AppCompatActivity() {
    private val TAG = "NimPushActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_j_message_open_click)
        // Using the splash drawable as the window background means this short-lived screen shows
        // the splash rather than an empty window.
        window.setBackgroundDrawableResource(R.drawable.splash)
        LOG.i(TAG, "华为 oppo 点击通知栏进入了中间页面")
        var url: String? = null
        url = if (intent.data != null) {
            intent.data.toString()
        } else null
        Log.i(TAG, "" + url)
        // onIntent only starts the next screen, and this activity finishes here whichever branch
        // was taken.
        onIntent()
        finish()
    }
    fun showSplashView() {
        ActivityStartUtils.startLaunchActivity(this)
    }
    private fun onIntent() {
        LOG.i(TAG, "onIntent...")
        LOG.i("G2", "onIntent...")
        // A missing user or user id means there is no session. If PushMessageReceiver.isRun
        // returns false for this package, login opens directly; otherwise the launch screen
        // starts.
        if (UserSession.getUser() == null || UserSession.getUser().id == null) {
            if (!PushMessageReceiver.isRun(
                    this,
                    packageName
                )
            ) {
                LoginActivity.open(this)
            } else {
                showSplashView()
            }
            finish()
        } else {
            val intent = intent
            // 处理推送消息
            if (intent != null) {
                // NIM notification clicks carry their messages under this extra, and this path
                // returns early so parseNormalIntent isn't also called.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    parseNotifyIntent(intent)
                    return
                } else if (NIMClient.getService(MixPushService::class.java).isFCMIntent(intent)) {
                    // 第三方推送 消息通知
                    finish()
                }
            }
            if (intent == null) {
                finish()
            } else {
                parseNormalIntent(intent)
            }
        }
    }
    private fun parseNotifyIntent(intent: Intent) {
        val serializable =
            intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
        // The extra must be a list. Any other type, a missing extra or an empty list falls back to
        // opening MainActivity with no extras. Otherwise only the first element is forwarded; a
        // list of three messages passes messages[0].
        val messages =
            if (serializable is ArrayList<*>) {
                serializable
            } else {
                null
            }
        if (messages == null || messages.size < 1) {
            showMainActivity()
        } else {
            showMainActivity(
                Intent().putExtra(
                    "com.netease.nim.EXTRA.NOTIFY_CONTENT",
                    messages[0] as Serializable
                )
            )
        }
    }
    /**
     * The string is parsed as a JSON object, and both sessionID and sessionType are required, with
     * sessionType being an integer. For example, {"sessionID":"abc","sessionType":"x"} opens
     * MainActivity plainly, because "x" fails toIntOrNull, while "0" passes 0 to
     * SessionTypeEnum.typeOfValue.
     */
    private fun parseFCMNotifyIntent(payloadString: String) {
        val payload: Map<String, String> =
            JSON.parseObject(payloadString, Map::class.java) as Map<String, String>
        val sessionId = payload["sessionID"]
        val sessionTypeStr = payload["sessionType"]
        if (sessionId == null || sessionTypeStr == null) {
            showMainActivity()
            return
        }
        val sessionTypeInt = sessionTypeStr.toIntOrNull()
        if (sessionTypeInt == null) {
            showMainActivity()
            return
        }

        // 根据会话信息构造一条空消息
        val imMessage2: IMMessage = MessageBuilder.createEmptyMessage(
            sessionId,
            SessionTypeEnum.typeOfValue(sessionTypeInt),
            0
        )
        // The empty message carries only the session id and type, and it travels under the same
        // extra key as a real notification message, so MainActivity reads both cases the same way.
        showMainActivity(
            Intent().putExtra(
                "com.netease.nim.EXTRA.NOTIFY_CONTENT",
                imMessage2 as Serializable
            )
        )
    }
    /**
     * Any other intent is forwarded whole: its extras are copied and HOME_TYPE is added even if it
     * held no NIM content.
     */
    private fun parseNormalIntent(intent: Intent) {
        showMainActivity(intent)
    }
    private fun showMainActivity() {
        showMainActivity(null)
    }
    private fun showMainActivity(intent: Intent?) {
        val main = Intent(this, MainActivity::class.java)
        // NEW_TASK together with CLEAR_TOP closes any activities above an existing MainActivity in
        // its task, instead of stacking another copy on top of them.
        main.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (intent != null) {
            // putExtras(Intent) copies only the source's extras, not its action or data. HOME_TYPE
            // is added only when an intent was passed in.
            main.putExtras(intent) // 传递消息
            main.putExtra("HOME_TYPE", "CHECKED_TYPE_MESSAGE")
        }
        ActivityStartUtils.startActivitySafely(this, main)
        finish()
    }
}
