/*
 * Holds the sleep and wake-up dates shown for an alarm.
 */
package com.jalvelix.hope.ui.elfcp.model

class ShowAlarmDate {
    //睡觉日期
    var nightDate: String? = null

    //起床日期
    var morningDate: String? = null
}
