package com.jalvelix.hope.ui.elfcp.model

/**
 * What two companions did together in an elf audio: where the other one is and how long they
 * have played together (duration in seconds).
 */
class LifeReport {
    var latitude = 0.0
    var longitude = 0.0
    var duration = 0
    /** The other companion's avatar. */
    var headImgUrl: String? = null
}
