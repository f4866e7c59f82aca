/*
 * Three statistics filter states, each given an integer code.
 */
package com.jalvelix.hope.ui.man.fragment

enum class StatsType(type: Int) {
    TYPE_NONE(1), TYPE_FINISH(2), TYPE_UN_FINISH(3)
}
