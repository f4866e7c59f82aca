/*
 * Holds a single batchCancel flag, which stays false until it is set.
 */
package com.jalvelix.hope.api.model

class CancelOder {
    var batchCancel: Boolean = false
}
