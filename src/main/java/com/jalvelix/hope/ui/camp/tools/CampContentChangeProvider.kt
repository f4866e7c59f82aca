/*
 * Posts a content-change event at most once per type key, remembering each type in its own map.
 */
package com.jalvelix.hope.ui.camp.tools

import com.jalvelix.hope.eventbus.CampChangeEvent
import com.jalvelix.hope.utils.LOG
import org.greenrobot.eventbus.EventBus

class CampContentChangeProvider {
    var map: MutableMap<Int, Any> = mutableMapOf()

    fun checkedChange(type: Int, value: Any) {
        // Any stored non-null value blocks later posts for that type, and nothing in this class
        // clears the map.
        if (map[type] != null) {
            LOG.i("HW", "已经刷新过了")
            return
        }
        map[type] = value
        EventBus.getDefault().post(CampChangeEvent(CampChangeEvent.contentChange))
    }
}
