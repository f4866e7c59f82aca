/*
 * Handles the elf alarm broadcast. It works out today's weekday and scans the cached alarms for an
 * enabled morning or night alarm that is scheduled for today. If the intent's SPIRIT_ALARM extra
 * names that same type, it wakes the screen, calls AlarmUtils.getAlarmUrl and posts the alarm
 * notification. Both flags are computed over the whole cache before the extra is read, and the
 * extra then decides which branch, if any, runs. lightScreen is a separate helper an Activity can
 * call to show itself over the lock screen.
 */
package com.jalvelix.hope.receivers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import android.view.WindowManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.utils.LOG
import java.util.Calendar
import java.util.Date

class AlarmReceiver : BroadcastReceiver() {

    @SuppressLint("NewApi")
    override fun onReceive(context: Context?, intent: Intent?) {
        LOG.i("HW","开机设置闹钟")
        Log.i("HW","AlarmReceiver")
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives 0..6 and the 0 is
        // remapped to 7, giving Monday=1 through Sunday=7. For example, Sunday gives 1-1=0, which
        // becomes "7", and Wednesday gives 4-1=3, which stays "3".
        var weekD = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1).toString() + ""
        weekD = if (weekD == "0") {
            "7"
        } else weekD
        /** 获取精灵闹钟 */
        val data = HopeElfCache.getAlarmCache()
        val now = Date()
        var isOpenWish = false // 是否开启精灵许愿闹钟
        var isOpenPillow = false // 是否开启枕边故事闹钟


        // A null cache skips the loop and leaves both flags false. One matching alarm of a type is
        // enough to set its flag, and later alarms never clear it.
        data?.forEach { alarm ->
            if (alarm.type == AlarmType.TYPE_MORNING) {
                // An alarm counts only if all of these hold: weeks is non-null and contains
                // today's number, openStatus is 1, AlarmUtils.getLastShowDate(alarm, 2) is still
                // after now, and AlarmUtils.checked() is not -1.
                if (alarm.weeks != null && alarm.weeks!!.contains(weekD) && alarm.openStatus == 1 && AlarmUtils.getLastShowDate(alarm, 2).time > now.time && AlarmUtils.checked() != -1) {
                    isOpenWish = true
                }
            }

            if (alarm.type == AlarmType.TYPE_NIGHT) {
                if (alarm.weeks != null && alarm.weeks!!.contains(weekD) && alarm.openStatus == 1 && AlarmUtils.getLastShowDate(alarm, 2).time > now.time && AlarmUtils.checked() != -1) {
                    isOpenPillow = true
                }
            }
        }

        // A null intent or a missing extra both yield -1.
        val spiritAlarm = intent?.getIntExtra(Config.KEY.SPIRIT_ALARM, -1) ?: -1

        // A branch runs only when its flag is set, context is non-null and the extra matches that
        // alarm type.
        if (isOpenPillow && context != null && spiritAlarm == AlarmType.TYPE_NIGHT) {
            turnOnScreen(context)

            intentAlarm(AlarmType.TYPE_NIGHT)

            AlarmUtils.showNotification(context, AlarmType.TYPE_NIGHT)

        } else if (isOpenWish && context != null && spiritAlarm == AlarmType.TYPE_MORNING) {
            turnOnScreen(context)

            intentAlarm(AlarmType.TYPE_MORNING)

            AlarmUtils.showNotification(context, AlarmType.TYPE_MORNING)

        }
    }


    /** 闹铃唤醒屏幕 */
    @SuppressLint("InvalidWakeLockTag")
    fun turnOnScreen(context: Context) {
        try {
            val powerManager = context
                .getSystemService(Context.POWER_SERVICE) as PowerManager
            // ACQUIRE_CAUSES_WAKEUP makes acquiring this lock turn the screen on. The lock is
            // released straight after, so it does not keep the screen on.
            val wakeLock = powerManager
                .newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                            or PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright"
                )
            wakeLock.acquire()
            wakeLock.release()
        } catch (e: Exception) {
        }
    }

    fun intentAlarm(type: Int){
        // Nothing is fetched unless BaseActivity.activityList holds at least one activity.
        if (BaseActivity.activityList.size==0)return
        if (type == AlarmType.TYPE_NIGHT) {// 夜间闹钟
            if (BaseActivity.activityList.size > 0) {
                AlarmUtils.getAlarmUrl(AlarmType.TYPE_NIGHT)
            }
        }else if (type == AlarmType.TYPE_MORNING){ // 清晨闹钟
            if (BaseActivity.activityList.size > 0){
                AlarmUtils.getAlarmUrl(AlarmType.TYPE_MORNING)
            }
        }


    }

    companion object {

        /** 点亮屏幕 */
        fun lightScreen(context: Activity) {
            try {
                // These flags let the activity's window show over the lock screen, turn the screen
                // on, keep it on and dismiss the keyguard. A failure is only printed.
                context.window.addFlags(
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }
}
