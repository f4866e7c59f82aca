package com.jalvelix.hope.ui.elfcp.model

import java.io.Serializable

/**
 * A study lesson (subject) of the elf study timer, with the time studied on it and the
 * display state of the lists that show it. type -1 marks the trailing "add" entry.
 */
class StudyLesson(var lesson: String? = null, var isChecked: Boolean = false) : Serializable {
    var lessonId: Int = 0
    var type: Int = 0
    // 本次提交的学习时长（秒）
    var studyTime: Int = 0
    // 累计学习时长（秒）
    var studyTimeTotal: Int = 0
    var studyDay: String? = null
    // 以下为界面计算值：分钟数和进度条百分比
    var totalMinuet: Int = 0
    var progress: Int = 0
}
