package com.jalvelix.hope.ui.elfcp.event

/**
 * 课程变更事件
 */
class StudyLessonChangeEvent
