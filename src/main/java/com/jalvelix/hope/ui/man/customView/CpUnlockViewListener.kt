/*
 * Declares a single callback, clickLock, for reporting a lock click.
 */
package com.jalvelix.hope.ui.man.customView

interface CpUnlockViewListener {
    fun clickLock()
}
