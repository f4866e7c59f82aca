/*
 * Lists what one visited city holds, loading it in pages of 20 from one of two server calls chosen
 * by `type`. `init` reads the `VisitedCityPhoto` and coordinates from the intent and wires the
 * refresh layout, the capsule menu and the header toggle. `initData` draws the header, resets
 * paging and calls `getCityPhoto`. Each page reaches `getHopeSuccess`, which groups rows into the
 * shared `list` through `getCityList` and passes that list to the adapter. EventBus delete events
 * remove matching entries; the activity registers in `init` and unregisters in `onDestroy`.
 */
package com.jalvelix.hope.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.Config
import com.jalvelix.hope.Location.LocationHelper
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
import com.jalvelix.hope.eventbus.DeleteHopeBus
import com.jalvelix.hope.eventbus.DeletePhotoBus
import com.jalvelix.hope.ui.hopephoto.FirstOpenCameraPopup
import com.jalvelix.hope.ui.hopephoto.TakeLocalPhotoActivity
import com.jalvelix.hope.ui.presenter.FootPrintCityRightPresenter
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Paging state is kept in `mPageNo` and `mTotalPage`, and the grouped rows in `list`, which the
 * adapter displays directly.
 */
class CityPhotoActivity : BaseAnimationActivity() {
    private lateinit var cityHopePhotoAdapter: CityPhotoAdapter
    lateinit var footPrintCityRightPresenter : FootPrintCityRightPresenter
    /**
     * Once true it is never reset, so `AppCache` is read at most until the first time the key is
     * found.
     */
    var isShowFirstLocalPopup = false

    lateinit var map :LinkedHashMap<String,MutableList<CityHopePhoto>>
    override fun setContentLayout(): Int {
        return R.layout.activity_city_photo
    }

