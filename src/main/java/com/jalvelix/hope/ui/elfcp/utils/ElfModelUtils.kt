/*
 * Declares a class whose only method, get, has an empty body.
 */
package com.jalvelix.hope.ui.elfcp.utils

class ElfModelUtils {
    fun get(){
    }
}
