/*
 * Holds one page of study lessons with a maximum study time.
 */
package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.api.model.Page

class SpiritStudyDayPage {
    var pageInfo:Page<StudyLesson>? = null
    var maxStudyTime:Int? = 0
}
