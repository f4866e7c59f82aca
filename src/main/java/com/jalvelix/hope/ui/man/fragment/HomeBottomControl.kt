/*
 * Runs the collapsible bottom panel of the home screen. It sizes the rounded panel for the screen
 * height and fills one horizontal list from two adapters joined by a ConcatAdapter. It then slides
 * the mask, the toggle arrow and the list together to expand or collapse the panel. Construction
 * calls init, which sets the sizes, binds the adapters to the view model's city and photo
 * LiveData, starts loading and hooks the menu buttons to activity launches. The shared
 * isShowBottom flag decides which way each toggle goes. A separate path asks the server for
 * recently openable wishes and may show a reminder popup.
 */
package com.jalvelix.hope.ui.man.fragment

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.Location.DistanceUtil
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HomeType
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.HopeObjCount
import com.jalvelix.hope.api.model.HopePhoto
import com.jalvelix.hope.api.model.VisitedCityPhoto
import com.jalvelix.hope.databinding.FragmentHomeBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.hope.CapsuleActivity
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity
import com.jalvelix.hope.ui.hope.MapCapsuleActivity
import com.jalvelix.hope.ui.hope.widget.HomeHopeRemindPopup
import com.jalvelix.hope.ui.hopephoto.CityPhotoActivity
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity
import com.jalvelix.hope.ui.man.adapter.HomeBottomAdapter
import com.jalvelix.hope.ui.man.customView.HomeRoundLayout
import com.jalvelix.hope.ui.man.viewModel.HomeBottomViewModel
import com.jalvelix.hope.ui.psychology.AsmrActivity
import com.jalvelix.hope.ui.star.StarCapsuleActivity
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.Animation.SplitAnimationUtil
import com.jalvelix.hope.activity.UserInfoActivity
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import java.io.Serializable
import java.util.Date

/**
 * Must be built after the fragment's binding and activity exist, because the constructor reads
 * both and casts the activity to MainActivity.
 */
class HomeBottomControl(fragment: HomeFragment) {
    var bottomViewMode: HomeBottomViewModel = HomeBottomViewModel()
    var mBind: FragmentHomeBinding
    var mFragment: HomeFragment
    /**
     * True while the panel is expanded. It flips only in the end action of the mask animation, so
     * a tap during a running animation still sees the old value and repeats the same branch.
     */
    var isShowBottom = false

    lateinit var cityAdapter: HomeBottomAdapter
    lateinit var photoAdapter: HomeBottomAdapter
    /**
     * Result of DimenUtils.isAllScreenHeight; when true, the larger dp values below are used for
     * sizes and margins.
     */
    var isScreen: Boolean = true
    var animateTime: Long = 300
    lateinit var mActivity: MainActivity
    /**
     * When collapsed, the mask is shifted down by roundMaxH - roundMinH: 305 - 240 = 65 dp on tall
     * screens, and 260 - 240 = 20 dp otherwise.
     */
    var roundMaxH: Float = 305f
    var roundMinH: Float = 240f
    var recycleHeight: Float = 80f
    var bottomBarHeight: Float = 70f
    /**
     * How many dp lower the toggle view sits while collapsed: 15 on tall screens, 10 otherwise.
     */
    var ShowBottomViewMoveH: Float = 20f
    /**
     * Base list height in dp, scaled by bottomRvScale on shorter screens: 80 * 0.8 = 64 dp.
     */
    var recycleViewHeight: Int = 80


    init {
        mFragment = fragment
        mBind = mFragment.mBind
        mActivity = mFragment.mActivity as MainActivity
        // Runs last, because init reads mBind and mActivity, which are assigned just above.
        this.init()
    }

