/*
 * Pairs a lighted user's id with a match id, both defaulting to 0.
 */
package com.jalvelix.hope.ui.camp.model

class LightedUserId {

    var lightedUserId: Int =0
    var matchId:Int= 0
}
