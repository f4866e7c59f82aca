package com.jalvelix.hope.ui.man.model

import com.jalvelix.hope.api.model.Note

/**
 * An avatar in the life page's avatar strip (me or a companion), with the diary note to show
 * when it is chosen.
 */
class LifeAvatar(var userId: String?, var avatar: String?, var isChecked: Boolean) {
    var note: Note? = null
}
