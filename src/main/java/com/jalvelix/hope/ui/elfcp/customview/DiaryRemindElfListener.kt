/*
 * Declares two no-argument callbacks, elfShowSuccess and closeListener, for implementers to
 * supply.
 */
package com.jalvelix.hope.ui.elfcp.customview

interface DiaryRemindElfListener {
    fun elfShowSuccess()
    fun closeListener()
}
