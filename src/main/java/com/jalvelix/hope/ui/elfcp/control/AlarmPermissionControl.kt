/*
 * Hides the given view, makes a tap on it open the auto-open alarm popup, and stores the current
 * formatted time in the cached show-alarm-date map under the given type.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.view.View
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.popup.AlarmAutoOpenPopup
import com.jalvelix.hope.utils.DateUtils
import java.util.Date

class AlarmPermissionControl(mActivity: BaseActivity, view: View, type: Int) {
    companion object {
        var HOME_INTENT_ALARM = "HOME_INTENT_ALARM"
    }
    var mActivity = mActivity
    init {
        mActivity.intent.getBooleanExtra(HOME_INTENT_ALARM, false)
        view.visibility = View.GONE
        view.setOnClickListener {
            AlarmAutoOpenPopup()
                .show(this.mActivity.supportFragmentManager, "autoPopup")
        }

        val data = HopeElfCache.getShowAlarmDate()
        // The map is keyed by type, so building this again for the same type overwrites the
        // earlier time.
        data.put(type, DateUtils.formatDateTime(Date()))
        HopeElfCache.setShowAlarmDate(data)
    }
}
