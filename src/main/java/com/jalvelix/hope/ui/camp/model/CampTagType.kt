package com.jalvelix.hope.ui.camp.model

/**
 * One group of camp filter tags: the group name and its tags.
 */
class CampTagType {
    var type: String? = null
    var tags: List<String>? = null
}
