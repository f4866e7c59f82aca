/*
 * Holds integer codes that name the kinds of click in a time-setting view.
 */
package com.jalvelix.hope.ui.elfcp.popup

class TimeViewClickType{
    companion object{
         //开启闹钟
        const val REMIND_CHECKED_ITEM = 1
        //设置闹钟
        const val REMIND_OPEN = 2
        //点击item
        const val TIME_CLICK_ITEM = 3
        const val TIME_CANCEL = 4
    }
}
