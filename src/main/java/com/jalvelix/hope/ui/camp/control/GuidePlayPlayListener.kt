/*
 * Callback receiving the guide player status each time its view redraws.
 */
package com.jalvelix.hope.ui.camp.control

interface GuidePlayPlayListener {
    fun playStatusChange(status: Int)

}
