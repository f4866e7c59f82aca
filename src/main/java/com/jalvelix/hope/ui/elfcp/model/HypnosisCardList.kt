package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.api.model.HypnosisCard

/**
 * Groups all hypnosis cards with the keyword menus; both lists start out empty.
 */
class HypnosisCardList {
    var allCards = mutableListOf<HypnosisCard>()
    var keywordList = mutableListOf<ElfSongMenu>()
}
