/*
 * Caches card state: the last box-opening date, read cards and a fragment library; addReadCard
 * creates the read list on first use and skips duplicates.
 */
package com.jalvelix.hope.ui.elfcp.model

class MyElfCardCache {
    /**
     * 上一次拆盒子的时间
     */
    var newCardDate: String? = null

    /**
     * 读过的卡片
     */
    var readCards: MutableList<MyElfReadCard>? = null

    /**
     * 碎片库
     */
    var elfUserContents: MutableList<ElfUserContent>? = null

    /**
     * 记录读过的卡片
     */
    fun addReadCard(read: MyElfReadCard) {
        if (readCards == null) {
            readCards = ArrayList()
        }
        // 内容id和类型都相同的卡片只记录一次
        var isAddNew = true
        // A match needs equal contentId and contentType on elfUserContent, so two reads whose
        // elfUserContent is null also match and only the first is kept.
        for (card in readCards!!) {
            if (card.elfUserContent?.contentId == read.elfUserContent?.contentId
                && card.elfUserContent?.contentType == read.elfUserContent?.contentType
            ) {
                isAddNew = false
            }
        }
        if (isAddNew) {
            readCards!!.add(read)
        }
    }
}
