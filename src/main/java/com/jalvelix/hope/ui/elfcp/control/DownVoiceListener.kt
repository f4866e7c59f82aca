/*
 * Callbacks that DownSpiritVoiceManager listeners implement to learn about download events.
 */
package com.jalvelix.hope.ui.elfcp.control

interface DownVoiceListener {
     fun downFinish()
     fun downProgress()
}
