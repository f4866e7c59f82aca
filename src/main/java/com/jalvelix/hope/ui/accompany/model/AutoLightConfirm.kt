package com.jalvelix.hope.ui.accompany.model

class AutoLightConfirm {
    var userId = 0
    var createDate: String? = null
    var days = 0
    var headImg: String? = null
    var nickName: String? = null
    var sex: String? = null
    var matchId = 0
    var matchUserId = 0
    var matchHeadImg: String? = null
    var matchNickName: String? = null
    var matchSex: String? = null

    var mySex: String? = null
    var otherSex: String? = null
    var myHeadImg: String? = null
    var otherHeadImg: String? = null
    var myNickName: String? = null
    var otherNickName: String? = null
    var otherUserId = 0
    var selfUserId = 0

    /**
     * Any selfId other than userId takes the else branch, including an id that matches neither
     * side. In that case matchUserId is treated as self.
     */
    fun parseData(selfId: Int) {
        if (selfId == userId) {
            mySex = sex
            otherSex = matchSex
            myHeadImg = headImg
            otherHeadImg = matchHeadImg
            myNickName = nickName
            otherNickName = matchNickName
            selfUserId = userId
            otherUserId = matchUserId
        } else {
            otherSex = sex
            mySex = matchSex
            otherHeadImg = headImg
            myHeadImg = matchHeadImg
            otherNickName = nickName
            myNickName = matchNickName
            otherUserId = userId
            selfUserId = matchUserId
        }
    }


}
