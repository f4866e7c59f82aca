/*
 * Stores one match between two users and works out which side of it belongs to the user in
 * UserSession. Each light-status accessor compares the session user's id with userId: on a match
 * it treats userStatus as "mine" and matchUserStatus as "other's", and otherwise swaps them.
 * lightStatus reads both sides and combines them into one MyLightStatus value.
 */
package com.jalvelix.hope.ui.accompany.model

import com.jalvelix.hope.utils.UserSession

class AccompanyMatch {

    var matchId = 0
    var userId: String? = null
    var matchUserId: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var matchTime: String? = null
    var endStatus = 0
    var userJujuFrozen = 0
    var matchUserJujuFrozen = 0
    var userStatus = 0
    var matchUserStatus = 0
    fun getMyLightStatus(): Int {
        return if (UserSession.getUser()?.id == userId) {
            userStatus
        } else {
            matchUserStatus
        }
    }

    /**
     * Does nothing when there is no session user. Otherwise it writes to the same side that
     * getMyLightStatus reads.
     */
    fun setMyLightStatus(status: Int) {
        if (UserSession.getUser() == null) {
            return
        }
        if (UserSession.getUser()?.id == userId) {
            userStatus = status
        } else {
            matchUserStatus = status
        }
    }

    val otherLightStatus: Int
        get() {
            return if (UserSession.getUser()?.id == userId) {
                matchUserStatus
            } else {
                userStatus
            }
        }

    val lightStatus: MyLightStatus
        get() {
            // Stays TYPE_LIGHT_NONE for any pair outside 0/1, e.g. mine 2 and other 0.
            var status = MyLightStatus.TYPE_LIGHT_NONE

            if (getMyLightStatus() == 0 && otherLightStatus == 0) {
                status = MyLightStatus.TYPE_LIGHT_NONE
            } else if (getMyLightStatus() == 1 && otherLightStatus == 0) {
                status = MyLightStatus.TYPE_LIGHT_LEFT
            } else if (getMyLightStatus() == 0 && otherLightStatus == 1) {
                status = MyLightStatus.TYPE_LIGHT_RIGHT
            } else if (getMyLightStatus() == 1 && otherLightStatus == 1) {
                status = MyLightStatus.TYPE_LIGHT_TOGETHER
            }
            return status
        }

    /**
     * False only when the session user's id equals matchUserId and userJujuFrozen is 1. Any other
     * session user, or a frozen value other than 1, gives true.
     */
    val needJuju: Boolean
        get() = UserSession.getUser()?.id != matchUserId || userJujuFrozen != 1
}
