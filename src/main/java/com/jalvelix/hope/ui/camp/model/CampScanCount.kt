/*
 * Counts used scans against a maximum to report how many remain.
 */
package com.jalvelix.hope.ui.camp.model

class CampScanCount {

    /**
     * userScanCount : 1
     * maxScanCount : 1
     */
    var userScanCount = 0
    var maxScanCount = 1

    fun getResidueCount(): Int {
        // Clamped at zero, so 3 used of a maximum of 1 gives 0, not -2.
        return Math.max(maxScanCount - userScanCount, 0);
    }

}
