/*
 * Callbacks that take a SpiritDialogMessage through intent and a playback-complete signal through
 * onPlayComplete.
 */
package com.jalvelix.hope.ui.diary.widget

interface DiaryVoiceBoxMessageClickListener {
    fun intent(message: SpiritDialogMessage?)
    fun onPlayComplete()
}
