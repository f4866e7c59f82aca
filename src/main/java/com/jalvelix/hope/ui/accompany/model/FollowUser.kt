package com.jalvelix.hope.ui.accompany.model

/**
 * One side of a follow/light relation (the lit user or the other one), filled from MatchFollow.
 */
class FollowUser {
    var userId = 0
    var sex = 1
    var userName: String? = ""
    var headImageUrl: String? = ""
    // Sex 0 is a girl, as in CpUser and CampUser.
    val isGirl: Boolean get() = sex == 0
}
