package com.jalvelix.hope.ui.accompany.model

/**
 * How many times something was shown on one day (showDate is that day's date string), cached so
 * a reminder is shown a limited number of times per day.
 */
class TimeCount {
    var showDate: String? = null
    var showCount = 0
}
