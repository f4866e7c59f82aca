/*
 * Requires implementers to report an integer match percent and a nullable avatar string.
 */
package com.jalvelix.hope.api.model

interface AccompanyUser {
    fun getMatchPercent():Int
    fun getUserAvatar():String?
}