    /**
     * Applies screen-dependent sizes and puts the mask and toggle straight into their collapsed
     * offsets. The zero-duration animations mean the first frame already shows the panel
     * collapsed, with the list fully transparent.
     */
    fun bindViewHeight() {
        isScreen = DimenUtils.isAllScreenHeight()
        roundMaxH = if (isScreen) 305f else 260f
        ShowBottomViewMoveH = if (isScreen) 15f else 10f
        val layoutParams: RelativeLayout.LayoutParams =
            mBind.homeRound.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.height = DimenUtils.dip2px(BaseApplication.context, roundMaxH).toInt()
        mBind.homeRound.setLayoutParams(layoutParams)


        //让这个View 先隐藏 经过高度降低为0f
        mBind.rlHomeMask.animate()
            .translationY(DimenUtils.dip2px(mFragment.activity, roundMaxH - roundMinH).toFloat())
            .setDuration(0).start()

        // Starts the toggle in its lowered, collapsed position to match the mask.
        mBind.viewShowBottom.animate()
            .translationY(DimenUtils.dip2px(mFragment.activity, ShowBottomViewMoveH).toFloat())
            .setDuration(0).start()

        val layoutParamsMenu: RelativeLayout.LayoutParams =
            mBind.llMenuList.getLayoutParams() as RelativeLayout.LayoutParams

        val layoutParamsBottom: RelativeLayout.LayoutParams =
            mBind.recyclerCity.getLayoutParams() as RelativeLayout.LayoutParams
        // Only shorter screens override the list height; tall screens keep the height from the
        // layout. bottomRvScale lives in the companion, so once set to 0.8 it stays that way for
        // later instances.
        if (!isScreen) {
            bottomRvScale = 0.8f
            layoutParamsBottom.height =
                DimenUtils.dip2px(
                    BaseApplication.context,
                    recycleViewHeight * bottomRvScale
                ).toInt()
        }
        layoutParamsMenu.topMargin =
            DimenUtils.dip2px(BaseApplication.context, if (isScreen) 43f else 33f).toInt()
        layoutParamsBottom.topMargin =
            DimenUtils.dip2px(BaseApplication.context, if (isScreen) 32f else 24f).toInt()
        mBind.llMenuList.setLayoutParams(layoutParamsMenu)
        mBind.recyclerCity.setLayoutParams(layoutParamsBottom)
        mBind.recyclerCity.alpha = 0f
    }


    /**
     * Order matters here: sizes first, then adapters, then LiveData observers, then the load
     * calls, so the first results arrive at adapters that are already attached.
     */
    fun init() {
        bindViewHeight()
        cityAdapter = HomeBottomAdapter(
            mBind.recyclerCity,
            mActivity
        )
        // Both adapters are built on the same RecyclerView, and the ConcatAdapter shows all city
        // items first, followed by all photo items, in one row.
        photoAdapter = HomeBottomAdapter(mBind.recyclerCity, mActivity)
        cityAdapter.setOnItemClickListener { position ->
            var homeHopeType: HomeType<*> = cityAdapter.getItem(position)
            intentCityStory(homeHopeType)
        }

        photoAdapter.setOnItemClickListener { position ->
            intentCityStory(photoAdapter.getItem(position) as HomeType<*>)
        }

        val concatAdapter = ConcatAdapter(cityAdapter, photoAdapter)

        mBind.recyclerCity.layoutManager = LinearLayoutManager(mFragment.context, LinearLayoutManager.HORIZONTAL, false)
        mBind.recyclerCity.adapter = concatAdapter
        mBind.recyclerCity.setHasFixedSize(false)

        // Observed with the fragment as lifecycle owner, so updates are delivered only while the
        // fragment is active. Each list fully replaces that adapter's data.
        bottomViewMode.homeCityData.observe(mFragment, { list ->
            this@HomeBottomControl.cityAdapter.setDataList(list as MutableList<HomeType<Any?>>)
            cityAdapter.notifyDataSetChanged()
            LOG.i("HW", "所有数据  homeCityData   " + concatAdapter.itemCount)
        })

        bottomViewMode.homePhotoData.observe(mFragment, { list ->
            this@HomeBottomControl.photoAdapter.setDataList(list as MutableList<HomeType<Any?>>)
            photoAdapter.notifyDataSetChanged()
            LOG.i("HW", "所有数据  homePhotoData " + concatAdapter.itemCount)
        })
        bottomViewMode.loadPhoto()
        bottomViewMode.loadHistoryCity()

        // Tapping the blurred area toggles the panel just like the toggle view.
        mBind.blurView.setOnClickListener {
            showBottom()
            val time = System.currentTimeMillis()
            Log.i("HW", "用了" + (System.currentTimeMillis() - time) + "ms")

        }

        mBind.clickShowBottom.setOnClickListener {
            showBottom()
        }

        bottomViewMode.getNewStarHope()
        initListener()
        // Auto-expands the panel 1200 ms after display when DateUtils.daysOfTwo between the
        // account's creation date and now returns 1. Posting to a view runs the toggle on the main
        // thread.
        if (DateUtils.daysOfTwo(
                DateUtils.parseDateTime(UserSession.getUser()?.createDate),
                Date()
            ) == 1
        ) {
            mBind.viewShowBottom.postDelayed({
                LOG.i(
                    "HW",
                    "cityAdapter.getItemCount() + photoAdapter.getItemCount()" + concatAdapter.itemCount
                )
                showBottom()
            }, 1200)
        }
    }

