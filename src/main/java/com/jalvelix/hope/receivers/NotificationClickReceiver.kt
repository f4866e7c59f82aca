/*
 * Routes taps on playback notifications to a screen. The INTENT_TYPE extra picks the activity:
 * AsmrActivity for both ASMR kinds, ElfCpStudyActivity for study, and ElfCpAudioActivity for sleep
 * and pressure, each carrying its AUDIO_TYPE. The chosen activity is started in a new task only
 * when the app is not in the foreground. A null context or intent, or a missing or unknown type,
 * starts nothing.
 */
package com.jalvelix.hope.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.psychology.AsmrActivity
import com.jalvelix.hope.utils.APPLifeUtils
import com.jalvelix.hope.utils.ActivityStartUtils
import com.jalvelix.hope.utils.LOG

class NotificationClickReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Senders must put these exact values under INTENT_TYPE, because any other value falls to
         * the else branch.
         */
        const val INTENT_TYPE = "INTENT_TYPE"
        const val INTENT_TYPE_ASMR_AUDIO = 0
        const val INTENT_TYPE_ASMR_VIDEO = 1
        const val INTENT_TYPE_STUDY = 2
        const val INTENT_TYPE_SLEEP = 3
        const val INTENT_TYPE_PRESSURE = 4


    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        if (intent == null) {
            return
        }
        // A missing extra reads as -1, which maps to null and ends the method.
        val intentType = intent.getIntExtra(INTENT_TYPE, -1)
        LOG.i("TAG", "播放的通知栏被点击啦！！！ $intentType")
        val temp: Intent? = when (intentType) {
            INTENT_TYPE_ASMR_AUDIO -> {
                Intent(context, AsmrActivity::class.java)
            }

            INTENT_TYPE_ASMR_VIDEO -> {
                Intent(context, AsmrActivity::class.java)
            }

            INTENT_TYPE_STUDY -> {
                Intent(context, ElfCpStudyActivity::class.java).apply {
                    putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_STUDY)
                }
            }

            INTENT_TYPE_SLEEP -> {
                Intent(context, ElfCpAudioActivity::class.java).apply {
                    putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_SLEEP)
                }
            }

            INTENT_TYPE_PRESSURE -> {
                Intent(context, ElfCpAudioActivity::class.java).apply {
                    putExtra(ElfCpConfig.AUDIO_TYPE, ElfCpConfig.AUDIO_TYPE_PRESSURE)
                }
            }

            else -> {
                null
            }
        }
        val _temp = temp ?: return

        // While the app is in the foreground, nothing is started. Assigning the flags replaces any
        // earlier ones with NEW_TASK, which a receiver's context requires.
        if (isRunningForeground().not()) {
            _temp.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ActivityStartUtils.startActivitySafely(context, _temp)
        }
    }

    /**
     * 判断应用是否在前台
     */
    fun isRunningForeground(): Boolean {
        // The answer comes entirely from APPLifeUtils.isForeground().
        return APPLifeUtils.isForeground()
    }
}
