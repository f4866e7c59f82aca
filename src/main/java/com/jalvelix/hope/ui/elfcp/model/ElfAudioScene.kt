/*
 * Holds an audio url and three scene items; toString lists only the three scenes and leaves out
 * url.
 */
package com.jalvelix.hope.ui.elfcp.model

class ElfAudioScene {
    var url: String? = null
    var attention: SceneItem? = null
    var pressure: SceneItem? = null
    var sleep: SceneItem? = null

    override fun toString(): String {
        return "ElfAudioScene(attention=$attention, pressure=$pressure, sleep=$sleep)"
    }

}
