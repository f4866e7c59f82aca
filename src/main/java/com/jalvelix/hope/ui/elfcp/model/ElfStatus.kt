package com.jalvelix.hope.ui.elfcp.model

/**
 * A home status of the elf saved for one day (time is that day's date string).
 */
class ElfStatus {
    var time: String? = null
    var showStatus = 0
}
