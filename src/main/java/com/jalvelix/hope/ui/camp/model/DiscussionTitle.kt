/*
 * Exposes a selectable discussion heading through CampMessageTitle. Its getters read title,
 * createTime, content and index, and isChecked backs msgChecked for both reads and writes. It
 * never reports itself finished and exposes no child messages, while messageList holds its
 * DiscussionMessage entries separately.
 */
package com.jalvelix.hope.ui.camp.model

class DiscussionTitle : CampMessageTitle {
    var title: String? = null
    var position: Int = 1
    var content: String = ""
    var index = 0
    override val msgTitle: String? get() {
        return title
    }

    override val msgCreateTime: String? get() {
        return createTime
    }

    override val msgContent: String? get() {
        return content
    }

    var isChecked: Boolean = false
    override var msgChecked: Boolean get() {
        return isChecked
    }

        set(isChecked) {
        this.isChecked = isChecked
    }

    override val titleIndex: Int get() {
        return index
    }

    override val isFinish: Boolean get() {
        return false
    }

    override val childMsg: List<CampMessage>? get() {
        return null
    }

    var createTime: String = ""
    var messageList: List<DiscussionMessage>? = null

}
