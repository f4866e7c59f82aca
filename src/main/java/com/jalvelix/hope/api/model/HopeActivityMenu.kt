/*
 * Pairs two optional HopeActivity slots, top and bottom, each null by default.
 */
package com.jalvelix.hope.api.model

class HopeActivityMenu {
    var top: HopeActivity? = null
    var bottom: HopeActivity? = null
}