    private fun initListener() {
        mBind.menuHope.setOnClickListener { intentCapsule() }
        mBind.menuDig.setOnClickListener { intentEncounter() }
        mBind.menuLocation.setOnClickListener { intentMapCapsule() }
        mBind.menuSrar.setOnClickListener { intentHopeStar() }
        mBind.menuSide.setOnClickListener { intentSide() }
        mBind.viewShowBottom.setOnClickListener { showBottom() }
        // A fling only moves the panel toward the matching state: an up fling expands only if
        // collapsed, and a down fling collapses only if expanded. This is needed because
        // showBottom itself just toggles.
        mBind.homeRound.setScrollOnFlingListener(object : HomeRoundLayout.ScrollOnFlingListener {
            override fun upListener() {
                if (!isShowBottom) showBottom()
            }

            override fun downListener() {
                if (isShowBottom) showBottom()
            }
        })
        addRefreshListener()
    }

    /**
     * Opens the nearby activity held by the main activity's control; if there is none, a short
     * text is shown instead.
     */
    private fun intentSide() {
        val side: HopeActivity? = mActivity.mainHopeActivityControl?.hopeSide
        if (side != null) {
            HopeActivityInfoActivity.open(mActivity, side)
        } else {
            mActivity.showText("暂时还没有新周边哦")
        }
    }

    /**
     * Toggles the panel. Collapsing slides the mask down, lowers the toggle and fades the list;
     * the end action then hides the list and turns the arrow 180 degrees. Expanding makes the list
     * visible before its fade-in so the alpha change can be seen, then moves everything back to
     * offset 0.
     */
    private fun showBottom() {
        if (isShowBottom) {// 显示状态 收起

            mBind.rlHomeMask.animate()
                .translationY(DimenUtils.dipToPix(BaseApplication.context, roundMaxH - roundMinH))
                .setDuration(animateTime)
                .withEndAction {
                    isShowBottom = false
                    mBind.recyclerCity.visibility = View.INVISIBLE
                    mBind.viewShowBottom.rotation = 180f
                }
                .start()
            mBind.viewShowBottom.animate()
                .translationY(DimenUtils.dip2px(BaseApplication.context, ShowBottomViewMoveH).toFloat())
                .setDuration(animateTime)
                .start()
            mBind.recyclerCity.animate()
                .alpha(0f)
                .setDuration(animateTime)
                .start()

        } else {


            mBind.recyclerCity.visibility = View.VISIBLE
            mBind.rlHomeMask.animate()
                .translationY(DimenUtils.dipToPix(BaseApplication.context, 0f))
                .setDuration(animateTime)
                .withEndAction {
                    isShowBottom = true
                    mBind.viewShowBottom.rotation = 0f
                }
                .start()
            mBind.viewShowBottom.animate()
                .translationY(DimenUtils.dip2px(BaseApplication.context, 0f).toFloat())
                .setDuration(animateTime)
                .start()
            mBind.recyclerCity.animate()
                .alpha(1f)
                .setDuration(animateTime)
                .start()

        }

    }

    /**
     * Reloads visited cities for the fragment's static city; results come back through
     * homeCityData.
     */
    fun refreshCity() {
        bottomViewMode.getVisitedCity(HomeFragment.city)
    }

    /**
     * Set once a recent-open fetch succeeds. After that, checkedGetReCent returns false, so this
     * instance never repeats the request.
     */
    var getReCent: Boolean = false

    /**
     * Shows the reminder popup only when no dialog fragment is on the stack and the latest wish id
     * is not yet recorded. The id is saved before showing, so the same wish never prompts twice,
     * even across sessions held by HopeSession.
     */
    fun canOpenRemind(hopeObjCount: HopeObjCount) {
        if (hopeObjCount.latestOpenHope == null) {
            return
        }
        var id: String = hopeObjCount.latestOpenHope.id
        var map: MutableMap<String, String> = HopeSession.canOpenHopeRemindIds()
        if (BaseDialogFragment.mDialogFragmentStack.size < 1 && map.get(id) == null) {
            map.put(id, id)
            HopeSession.setCanOpenHopeRemindIds(map)
            var mHomeHopeRemindPopup = HomeHopeRemindPopup()
            mHomeHopeRemindPopup.hopeObjCount = hopeObjCount
            mHomeHopeRemindPopup.show(mFragment.fragmentManager!!, "HomeHopeRemindPopup0")
        }
    }

    //心愿胶囊
    fun intentCapsule() {
        // Utils.ViewClickable gates rapid repeated taps, so only one launch happens per burst.
        if (Utils.ViewClickable()) {
            val intent = Intent(mFragment.mActivity, CapsuleActivity::class.java)
            intent
                .putExtra(Config.KEY.NEED_ANIMATION, true)
            SplitAnimationUtil.startActivity(
                mFragment.mActivity,
                intent,
                mFragment.animaiontop
            )
        }
    }

