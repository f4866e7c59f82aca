package com.jalvelix.hope.ui.elfcp.model

/**
 * The elf's short tip (text and optional voice) shown in an audio page. A tip pops up once:
 * stamping it with the day it is cached for (showDate) marks it as shown, so the cached copy is
 * only displayed, never popped up again that day.
 */
class SpiritTipMini {
    var content: String? = null
    var audioName: String? = null
    var canShowPopup = true
    var showDate: String? = null
        set(value) {
            field = value
            canShowPopup = value == null
        }
}
