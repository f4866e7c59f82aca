/*
 * Event carrying a DigHopeType, which starts set but is nullable and can be changed.
 */
package com.jalvelix.hope.eventbus

import com.jalvelix.hope.ui.hope.model.DigHopeType

//再次挖掘希望事件
class AgainDigHopeEvent(
        digHopeType: DigHopeType
) {
    var digType:DigHopeType?=digHopeType

}
