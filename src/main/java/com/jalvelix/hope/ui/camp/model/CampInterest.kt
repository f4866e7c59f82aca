/*
 * Holds the system and user interest category lists and an integer opposite-sex setting.
 */
package com.jalvelix.hope.ui.camp.model

class CampInterest{

    var systemInterestList: List<CampCategory>? = null
    var userInterestList: List<CampCategory>? = null
    var interestOppositeSex:Int = 0
}
