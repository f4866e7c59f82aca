package com.jalvelix.hope.ui.camp.control

import com.jalvelix.hope.utils.LOG
import kotlin.jvm.internal.Ref

/**
 * takeWhile test of the bottom countdown: it runs until it is disposed (Integer.MAX_VALUE
 * seconds is about 68 years).
 */
fun BottomDownFilter(aLong: Long): Boolean {
    return aLong <= Integer.MAX_VALUE
}

/**
 * takeWhile test of the three-second countdown: counts min down once per tick and lets the
 * ticks through while it has not passed zero (three ticks for min 3).
 */
fun ThreeDownFilter(min: Ref.IntRef, aLong: Long): Boolean {
    min.element--
    return min.element >= 0
}

/**
 * Tick of the three-second countdown.
 */
fun ThreeDownConsumer(aLong: Long) {
    LOG.i("HW", "倒计时 $aLong")
}
