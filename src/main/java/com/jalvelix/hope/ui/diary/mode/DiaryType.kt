/*
 * Declares an empty type with no fields or behaviour.
 */
package com.jalvelix.hope.ui.diary.mode

class DiaryType
