/*
 * Holds static helpers for the elf audio screens. One helper returns to the app screen that sits
 * under the elf study and audio pages. Two others answer yes/no questions from the audition data
 * held in UserSession. backLastActivity reads the shared BaseActivity.activityList and uses the
 * passed activity only to reach ActivityManager. The other two helpers only read session state.
 */
package com.jalvelix.hope.ui.elfcp.utils

import android.app.ActivityManager
import android.content.Context
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import java.util.Date

class ElfAudioUtils {
    companion object {
        fun backLastActivity(mActivity: BaseActivity){
            var activity :BaseActivity? = null
            // 从栈顶往下找第一个不是精灵学习/语音页面的 Activity
            for (i in BaseActivity.activityList.size-1 downTo 0){
                if (BaseActivity.activityList[i].javaClass.name != ElfCpStudyActivity::class.java.name && BaseActivity.activityList[i].javaClass.name !=  ElfCpAudioActivity::class.java.name){
                    activity = BaseActivity.activityList[i]
                    break
                }
            }
            LOG.i("HW","backLastActivity  ${activity?.localClassName}")
            // If the list is empty or holds only study and audio pages, activity stays null and
            // nothing is moved.
            if (activity != null){
                val am: ActivityManager = mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.moveTaskToFront(activity.taskId,ActivityManager.MOVE_TASK_NO_USER_ACTION)
            }
        }

        fun canTestListener(): Boolean{
            val userAudition = UserSession.getUserAudition()
            // A missing begin date counts as allowed; otherwise the answer is whether getDays() is
            // zero or more.
            if (userAudition.auditionBeginDate == null){
                return true
            }
            return userAudition.getDays() >= 0
        }
        fun todayCanShowTestPopup():Boolean{
            // Returns false only when the stored show time string equals today's
            // DateUtils.formatDate text.
            return UserSession.getUserAuditionShowTime()!= DateUtils.formatDate(Date())
        }
    }
}
