package com.jalvelix.hope.ui.elfcp.model

class HypnosisCardStat(title: String?, subtitle: String?, statType: Int, count: Int) {
    // 标题
    var title: String? = null

    // 副标题
    var subtitle: String? = null

    // 测评类型：1：冥想 2.睡眠 3.催眠盒子等
    var statType = 0

    // totalCardCount stat_type=1时，为所有冥想卡包卡片总数； stat_type=2时，为所有睡眠卡包总数； stat_type=3时，为所有催眠盒子等总数；
    // acceptedCardCount 当前数目（已获得的卡片数）
    var count = 0

    /**
     * Constructor arguments are copied into the mutable fields; statType is expected to hold one
     * of the TYPE_ constants below.
     */
    init {
        this.subtitle = subtitle
        this.title = title
        this.statType = statType
        this.count = count
    }

    companion object {
        const val TYPE_MEDITATION = 1 // 冥想
        const val TYPE_SLEEP = 2 // 睡眠
        const val TYPE_BOX = 3 // 催眠盒子等
    }
}
