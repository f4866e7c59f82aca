package com.jalvelix.hope.ui.elfcp.model

/**
 * An entry of the elf's "more" page; type picks the icon and the page it opens.
 */
class MoreCard {
    var type = 0
    var title: String? = null
    var subTitle: String? = null
    var content: String? = null
}
