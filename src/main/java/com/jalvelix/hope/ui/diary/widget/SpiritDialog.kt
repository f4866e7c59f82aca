/*
 * Mutable holder for one spirit dialog: identifiers, a message list, title and button texts, and
 * an optional Android class name with parameters.
 */
package com.jalvelix.hope.ui.diary.widget

class SpiritDialog {
    var type = 1
    var dialogId = 0

    /**
     * The default -1 matches neither SHOW_TYPE_DIALOG (0) nor SHOW_TYPE_INTENT (1) until a caller
     * sets it.
     */
    var showType = -1

    var objectList: List<SpiritDialogMessage> = arrayListOf()

    var dialogTitle = ""
    var dialogNextStr = ""
    var dialogCancelStr = ""

    var androidClassName: String? = null
    var androidParam: Map<String, Any>? = null

    companion object {
        val SHOW_TYPE_DIALOG = 0
        val SHOW_TYPE_INTENT = 1
    }
}
