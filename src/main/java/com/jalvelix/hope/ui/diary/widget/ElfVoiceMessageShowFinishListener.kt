/*
 * Single-method callback, showFinish, with no arguments and no result.
 */
package com.jalvelix.hope.ui.diary.widget

interface ElfVoiceMessageShowFinishListener {
    fun showFinish()
}
