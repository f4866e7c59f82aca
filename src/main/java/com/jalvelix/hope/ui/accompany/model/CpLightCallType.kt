package com.jalvelix.hope.ui.accompany.model

/**
 * Result of lighting up a user, from the server's lightStatus: 1 lit, 2 the other one is already
 * taken (match failed), 3 failed, 4 both have lit each other (matched).
 */
enum class CpLightCallType {
    LIGHT_SUCCESS,
    LIGHT_MATCH_FAIL,
    LIGHT_FAIL,
    LIGHT_MATCH_SUCCESS;

    companion object {
        fun getType(lightStatus: Int): CpLightCallType? {
            return when (lightStatus) {
                1 -> LIGHT_SUCCESS
                2 -> LIGHT_MATCH_FAIL
                3 -> LIGHT_FAIL
                4 -> LIGHT_MATCH_SUCCESS
                else -> null
            }
        }
    }
}
