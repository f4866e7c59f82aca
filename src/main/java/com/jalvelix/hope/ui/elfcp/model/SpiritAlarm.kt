package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.utils.DateUtils

import java.io.Serializable

/**
 *  "alarmId": 1, //闹钟id
"userId": "", //用户编号
"type": 0, //闹钟类型   0-晚安 1-早起
"openStatus": 1, //开启状态 0-未开启，1-开启
"hour": 0, //小时
"minute": 6, //分钟
"weeks": "1,2,3,4,5,6,7",//提醒周期循环
"count": 1, //提醒次数
"typeContent": "",	 //描述
"typeTip": "",
 */
class SpiritAlarm : Serializable {
    var alarmId //  int 是 21 闹钟id
            = 0
    var userId: String = "" // String 是 11 用户编号
    var type //  int    是         0-晚安 1-起床
            = 0
    var openStatus //  int    是         0-未开启，1-开启
            = 0
    var hour //  int 是 7 小时
            = 0
    var minute //int 是 00 分钟
            = 0
    var weeks //  String 是 00 提醒频率（提醒周期循环）
            : String? = ""
    var count //  int 是     1 提醒次数
            = 0
    var typeContent: String? = ""
    var typeTip: String? = ""
    /**
     * Pads each part to two digits, e.g. hour 7 and minute 6 give "07:06". center replaces the
     * colon.
     */
    fun getMyTime(center: String = ":"): String {
        var hourStr = ""
        hourStr = if (hour >= 10) {
            "" + hour
        } else {
            "0$hour"
        }
        var minuteStr = ""
        minuteStr = if (minute >= 10) {
            "" + minute
        } else {
            "0$minute"
        }
        return "$hourStr$center$minuteStr"
    }

    /**
     * 转为中文名称
     */
    fun getWeekStatus(): String {
        var strStatus = ""
        if (weeks != null) {
            // These are substring checks, so order and separators don't matter. Days 1 to 5 give
            // workdays, and adding 6 and 7 gives every day.
            if (weeks!!.contains("1") && weeks!!.contains("2") && weeks!!.contains("3") && weeks!!.contains(
                    "4"
                ) && weeks!!.contains("5")
            ) {
                if (weeks!!.contains("6") && weeks!!.contains("7")) {
                    strStatus = "每天"
                } else {
                    strStatus = "工作日"
                }
            } else {
                strStatus = "特别日期"
                // 1,2,3,4,5,6,7-》数字
                val weekStr = weeks!!.replace("[", "").replace("]", "").replace(",", "")
                    .replace(" ", "")
                // Only a single day gets its own name, and 7 maps to index 0 of WeekName2. Several
                // days, or a failed parse, stay "特别日期".
                if (weekStr.length == 1) {  // 单个日期
                    try {
                        var weekInt = weekStr.toInt()
                        if (weekInt == 7) weekInt = 0
                        strStatus = DateUtils.WeekName2[weekInt]
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Null weeks yields an empty string.
        return strStatus
    }
}
