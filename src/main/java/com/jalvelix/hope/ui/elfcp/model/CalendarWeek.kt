/*
 * Pairs a week index with a checked flag, and as a data class compares both.
 */
package com.jalvelix.hope.ui.elfcp.model

data class CalendarWeek(
    var weekIndex: Int = 0,
    var checked: Boolean = false
)
