/*
 * Single shared lookup from guide step keys to the raw audio resource played at that step. The
 * instance is created lazily under a lock, and the map is filled once when it is built.
 */
package com.jalvelix.hope.ui.userguide

import com.jalvelix.hope.R

import java.util.LinkedHashMap

class GuideAudioTools private constructor() {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GuideAudioTools() }
    }

    // Guide step key -> raw audio resource played at that step
    var map: MutableMap<String, Int> = LinkedHashMap()

    /**
     * A step with no entry gets null from the map. Steps 14-1 and 15-1 share the same clip.
     * LinkedHashMap iterates in the order entries are added here.
     */
    init {
        map["1-1"] = R.raw.guide_nice_meet
        map["1-2"] = R.raw.guide_choose_id
        map["4-1"] = R.raw.guide_open_the_door
        map["5-1"] = R.raw.guide_are_u_sure
        map["8-1"] = R.raw.guide_your_future
        map["9-2"] = R.raw.guide_your_goal
        map["12-2"] = R.raw.guide_choose_your_target
        map["13-1"] = R.raw.guide_week_me_up
        map["14-1"] = R.raw.guide_finish_all
        map["15-1"] = R.raw.guide_finish_all
    }

}
