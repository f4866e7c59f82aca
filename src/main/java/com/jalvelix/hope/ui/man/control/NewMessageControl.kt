package com.jalvelix.hope.ui.man.control

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.api.model.HopeObjCount
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityMainBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.popup.CpInitProgressPopup
import com.jalvelix.hope.ui.man.popup.GoodPraisePopup
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.UserSession
import java.util.Date

/**
 * What is new for the user on the home page: the message tab gets a point while unread
 * messages, hope replies or good news wait (fetched whenever the page resumes), a long-time user
 * is asked once for a good review, and the companion progress is shown once a day.
 */
class NewMessageControl(
    var mActivity: BaseActivity,
    var mViewModel: MainViewModel,
    var mBind: ActivityMainBinding
) : LifecycleObserver, MainViewModel.MainVmCallBack {

    private var unreadCount = 0
    private var operationUnreadCount = 0

    init {
        mViewModel.mainVmCallBack = this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUnread() {
        if (UserSession.getUser() == null) return
        mViewModel.getUnreadCount()
        mViewModel.getUserOperationCount()
    }

    override fun getUnreadCountCall(hopeObjCount: HopeObjCount?) {
        unreadCount = (hopeObjCount?.unreadMessagesCount ?: 0) + (hopeObjCount?.unreadHopesCount ?: 0)
        bindMessagePoint()
    }

    override fun getUserOperationCountCall(hopeObjCount: HopeObjCount?) {
        operationUnreadCount = hopeObjCount?.userOperationUnReadCount ?: 0
        bindMessagePoint()
    }

    private fun bindMessagePoint() {
        mBind.flMessage.setShowPoint(unreadCount + operationUnreadCount > 0)
    }

    /**
     * Asks for a good review once, when the user has used the app for GOOD_PRAISE_DAYS days.
     */
    fun showGoodPraise(days: Int) {
        if (days < GOOD_PRAISE_DAYS || AppCache.getCache(AppCache.HOME_GOOD_PRAISE) != null) return
        AppCache.setCache(AppCache.HOME_GOOD_PRAISE, "true")
        GoodPraisePopup().show(mActivity.supportFragmentManager, "goodPraisePopup")
    }

    /**
     * Shows how far the user has come with the current companion, at most once a day.
     */
    fun showCpProgress() {
        val lastMatch = CpUserSession.getLatestMatch() ?: return
        val today = DateUtils.getTodayData(Date())
        if (today == UserSession.getShowCPProgressDate()) return
        UserSession.setShowCPProgressDate(today)
        val popup = CpInitProgressPopup()
        popup.lastMatch = lastMatch
        popup.show(mActivity.supportFragmentManager, "cpInitProgressPopup")
    }

    companion object {
        const val GOOD_PRAISE_DAYS = 7
    }
}
