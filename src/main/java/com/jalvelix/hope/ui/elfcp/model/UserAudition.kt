/*
 * Stores a day count and a start date, and derives a day count from them.
 */
package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.utils.DateUtils
import java.util.Calendar
import java.util.Date

class UserAudition {
    var auditionDays = 3  //量子工具克制期
    var auditionBeginDate:String?=null //量子工具开始时间
    fun getDays():Int{
        if (auditionBeginDate!=null){
            val cal = Calendar.getInstance()
            // Only the first ten characters are parsed, so a shorter string throws; the end date
            // is start plus auditionDays.
            cal.time = DateUtils.parseDate(auditionBeginDate!!.substring(0,10))
            cal.add(Calendar.DAY_OF_YEAR,auditionDays)
            // Today is formatted and parsed again to drop the time of day before the difference.
            return DateUtils.getDayDiff(DateUtils.parseDate(DateUtils.formatDate(Date())),cal.time,false).toInt()
        }
        return auditionDays
    }

}
