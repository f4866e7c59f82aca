/*
 * Shows a scrolling list of photo and hope entries under a map header that cannot be touched,
 * loading pages from one of four server queries chosen in initData from the intent extras: by city
 * name, the user's own items, a one-arc-second square around the given coordinates, or a GPS
 * radius with a person filter. All loaders share pageNo, which is 1 before a fresh first page and
 * goes up by one after each successful response. A first page replaces the adapter list, or shows
 * the no-data view when empty, and later pages are appended. Refresh, load-more, filter changes
 * and delete events reset or reuse pageNo and call the same loader again. EventBus subscriptions,
 * registered in onCreate and removed in onDestroy, patch or reload the list when items change on
 * other screens.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.FootPrintAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.model.PageV3;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.DeletePhotoBus;
import com.jalvelix.hope.eventbus.HopeStoryOpenBus;
import com.jalvelix.hope.eventbus.PhotoStoryWriteBus;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hopephoto.FirstOpenCameraPopup;
import com.jalvelix.hope.ui.hopephoto.Photo;
import com.jalvelix.hope.ui.hopephoto.TakeLocalPhotoActivity;
import com.jalvelix.hope.ui.presenter.FootPrintCityRightPresenter;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.FootPrintSearchPopup;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.reflect.TypeToken;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * initData relies on mBaiduMap, footPrintAdapter and nodataView created in init, so init must run
 * before initData.
 */
