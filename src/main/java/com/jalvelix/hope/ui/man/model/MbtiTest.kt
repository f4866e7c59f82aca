package com.jalvelix.hope.ui.man.model

import java.io.Serializable

/**
 * The user's MBTI test: its page and, once taken, the personality type.
 */
class MbtiTest : Serializable {
    var type: String? = null // 测试结果，未测试为空
    var mbtiUrl: String? = null
    var detail: String? = null // 测试介绍
    var count = 0 // 已测人数

    fun haveMbti(): Boolean = !type.isNullOrEmpty()
}
