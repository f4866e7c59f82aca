/*
 * String constants naming logged events, grouped by prefix.
 */
package com.jalvelix.hope.database.entity

class UserLogEvent {

    companion object{

        const val EVENT_SPRITE_DIALOG_SEE="seeDetail"
        const val EVENT_SPRITE_DIALOG_CLOSE="close"

        const val EVENT_CAMP_INIT="EnterCampCardVC"
        const val EVENT_CAMP_SWEEP="MoveOtherCardInfo"
        const val EVENT_CAMP_LOOK="SeeOtherCardInfo"
        const val EVENT_ST_INIT="EnterCompanyCardVC"
        /**
         * EVENT_ST_SWEEP has the same value as EVENT_CAMP_SWEEP, and the two LOOK constants match
         * each other too, so the value alone cannot tell them apart.
         */
        const val EVENT_ST_SWEEP="MoveOtherCardInfo"
        const val EVENT_ST_LOOK="SeeOtherCardInfo"
    }
}
