/*
 * Callback pair reporting audio download progress and download completion to implementers.
 */
package com.jalvelix.hope.ui.elfcp.control

interface DownAudioSceneListener {
    fun downFinish();
    fun downProgress();
}
