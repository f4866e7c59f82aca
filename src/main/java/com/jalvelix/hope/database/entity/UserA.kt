package com.jalvelix.hope.database.entity

/**
 * Both fields are nullable and stay null until set.
 */
class UserA {
    var nameA: String? = null
    var sexA: String? = null
}
