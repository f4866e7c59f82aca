/*
 * Holds two counters, for items awaiting audit and for accepted ones, both starting at zero.
 */
package com.jalvelix.hope.ui.elfcp.model

class ContributeCount {
    var toBeAuditCount = 0
    var acceptedCount = 0
}