    //相遇胶囊
    fun intentEncounter() {
        // Users without a birthday are first sent to the profile screen, flagged with
        // IS_DIG_CAPSULE. Everyone else opens the encounter screen for a result under request code
        // 10021.
        if (StringUtils.isEmpty(UserSession.getUser().getBirthday())) {
            val intent = Intent(mFragment.mActivity, UserInfoActivity::class.java)
            intent
                .putExtra(Config.KEY.NEED_ANIMATION, true)
            intent.putExtra("IS_DIG_CAPSULE", true)
            SplitAnimationUtil.startActivity(mFragment.mActivity.mActivity,
                intent, mFragment.animaiontop)
        } else {
            val intent = Intent(mFragment.mActivity, EncounterCapsuleActivity::class.java)
            intent
                .putExtra(Config.KEY.NEED_ANIMATION, true)
            SplitAnimationUtil.startActivityForResult(mFragment.mActivity.mActivity,
                intent,
                10021,
                mFragment.animaiontop)

        }
    }

    fun intentAsmr() {
        val intent =
            Intent(
                mFragment.mActivity,
                AsmrActivity::class.java
            )
        intent
            .putExtra(Config.KEY.NEED_ANIMATION, true)
        SplitAnimationUtil.startActivity(
            mFragment.mActivity.mActivity,
            intent,
            mFragment.animaiontop
        )
    }

    fun intentMapCapsule() {
        val intent = Intent(mFragment.mActivity, MapCapsuleActivity::class.java)
        intent
            .putExtra(Config.KEY.NEED_ANIMATION, true)
        SplitAnimationUtil.startActivity(
            mFragment.mActivity.mActivity,
            intent,
            mFragment.animaiontop
        )
    }

    //希望之石
    fun intentHopeStar() {
        val intent = Intent(mFragment.mActivity, StarCapsuleActivity::class.java)
        intent.putExtra(Config.KEY.NEED_ANIMATION, true)
        // Passes the current new-star flag, then clears it and records the click. The new-star
        // hint is therefore carried only by the first launch after the view model sets it.
        intent.putExtra("SHOW_NEW_STAR", bottomViewMode.cansHowStar)
        intent.putExtra(Config.KEY.STAR_HOPE, bottomViewMode.mStarHope)
        SplitAnimationUtil.startActivity(
            mFragment.mActivity,
            intent,
            mFragment.animaiontop
        )
        bottomViewMode.cansHowStar = false
        bottomViewMode.starHopeRecordClick()
    }

    // item点击
    fun intentCityStory(homeHopeType: HomeType<*>?) {
        // Items without data are ignored. Otherwise the data type picks the target: HopePhoto or
        // VisitedCityPhoto; any other type does nothing.
        if (homeHopeType == null || homeHopeType.data == null) {
            return
        }
        var mHomeHopeType = homeHopeType.data
        if (mHomeHopeType is HopePhoto) {
            try {
                // A photo item with any of the user's own images opens the fragment's own story
                // view instead of a new activity.
                if (mHomeHopeType.getMyImgCount() > 0) {
                    mFragment.showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ME)
                    return
                }
                val intent = Intent(mFragment.mActivity, HopeStoryActivity::class.java)
                intent.putExtra(Config.KEY.HOPE_PHOTO, mHomeHopeType)
                intent.putExtra(Config.KEY.NEED_ANIMATION, true)
                SplitAnimationUtil.startActivity(
                    mFragment.mActivity,
                    intent,
                    mFragment.animaiontop
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (mHomeHopeType is VisitedCityPhoto) {
            val intent = Intent(mFragment.mActivity, CityPhotoActivity::class.java)
            intent.putExtra(Config.KEY.VISITED_CITY_PHOTO, mHomeHopeType as Serializable)
            // The current location is passed alongside the city so the next screen can measure
            // against it.
            intent.putExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat)
            intent.putExtra(Config.KEY.NEED_ANIMATION, true)
            intent.putExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon)
            SplitAnimationUtil.startActivity(
                mFragment.mActivity,
                intent,
                mFragment.animaiontop
            )
        }
    }

