/*
 * Declares a type with no state, so only its class identifies it.
 */
package com.jalvelix.hope.ui.diary.eventbus

class DiaryStyleChangeEvent
