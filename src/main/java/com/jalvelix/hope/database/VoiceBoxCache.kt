/*
 * Stores voice box data in AppCache as JSON. Each type has its own VoiceBoxLock under
 * ELF_CP_VOICE_BOX_LOCK, "_" and the type number, and one VoiceBoxStat is shared by all types.
 */
package com.jalvelix.hope.database

import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat
import com.jalvelix.hope.utils.GSON

/**
 * 声音盒子的缓存
 */
class VoiceBoxCache {
    companion object {

        var ELF_CP_VOICE_BOX_LOCK = "ELF_CP_VOICE_BOX_LOCK"

        //声音盒子统计信息
        var ELF_CP_VOICE_BOX_STAT = "ELF_CP_VOICE_BOX_STAT"


        fun getAudioLock(type: Int): VoiceBoxLock {
            // Example: type 2 reads the key ELF_CP_VOICE_BOX_LOCK_2. A null or empty value gives a
            // new VoiceBoxLock that starts locked.
            val data = AppCache.getCache(ELF_CP_VOICE_BOX_LOCK + "_" + type)
            return if (data.isNullOrEmpty()) {
                VoiceBoxLock()
            } else {
                val lock = GSON.fromJSONString(data, VoiceBoxLock::class.java)
                lock
            }
        }

        fun setAudioLock(type: Int, lock: VoiceBoxLock) {
            AppCache.setCache(ELF_CP_VOICE_BOX_LOCK + "_" + type, GSON.toJSONString(lock))
        }

        fun getVoiceBoxStat(): VoiceBoxStat? {
            val stat = AppCache.getCache(ELF_CP_VOICE_BOX_STAT)
            // Only null counts as absent here; an empty string is passed on to GSON.
            return if (stat == null) {
                null
            } else {
                GSON.fromJSONString(stat, VoiceBoxStat::class.java)
            }
        }

        fun setVoiceBoxStat(stat: VoiceBoxStat) {
            AppCache.setCache(ELF_CP_VOICE_BOX_STAT, GSON.toJSONString(stat))
        }
    }

}
