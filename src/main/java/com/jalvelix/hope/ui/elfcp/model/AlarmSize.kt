/*
 * Holds two counters, one for morning and one for night, both starting at zero.
 */
package com.jalvelix.hope.ui.elfcp.model

class AlarmSize {
    var morningSize = 0
    var nightSize = 0
}
