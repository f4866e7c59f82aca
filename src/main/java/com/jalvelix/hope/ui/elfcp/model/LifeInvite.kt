/*
 * Holds an invite between two users and derives its timeout state and the opposite user.
 */
package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.utils.UserSession

class LifeInvite {

    var type = 0
    var sendUserId = 0
    var receiveUserId = 0
    var finishReason = 1
    var lifeStatus = 1

    var matchId = 0
    var createTime: String? = null // 邀请时间
    var finishTime: String? = null // 完成时间

    /**
     * Only lifeStatus 0 through 5 counts as live; any other value, e.g. 6 or -1, reports a
     * timeout.
     */
    fun isTimeOut(): Boolean {
        return if (lifeStatus == 0 || lifeStatus == 1 || lifeStatus == 2 || lifeStatus == 3 || lifeStatus == 4 || lifeStatus == 5) {
            false
        } else {
            true
        }
    }

    val otherId: Int
        get() {
            // Ids are compared as strings to the session user's id; a user on neither side gets 0.
            return if (receiveUserId.toString() == UserSession.getUser().id) {
                sendUserId
            } else if (sendUserId.toString() == UserSession.getUser().id) {
                receiveUserId
            } else {
                0
            }
        }
}
