package com.jalvelix.hope.ui.elfcp.model

/**
 * A sleep-timer choice for elf audio: its label ("15分钟") and length in seconds, plus the song
 * menu that was playing when it was saved. Cached per audio type as JSON.
 */
class AudioTiming(var name: String? = null, var time: Int = 0) {
    var isChecked: Boolean = false
    var songMenu: ElfSongMenu? = null
}
