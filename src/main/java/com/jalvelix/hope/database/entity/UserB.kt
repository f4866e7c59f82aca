/*
 * Plain holder of two nullable strings, both null until they are set.
 */
package com.jalvelix.hope.database.entity

class UserB {
    var nameB: String? = null
    var sexB: String? = null
}
