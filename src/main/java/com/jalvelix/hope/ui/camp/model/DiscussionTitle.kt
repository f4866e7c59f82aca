package com.jalvelix.hope.ui.camp.model

class DiscussionTitle : CampMessageTitle {
    var title: String? = null
    var position: Int = 1
    var content: String = ""
    var index = 0
    override fun getMsgTitle(): String? {
        return title
    }

    /**
     * Reads createTime, declared further down; it stays empty until set.
     */
    override fun getMsgCreateTime(): String? {
        return createTime
    }

    override fun getMsgContent(): String? {
        return content
    }

    var isChecked: Boolean = false
    override fun getMsgChecked(): Boolean {
        return isChecked
    }

    override fun setMsgChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    override fun getTitleIndex(): Int {
        return index
    }

    /**
     * Always false. The title's messages are held in messageList, not returned by getChildMsg.
     */
    override fun isFinish(): Boolean {
        return false
    }

    override fun getChildMsg(): List<CampMessage>? {
        return null
    }

    var createTime: String = ""
    var messageList: List<DiscussionMessage>? = null

}
