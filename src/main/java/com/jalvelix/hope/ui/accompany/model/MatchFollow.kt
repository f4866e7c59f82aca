/*
 * Stores a followed match between userId and matchUserId, with each side's name, sex, keywords and
 * image. Strings default to "" and sexes to 1. getFollowUser splits the two sides into lightUser
 * and otherUser, based on which id was lit. Both of those fields stay null until getFollowUser is
 * called.
 */
package com.jalvelix.hope.ui.accompany.model

class MatchFollow {
    var matchId = 0
    var matchType: String? = "d"
    var userId = 0
    var matchUserId = 0
    var startDate: String? = ""
    var endDate: String? = ""
    var follow = 0
    var userSex = 1
    var userName: String? = ""
    var userKeywords: String? = ""
    var userHeadImgUrl: String? = ""
    var matchUserSex = 1
    var matchUserName: String? = ""
    var matchUserKeywords: String? = ""
    var matchUserHeadImgUrl: String? = ""

    //实际被点亮的信息
    var lightUser: FollowUser? = null

    //实际未被点亮的信息
    var otherUser: FollowUser? = null

    /**
     * Each call replaces both FollowUser objects with new ones. Any lightId other than userId,
     * including an unknown id, makes the match side the lit user. Keywords are not copied into
     * either FollowUser.
     */
    fun getFollowUser(lightId: Int) {
        lightUser = FollowUser()
        otherUser = FollowUser()
        if (lightId == userId) {
            lightUser?.userId = userId
            lightUser?.sex = userSex
            lightUser?.headImageUrl = userHeadImgUrl
            lightUser?.userName = userName
            otherUser?.userId = matchUserId
            otherUser?.sex = matchUserSex
            otherUser?.headImageUrl = matchUserHeadImgUrl
            otherUser?.userName = matchUserName
        } else {
            lightUser?.userId = matchUserId
            lightUser?.sex = matchUserSex
            lightUser?.headImageUrl = matchUserHeadImgUrl
            lightUser?.userName = matchUserName
            otherUser?.userId = userId
            otherUser?.sex = userSex
            otherUser?.headImageUrl = userHeadImgUrl
            otherUser?.userName = userName
        }
    }

}
