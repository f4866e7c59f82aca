/*
 * Plays audio from a foreground service. play() starts the service with a command code and a URL.
 * onCreate creates a silent, high-importance channel on Android O and later, posts the foreground
 * notification and takes the ElfAudioPlay instance. onStartCommand hands the URL to that player
 * and starts it, and onDestroy stops the same player. Android runs onCreate before any
 * onStartCommand, so audioPlay is always set by the time a command uses it.
 */
package com.jalvelix.hope.receivers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.psychology.AsmrActivity
import com.jalvelix.hope.utils.ForegroundServiceTimeoutUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.NotificationUtil
import com.jalvelix.hope.utils.ServiceStartUtils
import com.jalvelix.hope.utils.mediaPlayUtils.ElfAudioPlay

class AudioPlayerService : LifecycleService() {
    companion object {
        /**
         * onStartCommand compares against this code. An intent without KEY_CMD reads 0, so it
         * starts nothing.
         */
        private const val CMD_AUDIO_PLAY = 1
        private const val KEY_CMD = "cmd"

        fun play(context: Context, url: String) {
            val intent = Intent(context.applicationContext, AudioPlayerService::class.java)
                .putExtra(KEY_CMD, CMD_AUDIO_PLAY)
                .putExtra("url", url)
            // The service's onCreate posts the foreground notification through showNotification.
            ServiceStartUtils.startForegroundServiceCompat(context, intent)
        }
    }

    lateinit var audioPlay: ElfAudioPlay

    override fun onCreate() {
        super.onCreate()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android O. On older versions the builder's own
        // sound and vibration settings apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("CHANNEL_PLAY1", "播放通知",
                importance)
            notificationChannel.description = "hope"
            // 去掉引导音，也就是去掉通知的音
            notificationChannel.setSound(null, null)
            notificationChannel.enableVibration(false)
            notificationChannel.vibrationPattern = longArrayOf(0)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The foreground notification is posted before the player is obtained, so it goes up as
        // soon as the service is created.
        showNotification("hope语音正在播放")

        audioPlay = ElfAudioPlay.get()
    }

    override fun onDestroy() {
        super.onDestroy()
        audioPlay.stop()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The value returned by LifecycleService is passed back unchanged.
        val handleStart = super.onStartCommand(intent, flags, startId)
        // A null intent compares null with 1 and is skipped. A null url extra is still passed to
        // setPlayURL.
        if (intent?.getIntExtra(KEY_CMD, 0) == CMD_AUDIO_PLAY) {
            audioPlay.setPlayURL(intent.getStringExtra("url"))
            audioPlay.start()
        }
        return handleStart
    }


    var notification: Notification? = null

    /** 构建播放通知并以前台服务方式展示 */
    private fun showNotification(strContent: String) {
        // The current time in seconds becomes the pending intent's request code. It fits in an Int
        // until the count passes 2,147,483,647.
        val notyId = (System.currentTimeMillis() / 1000).toInt()

        LOG.i("hgw","ssssss+showNotification1")
        // CLEAR_TOP with SINGLE_TOP brings an existing AsmrActivity to the front instead of
        // stacking a new one.
        val relayIntent = Intent(this, AsmrActivity::class.java).addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        val pendingIntent = NotificationUtil.getActivityPendingIntent(this, notyId, relayIntent
        )

        var newNotification = NotificationCompat.Builder(
            this.applicationContext,
            "CHANNEL_PLAY1")
            .setChannelId("CHANNEL_PLAY1")
            .setContentTitle(this.getString(R.string.app_name))
            .setContentText(strContent)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setSound(null) // 设置通知的声音
            .setContentIntent(pendingIntent)
            .setVibrate(longArrayOf(0))
            .build()
        // NO_CLEAR keeps the notification from being swept away by "clear all", and
        // FOREGROUND_SERVICE marks it as belonging to a running foreground service.
        newNotification.flags = Notification.FLAG_NO_CLEAR or Notification.FLAG_FOREGROUND_SERVICE

        notification = newNotification

        if (notification != null) {
            // Hands the built notification, this service and the fixed value 13 to
            // ForegroundServiceTimeoutUtils.startMediaPlayback.
            ForegroundServiceTimeoutUtils.startMediaPlayback(
                this,
                13,
                notification!!
            )
        }

    }
}