    /**
     * Filled from the intent in `init`, falling back to `LocationHelper`'s current position, and
     * sent with every page request.
     */
    private var myLat = 0.0
    private var myLon = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    lateinit  var rxPermissions : RxPermissions
    lateinit var visitedCityPhoto :VisitedCityPhoto
    override fun init() {
        super.init()
        EventBus.getDefault().register(this)
        rxPermissions = RxPermissions(this)
        immersionBar.transparentStatusBar().titleBar(R.id.title_line).init()
        title = ""
        // The extra must be present, since a missing one makes this cast throw before any view is
        // set up.
        visitedCityPhoto = intent.getSerializableExtra(Config.KEY.VISITED_CITY_PHOTO) as VisitedCityPhoto
        type = intent.getIntExtra(Config.KEY.TYPE, 0)
        footPrintCityRightPresenter = FootPrintCityRightPresenter(this)

        recyclerView = findViewById<RecyclerView>(R.id.recycler)
        smartRefreshLayout = findViewById(R.id.refreshLayout)

        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        cityHopePhotoAdapter = CityPhotoAdapter(mActivity)

        recyclerView.adapter = cityHopePhotoAdapter
        // `curLocation` is rebuilt here because its field initializer ran while `myLat` and
        // `myLon` were still 0.0.
        myLat = intent.getDoubleExtra(Config.KEY.LATITUDE, LocationHelper.mCurrentLat)
        myLon = intent.getDoubleExtra(Config.KEY.LONGITUDE, LocationHelper.mCurrentLon)
        curLocation = LatLng(myLat, myLon)
        // Only `onLoadMore` is used here. After the last page `getHopeSuccess` has pushed
        // `mPageNo` past `mTotalPage` (total 3 leaves it at 4), so the gesture just finishes with
        // no request.
        smartRefreshLayout.setOnLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mPageNo > mTotalPage) {
                    refreshLayout.finishLoadMore()
                } else {
                    getCityPhoto()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

        })

        // Resetting to page 1 makes `getHopeSuccess` clear `list`, so a refresh replaces the
        // groups instead of appending to them.
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNo = 1
                getCityPhoto()
            }

        })

        // The three labels, icons and click callbacks are matched by position: first entry takes a
        // photo, second opens the map, third opens the right drawer.
        findViewById<ImageView>(R.id.iv_add_menu).setOnClickListener {
            val ss = arrayOf("足迹", "远方", "足迹说明")
            CapsuleMenuPopup().apply {
                setItemValue(ss, intArrayOf(R.drawable.ic_foot_menu_camare,R.drawable.ic_foot_menu_earth,R.drawable.ic_foot_menu_leaf))
                setMenuItemClickListener(object :CapsuleMenuPopup.MenuItemClickListener{
                    override fun oneItemClickListener() {
                        goTakePhoto()
                    }

                    override fun twoItemClickListener() {
                        intentActivity(MapCapsuleActivity::class.java)
                    }

                    override fun threeItemClickListener() {
                        // The drawer is opened only when it is closed, so a repeated tap does not
                        // reopen it.
                        if (!findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(findViewById<LinearLayout>(R.id.ll_right))) { //显示右侧滑动菜单
                            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(findViewById<LinearLayout>(R.id.ll_right));
                        }
                    }

                })
            }.show(mActivity.supportFragmentManager,"capsuleMenuPopup")
        }

        // Each tap flips between the two modes and reloads from page 1 through `initData`, which
        // also restyles the header.
        findViewById<View>(R.id.view_hope_count).setOnClickListener {
            if (type == TYPE_ALL) {
                type = TYPE_HOPE
            } else {
                type = TYPE_ALL
            }
            initData()
        }

        // The empty-state view opens the map centred on the city's own coordinates rather than the
        // user's.
        findViewById<ConstraintLayout>(R.id.cl_not_data).setOnClickListener {
            val intent = Intent(mActivity, MapCapsuleActivity::class.java)
            intent.putExtra(Config.KEY.LATITUDE, visitedCityPhoto.latitude)
            intent.putExtra(Config.KEY.LONGITUDE, visitedCityPhoto.longitude)
            startActivity(intent)
        }

    }

    /**
     * `TYPE_ALL` or `TYPE_HOPE`, read from the intent with `TYPE_ALL` as default. It picks both
     * the header style and the server call.
     */
    var type = TYPE_ALL
    override fun initData() {
        super.initData()
        // Only the time line, the count colour and the line image depend on the mode. The count
        // and city name are set the same way in both modes.
        if (type == TYPE_ALL) {
            findViewById<TextView>(R.id.tv_time).text = "最早" + visitedCityPhoto.firstVisitDateShort + "在此留下内容"
            findViewById<TextView>(R.id.tv_count).setTextColor(ContextCompat.getColor(mActivity.applicationContext, R.color.color_22))
            findViewById<ImageView>(R.id.line_hope).setImageResource(R.drawable.ic_city_line_capsule)
        } else {
            findViewById<TextView>(R.id.tv_time).text = String.format("在这儿埋有%d颗时间胶囊", visitedCityPhoto.hopeCount)
            findViewById<TextView>(R.id.tv_count).setTextColor(ContextCompat.getColor(mActivity.applicationContext, R.color.primary_color))
            findViewById<ImageView>(R.id.line_hope).setImageResource(R.drawable.ic_city_line_capsule_orange)
        }
        // `totalCount` is clamped at zero for the delete handler to decrement, while `tv_count`
        // shows the raw `hopeCount`. For example, -1 gives `totalCount` 0 but the text " -1".
        totalCount = visitedCityPhoto.hopeCount
        if (totalCount < 0) {
            totalCount = 0
        }
        findViewById<TextView>(R.id.tv_count).text = " "+visitedCityPhoto.hopeCount
        findViewById<TextView>(R.id.city_name).text = visitedCityPhoto.cityName.replace("市", "")
        // Paging is reset before the fetch so a mode switch always starts at the first page.
        mPageNo = 1
        mTotalPage = 1
        getCityPhoto()
    }

    /**
     * Capsule count shown after a delete; it is decremented once per `DeleteHopeBus` event.
     */
    var totalCount = 0
    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * On the first use the cache key is written before the user continues, so the popup appears
     * once. The camera then opens only through `initNext`. Later calls go straight to `takePhoto`.
     */
    fun goTakePhoto() {
        if (!isShowFirstLocalPopup)
            isShowFirstLocalPopup = AppCache.getCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA) != null
        if (isShowFirstLocalPopup) {
            takePhoto()
        } else {
            AppCache.setCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA, "true")
            val firstOpenCameraPopup = FirstOpenCameraPopup()
            firstOpenCameraPopup.show(mActivity.supportFragmentManager,"firstOpenCameraPopup")
            firstOpenCameraPopup.setViewClickListener(object : FirstOpenCameraPopup.ViewClickListener {
                override fun showTip() {

                }
                override fun initNext() {
                    firstOpenCameraPopup.dismiss()
                    takePhoto()
                }
            })
        }
    }

    /**
     * RxPermissions emits true only when both camera and storage are granted. Then the local
     * camera screen opens with the app photo directory; otherwise the lost-permission screen gets
     * the permission array and a toast is shown.
     */
    fun takePhoto() {
        val needPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(b: Boolean?) {
                    if (b!!) {
                        TakeLocalPhotoActivity.open(mActivity, null
                            , 1,1,true,
                            ExternalStorageUtils.getAppPhotoDir(mActivity).absolutePath)
                    } else {
                        val intent = Intent(mActivity, LostPermissionActivity::class.java)
                        intent.putExtra(Config.KEY.PERMISSION, needPermissions)
                        startActivity(intent)
                        mActivity.showText("你没有开启hope的相机权限，可在应用管理中开启")
                    }
                }
            })
    }
    /**
     * Each `Pair` is a distance band in metres and its photos, newest first. Page 1 clears it, and
     * the same instance is handed to the adapter, whose `dataList` the delete handlers walk.
     */
    val list : MutableList<Pair<Int,MutableList<HopePhoto>>> = mutableListOf()
    var curLocation = LatLng(myLat, myLon)



    /**
     * Each row's distance from `curLocation` is cut to a 100 m band: 1234.5 m becomes 1234, then
     * 12, then 1200. A row joins the first group with the same band, or whose first entry has the
     * same `mapName`; otherwise it starts a new group at the end.
     */
    fun getCityList(data: List<HopePhoto>?,curLoa:LatLng?=null) {
        if (data != null) {
            for (bean in data) {
                val distance = (DistanceUtil.getDistance(curLocation, LatLng(bean.latitude, bean.longitude))
                    .toInt() / 100)*100

                // The first match wins, so a row can join a group of another band when the map
                // names agree.
                val first = list.firstOrNull {
                    if (it.second.isNotEmpty()){
                        distance == it.first || it.second[0].mapName ==bean.mapName
                    }else{
                        distance == it.first
                    }
                }
                if (first==null){
                    //这是添加一条数据
                    val addMap =  Pair(distance, mutableListOf(bean))
                    list.add(addMap)

                    val item = CityPhotoV2Adater.CityPhotoItem()
                    item.setItemType(1)
                    item.data = bean
                    val item1 = CityPhotoV2Adater.CityPhotoItem()
                    item1.itemType = 2
                    item1.data = bean

                }else{
                    // The group is re-sorted by `createDate` after each add, keeping the newest
                    // entry at index 0 so the `mapName` match above always compares against it.
                    first.second!!.add(bean)
                    if (first.second!!.size>1){
                        first.second!!.sortByDescending {
                            it.createDate
                        }
                    }

                    val item1 = CityPhotoV2Adater.CityPhotoItem()
                    item1.itemType = 2
                    item1.data = bean
                }

            }
        }
    }

    /**
     * Only the head is compared: an entry newer than index 0 goes to the front, anything else goes
     * to the end. With [150, 100], 120 is appended after 100.
     */
    fun addGroupByTime(pair: Pair<Int,MutableList<HopePhoto>>,hopePhoto: HopePhoto){
        if (pair.second.size==0) pair.second.add(hopePhoto)
        else if(pair.second.size>0) {
            if (hopePhoto.createDate.time - pair.second[0].createDate.time > 0) pair.second.add(0, hopePhoto)
            else  pair.second.add(hopePhoto)
        }
    }


    /**
     * The next 1-based page to request. `getHopeSuccess` advances it after each page.
     */
    var mPageNo = 1
    var mTotalPage = 1
    private lateinit  var recyclerView: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    /**
     * `TYPE_ALL` calls `listPhotoAndHopeV2` and `TYPE_HOPE` calls `listHopeV2`, both with page
     * size 20 and the stored coordinates. Each callback ends in `getHopeFinish` so the refresh and
     * load-more spinners stop on error as well.
     */
    fun getCityPhoto() {
        if (type == TYPE_ALL) {
            RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance()
                    .userServer.listPhotoAndHopeV2(UserSession.getUser().id, visitedCityPhoto.cityName, mPageNo, 20,myLat,myLon), object : MySubscriber<PageV2<MutableMap<String, Any?>>>(mActivity, "") {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getHopeFinish()
                    }

                    override fun onSuccess(t: PageV2<MutableMap<String, Any?>>) {
                        getHopeSuccess(t)
                        getHopeFinish()
                    }
                })
        }
        //城市里面的胶囊列表
        else {
            RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance()
                    .userServer.listHopeV2(UserSession.getUser().id, visitedCityPhoto.cityName, mPageNo, 20,myLat,myLon), object : MySubscriber<PageV2<MutableMap<String, Any?>>>(mActivity, null) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        getHopeFinish()
                    }

                    override fun onSuccess(t: PageV2<MutableMap<String, Any?>>) {
                        getHopeSuccess(t)
                        getHopeFinish()
                    }
                })
        }
    }

    /**
     * Runs for every page. Page 1 empties `list` first, and later pages merge into the existing
     * groups.
     */
    fun getHopeSuccess(t:PageV2<MutableMap<String, Any?>>) {
        //获取城市的照片后
        if (mPageNo == 1) {
            list.clear()

            t.hasRemoteHope?.run {
                if ("1" == this) {
                    //有远方
                }
            }
        }
        getCityList(HopePhoto.getDatas(t.rows))
        // Taken from each response, so a change in the server's total is applied on the next
        // load-more.
        mTotalPage = t.getTotalPage()
        cityHopePhotoAdapter.setDataList(list)
        // The counter is advanced before the check. With 2 pages in total, page 1 leaves 2
        // (progress bar shown) and page 2 leaves 3 (the end text shown).
        mPageNo++
        if (mPageNo <= t.getTotalPage()) {
            findViewById<ProgressBar>(R.id.progress_bar).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_last).setVisibility(View.GONE)
        } else {
            findViewById<ProgressBar>(R.id.progress_bar).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_last).setVisibility(View.VISIBLE)
        }
        setNoteDataView()
    }

    /**
     * Both finishes are called because the request may have come from either a refresh or a
     * load-more.
     */
    fun getHopeFinish() {
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore()
    }

    /**
     * Visibility depends on the number of groups in the adapter, not the number of entries inside
     * them.
     */
    fun setNoteDataView(){
        if(cityHopePhotoAdapter.dataList.size==0){
            findViewById<ConstraintLayout>(R.id.cl_not_data).visibility = View.VISIBLE
        }else{
            findViewById<ConstraintLayout>(R.id.cl_not_data).visibility = View.GONE
        }

    }

    /**删除一张照片时，从列表中移除*/
    @Subscribe
    fun DeletePhotoBusEvent( deletePhotoBus: DeletePhotoBus) {
        LOG.i("Hw", "CityPhotoActivityCityPhotoActivity删除了")
        // Only non-capsule entries are compared by photo id. The first match is removed, its
        // group's row is refreshed, and the method returns. `posititon` counts groups, not
        // entries.
        if (deletePhotoBus.photo == null) return
        var posititon = 0
        for (bean: Pair<Int,MutableList<HopePhoto>> in cityHopePhotoAdapter.dataList) {
            var hopePhotoAdapter: MutableList<HopePhoto> = bean.second!!
            val iterator: MutableIterator<HopePhoto> = hopePhotoAdapter.iterator()
            while (iterator.hasNext()) {
                val hopePhoto = iterator.next()
                if (!hopePhoto.isHope) {
                    if (deletePhotoBus.photo.id == hopePhoto.photo.id) {
                        iterator.remove()
                        cityHopePhotoAdapter.notifyItemChanged(posititon)
                        LOG.i("Hw", "dddddddd 结束了")
                        setNoteDataView()
                        return
                    }
                }
                LOG.i("Hw", "dddddddd$posititon")
            }
            posititon++
        }
        setNoteDataView()
    }

    /**删除一个胶囊时，城市的胶囊数要－1，并从列表中移除*/
    @Subscribe
    fun DeleteHopeBusEvent(deleteHopeBus: DeleteHopeBus) {
        LOG.i("Hw", "CityPhotoActivityCityPhotoActivity删除了")
        if (deleteHopeBus.hope == null) return
        // The count drops before the search, so it goes down even when no entry matches. The text
        // is set without the leading space `initData` uses.
        totalCount--
        findViewById<TextView>(R.id.tv_count).text = "$totalCount"
        var posititon = 0
        for (bean: Pair<Int,MutableList<HopePhoto>> in cityHopePhotoAdapter.dataList) {
            var hopePhotoAdapter: MutableList<HopePhoto> = bean.second!!
            val iterator: MutableIterator<HopePhoto> = hopePhotoAdapter.iterator()
            while (iterator.hasNext()) {
                val hopePhoto = iterator.next()
                // Capsule entries are matched by `hope.id`. The group stays in the list even when
                // its last entry is removed.
                if (hopePhoto.isHope) {
                    if (deleteHopeBus.hope.id == hopePhoto.hope.id) {
                        iterator.remove()
                        cityHopePhotoAdapter.notifyItemChanged(posititon)
                        LOG.i("Hw", "dddddddd 结束了")
                        setNoteDataView()
                        return
                    }
                }
                LOG.i("Hw", "dddddddd$posititon")
            }
            posititon++
        }
        setNoteDataView()
    }

    /**
     * Unregistering here pairs with the registration in `init`, so no delete event reaches a
     * destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy();
    }

    /**
     * Values for `type`: `TYPE_ALL` is 0 and is the intent default, `TYPE_HOPE` is 1.
     */
    companion object{
        val TYPE_ALL = 0
        val TYPE_HOPE = 1
    }
}
