/*
 * Records the sprite that opened a box, the revealed card, and the read date.
 */
package com.jalvelix.hope.ui.elfcp.model

data class MyElfReadCard(
    // 打开盒子的精灵
    var elfUserContent: ElfUserContent? = null,
    // 拆卡的卡片
    var readContent: ElfUserContent,
    // 开卡日期
    var readDate: String? = null
)
