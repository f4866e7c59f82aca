/*
 * Shows one visited city's photos and time capsules for the current UserSession user as a paged
 * list grouped by distance, with a collapsing header and buttons for taking photos or burying
 * capsules. init reads the intent extras and wires the views and listeners; initData then fills
 * the header for the current type and starts paging at page 1 through getCityPhoto. Each server
 * page goes to getHopeSuccess, which folds the rows into the shared list of distance groups via
 * getCityList and hands that list to CityPhotoAdapter. mPageNo and mTotalPage drive load-more and
 * the end-of-list footer. EventBus events for deleted photos, deleted capsules and opened capsules
 * edit the loaded groups in place, so the activity registers in init and unregisters in onDestroy.
 */
package com.jalvelix.hope.ui.hopephoto

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.Location.DistanceUtil
import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.CityPhotoAdapter
import com.jalvelix.hope.adapter.CityPhotoV2Adater
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CityHopePhoto
import com.jalvelix.hope.api.model.HopePhoto
import com.jalvelix.hope.api.model.PageV2
import com.jalvelix.hope.api.model.VisitedCityPhoto
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.databinding.ActivityCityPhotoBinding
import com.jalvelix.hope.eventbus.DeleteHopeBus
import com.jalvelix.hope.eventbus.DeletePhotoBus
import com.jalvelix.hope.eventbus.HopeStoryOpenBus
import com.jalvelix.hope.ui.BaseAnimationActivity
import com.jalvelix.hope.ui.LostPermissionActivity
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity
import com.jalvelix.hope.ui.hope.MapCapsuleActivity
import com.jalvelix.hope.ui.presenter.FootPrintCityRightPresenter
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.appbar.AppBarStateChangeListener
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CityPhotoActivity : BaseAnimationActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout

    /**
     * City whose content is listed, taken from the intent in init; it supplies the city name for
     * both list requests, the header texts and the location for the empty-state map.
     */
    lateinit var visitedCityPhoto: VisitedCityPhoto
    lateinit var footPrintCityRightPresenter: FootPrintCityRightPresenter
    lateinit var mBind: ActivityCityPhotoBinding
    private lateinit var cityHopePhotoAdapter: CityPhotoAdapter
    /**
     * Cached copy of whether the first-camera tip has already been shown. Once it is true,
     * goTakePhoto skips the AppCache lookup.
     */
    var isShowFirstLocalPopup = false
    /**
     * Sent to the server with every page request and used to build curLocation. It stays 0.0 until
     * init reads the intent.
     */
    private var myLat: Double = 0.0
    private var myLon: Double = 0.0
    /**
     * Selects what is listed: TYPE_ALL asks listPhotoAndHopeV2 for photos and capsules, TYPE_HOPE
     * asks listHopeV2 for capsules only. Read from the intent (default TYPE_ALL) and toggled by
     * viewHopeCount.
     */
    var type: Int = 0
    /**
     * Capsule count shown in tvCount after deletions. It starts as hopeCount floored at 0 and
     * DeleteHopeBusEvent lowers it by one per event.
     */
    var totalCount: Int = 0


    lateinit var map: LinkedHashMap<String, List<CityHopePhoto>>

    /**
     * 按距离分组的照片列表
     */
    val list = mutableListOf<Pair<Int, MutableList<HopePhoto>>>()
    /**
     * Reference point for the distance groups in getCityList. The initializer runs while myLat and
     * myLon are still 0.0, so init must rebuild it before any page is grouped.
     */
    var curLocation: LatLng = LatLng(myLat, myLon)
    /**
     * Next page to request. It is reset to 1 on refresh and in initData, and it rises by one after
     * each successful page, so after the last page it is totalPage + 1.
     */
    var mPageNo: Int = 1
    /**
     * Page count from the last response. onLoadMore compares mPageNo against it to decide whether
     * another request is sent.
     */
    var mTotalPage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets the content view from the inflated binding; mBind is used throughout init and initData,
     * so this must run before them.
     */
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityCityPhotoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * Reads the city, type and location from the intent, builds the list and presenter, and
     * attaches every click, refresh and app-bar listener. No data is requested here; loading
     * starts in initData.
     */
    override fun init() {
        super.init()
        // Registration is needed for the three @Subscribe handlers below to receive events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
        immersionBar.transparentStatusBar().titleBar(R.id.title_line).transparentStatusBar().init()
        setTitle("")
        // The cast expects the caller to always pass a VisitedCityPhoto under this key.
        val visitedCityPhoto =
            intent.getSerializableExtra(Config.KEY.VISITED_CITY_PHOTO) as VisitedCityPhoto
        this.visitedCityPhoto = visitedCityPhoto
        type = intent.getIntExtra(Config.KEY.TYPE, 0)
        footPrintCityRightPresenter = FootPrintCityRightPresenter(this)
        recyclerView = findViewById(R.id.recycler)
        smartRefreshLayout = findViewById(R.id.refreshLayout)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        cityHopePhotoAdapter = CityPhotoAdapter(
            mActivity
        )
        recyclerView.adapter = cityHopePhotoAdapter
        // If the intent carries no coordinates, LocationHelperV2's current position is used
        // instead.
        myLat =
            this.intent.getDoubleExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat)
        myLon =
            intent.getDoubleExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon)
        curLocation = LatLng(myLat, myLon)

        // Only onLoadMore does work here. The empty onRefresh is replaced by the listener set
        // right after.
        smartRefreshLayout.setOnLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3, the success of page 3 leaves mPageNo at 4, so the
                // next pull marks the list as having no more data instead of sending a request.
                if (mPageNo > mTotalPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                    refreshLayout.setNoMoreData(true)
                } else {
                    getCityPhoto()
                }
            }
        })

        // Pull-to-refresh restarts from page 1; getHopeSuccess then clears the old groups before
        // adding the new rows.
        smartRefreshLayout.setOnRefreshListener {
            mPageNo = 1
            getCityPhoto()
        }

        // The adapter reports a tapped item's HopePhoto, which goTakePhoto passes on to the camera
        // screen as PHOTO_INFO.
        cityHopePhotoAdapter.setItemAddPhotoListener(object :
            CityPhotoAdapter.ItemAddPhotoListener {
            override fun initNext(hopePhoto: HopePhoto) {
                goTakePhoto(hopePhoto)
            }
        })

        // Opens a three-item menu. The first item takes a photo, the second opens
        // MapCapsuleActivity, and the third opens the right-hand drawer if it is not already open.
        mBind.ivAddMenu.setOnClickListener {
            val titles = arrayOf("足迹", "远方", "足迹说明")
            val icons = intArrayOf(
                R.drawable.ic_foot_menu_camare,
                R.drawable.ic_foot_menu_earth,
                R.drawable.ic_foot_menu_leaf
            )
            val capsuleMenuPopup = CapsuleMenuPopup()
            capsuleMenuPopup.setItemValue(titles, icons)
            capsuleMenuPopup.setMenuItemClickListener(object :
                CapsuleMenuPopup.MenuItemClickListener {
                override fun oneItemClickListener() {
                    goTakePhoto()
                }

                override fun twoItemClickListener() {
                    intentActivity(MapCapsuleActivity::class.java)
                }

                override fun threeItemClickListener() {
                    if (!mBind.drawerLayout.isDrawerOpen(mBind.layoutMainRight.llRight)) {
                        mBind.drawerLayout.openDrawer(mBind.layoutMainRight.llRight)
                    }
                }
            })
            capsuleMenuPopup.show(mActivity.supportFragmentManager, "capsuleMenuPopup")
        }

        // Switches between TYPE_ALL and TYPE_HOPE. initData then redraws the header and reloads
        // the list from page 1.
        mBind.viewHopeCount.setOnClickListener {
            type = if (type == TYPE_ALL) {
                TYPE_HOPE
            } else {
                TYPE_ALL
            }
            initData()
        }

        // The empty-state panel opens the capsule map centred on this city's coordinates.
        mBind.clNotData.setOnClickListener {
            val intent = Intent(mActivity, MapCapsuleActivity::class.java)
            intent.putExtra(Config.KEY.LATITUDE, visitedCityPhoto.latitude)
            intent.putExtra(Config.KEY.LONGITUDE, visitedCityPhoto.longitude)
            startActivity(intent)
        }

        mBind.viewCamera.setOnClickListener {
            goTakePhoto()
        }

        // Resets the stored draft capsule to its default before opening the create screen with
        // HOPE_TYPE 1, so an older draft is not carried into the new capsule.
        mBind.viewCapsule.setOnClickListener {
            HopeSession.setDraughtHope(
                HopeSession.getDefaultDraughtHope(
                    BaseApplication.instance().applicationContext
                )
            )
            val badgeIntent = Intent(mActivity, CreateSpaceTimeActivity::class.java)
            badgeIntent.putExtra(Config.KEY.HOPE_TYPE, 1)
            mActivity.startActivityForResult(
                badgeIntent,
                Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME
            )
        }


        // Fades the header decorations in when the bar is expanded and the small city name in when
        // it is collapsed. In any in-between state only the small name is hidden.
        mBind.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state === State.EXPANDED) {
                    mBind.titleLineTop.animate().alpha(1.0f)
                        .start()
                    mBind.titleLineBottom.animate().alpha(1.0f)
                        .start()
                    mBind.ivTitleFoot.animate().alpha(1.0f)
                        .start()
                    mBind.miniCityName.animate().alpha(0.0f)
                        .start()
                } else if (state === State.COLLAPSED) {
                    mBind.titleLineTop.animate().alpha(0.0f)
                        .start()
                    mBind.titleLineBottom.animate().alpha(0.0f)
                        .start()
                    mBind.ivTitleFoot.animate().alpha(0.0f)
                        .start()
                    mBind.miniCityName.animate().alpha(1.0f)
                        .start()
                } else {
                    mBind.miniCityName.animate().alpha(0.0f)
                        .start()
                }
            }
        })

        mBind.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            LOG.i("HW", "OnOffsetChangedListener $verticalOffset")
        })


    }

    /**
     * Fills the header for the current type, resets paging and the no-more-data flag, then
     * requests page 1. It is called again on every type toggle.
     */
    override fun initData() {
        super.initData()
        if (type == TYPE_ALL) {
            mBind.tvTime.text = "最早${visitedCityPhoto.firstVisitDateShort}在此留下内容"

            mBind.tvCount.setTextColor(
                ContextCompat.getColor(
                    mActivity.applicationContext,
                    R.color.color_22
                )
            )
            mBind.ivCapsule.setImageResource(R.drawable.ic_city_capsule)
        } else {
            val totalHope = String.format("在这儿埋有%d颗时间胶囊", visitedCityPhoto.hopeCount)
            mBind.tvTime.text = totalHope

            mBind.tvCount.setTextColor(
                ContextCompat.getColor(
                    mActivity.applicationContext,
                    R.color.primary_color
                )
            )
            mBind.ivCapsule.setImageResource(R.drawable.ic_city_capsule_orange)
        }

        // A negative hopeCount becomes 0 in totalCount, but the next line shows the raw hopeCount
        // until a deletion rewrites the text.
        totalCount = if (visitedCityPhoto.hopeCount < 0) {
            0
        } else {
            visitedCityPhoto.hopeCount
        }
        mBind.tvCount.text = visitedCityPhoto.hopeCount.toString() + ""



        // Every 市 character is removed from the city name, and the collapsed title copies the
        // result.
        mBind.cityName.text = visitedCityPhoto.cityName.replace("市", "")
        mBind.miniCityName.text = mBind.cityName.text

        // Both counters and the refresh layout's no-more-data state are reset together, so a
        // reload after a type toggle can page again from the start.
        mPageNo = 1
        mTotalPage = 1
        mBind.refreshLayout.resetNoMoreData()

        getCityPhoto()


    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Returns 0 because the content view comes from the binding inflated in viewBind.
     */
    override fun setContentLayout(): Int {
        return 0
    }


    /**
     * Shows FirstOpenCameraPopup before the first camera launch and calls takePhoto directly
     * afterwards. hopePhoto is non-null when the call comes from a list item.
     */
    fun goTakePhoto(hopePhoto: HopePhoto? = null) {
        if (!isShowFirstLocalPopup) {
            isShowFirstLocalPopup =
                AppCache.getCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA) != null
        }

        if (isShowFirstLocalPopup) {
            takePhoto(hopePhoto)
        } else {
            // 显示第一次打开相机提示
            AppCache.setCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA, "true")
            val firstOpenCameraPopup = FirstOpenCameraPopup()
            firstOpenCameraPopup.show(mActivity.supportFragmentManager, "firstOpenCameraPopup")
            firstOpenCameraPopup.setViewClickListener(object :
                FirstOpenCameraPopup.ViewClickListener {
                override fun initNext() {
                    firstOpenCameraPopup.dismiss()
                    takePhoto(hopePhoto)
                }

                override fun showTip() {

                }
            })
        }
    }

    /**
     * Checks the video and photo permissions. When they are granted it opens
     * TakeLocalPhotoActivity for a single photo saved under the app photo directory; when they are
     * refused it opens LostPermissionActivity with the same permission list and shows a toast.
     */
    fun takePhoto(hopePhoto: HopePhoto? = null) {
        val permissionList = PermissionExplainUtils.takeVideoAndChoosePhotoPermission()
        val permissionExplainUtils =
            PermissionExplainUtils(mActivity)
        permissionExplainUtils.checkPermission(
            mActivity,
            PermissionType.TYPE_VIDEO,
            permissionList,
            object :
                PermissionCallback {
                override fun permissionAccept(boole: Boolean) {
                    if (boole) {
                        val intent = Intent(mActivity, TakeLocalPhotoActivity::class.java)
                        intent.putExtra(Config.KEY.HOPE_TYPE, 1)
                        intent.putExtra("CAN_CREATE_VIDEO", true)
                        intent.putExtra("PHOTO_SIZE", 1)
                        intent.putExtra(
                            "PARENT_PATH",
                            ExternalStorageUtils.getAppPhotoDir(mActivity).absolutePath
                        )


                        // Only item-triggered launches carry PHOTO_INFO; the header and menu
                        // buttons pass null.
                        if (hopePhoto != null) {
                            intent.putExtra("PHOTO_INFO", hopePhoto as Serializable)
                        }
                        mActivity.startActivity(intent)
                    } else {
                        val intent =
                            Intent(mActivity, LostPermissionActivity::class.java)
                        intent.putExtra(Config.KEY.PERMISSION, permissionList)
                        this@CityPhotoActivity.startActivity(intent)
                        mActivity.showText("你没有开启hope的相机权限，可在应用管理中开启")
                    }
                }
            })
    }

    /**
     * Adds each row to the shared list of groups. A group's key is the distance from curLocation,
     * as returned by DistanceUtil, truncated to a multiple of 100; for example, 257 gives key 200
     * and 99 gives key 0.
     */
    fun getCityList(data: List<HopePhoto>?, curLoa: LatLng? = null) {
        if (data == null) return

        data.forEach {
            val distance =
                DistanceUtil.getDistance(
                    curLocation, LatLng(
                        it.latitude,
                        it.longitude
                    )
                ).toInt()

            //100距离以内的算作一组
            val key = (distance / 100) * 100

            // A row joins the first group that has the same key or whose first item has the same
            // cityMapName. Two buckets can therefore merge by map name, and the order of the list
            // decides which group wins.
            val cityPhotoItem = list.find { list ->
                list.first == key
                        || (list.second != null && list.second!!.size > 0 && list.second!![0].cityMapName == it.cityMapName)
            }
            // An unmatched row starts a new group appended at the end, so groups keep the order in
            // which their first row arrived across pages.
            if (cityPhotoItem == null) {
                val group = Pair(
                    key, mutableListOf(it)
                )
                list.add(group)
                val item = CityPhotoV2Adater.CityPhotoItem()
                item.itemType = 1
                item.data = it

                val item1 = CityPhotoV2Adater.CityPhotoItem()
                item1.itemType = 2
                item1.data = it
            } else {
                // Every group is re-sorted newest-first by createDate after each addition, so rows
                // from later pages still land in date order.
                cityPhotoItem.second?.add(it)
                val createDates = cityPhotoItem.second

                if (createDates.size > 1) {
                    //反序，最新放最上面
                    createDates.sortByDescending { it -> it.createDate }
                }

                val item = CityPhotoV2Adater.CityPhotoItem()
                item.itemType = 2
                item.data = it
            }
        }
    }

    /**
     * Puts hopePhoto at the front of the group when its createDate is strictly later than the
     * current first item, and at the end otherwise. It does not search for a middle position, so
     * only a group whose first item is its newest stays newest-first.
     */
    fun addGroupByTime(pair: Pair<Int, MutableList<HopePhoto>>, hopePhoto: HopePhoto) {
        if (pair.second.size == 0) {
            pair.second.add(hopePhoto)
        } else if (pair.second.size > 0) {
            // Example: if the first item is from time 1000 and the new one from 1500, the
            // difference is 500 > 0, so the new item goes to index 0; equal times append it.
            if ((hopePhoto.createDate.time - pair.second[0].createDate.time) > 0) {
                pair.second.add(0, hopePhoto)
            } else {
                pair.second.add(hopePhoto)
            }
        }
    }

    /**
     * Requests page mPageNo with 20 rows for this city and position. The endpoint depends on type,
     * but both paths end in the same success and finish handlers.
     */
    fun getCityPhoto() {
        if (type == TYPE_ALL) {
            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().listPhotoAndHopeV2(
                    UserSession.getUser().id,
                    visitedCityPhoto.cityName,
                    mPageNo,
                    20,
                    myLat,
                    myLon
                ), object : MySubscriber<PageV2<MutableMap<String, Any>>>(mActivity, "") {
                    // Results are applied before the refresh and load-more spinners are stopped.
                    override fun onSuccess(page: PageV2<MutableMap<String, Any>>) {
                        getHopeSuccess(page)
                        getHopeFinish()
                    }

                    // Errors still stop both spinners, so a failed pull does not leave the layout
                    // stuck loading.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getHopeFinish()
                    }
                }

            )
        } else {


            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer()
                    .listHopeV2(
                        UserSession.getUser().id,
                        visitedCityPhoto.cityName,
                        mPageNo,
                        20,
                        myLat,
                        myLon
                    ),
                object :
                    MySubscriber<PageV2<MutableMap<String, Any>>>(mActivity, null) {
                    override fun onSuccess(page: PageV2<MutableMap<String, Any>>) {
                        getHopeSuccess(page)
                        getHopeFinish()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getHopeFinish()
                    }
                }
            )


        }

    }

    /**
     * Applies one page: on page 1 it clears the old groups, then groups the new rows, stores
     * totalPage, passes the list to the adapter, advances mPageNo and switches between the
     * progress footer and the end-of-list footer.
     */
    fun getHopeSuccess(page: PageV2<MutableMap<String, Any>>) {
        if (mPageNo == 1) {
            list.clear()
            if (page.hasRemoteHope?.let { "1".equals(it) } == true) {
            }

        }


        // The raw row maps from the page are converted into HopePhoto objects before grouping.
        val cityPhotos = HopePhoto.getDatas(page.rows)

        getCityList(cityPhotos)
        // mTotalPage is stored before mPageNo is advanced, so onLoadMore compares against the
        // current response.
        mTotalPage = page.totalPage

        cityHopePhotoAdapter.dataList = list

        // Example: on page 2 of 2, mPageNo becomes 3 > 2, so tvLast is shown and the progress bar
        // is hidden.
        mPageNo++
        if (mPageNo > page.totalPage) {
            mBind.progressBar.visibility = View.GONE
            mBind.tvLast.visibility = View.VISIBLE
        } else {
            mBind.progressBar.visibility = View.VISIBLE
            mBind.tvLast.visibility = View.GONE

        }

        setNoteDataView()

    }


    fun getHopeFinish() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    /**
     * Counts groups, not items, so a group left empty by deletions still hides the empty-state
     * panel.
     */
    fun setNoteDataView() {
        if (cityHopePhotoAdapter.dataList.size == 0) {
            mBind.clNotData.visibility = View.VISIBLE
        } else {
            mBind.clNotData.visibility = View.GONE
        }
    }


    /**
     * Removes the first non-capsule item whose photo id matches and refreshes that group's row by
     * its index in dataList. Events with a null photo are ignored.
     */
    @Subscribe
    fun DeletePhotoBusEvent(deletePhotoBus: DeletePhotoBus) {
        LOG.i("Hw", "CityPhotoActivityCityPhotoActivity删除了")
        if (deletePhotoBus.photo == null) return
        // The labelled break ends both loops right after the removal, so the iteration does not go
        // on over the list it has just changed.
        outer@ for ((i, pair) in cityHopePhotoAdapter.dataList.withIndex()) {
            for (pho in pair.second) {
                if (!pho.isHope && deletePhotoBus.photo.id == pho.photo.id) {
                    pair.second.remove(pho)
                    cityHopePhotoAdapter.notifyItemChanged(i)
                    LOG.i("Hw", "dddddddd 结束了")
                    break@outer
                } else {
                    LOG.i("Hw", "dddddddd$i")
                }
            }
        }
        setNoteDataView()
    }

    /**
     * Same search as DeletePhotoBusEvent but for capsule items matched by hope id. The header
     * count is lowered first, whether or not a match is found among the loaded groups.
     */
    @Subscribe
    fun DeleteHopeBusEvent(deleteHopeBus: DeleteHopeBus) {
        LOG.i("Hw", "CityPhotoActivityCityPhotoActivity删除了")
        if (deleteHopeBus.hope == null) return
        totalCount--
        mBind.tvCount.text = "$totalCount"
        outer@ for ((i, pair) in cityHopePhotoAdapter.dataList.withIndex()) {
            for (pho in pair.second) {
                if (pho.isHope && deleteHopeBus.hope.id == pho.hope.id) {
                    pair.second.remove(pho)
                    cityHopePhotoAdapter.notifyItemChanged(i)
                    LOG.i("Hw", "dddddddd 结束了")
                    break@outer
                } else {
                    LOG.i("Hw", "dddddddd$i")
                }
            }
        }
        setNoteDataView()
    }

    /**
     * Marks the matching loaded capsule as opened by setting openStatus 2 and copying userOpenDate
     * from the event, then refreshes its group.
     */
    @Subscribe
    fun HopeStoryOpenBusEvent(openBus: HopeStoryOpenBus) {
        LOG.i("HW", "胶囊开启通知")
        cityHopePhotoAdapter.dataList.forEachIndexed { index, pair ->
            pair.second.forEach {
                if (it.isHope && it.hope != null && openBus.mHope.id == it.hope.id) {
                    it.hope.openStatus = 2
                    it.hope.userOpenDate = openBus.mHope.userOpenDate
                    cityHopePhotoAdapter.notifyItemChanged(index)
                    // This return leaves the whole handler from inside the inline forEach, so only
                    // the first match is updated.
                    return
                }

            }
        }
    }


    /**
     * Unregistering before the superclass teardown stops EventBus from calling handlers on a
     * destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Values for the type field. The intent default of 0 matches TYPE_ALL.
     */
    companion object {
        val TYPE_ALL = 0
        val TYPE_HOPE = 1
    }


}
