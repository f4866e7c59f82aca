/*
 * Stores the cached answers of other users with a read flag, where 0 means read and 1 unread.
 */
package com.jalvelix.hope.ui.camp.tools

class CampRead {
    companion object {
        var READ = 0
        var UN_READ = 1
    }

    var discuss: String = ""//缓存的他人答案
    var discussRead: Int = READ//已读状态：READ / UN_READ
}
