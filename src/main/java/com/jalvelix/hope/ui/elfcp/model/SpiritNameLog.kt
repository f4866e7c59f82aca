/*
 * Holds a name-change flag as an Int and the last change date.
 */
package com.jalvelix.hope.ui.elfcp.model

class SpiritNameLog {
    var canModify:Int = 0
    var lastModifyDate:String = ""
}
