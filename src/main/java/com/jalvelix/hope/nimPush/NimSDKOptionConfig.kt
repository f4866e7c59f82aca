/*
 * Builds the SDKOptions the NIM SDK is initialised with, covering notification behaviour, the
 * storage path, the app key, notifier text hooks and mixed-push credentials. getSDKOptions is the
 * entry point. It calls initStatusBarNotificationConfig, which creates a
 * StatusBarNotificationConfig, keeps it in the companion's lateinit field and attaches it to the
 * options; it then attaches buildMixPushConfig's result. The lateinit field is assigned only
 * inside getSDKOptions, so reading it before that call throws
 * UninitializedPropertyAccessException.
 */
package com.jalvelix.hope.nimPush

import android.content.Context
import android.graphics.Color
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.netease.nim.uikit.api.wrapper.MessageRevokeTip
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.mixpush.MixPushConfig
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization
import com.netease.nimlib.sdk.msg.model.IMMessage

class  NimSDKOptionConfig {//sdk配置选项
    companion object {
        /**
         * A shared handle to the active notification config, so other code can read or change it
         * after init. It is replaced each time getSDKOptions runs.
         */
        lateinit var  statusBarNotificationConfig: StatusBarNotificationConfig

        /**
         * Only the revoke tip is customised, built by MessageRevokeTip from the revoked item and
         * the revoking account. makeCategory returns an empty string for every message.
         */
        private val messageNotifierCustomization: MessageNotifierCustomization =
            object : MessageNotifierCustomization {
                override fun makeNotifyContent(
                    nick: String,
                    message: IMMessage
                ): String? {
                    return null //采用默认
                }

                override fun makeTicker(nick: String, message: IMMessage): String? {
                    return null //采用默认
                }

                override fun makeRevokeMsgTip(
                    revokeAccount: String,
                    item: IMMessage
                ): String {
                    return MessageRevokeTip.getRevokeTipContent(item, revokeAccount)
                }

                override fun makeCategory(message: IMMessage?): String {
                    return ""
                }
            }

        fun getSDKOptions(context:Context): SDKOptions {
            val options = SDKOptions()
            val config = options.statusBarNotificationConfig
            // options is non-null, so run always executes. Inside it, this is the options object,
            // which is why the notifier field is qualified with NimSDKOptionConfig to reach the
            // companion's private object.
            options?.run {

                initStatusBarNotificationConfig(this)
                // The SDK's storage root is a "yuxin" folder under ExternalStorageUtils' cache
                // directory for the application instance.
                sdkStorageRootPath =
                    ExternalStorageUtils.getAppCacheDir(BaseApplication.baseApplication, "yuxin").absolutePath
                preloadAttach = true
                appKey = "YOUR_NIM_APP_KEY"

                this.messageNotifierCustomization = NimSDKOptionConfig.messageNotifierCustomization

                asyncInitSDK = true
                checkManifestConfig = false
                // 混合推送
                this.mixPushConfig = buildMixPushConfig()
            }

            return options
        }

        /**
         * 混合推送配置，包含小米推送, 华为推送，Vivo推送，OPPO推送, 魅族推送, 荣耀推送
         *
         * @return MixPushConfig
         */
        fun buildMixPushConfig(): MixPushConfig? {
            // A new MixPushConfig is returned on each call. The declared return type is nullable,
            // but this body never returns null.
            val config = MixPushConfig()

            // 小米推送
            config.xmAppId = "YOUR_XIAOMI_APP_ID"
            config.xmAppKey = "YOUR_XIAOMI_APP_KEY"
            config.xmCertificateName = "xiao_mi"

            // 华为推送
            config.hwAppId = "YOUR_HUAWEI_APP_ID"
            config.hwCertificateName = "hua_wei"

            // vivo 推送
            config.vivoCertificateName = "vivo"

            // OPPO推送消息
            config.oppoAppId = "YOUR_OPPO_APP_ID"
            config.oppoAppKey = "YOUR_OPPO_APP_KEY"
            config.oppoAppSercet = "YOUR_OPPO_APP_SECRET"
            config.oppoCertificateName = "oppo"

            // 魅族推送
            config.mzAppId = "YOUR_MEIZU_APP_ID"
            config.mzAppKey = "YOUR_MEIZU_APP_KEY"
            config.mzCertificateName = "mei_zu"

            // 荣耀推送
            config.honorCertificateName = "honor"
            return config
        }

        private fun initStatusBarNotificationConfig(options: SDKOptions) {
            // 加载通知栏配置
            statusBarNotificationConfig = loadStatusBarNotificationConfig()
            options.statusBarNotificationConfig =
                statusBarNotificationConfig
        }

        /**
         * A fresh config is built on each call. Its notifications open NimPushActivity, which then
         * routes to login, the launch screen or MainActivity.
         */
        private fun loadStatusBarNotificationConfig(): StatusBarNotificationConfig {
            val config = StatusBarNotificationConfig()
            config.notificationEntrance =
                NimPushActivity::class.java // 点击通知栏跳转到该Activity
            /**
             * 折叠策略： 连续的多条消息，是每条消息都单独占用一条通知栏目，还是合并为一条
             * [NotificationFoldStyle.ALL]     每条消息都独占一条
             * [NotificationFoldStyle.CONTACT] 每人的所有消息合并为一条
             * [NotificationFoldStyle.ALL_CONTACT] 所有人的所有消息合并为一条
             */
            config.notificationFoldStyle = NotificationFoldStyle.CONTACT
            // 通知是否在勿扰时间也要继续弹出
            config.downTimeEnableNotification = true
            // 状态灯颜色
            config.ledARGB = Color.GREEN
            // 状态灯亮起时长
            config.ledOnMs = 1000
            // 状态灯暗去时长
            config.ledOffMs = 1500
            // With the light on for 1000 ms and off for 1500 ms, the LED repeats a 2.5 s cycle.
            // showBadge additionally turns on badges for these notifications.
            config.showBadge = true
            return config
        }


    }
}
