package com.jalvelix.hope.ui.diary.mode

/**
 * Diary totals for one age of the user: how many notes and words were written at that age.
 * isLock marks the user's current age, isChecked the age chosen in the age strip.
 */
class DiaryAge {
    var age = 0
    var noteCount = 0
    var wordCount = 0
    var isLock = false
    var isChecked = false
}
