/*
 * Callbacks for switching a song list, tapping an item, replaying and pausing. Cards may be null.
 */
package com.jalvelix.hope.ui.elfcp.control

import com.jalvelix.hope.api.model.HypnosisCard

interface SongMenuChangeListener {
    /**
     * 切换歌单
     */
    fun songMenuChange(card: HypnosisCard?)

    fun playItemClick(card: HypnosisCard?)

    fun songMenuReplay()

    fun songMenuPause()
}
