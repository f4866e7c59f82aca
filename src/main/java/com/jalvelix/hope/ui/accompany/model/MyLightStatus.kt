package com.jalvelix.hope.ui.accompany.model

/**
 * Who has lit whom in a match: nobody, only me (LEFT), only the other one (RIGHT), or both.
 */
enum class MyLightStatus {
    TYPE_LIGHT_NONE,
    TYPE_LIGHT_LEFT,
    TYPE_LIGHT_RIGHT,
    TYPE_LIGHT_TOGETHER
}
