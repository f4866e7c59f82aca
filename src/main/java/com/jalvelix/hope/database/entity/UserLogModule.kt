/*
 * String constants naming modules, with prefixes matching the groups in UserLogEvent.
 */
package com.jalvelix.hope.database.entity

class UserLogModule {
    companion object{
        const val MODULE_SPRITE_DIALOG="SpriteDialog"
        const val MODULE_CAMP="Camp"
        const val MODULE_ST="Company"
    }
}
