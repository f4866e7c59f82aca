/*
 * Ends timed audio playback when its alarm fires. It ignores every action except
 * ACTION_AUDIO_TIMING_OFF, clears the cached timing-off deadline and duration, calls
 * ElfMenuControl.releaseOther and stops AudioWindowService.
 */
package com.jalvelix.hope.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.ui.elfcp.control.ElfMenuControl
import com.jalvelix.hope.utils.LOG

class AudioTimingOffReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != AudioWindowService.ACTION_AUDIO_TIMING_OFF) {
            return
        }
        LOG.i("AudioTimingOff", "timing off alarm receive")
        // Both cache entries are set to null before the service is stopped.
        AppCache.setCache(AudioWindowService.CACHE_AUDIO_TIMING_OFF_DEADLINE, null)
        AppCache.setCache(AudioWindowService.CACHE_AUDIO_TIMING_OFF_DURATION, null)
        ElfMenuControl.releaseOther()
        context.stopService(Intent(context, AudioWindowService::class.java))
    }
}
