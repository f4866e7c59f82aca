/*
 * Serializable study totals and rank for one user, with the lessons behind them.
 */
package com.jalvelix.hope.ui.elfcp.model

import java.io.Serializable

class SpiritStudyPeriodStat:Serializable {
    var rankPercent:Number = 0
    var userId:Int = 0
    var studyTimeTotal:Int = 0
    var studyTimeThisWeek:Int = 0
    var spiritStudyLessonDtoList:List<StudyLesson>? = null
}
