/*
 * Holds a song menu and its hypnosis cards. getCardList and addCard create the list on first use,
 * so callers get an empty list instead of null, and allCanPlay and getFirstPlay both read the
 * cards through getCardList.
 */
package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.google.gson.annotations.SerializedName

class ElfSongMenu {
    /**
     * When parsing JSON, the id is read from either menuId or keywordId.
     */
    @SerializedName(value = "menuId", alternate = ["keywordId"])
    var menuId: Int = 0

    @SerializedName(value = "menuName", alternate = ["name"])
    var menuName: String? = null
    var type = 0
    var vipOnly = 0

    @Transient
    var isChecked: Boolean = false

    var playStatus: Int = MusicPlayer.PLAY_STATUS_STOP
    private var cardList: MutableList<HypnosisCard>? = null
    var cardId = 0
    var keywords: String? = ""
    var introduction: String? = ""
    var pictureUrl: String? = ""

    @Transient
    var isPlay = false
    fun getCardList(): MutableList<HypnosisCard>? {
        if (cardList == null) {
            cardList = ArrayList()
        }
        return cardList
    }

    fun setCardList(cardList: MutableList<HypnosisCard>?) {
        this.cardList = cardList
    }

    val isAllList: Boolean get() {
        // False when menuName is null, since it must equal ALL exactly.
        return ALL_LIST == menuName
    }

    fun addCard(hypnosisCard: HypnosisCard) {
        if (cardList == null) {
            cardList = ArrayList()
        }
        cardList!!.add(hypnosisCard)
    }

    fun allCanPlay(): Boolean {
        // True if at least one card can play; the loop checks every card, and an empty list gives
        // false.
        var canPlay = false
        getCardList()?.let {
            for (card in it) {
                if (card.canPlay()) {
                    canPlay = true
                }
            }
        }
        return canPlay
    }

    /**
     * 获取第一个可以播放的数据
     */
    fun getFirstPlay(checkedVip: Boolean = true): Pair<Int, HypnosisCard>? {
        // With checkedVip the first playable card wins, otherwise the first card does; for example
        // [locked, playable] gives (1, playable) when checked and (0, locked) when unchecked, and
        // an empty list gives null.
        getCardList()?.let { list ->
            for (i in list.indices) {
                val card = list[i]

                if (checkedVip) {
                    if (card.canPlay()) { return Pair(i, card) }
                } else {
                    return Pair(i, card)
                }
            }
        }
        return null
    }

    /**
     * Round trip: eleven cards with ids 0 to 10 are encoded and decoded, then the JSON and the
     * decoded card count are logged.
     */
    fun testGson() {
        val elf = ElfSongMenu()
        elf.menuId = 1
        elf.menuName = "好好学习"
        val cardList: MutableList<HypnosisCard> = ArrayList()
        for (i in 0..10) {
            val hypnosisCard = HypnosisCard()
            hypnosisCard.audioUrl = "ddddd"
            hypnosisCard.cardId = i
            cardList.add(hypnosisCard)
        }
        elf.cardList = cardList
        val elfJson = GSON.toJSONString(elf)
        val elf1: ElfSongMenu = GSON.fromJSONString(elfJson, ElfSongMenu::class.java)
        LOG.i("HW", "$elfJson 反序列化 ${elf1.getCardList()?.size}")
    }

    companion object {
        val ALL_LIST: String = "ALL"
    }
}
