package com.jalvelix.hope.ui.pay.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A camp member's feedback shown on the support page; type 0 is drawn on the left, 1 on the
 * right.
 */
class CampFeedBack : MultiItemEntity {
    var content: String? = null
    var avatar = 0 // 头像图片资源
    var job: String? = null
    var name: String? = null
    var type = 0

    override fun getItemType(): Int = type
}
