/*
 * A list entry that maps its numeric type to an adapter view type: type 0 becomes TYPE_CONTENT,
 * and any other value becomes TYPE_TILE.
 */
package com.jalvelix.hope.ui.star.mode

import com.jalvelix.hope.api.model.StarHope
import com.chad.library.adapter.base.entity.MultiItemEntity

class StarInitials : MultiItemEntity {
    var type = 0

    var name: String = ""

    var initials: String = ""

    var starList: List<StarHope>? = null

    override fun getItemType(): Int {
        return if (type == 0) {
            TYPE_CONTENT
        } else {
            TYPE_TILE
        }
    }

    companion object {

        var TYPE_TILE = 10

        var TYPE_CONTENT = 0

    }

}
