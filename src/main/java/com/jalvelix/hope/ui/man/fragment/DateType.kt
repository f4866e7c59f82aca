/*
 * Three day categories, each carrying the integer code 1, 2 or 3.
 */
package com.jalvelix.hope.ui.man.fragment

enum class DateType(val type: Int) {
    TYPE_TODAY(0x001), TYPE_TOMORROW(0x002), TYPE_OTHER(0x003)
}
