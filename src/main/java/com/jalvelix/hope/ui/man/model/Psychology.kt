package com.jalvelix.hope.ui.man.model

import java.io.Serializable

/**
 * The psychology course promoted on the raise page: its page and the course to show there.
 */
class Psychology : Serializable {
    var courseId = 0
    var psychologyUrl: String? = null
    var learnedUserName: String? = null // 最近学习的用户
    var index = 0 // 第几课
    var title: String? = null
    var postImageUrl: String? = null
    var subject: String? = null
}
