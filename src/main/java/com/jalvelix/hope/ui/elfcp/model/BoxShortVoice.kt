/*
 * Converts a short voice into a VoiceBox: its url is voiceUrl, or empty when null, and customUrl
 * lists "name1" followed by voiceUrl when present.
 */
package com.jalvelix.hope.ui.elfcp.model

class BoxShortVoice {
    var content: String? = null
    var voiceDuration = 0
    var voiceUrl: String? = null

    fun toVoiceVoiceBox(): VoiceBox {
        val voiceBox = VoiceBox()
        voiceBox.voiceUrl = voiceUrl ?: ""
        val customUrlList: MutableList<String> = ArrayList()
        customUrlList.add("name1")
        voiceUrl?.let { customUrlList.add(it) }
        voiceBox.customUrl = customUrlList
        return voiceBox
    }
}