    /**
     * When scrolling stops, message 101 is posted after 300 ms. Earlier pending ones are removed
     * first, so only the last idle state triggers it. While scrolling, the magazine icon is reset
     * to full alpha and scale and the timeline is hidden at once.
     */
    fun addRefreshListener() {
        mBind.recyclerCity.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layMan =
                    recyclerView.layoutManager
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mFragment.handler.removeMessages(101)
                    mFragment.handler.sendEmptyMessageDelayed(101, 300)
                } else {
                    mBind.ivMagazine.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(0).start()
                    mFragment.handler.removeMessages(101)
                    mBind.llTimeLine.animate().alpha(0f).setDuration(0)
                        .start()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Turns horizontal scroll into a counter-rotation of the icon: scrolling half a
                // screen width gives -180 degrees.
                val scroll = getScrollXDistance() + 0.1f
                mBind.ivMagazine.rotation =
                    -scroll / BaseActivity.mScreenWidth * 360
            }
        })
    }

    /**
     * Estimates the horizontal offset by assuming every item has the width of the first visible
     * one. For example, position 3 with width 200 px and left -50 gives 3 * 200 + 50 = 650 px.
     * Returns 0 when no view is found.
     */
    fun getScrollXDistance(): Int {
        val layoutManager = mBind.recyclerCity.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView = layoutManager.findViewByPosition(position)
        if (firstVisiableChildView != null) {
            val itemWidth = firstVisiableChildView.width
            return position * itemWidth - firstVisiableChildView.left
        }
        return 0
    }

    /**
     * Shared by all instances; bindViewHeight changes it on shorter screens.
     */
    companion object {
        var bottomRvScale:Float = 1f
    }

    /**
     * Needs a logged-in user and a passing checkedGetReCent, which also updates the stored open
     * log. On success the count goes into HomeFragment.HOPE_OPEN_COUNT, with 0 for a null reply.
     * Without success, getReCent stays false, so a later call can try again.
     */
    fun getRecentOpenCount() {
        if (UserSession.getUser() == null) {
            return
        }
        if (!checkedGetReCent()) {
            return
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().hopeserver
                .getRecentOpenCount(
                    UserSession.getUser().id,
                    LocationHelperV2.mCurrentLat,
                    LocationHelperV2.mCurrentLon
                ),
            object : MySubscriber<HopeObjCount?>(null, null) {
                override fun onSuccess(hopeObjCount: HopeObjCount?) {
                    getReCent = true
                    HomeFragment.HOPE_OPEN_COUNT = hopeObjCount?.getRecentOpenHopeCount() ?: 0
                    if (hopeObjCount != null) {
                        canOpenRemind(hopeObjCount)
                    }
                }
            })
    }

    /**
     * Returns false for no user, an earlier successful fetch, an account created today, or any
     * exception while reading the creation date. Today is detected by comparing the first 10
     * characters of createDate with DateUtils.getTodayData. A null createDate does not match, so
     * the check moves on.
     */
    fun checkedGetReCent(): Boolean {
        if (UserSession.getUser() == null) {
            return false
        }
        if (getReCent) {
            return false
        }
        val date = Date()
        try {
            val createData =
                UserSession.getUser().createDate?.substring(0, 10)
            if (createData == DateUtils.getTodayData(date)) {
                LOG.i(
                    "HW",
                    " 距离上次打开今天注冊的用戶 不查询"
                )
                return false
            }
        } catch (e: Exception) {
            return false
        }
        // From here on, the stored open log is refreshed and saved, and true is returned.
        val recentOpenLog = UserSession.getRecentLog()
        recentOpenLog.postTime = DateUtils.formatDateTime(date)
        if (!recentOpenLog.postTime.isNullOrEmpty()) {
            val lastTime = DateUtils.parseDateTime(recentOpenLog.postTime)
            val distanceTime =
                (date.time - lastTime.time) / (60 * 60 * 1000)
            LOG.i(
                "HW",
                recentOpenLog.postTime + "  距离上次打开时间" + distanceTime
            )
        }
        // Distance from the last saved point to the current location, as reported by DistanceUtil
        // and cut to an integer.
        val dis =
            DistanceUtil.getDistance(
                LatLng(recentOpenLog.lat, recentOpenLog.lon),
                LatLng(
                    LocationHelperV2.mCurrentLat,
                    LocationHelperV2.mCurrentLon
                )
            )
                .toInt()
        LOG.i("HW", recentOpenLog.postTime + "  距离上次打开距离" + dis)
        // The saved point moves to the current location only when the distance is 100 or more.
        // Smaller moves keep the old point, so small drifts never shift it.
        if (dis.toInt() >= 100) {
            recentOpenLog.lat = LocationHelperV2.mCurrentLat
            recentOpenLog.lon = LocationHelperV2.mCurrentLon
        }
        UserSession.setRecentOpenLog(recentOpenLog)
        return true
    }
}
