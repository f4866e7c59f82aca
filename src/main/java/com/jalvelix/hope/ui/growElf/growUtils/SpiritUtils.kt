/*
 * Computes elf-related values from dates and cached spirit data: whether a spirit's unlock step
 * has reached 4, an age string of whole years plus leftover days, whether the name may be changed
 * again, and a years/days pair between two dates. The companion helpers keep no state of their
 * own, and only canUpdateName reads SpiritCache; compareDatesForAgeDays lives outside the
 * companion and so needs an instance.
 */
package com.jalvelix.hope.ui.growElf.growUtils

import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.ui.growElf.model.Spirit
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import java.util.Calendar
import java.util.Date

class SpiritUtils {

    companion object {

        /**
         * Reads the number before the first dash of unlockStep, so "4-0" gives 4. A null spirit, a
         * null step or a step without a dash counts as 0, and a non-numeric prefix makes toInt
         * throw.
         */
        fun checkedLock(spirit: Spirit?): Boolean {
            var step = 0
            if (spirit != null) {
                val unlockStep = spirit.unlockStep
                if (unlockStep != null && unlockStep.contains("-")) {
                    step = unlockStep.split("-")[0].toInt()
                }
            }
            return spirit != null && step >= 4
        }

        /**
         * Returns whole years with the suffix 岁 followed by leftover days with the suffix 天,
         * leaving out any part that is zero. It returns an empty string if either date is null.
         */
        fun getAge(start: Date?, end: Date?): String {
            if (start == null || end == null) {
                return ""
            }
            val calendar = Calendar.getInstance()
            calendar.time = start
            var beginY = calendar.get(Calendar.YEAR)
            var beginM = calendar.get(Calendar.MONTH)
            var beginD = calendar.get(Calendar.DAY_OF_MONTH)
            calendar.time = end
            var endY = calendar.get(Calendar.YEAR)
            var endM = calendar.get(Calendar.MONTH)
            var endD = calendar.get(Calendar.DAY_OF_MONTH)
            //            校正精确时间  消除时分秒
            calendar[Calendar.HOUR] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MINUTE] = 0
            val ed = calendar.time
            // Counts completed years by starting one below the year difference and adding one if
            // the end month is later, or if it is the same month with an equal or later day. Dates
            // three calendar years apart but five days short of the start's month and day give 2.
            var yearf = endY - beginY - 1
            if (endM >= beginM) {
                if (beginM == endM) {
                    if (endD >= beginD) {
                        yearf = yearf + 1
                    }
                } else {
                    yearf = yearf + 1
                }
            }
            // Moves the calendar, which still holds the end time with its clock fields cleared, to
            // the last anniversary, so doff is the whole days since then, for example 360 in the
            // case above across a 365-day year.
            calendar[Calendar.YEAR] = beginY + yearf
            calendar[Calendar.MONTH] = beginM
            calendar[Calendar.DAY_OF_MONTH] = beginD
            var doff = ((ed.time - calendar.time.time) / 1000 / 86400).toInt()
            // Dates on the same day would otherwise give an empty string, so they report one day.
            if (yearf == 0 && doff == 0) {
                doff = 1
            }
            var sYear = ""
            if (yearf != 0) {
                sYear = yearf.toString() + "岁"
            }
            var sD = ""
            if (doff != 0) {
                sD = doff.toString() + "天"
            }
            LOG.i("Hw", "" + beginY + (beginM + 1) + beginD + " yearf  " + yearf + "  岁    " + doff + "天")
            return sYear + sD
        }

        fun canUpdateName(): Boolean {
            var spirit = SpiritCache.getSpirit()
            if (spirit == null) {
                return false
            }
            var lastUpdate = spirit.lastUpdateNameTime
            if (lastUpdate == null || lastUpdate.length < 10) {
                return true
            }
            var now = DateUtils.formatDate(Date())
            // Compares the first seven characters of both formatted times as strings. A missing
            // stored time, or one shorter than 10 characters, allows the change, and a missing
            // spirit forbids it.
            return now.substring(0, 7) > lastUpdate.substring(0, 7)
        }

    }

    /**
     * Returns [whole years, leftover days] from date2 to date, after giving date the same time of
     * day as date2 so that partial days do not shift the count.
     */
    fun compareDatesForAgeDays(date: Date, date2: Date): IntArray {
        val res = IntArray(2)
        val cal2 = Calendar.getInstance()
        cal2.time = date2

        val cal1 = Calendar.getInstance()
        cal1.time = date

        // 使两个日期的时分秒相同
        cal1[Calendar.HOUR_OF_DAY] = cal2[Calendar.HOUR_OF_DAY]
        cal1[Calendar.MINUTE] = cal2[Calendar.MINUTE]
        cal1[Calendar.SECOND] = cal2[Calendar.SECOND]

        var myage: Int = cal1[Calendar.YEAR] - cal2[Calendar.YEAR]
        cal2.set(Calendar.YEAR, cal1[Calendar.YEAR])
        // If the anniversary in date's year is still ahead, steps back to the previous year's
        // anniversary and counts one year fewer, which keeps the days non-negative.
        if (cal1.timeInMillis - cal2.timeInMillis < 0) {
            cal2.set(Calendar.YEAR, cal1[Calendar.YEAR] - 1)
            myage = myage - 1
        }
        val days = ((cal1.timeInMillis - cal2.timeInMillis) / 3600 / 24 / 1000).toInt()
        res[0] = myage
        res[1] = days
        return res
    }
}
