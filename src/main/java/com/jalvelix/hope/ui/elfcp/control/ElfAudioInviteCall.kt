/*
 * Callback interface with one method, matchSuccess, for reporting a successful match.
 */
package com.jalvelix.hope.ui.elfcp.control

interface ElfAudioInviteCall {
    fun matchSuccess()
}
