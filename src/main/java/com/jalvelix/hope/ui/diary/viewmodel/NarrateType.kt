/*
 * Holds a narration perspective as a type code plus a narrator name, with a separate field for the
 * third-person name.
 */
package com.jalvelix.hope.ui.diary.viewmodel

class NarrateType {
    companion object {
        const val  TYPE_SECOND = 0//第二人称
        const val TYPE_THREE = 1//第三人称
    }
    constructor()
    {
        narrateName = ""
    }

    /**
     * Property initializers run before this body, so a null name leaves narrateName null.
     */
    constructor(type: Int, narrateName: String?) {
        narrateName?.let {
            this.narrateName = narrateName
        }
        this.type = type
    }

    var type = TYPE_SECOND
    var narrateName: String? = null
    var threeNarrateName: String? = null
}
