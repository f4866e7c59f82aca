/*
 * Per-type lock state saved by VoiceBoxCache; a new instance starts locked, never opened.
 */
package com.jalvelix.hope.database

class VoiceBoxLock {

    var isLock = true
    var openDate: String? = null
    var openCount = 0
    var type = 0

}
