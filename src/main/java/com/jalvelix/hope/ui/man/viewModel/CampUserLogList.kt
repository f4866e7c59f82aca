package com.jalvelix.hope.ui.man.viewModel

/**
 * The camp task records of one day (createTime), one CampDay per member.
 */
class CampUserLogList {
    var createTime: String? = null
    var list: MutableList<CampDay>? = null
}
