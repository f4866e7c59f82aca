/*
 * Declares two no-argument callbacks, one for the start of playback and one for its completion.
 */
package com.jalvelix.hope.ui.raise.listener

interface AudioVideoPlayListener {
    fun start()
    fun onComplete()
}
