/*
 * Holds scan count, percent, image URL and times; scanToday defaults to 1.
 */
package com.jalvelix.hope.ui.accompany.model

class AutoScanCount {
    var count = 0
    var percent = 0
    var headImageUrl: String? = null
    var getDateTime: String? = null
    var showTime: String? = null
    var scanToday = 1
}
