/*
 * Keeps one shared ASMR playback state: the current playlist, a play mode that is persisted
 * through AppCache so it survives restarts, and a way to hand one card to AudioWindowService. The
 * single instance is created lazily under a lock. playType and playTypeCache read and write the
 * same cache entry, and playNext publishes the card before starting the service.
 */
package com.jalvelix.hope.ui.psychology

import android.content.Context
import android.content.Intent

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.service.AudioCacheHelp
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.utils.ServiceStartUtils
import com.jalvelix.hope.utils.StringUtils

import java.util.ArrayList

import kotlin.LazyThreadSafetyMode

class AsmrPlayManager private constructor() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AsmrPlayManager() }

        /**
         * The three play modes are stored as these raw ints. Loop (0) is also what playTypeCache
         * returns when nothing is cached.
         */
        const val PLAY_TYPE_LOOP = 0
        const val PLAY_TYPE_RANDOM = 2
        const val PLAY_TYPE_ORDER = 1
    }

    /**
     * The setter ignores empty lists, so assigning an empty list keeps the previous playlist.
     */
    var playList: List<HypnosisCard> = ArrayList<HypnosisCard>()
        set(value) {
            if (value.isNotEmpty()) {
                field = value
            }
        }
    /**
     * Seeded from the persisted value when the instance is built. Each later assignment also
     * writes through to AppCache.
     */
    var playType = playTypeCache
        set(value) {
            field = value
            playTypeCache = value
        }
    /**
     * Has no backing field, so every read goes to AppCache. An empty or missing entry yields 0.
     */
    var playTypeCache: Int
        get() {
            val cache = AppCache.getCache(AppCache.ASMR_PLAY_TYPE)
            return if (StringUtils.isNotEmpty(cache))
                cache!!.toInt()
            else
                0
        }
        set(value) {
            AppCache.setCache(AppCache.ASMR_PLAY_TYPE, value.toString())
        }

    /**
     * The card is stored in the AudioCacheHelp singleton before the start request is sent. The
     * intent itself only carries the ASMR flag and the audio URL.
     */
    fun playNext(hypnosisCard: HypnosisCard, context: Context) {
        val intent = Intent(context, AudioWindowService::class.java)
        intent.putExtra(AudioWindowService.IS_ASMR, true)
        intent.putExtra(Config.KEY.URL, hypnosisCard.audioUrl)
        AudioCacheHelp.getInstance().hypnosisCard = hypnosisCard
        ServiceStartUtils.startForegroundServiceCompat(context, intent)
    }

}
