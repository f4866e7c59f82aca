package com.jalvelix.hope.ui.camp.model

/**
 * Whether a camp member has signed the camp contract.
 */
class CampContractInfo {
    var userId: Int? = null
    var contract: Boolean? = null
}
