/*
 * Groups a week's CampTempDay entries under a week index that starts at 1.
 */
package com.jalvelix.hope.ui.camp.model

class CampTempWeek {
    /**
     *  weekIndex 默认从1开始
     */
    var weekIndex : Int = 1
    var list : List<CampTempDay>? = null
}
