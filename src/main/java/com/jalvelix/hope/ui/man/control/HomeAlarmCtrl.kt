/*
 * Shows or hides an alarm badge on the bound fragment layout, and opens the matching morning or
 * night alarm screen when the badge is tapped. The observer on lastShowAlarm recomputes type
 * through getShowType and sets the badge text. The click listener reads that same type field, so a
 * tap only acts after an observation has left it at a morning or night value. While type is -1 the
 * badge is hidden and taps do nothing.
 */
package com.jalvelix.hope.ui.man.control

import android.content.Intent
import android.view.View
import com.jalvelix.hope.Config
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.FragmentHomeBinding
import com.jalvelix.hope.ui.elfcp.ElfCpAlarmActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAlarmNightActivity
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.ui.man.fragment.HomeFragment
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import java.util.Date

class HomeAlarmCtrl(mFragment: HomeFragment) {
    var mBind: FragmentHomeBinding = mFragment.mBind
    /**
     * Holds the last result of getShowType; -1 means no alarm is shown.
     */
    var type = -1

    init {
        mFragment.mainModel.lastShowAlarm.observe(mFragment) { newest ->
            newest?.let {
                type = getShowType(it.newestViewAudio)
                // getShowType returns either -1 or the audio's own type, so whenever type is not
                // -1 the second check agrees with the first.
                if (type == AlarmType.TYPE_MORNING && it.newestViewAudio?.type == AlarmType.TYPE_MORNING) {
                    mBind.tvAlarmType.text = "早"
                    mBind.viewAlarm.visibility = View.VISIBLE
                } else if (type == AlarmType.TYPE_NIGHT && it.newestViewAudio?.type == AlarmType.TYPE_NIGHT) {
                    mBind.tvAlarmType.text = "晚"
                    mBind.viewAlarm.visibility = View.VISIBLE
                } else {
                    mBind.viewAlarm.visibility = View.GONE
                }
            }
        }
        mBind.viewAlarm.setOnClickListener {
            when (type) {
                AlarmType.TYPE_MORNING -> {
                    val intent = Intent(mFragment.mActivity, ElfCpAlarmActivity::class.java)
                    // The whole latest value is passed along, not only the audio entry that
                    // decided the type.
                    intent.putExtra(Config.KEY.SPIRIT_ALARM_NEWEST, mFragment.mainModel.lastShowAlarm.value)
                    mFragment.mActivity.startActivity(
                        intent
                    )
                }
                AlarmType.TYPE_NIGHT -> {
                    val intent = Intent(mFragment.mActivity, ElfCpAlarmNightActivity::class.java)
                    intent.putExtra(Config.KEY.SPIRIT_ALARM_NEWEST, mFragment.mainModel.lastShowAlarm.value)
                    mFragment.mActivity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Returns alarm.type only if viewDate falls on today and the alarm's last show time is more
     * than 0 and up to 2 hours after now. Otherwise it returns -1.
     */
    fun getShowType(alarm: SpiritAlarmAudio?): Int {
        if (alarm == null) {
            return -1
        }
        // Starts at the current time. Types other than morning or night, a missing cached alarm,
        // or an openStatus other than 1 leave it there. Because newDate is taken later, diff is
        // then at most zero, which gives -1.
        var date = Date()

        // Only alarms whose viewDate matches today's date string over its first ten characters go
        // on.
        val alarmTodayData: String? = alarm.viewDate?.substring(0, 10)
        if (alarmTodayData != DateUtils.getTodayData(date)) {
            LOG.i("HW", "之前的闹钟不响了")
            return -1
        }

        when (alarm.type) {
            AlarmType.TYPE_MORNING -> {
                val infoAlarm = AlarmUtils.getAlarmByType(
                    HopeElfCache.getAlarmCache(),
                    AlarmType.TYPE_MORNING
                )
                if (infoAlarm != null) {
                    if (infoAlarm.openStatus == 1) {
                        date = AlarmUtils.getLastShowDate(
                            infoAlarm,
                            2
                        )
                    }
                }
            }
            AlarmType.TYPE_NIGHT -> {
                val infoAlarm =
                    AlarmUtils.getAlarmByType(
                        HopeElfCache.getAlarmCache(),
                        AlarmType.TYPE_NIGHT
                    )
                if (infoAlarm != null)if (
                    infoAlarm.openStatus == 1
                ) {
                    date =
                        AlarmUtils.getLastShowDate(
                            infoAlarm,
                            2
                        )
                }
            }
        }
        LOG.i(
            "HW",
            "闹钟最后的显示时间  " + alarm.type + DateUtils.formatDateTime(date)
        )
        //超过2个小 不显示了
        val newDate = Date()
        // A positive diff means the last show time still lies ahead of now.
        val diff = date.time - newDate.time
        // The window is above 0 up to 7,200,000 ms. A show time 90 minutes ahead gives 5,400,000,
        // which passes.
        return if (0 < diff && diff <= 2 * 60 * 60 * 1000) {
            alarm.type
        } else {
            -1
        }
    }
}
