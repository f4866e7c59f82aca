package com.jalvelix.hope.api.model

/**
 * A logged action of the user, by kind (actionType) and what it was about (viewType), e.g. that
 * the time-travel audio was shown.
 */
class UserActionLog {
    var actionType: String? = null
    var viewType: String? = null

    companion object {
        /** Kind of the app's own operations on the user's behalf. */
        val APP_USER_OPT = "APP_USER_OPT"
        /** The time-travel (cross) audio was shown. */
        val USER_SHOW_CROSS_AUDIO = "USER_SHOW_CROSS_AUDIO"
    }
}
