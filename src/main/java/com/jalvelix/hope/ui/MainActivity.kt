/*
 * Runs the app's main screen: a ViewPager holding three fragments (home, accompany, conversation),
 * a custom bottom bar with a row of circles that rise above the selected item, a left drawer with
 * the user page, and a right drawer. Bottom-bar taps, page swipes and intent extras all go through
 * checkedBar, which sets pageIndex, the status-bar font, the bar highlight, the circle and the
 * pager page. init wires the view models, lifecycle observers, listeners and the pager. initData
 * loads data and picks the first tab through onCheckedIntent. Companion fields share the bar and
 * circle sizes and any pending tab choices with other classes. EventBus subscriptions, the update
 * receiver and the NIM online-status observer are registered during setup and removed in
 * onDestroy, and a second back press within 2 s exits.
 */
package com.jalvelix.hope.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import cn.jpush.android.api.JPushInterface

import com.jalvelix.hope.R
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.api.HeaderInterceptor
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.HopeActivityMenu
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.databinding.ActivityMainBinding
import com.jalvelix.hope.eventbus.HopeActivityChangeEvent
import com.jalvelix.hope.eventbus.HopeNewMessageEvent
import com.jalvelix.hope.eventbus.JpushFeedBackBus
import com.jalvelix.hope.eventbus.JpushMessageBus
import com.jalvelix.hope.eventbus.JpushUnreadMessageCountBus
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.ui.accompany.CpTaskFragment
import com.jalvelix.hope.ui.accompany.presenter.TaskRemindManager
import com.jalvelix.hope.ui.accompany.weight.CpRightControl
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.event.SpiritInfoChangeEvent
import com.jalvelix.hope.ui.elfcp.model.HopeElf
import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfCpHomeVM
import com.jalvelix.hope.ui.hope.control.HopeReceivedExamGiftUtils
import com.jalvelix.hope.ui.im.ApplicationCustomMessageManager
import com.jalvelix.hope.ui.im.ConversationFragment
import com.jalvelix.hope.ui.man.LoginYunViewModel
import com.jalvelix.hope.ui.man.MainCheckManager
import com.jalvelix.hope.ui.man.control.NewMessageControl
import com.jalvelix.hope.ui.man.control.TrainCampContentCtrl
import com.jalvelix.hope.ui.man.customView.HomeCircleBar
import com.jalvelix.hope.ui.man.fragment.AccompanyFragment
import com.jalvelix.hope.ui.man.fragment.CampSelectEvent
import com.jalvelix.hope.ui.man.fragment.HomeFragment
import com.jalvelix.hope.ui.man.fragment.LifeFragment
import com.jalvelix.hope.ui.man.fragment.RaiseFragment
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.ui.man.model.HomeColorCache
import com.jalvelix.hope.ui.man.popup.HomeCpMaskPopup
import com.jalvelix.hope.ui.man.present.AppTipPresent
import com.jalvelix.hope.ui.man.present.MainHopeElfControl
import com.jalvelix.hope.ui.man.present.MainPostGraduateUserControl
import com.jalvelix.hope.ui.man.viewModel.HomeColorVm
import com.jalvelix.hope.ui.presenter.MainHopeActivityControl
import com.jalvelix.hope.ui.user.BindQQActivity
import com.jalvelix.hope.ui.user.LeftUserFragment
import com.jalvelix.hope.ui.user.LoginActivity
import com.jalvelix.hope.ui.user.helper.UserLogHelper
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.ChatUserUtils
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FaultNotifyUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.PushUtils
import com.jalvelix.hope.utils.RiseTimeUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UpdateAppUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.HopeMenuRightPopup
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver

