/*
 * Reminder and sound switches with an interval; checkedTime and checkedTimeFormat must be changed
 * together.
 */
package com.jalvelix.hope.ui.elfcp.model

class StudyRemindData {
    var remindOpen:Boolean = true
    var voiceOpen:Boolean = true //提示音开关
    var checkedTime:Int = 30*60
    var checkedTimeFormat:String="30分钟"
}
