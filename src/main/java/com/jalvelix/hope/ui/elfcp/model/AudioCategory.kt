package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.utils.MusicPlayer

/**
 * One elf audio category (专注, 冥想, 助眠) with its song menus; the first menu is the one that holds
 * every card of the category.
 */
class AudioCategory {
    var type = 0
    var title: String? = null
    var keywordList: MutableList<ElfSongMenu> = mutableListOf()
    var checked = false
    var playStatus: Int = MusicPlayer.PLAY_STATUS_STOP
}
