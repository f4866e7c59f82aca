/*
 * Wraps a list of reminder times, which stays null until set.
 */
package com.jalvelix.hope.ui.elfcp.model

class SpiritRemindInfo {
    var times:List<RemindTime>? = null
}
