/*
 * Holds the elf's image url, a date, an eyes image url and an animation flag.
 */
package com.jalvelix.hope.ui.elfcp.model

class ElfImageInfo {
    var imgUrl: String? = null
    var date: String? = ""
    var eyesUrl: String? = null
    var playAnimate = 0 //1:播放动画
}
