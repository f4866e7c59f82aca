/*
 * Holds lesson data in two forms: plain lesson names and the user's own lesson objects.
 */
package com.jalvelix.hope.ui.elfcp.model

class SpiritLessonList {

    var lessonList:List<String>? = null
    var userLessonDtoList:MutableList<StudyLesson>? = null

    /**
     * Wraps each name in a new StudyLesson on every call, so edits to the result are not kept; a
     * null lessonList gives an empty list.
     */
    fun getNormalLesson():MutableList<StudyLesson>{
        val list = mutableListOf<StudyLesson>()
        lessonList?.forEach {
            val lesson = StudyLesson()
            lesson.lesson = it
            list.add(lesson)
        }
        return list
    }

    /**
     * Creates and stores the list on first call, so lessons added by callers stay in this object.
     */
    fun getCustomLesson():MutableList<StudyLesson> {
        if (userLessonDtoList == null)
            userLessonDtoList = mutableListOf<StudyLesson>()
        return userLessonDtoList!!
    }
}
