/*
 * Callback for audio-scene downloads, and the manager shown calls only downFinish.
 */
package com.jalvelix.hope.ui.elfcp.control

interface DownModelListener {
    fun downFinish()
    fun downProgress()
}
