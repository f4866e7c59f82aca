/*
 * Holds the integer codes for the three contact lists and a four-state enum.
 */
package com.jalvelix.hope.ui.hopeLink

class HlConst {
    companion object {
        /**
         * These values differ from page positions: fans is 0 here but is page 2 in the pager.
         */
        const val TYPE_FANS = 0;
        const val TYPE_COMPANION = 1;
        const val TYPE_FRIEND = 2;
        const val TYPE_NONE = -1
    }

    enum class FindContactType {
        DEFAULT,
        LOAD,
        SUCCESS,
        ERROR
    }
}
