/*
 * Pairs today's added temp with the total temp, both defaulting to 0.
 */
package com.jalvelix.hope.ui.camp.model

class CampTempReport {

    /**
     * todayAddTemp : 0.02
     * totalTemp : 4.29
     */
    var todayAddTemp = 0f
    var totalTemp = 0f
}
