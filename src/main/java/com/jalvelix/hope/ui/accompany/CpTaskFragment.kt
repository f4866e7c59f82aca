/*
 * Hosts the companion-task screen: a three-page pager holding the He, Me and Achievement child
 * fragments, with three checkable tabs that bindIndex keeps in step with the pager. init builds
 * the adapter and the child fragments and wires the listeners. initData then decides whether the
 * not-added placeholder shows, fetches the light counts and runs first-time prompts for
 * notifications and the desktop widget. Fetched counts are kept in cpCount and pushed to the He
 * page. EventBus events and a date change seen by checkedTime on resume trigger reloads through
 * refreshAll, and onDestroy undoes the EventBus registration.
 */
package com.jalvelix.hope.ui.accompany

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityCpUserBinding
import com.jalvelix.hope.eventbus.AccompanyCreatedEvent
import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.fragment.LazyFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.fragment.CpAchievementFragment
import com.jalvelix.hope.ui.accompany.fragment.CpHeFragment
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.popup.CheckedTaskPopup
import com.jalvelix.hope.ui.accompany.popup.CpWidgetSetPopup
import com.jalvelix.hope.ui.accompany.viewModel.SyncsTaskManager
import com.jalvelix.hope.ui.chat.ChatActivity
import com.jalvelix.hope.ui.hopeLink.HopeLinkActivity
import com.jalvelix.hope.ui.presenter.NewMainPresenter
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.NotificationUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.desktop.CpDesktopWidget
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup
import com.jalvelix.hope.widght.popupwindow.HopeCpRightPopup
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup
import com.gyf.immersionbar.ImmersionBar

import com.jalvelix.hope.api.model.AutoTask

