/*
 * Declares one method that returns an item's indicator title.
 */
package com.jalvelix.hope.ui.man.customView

interface RiseElfCardIndicatorItemViewInterface {
    fun getIndicatorTitle(): String
}
