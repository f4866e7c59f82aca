/*
 * Holds one day's temp value with its date strings, week index, and a head image and colour string
 * for each of two users.
 */
package com.jalvelix.hope.ui.camp.model

class CampTempDay {
    /**
     * createTime :
     * temp : 0.03
     * weekIndex : 1
     * myHeadImg :
     * otherHeadImg :
     */
    var createTime : String? = null
    var temp = 0f
    var showDate : String? = ""
    var weekIndex = 0
    var myHeadImg : String? = null
    var myMysteryColorHex : String? = null
    var otherHeadImg : String? = null
    var otherMysteryColorHex : String? = null
}
