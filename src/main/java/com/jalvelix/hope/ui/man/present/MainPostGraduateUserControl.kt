/*
 * Shows the postgraduate preparation web page as a popup when the activity's lifecycle reaches
 * ON_CREATE and the user qualifies. It asks the activity's view model for the postgraduate user,
 * then runs the check on each user value it observes. The popup appears only for a user who has
 * joined and not finished preparing. How often it appears depends on the date stored in
 * UserSession and on the user's remind type. onResume and onDestroy are empty.
 */
package com.jalvelix.hope.ui.man.present

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.PostgraduateUser
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.welfare.popup.CampWebViewPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.UserSession

import java.util.Date

class MainPostGraduateUserControl(var mainActivity: MainActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_CREATE == event) {
            init()
        } else if (Lifecycle.Event.ON_RESUME == event) {
            onResume()
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            onDestroy()
        }
    }

    fun init() {
        // The request is sent before the observer is added, and each value observed afterwards
        // runs the check again.
        mainActivity.mViewModel.getPostGraduate()
        mainActivity.mViewModel.postgraduateUser.observe(mainActivity) { user ->
            checkedShowPopup(user)
        }
    }

    /**
     * 用户已参加且准备未完成时，按提醒方式显示准备页面
     */
    fun checkedShowPopup(user: PostgraduateUser?) {
        if (user == null) {
            return
        }
        if (user.isJoin && !user.isPrepareIsFinish) {
            val postgraduatePrepareDate = UserSession.getPostgraduatePrepareDate()
            val todayData = DateUtils.getTodayData(Date())
            // No stored date means the popup has never been recorded, so it shows at once.
            var showPopup = postgraduatePrepareDate == null
            if (!showPopup) {
                // Remind type 1 shows the popup once the day difference reaches 7, for example 6
                // gives no popup and 7 shows it.
                if (user.remindType == 1) {
                    val currentDay =
                        DateUtils.parseDate(postgraduatePrepareDate as String)
                    val diffDay = DateUtils.getDayDiff(currentDay, DateUtils.parseDate(todayData))
                    showPopup = diffDay >= 7
                } else {
                    // Other remind types compare the two date strings directly, so the popup shows
                    // at most once per stored day string.
                    showPopup = postgraduatePrepareDate != todayData
                }
            }
            if (showPopup) {
                CampWebViewPopup.showWebPopup(mainActivity,Config.URL.getWebURL(Config.URL.POSTGRADUATE_PREPARE), true)
                // The date is stored only after a popup is shown, so later checks measure from
                // this showing.
                UserSession.setPostgraduatePrepareDate()
            }
        }
    }


    fun onResume() {
    }

    fun onDestroy() {
    }
}
