/*
 * A singleton of camp helpers sharing one CampLocal, which is loaded from CampCache when the
 * instance is built and written back by save(). It suppresses repeat content-change events per
 * type, limits how often the join reminder and the daily reminder appear, and opens a partner's
 * profile on either the camp screen or the regular one. It also picks which tab index to select.
 */
package com.jalvelix.hope.ui.camp.tools

import android.content.Context
import android.content.Intent
import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.eventbus.CampChangeEvent
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.model.TimeCount
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.ui.camp.CampLightActivity
import com.jalvelix.hope.ui.man.MainCheckManager
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import org.greenrobot.eventbus.EventBus
import java.util.Date

class CampTools private constructor() {
    /**
     * Created on the first checkedChange call, and follows the same once-per-type rule as
     * CampContentChangeProvider.
     */
    var contentChangeMap: MutableMap<Int, Any>? = null
    var TAG = "CampTools"
    var campLocal: CampLocal = CampCache.getCampLocalData()

    init {
        LOG.i(TAG, "CampTools创建" + campLocal)
    }

    companion object {
        val instance: CampTools by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CampTools()
        }
    }

    fun checkedChange(type: Int, value: Any) {
        if (contentChangeMap == null) {
            contentChangeMap = mutableMapOf()
        }
        val map = contentChangeMap!!
        if (map[type] != null) {
            LOG.i("HW", "已经刷新过了")
            return
        }
        map[type] = value
        EventBus.getDefault().post(CampChangeEvent(CampChangeEvent.contentChange))
    }

    /**
     * Returns false once the reminder has been shown today. Otherwise it returns true until the
     * cumulative count reaches 2, so a count of 2 gives false on any later day.
     */
    fun checkedJoinRemind(): Boolean {
        var today = DateUtils.getTodayData(Date())
        if (campLocal.showJoinRemindDate == today) {
            return false
        } else {
            return !(campLocal.showJoinRemindCount >= 2)
        }
    }

    /**
     * Marking today as shown makes checkedJoinRemind return false for the rest of the day, and the
     * count is never reset here.
     */
    fun addJoinRemindCount(count: Int = 1) {
        var today = DateUtils.getTodayData(Date())
        campLocal.showJoinRemindDate = today
        campLocal.showJoinRemindCount += count
        save()
    }

    fun save() {
        CampCache.setCampLocalData(campLocal)
    }

    fun intentCpInfo(
        lastUserData: CpUser?,
        otherId: Int,
        mActivity: Context,
        showAvatar: Boolean
    ) {
        var intent: Intent
        // Opens the camp screen only when the cached match is this same partner, has a positive
        // category and has not passed.
        if (lastUserData != null && lastUserData.otherUserId == otherId && lastUserData.category > 0 && !lastUserData.isPass) {//成长营用户
            intent = Intent(mActivity, CampLightActivity::class.java)
        } else {
            intent = Intent(mActivity, CpLightUserActivity::class.java)
        }
        intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_INFO)
        intent.putExtra(Config.KEY._ID, otherId)
        intent.putExtra(Config.KEY.SHOW_AVATAR, showAvatar)
        LOG.i("HW", "dddd" + GSON.toJSONString(lastUserData))
        mActivity.startActivity(intent)
    }

    fun intentCpInfo(
        category: Int,
        otherId: Int,
        mActivity: Context,
        showAvatar: Boolean
    ) {
        var intent: Intent
        // Here a positive category must equal the latest match's category, with a missing match
        // counting as 0, and the same three extras follow.
        if (category > 0 && category == (CpUserSession.getLatestMatch()?.category ?: 0)) {//成长营用户
            intent = Intent(mActivity, CampLightActivity::class.java)
        } else {
            intent = Intent(mActivity, CpLightUserActivity::class.java)
        }
        intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_INFO)
        intent.putExtra(Config.KEY._ID, otherId)
        intent.putExtra(Config.KEY.SHOW_AVATAR, showAvatar)
        LOG.i("HW", "dddd" + "  category" + category)
        mActivity.startActivity(intent)
    }

    fun canRemind(): Boolean {
        var remindDate = campLocal.remindDate

        // Allows a reminder when no time is stored, or when the first 10 characters of the stored
        // date-time differ from today's date string.
        return remindDate?.substring(0, 10) != DateUtils.getTodayData(Date())
    }

    fun refreshRemindTime() {
        var date = Date()
        // Stores the full current date-time, of which canRemind compares only the date part.
        campLocal.remindDate = DateUtils.formatDateTime(date)
        save()
    }


    /**
     * Returns 0 for the camp tab, 1 for the growth tab or 2 for team-up, as the comments and logs
     * label them.
     */
    fun getCampIndex(): Int {
        var user = CpUserSession.getCpUser()
        var haveLife = MainCheckManager.getInstance().haveLife()

        var today = DateUtils.getTodayData(Date())
        var record = UserSession.getUser()
        var checkCount: TimeCount? = UserSession.campTodayCheckedCount()
        if (checkCount == null) {
            checkCount = TimeCount()
        }
        // Resets the daily counter only in this local copy, which is written back only on paths
        // that raise it.
        if (checkCount.showDate != today) {
            checkCount.showDate = today
            checkCount.showCount = 0
        }

        //这时候要展示的是 添加成长营（自己没有成长营，也没有生活。）
        if ((user?.isJoined ?: 0) == 0 && (!haveLife)) {
            // A missing user counts as not joined, so with no life mode the camp-adding view at 0
            // is shown.
            return 0
        }
        var planRepository = PlanRepository.instance
        var todayPlans = planRepository.getCpPlanByDate(today)

        //有生活模式时
        if (haveLife) {
            var latestMatch = com.jalvelix.hope.database.CpUserSession.getLatestMatch()

            // Only a positive category counts as a camp match, and a null or 0 category returns 1.
            if ((latestMatch?.category?:0) > 0) {

                //今天首次进来，停留在成长营
                if (campLocal.joinCampDate != today) {
                    // Every call with joinCampDate other than today lands here, and this method
                    // never sets joinCampDate.
                    checkCount.showCount += 1
                    UserSession.setCampTodayCheckedCount(checkCount)
                    LOG.i("getCampIndex", "若加入了成长营，首次打开，停留在“成长营”。")
                    return 0
                } else {
                    //看自己当天有没写计划
                    if (todayPlans != null) {
                        // A non-null plan result for today takes priority over the showing count.
                        LOG.i("getCampIndex", "看自己当天有没写计划，写了计划就停留在“成长”，。")
                        return 1
                    } else if (checkCount.showCount >= 3) {
                        LOG.i("getCampIndex", "停留超过3次了 选中成长。")
                        return 1
                    } else {
                        checkCount.showCount += 1
                        UserSession.setCampTodayCheckedCount(checkCount)
                        LOG.i("getCampIndex", "没写就还是停留在成长营。 选中次数" + checkCount!!.showCount)
                        return 0
                    }
                }
            } else {
                //若没加入成长营，停留在“成长”
                LOG.i("getCampIndex", "若没加入成长营，都默认停留在“成长”标签。”。")
                return 1
            }


        } else {

            // Without life mode, an unpassed match gives 1 for category 0 and 0 for any other
            // category. No match, or a passed one, gives 2.
            var pair = CpUserSession.getLatestMatch()
            //有未通过的配对：st陪伴选中st，成长营则停留在成长营
            if (pair?.isPass == false) {
                if ((CpUserSession.getLatestMatch()?.category ?: 0) == 0) {
                    LOG.i("getCampIndex", "若有st陪伴的人，默认选中st")
                    return 1
                } else {
                    LOG.i("getCampIndex", "已经解锁了：若加入了成长营（组队成功），则停留在“成长营”")
                    return 0
                }
            } else {//非st和成长营，就显示组队
                return 2
            }
        }
    }
}
