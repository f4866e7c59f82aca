package com.jalvelix.hope.ui.star.mode

/**
 * Search result group: the stars whose names start with one initial, and how many there are.
 */
class StarSearch {
    var initials: String? = null
    var count = 0
    var initialsList: MutableList<StarInitials>? = null
}
