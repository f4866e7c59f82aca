package com.jalvelix.hope.ui.elfcp.model

import java.io.Serializable

/**
 * Java serialization also needs SpiritAlarmAudio to be Serializable whenever these audio fields
 * are set.
 */
class SpiritAlarmAudioNewest : Serializable {
    var answered //  Int       是    0        是否回答过（0-false 1-true)
            = 0
    var newestOwnerAudio /* +++  SpiritAlarmAudio 自己一方的音频*/
            : SpiritAlarmAudio? = null
    var newestViewAudio /* +++  SpiritAlarmAudio 对方的回答*/
            : SpiritAlarmAudio? = null
    var leafCount //  Int       是    0     叶子数量
            = 0
}
