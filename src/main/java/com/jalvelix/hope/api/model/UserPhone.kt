package com.jalvelix.hope.api.model

/**
 * The phone and app version the user last reported to the server (see MainViewModel).
 */
data class UserPhone(
    var phoneType: String? = null,
    var osVersion: String? = null,
    var platform: String? = null,
    var hopeVersion: String? = null,
    var hopeVersionCode: Int = 0
) {
    /** True when other describes the same phone and app version, so nothing new needs sending. */
    fun comparison(other: UserPhone?): Boolean = this == other
}
