/*
 * Pairs a reminder's audio URL with its spoken text.
 */
package com.jalvelix.hope.ui.elfcp.model

data class RemindTip(
    var remindAudioUrl: String,
    var remindText: String
)
