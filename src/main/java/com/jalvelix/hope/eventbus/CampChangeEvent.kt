/*
 * Event carrying a type string. Its companion holds the known type values, which are declared var
 * and so can be reassigned.
 */
package com.jalvelix.hope.eventbus

class CampChangeEvent(type: String) {
    var type = ""

    companion object {
        var signContractSuccess = "SignContractSuccess"
        var sendCardSuccess = "sendCardSuccess"
        var finishCardSuccess = "finishCardSuccess"
        var contentChange = "contentChange"
        var discussChange = "discussChange"
    }

    /**
     * Copies the constructor argument over the empty default.
     */
    init {
        this.type = type
    }
}