import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {
    /**
     * Page order lives here: 0 home, 1 accompany, 2 conversation. HomeAdapter reads this list
     * directly, and its size sets how many bar slots changeBarSize lays out.
     */
    var listFragment: MutableList<Fragment> = ArrayList()
    /**
     * Set in init from DimenUtils.isAllScreen. It picks the 70 dp or 50 dp bar offset in
     * changeBarSize.
     */
    private var isScreen = true
    /**
     * Keeps AlarmUtils.intentAlarm in onCreate to one call per activity instance.
     */
    private var firsInit = true
    private var faultNotifyUtils: FaultNotifyUtils? = null
    /**
     * These fields are filled from fragments the FragmentManager already holds when the activity
     * is rebuilt, so the pager does not get duplicates.
     */
    private var homeFragment: HomeFragment? = null
    private var lifeFragment: LifeFragment? = null
    private var raiseFragment: RaiseFragment? = null

    /**
     * Pager position set by checkedBar. changeBarSize also uses it to choose which circle child to
     * raise after a resize.
     */
    var pageIndex = 0
    var mAdapter: HomeAdapter? = null
    var updateAppUtils: UpdateAppUtils? = null
    var taskFragment: CpTaskFragment? = null
    /**
     * The bottom-bar view that is selected now. checkedBar returns early when it is given this
     * same view again.
     */
    private var checkedView: View? = null
    var mainHopeActivityControl: MainHopeActivityControl? = null
    var userView: View? = null

    //是否已经第一次执行onResume方法
    private var isFirstPostResume = true

    //小精灵控制
    private lateinit var elfControl: MainHopeElfControl

    //用户左侧栏
    var userFragment: LeftUserFragment? = null

    //登陆
    var login: LoginYunViewModel? = null

    //App提示
    var appTipPresent: AppTipPresent? = null

    //研究生用户弹窗
    var postGraduateUserControl: MainPostGraduateUserControl? = null

    //当前选中的bar
    private var checkedCircleBar: View? = null

    //mainViewModel
    lateinit var mViewModel: MainViewModel

    /**
     * Assigned in setContentLayout through data binding, so every later use of mBind depends on
     * that call having run.
     */
    lateinit var mBind: ActivityMainBinding

    lateinit var mainContent: ConstraintLayout

    //新消息提醒
    private var newMessageControl: NewMessageControl? = null

    //时间校准
    private var riseTimeUtils: RiseTimeUtils? = null
    /**
     * Built in init through AccompanyFragment.newInstance. The restore loop in init does not look
     * for an existing AccompanyFragment.
     */
    private var cpFragment: AccompanyFragment? = null
    private var conversationFragment: ConversationFragment? = null
    private var chatUserUtils: ChatUserUtils? = null
    private var cpRightControl: CpRightControl? = null
    private lateinit var homeColorVm: HomeColorVm

    /**
     * Sets the content view through DataBindingUtil so the binding object exists, then returns 0
     * rather than a layout id.
     */
    override fun setContentLayout(): Int {
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_main)
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off auto login on LoginActivity once the main screen exists.
        LoginActivity.CAN_AUTO_LOGIN = false
        if (firsInit) {
            firsInit = false
            AlarmUtils.intentAlarm(mActivity)
        }
    }

    /**
     * Builds view models and controllers, reuses or creates fragments, sets up the pager and
     * drawers, and sizes the bottom bar. Most controllers are added as lifecycle observers so they
     * follow this activity's lifecycle.
     */
    override fun init() {
        mainContent = findViewById<ConstraintLayout>(R.id.main_content)
        isScreen = DimenUtils.isAllScreen()
        login = ViewModelProvider(this).get(LoginYunViewModel::class.java)
        mViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        mViewModel.setLifecycle(this)
        HopeReceivedExamGiftUtils(mActivity).checkedUnReceivedGift()
        homeColorVm = ViewModelProvider(this).get(HomeColorVm::class.java)
        if (login != null) {
            login!!.checkedStatusCode()
        }
        //云信登录状态监听
        addLoginListener()
        immersionBar.transparentStatusBar().flymeOSStatusBarFontColor(R.color.white)
            .navigationBarColor(R.color.white).init()
        // EventBus registration pairs with the unregister call in onDestroy. The @Subscribe
        // methods below receive nothing before this line runs.
        EventBus.getDefault().register(this)
        riseTimeUtils = RiseTimeUtils()
        val params = mBind.homeBar.layoutParams
        // The bar is 50 dp tall on screens that are not full-screen and 70 dp tall on full-screen
        // ones. The value is kept in the companion so other classes can read it.
        HomeBarHeight = if (!DimenUtils.isAllScreen()) {
            50.dp
        } else {
            70.dp
        }
        params.height = HomeBarHeight
        mBind.homeBar.layoutParams = params


        initListener()
        cpRightControl = CpRightControl(this)
        //获取已有存在的fragment
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment is HomeFragment) {
                homeFragment = fragment
            }
            if (fragment is LifeFragment) {
                lifeFragment = fragment
            }
            if (fragment is ConversationFragment) {
                conversationFragment = fragment
            }
            if (fragment is LeftUserFragment) {
                userFragment = fragment
                // The user fragment gets mainContent as its backview, the same as when the
                // fragment is created lazily in the drawer listener and in showUser.
                userFragment!!.backview = mBind.mainContent
            }
            if (fragment is RaiseFragment) {
                raiseFragment = fragment
            }
        }

        //创建-添加需要显示的fragment
        if (homeFragment == null) {
            homeFragment = HomeFragment().also { it }
        }
        if (conversationFragment == null) {
            conversationFragment = ConversationFragment().also { it }
        }
        if (cpFragment == null) {
            cpFragment = AccompanyFragment.newInstance().also { it }
        }

        // The order added here must match the position-to-bar mapping in onPageSelected and the
        // pageIndex values in checkedBar.
        listFragment.add(homeFragment!!)
        listFragment.add(cpFragment!!)
        listFragment.add(conversationFragment!!)

        // A limit of 4 is more than the three pages, so every page stays created while the user
        // switches tabs.
        mBind.viewPager.offscreenPageLimit = 4

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. The other pages
        // stay created but are held at STARTED.
        mAdapter = HomeAdapter(mActivity.supportFragmentManager).also { mBind.viewPager.adapter = it }
        // The right (END) drawer is locked closed, so a swipe cannot open it; openRight is the
        // code path that opens it.
        mBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END)
        // The version-update receiver registered here is unregistered in onDestroy.
        updateAppUtils = UpdateAppUtils(this).also { it.registerVisionUpdateReceiver() }
        mBind.drawerLayout.setScrimColor(resources.getColor(R.color.transparent_dark_10))
        mBind.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // The left user fragment is created lazily on the first slide of the start drawer,
                // as showUser also does. commitAllowingStateLoss lets the transaction run even if
                // the state has already been saved.
                if (drawerView == mBind.dlStart && userFragment == null) {
                    LOG.i("HW", "userFragmentddddddddddddddddddddddddddddddd")
                    userFragment = LeftUserFragment.newInstance().also { it }
                    userFragment?.backview = mBind.mainContent
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.dl_start, userFragment!!)
                        .commitAllowingStateLoss()
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                if (drawerView == mBind.dlStart) {
                    // getMoney runs only once the fragment is attached. The user refresh on the
                    // next line runs on every open of the drawer.
                    if (userFragment != null && userFragment!!.isAdded) {
                        userFragment?.getMoney()
                    }
                    UserViewModel.getUserByMobile()
                    LOG.i("HW", "onDrawerOpenedddddddddddddddd")
                }
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
        // The elf controller follows the activity lifecycle. checkedBar and the HopeElfCache
        // observer also drive it directly.
        elfControl = MainHopeElfControl(this, mBind)
        lifecycle.addObserver(elfControl)


        // Sizes the bar for the three fragment slots. bindBottomActivity later resizes it to four
        // when the activity slot is shown.
        changeBarSize(listFragment.size)//设置每个bar的宽度

        mainHopeActivityControl = MainHopeActivityControl(this)//获取主页突出的活动

        // NewMessageControl shares mViewModel and the binding with this activity and is tied to
        // its lifecycle.
        newMessageControl = NewMessageControl(this, mViewModel, mBind)
        lifecycle.addObserver(newMessageControl!!)
        mViewModel.getModuleReport()
        appTipPresent = AppTipPresent(mActivity)
        lifecycle.addObserver(appTipPresent!!)
        postGraduateUserControl = MainPostGraduateUserControl(this)
        lifecycle.addObserver(postGraduateUserControl!!)

    }

    /**
     * 选中bar的所对应的圆
     */
    fun getCheckedCircleBar(): View? {
        return checkedCircleBar
    }

    /**
     * 选中bar的所对应的圆
     */
    fun setCheckedCircleBar(checkedCircleBar: View?) {
        this.checkedCircleBar = checkedCircleBar
    }

    /**
     * 圆消失
     */
    fun circlebarShow(circleItem: HomeCircleBar, isFistShow: Boolean) {

        // The circle that was raised before is pushed down by a full circleBarH and hidden. That
        // is the same resting position changeBarSize gives every circle.
        if (checkedCircleBar != null) {
            val lp = checkedCircleBar!!
                .layoutParams as LinearLayout.LayoutParams
            lp.topMargin = circleBarH
            checkedCircleBar!!.layoutParams = lp
            checkedCircleBar!!.visibility = View.INVISIBLE
        }
        checkedCircleBar = circleItem
        checkedCircleBar!!.visibility = View.VISIBLE//设置显示
        val lp = circleItem.layoutParams as LinearLayout.LayoutParams
        if (isFistShow) {
            // Resting top margin is circleBarH/2 − circleBarH/2·0.7, about 15% of circleBarH. For
            // example, circleBarH 210 gives 105 − 73.5 = 31.5, truncated to 31. The first half
            // uses integer division, so 211 also gives 105 − 73.5 → 31.
            lp.topMargin = (circleBarH / 2 - circleBarH / 2 * 0.7).toInt()
            circleItem.layoutParams = lp
        } else {
            // When not a first show, the margin animates from fully lowered (circleBarH) to the
            // raised value over 300 ms. It reuses the same LayoutParams object on each frame.
            val animator = ValueAnimator.ofInt(
                circleBarH,
                (circleBarH / 2 - (circleBarH / 2 * 0.7)).toInt()

            )
            animator.duration = 300
            animator.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                lp.topMargin = animatedValue
                circleItem.layoutParams = lp
            }
            animator.start()
        }

    }

    /**
     * Refreshes users, checks for app updates, shows praise and progress prompts, selects the tab
     * from the intent, starts server checks and the NIM token fetch, and binds the colour and elf
     * LiveData.
     */
    override fun initData() {
        UserViewModel.refreshAllUser()

        //自动更新提示
        updateAppUtils?.androidVersion(true)
        // The day count since the account's createDate is what decides, inside NewMessageControl,
        // whether the praise prompt appears.
        val time = DateUtils.parseDateTime(UserSession.getUser()?.createDate)
        val numbers = DateUtils.daysOfTwo(time, Date())
        newMessageControl?.showGoodPraise(numbers)
        newMessageControl?.showCpProgress()
        onCheckedIntent()
        faultNotifyUtils = FaultNotifyUtils(this).apply { checkServer() }

        if (login != null) {
            login?.getYunToken(false)
        }
        // Each HOME_COLOR emission repaints the main background. The colour string must be one
        // Color.parseColor accepts; otherwise that call throws IllegalArgumentException.
        MainViewModel.HOME_COLOR.observe(this, androidx.lifecycle.Observer<HomeColor> {
            mBind.mainContent.setBackgroundColor(Color.parseColor(it.getColor()))
        })

        // The cached style is seeded first, so the screen can bind a style before homeColorVm
        // fetches a new colour.
        MainViewModel.homeColorCache.value = HomeColorCache.getHomeStyleCache()
        homeColorVm.bindMainStyle()
        homeColorVm.getColor()

        // A null elf is ignored. For a non-null elf the view is rebound, and the animation starts
        // only if none is running, so repeated emissions do not restart it.
        HopeElfCache.liveDataHopeElf.observe(this, androidx.lifecycle.Observer<HopeElf?> {
            if (it != null) {
                elfControl.bindElf()
                if (!elfControl.isAnimation) {
                    elfControl.changeAnimate()
                }
            }
        })
        ElfCpHomeVM.homeSpiritImgUrl()
        mViewModel.getAlarm()
        PushUtils.getInstance().registerPush(mActivity, HeaderInterceptor.udid())
    }

    /**
     * setIntent replaces the stored intent, so onCheckedIntent reads the new extras rather than
     * the ones the activity was first started with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        onCheckedIntent()
    }

    /**
     * Reads HOME_TYPE, HOME_SECOND_TYPE, HOME_THREE_TYPE and CAMP_CHAT_ID from the current intent
     * and turns them into a tab choice plus pending sub-selections for the camp screens.
     */
    fun onCheckedIntent() {

        // Cleared on every call so a jump from an earlier intent is not acted on again.
        CAMP_NEED_JUMP = false
        //判断是否选中那个fragment
        val type = intent?.getStringExtra("HOME_TYPE")
        LOG.i("Hw", "onNewIntentonNewIntent  $$$$type${mActivity == null}")
        val type2 = intent?.getStringExtra("HOME_SECOND_TYPE")
        val type3 = intent?.getStringExtra("HOME_THREE_TYPE")
        // Defaults to -1 when the extra is missing or the intent is null. Later, -1 means no
        // discussion id is stored.
        val chatId = intent?.getIntExtra("CAMP_CHAT_ID", -1) ?: -1
        // With no HOME_TYPE, the camp tab is chosen when MainCheckManager reports a life check is
        // needed, and the home tab otherwise. In this case the second and third types are not
        // read.
        if (type == null) {
            if (MainCheckManager.getInstance().needCheckedLife()) {
                checkedBar(mBind.flCamp)
                LOG.i("HW", "因为有任务所以选中了life")
            } else {
                checkedBar(mBind.flHope)
            }
            return
        }
        LOG.i("HW", (type == CHECKED_TYPE_STEP).toString() + "默认选中" + type)
        // A HOME_TYPE that matches none of these three leaves the tab as it is, but the second and
        // third types below are still handled.
        when (type) {
            CHECKED_TYPE_HOPE -> checkedBar(mBind.flHope)
            CHECKED_TYPE_STEP -> checkedBar(mBind.flCamp)
            CHECKED_TYPE_MESSAGE -> checkedBar(mBind.flMessage)
        }


        if (type2 != null) {
            // When the accompany fragment is attached, the second type goes to it at once.
            // Otherwise it is parked in the companion's SECOND_TYPE_SELECT.
            if (cpFragment != null && cpFragment!!.isAdded) {
                cpFragment?.checkedType(type2)
            } else {
                SECOND_TYPE_SELECT = type2
                LOG.i("HW", "我还没添加呢")
            }
        }
        // The third type sets CAMP_NEED_JUMP and CAMP_TYPE_SELECT, and for the discussion type it
        // also stores the chat id, all before CampSelectEvent is posted, so subscribers see these
        // values when the event arrives.
        if (type3 != null) {
            CAMP_NEED_JUMP = true
            CAMP_TYPE_SELECT = type3
            if (type3 == THREE_TYPE_CAMP_DISCUSS) {
                if (chatId != -1) {
                    TrainCampContentCtrl.discussionSelectId = chatId
                }
            }
            EventBus.getDefault().post(CampSelectEvent())
        }
    }

    fun initListener() {
        mBind.flHope.setOnClickListener {
            checkedBar(mBind.flHope)
        }
        mBind.flCamp.setOnClickListener {
            checkedBar(mBind.flCamp)
        }

        mBind.flMessage.setOnClickListener {
            checkedBar(mBind.flMessage)
        }
        mBind.flRaise.setOnClickListener {
            checkedBar(mBind.flRaise)
        }
        mBind.viewElf.setOnClickListener {
            HopeElfHelp.instance.jumpElf(mActivity)
        }
        mBind.ivElfWalk.setOnClickListener {
            HopeElfHelp.instance.jumpElf(mActivity)
        }
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe maps the page to its bar. When a tap started the change, checkedView is
            // already that bar, so checkedBar only replays the press animation and returns.
            override fun onPageSelected(position: Int) {
                 when (position) {
                     0 -> {
                         checkedBar(mBind.flHope)
                     }
                     1 -> {
                         checkedBar(mBind.flCamp)
                     }
                     2 -> {
                         checkedBar(mBind.flMessage)
                     }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The activity slot opens the info page only when the menu has a bottom entry with an
        // activity URL. mainHopeActivityControl is created in init before any tap can happen.
        mBind.flActivity.setOnClickListener {
            //点击跳入活动页
            val activityMenu = mainHopeActivityControl!!.getActivityMenu()
            if (activityMenu != null && activityMenu.bottom != null && activityMenu.bottom!!.getActivityUrl() != null
            ) {
                HopeActivityInfoActivity.open(
                    mActivity,
                    activityMenu.bottom!!
                )

            }
        }
    }


    /**
     * Shows the accompany mask once for each time mViewModel.homeCpMaskCanShow is true, and
     * records in CpUserSession that it was shown.
     */
    private fun showCpMask() {

        if (mViewModel.homeCpMaskCanShow) {
            val dialog = HomeCpMaskPopup()
            CpUserSession.setCpHomeMaskShow()
            dialog.show(mActivity.supportFragmentManager, "homeCpMaskPopup")
            mViewModel.homeCpMaskCanShow = false
        }
    }

    /**
     * 切换加油单页面
     */
    fun showCamp() {
        // Selects the camp page, which is index 1 in the page order set in init.
        mBind.viewPager.currentItem = 1
    }

    /**
     * 弹出个人主页
     */
    fun showUser() {
        // Toggles the left drawer: it opens it when closed, creating the user fragment first if
        // needed, and closes it when open.
        if (!mBind.drawerLayout.isDrawerOpen(mBind.dlStart)) {
            if (userFragment == null) {
                LOG.i("HW", "userFragmentddddddddddddddddddddddddddddddd")
                userFragment = LeftUserFragment.newInstance().also { it }
                userFragment?.backview = mBind.mainContent
                supportFragmentManager.beginTransaction()
                    .replace(R.id.dl_start, userFragment!!)
                    .commitAllowingStateLoss()
            }
            mBind.drawerLayout.openDrawer(mBind.dlStart)
        } else {
            mBind.drawerLayout.closeDrawer(mBind.dlStart)
        }
    }

    /**
     * 关闭用户
     */
    fun closeLeftUserInfo() {
        if (mBind.drawerLayout.isDrawerOpen(mBind.dlStart)) {
            mBind.drawerLayout.closeDrawer(mBind.dlStart)
        }
    }

    /**
     * 绑定底部活动
     */
    fun bindBottomActivity(hopeActivityMenu: HopeActivityMenu?) {
        // Picks the top activity for the home fragment and shows or hides the extra bottom slot
        // for the bottom activity.
        var topActivity: HopeActivity? = null
        val bottomActivity: HopeActivity? = hopeActivityMenu?.bottom
        // The top entry is used only when its menu type differs from the bottom's. A missing
        // bottom type counts as -1 and a missing top type as 3. For example, bottom 2 with top 2
        // gives no top activity, while no bottom with top 1 gives -1 ≠ 1, so the top is used.
        if (hopeActivityMenu?.top != null
            && bottomActivity?.getMenuType() ?: -1 != hopeActivityMenu.top?.getMenuType()
                ?: 3
        ) {
            topActivity = hopeActivityMenu.top!!
        }
        // A bottom entry with a URL adds a fourth slot, using the menu-type-2 icon as the default
        // or the generic activity icon. Its circle is INVISIBLE, keeping its space, rather than
        // GONE.
        if (bottomActivity != null && bottomActivity.getActivityUrl() != null) {
            mBind.flActivity.visibility = View.VISIBLE
            mBind.circleBarActivity.visibility = View.INVISIBLE
            mBind.flActivity.setText(bottomActivity.getActivityTheme())
            mBind.flActivity.setImage(
                bottomActivity.getActivityIconUrl(),
                if (bottomActivity.getMenuType() == 2) R.drawable.ic_home_bottom_side else R.drawable.ic_home_bottom_activity
            )
            changeBarSize(listFragment.size + 1)
        } else {
            mBind.flActivity.visibility = View.GONE
            mBind.circleBarActivity.visibility = View.GONE
            changeBarSize(listFragment.size)
        }
        // Passing null here clears any top activity bound earlier.
        homeFragment?.setHopeActivity(topActivity)

    }


    /**
     * Circle height is screen width / slots × 0.68, capped at MaxHomeBarHeight. For example, width
     * 1080 with 3 slots gives 360 × 0.68 = 244. Where 70 dp is 210 px it is capped to 210. With 4
     * slots it gives 270 × 0.68 = 183, which is not capped.
     */
    fun changeBarSize(size: Int) {
        circleBarH = (mScreenWidth / size * 0.68).toInt()
        LOG.i("hw", "circleBarH$circleBarH   ${70.dp}")
        if (circleBarH > MaxHomeBarHeight) {
            circleBarH = MaxHomeBarHeight
        }
        mBind.homeBar.changeBarSize(size)
        val circlelayout = mBind.llCircleBar.layoutParams as FrameLayout.LayoutParams
        circlelayout.height = circleBarH
        //设置距离底部多少
        circlelayout.bottomMargin =
            DimenUtils.dip2px(mActivity, if (isScreen) 70f else 50f) - circleBarH / 2
        mBind.llCircleBar.layoutParams = circlelayout
        // Every child must be a HomeCircleBar. Each one is lowered out of sight and given 80% of
        // circleBarH as its height, and then the child at pageIndex is raised without animation.
        for (i in 0 until mBind.llCircleBar.childCount) {
            val circleItem = mBind.llCircleBar.getChildAt(i)
            (circleItem as HomeCircleBar).setBarSize(size)
            val item = circleItem.layoutParams as LinearLayout.LayoutParams
            item.topMargin = circleBarH
            item.height = (circleBarH * 0.8).toInt()
            circleItem.layoutParams = item
        }
        circlebarShow(mBind.llCircleBar.getChildAt(pageIndex) as HomeCircleBar, true)
    }

    /**
     * 改变底部选中状态
     */
    private fun checkedBar(v: View) {
        // The press animation runs even when the same bar is tapped again. Only the state changes
        // after it are skipped.
        checkedBarAnimation(v)
        if (v == checkedView) {
            return
        }
        checkedView?.isSelected = false
        v.isSelected = true
        checkedView = v

        // Each branch sets pageIndex, the status-bar font (light on home, dark elsewhere) and the
        // homeBar position. The second argument to circlebarShow is true, so there is no
        // animation, when the page's fragment exists but has not finished loading.
        when (v.id) {
            R.id.fl_hope -> {
                pageIndex = 0
                immersionBar.statusBarDarkFont(false).init()
                mBind.homeBar.start(0)
                circlebarShow(mBind.circleBarHope, homeFragment != null && !homeFragment!!.isPrepared())
            }
            R.id.fl_camp -> {
                pageIndex = 1
                // Only the camp branch may show the accompany mask.
                showCpMask()
                immersionBar.statusBarDarkFont(true).init()
                mBind.homeBar.start(1)
                // lifeFragment is only filled by the restore loop in init. When it is null, the
                // circle animates.
                circlebarShow(mBind.circleBarCamp, lifeFragment != null && !lifeFragment!!.isLazyLoaded())
            }

            R.id.fl_message -> {
                pageIndex = 2
                immersionBar.statusBarDarkFont(true).init()
                mBind.homeBar.start(2)
                circlebarShow(mBind.circleBarMessage, conversationFragment != null && !conversationFragment!!.isPrepared)

            }
            // The raise and step branches move the pager and the bar without changing any circle.
            R.id.fl_raise -> {
                pageIndex = 3
                immersionBar.statusBarDarkFont(true).init()
                mBind.homeBar.start(3)
            }

            R.id.fl_step -> {
                pageIndex = 1
                immersionBar.statusBarDarkFont(true).init()
                mBind.homeBar.start(1)
            }
            else -> {
                pageIndex = 0
            }
        }
        // Setting the page with smoothScroll false jumps straight to it, whichever bar, swipe or
        // intent caused the change.
        mBind.viewPager.setCurrentItem(pageIndex, false)//选中页
        // The elf reacts after every tab change that gets past the early return.
        elfControl.elfAnimate()

    }

    private fun checkedBarAnimation(v: View) {
        // The zero-duration scale to 0.9 snaps the view smaller, and the second animation then
        // grows it back to full size over 100 ms.
        v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(0).start()
        v.animate().scaleX(1f).scaleY(1f).setInterpolator(LinearInterpolator()).setDuration(100)
            .start()

    }

    /**
     * 精灵信息改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun spitChangeEventBus(mEventBus: SpiritInfoChangeEvent) {
        LOG.i("HW", "小精灵发生了变化")
        // The spirit info is fetched again whenever any SpiritInfoChangeEvent is posted.
        mViewModel.getSpiritInfo()
    }

    /**
     * 反馈未读数加一
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun JpushFeedBackBus(jpushFeedBackBus: JpushFeedBackBus?) {

        // Adds one to the unread count, starting from 1 when no value is set yet. The value is
        // set at once on the main thread.
        mViewModel.feedBackUnreadCount.value = mViewModel.feedBackUnreadCount.value?.plus(1) ?: 1
    }

    /**
     * 希望活动变化处理
     */
    @Subscribe
    fun HopeActivityChangeBus(hopeActivityChangeEvent: HopeActivityChangeEvent?) {


        // This subscriber has no thread mode set, so EventBus calls it on the thread that posted
        // the event.
        LOG.i(
            "Hw",
            "HopeActivityChangeBus" + hopeActivityChangeEvent?.getHopeActivity()?.getJoinStatus()
        )

        // A null event is ignored. Otherwise the menu is fetched again with false, which may
        // rebind the bottom slot through bindBottomActivity.
        hopeActivityChangeEvent?.let {
            if (mainHopeActivityControl != null) {
                mainHopeActivityControl!!.getMenuInfo(false)
            }
        }
    }


    /**
     * Paints the text with a horizontal gradient from primary_color to color_end_green. The
     * gradient width is estimated as textSize × character count: for example, 14 px text with 4
     * characters gives 56 px. With CLAMP, anything past that width keeps the end colour.
     */
    fun setActivityStyles(textView: TextView) {
        val paint = textView.paint
        val width = paint.textSize * (textView.text.length)
        val mWidth = width
        val color1 = ContextCompat.getColor(mActivity, R.color.primary_color)
        val color2 = ContextCompat.getColor(mActivity, R.color.color_end_green)
        val mLinearGradient = LinearGradient(
            0f,
            0f,
            mWidth,
            0f,
            color1,
            color2,
            Shader.TileMode.CLAMP
        )
        paint.shader = mLinearGradient
        textView.invalidate()
    }


    /**
     * Any positive count shows the dot on the message slot. Zero or a negative count hides it.
     */
    fun showMessagePoint(unreadCount: Int) {
        if (unreadCount > 0) {
            mBind.flMessage.setShowPoint(true)
        } else {
            mBind.flMessage.setShowPoint(false)
        }
    }

    fun openRight() {
        // Opens the locked right drawer only if it is not already open.
        if (!mBind.drawerLayout.isDrawerOpen(mBind.layoutMainRight.llRight)) {
            mBind.drawerLayout.openDrawer(mBind.layoutMainRight.llRight)
        }
    }

    fun openRightHome() {
        val dialog = HopeMenuRightPopup()
        dialog.show(mActivity.supportFragmentManager, "hopeMenuRightPopup")

    }

    /**
     * The style is rebound and healthCheck runs on every post-resume, not only the first one.
     */
    override fun onPostResume() {
        super.onPostResume()
        homeColorVm.bindMainStyle()
        healthCheck()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindMeMessage(unreadMessageCountBus: JpushUnreadMessageCountBus) {
        LOG.i(
            "HW",
            "JpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBusJpushUnreadMessageCountBus" + GSON.toJSONString(unreadMessageCountBus)
        )
        // Only title type 26 triggers a user refresh. Every other message is just logged.
        unreadMessageCountBus.jpushMessage?.let {jpushMessage->
            if (jpushMessage.getTitleType() == 26) {
                LOG.i("HW", "收到希望币刷新的通知")
                UserViewModel.getUserByMobile()
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bindMeMessage(hopeNewMessageEvent: HopeNewMessageEvent) {
        LOG.i("HW", "hopeNewMessageEventhopeNewMessageEventhopeNewMessageEventhopeNewMessageEvent")
        // A new-message event causes the unread count to be fetched again.
        mViewModel.getUnreadCount()
    }

    /**
     * 后台推送能触发的用的eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acceptMessageBus(jpushMessageBus: JpushMessageBus) {
        LOG.i("HW", javaClass.name + "acceptMessageBus   " + Thread.currentThread().name)
        // Each push message refreshes the user operation count.
        mViewModel.getUserOperationCount()
    }

    fun getChatUserUtils(): ChatUserUtils? {
        return chatUserUtils
    }

    fun setChatUserUtils(chatUserUtils: ChatUserUtils?) {
        this.chatUserUtils = chatUserUtils
    }

    override fun appWakeUp() {
        LOG.i("HW", "清空通知")
        // Clears all JPush notifications when the app wakes up.
        JPushInterface.clearAllNotifications(mActivity)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. The bind-QQ request and request code 10011 stop
        // here, and every other code is passed to homeFragment.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                BindQQActivity.REQUEST_BIND_QQ, 10011 -> {
                    return
                }
                else -> {
                }
            }
            LOG.i("HW", "onActivityResult传递给fragment")
            homeFragment?.onActivityResult(requestCode, resultCode, data)

        }
    }

    /**
     * Message codes for handler. handleMessage only acts on backMessage, which resets the
     * back-press count.
     */
    val backMessage = 100
    val MESSAGE_ELF_WALK = 101
    val MESSAGE_ELE_REST = 102
    /**
     * Built without an explicit Looper, so it uses the Looper of the thread that creates the
     * activity. onDestroy clears its queue and sets it to null.
     */
    var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                backMessage -> {
                    backPressedCount = 0
                }
            }
        }
    }

    /**
     * If the audio task is brought back to the front, this returns early and skips the location
     * restart, the log upload, the tips and the reminder check.
     */
    override fun onResume() {
        super.onResume()
        // 存在正在播放的任务页面且不能显示悬浮窗时，回到任务页面
        if (backToAudioTaskIfNeeded()) return
        //开始定位
        LocationHelperV2.getInstance().stop()
        // Calling stop before start restarts location from a clean state on every resume. onPause
        // stops it again.
        LocationHelperV2.getInstance().start()
        //记录用户行为
        UserLogHelper.upLoad(0)
        // The tips are fetched only on the first resume. After that the flag stays false.
        if (isFirstPostResume) {
            appTipPresent?.getHopeTip()
            appTipPresent?.getHomeActivity()
        }
        isFirstPostResume = false
        LOG.i("HW", "onResume  isFirstPostResume$isFirstPostResume")
        // 延迟一定时间检查是否需要弹出任务提醒
        mActivity.lifecycleScope.launch {
            delay(1000)
            TaskRemindManager.checkShowRemindTask(mActivity.supportFragmentManager)
        }
    }

    /**
     * Returns true only when it moved a task to the front. The flag is cleared either when
     * overlays are allowed, since the floating window can be used, or when the task is moved. If
     * no ElfCpAudioActivity or ElfCpStudyActivity is found, the flag stays set.
     */
    private fun backToAudioTaskIfNeeded(): Boolean {
        if (!ElfCpAudioActivity.NEED_RESUME_AUDIO_TASK) return false
        if (canShowAudioFloat()) {
            ElfCpAudioActivity.NEED_RESUME_AUDIO_TASK = false
            return false
        }
        val target = getActivityList().lastOrNull { it is ElfCpAudioActivity || it is ElfCpStudyActivity }
            ?: return false
        (getSystemService(ACTIVITY_SERVICE) as? ActivityManager)?.apply {
            ElfCpAudioActivity.NEED_RESUME_AUDIO_TASK = false
            moveTaskToFront(target.taskId, ActivityManager.MOVE_TASK_NO_USER_ACTION)
            return true
        }
        return false
    }

    private fun canShowAudioFloat(): Boolean {
        // Before Android M, no runtime overlay permission exists, so the floating window counts as
        // allowed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)
    }

    /**
     * Stopping location here pairs with the restart in onResume, so it only runs while the screen
     * is in front.
     */
    override fun onPause() {
        super.onPause()
        //结束定位
        LocationHelperV2.getInstance().stop()
    }

/************************退出操作  */

    var backPressedCount = 0
    /**
     * An open left drawer is closed first. Otherwise the first press shows a toast and a second
     * press within 2 s stops AudioWindowService and finishes the activities down to this one.
     */
    override fun onBackPressed() {
        if (mBind.drawerLayout.isDrawerOpen(mBind.dlStart)) {
            mBind.drawerLayout.closeDrawer(mBind.dlStart)
        } else {
            backPressedCount++
            if (backPressedCount > 1) {
                // 真正退出App，停止后台服务
                stopService(Intent(mActivity, AudioWindowService::class.java))
                finishToActivity(MainActivity::class.java) //退出所有导航界面
                finish()
            } else {
                Toast.makeText(
                    this,
                    R.string.exit_confirm,
                    Toast.LENGTH_SHORT
                ).show()
                //延时操作
                handler?.removeMessages(backMessage)
                handler?.sendEmptyMessageDelayed(backMessage, 2000)
            }
        }
    }

    /**
     * Undoes what setup registered: EventBus, pending handler messages, the update receiver and
     * the NIM status observer. This runs before super.onDestroy.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)//注销EventBus
        handler?.removeCallbacksAndMessages(null)
        handler = null
        if (updateAppUtils != null) {
            updateAppUtils!!.unregisterReceiver()
        }
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(authServiceObserver, false)
        super.onDestroy()
    }

    /*************云信登录状态监听  */
    var authServiceObserver: Observer<StatusCode>? = null
    /**
     * Stamps LOGIN_TIME and registers an observer that caches each NIM status code, with an empty
     * string for a null status. On PWD_ERROR it refreshes the token. On states where NIM will keep
     * logging in, it marks the UI kit logged in. It logs in again with the stored token when the
     * status asks for that.
     */
    private fun addLoginListener() {
        ApplicationCustomMessageManager.LOGIN_TIME = System.currentTimeMillis()

        /*云信token过期或离线登录重新登录*/
        authServiceObserver =
            Observer { status ->
                val desc = status?.desc
                UserCache.setCache(
                    UserCache.YUNXIN_STATUS_CODE,
                    if (status == null) "" else status.value.toString()
                )
                LOG.i("HW", "云信登录状态" + desc)
                // Kick-out and forbidden states are only logged. Only PWD_ERROR calls
                // updateYunToken.
                if (status != null && status.wontAutoLogin()) {
                    if (status == StatusCode.KICKOUT || status == StatusCode.KICK_BY_OTHER_CLIENT
                        || status == StatusCode.FORBIDDEN
                    ) {
                        LOG.i("HW", "被同时在线的其他端主动踢掉")
                    }
                    if (status == StatusCode.PWD_ERROR) {

                        if (login != null) {
                            login!!.updateYunToken()
                        }
                    }
                } else {
                    if (UserSession.getUser() != null) {
                        NimUIKit.loginSuccess(ChatUserUtils.getImId(UserSession.getUser().id))
                    }
                }
                LOG.i("HW", "云信更新登录时间")
                // LOGIN_TIME is refreshed on every status change, not only on a successful login.
                ApplicationCustomMessageManager.LOGIN_TIME = System.currentTimeMillis()
                if (status.shouldReLogin()) {
                    LOG.i("LoginActivity", "云信需要重新登录成功")
                    // The token on the session user is preferred. If it is empty, the cached
                    // YUNXIN_TOKEN is used, and if neither exists no login is attempted.
                    val yunToken: String? =
                        if (UserSession.getUser() != null && StringUtils.isNotEmpty(
                                UserSession.getUser().yunXinToken
                            )
                        ) {
                            UserSession.getUser().yunXinToken
                        } else {
                            UserCache.getCache(UserCache.YUNXIN_TOKEN)
                        }
                    if (yunToken != null) {
                        LoginYunViewModel.LoginYun(yunToken)
                    }
                }
                if (status == StatusCode.LOGINED) {
                    LOG.i("LoginActivity", "登录成功")
                } else {
                    LOG.i("LoginActivity", desc + " 云信登录状态  " + status?.value)
                }
            }
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(authServiceObserver, true)
    }

    override fun updateIMUser() {
    }

    /**
     * Serves pages straight from listFragment, so the order and count of that list decide the
     * pager pages.
     */
    inner class HomeAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(
        fm,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getItem(position: Int): Fragment {
            return listFragment[position]
        }

        override fun getCount(): Int {
            return listFragment.size
        }

    }

    /**
     * Mutable shared state read by other screens: bar sizes, circle height and pending tab or camp
     * selections.
     */
    companion object {
        /**
         * 希望bar高度
         */
        var HomeBarHeight = 70.dp
        /**
         * Upper limit for circleBarH in changeBarSize.
         */
        var MaxHomeBarHeight = 70.dp

        /**
         * 希望bar线圆半径
         */
        var circleBarH = 0
        /**
         * HOME_TYPE values that onCheckedIntent maps to the home, camp and message tabs.
         */
        const val CHECKED_TYPE_HOPE = "CHECKED_TYPE_HOPE"
        const val CHECKED_TYPE_STEP = "CHECKED_TYPE_STEP"

        const val CHECKED_TYPE_MESSAGE = "CHECKED_TYPE_MESSAGE"
        const val SECOND_TYPE_RAISE = "SECOND_TYPE_RAISE"
        const val SECOND_TYPE_CAMP = "SECOND_TYPE_CAMP"
        const val SECOND_TYPE_LIFE = "SECOND_TYPE_LIFE"
        /**
         * Holds a second type that arrived while the accompany fragment was not attached.
         */
        var SECOND_TYPE_SELECT: String? = null
        const val THREE_TYPE_CAMP_PROGRESS = "THREE_TYPE_CAMP_PROGRESS"
        const val THREE_TYPE_CAMP_DISCUSS = "THREE_TYPE_CAMP_DISCUSS"
        /**
         * Set in onCheckedIntent just before CampSelectEvent is posted, and cleared at the start
         * of every onCheckedIntent call.
         */
        var CAMP_NEED_JUMP = false
        var CAMP_TYPE_SELECT: String? = null

        /**
         * 进入主界面
         */
        @JvmStatic
        fun open(context: Context) {
            // The intent has no extras, so onCheckedIntent takes the path with no HOME_TYPE.
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

}