import java.io.Serializable
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CpTaskFragment : LazyFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: ActivityCpUserBinding
    var myAdapter: MyAdapter? = null
    /**
     * Selected page: 0 is He, 1 is Me, 2 is Achievement; written by tab clicks, onPageSelected and
     * bindIndex.
     */
    var pageIndex = 0
    /**
     * Backing data for MyAdapter, filled by initListener in the order He, Me, Achievement, so list
     * positions must match the indices bindIndex maps to tabs.
     */
    var list: MutableList<Fragment> = ArrayList()
    var meFragment: CpMeFragment? = null
    var heFragment: CpHeFragment? = null
    var acvFragment: CpAchievementFragment? = null
    /**
     * Latest counts from findBothLightCount; null until the first non-null response, in which case
     * finUserIntent fetches them first.
     */
    var cpCount: CpObjectCount? = null
    /**
     * Lets checkedTime skip the date comparison on the first pass, so the first load does not
     * immediately trigger refreshAll.
     */
    var isFirstResume = true
    var musicPlayer: MusicPlayer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = ActivityCpUserBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun init() {
        LOG.i("Hw", "))) showNinitinitinitoData() showNoData() showNoData() showNoData()")
        // EventBus throws when the same subscriber registers twice, so the check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .titleBar(R.id.title_line)
            .init()
        // These instances are the ones initListener puts into list; its fallbacks only create new
        // fragments if these fields are null.
        myAdapter = MyAdapter(childFragmentManager)
        heFragment = CpHeFragment()
        meFragment = CpMeFragment()

        acvFragment = CpAchievementFragment()

        mBind.viewPager.adapter = myAdapter
        // With three pages and a limit of 3, every page stays in the retained range, so none is
        // detached when switching tabs.
        mBind.viewPager.offscreenPageLimit = 3
        initListener()
        CpDesktopWidget.refreshSelf(mActivity)

        CpUserSession.getOtherAbsent()

    }


    /**
     * Only acts while CP_SHOW_NOTIFICATION is unset. A false result from the settings check stores
     * the key and shows a reminder whose top button opens notification settings, leaving the flag
     * true. A true result clears the flag, which skips the widget prompt when the callback has
     * already run by the time of the check below.
     */
    private fun showNtfChecked() {
        var isCheckedPermission = true
        if (AppCache.getCache(AppCache.CP_SHOW_NOTIFICATION) == null) {
            NotificationUtil.OpenNotificationSetting(mActivity) {
                if (!it) {
                    AppCache.setCache(AppCache.CP_SHOW_NOTIFICATION, "true")
                    val popUpWindow = BottomRemindPopup()
                    popUpWindow.setTitle("“允许通知”没有授权")
                    popUpWindow.setContent("\n\n建议点击去开通一下权限\n以免错过重要的hope提醒")
                    popUpWindow.setTopText("去授权")
                    popUpWindow.setBottomText("先忽略")
                    popUpWindow.setOnClickListener(object : BottomRemindPopup.OnClickListener {
                        override fun onTopClick() {
                            NotificationUtil.gotoSet(mActivity)
                        }

                        override fun onBottomClick() {
                        }
                    })

                    popUpWindow.show(mActivity.supportFragmentManager, "bottomRemindPopup")
                } else {
                    isCheckedPermission = false
                }
            }
        }
        if (isCheckedPermission) {
            showWidget()
        }
    }


    /**
     * Shows CpWidgetSetPopup once: CP_SHOW_WIDGET is stored right after showing, so later calls do
     * nothing.
     */
    private fun showWidget() {
        if (AppCache.getCache(AppCache.CP_SHOW_WIDGET) == null && mActivity != null) {
            val cpWidgetSetPopup = CpWidgetSetPopup()
            cpWidgetSetPopup.show(
                mActivity.supportFragmentManager,
                "cpWidgetSetPopup"
            )
            AppCache.setCache(AppCache.CP_SHOW_WIDGET, "true")
        }
    }


    /**
     * Only a cached CpUser with isJoined == 1 hides the viewNotAdd placeholder. A null user,
     * whether or not the presenter load succeeded, or any other isJoined value keeps it visible;
     * those branches differ only in their log line. Hiding it also starts the notification and
     * widget prompts.
     */
    private fun showNoData() {
        // A click listener makes the overlay root clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        mBind.viewNotAdd.root.setOnClickListener {

        }
        mBind.viewNotAdd.viewCircle.setOnClickListener {
            // Users whose profile has infoFull false get CheckedTaskPopup, and the labelled return
            // skips starting CpStepActivity.
            if (!UserSession.getUser().infoFull) {
                val checkedTaskPopup = CheckedTaskPopup()
                checkedTaskPopup.show(mActivity.supportFragmentManager, "")
                return@setOnClickListener
            }
            val intent = Intent(mActivity, CpStepActivity::class.java)
            mActivity.startActivity(intent)
        }
        var show = true


        if (CpUserSession.getCpUser() == null && NewMainPresenter.getCpUserSuccess) {
            LOG.i("showNoData", "没有数据去引导")

        } else if (CpUserSession.getCpUser() == null) {
            LOG.i("showNoData", "获取用户数据失败")
        } else if (CpUserSession.getCpUser() != null && CpUserSession.getCpUser().isJoined == 1) {
            show = false
            LOG.i("showNoData", "已经加入cp")
        } else {
            LOG.i("showNoData", "没有加入cp")
        }

        LOG.i("showNoData", "intintintinit showInitView" + show)
        if (show) {

            mBind.viewNotAdd.root.visibility = View.VISIBLE
        } else {
            mBind.viewNotAdd.root.visibility = View.GONE
            showNtfChecked()
        }


    }

    /**
     * Starts SyncsTaskManager, refreshes the placeholder and fetches counts. The INTENT_FIND_CP
     * extra makes a successful count response continue into finUserIntent. ivAdd stays INVISIBLE,
     * keeping its layout space, until a CpUser is cached.
     */
    override fun initData() {
        SyncsTaskManager.instance.start()
        showNoData()
        getCount(mActivity.intent.getBooleanExtra(Config.KEY.INTENT_FIND_CP, false))
        if (CpUserSession.getCpUser() == null) {
            if (mBind.ivAdd != null) {
                mBind.ivAdd.visibility = View.INVISIBLE
            }
        } else {
            if (mBind.ivAdd != null) {
                mBind.ivAdd.visibility = View.VISIBLE
            }
        }
        if (mActivity != null) {
            ModuleHintPopup.showHint(
                mActivity,
                "MODULE_TYPE_LIFE"
            )
        }

        LOG.i("Hw", "ddddddoninitData")
    }

    /**
     * The posted block runs after the current message, for example after an event handler returns.
     * Each child reloads only when ready: He needs an activity and isAdded; Me needs isShow and
     * has isFirst cleared before its onResume; Achievement needs isLazyLoaded and isShow.
     */
    fun refreshAll() {
        LOG.i("Hw", "需要刷新所有的数据")
        Handler().post {
            initData()
            if (heFragment?.mActivity != null && heFragment != null && heFragment!!.isAdded) {
                heFragment?.init()
                heFragment?.initData()
            }
            if (meFragment?.mActivity != null && meFragment != null && meFragment!!.isShow) {
                meFragment?.initData()
                meFragment?.isFirst = false
                meFragment?.onResume()
            }
            if (acvFragment != null && acvFragment!!.isLazyLoaded && acvFragment!!.isShow) {
                acvFragment?.init()
                acvFragment?.initData()
            }
        }
    }


    /**
     * Runs on the main thread. When matchUserId, compared as a string with the current user's id,
     * is the user's own id, nothing reloads; any other id reloads all pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun AccompanyCreatedEventBus(accompanyCreatedEvent: AccompanyCreatedEvent) {
        LOG.i("Hw", "匹配成功收到服务器的通知")
        if (UserSession.getUser().id == accompanyCreatedEvent.matchUserId.toString()) {
            LOG.i("Hw", "是自己最后点亮的就不是刷拉")

        } else {
            refreshAll()
        }
    }


    private fun initListener() {
        // Defaults to page 1 (Me) when the intent has no INDEX extra; for a value outside 0..2,
        // bindIndex changes no tab.
        pageIndex = mActivity.intent.getIntExtra(Config.KEY.INDEX, 1)
        bindIndex(pageIndex)
        list.clear()
        list.add(heFragment ?: CpHeFragment())
        list.add(meFragment ?: CpMeFragment())
        list.add(acvFragment ?: CpAchievementFragment())

        // The adapter was attached in init while list was still empty, and ViewPager requires
        // notifyDataSetChanged whenever the adapter's count changes.
        myAdapter?.notifyDataSetChanged()
        mBind.viewPager.currentItem = pageIndex
        mBind.viewPager.animate().alpha(1f).setDuration(500).start()
        mBind.ctHe.setOnClickListener {
            pageIndex = 0
            bindIndex(pageIndex)
            mBind.viewPager.currentItem = pageIndex
        }
        mBind.ctMe.setOnClickListener {
            pageIndex = 1
            bindIndex(pageIndex)
            mBind.viewPager.currentItem = pageIndex
        }
        mBind.ctAchieve.setOnClickListener {
            pageIndex = 2
            bindIndex(pageIndex)
            mBind.viewPager.currentItem = pageIndex
        }
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes update the tabs the same way tab clicks do.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                bindIndex(pageIndex)

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mBind.ivAdd.setOnClickListener { v: View? ->
            showMenu()
        }
        mBind.ivBack.setOnClickListener {
            mActivity.onBackPressed()
        }
    }


    /**
     * Routing example: counts 0, 0, 0 open BeginAccompanyActivity. Counts 0, 0, 3 move to the next
     * test: a He-page lasTUser with endStatus 0 and nonzero matchUserId opens CpLightUserActivity
     * in TYPE_MATCH; otherwise AccompanyStatusActivity gets the counts as a Serializable extra.
     * Without counts, getCount(true) fetches them and calls back into this method on success.
     */
    fun finUserIntent() {
        if (cpCount != null) {
            if (cpCount!!.getiLightCount()!!.toInt() == 0 && cpCount!!.getiWasLightCount()!!.toInt() == 0 && cpCount!!.getiScanCount()!!.toInt() == 0) {
                mActivity.intentActivity(BeginAccompanyActivity::class.java)
            } else if (heFragment != null && heFragment!!.lasTUser != null && heFragment!!.lasTUser!!.endStatus == 0 && (heFragment!!.lasTUser == null || heFragment!!.lasTUser!!.matchUserId != 0)) {
                val intent = Intent(mActivity, CpLightUserActivity::class.java)
                intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_MATCH)
                startActivity(intent)
            } else {
                val intent = Intent(mActivity, AccompanyStatusActivity::class.java)
                intent.putExtra(Config.KEY.KEY_COUNT, cpCount as Serializable?)
                startActivity(intent)
            }
        } else {
            getCount(true)
        }
    }

    /**
     * Checks exactly one tab for 0, 1 or 2.
     */
    private fun bindIndex(index: Int) {
        pageIndex = index
        when (pageIndex) {
            0 -> {
                mBind.ctHe.isChecked = true
                mBind.ctMe.isChecked = false
                mBind.ctAchieve.isChecked = false
            }

            1 -> {
                mBind.ctHe.isChecked = false
                mBind.ctMe.isChecked = true
                mBind.ctAchieve.isChecked = false
            }

            2 -> {
                mBind.ctHe.isChecked = false
                mBind.ctMe.isChecked = false
                mBind.ctAchieve.isChecked = true
            }
        }
    }

    fun showHeCount(count: Int) {
        mBind.ctHe.messageCount = count

    }

    fun showMeCount(count: Int) {
        mBind.ctMe.messageCount = count
    }

    fun setHeType(type: Int) {
        mBind.ctHe.type = type
        LOG.i("HW", "setHeType 女0  男 1  " + type)
    }

    /**
     * Null when heFragment is null or has no lasTUser.
     */
    val lastUser: CpUser?
        get() = heFragment?.lasTUser

    /**
     * Creates one player bound to mActivity on first call and returns the same instance
     * afterwards.
     */
    fun MusicPlayer(): MusicPlayer {
        if (musicPlayer == null) {
            musicPlayer = MusicPlayer(mActivity)
        }
        return musicPlayer!!
    }


    /**
     * Last stored open date, compared with today in checkedTime.
     */
    var cacheToday = ""

    override fun onResume() {
        super.onResume()
        LOG.i("HW", "CpTaskFragment ddddddddonResumetask" + userVisibleHint)

        // The profile is only refetched while the fragment is marked visible; checkedTime runs on
        // every resume.
        if (userVisibleHint) {
            getCpUserInfo()
        }


        checkedTime()


    }

    /**
     * Acts only after the lazy load; getCount runs on every such call. Example: the first pass on
     * day A skips the comparison and stores A because cacheToday is still empty. A resume later
     * that day finds A equal to today and does nothing. A resume on day B reads A, calls
     * refreshAll, then stores B.
     */
    fun checkedTime() {
        if (isLazyLoaded) {
            getCount()
            val today = DateUtils.getTodayData(Date())
            if (!isFirstResume) {
                cacheToday = AppCache.getCache(AppCache.CP_DATE_OPEN_DATE) ?: ""
                if (cacheToday != today) {
                    refreshAll()
                }
            }
            if (isFirstResume) {
                isFirstResume = false
            }
            if (cacheToday != today) {
                AppCache.setCache(AppCache.CP_DATE_OPEN_DATE, today)
            }
            cacheToday = today
        }
    }


    fun showMenu() {
        // Titles and icons are paired by position: item one opens HopeLinkActivity with the invite
        // flag, item two opens CpUserInfoActivity, item three shows HopeCpRightPopup.
        val titles = arrayOf("hope link", "自我介绍", "hope club")
        val icons =
            intArrayOf(R.drawable.ic_cp_menu_hope_link, R.drawable.ic_cp_menu_self, R.drawable.ic_cp_menu_club)
        val popUpWindow = CapsuleMenuPopup()
        popUpWindow.setItemValue(titles, icons)
        popUpWindow.setMenuItemClickListener(object :
            CapsuleMenuPopup.MenuItemClickListener {
            override fun oneItemClickListener() {
                val intent1 = Intent(mActivity, HopeLinkActivity::class.java)
                intent1.putExtra(Config.KEY.HOPE_LINK_SHOW_INVITE, true)
                startActivity(intent1)
            }

            override fun twoItemClickListener() {
                mActivity.intentActivity(CpUserInfoActivity::class.java)
            }

            override fun threeItemClickListener() {
                val hopeCpRightPopup = HopeCpRightPopup()
                hopeCpRightPopup.show(mActivity.supportFragmentManager, "homeCpRight")
            }
        })
        popUpWindow.show(mActivity.supportFragmentManager, "capsuleMenuPopup")
    }

    /**
     * A null response leaves the previous cpCount in place. The He page's bindCount is called only
     * once its heardView exists. The false default means a plain refresh never navigates.
     */
    fun getCount(intentFind: Boolean = false) {
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().accompanyService.findBothLightCount(UserSession.getUser().id),
                object : MySubscriber<CpObjectCount>(mActivity, null) {
                    override fun onSuccess(cpObjectCount: CpObjectCount?) {
                        if (cpObjectCount != null) {
                            cpCount = cpObjectCount
                            if (heFragment?.heardView != null) {
                                heFragment?.bindCount(cpObjectCount)
                            }
                            if (intentFind) {
                                finUserIntent()
                            }
                        }
                    }
                })
    }


    /**
     * Saves the returned task list together with today's date string in CpUserSession; returns
     * early when there is no current user.
     */
    private fun getAutoTasks() {
        if (UserSession.getUser() == null) {
            return
        }
        val time = DateUtils.getTodayData(Date())

        LOG.i("getAutoTasks", CpUserSession.getAutoTaskTime() + "     " + time)
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().accompanyService.getAutoTasks(UserSession.getUser().id),
                object : MySubscriber<List<AutoTask>>(mActivity, null) {
                    override fun onSuccess(autoTasks: List<AutoTask>) {
                        CpUserSession.setAutoTaskList(autoTasks)
                        CpUserSession.setAutoTaskTime(time)
                    }
                })
    }

    /**
     * Reports the given type for the current user; the response body is ignored.
     */
    fun reportSuperTomorrowTimes(type: String) {
        RxUtils.getInstance()
            .setSubscribe(
                RetrofitUtils.getInstance().userServer.reportSuperTomorrowTimes(
                    UserSession.getUser().id,
                    type
                ),
                object : MySubscriber<Any?>(mActivity, null) {
                    override fun onSuccess(o: Any?) {
                    }
                })
    }


    /**
     * With no threadMode this runs on the posting thread. Unlike refreshAll, it reloads all three
     * children without checking whether each one is ready.
     */
    @Subscribe
    fun CpChageBus(cpChangeEvent: CpChangeEvent) {
        LOG.i("Hw", "/00/创建成功刷新3个页面")
        meFragment?.initData()
        heFragment?.initData()
        acvFragment?.initData()
    }

    fun intentChat(uid: Int, uname: String, uicon: String?) {
        // getImId is called with the string uid before the chat screen is opened.
        BaseActivity.getImId(uid.toString())
        ChatActivity.intentChat(uname, uid.toString(), uicon, mActivity)
    }


    fun getCpUserInfo() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.getUserInfo(UserSession.getUser().id),
            object : MySubscriber<CpUser>(mActivity, null) {
                // Stores the result, even when null; showNoData reads it later through
                // CpUserSession.
                override fun onSuccess(cpUser: CpUser?) {
                    CpUserSession.setCpUser(cpUser)

                }
            }
        )


    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Forwards visibility changes to the Me page.
        meFragment?.setUserVisibleHint(isVisibleToUser)
        LOG.i("HW", "CpTaskFragment sibleHint$isVisibleToUser")
    }

    override fun onDestroy() {
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    /**
     * Reads list on each call, so page positions follow list order and the count changes only
     * after notifyDataSetChanged.
     */
    inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(arg0: Int): Fragment {
            return list[arg0]
        }

        override fun getCount(): Int {
            return list.size
        }
    }
}
