package com.jalvelix.hope.ui.man.fragment

/**
 * When and where the app was last opened: postTime as "yyyy-MM-dd HH:mm:ss" and the location.
 */
class RecentOpenLog {
    var postTime: String? = null
    var lat = 0.0
    var lon = 0.0
}
