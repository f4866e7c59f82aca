/*
 * Groups a titled list of TaskLog rows under a title id.
 */
package com.jalvelix.hope.ui.man.viewModel

class TitleLog {

    companion object {
        val TITLE_TYPE_MYTERIOUS = 1
        val TITLE_TYPE_GROW_UP = 2
        val TITLE_TYPE_CP = 3
    }

    var titleId = 0
    var title = ""
    var list: List<TaskLog>? = null
}
