/*
 * Holds one role's dialog lines and the index of its next unread line.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

class DialogRote {
    var index: Int = 0
    var roteType: String = ""
    var dialogList: MutableList<ElfDialog> = mutableListOf()
}
