/*
 * Builds one comma-separated tag label from two preference flags and two optional string arrays.
 */
package com.jalvelix.hope.ui.camp.model

class CampUserTag {

    /**
     * oppositeSexPrefer : 1
     * near : 1
     * customTags : []
     * selectedTags : []
     */
    var oppositeSexPrefer = 0
    var near = 0
    var customTags: Array<String>? = null
    var selectedTags: Array<String>? = null

    fun getTagToString(): String {

        // The order is fixed: preference labels first, then custom tags, then selected tags, each
        // followed by ", ".
        var tags = ""
        if (oppositeSexPrefer == 1) tags += "异性优先, "
        if (near == 1) tags += "距离近, "

        if (customTags != null) {
            for (data in customTags!!) {
                tags += "$data, "
            }
        }
        if (selectedTags != null) {
            for (data in selectedTags!!) {
                tags += "$data, "
            }
        }

        // 去除末尾的 ", "
        if (tags.isNotEmpty() && tags.length > 2) {
            tags = tags.substring(0, tags.length - 2)
        }
        // Returns an empty string when neither flag is 1 and both arrays are null or empty.
        return tags
    }
}