public class FootPrintPhotoActivity extends BaseAnimationActivity  {

    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_distance_type)
    TextView tvDistanceType;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.rl_left_type)
    RelativeLayout rlLeftType;
    @BindView(R.id.rl_right_type)
    RelativeLayout rlRightType;
    @BindView(R.id.title_center)
    View titleCenter;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;


    /**
     * Cache of first pages keyed by "ALL", "ME" or the city name, stored as JSON in UserCache. It
     * stays null whenever loadType is not -1, because initCache returns early in that case.
     */
    Map<String, List<HopePhoto>> cMap;

    /**
     * distanceName and distanceOption are parallel arrays indexed by distanceType, so index 2
     * pairs the label "10km内" with 10000.
     */
    private String[] distanceName = new String[]{"100m内", "1km内", "10km内", "100km内"};
    /**
     * Indexed by personType - 1, so the person types 1, 2 and 3 map to indexes 0, 1 and 2.
     */
    private String[] personName = new String[]{"熟人", "所有人", "我"};
    private int[] distanceOption = new int[]{100, 1000, 10000, 100000};
    public static int PERSON_TYPE_FRIEND = 1;//谁可见，1好友可见
    public static int PERSON_TYPE_ALL = 2;//2所有人可见
    public static int PERSON_TYPE_ME = 3;//仅我可见
    /**
     * The default is overridden in initData by the TYPE intent extra, which also defaults to
     * PERSON_TYPE_ALL.
     */
    int personType = PERSON_TYPE_ALL;
    /**
     * Must agree with distance below: index 3 selects distanceOption[3] = 100000 and the label
     * "100km内".
     */
    int distanceType = 3;
    int loadType = -1;//-1星球，0从个人中进来
    double latitude;
    double longitude;
    /**
     * loadType is compared against these two values. Any other value, including the default -1,
     * selects GPS mode unless a city name is set.
     */
    public static int LOAD_TYPE_SELF = 0;
    public static int LOAD_TYPE_SECOND = 1;

    /**
     * Next page to request. A value of 1 makes the next successful response replace the list
     * instead of appending to it.
     */
    int pageNo = 1;
    /**
     * Written only by the GPS and city loaders, and read by load-more in city mode.
     */
    int TotalPage;

    int distance = distanceOption[3];
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.no_more)
    TextView noMore;
    BaiduMap mBaiduMap;
    /**
     * Once this becomes true it stays true for the life of the activity, so AppCache is no longer
     * read.
     */
    boolean isShowFirstLocalPopup;
    FootPrintAdapter footPrintAdapter;
    /**
     * These height and offset values are filled by AnimationListener and its offset callback to
     * move rlTitle as the app bar collapses.
     */
    private float totalHeight;
    private float toolBarHeight;
    private float llHeight;
    private float llHeightOffScale;
    private float offSetHeight;
    private float llOffDistance;
    private float llOffDistanceScale;
    private RelativeLayout.LayoutParams params;
    RxPermissions rxPermissions;
    private String cityName;
    static String TAG="FootPrintPhotoActivity";
    /**
     * Page count from the last one-second response. 0 means not yet known, which lets
     * getImgsInOneSecond send its request.
     */
    int maxPages=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must happen before any @Subscribe handler below can receive events. It is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        LOG.i(TAG,"onCreate");
    }

    @Override
    public void init() {
        super.init();

        immersionBar.transparentStatusBar().init();
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        footPrintAdapter = new FootPrintAdapter(this);
        recyclerView.setAdapter(footPrintAdapter);

        // The map only serves as a background: zoom and scale controls are hidden, the view is
        // disabled and all gestures are off. initData centres it.
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);//关闭比例尺
        mMapView.setEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);

        //隐藏地图的第二个子视图（图片或缩放控件）
        View child = mMapView.getChildAt(1);
        // Only a second child that is an ImageView or ZoomControls is hidden. A child of any other
        // type, or a missing child, is left alone.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // Sets the location layer to NORMAL mode, with the second argument true and no custom
        // marker bitmap.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,true,null));

        // An overlook of 0 animates the map back to a flat, untilted view.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        footPrintAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The no-data placeholder row starts the camera flow. Every other row opens the
                // story screen for that item.
                if(footPrintAdapter.getItemViewType(position) == BaseRecycleAdapter.NOT_DATA_VIEW){
                    takePhoto();
                }else{
                    HopeStoryActivity.open(mActivity, footPrintAdapter.getItem(position));
                }

            }
        });
        footPrintAdapter.setOnclickListener(new FootPrintAdapter.OnclickListener() {

            @Override
            public void onclickAvatar(HopePhoto hopePhoto) {
                // The hope is attached to the popup only for items of type HOPEPNOTO_HOPE.
                UserInfoPopup userInfoPopup = new UserInfoPopup(hopePhoto.getUser());
                if(hopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE){
                    userInfoPopup.setHope(hopePhoto.getHope());
                }
                userInfoPopup.show(mActivity.getSupportFragmentManager(),"userInfoPopup");
            }

            @Override
            public void onClickImageItem(HopePhoto hopePhoto ,int position) {
                // Passes both the tapped item and its position to HopeStoryActivity as intent
                // extras.
                Intent intent = new Intent(mActivity,HopeStoryActivity.class);
                intent.putExtra(Config.KEY.HOPE_PHOTO, hopePhoto);
                intent.putExtra(Config.KEY.POSITION, position);
                mActivity.startActivity(intent);
            }
        });
        AnimationListener();

        // Load-more runs the same mode dispatch as refresh but keeps pageNo, so it requests the
        // page after the last successful one.
        refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (StringUtils.isEmpty(cityName)) {
                    if(loadType==0)
                        getListMyPhotoAndHope();
                    else if(loadType==LOAD_TYPE_SECOND)
                        getImgsInOneSecond();
                    else
                        getListByGps();
                } else {
                    // City mode stops here once every page is loaded. For example, with TotalPage
                    // 3, three successes leave pageNo at 4, 4 > 3, so the spinner ends and no
                    // request is sent.
                    if(pageNo>TotalPage){
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    getListByCity();
                }
            }

            // Left empty; refresh is served by the listener set just below.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Every refresh resets pageNo to 1 so the next success replaces the list. The one-second
        // mode also clears maxPages so its guard lets the request through.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (StringUtils.isEmpty(cityName)) {
                    if(loadType==0) {
                        pageNo = 1;
                        getListMyPhotoAndHope();
                    }
                    else if(loadType==LOAD_TYPE_SECOND) {
                        pageNo=1;
                        maxPages=0;
                        getImgsInOneSecond();
                    }
                    else  {
                        pageNo = 1;
                        getListByGps();
                    }
                } else {
                    pageNo=1;
                    getListByCity();

                }

            }
        });

        // Inflated against recyclerView for its layout params but not attached. The loaders hand
        // it to the adapter when a first page is empty.
        nodataView = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_photo_not_data,recyclerView,false);
    }
    View nodataView;
    FootPrintCityRightPresenter footPrintCityRightPresenter;
    @Override
    public void initData() {
        // Missing coordinate extras default to 0. loadType defaults to -1, which means GPS mode.
        latitude = getIntent().getDoubleExtra(Config.KEY.LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(Config.KEY.LONGITUDE, 0);
        personType=getIntent().getIntExtra(Config.KEY.TYPE,PERSON_TYPE_ALL);
        cityName=getIntent().getStringExtra(Config.KEY.CITY_NAME);
        loadType= getIntent().getIntExtra(Config.KEY.LOAD_TYPE, -1);
        // Centres the map on the intent coordinates, passing 4 as the second argument.
        LocationHelper.setMapCenter(mBaiduMap,4,latitude,longitude);

        // personType must be 1 to 3 or this index is out of range. For example, PERSON_TYPE_ME (3)
        // reads personName[2].
        tvPersonType.setText(personName[personType-1]);

        // Runs before the first request so a cached first page can show while the network call is
        // pending. The loader's first page then replaces it.
        initCache();

        // A non-empty city name takes precedence over loadType. The city, self and one-second
        // modes hide the filter controls; GPS mode hides the city label instead.
        if (StringUtils.isEmpty(cityName)) {
            if(loadType==LOAD_TYPE_SELF){
                getListMyPhotoAndHope();
                tvCityName.setText("我");
                rlLeftType.setVisibility(View.GONE);
                rlRightType.setVisibility(View.GONE);
                line.setVisibility(View.GONE);

            }
            else if(loadType==LOAD_TYPE_SECOND){
                getImgsInOneSecond();
                // The label follows the same split as the type parameter sent in
                // getImgsInOneSecond: PERSON_TYPE_FRIEND shows "我", any other value shows "所有人".
                if(personType==PERSON_TYPE_FRIEND)
                     tvCityName.setText("我");
                else
                    tvCityName.setText("所有人");
                rlLeftType.setVisibility(View.GONE);
                rlRightType.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            else {
                getListByGps();
                tvCityName.setVisibility(View.GONE);
            }
        } else {
            getListByCity();
            tvCityName.setText(cityName);
            rlLeftType.setVisibility(View.GONE);
            rlRightType.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // Shows the hint popup for the "MODULE_TYPE_NEAR" module key.
        ModuleHintPopup.Companion.showHint(mActivity,"MODULE_TYPE_NEAR");


    }

    public void initCache() {

        // Only loadType -1, used by the GPS and city modes, reads the cache. Every other mode
        // leaves cMap null.
        if(loadType!=-1){

            return;
        }
        else {
            String json = null;
            // Any exception while reading or parsing is printed and swallowed, so the list simply
            // starts empty until the network responds.
            try {
                json = UserCache.getCache(UserCache.HOPE_PHOTO_MAP_CACHE);
                if (json != null) {
                    cMap = (Map<String, List<HopePhoto>>) GSON.fromJSONString(json, new TypeToken<Map<String, List<HopePhoto>>>() {
                    }.getType());
                } else
                    cMap = new HashMap<>();
                List<HopePhoto> list = null;

                if(StringUtils.isEmpty(cityName)){

                    // "ALL" is used only for PERSON_TYPE_ALL; both FRIEND and ME read "ME".
                    // getListByGps writes the keys by the same rule.
                    if (personType == PERSON_TYPE_ALL) {
                        list = cMap.get("ALL");
                    } else {
                        list = cMap.get("ME");
                    }
                }else
                    list=cMap.get(""+cityName);
                if (list != null) {
                    // Clears the no-data view so the cached rows are shown instead of the
                    // placeholder.
                    footPrintAdapter.setNoDataView(null);
                    footPrintAdapter.setDataList(list);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
    /**
     * Toggles between PERSON_TYPE_ALL and PERSON_TYPE_ME with a 300 ms slide. rlTitle stays
     * disabled until titleCenter's animation ends, which blocks double taps. The reload runs in
     * tvTitleType's end action, so personType changes only after the slide.
     */
    @OnClick(R.id.rl_title)
    public void ChooseType() {

        int left_width = rlTitle.getWidth();
        int cen_width = titleCenter.getWidth();

        int padding = DimenUtils.dip2px(mActivity, 4);
        Runnable mEndAction = () -> rlTitle.setEnabled(true);
        rlTitle.setEnabled(false);

        if (personType == PERSON_TYPE_ALL) {
            // Slides titleCenter left by the free width minus padding. For example, width 200,
            // centre 80 and padding 12 px give -(200 - 80 - 12) = -108 px.
            titleCenter.animate()
                    .setDuration(300)
                    .translationX(-(left_width - cen_width - padding))
                    .withEndAction(mEndAction)
                    .start();
            tvTitleType.animate()
                    .setDuration(300)
                    .translationX(-(DimenUtils.dip2px(mActivity, 26)))
                    .withEndAction(() -> {
                        tvTitleType.setText("我在附近");
                        personType = PERSON_TYPE_ME;
                        pageNo=1;

                        showProgressDialog("");
                        getListByGps();
                    })
                    .start();

        } else {
            // Any type other than ALL, including PERSON_TYPE_FRIEND, switches back to ALL and
            // returns both views to their start positions.
            titleCenter.animate()
                    .setDuration(300)
                    .translationX(0)
                    .withEndAction(mEndAction)
                    .start();
            tvTitleType.animate()
                    .setDuration(300)
                    .translationX(0)
                    .withEndAction(() -> {
                        showProgressDialog("");
                        tvTitleType.setText("发现附近");
                        personType = PERSON_TYPE_ALL;
                        pageNo=1;

                        getListByGps();
                    })
                    .start();

        }

    }

    @OnClick(R.id.iv_take_photo)
    public void intentTakePhoto() {

        // The flag is read from AppCache only while it is still false, so the lookup stops once it
        // has been found.
        if (!isShowFirstLocalPopup) {
            isShowFirstLocalPopup = AppCache.getCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA) != null;
        }

        if (isShowFirstLocalPopup) {
            takePhoto();
        } else {
            // The flag is saved before the popup is shown, so the intro appears only once, however
            // the popup is closed.
            AppCache.setCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA, "true");
            FirstOpenCameraPopup firstOpenCameraPopup = new FirstOpenCameraPopup();
            firstOpenCameraPopup.show(mActivity.getSupportFragmentManager(),"firstOpenCameraPopup");
            firstOpenCameraPopup.setViewClickListener(new FirstOpenCameraPopup.ViewClickListener() {
                @Override
                public void showTip() {
                }

                @Override
                public void initNext() {
                    // The popup is dismissed first, then the permission request and camera flow
                    // start.
                    firstOpenCameraPopup.dismiss();
                    takePhoto();
                }
            });
        }
    }

    @OnClick(R.id.iv_take_capsule)
    public void intentCapsule() {
        // Resets the draft hope to the default before the create screen opens, so no earlier draft
        // is carried over.
        HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

    }

    @OnClick(R.id.ll_showPhoto)
    public void initMap(){

        // Sends type 2 only when there is no city, loadType is not LOAD_TYPE_SELF and personType
        // is ALL. Every other case sends 1.
        int type = 1;
        if(StringUtils.isEmpty(cityName) && loadType!=LOAD_TYPE_SELF && personType==PERSON_TYPE_ALL)
            type=2;
        Intent intent = new Intent(mActivity, PhotoMapActivity.class);
        intent.putExtra(Config.KEY.TYPE,type);
        startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_foot_print_photo;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button behaves like the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Requests page pageNo, 10 rows per page, of items within distance of the stored coordinates,
     * filtered by personType.
     */
    public void getListByGps() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getListByLocation(UserSession.getUser().getId(), personType, longitude, latitude,distance, pageNo, 10)
                , new MySubscriber<PageV2<Map<String,Object>>>(mActivity, null) {
                    @Override
                    public void onSuccess(PageV2<Map<String,Object>> datas) {
                        // Closes the progress dialog opened by ChooseType. TotalPage is saved for
                        // the load-more listener.
                        dismissDialog();
                        TotalPage=datas.getTotalPage();
                        List<HopePhoto> list = HopePhoto.getDatas(datas.getRows());
                        // An empty first page shows the no-data view and redraws. A non-empty one
                        // clears it and replaces the list.
                        if (pageNo == 1) {
                            if(list.size()==0){
                                footPrintAdapter.setNoDataView(nodataView);
                                footPrintAdapter.notifyDataSetChanged();
                            }else{
                                footPrintAdapter.setNoDataView(null);
                                footPrintAdapter.setDataList(list);
                            }
                            // When the cache is in use, the first page is cached under the
                            // current person key even when it is empty.
                            if (cMap != null) {
                                if (personType == PERSON_TYPE_ALL) {
                                    cMap.put("ALL", list);
                                    UserCache.setCache(UserCache.HOPE_PHOTO_MAP_CACHE, GSON.toJSONString(cMap));
                                } else {
                                    cMap.put("ME", list);
                                    UserCache.setCache(UserCache.HOPE_PHOTO_MAP_CACHE, GSON.toJSONString(cMap));
                                }
                            }

                        } else {
                            // Later pages are appended without touching the no-data view or the
                            // cache.
                            footPrintAdapter.addAll(list);
                        }

                        // pageNo advances only on success, so a failed request is retried with the
                        // same page. For example, page 1 of 1 leaves pageNo at 2, and 2 > 1 hides
                        // the spinner and shows the no-more label.
                        pageNo++;
                        swipeRefresh.setRefreshing(false);
                        if (pageNo > datas.getTotalPage()) {
                            progressBar.setVisibility(View.GONE);
                            noMore.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            noMore.setVisibility(View.GONE);
                        }
                        // Both are finished because the same callback serves refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        
                    }

                    // Ends the dialog and both refresh indicators. pageNo is not changed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                    }

                    @Override
                    public void onStatusError(BaseJsonModel<PageV2<Map<String, Object>>> model) {
                        // After the base handling, only the progress dialog is dismissed.
                        super.onStatusError(model);
                        dismissDialog();
                    }
                });
    }

    /**
     * City mode: 10 rows per page for the stored cityName.
     */
    public void getListByCity() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().listPhotoAndHope(UserSession.getUser().getId(), cityName, pageNo, 10)
                , new MySubscriber<PageV2<Map<String,Object>>>(mActivity, null) {
                    @Override
                    public void onSuccess(PageV2<Map<String,Object>> datas) {

                        List<HopePhoto> list = HopePhoto.getDatas(datas.getRows());
                        TotalPage=datas.getTotalPage();
                        // An empty first page shows the no-data view and does not touch the cache.
                        // A non-empty one replaces the list and stores it under ""+cityName.
                        if (pageNo == 1) {
                            if(list.size()==0){
                                footPrintAdapter.setNoDataView(nodataView);
                                footPrintAdapter.notifyDataSetChanged();
                            }else{
                                footPrintAdapter.setDataList(list);
                                cMap.put("" + cityName, list);
                                UserCache.setCache(UserCache.HOPE_PHOTO_MAP_CACHE,GSON.toJSONString(cMap));
                                LOG.i("HW$$$",GSON.toJSONString(cMap));                            }
                        } else {
                            // Later pages clear the no-data view before appending.
                            footPrintAdapter.setNoDataView(null);
                            footPrintAdapter.addAll(list);
                        }

                        pageNo++;
                        swipeRefresh.setRefreshing(false);
                        if (pageNo > datas.getTotalPage()) {
                            progressBar.setVisibility(View.GONE);
                            noMore.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            noMore.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                    }
                });
    }

    public void getListMyPhotoAndHope() {

        // The user's own items near latitude, longitude, 20 rows per page. This loader records
        // neither TotalPage nor any cache entry.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().listMyPhotoAndHope(UserSession.getUser().getId(), latitude, longitude,  pageNo, 20)
                , new MySubscriber<PageV2<Map<String,Object>>>(mActivity, null) {
                    @Override
                    public void onSuccess(PageV2<Map<String,Object>> datas) {
                        List<HopePhoto> list = HopePhoto.getDatas(datas.getRows());
                        if (pageNo == 1) {
                            if(list.size()==0){
                                footPrintAdapter.setNoDataView(nodataView);
                                footPrintAdapter.notifyDataSetChanged();
                            }else{
                                footPrintAdapter.setNoDataView(null);
                                footPrintAdapter.setDataList(list);
                            }
                        } else {
                            footPrintAdapter.addAll(list);
                        }

                        pageNo++;
                        swipeRefresh.setRefreshing(false);
                        // The end of the list is judged from the response's total page count, not
                        // from TotalPage.
                        if (pageNo > datas.getTotalPage()) {
                            progressBar.setVisibility(View.GONE);
                            noMore.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            noMore.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                    }
                });
    }


    public void getImgsInOneSecond() {

        // Returns without a request once all known pages are loaded. For example, maxPages 2 and
        // pageNo 3 skip the call; maxPages 0 never does.
        if(pageNo>maxPages&&maxPages!=0)
            return;
        // 以1角秒为单位取当前坐标所在的方格
        int lat_int = (int) Math.floor(latitude*3600);
        int lng_int = (int) Math.floor(longitude*3600);

        // The upper-left corner takes the north edge (lat_int + 1) and the west edge; the
        // lower-right corner takes the south and east edges. The box is one arc-second on each
        // side.
        double leftUpLat = (lat_int+1.0)/3600;
        double leftUpLng = lng_int/3600.0;
        double rightDownLat = lat_int/3600.0;
        double rightDownLng = (lng_int+1.0)/3600;

       Map<String,Object> params = new HashMap<>();
        params.put("userId", UserSession.getUser().getId());
        // Only PERSON_TYPE_ALL (2) sends 2. FRIEND and ME both send 1.
        params.put("type",personType==2?2:1);
        params.put("leftUpLng",leftUpLng);
        params.put("leftUpLat",leftUpLat);
        params.put("rightDownLng",rightDownLng);
        params.put("rightDownLat",rightDownLat);
        params.put("pageNum",pageNo);
        params.put("pageSize",20);


        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getImgsInOneSecond(params)
                , new MySubscriber<PageV3<Map<String,Object>>>(mActivity, null) {
                    @Override
                    public void onSuccess(PageV3<Map<String,Object>> datas) {
                        // PageV3 exposes its rows through getList and its page count through
                        // getPages, unlike the PageV2 loaders.
                        List<HopePhoto> list = HopePhoto.getDatas(datas.getList());
                        if (pageNo == 1) {
                            if(list.size()==0){
                                footPrintAdapter.setNoDataView(nodataView);
                                footPrintAdapter.notifyDataSetChanged();
                            }else{
                                footPrintAdapter.setNoDataView(null);
                                footPrintAdapter.setDataList(list);

                            }
                        } else {
                            footPrintAdapter.addAll(list);
                        }

                        pageNo++;
                        // Saved after the increment so the guard at the top compares the next page
                        // with the total. With 1 page, pageNo becomes 2, the no-more label shows
                        // and the next load-more returns early.
                        maxPages=datas.getPages();
                        swipeRefresh.setRefreshing(false);
                        if (pageNo > datas.getPages()) {
                            progressBar.setVisibility(View.GONE);
                            noMore.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            noMore.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                    }
                });
    }

    @OnClick(R.id.ll_title)
    public void ShowChooseArea() {

        if(StringUtils.isNotEmpty(cityName)|| loadType==LOAD_TYPE_SELF){

            return;
        }
        FootPrintSearchPopup popup = new FootPrintSearchPopup();
        popup.setDistanceType(distanceType, personType);
        popup.setChooseScopeCallBack(new FootPrintSearchPopup.ChooseScopeCallBack() {
            @Override
            public void setSearchScope(int distanceT, int personT) {
                // distanceT indexes the distance arrays and personT is 1-based. For example,
                // distanceT 1 and personT 2 give 1000, "1km内" and personName[1].
                distance = distanceOption[distanceT];
                distanceType = distanceT;
                personType = personT;
                tvDistanceType.setText(distanceName[distanceT]);
                tvPersonType.setText(personName[personT - 1]);
                // Resetting to page 1 makes the new filter's results replace the list.
                pageNo=1;
                getListByGps();
            }

        });
        popup.show(getSupportFragmentManager(),"SetSearchScopePopup");
    }

    @OnClick(R.id.iv_cloud)
    public void showMenu() {
        // The right drawer opens only when it is not already open.
        if (!drawerLayout.isDrawerOpen(llRight)) {
            drawerLayout.openDrawer(llRight);
        }
    }


    @Subscribe
    public void DeletePhotoBusEvent(DeletePhotoBus deletePhotoBus){

        if (StringUtils.isEmpty(cityName)) {
            if(loadType==0) {
                   pageNo = 1;
                   getListMyPhotoAndHope();
            }
            else if(loadType==LOAD_TYPE_SECOND) {
                pageNo=1;
                maxPages=0;
                getImgsInOneSecond();
            }
            else  {
                pageNo = 1;
                getListByGps();
            }
        } else {
            pageNo = 1;
            getListByCity();
        }
    }

    @Subscribe
    public void DeleteHopeBusEvent(DeleteHopeBus deleteHopeBus){
        if (StringUtils.isEmpty(cityName)) {
            if(loadType==0) {
                pageNo = 1;
                getListMyPhotoAndHope();
            }
            else if(loadType==LOAD_TYPE_SECOND) {
                pageNo=1;
                maxPages=0;
                getImgsInOneSecond();
            }
            else  {
                pageNo = 1;
                getListByGps();
            }
        } else {
            pageNo = 1;
            getListByCity();

        }
    }

    @Subscribe
    public void HopeStoryOpenBusEvent(HopeStoryOpenBus openStoryBus){
        // Every adapter entry is cast to HopePhoto. Entries without a hope are skipped; the first
        // matching id is marked with open status 2, then the whole list is redrawn.
        for(int i=0; i<footPrintAdapter.getDataList().size();i++) {
            Hope hope = ((HopePhoto) footPrintAdapter.getDataList().get(i)).getHope();
            if(hope==null)
                continue;
            if(openStoryBus.mHope.getId().equals(hope.getId())){
                hope.setOpenStatus(2);
                footPrintAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe
    public void PhotoStoryWriteBus(PhotoStoryWriteBus photoStoryWriteBus){
        // Copies the edited story text onto the first photo whose id matches, in place, then
        // redraws the list. Entries without a photo are skipped.
        for(int i=0; i<footPrintAdapter.getDataList().size();i++){
            Photo photo = ((HopePhoto) footPrintAdapter.getDataList().get(i)).getPhoto();
            if(photo==null)
                continue;
            if(photoStoryWriteBus.mPhoto.getId()==photo.getId()){
                photo.setStory(photoStoryWriteBus.mPhoto.getStory());
                footPrintAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
    public void takePhoto() {
        // Created on first use and reused on later calls.
        if(rxPermissions==null)
            rxPermissions =  new RxPermissions(this);
        // Storage and camera are requested together. The consumer receives one combined boolean,
        // true only when both are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    // Opens the camera screen and passes the app photo directory as the save
                    // location.
                    TakeLocalPhotoActivity.open(mActivity, null, 1, 1, true, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
                } else {
                    showText("你没有开启hope的相机权限，可在应用管理中开启");
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView receives the activity's lifecycle calls, as the map SDK expects.
        mMapView.onResume();
        String address = LocationHelper.getAddress();
        // Shows the city, plus " · " and the address when one exists. For example, city "A" and
        // address "B" give "A · B"; an empty address gives "A".
        tvLocation.setText(LocationHelper.getCity()+(StringUtils.isEmpty(address)? "":" · "+address));

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check matters because onDestroy clears mMapView.
        if(mMapView!=null)
            mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops the LocationHelper callback so the shared helper keeps no reference once this
        // screen is gone.
        if(LocationHelper.getInstance().getCallBack()!=null)
            LocationHelper.getInstance().setCallBack(null);
        // The map is paused, its location layer turned off and then destroyed before the field is
        // cleared. EventBus is unregistered before super.onDestroy.
        mMapView.onPause();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        LOG.i(TAG,"onDestroy");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        LOG.i(TAG,"onStop");
        super.onStop();
    }

    public void AnimationListener() {
        // offSetHeight is 245 dp minus 28 dp plus a quarter of tool_bar_height. It is the scroll
        // distance over which the title's top margin shrinks to 0.
        totalHeight= DimenUtils.dip2px(mActivity,245);
        toolBarHeight=DimenUtils.dip2px(mActivity,28);
        offSetHeight=totalHeight-toolBarHeight+ getResources().getDimension(R.dimen.tool_bar_height)/4;

        appBar. addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The measured title height replaces the dp value, which only fed offSetHeight
                // above.
                toolBarHeight=rlTitle.getMeasuredHeight();

                // The layout params and the starting top margin are captured once. If rlTitle is
                // not yet measured (height 0), the capture repeats on the next call.
                if (llHeight == 0) {
                    llHeight = rlTitle.getMeasuredHeight();
                    //toolbarLayout的全部高度向Toolbar高度的偏移比率
                    params= (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
                    llHeightOffScale=1-(toolBarHeight/llHeight);
                    llOffDistance= params.topMargin;
                    // For example, a top margin of 200 px and an offSetHeight of 600 px give a
                    // scale of 1/3.
                    llOffDistanceScale=(llOffDistance )/(offSetHeight);
                }

                // 这里的verticalOffset带有“-”号
                //上边距随Appbar滑动距离线性变化
                float div = -verticalOffset;
                params.height = (int) llHeight;

                // The margin falls linearly with scroll. With the example above, a scroll of 300
                // px gives 200 - 100 = 100 px, and a scroll of 600 px reaches 0.
                float marginLeft = (llOffDistance - (div * llOffDistanceScale));
                params.setMargins(0, (int) marginLeft, 0, 0);
                // Applies the new margin and the pinned height.
                rlTitle.requestLayout();
            }
        });

    }



}
