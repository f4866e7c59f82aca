package com.jalvelix.hope.ui.man.model

/**
 * How often a home activity popup was shown, and the last day (date string) it was shown.
 */
class HomeActivityLog {
    var count = 0
    var lastShowDate: String? = null
}
