package com.jalvelix.hope.ui.camp.customView

/**
 * Why a newly found camp user is highlighted: the closest in age, the highest match rate, or the
 * nearest.
 */
enum class NewFindTag {
    TYPE_AGE,
    TYPE_RATE,
    TYPE_DISTANCE
}
