/*
 * Holds the camp reminder dates and a join-reminder count, which CampTools persists.
 */
package com.jalvelix.hope.ui.camp.tools

class CampLocal {
    var remindDate: String? = null
    var showJoinRemindDate: String? = null
    var showJoinRemindCount: Int = 0
    var joinCampDate: String? = null//加入过成长营的日子

}
