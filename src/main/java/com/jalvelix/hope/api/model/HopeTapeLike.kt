/*
 * Holds a serializable like count and two like flags, starting at zero and false.
 */
package com.jalvelix.hope.api.model

import java.io.Serializable

class HopeTapeLike : Serializable {
    var likeCount: Int = 0
    var userLike: Boolean = false
    var ownerLike: Boolean = false
}
