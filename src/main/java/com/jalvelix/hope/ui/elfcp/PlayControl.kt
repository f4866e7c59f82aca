/*
 * Lets a player screen give a view controller its VoiceBox and start or stop its animation.
 */
package com.jalvelix.hope.ui.elfcp

import com.jalvelix.hope.ui.elfcp.model.VoiceBox

interface PlayControl {
    fun setVoiceBox(voiceBox: VoiceBox)

    fun startAnimate()

    fun stopAnimate()
}
